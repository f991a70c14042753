/*
 * Each test gets a fresh Form activity and GridCardView from setUp. Rows go into Start as a list
 * of image, title and tag rows and come back through GetValue and GetAllValue. Those reads count
 * from 1 over the rows the last Filter kept, until resetFilter. Other tests check the lists that
 * the Like and make calls build from component properties, and ImageTask's keyed cache.
 */
package nara.narisoft.kuszab86.owngridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridCardViewTest {
    private Form form;
    private GridCardView grid;

    @Before
    public void setUp() {
        form = Robolectric.buildActivity(Form.class).setup().get();
        grid = new GridCardView(form);
    }

    /**
     * makeList wraps the arguments as a YailList, so nesting row calls builds the list of lists
     * that Start takes.
     */
    private static YailList row(Object... items) {
        return YailList.makeList(items);
    }

    /**
     * Builds a new equal list on each call, so SetValue calls on the grid cannot change the
     * expected value.
     */
    private static YailList rows() {
        return row(row("a.png", "Alpha", "#Drama"), row("b.png", "beta", "#Aksi"), row("c.png", "Alphabet", "#drama"));
    }

    /**
     * With an arrangement registered, Start leaves that arrangement's first child view with no
     * children, and a two-column CardHolder has no cards and a null view.
     */
    @Test
    public void licenceCheckRefusesThisAppSoNoListNorCardIsMade() {
        HorizontalArrangement place = new HorizontalArrangement(form);
        grid.RegisHVA(place);
        grid.Start(rows());
        assertEquals(0, ((ViewGroup) ((ViewGroup) place.getView()).getChildAt(0)).getChildCount());
        CardHolder holder = new CardHolder(grid, 2);
        assertTrue(holder.cards.isEmpty());
        assertNull(holder.getView());
    }

    /**
     * Index 2 reads the second row; 0 and 4, outside 1 to 3, read as empty lists, and writes there
     * change nothing.
     */
    @Test
    public void startKeepsRowsReadAndWrittenOneBasedOnTheShownRows() {
        grid.Start(rows());
        assertEquals(rows(), grid.GetAllValue());
        assertEquals("beta", grid.GetValue(2).get(1));
        assertTrue(grid.GetValue(0).isEmpty());
        assertTrue(grid.GetValue(4).isEmpty());
        grid.SetValue(row("x"), 0);
        grid.SetValue(row("x"), 4);
        assertEquals(rows(), grid.GetAllValue());

        // Matching "alpha" while ignoring case keeps Alpha and Alphabet, so index 2 now names
        // Alphabet and 3 is past the end.
        grid.Filter(2, "alpha", true, true);
        assertEquals("Alphabet", grid.GetValue(2).get(1));
        assertTrue(grid.GetValue(3).isEmpty());
        // Shown row 2 is the third underlying row: the write stays in the filtered list though "z"
        // no longer matches, index 3 is ignored, and after resetFilter row 3 reads ["z"].
        grid.SetValue(row("z"), 2);
        grid.SetValue(row("y"), 3);
        assertEquals(row(rows().get(0), row("z")), grid.GetAllValue());
        grid.resetFilter();
        assertEquals(row("z"), grid.GetValue(3));
    }

    /**
     * The arguments are Filter(column, text, ignoreCase, contains), as the counts show: "Alpha"
     * containing with case keeps Alpha and Alphabet, and "alpha" keeps none. "#DRAMA" exact
     * without case keeps both drama tags, while "#drama" exact with case keeps only the third row.
     */
    @Test
    public void filterByContainsOrExactWithOrWithoutCaseAndEmptyResets() {
        grid.Start(rows());
        grid.Filter(2, "Alpha", false, true);
        assertEquals(2, grid.GetAllValue().size());
        grid.Filter(2, "alpha", false, true);
        assertEquals(0, grid.GetAllValue().size());
        grid.Filter(3, "#DRAMA", true, false);
        assertEquals(2, grid.GetAllValue().size());
        grid.Filter(3, "#drama", false, false);
        assertEquals(row(rows().get(2)), grid.GetAllValue());
        // An empty text typed in a text box is not the "" literal.
        grid.Filter(3, new String(), false, false);
        assertEquals(rows(), grid.GetAllValue());
    }

    @Test
    public void likeAndMakeCallsGiveTheirLists() {
        Label label = new Label(form);
        label.Width(120);
        label.TextAlignment(1);
        // The list carries the label's font size as an int, hence the cast.
        assertEquals(row("LABEL", 120, -1, "t", 0, false, false, (int) label.FontSize(), 1, label.TextColor(), true, "f.ttf"),
                GridCardView.LikeLabel(label, "t", true, "f.ttf"));

        VerticalArrangement box = new VerticalArrangement(form);
        box.Width(-2);
        box.AlignHorizontal(3);
        // The two passed arguments come out in reverse order, 7 before "2".
        assertEquals(row("Container", -2, -1, 7, "2", true, 3, 1), GridCardView.LikeContainer(box, "2", 7));

        box.Height(80);
        assertEquals(row("IMAGE", -2, 80, "img", 6, 8), grid.LikeImage(box, "img", 6, 8));
        assertEquals(grid.dpToPx(80), grid.imageCache.maxHeight);
        // The label's 120 sets the width cap, while its -1 height leaves the 80 taken from the
        // box.
        grid.LikeImage(label, "img", 6, 8);
        assertEquals(grid.dpToPx(120), grid.imageCache.maxWidth);
        assertEquals(grid.dpToPx(80), grid.imageCache.maxHeight);

        assertEquals(row("CheckBox", 50, 20, "c", 1, true, false, 12, 2, "Lihat"),
                grid.makeCheckBoxData(50, 20, "c", 1, true, false, 12, 2, "Lihat"));
    }

    @Test
    public void labelCornerOutsideOneToFourFallsBackToOne() {
        grid.LabelCorner(4);
        assertEquals(4, grid.LabelCorner());
        grid.LabelCorner(5);
        assertEquals(1, grid.LabelCorner());
        grid.LabelCorner(0);
        assertEquals(1, grid.LabelCorner());
    }

    @Test
    public void anEmptyFontNameFromBlocksGivesTheDefaultTypeface() {
        grid.FontIcon(new String());
        assertEquals(Typeface.DEFAULT, grid.iconTypeface);
        assertEquals(Typeface.DEFAULT, grid.loadTypeface(new String()));
    }

    @Test
    public void imageTaskStoresFindsRemovesAndClearsBitmapsAndObjects() {
        // putObject on an existing key replaces the earlier value, an unknown key reads null, and
        // clearCache leaves the cache directory with no entries.
        ImageTask task = new ImageTask(form, "cards", 1024 * 1024);
        task.put("img", Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888));
        task.putObject("obj", new Object());
        task.putObject("obj", row("a", 1));
        assertTrue(task.containsKey("img"));
        assertEquals(3, task.getBitmap("img").getWidth());
        assertEquals(row("a", 1), task.getObject("obj"));
        assertNull(task.getObject("none"));
        task.remove("img");
        assertFalse(task.containsKey("img"));
        assertNull(task.getBitmap("img"));
        task.clearCache();
        assertEquals(0, task.getCacheDirectory().list().length);
    }
}
