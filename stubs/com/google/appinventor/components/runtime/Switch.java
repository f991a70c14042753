// Stand-in for the App Inventor Switch: an Android Switch raising Clicked when the user toggles it.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Switch extends AndroidViewComponent {
    private final android.widget.Switch view;

    public Switch(ComponentContainer container) {
        super(container);
        view = new android.widget.Switch(container.$context());
        // App Inventor's Switch names this event Changed.
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Clicked", view.isChecked()));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public boolean On() {
        return view.isChecked();
    }

    public void On(boolean on) {
        view.setChecked(on);
    }
}
