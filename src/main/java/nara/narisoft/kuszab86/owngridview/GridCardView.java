/*
 * Shows a list of records as a grid of cards inside an App Inventor screen, as a non-visible
 * extension. RegisHVA wraps a chosen arrangement and puts a single GridListView in it, so it must
 * run before records can be shown. Start loads records, and showItems hands them to a CardAdapter,
 * which makes one list row per group of `columns` records and binds each row through a CardHolder.
 * The Like* and make* functions build per-field layout records, and LikeImage also raises the
 * image cache's size limits. Filter keeps a second list of matching records plus their positions
 * in the full list, and GetValue, SetValue and GetAllValue act on whichever list is active.
 */
package nara.narisoft.kuszab86.owngridview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import nara.narisoft.kuszab86.owngridview.widget.GridListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SimpleObject(external = true)
@DesignerComponent(
    version = 1,
    description = "Advance List Base on Component array.",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://images.example/ext.png"
)

@UsesPermissions(permissionNames = "android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE")
public class GridCardView extends AndroidNonvisibleComponent implements Component{
	public static final int DEFAULT_COLUMNS = 2;
    
    public ComponentContainer container;
    public Context context;
    public int cardColor;
    private int labelPrimeColor;
    private int labelSecondColor;
    private int labelBackColor;
    private int labelPrimeSize;
    private int labelSecondSize;
    private int labelCorner;
    public int margin;
    public int padding;
    public int shadow;
    public int radius;
    public int rippleColor;
    public int rippleAlpha;
    private GridListView listView;
    private CardAdapter adapter;
    public LruCache memoryCache;
    public BitmapDrawable drawable;
    public ImageTask imageTask;
    public int columns;
    private int rippleCount;
    public boolean singleImageFit;
    public boolean rippleEffect;
    public boolean rippleZoom;
    public int maxImageWidth;
    public int alignHorizontal;
    public int alignVertical;
    public boolean isVerticalArrangement;
    public int maxImageHeight;
    /**
     * Full record list. Each entry is used as a YailList by GetValue and Filter, and it is the
     * list shown when no filter is active.
     */
    private List items;
    public Typeface typeface;
    public Typeface iconTypeface;
    public String imagePath;
    public ImageCache imageCache;
    public boolean enabled;
    /**
     * Index of the first visible row at the last scroll callback. Comparing against it tells
     * Scrolling whether the list moved down or up.
     */
    private int lastIndex;
    public boolean isRepl = false;
    public YailList structure;
    private VerticalArrangement arrangement;
    private String contactEmail= "contact@mail.example";
    private boolean rippling;
    private boolean filtering;
    private List filtered;
    /**
     * Runs in step with filtered: filteredIndexes.get(i) is the position in items of
     * filtered.get(i). SetValue uses it to write edits back to the full list.
     */
    public List<Integer> filteredIndexes;
    private YailList rippleData;
    public Integer[] slots;
    public int selectionIndex;
    
    private static final String TAG = "GridCardView";
    
    /**
     * Sets the defaults that the designer properties start from. The image cache is created here,
     * so the UseChachetoStorage and FadeImage setters can use it at once.
     */
    public GridCardView(final ComponentContainer container) {
    	super(container.$form());
        this.columns = DEFAULT_COLUMNS;
        this.filteredIndexes = new ArrayList<Integer>();
        this.filtered = new ArrayList();
        this.filtering = false;
        this.rippling = false;
        this.rippleCount = 0;
        this.singleImageFit = false;
        this.rippleEffect = false;
        this.rippleZoom = false;
        this.maxImageWidth = 300;
        this.alignHorizontal = ALIGNMENT_NORMAL;
        this.alignVertical = ALIGNMENT_NORMAL;
        this.isVerticalArrangement = false;
        this.maxImageHeight = 300;
        this.items = new ArrayList();
        this.imagePath = "";
        this.enabled = false;
        this.lastIndex = 0;
    	this.container = container;
    	this.context = container.$context();
    	// A ReplForm means the app is running in the companion. Authorization, font loading and
    	// asset paths all take a different branch in that case.
    	if (this.form instanceof ReplForm) {
    		this.isRepl = true;
    	}
    	this.labelCorner = 1;
        this.slots = new Integer[6];
        this.labelPrimeSize = 11;
        this.labelSecondSize = 8;
        this.margin = 4;
        this.padding = 10;
        this.rippleAlpha = 45;
        this.selectionIndex = 0;
        this.shadow = 4;
        this.radius = 4;
        this.imageCache = new ImageCache(container);
    }
    
