// Stand-in for the App Inventor Button: an Android Button raising Click when tapped.
package com.google.appinventor.components.runtime;

import android.view.Gravity;

public class Button extends ButtonBase {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$context()));
        view.setOnClickListener(v -> Click());
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    // 0 left, 1 center, 2 right.
    public int TextAlignment() {
        int horizontal = view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.CENTER_HORIZONTAL ? ALIGNMENT_CENTER
                : horizontal == Gravity.RIGHT ? ALIGNMENT_OPPOSITE : ALIGNMENT_NORMAL;
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
