// Stand-in for the App Inventor runtime's AndroidViewComponent: a component with an Android view,
// added to its container when made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public boolean Visible() {
        return getView().getVisibility() == View.VISIBLE;
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        size(width, LinearLayout.HORIZONTAL);
    }

    public void Height(int height) {
        size(height, LinearLayout.VERTICAL);
    }

    // Fill parent along a LinearLayout's orientation takes the room that is left (weight 1).
    private void size(int size, int orientation) {
        View view = getView();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int pixels = pixels(size);
        if (params instanceof LinearLayout.LayoutParams && view.getParent() instanceof LinearLayout
                && ((LinearLayout) view.getParent()).getOrientation() == orientation) {
            ((LinearLayout.LayoutParams) params).weight = size == LENGTH_FILL_PARENT ? 1 : 0;
            pixels = size == LENGTH_FILL_PARENT ? 0 : pixels;
        }
        if (orientation == LinearLayout.HORIZONTAL) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.requestLayout();
    }

    // App Inventor sizes: -1 preferred, -2 fill parent, others dp.
    private int pixels(int size) {
        // App Inventor treats sizes of LENGTH_PERCENT_TAG (-1000) and below as a percentage of the
        // screen; this stub has no such case and scales them as dp.
        if (size == LENGTH_PREFERRED) return ViewGroup.LayoutParams.WRAP_CONTENT;
        if (size == LENGTH_FILL_PARENT) return ViewGroup.LayoutParams.MATCH_PARENT;
        return (int) (size * getView().getResources().getDisplayMetrics().density);
    }
}