    /**
     * Reads the view's layout params rather than its measured size. The result is therefore a dp
     * value or one of the App Inventor size codes.
     */
    public static int getComponentSize(final AndroidViewComponent component, final boolean isWidth) {
        final Context context = component.getView().getContext();
        return isWidth ? convertSize(context, component.getView().getLayoutParams().width) : convertSize(context, component.getView().getLayoutParams().height);
    }
    
    private static int convertSize(final Context context, final int val) {
        // Maps layout widths to the App Inventor size codes: WRAP_CONTENT gives LENGTH_PREFERRED,
        // MATCH_PARENT or 0 gives LENGTH_FILL_PARENT, and any other pixel value is turned into dp
        // and truncated. For example, 200 px at density 2.0 gives 100.
        return (val == ViewGroup.LayoutParams.WRAP_CONTENT) ? LENGTH_PREFERRED : ((val != ViewGroup.LayoutParams.MATCH_PARENT && val != 0) ? ((int)(val / context.getResources().getDisplayMetrics().density)) : LENGTH_FILL_PARENT);
    }
    
    /**
     * Truncates toward zero. For example, 100 dp at density 2.0 gives 200 px, and 7 dp at density
     * 1.5 gives 10 (10.5 truncated).
     */
    public int dpToPx(final int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
    
    // Allowed in the companion, or when a package part of the activity matches the licensed user name
    public boolean isAuthorized() {
        try {
            if (this.isRepl) {
                return true;
            }
            final String pengguna = "sampleuser";
            // The class's toString has the form "class a.b.Screen1", so the split pieces are
            // "class a", "b" and "Screen1". Each piece is compared, ignoring case, with the name
            // and with the name prefixed by "ai_".
            String pack = ((Activity)this.context).getClass().toString();
            final String[] pkg = pack.split("\\.");
            for (int i = 0; i < pkg.length; ++i) {
                if (pkg[i].toUpperCase().equals(pengguna.toUpperCase())) {
                    return true;
                }
                if (pkg[i].toUpperCase().equals(("ai_" + pengguna).toUpperCase())) {
                    return true;
                }
            }
            return false;
        }
        catch (Exception ex) {
            // Any failure counts as not authorized. This includes a context that is not an
            // Activity, which fails the cast.
            return false;
        }
    }
    
    @SimpleProperty
    public int AlignHorizontal() {
        return this.alignHorizontal;
    }
    
    /**
     * Only stores the value. No existing rows are rebuilt, so a change reaches only what is laid
     * out afterwards.
     */
    @DesignerProperty(defaultValue = "1", editorType = "horizontal_alignment")
    @SimpleProperty
    public void AlignHorizontal(final int alignment) {
        this.alignHorizontal = alignment;
    }
    
    @SimpleProperty
    public int AlignVertical() {
        return this.alignVertical;
    }
    
    @DesignerProperty(defaultValue = "1", editorType = "vertical_alignment")
    @SimpleProperty
    public void AlignVertical(final int alignment) {
        this.alignVertical = alignment;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void isVerticalArrangement(final boolean val) {
        this.isVerticalArrangement = val;
    }
    
    @SimpleProperty
    public boolean isVerticalArrangement() {
        return this.isVerticalArrangement;
    }
    
    @SimpleFunction(description = "Regis Header")
    public void RegisHeader(final AndroidViewComponent component) {
    	// Relies on listView, which exists only after an authorized RegisHVA. The view is first
    	// taken out of its current parent, because a view can have only one parent.
    	detachView(component.getView());
    	setViewVisible(component.getView(), true);
    	this.listView.setHeader(component.getView());
    }
    
    @SimpleFunction(description = "Regis Footer")
    public void RegisFooter(final AndroidViewComponent component, final boolean isHeader) {
    	// Width and height are read before detaching, so the original raw values (pixels or the
    	// MATCH_PARENT/WRAP_CONTENT codes) carry over to the list.
    	final int width = component.getView().getLayoutParams().width;
    	final int height = component.getView().getLayoutParams().height;
    	detachView(component.getView());
    	setViewVisible(component.getView(), true);
    	// ListView lays out its header and footer views with AbsListView.LayoutParams, so the old
    	// values are copied into that type.
    	component.getView().setLayoutParams(new AbsListView.LayoutParams(width, height));
    	if (isHeader) {
    		this.listView.addHeaderView(component.getView());
    	}
    	else {
    		this.listView.addFooterView(component.getView());
    	}
    }
    
    @SimpleFunction(description = "Regis Header")
    public void RegisHVAStructure(final HVArrangement arrangement, final YailList structure) {
    	// Stores the structure in a public field before the list is built, so the field is already
    	// set once RegisHVA runs.
    	this.structure = structure;
    	RegisHVA(arrangement);
    }
    
    @SimpleFunction(description = "Regis HVArrangement")
    public void RegisHVA(final HVArrangement arrangement) {
    	// The given arrangement is wrapped in a new VerticalArrangement that fills the parent and
    	// centers the list horizontally.
    	this.arrangement = new VerticalArrangement(arrangement);
    	this.arrangement.Width(LENGTH_FILL_PARENT);
    	this.arrangement.Height(LENGTH_FILL_PARENT);
    	this.arrangement.AlignHorizontal(ALIGNMENT_CENTER);
    	if (isAuthorized()) {
	    	// The list view and its scroll listener are made only once. A later call reuses them
	    	// and moves the same list view into the new arrangement.
	    	if (this.listView == null) {
	    		this.listView = new GridListView(this.context);
	    		// Scrolling reports whether the first visible row moved down or up.
	    		this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
	    			public void onScrollStateChanged(final AbsListView view, final int state) {}

	    			public void onScroll(final AbsListView view, final int first, final int visible, final int total) {
	    				// Fires only when the first visible row changes. For example, moving from
	    				// row 3 to row 5 reports true (down), and moving back to 3 reports false.
	    				if (first != lastIndex) {
	    					Scrolling(first > lastIndex);
	    					lastIndex = first;
	    				}
	    			}
	    		});
	    	}
	    	// A zero cache color hint and zero divider height keep rows transparent and without
	    	// gaps, so the cards' own margins set the spacing.
	    	this.listView.setCacheColorHint(0);
	    	this.listView.setDividerHeight(0);
	    	// Detaches the list view's current adapter and empties the record list before the list
	    	// view is placed again.
	    	this.listView.setAdapter(null);
	    	items.clear();
	    	final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	    	final ViewGroup vgmain = (ViewGroup)this.arrangement.getView();
	    	// Removing all children first ensures the list view is the only child and is not added
	    	// twice. A list view reused from an earlier call leaves its old arrangement first.
	    	vgmain.removeAllViews();
	    	if (this.listView.getParent() != null) {
	    		((ViewGroup) this.listView.getParent()).removeView(this.listView);
	    	}
	    	vgmain.addView(this.listView, params);
    	}
    }
    
