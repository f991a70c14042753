// Stand-in for the App Inventor runtime's Label: a TextView with the block properties the project
// uses.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private final TextView view;
    private int textAlignment = ALIGNMENT_NORMAL;
    private boolean fontBold;

    public Label(ComponentContainer container) {
        super(container);
        view = new TextView(container.$context());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public boolean FontBold() {
        return fontBold;
    }

    public void FontBold(boolean bold) {
        fontBold = bold;
        view.setTypeface(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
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

    public int BackgroundColor() {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    public int TextAlignment() {
        return textAlignment;
    }

    // 0 left, 1 center, 2 right.
    public void TextAlignment(int alignment) {
        textAlignment = alignment;
        view.setGravity(alignment == ALIGNMENT_CENTER ? Gravity.CENTER_HORIZONTAL
                : alignment == ALIGNMENT_OPPOSITE ? Gravity.END : Gravity.START);
    }
}
