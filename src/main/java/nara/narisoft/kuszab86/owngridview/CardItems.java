package nara.narisoft.kuszab86.owngridview;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

/**
 * The item views of one card, built in order from GridCardView.structure (the lists that the Like
 * and make calls return). A Container holds the number of entries after it that its text names.
 * Every item but a container or a fixed icon is a component: it shows the row value at its own
 * position. A button click and a checkbox change report that position, 1-based, as compId.
 */
public class CardItems implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only views that take a row value, in structure order; setData gives component i the row
     * value i.
     */
    public List<View> components = new ArrayList<View>();
    /**
     * Row index, 0-based; events report it plus one.
     */
    public int position = 0;
    public YailList data;
    private final GridCardView grid;
    /**
     * True while setData fills the views, so its setChecked calls fire no CheckBoxChanged and
     * write nothing back to data.
     */
    private boolean binding;

    public CardItems(GridCardView grid, HVArrangement content) {
        this.grid = grid;
        if (grid.structure != null) {
            build((ViewGroup) content.getView(), 0, grid.structure.size());
        }
    }

    // Adds count entries from index from to parent and returns the index after them.
    private int build(ViewGroup parent, int from, int count) {
        int i = from;
        // Stops after count entries or at the end of structure, so a container that names more
        // entries than remain takes only those left.
        for (; count > 0 && i < grid.structure.size(); count--) {
            YailList s = (YailList) grid.structure.get(i++);
            String type = s.getString(0);
            View view;
            if (type.equals("Container")) {
                LinearLayout box = new LinearLayout(grid.context);
                box.setOrientation(bool(s, 5) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                int h = num(s, 6), v = num(s, 7);
                box.setGravity((h == 2 ? Gravity.RIGHT : h == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT)
                        | (v == 2 ? Gravity.CENTER_VERTICAL : v == 3 ? Gravity.BOTTOM : Gravity.TOP));
                parent.addView(box, params(s));
                // The nested call consumes the container's children and returns the index after
                // them, so this loop resumes past them; the container counts as one entry of its
                // own parent.
                i = build(box, i, num(s, 4));
                // A container is not a component and takes no row value.
                continue;
            } else if (type.equals("IMAGE")) {
                ImageView image = new ImageView(grid.context);
                // The code indexes ScaleType.values(), so 0 is its first constant.
                image.setScaleType(ImageView.ScaleType.values()[num(s, 4)]);
                if (num(s, 5) > 0) {
                    image.setBackground(CardHolder.createBackground(0, grid.dpToPx(num(s, 5))));
                    image.setClipToOutline(true);
                }
                view = image;
            } else if (type.equals("CheckBox")) {
                CheckBox box = (CheckBox) text(new CheckBox(grid.context), s, 8, null);
                box.setText(s.getString(9));
                box.setOnCheckedChangeListener(this);
                view = box;
            } else {
                // LABEL, BUTTON and Icon share their look up to the text color.
                TextView label = type.equals("BUTTON") ? new android.widget.Button(grid.context) : new TextView(grid.context);
                int align = num(s, 8);
                // Text codes differ from container codes: here 1 centers and 2 aligns right.
                label.setGravity(align == 1 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT);
                if (type.equals("Icon")) {
                    text(label, s, 9, grid.iconTypeface).setText(s.getString(10));
                    // An icon whose flag is false keeps its fixed glyph and is left out of
                    // components, so the row values skip it.
                    if (!bool(s, 11)) {
                        parent.addView(label, params(s));
                        continue;
                    }
                } else {
                    text(label, s, 9, grid.loadTypeface(s.getString(11))).setSingleLine(bool(s, 10));
                }
                if (type.equals("BUTTON")) {
                    label.setOnClickListener(this);
                }
                view = label;
            }
            parent.addView(view, params(s));
            components.add(view);
        }
        return i;
    }

    private TextView text(TextView view, YailList s, int colorAt, Typeface font) {
        view.setBackgroundColor(num(s, 4));
        view.setTypeface(font, (bool(s, 5) ? Typeface.BOLD : 0) | (bool(s, 6) ? Typeface.ITALIC : 0));
        view.setTextSize(num(s, 7));
        view.setTextColor(num(s, colorAt));
        return view;
    }

    // Width and height in the App Inventor codes: -1 automatic, -2 fill parent, else dp.
    private LinearLayout.LayoutParams params(YailList s) {
        return new LinearLayout.LayoutParams(size(num(s, 1)), size(num(s, 2)));
    }

    private int size(int code) {
        return code == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : code == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : grid.dpToPx(code);
    }

    // Numbers may come as any number or numeric text; colors past Integer.MAX_VALUE wrap to their ARGB int.
    private static int num(YailList s, int at) {
        // Going through long keeps the low 32 bits: "4294901760" (0xFFFF0000) becomes -65536,
        // opaque red; "12.7" becomes 12.
        return (int) (long) Double.parseDouble(s.getString(at));
    }

    private static boolean bool(YailList s, int at) {
        return Boolean.parseBoolean(s.getString(at));
    }

    public void setData(YailList value) {
        data = value;
        binding = true;
        // Extra row values are ignored; components past the row's end keep their previous
        // contents.
        for (int i = 0; i < components.size() && i < value.size(); i++) {
            View view = components.get(i);
            if (view instanceof ImageView) {
                grid.imageCache.load(value.getString(i), (ImageView) view);
            } else if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(Boolean.parseBoolean(value.getString(i)));
            } else {
                ((TextView) view).setText(value.getString(i));
            }
        }
        binding = false;
    }

    @Override
    public void onClick(View v) {
        // indexOf gives the clicked view's 0-based component index, hence the plus one.
        grid.AfterClicked(position + 1, data, components.indexOf(v) + 1);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!binding) {
            // The row keeps the new state, so a recycled card shows it again.
            data.set(components.indexOf(button), isChecked);
            grid.CheckBoxChanged(position + 1, isChecked, components.indexOf(button) + 1);
        }
    }
}