    @SimpleFunction(description = "Add new List Item")
    public void Start(final YailList item) {
    	// Clear comes first so that filtering is off and both filter lists are empty. The new
    	// records are then shown in full.
    	Clear();
    	items.addAll(Arrays.asList(item.toArray()));
    	showItems(items);
    }
    
    public void detachView(final View view) {
        if (view != null) {
            // A view without a parent throws inside the try and is left as it is.
            try {
                final ViewGroup vg = (ViewGroup)view.getParent();
                vg.removeView(view);
            }
            catch (Exception ex) {}
        }
    }
    
    public void setViewVisible(final View view, final boolean visibility) {
        if (view != null) {
            if (visibility) {
                view.setVisibility(View.VISIBLE);
            }
            else {
                // GONE, so a hidden view also gives up its layout space.
                view.setVisibility(View.GONE);
            }
        }
    }
    
    public String resolvePath(String file) {
        final File sd = Environment.getExternalStorageDirectory();
        // Without authorization every path becomes empty, whatever was passed in.
        if (!this.isAuthorized()) {
            file = "";
        }
        else if (file.startsWith("file:///")) {
            file = file.substring(7);
        }
        else if (!file.startsWith("//")) {
            if (file.startsWith("/")) {
                // An absolute path is taken as relative to external storage, so "/pics/a.png" is
                // joined to that directory. A name with no leading slash passes through unchanged.
                file = sd + file;
            }
        }
        else {
            // A "//" prefix marks an asset name. It stays bare for the packaged app, but in the
            // companion it points into the AppInventor/assets folder on external storage.
            file = file.substring(2);
            if (this.isRepl) {
                file = Environment.getExternalStorageDirectory().getPath() + "/AppInventor/assets/" + file;
            }
        }
        return file;
    }
    
