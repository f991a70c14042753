// Stand-in for the App Inventor runtime's Label: a TextView with the block properties the project
// uses.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private final TextView view;
    private int textAlignment = ALIGNMENT_NORMAL;
    private int backgroundColor;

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
        return view.getTypeface() != null && view.getTypeface().isBold();
    }

    public void FontBold(boolean bold) {
        view.setTypeface(Typeface.create(view.getTypeface(), style(bold, FontItalic())));
    }

    public boolean FontItalic() {
        return view.getTypeface() != null && view.getTypeface().isItalic();
    }

    public void FontItalic(boolean italic) {
        view.setTypeface(Typeface.create(view.getTypeface(), style(FontBold(), italic)));
    }

    static int style(boolean bold, boolean italic) {
        return (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
    }

    public float FontSize() {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public int TextColor() {
        return view.getCurrentTextColor();
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
        view.setBackgroundColor(color);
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
