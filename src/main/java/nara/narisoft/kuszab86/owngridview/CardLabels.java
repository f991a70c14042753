package nara.narisoft.kuszab86.owngridview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The labels of a card: a box with the primary and secondary text, laid over the card's content
 * and held in the corner that LabelCorner (1 to 4, CornerPosition plus one) names.
 */
public class CardLabels extends LinearLayout {

    private final LinearLayout box;
    private final TextView primary;
    private final TextView secondary;

    private CardLabels(Context context, int corner) {
        super(context);
        // Any corner outside 1 to 4 falls through to top left.
        int position = corner - 1;
        int side = (position == CornerPosition.TOP_RIGHT || position == CornerPosition.BOTTOM_RIGHT) ? Gravity.RIGHT : Gravity.LEFT;
        boolean bottom = position == CornerPosition.BOTTOM_LEFT || position == CornerPosition.BOTTOM_RIGHT;
        setGravity((bottom ? Gravity.BOTTOM : Gravity.TOP) | side);

        box = new LinearLayout(context);
        box.setOrientation(VERTICAL);
        // Text lines align to the same side as the corner.
        box.setGravity(side);
        // 4 dp in pixels; at density 2.0 this is 8 px.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        addView(box);
        primary = new TextView(context);
        secondary = new TextView(context);
        box.addView(primary);
        box.addView(secondary);
    }

    /**
     * Adds the labels beside content, in the wrapper that RippleView made for it.
     */
    public static CardLabels create(View content, int backColor, int primeColor, int secondColor,
                                    int primeSize, int secondSize, int corner) {
        // content must already have a ViewGroup parent; the labels join it after content, so they
        // draw over it.
        CardLabels labels = new CardLabels(content.getContext(), corner);
        labels.box.setBackgroundColor(backColor);
        labels.primary.setTextColor(primeColor);
        // Sizes are in sp, so they follow the user's font scale.
        labels.primary.setTextSize(TypedValue.COMPLEX_UNIT_SP, primeSize);
        labels.secondary.setTextColor(secondColor);
        labels.secondary.setTextSize(TypedValue.COMPLEX_UNIT_SP, secondSize);
        ((ViewGroup) content.getParent()).addView(labels);
        return labels;
    }

    public void setPrimaryText(String value) {
        primary.setText(value);
    }

    public void setSecondaryText(String value) {
        secondary.setText(value);
    }
}