    @SimpleFunction
    public static YailList LikeContainer(final HVArrangement component, final String string, final Object tag) {
        // Record layout: type tag, width, height, tag, the text, whether the arrangement is
        // vertical, then both alignments. Sizes come from getComponentSize, so they are dp values
        // or size codes.
        return YailList.makeList(new Object[] {
            "Container", getComponentSize(component, true), getComponentSize(component, false), tag, string, component instanceof VerticalArrangement, component.AlignHorizontal(), component.AlignVertical()
        });
    }
    
    @SimpleFunction
    public static YailList LikeLabel(final Label component, final Object tag, final Object singleLine, final Object font) {
        // The font size is truncated to int, so 14.5 becomes 14. singleLine and font are passed
        // through untouched at the end of the record.
        return YailList.makeList(new Object[] {
            "LABEL", getComponentSize(component, true), getComponentSize(component, false), tag, component.BackgroundColor(), component.FontBold(), component.FontItalic(), (int)component.FontSize(), component.TextAlignment(), component.TextColor(),
            singleLine, font
        });
    }
    
    @SimpleFunction
    public YailList LikeIcon(final Label component, final Object tag, final boolean isChangeIcon) {
        // Same layout as the label record, except that the last two fields are the label's current
        // text and the isChangeIcon flag.
        return YailList.makeList(new Object[] {
            "Icon", getComponentSize(component, true), getComponentSize(component, false), tag, component.BackgroundColor(), component.FontBold(), component.FontItalic(), (int)component.FontSize(), component.TextAlignment(), component.TextColor(),
            component.Text(), isChangeIcon
        });
    }
    
    @SimpleFunction
    public YailList LikeImage(final AndroidViewComponent component, final String tag, final Object scaleType, final int radius) {
        final YailList data = YailList.makeList(new Object[] {
            "IMAGE", getComponentSize(component, true), getComponentSize(component, false), tag, scaleType, radius});
        // Records the largest image size seen so far, in pixels. For example, a 150 dp wide image
        // at density 2.0 raises maxWidth to 300 unless it is already larger. The limits only grow.
        if (this.imageCache.maxWidth < this.dpToPx(getComponentSize(component, true))) {
        	this.imageCache.maxWidth = this.dpToPx(getComponentSize(component, true));
        }
        if (this.imageCache.maxHeight < this.dpToPx(getComponentSize(component, false))) {
        	this.imageCache.maxHeight = this.dpToPx(getComponentSize(component, false));
        }
        return data;
    }
    
    @SimpleFunction
    public YailList LikeButton(final Button component, final String tag, final Object singleLine, final Object font) {
        return YailList.makeList(new Object[] {
            "BUTTON", getComponentSize(component, true), getComponentSize(component, false), tag, component.BackgroundColor(), component.FontBold(), component.FontItalic(), (int)component.FontSize(), component.TextAlignment(), component.TextColor(),
            singleLine, font
        });
    }
    
    @SimpleFunction
    public YailList LikeCheckBox(final CheckBox component, final String tag, final String labelText) {
        // The checkbox record has no text-alignment field. Text color sits at index 8 instead of
        // 9, and labelText at index 9.
        return YailList.makeList(new Object[] {
            "CheckBox", getComponentSize(component, true), getComponentSize(component, false), tag, component.BackgroundColor(), component.FontBold(), component.FontItalic(), (int)component.FontSize(), component.TextColor(),
            labelText
        });
    }
    
    @SimpleFunction
    public YailList makeLabelData(final int width, final int height, final String tag, final int backColor, final boolean fontBold, final boolean fontItalic, final int fontSize, final int textAlign, final int textColor, final boolean singleLine, final String font) {
        // Same field order as LikeLabel, but the caller supplies width and height directly instead
        // of reading them from a component.
        return YailList.makeList(new Object[] {
            "LABEL", width, height, tag, backColor, fontBold, fontItalic, fontSize, textAlign, textColor,
            singleLine, font
        });
    }
    
    @SimpleFunction
    public YailList makeIconData(final int width, final int height, final String tag, final int backColor, final boolean fontBold, final boolean fontItalic, final int fontSize, final int textAlign, final int textColor, final Object text, final boolean isChangeIcon) {
        return YailList.makeList(new Object[] {
            "Icon", width, height, tag, backColor, fontBold, fontItalic, fontSize, textAlign, textColor,
            text, isChangeIcon
        });
    }
    
