// Stand-in for the App Inventor runtime's HVArrangement: a LinearLayout that holds other
// components, with the alignment properties the project uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    public static final int LAYOUT_ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int LAYOUT_ORIENTATION_VERTICAL = LinearLayout.VERTICAL;

    private final LinearLayout view;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public HVArrangement(ComponentContainer container, int orientation) {
        super(container);
        view = new LinearLayout(container.$context());
        view.setOrientation(orientation);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        view.addView(component.getView());
    }

    public int AlignHorizontal() {
        return alignHorizontal;
    }

    // 1 left, 2 right, 3 center.
    public void AlignHorizontal(int alignment) {
        // Any value other than 1 to 3 is stored and falls back to start (or top) in gravity,
        // whereas App Inventor's HVArrangement raises ErrorOccurred for a bad alignment.
        alignHorizontal = alignment;
        gravity();
    }

    public int AlignVertical() {
        return alignVertical;
    }

    // 1 top, 2 center, 3 bottom.
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        gravity();
    }

    private void gravity() {
        view.setGravity(gravity(alignHorizontal, alignVertical));
    }

    static int gravity(int alignHorizontal, int alignVertical) {
        int horizontal = alignHorizontal == 2 ? Gravity.END : alignHorizontal == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        int vertical = alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP;
        return horizontal | vertical;
    }
}
