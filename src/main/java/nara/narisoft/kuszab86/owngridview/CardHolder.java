/*
 * Builds one list row of a paged card grid: a vertical arrangement holding a horizontal row of
 * cardsPerPage cards, each a styled container wrapping a content arrangement with its items, a
 * ripple or plain overlay and corner labels. The constructor builds the cards once, and only when
 * the owner reports authorization; otherwise cards stays empty and rootView null. bindData then
 * reuses the same cards for whatever page is set, filling slot i from itemlist entry
 * page*cardsPerPage+i. The holder is the click, long-click and ripple listener for every card it
 * builds and forwards each event to the owning GridCardView with that card's item data.
 */
package nara.narisoft.kuszab86.owngridview;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

public class CardHolder implements View.OnClickListener, View.OnLongClickListener, RippleView.RippleListener {

    public GridCardView gridCardView;
    public VerticalArrangement columnArrangement;
    public HorizontalArrangement rowArrangement;
    public View rootView;
    public List<GridCard> cards = new ArrayList<GridCard>();
    /**
     * Zero-based page this row shows; together with cardsPerPage it gives the first item index for
     * bindData.
     */
    public int page = 0;
    public int cardsPerPage = 0;
    private Animation inAnimation, outAnimation;

    public CardHolder(GridCardView owner, int column) {
        gridCardView = owner;
        cardsPerPage = column;

        //columnContainer -> rowContainer -> cardContainer -> cardButton -> items
        columnArrangement = new VerticalArrangement(gridCardView.container);
        columnArrangement.Width(Component.LENGTH_FILL_PARENT);

        rowArrangement = new HorizontalArrangement(columnArrangement);
        rowArrangement.Width(Component.LENGTH_FILL_PARENT);

        buildCards();
    }

    private void buildCards() {

        // Cleared first so a rebuild never keeps cards from an earlier build.
        cards.clear();

        //Build cards:
        if (gridCardView.isAuthorized()) {

            // First item index of this row, e.g. page 2 with 3 cards per page starts at 6 and
            // numbers the cards 6, 7, 8.
            int index = (page * cardsPerPage);
            for (int i = 0; i < cardsPerPage; i++) {

                GridCard card = new GridCard(rowArrangement);
                card.index = index;
                index++;
                //Components:
                applyCornerLayout(card.labels);
                cards.add(card);
            }

            rootView = columnArrangement.getView();
            // The arrangement was created inside gridCardView.container, so it is removed from
            // that parent and given AbsListView params, which lets getView hand it to a list as a
            // row.
            detachView(rootView);
            rootView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        }
    }

    public void bindData(List<YailList> itemlist) {

        int index = page * cardsPerPage;

        for (int i = 0; i < cardsPerPage; i++) {

            // Slots past the end of the list are hidden, e.g. page 2, 3 per page and 7 items binds
            // item 6 into slot 0 and hides slots 1 and 2.
            if (index + i >= itemlist.size()) {

                //No card in list.
                cards.get(i).setVisible(false, gridCardView.singleImageFit);
                cards.get(i).setLabelsVisible(false);

            } else {

                //Binding card data.
                GridCard card = cards.get(i);
                YailList value = itemlist.get(index + i);

                card.index = index + i;
                card.setVisible(true, gridCardView.singleImageFit);
                card.setItems(value);
                card.page = page;
                // position is what the click handlers report, shifted by one, so it must be
                // updated on every bind.
                card.items.position = (index+i);

                // The last two values of a row are the primary and secondary label texts.
                if (value.size() >= (card.items.components.size() + 2)) {

                    card.setPrimaryText(value.getString(value.size() - 2));
                    card.setSecondaryText(value.getString(value.size() - 1));
                    // Labels are visible only when both texts are non-empty.
                    if ((!value.getString(value.size() - 2).equals(""))
                            && (!value.getString(value.size() - 1).equals(""))) {
                        card.setLabelsVisible(true);
                    } else {
                        card.setLabelsVisible(false);
                    }
                } else {
                    card.setLabelsVisible(false);
                }
            }
        }//for
    }//bindData

    public View getView() {
        return rootView;
    }

    public void detachView(View value) {
        if (value != null) {
            try {
                // A view with no parent gives null here; the resulting exception is swallowed, so
                // detaching an already detached view does nothing.
                ViewGroup vg = ((ViewGroup) value.getParent());
                vg.removeView(value);
            } catch (Exception ex) {
            }
        }
    }

    public int dpToPx(int dp) {
        // Truncates toward zero, e.g. 3 dp at density 1.5 gives 4 px, not 5.
        return (int) (dp * rowArrangement.getView().getContext().getResources().getDisplayMetrics().density);
    }

