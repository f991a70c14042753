// Stand-in for the App Inventor runtime's ButtonBase: the text look of a button-like view, read by
// Button and CheckBox.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.ColorDrawable;

public abstract class ButtonBase extends AndroidViewComponent {
    protected final android.widget.Button view;

    protected ButtonBase(ComponentContainer container, android.widget.Button view) {
        super(container);
        this.view = view;
        container.$add(this);
    }

    @Override
    public android.view.View getView() {
        return view;
    }

    public int BackgroundColor() {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    public boolean FontBold() {
        return view.getTypeface() != null && view.getTypeface().isBold();
    }

    public boolean FontItalic() {
        return view.getTypeface() != null && view.getTypeface().isItalic();
    }

    public float FontSize() {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    public int TextColor() {
        return view.getCurrentTextColor();
    }
}
