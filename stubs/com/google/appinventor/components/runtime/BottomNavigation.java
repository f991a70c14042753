// Stand-in for the BottomNavigation extension: a row of items, each raising ItemSelected on a tap.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigation extends AndroidViewComponent {
    private final LinearLayout view;

    public BottomNavigation(ComponentContainer container) {
        super(container);
        view = new LinearLayout(container.$context());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void ItemsFromString(String items) {
        view.removeAllViews();
        String[] titles = items.split(",");
        for (int i = 0; i < titles.length; i++) {
            int id = i + 1;
            String title = titles[i];
            TextView item = new TextView(view.getContext());
            item.setText(title);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ItemSelected", id, title));
            view.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