    public void applyCardStyle(AndroidViewComponent v) {

        int pad = dpToPx(gridCardView.margin);

        v.getView().setBackgroundDrawable(createBackground(gridCardView.cardColor, gridCardView.radius));
        ((LinearLayout.LayoutParams) v.getView().getLayoutParams()).setMargins(pad, pad, pad, pad);

        // Elevation, and so the shadow, exists only from API 21; older devices get the background
        // and margins alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.getView().setElevation(gridCardView.shadow);
        }
    }

    public static GradientDrawable createBackground(int backColor, float radius) {

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(radius);
        shape.setColor(backColor);

        return shape;
    }

    public void setComponentVisible(AndroidViewComponent value, boolean visibility) {
        if (value != null) {
            if (visibility) {
                value.getView().setVisibility(View.VISIBLE);
            } else {
                value.getView().setVisibility(View.GONE);
            }
        }
    }

    private void applyCornerLayout(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // LabelCorner 2, 3 and 4 select top-right, bottom-left and bottom-right; any other value
        // falls back to top-left. The rules only take effect when the labels' parent is a
        // RelativeLayout.
        switch (gridCardView.LabelCorner()) {
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 3:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 4:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
        }

        view.setLayoutParams(params);
    }

    public void setViewVisible(View value, boolean visibility) {
        if (value != null) {

            if (visibility) {
                value.setVisibility(View.VISIBLE);
            } else {
                value.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectableBackground(View view) {
        TypedValue outValue = new TypedValue();
        // The theme attribute is resolved with references followed, so resourceId points at the
        // drawable the theme uses for touch feedback.
        gridCardView.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * The card whose content or ripple is v. Events report its item 1-based, with compId 0 for
     * the card itself.
     */
    private CardItems itemsOf(View v) {
        for (GridCard card : cards) {
            if (card.content.getView() == v || card.ripple == v) {
                return card.items;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        CardItems items = itemsOf(v);
        // The selection is stored before the event fires, so a handler reading selectionIndex
        // already sees the clicked item.
        gridCardView.selectionIndex = items.position + 1;
        gridCardView.AfterClicked(items.position + 1, items.data, 0);
    }

    @Override
    public boolean onLongClick(View v) {
        CardItems items = itemsOf(v);
        gridCardView.AfterLongClicked(items.position + 1, items.data, 0);
        // Returning true consumes the long press, so no click is also delivered for it.
        return true;
    }

    @Override
    public void onRippleComplete(RippleView rippleView) {
        gridCardView.Rippled(itemsOf(rippleView).data);
    }

    class GridCard {

        /**
         * Outer card view carrying the background, margins and elevation; hiding it also removes
         * the spacing around the card.
         */
        public VerticalArrangement container;//Card container.
        /**
         * Inner view that receives clicks and holds the item components, ripple and labels.
         */
        public VerticalArrangement content;//All cards contain.
        public CardItems items;
        public CardLabels labels;

        public View ripple;    //For RippleEffect
        /**
         * Absolute item index in the bound list, reassigned on every bind.
         */
        public int index = 0; //arrayIndex
        public int page = 0;        //CurrentPage

        GridCard(HVArrangement insideArrangement) {

            container = new VerticalArrangement(insideArrangement);
            container.Width(Component.LENGTH_FILL_PARENT);

            content = new VerticalArrangement(container);
            content.Width(Component.LENGTH_FILL_PARENT);

            // Both listeners go on the content view, which is one of the two views itemsOf matches
            // to find the card.
            content.getView().setOnClickListener(CardHolder.this);
            content.getView().setOnLongClickListener(CardHolder.this);

            //Components:
            items = new CardItems(gridCardView, content);

            applyCardStyle(container);

            //Ripple
            if (gridCardView.rippleEffect) {
                // The ripple wraps the content view and reports completion to the holder; when the
                // effect is off a plain view takes its place, so ripple is never null.
                ripple = RippleView.createRippleView(content.getView());
                ((RippleView) ripple).setZooming(gridCardView.rippleZoom);
                ((RippleView) ripple).setRippleColor(gridCardView.rippleColor);
                ((RippleView) ripple).setRippleAlpha(gridCardView.rippleAlpha);
                ((RippleView) ripple).setOnRippleCompleteListener(CardHolder.this);
            } else {
                ripple = RippleView.createPlainView(content.getView());
            }

            labels = CardLabels.create(content.getView(), gridCardView.LabelBackColor(),
                    gridCardView.LabelPrimeColor(), gridCardView.LabelSecondColor(),
                    gridCardView.LabelPrimeSize(), gridCardView.LabelSecondSize(),
                    gridCardView.LabelCorner());

            // Labels start hidden; bindData shows them only when both texts are present.
            setLabelsVisible(false);
        }

        public void setItems(YailList value) {
            items.setData(value);
        }

        public void setPrimaryText(String value) {
            labels.setPrimaryText(value);
        }

        public void setSecondaryText(String value) {
            labels.setSecondaryText(value);
        }

        public void setLabelsVisible(boolean visibility) {
            setViewVisible(labels, visibility);
        }

        public void setVisible(boolean visibility, boolean fitImage) {
            // With fitImage the whole styled container is hidden, otherwise only the content,
            // leaving the empty card background in place.
            if (fitImage)
                setComponentVisible(container, visibility);
            else
                setComponentVisible(content, visibility);
        }
    }
}