    @SimpleFunction
    public YailList makeButtonData(final int width, final int height, final String tag, final int backColor, final boolean fontBold, final boolean fontItalic, final int fontSize, final int textAlign, final int textColor, final boolean singleLine, final String font) {
        return YailList.makeList(new Object[] {
            "BUTTON", width, height, tag, backColor, fontBold, fontItalic, fontSize, textAlign, textColor,
            singleLine, font
        });
    }
    
    @SimpleFunction
    public YailList makeCheckBoxData(final int width, final int height, final String tag, final int backColor, final boolean fontBold, final boolean fontItalic, final int fontSize, final int textColor, final String labelText) {
        return YailList.makeList(new Object[] {
            "CheckBox", width, height, tag, backColor, fontBold, fontItalic, fontSize, textColor,
            labelText
        });
    }
    
    public void showItems(final List data) {
    	// Shows nothing without authorization. The first call builds the adapter and attaches it
    	// to listView, so RegisHVA must have run by then. Later calls only replace the adapter's
    	// contents.
    	if (this.isAuthorized()) {
	        if (this.adapter != null) {
	            this.adapter.updateItems(data);
	        }
	        else if (this.isAuthorized()) {
	            this.adapter = new CardAdapter(data);
	            this.listView.setAdapter(this.adapter);
	        }
		}
    }
    
    public Typeface loadTypeface(String localTypeFaceName) {
        Typeface typeFace;
        // Checks null safely, since "".equals(null) is false before the null test runs. Both empty
        // and null fall back to Typeface.DEFAULT.
        if (!"".equals(localTypeFaceName) && localTypeFaceName != null) {
            if (this.isRepl) {
                // In the companion the font is read from the assets folder on external storage. In
                // the packaged app it is read from the APK assets.
                localTypeFaceName = this.resolvePath("//" + localTypeFaceName);
                typeFace = Typeface.createFromFile(localTypeFaceName);
            }
            else {
                typeFace = Typeface.createFromAsset(this.context.getAssets(), localTypeFaceName);
            }
        }
        else {
            typeFace = Typeface.DEFAULT;
        }
        return typeFace;
    }
    
    @SimpleFunction(description = "Clear Chace on Storage")
    public void ClearChache() {
    	if (imageCache != null) {
    		this.imageCache.clearAll();
    	}
    }
    
    @SimpleFunction(description = "Clear Specified Chace on Storage")
    public void ClearSpecifiedChache(final String name) {
    	// Removes the entry stored under the decimal string of the name's hashCode. For example,
    	// "a" maps to the key "97".
    	this.imageCache.remove(String.valueOf(name.hashCode()));
    }
    
    @DesignerProperty(defaultValue = "2", editorType = "non_negative_integer")
    @SimpleProperty
    public void Columns(final int val) {
        // Changes the record count per row for rowOf and getRowCount. Rows that already exist keep
        // the column count their CardHolder was built with.
        this.columns = val;
    }
    
    @SimpleProperty
    public int Columns() {
        return this.columns;
    }
    
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void LabelPrimeColor(final int val) {
        this.labelPrimeColor = val;
    }
    
    @SimpleProperty
    public int LabelPrimeColor() {
        return this.labelPrimeColor;
    }
    
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void LabelSecondColor(final int val) {
        this.labelSecondColor = val;
    }
    
    @SimpleProperty
    public int LabelSecondColor() {
        return this.labelSecondColor;
    }
    
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void LabelBackColor(final int val) {
        this.labelBackColor = val;
    }
    
    @SimpleProperty
    public int LabelBackColor() {
        return this.labelBackColor;
    }
    
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void CardColor(final int val) {
        this.cardColor = val;
    }
    
    @SimpleProperty
    public int CardColor() {
        return this.cardColor;
    }
    
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void RippleColor(final int val) {
        this.rippleColor = val;
    }
    
    @SimpleProperty
    public int RippleColor() {
        return this.rippleColor;
    }
    
    @DesignerProperty(defaultValue = "45", editorType = "non_negative_integer")
    @SimpleProperty
    public void RippleAlpha(final int val) {
        this.rippleAlpha = val;
    }
    
