// Stand-in for the App Inventor runtime's AndroidViewComponent: a component with an Android view,
// added to its container when made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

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

    public int Width() {
        return size(getView().getLayoutParams().width);
    }

    public void Width(int width) {
        layoutParams().width = pixels(width);
        getView().requestLayout();
    }

    public int Height() {
        return size(getView().getLayoutParams().height);
    }

    public void Height(int height) {
        layoutParams().height = pixels(height);
        getView().requestLayout();
    }

    private ViewGroup.LayoutParams layoutParams() {
        View view = getView();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view.getLayoutParams();
    }

    // App Inventor sizes: -1 preferred, -2 fill parent, others dp.
    private int pixels(int size) {
        if (size == LENGTH_PREFERRED) return ViewGroup.LayoutParams.WRAP_CONTENT;
        if (size == LENGTH_FILL_PARENT) return ViewGroup.LayoutParams.MATCH_PARENT;
        return (int) (size * getView().getResources().getDisplayMetrics().density);
    }

    private int size(int pixels) {
        if (pixels == ViewGroup.LayoutParams.WRAP_CONTENT) return LENGTH_PREFERRED;
        if (pixels == ViewGroup.LayoutParams.MATCH_PARENT) return LENGTH_FILL_PARENT;
        return (int) (pixels / getView().getResources().getDisplayMetrics().density);
    }
}
