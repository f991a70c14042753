package nara.narisoft.kuszab86.owngridview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The list of card rows. setHeader keeps one header view above the rows, replacing the earlier one.
 */
public class GridListView extends ListView {

    private View header;

    public GridListView(Context context) {
        super(context);
    }

    /**
     * The header keeps its size, given as AbsListView params, which list headers need.
     */
    public void setHeader(View view) {
        // Only one header is kept; the earlier one is removed first.
        if (header != null) {
            removeHeaderView(header);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // ListView children take AbsListView params; width and height carry over.
        view.setLayoutParams(new AbsListView.LayoutParams(params.width, params.height));
        addHeaderView(view);
        header = view;
    }
}
