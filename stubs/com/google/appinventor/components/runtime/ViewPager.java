// Stand-in for the ViewPager extension: a container whose child arrangements are its pages; only
// the current page shows, and a sideways swipe turns the page and raises PageSelected.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends AndroidViewComponent implements ComponentContainer {
    private final FrameLayout view;
    private int currentPage = 1;

    public ViewPager(ComponentContainer container) {
        super(container);
        view = new FrameLayout(container.$context()) {
            private float downX;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) swipe(event.getX() - downX);
                super.dispatchTouchEvent(event);
                return true;
            }
        };
        container.$add(this);
    }

    private void swipe(float dx) {
        int page = currentPage + (dx < 0 ? 1 : -1);
        if (Math.abs(dx) < 48 * view.getResources().getDisplayMetrics().density
                || page < 1 || page > view.getChildCount()) return;
        CurrentPage(page);
        EventDispatcher.dispatchEvent(this, "PageSelected", page);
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
        component.getView().setVisibility(view.getChildCount() == currentPage ? View.VISIBLE : View.GONE);
    }

    public int CurrentPage() {
        return currentPage;
    }

    public void CurrentPage(int page) {
        currentPage = page;
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setVisibility(i == page - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