    @SimpleProperty
    public int RippleAlpha() {
        return this.rippleAlpha;
    }
    
    @DesignerProperty(defaultValue = "11", editorType = "non_negative_integer")
    @SimpleProperty
    public void LabelPrimeSize(final int val) {
        this.labelPrimeSize = val;
    }
    
    @SimpleProperty
    public int LabelPrimeSize() {
        return this.labelPrimeSize;
    }
    
    @DesignerProperty(defaultValue = "8", editorType = "non_negative_integer")
    @SimpleProperty
    public void LabelSecondSize(final int val) {
        this.labelSecondSize = val;
    }
    
    @SimpleProperty
    public int LabelSecondSize() {
        return this.labelSecondSize;
    }
    
    @DesignerProperty(defaultValue = "1", editorType = "non_negative_integer")
    @SimpleProperty
    public void LabelCorner(final int val) {
        this.labelCorner = val;
        // Values outside 1 to 4 fall back to 1. For example, both 0 and 5 store 1.
        if (val < 1 || val > 4) {
            this.labelCorner = 1;
        }
    }
    
    @SimpleProperty
    public int LabelCorner() {
        return this.labelCorner;
    }
    
    @DesignerProperty(defaultValue = "4", editorType = "non_negative_integer")
    @SimpleProperty
    public void Margin(final int val) {
        this.margin = val;
    }
    
    @SimpleProperty
    public int Margin() {
        return this.margin;
    }
    
    @DesignerProperty(defaultValue = "4", editorType = "non_negative_integer")
    @SimpleProperty
    public void Shadow(final int val) {
        this.shadow = val;
    }
    
    @SimpleProperty
    public int Shadow() {
        return this.shadow;
    }
    
    @DesignerProperty(defaultValue = "4", editorType = "non_negative_integer")
    @SimpleProperty
    public void Radius(final int val) {
        this.radius = val;
    }
    
    @SimpleProperty
    public int Radius() {
    	return this.radius;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void UseChachetoStorage(final boolean val) {
    	// Passes straight through to the image cache, so the setting changes what the cache does
    	// from then on.
    	this.imageCache.useStorageCache = val;
    }
    
    @SimpleProperty
    public boolean UseChachetoStorage() {
    	return this.imageCache.useStorageCache;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void SingleImageFit(final boolean val) {
        this.singleImageFit = val;
    }
    
    @SimpleProperty
    public boolean SingleImageFit() {
        return this.singleImageFit;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void RippleEffect(final boolean val) {
        this.rippleEffect = val;
    }
    
    @SimpleProperty
    public boolean RippleEffect() {
        return this.rippleEffect;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void RippleZoom(final boolean val) {
        this.rippleZoom = val;
    }
    
    @SimpleProperty
    public boolean RippleZoom() {
        return this.rippleZoom;
    }
    
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void FadeImage(final boolean val) {
        this.imageCache.fadeImage = val;
    }
    
    @SimpleProperty
    public boolean FadeImage() {
        return this.imageCache.fadeImage;
    }
    
    @SimpleProperty
    public int SelectionIndex() {
        return this.selectionIndex;
    }
    
    @DesignerProperty(defaultValue = "", editorType = "asset")
    @SimpleProperty
    public void FontIcon(final String val) {
        // Loads from the same places as loadTypeface. createFromAsset throws if the named asset is
        // missing, and that exception is not caught here.
        if (!"".equals(val) && val != null) {
            if (this.isRepl) {
                this.iconTypeface = Typeface.createFromFile(this.resolvePath("//" + val));
            }
            else {
                this.iconTypeface = Typeface.createFromAsset(this.context.getAssets(), val);
            }
        }
        else {
            this.iconTypeface = Typeface.DEFAULT;
        }
    }
    
    @DesignerProperty(defaultValue = "", editorType = "asset")
    @SimpleProperty
    public void ImageLoading(final String val) {
        // Names that do not start with a slash get "//" added, so resolvePath treats them as asset
        // names. For example, "load.gif" becomes "//load.gif".
        if (val.startsWith("/")) {
            this.imagePath = val;
        }
        else {
            this.imagePath = "//" + val;
        }
        this.imageCache.setLoadingImage(this.imagePath);
    }
    
    @SimpleFunction(description = "Clear All Items")
    public void Clear() {
        this.items.clear();
        this.filtered.clear();
        this.filteredIndexes.clear();
        // Once an adapter exists, resetFilter redraws the now empty full list, which clears the
        // grid on screen.
        this.resetFilter();
    }
    
    @SimpleProperty
    public void ScrollToPos(final int idx) {
        if (this.listView != null && this.adapter != null) {
            // idx is 1-based and is converted to a row before scrolling. Nothing happens until the
            // list view and its adapter exist.
            this.listView.smoothScrollToPosition(this.rowOf(idx - 1));
        }
    }
    
    @SimpleProperty
    public void GoToPos(final int idx) {
        if (this.listView != null && this.adapter != null) {
            // Same 1-based index-to-row mapping as ScrollToPos, but the list jumps to the row
            // without animating.
            this.listView.setSelection(this.rowOf(idx - 1));
        }
    }
    
    // Maps an item index to the grid row that holds it
    private int rowOf(final int pos) {
        // Converts a zero-based item position into the row that holds it by integer division by
        // the column count. With 2 columns, item 5 (pos 4) lands in row 2. Positions at or below
        // zero go to row 0, and positions past the end go to the last item's row. The adapter must
        // already exist.
        return (pos <= 0) ? 0 : ((pos >= this.adapter.items.size()) ? ((this.adapter.items.size() - 1) / this.columns) : ((int)((double)pos / this.columns)));
    }
    
    @SimpleFunction(description = "")
    public void SetValue(final YailList value, final int index) {
        if (index < 1) {
            return;
        }
        // The index is 1-based and counts within the active list. An index out of range is ignored
        // without any message.
        if (this.filtering) {
            if (index > this.filtered.size()) {
                return;
            }
            this.filtered.set(index - 1, value);
            // Keeps the full list in step. With filteredIndexes [0, 4, 6], SetValue(v, 2) replaces
            // filtered[1] and items[4].
            this.items.set(this.filteredIndexes.get(index - 1), value);
            this.showItems(this.filtered);
        }
        else {
            if (index > this.items.size()) {
                return;
            }
            this.items.set(index - 1, value);
            this.showItems(this.items);
        }
    }
    
    @SimpleFunction(description = "")
    public YailList GetValue(final int index) {
        // An index below 1 or past the end of the active list returns an empty list instead of
        // throwing.
        if (index < 1) {
            return YailList.makeEmptyList();
        }
        if (this.filtering) {
            if (index > this.filtered.size()) {
                return YailList.makeEmptyList();
            }
            return (YailList) this.filtered.get(index - 1);
        }
        else {
            if (index > this.items.size()) {
                return YailList.makeEmptyList();
            }
            return (YailList) this.items.get(index - 1);
        }
    }
    
    @SimpleFunction(description = "")
    public YailList GetAllValue() {
        if (this.filtering) {
            // Wraps the active list, so while a filter is on only the matching records come back.
            return YailList.makeList(this.filtered);
        }
        return YailList.makeList(this.items);
    }
    
    @SimpleFunction
    public void Filter(final int indexValue, String value, boolean ignoreCase, final boolean isContains) {
        // An empty value turns filtering off instead of matching every record. indexValue picks a
        // field of each record, counted from 1.
        if (!value.isEmpty()) {
            this.filtered.clear();
            this.filteredIndexes.clear();
            for (int i = 0; i < this.items.size(); ++i) {
                // Each record must be a YailList that has the chosen field. For example, with
                // records ("Ann"), ("Bob") and ("Anna"), Filter(1, "an", true, true) keeps Ann and
                // Anna with indexes [0, 2].
                String strData = ((YailList) this.items.get(i)).getString(indexValue - 1);
                if (ignoreCase) {
                    // Lowercases the search value on every pass as well as the field, so the two
                    // compare case-insensitively.
                    strData = strData.toLowerCase();
                    value = value.toLowerCase();
                }
                if (isContains) {
                    if (strData.contains(value)) {
                        this.filtered.add(this.items.get(i));
                        this.filteredIndexes.add(i);
                    }
                }
                else if (strData.equals(value)) {
                    this.filtered.add(this.items.get(i));
                    this.filteredIndexes.add(i);
                }
            }
            // Filtering stays on even when nothing matches, and then the grid shows an empty list.
            this.filtering = true;
            this.showItems(this.filtered);
        }
        else {
            this.resetFilter();
        }
    }
    
    @SimpleFunction
    public void resetFilter() {
        this.filtering = false;
        // Only redraws when an adapter already exists. Before the first showItems there is nothing
        // to redraw.
        if (this.adapter != null) {
            this.showItems(this.items);
        }
    }
    
    @SimpleEvent
    public void Scrolling(final boolean isDown) {
        // Called from the scroll listener. isDown is true when the first visible row index has
        // increased.
        EventDispatcher.dispatchEvent(this, "Scrolling", new Object[] { isDown });
    }
    
    @SimpleEvent
    public void Rippled(final YailList value) {
        // Each ripple callback counts down. The event fires once the count reaches zero or below,
        // with the row that rippled last.
        this.rippleData = value;
        --this.rippleCount;
        if (this.rippleCount <= 0) {
            this.rippling = false;
            EventDispatcher.dispatchEvent(this, "Rippled", new Object[] { this.rippleData });
        }
    }
    
    @SimpleEvent
    public void AfterClicked(final int idx, final Object data, final int compId) {
        // Passes the index, the data and the component id through unchanged to the App Inventor
        // event.
        EventDispatcher.dispatchEvent(this, "AfterClicked", new Object[] { idx, data, compId });
    }
    
    @SimpleEvent
    public void AfterLongClicked(final int idx, final Object data, final int compId) {
        EventDispatcher.dispatchEvent(this, "AfterLongClicked", new Object[] { idx, data, compId });
    }
    
    @SimpleEvent
    public void CheckBoxChanged(final int idx, final boolean isChecked, final int compId) {
        EventDispatcher.dispatchEvent(this, "CheckBoxChanged", new Object[] { idx, isChecked, compId });
    }
    
    public int pxToDp(final float sizeInPixel) {
        // Truncates toward zero. For example, 301 px at density 2.0 gives 150 dp.
        return (int)(sizeInPixel / this.context.getResources().getDisplayMetrics().density);
    }
    
    /**
     * Backs the list with one row per group of `columns` records. Each row's view belongs to a
     * CardHolder, and two parallel lists let a recycled view be matched back to its holder.
     */
    public class CardAdapter extends BaseAdapter
    {
        List<CardHolder> holders;
        List<View> views;
        public List items;
        private int offset;
        
        public CardAdapter(final List data) {
            this.offset = 0;
            this.items = new ArrayList();
            this.holders = new ArrayList<CardHolder>();
            this.views = new ArrayList<View>();
            this.items.clear();
            this.items.addAll(data);
        }
        
        /**
         * Copies the records into the adapter's own list. Later changes to the caller's list are
         * not seen until the next update.
         */
        public void updateItems(final List data) {
            this.items.clear();
            this.items.addAll(data);
            this.notifyDataSetChanged();
        }
        
        public int getCount() {
            // Counts rows, not records, so the list view asks for one view per row.
            return this.getRowCount();
        }
        
        // Number of rows needed to show all items at the current column count
        private int getRowCount() {
            final int count = this.items.size();
            // Rounds up through a float division. With 5 records and 2 columns, rows is 2.5 and 5
            // / 2 is 2, so the count is 3. With 4 records it is exactly 2, and with 0 records it
            // is 0.
            final double rows = count / ((double)GridCardView.this.columns);
            return (rows == count / GridCardView.this.columns) ? ((int)rows) : (1 + (int)rows);
        }
        
        public Object getItem(final int position) {
            return this.items.get(position);
        }
        
        public long getItemId(final int position) {
            return position;
        }
        
        public View getView(final int position, View convertView, final ViewGroup parent) {
            CardHolder cv;
            if (convertView == null) {
                // A new holder gets the current column count. Its view is stored at the same
                // position in views as the holder in holders.
                cv = new CardHolder(GridCardView.this, GridCardView.this.columns);
                convertView = cv.getView();
                this.holders.add(cv);
                this.views.add(cv.getView());
            }
            else {
                // The same view object is returned from holders on recycle, so indexOf finds it in
                // the parallel views list and yields its holder.
                cv = this.holders.get(this.views.indexOf(convertView));
            }
            // The holder gets the row index and the whole record list at bind time, so a recycled
            // row is re-bound to its new position.
            cv.page = position;
            cv.bindData(this.items);
            return convertView;
        }
        
        private class PositionClickListener implements View.OnClickListener
        {
            private int position;
            
            PositionClickListener(final int position) {
                this.position = position;
            }
            
            public void onClick(final View view) {
            }
        }
    }
}
