/*
 * Builds and runs a screen for browsing and playing movies. The static block interns the symbols
 * and makes the component type names and constants, and the constructor makes one ModuleMethod per
 * selector. run(CallContext) then queues globals, procedures, components and events, or installs
 * them at once in the REPL, and $define turns those queues into live components, globals and
 * registered events. At run time dispatchEvent finds the handler bound as component$event and runs
 * it through runHandler, which turns exceptions into alerts. Handlers and procedures share state
 * only through the g$ globals (read with global, written with setGlobal) and through component
 * properties reached by symbol. Data arrives through chained Web requests: token, then count, then
 * the movie CSV, then the latest list and the tag count, each started from an earlier response
 * handler.
 */
package io.zaldatec.bimlind.bighot;

import com.google.appinventor.components.runtime.AdmobAd;
import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EXOPlayer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCircularProgress;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.Switch;
import com.google.appinventor.components.runtime.TaifunTextbox;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.ViewPager;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import io.evvenix.FbAds.FbBanner;
import io.evvenix.FbAds.FbInterstitial;
import io.evvenix.FbAds.FbRewardedVideo;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

import nara.narisoft.kuszab86.owngridview.GridCardView;

/**
 * Main screen compiled from App Inventor/Zaldatec blocks: tabs of movie card grids loaded from the
 * sheet server (g$server), search and filter, favourites kept in TinyDB, and a player page that
 * finds a movie's stream on its page. Procedures are global variables named p$..., applied through
 * the form's global environment like the other globals.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * run() resets it to null; $define sets it to this instance right after run(), even when run()
     * failed, before the components are made.
     */
    public static Screen1 Screen1 = null;
    /**
     * ModuleMethods by their Screen1$frame selector (25 to 296, but 26 is $define): thunks,
     * procedures, handlers and or operands. Static yet built in the constructor, so each new instance replaces them.
     */
    static ModuleMethod[] bySelector;
    // Selectors of the procedures and handlers taking 1, 2, 3 and 4 arguments; the rest take none.
    static final int[][] WITH_ARGUMENTS = {
            {49, 50, 55, 56, 58, 59, 61, 62, 64, 65, 67, 68, 73, 74, 76, 77, 118, 212, 236, 237},
            {179, 242}, {258, 261, 266, 271, 285}, {91, 238, 249, 250, 251, 254, 255, 262, 263, 286, 287}};
    /**
     * Type symbols: the runtime coerces arguments and property values to any, text, number,
     * boolean or list, and $ joins a component name and an event name into a handler name. Where
     * two names are declared for one value, such as Lit893 and SYM_NUMBER, the static block gives
     * both the same object.
     */
    static final SimpleSymbol SYM_ANY, SYM_TEXT, SYM_NUMBER, SYM_BOOLEAN, SYM_LIST, SYM_DOLLAR, SYM_THE_NULL_VALUE,
            SYM_GETMESSAGE, SYM_SCREEN1, Lit893, Lit1112, Lit1304;
    // Design and event-time properties.
    static final SimpleSymbol SYM_ACCENT_COLOR, SYM_ALIGN_HORIZONTAL, SYM_ALIGN_VERTICAL, SYM_APP_ID, SYM_APP_NAME,
            SYM_HIGH_QUALITY, SYM_NAVIGATION_BAR_COLOR, SYM_PRIMARY_COLOR, SYM_PRIMARY_COLOR_DARK,
            SYM_RECEIVE_SHARED_TEXT, SYM_SHOW_OPTIONS_MENU, SYM_TITLE, SYM_TITLE_VISIBLE, SYM_TITLEBAR_TEXT_COLOR,
            SYM_STATUSBAR_LIGHT_ICONS, SYM_WIDTH, SYM_HEIGHT, SYM_TEXT_PROPERTY, SYM_FONT_BOLD, SYM_VISIBLE, Lit273,
            SYM_COLOR, SYM_HINT, SYM_ITEMS_FROM_STRING, SYM_NAMESPACE, SYM_PLACEMENT_ID, SYM_ON, SYM_ENABLED,
            SYM_NOTIFIER_LENGTH, SYM_TIMER_ALWAYS_FIRES, SYM_TIMER_ENABLED, SYM_TIMER_INTERVAL, SYM_COLUMNS,
            SYM_CURRENT_PAGE, SYM_URL, SYM_SOURCE;
    // Component methods.
    static final SimpleSymbol SYM_GET_VALUE, SYM_STORE_VALUE, SYM_REGIS_HVA, SYM_REGISTER_TEXT_BOX, SYM_LOAD_AD,
            SYM_SHOW_CUSTOM_CHOOSE_DIALOG, SYM_SHOW_ALERT, SYM_FILTER, SYM_START, SYM_GET, SYM_URI_ENCODE, SYM_PAUSE,
            SYM_PLAY, SYM_LOAD_INTERSTITIAL, SYM_SHARE_MESSAGE, SYM_SHOW_INTERSTITIAL, SYM_SHOW_REWARDED,
            SYM_SHOW_INTERSTITIAL_AD;
    // Events.
    static final SimpleSymbol SYM_INITIALIZE, SYM_ON_APP_RESUME, SYM_BACK_PRESSED, SYM_ERROR_OCCURRED,
            SYM_GOT_CUSTOM_CHOOSE_DIALOG, SYM_GOT_FOCUS, SYM_CLICK, SYM_ENTER_PRESSED, SYM_AFTER_TEXT_CHANGED,
            SYM_PAGE_SELECTED, SYM_ITEM_SELECTED, SYM_GOT_TEXT, SYM_AFTER_CLICKED, SYM_ON_VIDEO_PLAY,
            SYM_ON_VIDEO_LOADING, SYM_ON_VIDEO_COMPLETE, SYM_ON_FULL_SCREEN, SYM_ON_EXIT_FULL_SCREEN, SYM_CLICKED,
            SYM_ON_DISCONNECT, SYM_TIMER, SYM_INTERSTITIAL_AD_LOADED, SYM_REWARDED_AD_LOADED, SYM_ON_AD_LOADED;
    // Globals and procedures.
    static final SimpleSymbol SYM_G_SERVER, SYM_G_TOKEN, SYM_G_COUNT, SYM_G_PAGE, SYM_G_PAGE_SIZE, SYM_G_MOVIE_LIST,
            Lit13, SYM_G_LATEST_LIST, Lit14, SYM_G_SEARCH_LIST, Lit10, SYM_G_FAV_LIST, SYM_G_CURRENT,
            SYM_G_VIDEO_URL, SYM_G_TAG_COUNT, SYM_G_MESSAGE, SYM_G_AUTOPLAY, SYM_G_FULL_SCREEN, SYM_G_QUERY,
            SYM_G_TAB, SYM_G_ADS_SHOWN, SYM_G_LOADED, SYM_G_DETAIL, SYM_G_TABS, SYM_P_SHOW_TAB, SYM_P_MAKE_URL,
            SYM_P_HIDE_PLAYER, SYM_P_OPEN_MOVIE, SYM_P_SET_LOADING, SYM_P_SHOW_MESSAGE, SYM_P_SAVE_FAVORITE,
            SYM_P_SEARCH, SYM_P_LOAD_ALL, SYM_P_PLAY, SYM_P_SET_FULL_SCREEN, SYM_P_LOAD_LATEST, SYM_P_LOAD_TAGS,
            SYM_P_SHOW_ADS;
    // Component names.
    static final SimpleSymbol SYM_MAIN_BOX, SYM_TOP_BAR, SYM_TITLE_LABEL, SYM_SPACE2, SYM_SEARCH_BAR, SYM_LOADING_BAR,
            Lit276, SYM_CIRCULAR_PROGRESS2, SYM_SEARCH_BOX, SYM_SEARCH_BTN, SYM_REFRESH_BTN, SYM_VIEW_PAGER1,
            SYM_HOME_PAGE, SYM_HOME_LABEL, SYM_HOME_LIST, SYM_LATEST_PAGE, SYM_LATEST_LABEL, SYM_LATEST_LIST,
            SYM_SEARCH_PAGE, SYM_SEARCH_LABEL, SYM_FILTER_BAR, SYM_TAG_LABEL, SYM_SEARCH_LIST, SYM_FAV_PAGE,
            SYM_FAV_LABEL, SYM_FAV_LIST, SYM_MORE_PAGE, SYM_MORE_LABEL, SYM_MORE_LIST, SYM_MORE_BAR, SYM_COUNT_LABEL,
            SYM_SPACE3, SYM_PAGE_LABEL, SYM_SPACE4, SYM_TINY_DB1, SYM_LAINYA_BTN, SYM_NOTICE_BAR, SYM_NOTICE_LABEL,
            SYM_MESSAGE, SYM_BOTTOM_NAVIGATION1, SYM_PLAYER_PAGE, Lit99, SYM_PLAYER_BAR, SYM_PLAYER_TITLE,
            SYM_PLAYER_BOX, SYM_VIDEO_PROGRESS, SYM_STATUS_LABEL, SYM_GENRE_LABEL, SYM_DETAIL_LABEL, SYM_ACTION_BAR,
            SYM_AD_BOX, SYM_FB_BANNER1, SYM_FAV_BTN, SYM_SHARE_BTN, SYM_AUTOPLAY_LABEL, SYM_SWITCH1, SYM_CLOSE_BAR,
            SYM_SPACE5, SYM_FB_REWARDED_VIDEO1, SYM_SPACE6, SYM_SPACE7, SYM_SPACE8, SYM_BUTTON1, SYM_FILTER_LABEL,
            SYM_FILTER_BOX, SYM_SPACE9, SYM_TAIFUN_TEXTBOX1, SYM_PARSING, SYM_NETWORK1, SYM_NOTIFIER_CHOOSE,
            SYM_CLOCK2, SYM_CLOCK_SCREEN, SYM_GET_LIST, SYM_GET_DATA, SYM_LENGTH_LIST, SYM_DATA_SEARCH,
            SYM_GET_MESSAGE, SYM_GRID_CARD_VIEW1, SYM_GRID_CARD_VIEW2, SYM_URL_VIDEO, SYM_LENGTH_TAG,
            SYM_GRID_CARD_VIEW3, SYM_SPACE10, SYM_GRID_CARD_VIEW4, SYM_EXO_PLAYER1, SYM_ADMOB_AD1, SYM_SPACE11,
            SYM_SPACE12, SYM_GRID_CARD_VIEW5, SYM_NEW_LIST, Lit892, SYM_ACCESS_TOKEN, SYM_SPACE13, SYM_SPACE14,
            SYM_SPACE15, SYM_SHARING1, SYM_FB_INTERSTITIAL1;
    /**
     * Fully qualified class names of the component types, which $define hands to Invoke.make to
     * build each queued component. For example, componentType("Label") gives
     * com.google.appinventor.components.runtime.Label, while the ad and grid classes from other
     * packages are spelled out in full.
     */
    static final FString VERTICAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT_TYPE, LABEL_TYPE, SPACE_VIEW_TYPE,
            CIRCULAR_PROGRESS_TYPE, TEXT_BOX_TYPE, BUTTON_TYPE, VIEW_PAGER_TYPE, TINY_DB_TYPE, BOTTOM_NAVIGATION_TYPE,
            FB_BANNER_TYPE, SWITCH_TYPE, FB_REWARDED_VIDEO_TYPE, TAIFUN_TEXTBOX_TYPE, NOTIFIER_TYPE, CLOCK_TYPE,
            GRID_CARD_VIEW_TYPE, FB_INTERSTITIAL_TYPE, WEB_TYPE, NETWORK_TYPE, EXO_PLAYER_TYPE, ADMOB_AD_TYPE,
            SHARING_TYPE;
    // Lit21, Lit23 and Lit25 are the CSV columns title, poster and genre.
    static final IntNum ONE, Lit21, TWO, Lit23, THREE, Lit25, FIVE, EIGHT, TEN, ZERO, FILL_PARENT, PLAYER_HEIGHT,
            ADS_INTERVAL, CLOCK_INTERVAL, TITLEBAR_TEXT_COLOR, ACCENT_COLOR, WHITE, NAVIGATION_BAR_COLOR;
    // Argument types of the primitives; the LitN are the frames' names for them.
    static final LList LIST_NUMBER, Lit894, Lit934, Lit1188, Lit1189, Lit1191, Lit1192, Lit1194, Lit1195, Lit1285,
            Lit1286, Lit1288, Lit1289, Lit1291, Lit1292, Lit1306, Lit1307, Lit1309, Lit1310, Lit1312, Lit1313,
            Lit1437, Lit1438, Lit1440, Lit1441, Lit1443, Lit1444, LIST_ANY, Lit895, Lit935, Lit1198, Lit1295,
            Lit1316, Lit1447, TEXT, Lit1187, Lit1190, Lit1193, Lit1284, Lit1287, Lit1290, Lit1305, Lit1308, Lit1311,
            Lit1436, Lit1439, Lit1442, TEXT_TEXT, Lit1196, Lit1293, Lit1314, Lit1445, Lit1197, Lit1294,
            Lit1315, Lit1446, ANY_ANY, ANY_LIST, LIST, BOOLEAN, NUMBER_NUMBER, TEXT_ANY;
    /**
     * Debug flag of the form; every run(CallContext) sets it to false.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field has the same name as its component symbol, because $define stores every
     * created component into the field of that name with SlotSet, so renaming only one side breaks
     * that store. The fields stay null until $define has built the components, which is why
     * Screen1$Initialize can pass home_list and the others to component methods.
     */
    public VerticalArrangement main_box, home_page, home_list, latest_page, latest_list, search_page, search_list,
            fav_page, fav_list, more_page, more_list, player_page, player_box, ad_box;
    public HorizontalArrangement top_bar, search_bar, loading_bar, filter_bar, more_bar, notice_bar, player_bar,
            action_bar, close_bar;
    public Label title_label, home_label, latest_label, search_label, tag_label, fav_label, more_label, count_label,
            page_label, notice_label, player_title, status_label, genre_label, detail_label, autoplay_label,
            filter_label;
    public SpaceView Space2, Space3, Space4, Space5, Space6, Space7, Space8, Space9, Space10, Space11, Space12,
            Space13, Space14, Space15;
    public MakeroidCircularProgress Circular_Progress2, video_progress;
    public TextBox search_box, filter_box;
    public Button search_btn, refresh_btn, Lainya_btn, message, fav_btn, share_btn, Button1;
    public ViewPager View_Pager1;
    public TinyDB TinyDB1;
    public BottomNavigation Bottom_Navigation1;
    public FbBanner FbBanner1;
    public Switch Switch1;
    public FbRewardedVideo FbRewardedVideo1;
    public TaifunTextbox TaifunTextbox1;
    public Notifier Notifier_choose;
    public Clock Clock2, Clock_screen;
    /**
     * The five grids show home, latest, search, favourites and the paged list, and
     * Screen1$Initialize ties each to its arrangement with RegisHVA.
     */
    public GridCardView GridCardView1, GridCardView2, GridCardView3, GridCardView4, GridCardView5;
    public FbInterstitial FbInterstitial1;
    /**
     * One Web component per kind of request, so each response reaches its own GotText handler.
     * parsing reads the address that url_video returned, and the others fetch files from the
     * server through make_url.
     */
    public Web parsing, get_list, get_data, length_list, data_search, get_message, url_video, length_tag, new_list,
            access_token;
    public Network Network1;
    public EXOPlayer EXO_Player1;
    public AdmobAd AdmobAd1;
    public Sharing Sharing1;
    /**
     * Queues that run(CallContext) fills through the addTo... methods and that $define turns into
     * live objects. Each add conses onto the front, so a queue holds its entries newest first, and
     * $define reverses the component, global and after-creation queues to replay them in the order
     * they were added.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component name and event name. $define walks this queue without reversing it, so
     * events are registered newest first.
     */
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names such as search_btn$Click and the form's own name to
     * their objects. Every run(CallContext) makes it afresh.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of the queued globals once $define has applied their thunks. Its name is
     * the form name followed by -global-vars, here Screen1-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethods for the form's own operations, made in the constructor with selectors 9 to 24
     * and 26 so that the Scheme side can reach them by selector.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;

    static {
        // Any throwable raised while building the constants goes through rethrow, so the static
        // block needs no checked exception.
        try {
            // Every symbol comes from sym, which returns the interned symbol for the name, so
            // equal names made here and in the runtime are the same object.
            SYM_ANY = sym("any");
            SYM_TEXT = sym("text");
            // The chained assignment gives Lit893 and SYM_NUMBER the very same symbol. The same
            // pattern gives Lit273, Lit13, Lit14, Lit10, Lit276, Lit99 and Lit892 their partners'
            // objects.
            Lit893 = SYM_NUMBER = sym("number");
            SYM_BOOLEAN = sym("boolean");
            SYM_LIST = sym("list");
            SYM_DOLLAR = sym("$");
            // Name under which $define queues one more global, made from bySelector[25] after all
            // the others.
            SYM_THE_NULL_VALUE = sym("*the-null-value*");
            // processException reads an exception's message by looking up this named part.
            SYM_GETMESSAGE = sym("getMessage");
            SYM_SCREEN1 = sym("Screen1");
            Lit1112 = sym("responseContent");
            Lit1304 = sym("tag_list");
            // Design properties of the form, applied in a single set call by lambda3.
            SYM_ACCENT_COLOR = sym("AccentColor");
            SYM_ALIGN_HORIZONTAL = sym("AlignHorizontal");
            SYM_ALIGN_VERTICAL = sym("AlignVertical");
            SYM_APP_ID = sym("AppId");
            SYM_APP_NAME = sym("AppName");
            SYM_HIGH_QUALITY = sym("HighQuality");
            SYM_NAVIGATION_BAR_COLOR = sym("NavigationBarColor");
            SYM_PRIMARY_COLOR = sym("PrimaryColor");
            SYM_PRIMARY_COLOR_DARK = sym("PrimaryColorDark");
            SYM_RECEIVE_SHARED_TEXT = sym("ReceiveSharedText");
            SYM_SHOW_OPTIONS_MENU = sym("ShowOptionsMenu");
            SYM_TITLE = sym("Title");
            SYM_TITLE_VISIBLE = sym("TitleVisible");
            SYM_TITLEBAR_TEXT_COLOR = sym("TitlebarTextColor");
            SYM_STATUSBAR_LIGHT_ICONS = sym("StatusbarLightIcons");
            SYM_WIDTH = sym("Width");
            SYM_HEIGHT = sym("Height");
            SYM_TEXT_PROPERTY = sym("Text");
            SYM_FONT_BOLD = sym("FontBold");
            Lit273 = SYM_VISIBLE = sym("Visible");
            SYM_COLOR = sym("Color");
            SYM_HINT = sym("Hint");
            SYM_ITEMS_FROM_STRING = sym("ItemsFromString");
            SYM_NAMESPACE = sym("Namespace");
            SYM_PLACEMENT_ID = sym("PlacementID");
            SYM_ON = sym("On");
            SYM_ENABLED = sym("Enabled");
            SYM_NOTIFIER_LENGTH = sym("NotifierLength");
            SYM_TIMER_ALWAYS_FIRES = sym("TimerAlwaysFires");
            SYM_TIMER_ENABLED = sym("TimerEnabled");
            SYM_TIMER_INTERVAL = sym("TimerInterval");
            SYM_COLUMNS = sym("Columns");
            SYM_CURRENT_PAGE = sym("CurrentPage");
            SYM_URL = sym("Url");
            SYM_SOURCE = sym("Source");
            // Component method names passed to call, which invokes them through
            // runtime.callComponentMethod.
            SYM_GET_VALUE = sym("GetValue");
            SYM_STORE_VALUE = sym("StoreValue");
            SYM_REGIS_HVA = sym("RegisHVA");
            SYM_REGISTER_TEXT_BOX = sym("RegisterTextBox");
            SYM_LOAD_AD = sym("LoadAd");
            SYM_SHOW_CUSTOM_CHOOSE_DIALOG = sym("ShowCustomChooseDialog");
            SYM_SHOW_ALERT = sym("ShowAlert");
            SYM_FILTER = sym("Filter");
            SYM_START = sym("Start");
            SYM_GET = sym("Get");
            SYM_URI_ENCODE = sym("UriEncode");
            SYM_PAUSE = sym("Pause");
            SYM_PLAY = sym("Play");
            SYM_LOAD_INTERSTITIAL = sym("LoadInterstitial");
            SYM_SHARE_MESSAGE = sym("ShareMessage");
            SYM_SHOW_INTERSTITIAL = sym("ShowInterstitial");
            SYM_SHOW_REWARDED = sym("ShowRewarded");
            SYM_SHOW_INTERSTITIAL_AD = sym("ShowInterstitialAd");
            // Event names. Each is joined with a component name into a handler name in event() and
            // passed by name to the EventDispatcher registrations.
            SYM_INITIALIZE = sym("Initialize");
            SYM_ON_APP_RESUME = sym("OnAppResume");
            SYM_BACK_PRESSED = sym("BackPressed");
            SYM_ERROR_OCCURRED = sym("ErrorOccurred");
            SYM_GOT_CUSTOM_CHOOSE_DIALOG = sym("GotCustomChooseDialog");
            SYM_GOT_FOCUS = sym("GotFocus");
            SYM_CLICK = sym("Click");
            SYM_ENTER_PRESSED = sym("EnterPressed");
            SYM_AFTER_TEXT_CHANGED = sym("AfterTextChanged");
            SYM_PAGE_SELECTED = sym("PageSelected");
            SYM_ITEM_SELECTED = sym("ItemSelected");
            SYM_GOT_TEXT = sym("GotText");
            SYM_AFTER_CLICKED = sym("AfterClicked");
            // EXOPlayer's event names begin with a lower-case letter, and the handler methods
            // below copy them exactly, as in EXO_Player1$onVideo_Play.
            SYM_ON_VIDEO_PLAY = sym("onVideo_Play");
            SYM_ON_VIDEO_LOADING = sym("onVideo_Loading");
            SYM_ON_VIDEO_COMPLETE = sym("onVideo_Complete");
            SYM_ON_FULL_SCREEN = sym("onFullScreen");
            SYM_ON_EXIT_FULL_SCREEN = sym("onExitFullScreen");
            SYM_CLICKED = sym("Clicked");
            SYM_ON_DISCONNECT = sym("OnDisconnect");
            SYM_TIMER = sym("Timer");
            SYM_INTERSTITIAL_AD_LOADED = sym("InterstitialAdLoaded");
            SYM_REWARDED_AD_LOADED = sym("RewardedAdLoaded");
            SYM_ON_AD_LOADED = sym("OnAdLoaded");
            // Global names carry the g$ prefix and procedure names the p$ prefix. Both kinds live
            // in the global-variable environment and are reached through global, setGlobal and
            // apply.
            SYM_G_SERVER = sym("g$server");
            SYM_G_TOKEN = sym("g$token");
            SYM_G_COUNT = sym("g$count");
            SYM_G_PAGE = sym("g$page");
            SYM_G_PAGE_SIZE = sym("g$page_size");
            Lit13 = SYM_G_MOVIE_LIST = sym("g$movie_list");
            Lit14 = SYM_G_LATEST_LIST = sym("g$latest_list");
            Lit10 = SYM_G_SEARCH_LIST = sym("g$search_list");
            SYM_G_FAV_LIST = sym("g$fav_list");
            SYM_G_CURRENT = sym("g$current");
            SYM_G_VIDEO_URL = sym("g$video_url");
            SYM_G_TAG_COUNT = sym("g$tag_count");
            SYM_G_MESSAGE = sym("g$message");
            SYM_G_AUTOPLAY = sym("g$autoplay");
            SYM_G_FULL_SCREEN = sym("g$full_screen");
            SYM_G_QUERY = sym("g$query");
            SYM_G_TAB = sym("g$tab");
            SYM_G_ADS_SHOWN = sym("g$ads_shown");
            SYM_G_LOADED = sym("g$loaded");
            SYM_G_DETAIL = sym("g$detail");
            SYM_G_TABS = sym("g$tabs");
            SYM_P_SHOW_TAB = sym("p$show_tab");
            SYM_P_MAKE_URL = sym("p$make_url");
            SYM_P_HIDE_PLAYER = sym("p$hide_player");
            SYM_P_OPEN_MOVIE = sym("p$open_movie");
            SYM_P_SET_LOADING = sym("p$set_loading");
            SYM_P_SHOW_MESSAGE = sym("p$show_message");
            SYM_P_SAVE_FAVORITE = sym("p$save_favorite");
            SYM_P_SEARCH = sym("p$search");
            SYM_P_LOAD_ALL = sym("p$load_all");
            SYM_P_PLAY = sym("p$play");
            SYM_P_SET_FULL_SCREEN = sym("p$set_full_screen");
            SYM_P_LOAD_LATEST = sym("p$load_latest");
            SYM_P_LOAD_TAGS = sym("p$load_tags");
            SYM_P_SHOW_ADS = sym("p$show_ads");
            // Component names. Each must equal the name of the Java field that receives the
            // component in $define.
            SYM_MAIN_BOX = sym("main_box");
            SYM_TOP_BAR = sym("top_bar");
            SYM_TITLE_LABEL = sym("title_label");
            SYM_SPACE2 = sym("Space2");
            SYM_SEARCH_BAR = sym("search_bar");
            Lit276 = SYM_LOADING_BAR = sym("loading_bar");
            SYM_CIRCULAR_PROGRESS2 = sym("Circular_Progress2");
            SYM_SEARCH_BOX = sym("search_box");
            SYM_SEARCH_BTN = sym("search_btn");
            SYM_REFRESH_BTN = sym("refresh_btn");
            SYM_VIEW_PAGER1 = sym("View_Pager1");
            SYM_HOME_PAGE = sym("home_page");
            SYM_HOME_LABEL = sym("home_label");
            SYM_HOME_LIST = sym("home_list");
            SYM_LATEST_PAGE = sym("latest_page");
            SYM_LATEST_LABEL = sym("latest_label");
            SYM_LATEST_LIST = sym("latest_list");
            SYM_SEARCH_PAGE = sym("search_page");
            SYM_SEARCH_LABEL = sym("search_label");
            SYM_FILTER_BAR = sym("filter_bar");
            SYM_TAG_LABEL = sym("tag_label");
            SYM_SEARCH_LIST = sym("search_list");
            SYM_FAV_PAGE = sym("fav_page");
            SYM_FAV_LABEL = sym("fav_label");
            SYM_FAV_LIST = sym("fav_list");
            SYM_MORE_PAGE = sym("more_page");
            SYM_MORE_LABEL = sym("more_label");
            SYM_MORE_LIST = sym("more_list");
            SYM_MORE_BAR = sym("more_bar");
            SYM_COUNT_LABEL = sym("count_label");
            SYM_SPACE3 = sym("Space3");
            SYM_PAGE_LABEL = sym("page_label");
            SYM_SPACE4 = sym("Space4");
            SYM_TINY_DB1 = sym("TinyDB1");
            SYM_LAINYA_BTN = sym("Lainya_btn");
            SYM_NOTICE_BAR = sym("notice_bar");
            SYM_NOTICE_LABEL = sym("notice_label");
            SYM_MESSAGE = sym("message");
            SYM_BOTTOM_NAVIGATION1 = sym("Bottom_Navigation1");
            Lit99 = SYM_PLAYER_PAGE = sym("player_page");
            SYM_PLAYER_BAR = sym("player_bar");
            SYM_PLAYER_TITLE = sym("player_title");
            SYM_PLAYER_BOX = sym("player_box");
            SYM_VIDEO_PROGRESS = sym("video_progress");
            SYM_STATUS_LABEL = sym("status_label");
            SYM_GENRE_LABEL = sym("genre_label");
            SYM_DETAIL_LABEL = sym("detail_label");
            SYM_ACTION_BAR = sym("action_bar");
            SYM_AD_BOX = sym("ad_box");
            SYM_FB_BANNER1 = sym("FbBanner1");
            SYM_FAV_BTN = sym("fav_btn");
            SYM_SHARE_BTN = sym("share_btn");
            SYM_AUTOPLAY_LABEL = sym("autoplay_label");
            SYM_SWITCH1 = sym("Switch1");
            SYM_CLOSE_BAR = sym("close_bar");
            SYM_SPACE5 = sym("Space5");
            SYM_FB_REWARDED_VIDEO1 = sym("FbRewardedVideo1");
            SYM_SPACE6 = sym("Space6");
            SYM_SPACE7 = sym("Space7");
            SYM_SPACE8 = sym("Space8");
            SYM_BUTTON1 = sym("Button1");
            SYM_FILTER_LABEL = sym("filter_label");
            SYM_FILTER_BOX = sym("filter_box");
            SYM_SPACE9 = sym("Space9");
            SYM_TAIFUN_TEXTBOX1 = sym("TaifunTextbox1");
            SYM_PARSING = sym("parsing");
            SYM_NETWORK1 = sym("Network1");
            SYM_NOTIFIER_CHOOSE = sym("Notifier_choose");
            SYM_CLOCK2 = sym("Clock2");
            SYM_CLOCK_SCREEN = sym("Clock_screen");
            SYM_GET_LIST = sym("get_list");
            SYM_GET_DATA = sym("get_data");
            SYM_LENGTH_LIST = sym("length_list");
            SYM_DATA_SEARCH = sym("data_search");
            SYM_GET_MESSAGE = sym("get_message");
            SYM_GRID_CARD_VIEW1 = sym("GridCardView1");
            SYM_GRID_CARD_VIEW2 = sym("GridCardView2");
            SYM_URL_VIDEO = sym("url_video");
            SYM_LENGTH_TAG = sym("length_tag");
            SYM_GRID_CARD_VIEW3 = sym("GridCardView3");
            SYM_SPACE10 = sym("Space10");
            SYM_GRID_CARD_VIEW4 = sym("GridCardView4");
            SYM_EXO_PLAYER1 = sym("EXO_Player1");
            SYM_ADMOB_AD1 = sym("AdmobAd1");
            SYM_SPACE11 = sym("Space11");
            SYM_SPACE12 = sym("Space12");
            SYM_GRID_CARD_VIEW5 = sym("GridCardView5");
            Lit892 = SYM_NEW_LIST = sym("new_list");
            SYM_ACCESS_TOKEN = sym("access_token");
            SYM_SPACE13 = sym("Space13");
            SYM_SPACE14 = sym("Space14");
            SYM_SPACE15 = sym("Space15");
            SYM_SHARING1 = sym("Sharing1");
            SYM_FB_INTERSTITIAL1 = sym("FbInterstitial1");
            // Built-in component types come from componentType, and the others are written out
            // below as full class names.
            VERTICAL_ARRANGEMENT_TYPE = componentType("VerticalArrangement");
            HORIZONTAL_ARRANGEMENT_TYPE = componentType("HorizontalArrangement");
            LABEL_TYPE = componentType("Label");
            SPACE_VIEW_TYPE = componentType("SpaceView");
            CIRCULAR_PROGRESS_TYPE = componentType("MakeroidCircularProgress");
            TEXT_BOX_TYPE = componentType("TextBox");
            BUTTON_TYPE = componentType("Button");
            VIEW_PAGER_TYPE = componentType("ViewPager");
            TINY_DB_TYPE = componentType("TinyDB");
            BOTTOM_NAVIGATION_TYPE = componentType("BottomNavigation");
            FB_BANNER_TYPE = new FString("io.evvenix.FbAds.FbBanner");
            SWITCH_TYPE = componentType("Switch");
            FB_REWARDED_VIDEO_TYPE = new FString("io.evvenix.FbAds.FbRewardedVideo");
            TAIFUN_TEXTBOX_TYPE = componentType("TaifunTextbox");
            NOTIFIER_TYPE = componentType("Notifier");
            CLOCK_TYPE = componentType("Clock");
            GRID_CARD_VIEW_TYPE = new FString("nara.narisoft.kuszab86.owngridview.GridCardView");
            FB_INTERSTITIAL_TYPE = new FString("io.evvenix.FbAds.FbInterstitial");
            WEB_TYPE = componentType("Web");
            NETWORK_TYPE = componentType("Network");
            EXO_PLAYER_TYPE = componentType("EXOPlayer");
            ADMOB_AD_TYPE = componentType("AdmobAd");
            SHARING_TYPE = componentType("Sharing");
            // Lit21, Lit23 and Lit25 share the IntNum objects of ONE, TWO and THREE.
            Lit21 = ONE = IntNum.make(1);
            Lit23 = TWO = IntNum.make(2);
            Lit25 = THREE = IntNum.make(3);
            FIVE = IntNum.make(5);
            EIGHT = IntNum.make(8);
            TEN = IntNum.make(10);
            ZERO = IntNum.make(0);
            // -2 is App Inventor's fill-parent size, used for the Width and Height of the
            // arrangements and the pager.
            FILL_PARENT = IntNum.make(-2);
            // Height of player_box in pixels, set by lambda156.
            PLAYER_HEIGHT = IntNum.make(220);
            // Timer intervals are in milliseconds. 120000 gives Clock2 a two-minute period, and
            // 200 fires Clock_screen a fifth of a second after it is enabled.
            ADS_INTERVAL = IntNum.make(120000);
            CLOCK_INTERVAL = IntNum.make(200);
            TITLEBAR_TEXT_COLOR = IntNum.make(-13421773);
            // Colors as unsigned ARGB: the trailing 0 word keeps the value positive.
            ACCENT_COLOR = IntNum.make(new int[]{-769482, 0});
            // The words are least significant first. For example, {-1, 0} reads as the unsigned
            // word 4294967295 under a zero high word, which gives a positive IntNum rather than
            // -1.
            WHITE = IntNum.make(new int[]{-1, 0});
            NAVIGATION_BAR_COLOR = IntNum.make(new int[]{-855310, 0});
            // Type lists for prim: the YAIL types the runtime coerces each argument to, in order.
            // LIST_NUMBER, for instance, is (list number), which item uses for the list and its
            // 1-based index.
            LIST_NUMBER = Lit894 = Lit934 = Lit1188 = Lit1189 = Lit1191 = Lit1192 = Lit1194 = Lit1195 = Lit1285 = Lit1286
                    = Lit1288 = Lit1289 = Lit1291 = Lit1292 = Lit1306 = Lit1307 = Lit1309 = Lit1310 = Lit1312 = Lit1313
                    = Lit1437 = Lit1438 = Lit1440 = Lit1441 = Lit1443 = Lit1444 = LList.list2(SYM_LIST, SYM_NUMBER);
            LIST_ANY = Lit895 = Lit935 = Lit1198 = Lit1295 = Lit1316 = Lit1447 = LList.list2(SYM_LIST, SYM_ANY);
            TEXT = Lit1187 = Lit1190 = Lit1193 = Lit1284 = Lit1287 = Lit1290 = Lit1305 = Lit1308 = Lit1311 = Lit1436
                    = Lit1439 = Lit1442 = LList.list1(SYM_TEXT);
            // (text text) serves the two-argument string primitives such as split and contains.
            // The list of three any types is kept only under its frame names.
            TEXT_TEXT = Lit1196 = Lit1293 = Lit1314 = Lit1445 = LList.list2(SYM_TEXT, SYM_TEXT);
            Lit1197 = Lit1294 = Lit1315 = Lit1446 = LList.list3(SYM_ANY, SYM_ANY, SYM_ANY);
            ANY_ANY = LList.list2(SYM_ANY, SYM_ANY);
            ANY_LIST = LList.list2(SYM_ANY, SYM_LIST);
            LIST = LList.list1(SYM_LIST);
            BOOLEAN = LList.list1(SYM_BOOLEAN);
            // NUMBER_NUMBER types both operands of arithmetic, and TEXT_ANY types the screen name
            // and start value when another screen is opened.
            NUMBER_NUMBER = LList.list2(SYM_NUMBER, SYM_NUMBER);
            TEXT_ANY = LList.list2(SYM_TEXT, SYM_ANY);
        } catch (Throwable undeclared) {
            // The throwable leaves unchanged, so a failing constant makes the class's
            // initialisation fail.
            throw rethrow(undeclared);
        }
    }

    /**
     * Interns through readResolve, so two calls with the same text give the same symbol object,
     * and identity comparisons against runtime symbols hold.
     */
    private static SimpleSymbol sym(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /**
     * Puts the package of the built-in components in front of the simple class name, giving the
     * string that $define passes to Invoke.make.
     */
    private static FString componentType(String simpleName) {
        return new FString("com.google.appinventor.components.runtime." + simpleName);
    }

    // Queues the design properties, globals, procedures, components and events; $define makes them.
    public final void run(CallContext $ctx) throws Throwable {
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Each run resets the form's state: fresh environments, empty queues and a null static
        // Screen1. A second run on the same instance therefore starts clean, and $define sets
        // Screen1 again afterwards.
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        this.global$Mnvar$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1) + "-global-vars");
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN1;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // In the REPL the screen's design properties are applied at once. Otherwise the thunk at
        // selector 27 is wrapped in a Promise and queued, and $define forces it after the globals
        // exist and before the component init thunks run.
        if (repl()) {
            lambda3();
        } else {
            addToFormDoAfterCreation(new Promise(bySelector[27]));
        }
        // Each pair is a global's name and the selector of its initial-value thunk. The loop keeps
        // the listed order, which $define replays, so the globals are made in this order.
        for (Object[] global : new Object[][]{{SYM_G_SERVER, 28}, {SYM_G_TOKEN, 29}, {SYM_G_COUNT, 30}, {SYM_G_PAGE, 31},
                {SYM_G_PAGE_SIZE, 32}, {SYM_G_MOVIE_LIST, 33}, {SYM_G_LATEST_LIST, 34}, {SYM_G_SEARCH_LIST, 35},
                {SYM_G_FAV_LIST, 36}, {SYM_G_CURRENT, 37}, {SYM_G_VIDEO_URL, 38}, {SYM_G_TAG_COUNT, 39},
                {SYM_G_MESSAGE, 40}, {SYM_G_AUTOPLAY, 41}, {SYM_G_QUERY, 42}, {SYM_G_FULL_SCREEN, 43}, {SYM_G_TAB, 44},
                {SYM_G_LOADED, 45}, {SYM_G_ADS_SHOWN, 46}, {SYM_G_DETAIL, 47}}) {
            global((Symbol) global[0], (Integer) global[1]);
        }
        // A procedure is its REPL lambda in the REPL, else a thunk that makes it.
        procedure(SYM_P_SHOW_TAB, 49, 48);
        // The first number is the REPL selector and the second the thunk selector, and their order
        // varies: show_tab passes 49 then 48, while make_url passes 50 then 51.
        procedure(SYM_P_MAKE_URL, 50, 51);
        procedure(SYM_P_HIDE_PLAYER, 52, 54);
        procedure(SYM_P_OPEN_MOVIE, 55, 57);
        procedure(SYM_P_SET_LOADING, 58, 60);
        procedure(SYM_P_SHOW_MESSAGE, 61, 63);
        procedure(SYM_P_SAVE_FAVORITE, 64, 66);
        procedure(SYM_P_SEARCH, 67, 69);
        procedure(SYM_P_LOAD_ALL, 70, 72);
        procedure(SYM_P_PLAY, 73, 75);
        procedure(SYM_P_SET_FULL_SCREEN, 76, 78);
        procedure(SYM_P_LOAD_LATEST, 79, 81);
        procedure(SYM_P_LOAD_TAGS, 82, 84);
        procedure(SYM_P_SHOW_ADS, 85, 87);
        // g$tabs is queued after the procedures. It holds the tab titles that show_tab and
        // View_Pager1$PageSelected pick by index.
        global(SYM_G_TABS, 88);
        // Form-level events are registered under the form's own name, Screen1, which $define binds
        // to this instance before registering events.
        event(SYM_SCREEN1, SYM_ON_APP_RESUME, 89);
        event(SYM_SCREEN1, SYM_INITIALIZE, 90);
        event(SYM_SCREEN1, SYM_ERROR_OCCURRED, 91);
        event(SYM_SCREEN1, SYM_BACK_PRESSED, 92);
        // Components are queued parents first because $define builds them in this order and looks
        // up each container in the form environment. A child queued before its container would get
        // Boolean.FALSE in place of the container object.
        component(SYM_SCREEN1, VERTICAL_ARRANGEMENT_TYPE, SYM_MAIN_BOX, 93);
        component(SYM_MAIN_BOX, HORIZONTAL_ARRANGEMENT_TYPE, SYM_TOP_BAR, 95);
        component(SYM_TOP_BAR, LABEL_TYPE, SYM_TITLE_LABEL, 97);
        component(SYM_TOP_BAR, SPACE_VIEW_TYPE, SYM_SPACE2, 99);
        component(SYM_TOP_BAR, HORIZONTAL_ARRANGEMENT_TYPE, SYM_SEARCH_BAR, 101);
        component(SYM_MAIN_BOX, HORIZONTAL_ARRANGEMENT_TYPE, SYM_LOADING_BAR, 103);
        component(SYM_LOADING_BAR, CIRCULAR_PROGRESS_TYPE, SYM_CIRCULAR_PROGRESS2, 105);
        component(SYM_SEARCH_BAR, TEXT_BOX_TYPE, SYM_SEARCH_BOX, 107);
        event(SYM_SEARCH_BOX, SYM_GOT_FOCUS, 109);
        component(SYM_SEARCH_BAR, BUTTON_TYPE, SYM_SEARCH_BTN, 110);
        event(SYM_SEARCH_BTN, SYM_CLICK, 112);
        component(SYM_TOP_BAR, BUTTON_TYPE, SYM_REFRESH_BTN, 113);
        event(SYM_REFRESH_BTN, SYM_CLICK, 115);
        component(SYM_MAIN_BOX, VIEW_PAGER_TYPE, SYM_VIEW_PAGER1, 116);
        event(SYM_VIEW_PAGER1, SYM_PAGE_SELECTED, 118);
        component(SYM_VIEW_PAGER1, VERTICAL_ARRANGEMENT_TYPE, SYM_HOME_PAGE, 119);
        component(SYM_HOME_PAGE, LABEL_TYPE, SYM_HOME_LABEL, 121);
        component(SYM_HOME_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_HOME_LIST, 123);
        component(SYM_VIEW_PAGER1, VERTICAL_ARRANGEMENT_TYPE, SYM_LATEST_PAGE, 125);
        component(SYM_LATEST_PAGE, LABEL_TYPE, SYM_LATEST_LABEL, 127);
        component(SYM_LATEST_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_LATEST_LIST, 129);
        component(SYM_VIEW_PAGER1, VERTICAL_ARRANGEMENT_TYPE, SYM_SEARCH_PAGE, 131);
        component(SYM_SEARCH_PAGE, LABEL_TYPE, SYM_SEARCH_LABEL, 133);
        component(SYM_SEARCH_PAGE, HORIZONTAL_ARRANGEMENT_TYPE, SYM_FILTER_BAR, 135);
        component(SYM_SEARCH_PAGE, LABEL_TYPE, SYM_TAG_LABEL, 137);
        component(SYM_SEARCH_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_SEARCH_LIST, 139);
        component(SYM_VIEW_PAGER1, VERTICAL_ARRANGEMENT_TYPE, SYM_FAV_PAGE, 141);
        component(SYM_FAV_PAGE, LABEL_TYPE, SYM_FAV_LABEL, 143);
        component(SYM_FAV_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_FAV_LIST, 145);
        component(SYM_VIEW_PAGER1, VERTICAL_ARRANGEMENT_TYPE, SYM_MORE_PAGE, 147);
        component(SYM_MORE_PAGE, LABEL_TYPE, SYM_MORE_LABEL, 149);
        component(SYM_MORE_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_MORE_LIST, 151);
        component(SYM_MORE_PAGE, HORIZONTAL_ARRANGEMENT_TYPE, SYM_MORE_BAR, 153);
        component(SYM_MORE_BAR, LABEL_TYPE, SYM_COUNT_LABEL, 155);
        component(SYM_MORE_BAR, SPACE_VIEW_TYPE, SYM_SPACE3, 157);
        component(SYM_MORE_BAR, LABEL_TYPE, SYM_PAGE_LABEL, 159);
        component(SYM_MORE_BAR, SPACE_VIEW_TYPE, SYM_SPACE4, 161);
        // Non-visible components such as TinyDB1 take Screen1 as their container, which is bound
        // before any component is built, so their place in the queue does not change what they are
        // attached to.
        component(SYM_SCREEN1, TINY_DB_TYPE, SYM_TINY_DB1, 163);
        // Lainya_btn's init thunks are selectors 165 and 166. Selectors 167 and 168 are the
        // operands its click handler hands to processOrDelayed, and 169 is the handler itself.
        component(SYM_MORE_BAR, BUTTON_TYPE, SYM_LAINYA_BTN, 165);
        event(SYM_LAINYA_BTN, SYM_CLICK, 169);
        component(SYM_MAIN_BOX, HORIZONTAL_ARRANGEMENT_TYPE, SYM_NOTICE_BAR, 170);
        component(SYM_NOTICE_BAR, LABEL_TYPE, SYM_NOTICE_LABEL, 172);
        component(SYM_NOTICE_BAR, BUTTON_TYPE, SYM_MESSAGE, 174);
        event(SYM_MESSAGE, SYM_CLICK, 176);
        component(SYM_MAIN_BOX, BOTTOM_NAVIGATION_TYPE, SYM_BOTTOM_NAVIGATION1, 177);
        event(SYM_BOTTOM_NAVIGATION1, SYM_ITEM_SELECTED, 179);
        component(SYM_SCREEN1, VERTICAL_ARRANGEMENT_TYPE, SYM_PLAYER_PAGE, 180);
        component(SYM_PLAYER_PAGE, HORIZONTAL_ARRANGEMENT_TYPE, SYM_PLAYER_BAR, 182);
        component(SYM_PLAYER_BAR, LABEL_TYPE, SYM_PLAYER_TITLE, 184);
        component(SYM_PLAYER_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_PLAYER_BOX, 186);
        component(SYM_PLAYER_PAGE, CIRCULAR_PROGRESS_TYPE, SYM_VIDEO_PROGRESS, 188);
        component(SYM_PLAYER_PAGE, LABEL_TYPE, SYM_STATUS_LABEL, 190);
        component(SYM_PLAYER_PAGE, LABEL_TYPE, SYM_GENRE_LABEL, 192);
        component(SYM_PLAYER_PAGE, LABEL_TYPE, SYM_DETAIL_LABEL, 194);
        component(SYM_PLAYER_PAGE, HORIZONTAL_ARRANGEMENT_TYPE, SYM_ACTION_BAR, 196);
        component(SYM_PLAYER_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_AD_BOX, 198);
        component(SYM_SCREEN1, FB_BANNER_TYPE, SYM_FB_BANNER1, 200);
        component(SYM_ACTION_BAR, BUTTON_TYPE, SYM_FAV_BTN, 202);
        event(SYM_FAV_BTN, SYM_CLICK, 204);
        component(SYM_ACTION_BAR, BUTTON_TYPE, SYM_SHARE_BTN, 205);
        event(SYM_SHARE_BTN, SYM_CLICK, 207);
        component(SYM_ACTION_BAR, LABEL_TYPE, SYM_AUTOPLAY_LABEL, 208);
        component(SYM_ACTION_BAR, SWITCH_TYPE, SYM_SWITCH1, 210);
        event(SYM_SWITCH1, SYM_CLICKED, 212);
        component(SYM_PLAYER_PAGE, HORIZONTAL_ARRANGEMENT_TYPE, SYM_CLOSE_BAR, 213);
        component(SYM_CLOSE_BAR, SPACE_VIEW_TYPE, SYM_SPACE5, 215);
        component(SYM_SCREEN1, FB_REWARDED_VIDEO_TYPE, SYM_FB_REWARDED_VIDEO1, 217);
        component(SYM_PLAYER_PAGE, SPACE_VIEW_TYPE, SYM_SPACE6, 219);
        component(SYM_ACTION_BAR, SPACE_VIEW_TYPE, SYM_SPACE7, 221);
        component(SYM_CLOSE_BAR, SPACE_VIEW_TYPE, SYM_SPACE8, 223);
        component(SYM_CLOSE_BAR, BUTTON_TYPE, SYM_BUTTON1, 225);
        event(SYM_BUTTON1, SYM_CLICK, 227);
        component(SYM_FILTER_BAR, LABEL_TYPE, SYM_FILTER_LABEL, 228);
        component(SYM_FILTER_BAR, TEXT_BOX_TYPE, SYM_FILTER_BOX, 230);
        component(SYM_FILTER_BAR, SPACE_VIEW_TYPE, SYM_SPACE9, 232);
        component(SYM_SCREEN1, TAIFUN_TEXTBOX_TYPE, SYM_TAIFUN_TEXTBOX1, 234);
        event(SYM_TAIFUN_TEXTBOX1, SYM_AFTER_TEXT_CHANGED, 236);
        event(SYM_TAIFUN_TEXTBOX1, SYM_ENTER_PRESSED, 237);
        // Selector 0 means there is no init thunk, so Boolean.FALSE is queued and $define skips it
        // when running init thunks.
        component(SYM_SCREEN1, WEB_TYPE, SYM_PARSING, 0);
        event(SYM_PARSING, SYM_GOT_TEXT, 238);
        component(SYM_SCREEN1, NETWORK_TYPE, SYM_NETWORK1, 0);
        event(SYM_NETWORK1, SYM_ON_DISCONNECT, 239);
        component(SYM_SCREEN1, NOTIFIER_TYPE, SYM_NOTIFIER_CHOOSE, 240);
        event(SYM_NOTIFIER_CHOOSE, SYM_GOT_CUSTOM_CHOOSE_DIALOG, 242);
        component(SYM_SCREEN1, CLOCK_TYPE, SYM_CLOCK2, 243);
        event(SYM_CLOCK2, SYM_TIMER, 245);
        component(SYM_SCREEN1, CLOCK_TYPE, SYM_CLOCK_SCREEN, 246);
        event(SYM_CLOCK_SCREEN, SYM_TIMER, 248);
        component(SYM_SCREEN1, WEB_TYPE, SYM_GET_LIST, 0);
        event(SYM_GET_LIST, SYM_GOT_TEXT, 249);
        component(SYM_SCREEN1, WEB_TYPE, SYM_GET_DATA, 0);
        event(SYM_GET_DATA, SYM_GOT_TEXT, 250);
        component(SYM_SCREEN1, WEB_TYPE, SYM_LENGTH_LIST, 0);
        event(SYM_LENGTH_LIST, SYM_GOT_TEXT, 251);
        component(SYM_SCREEN1, WEB_TYPE, SYM_DATA_SEARCH, 0);
        event(SYM_DATA_SEARCH, SYM_GOT_TEXT, 254);
        component(SYM_SCREEN1, WEB_TYPE, SYM_GET_MESSAGE, 0);
        event(SYM_GET_MESSAGE, SYM_GOT_TEXT, 255);
        component(SYM_SCREEN1, GRID_CARD_VIEW_TYPE, SYM_GRID_CARD_VIEW1, 256);
        event(SYM_GRID_CARD_VIEW1, SYM_AFTER_CLICKED, 258);
        component(SYM_SCREEN1, GRID_CARD_VIEW_TYPE, SYM_GRID_CARD_VIEW2, 259);
        event(SYM_GRID_CARD_VIEW2, SYM_AFTER_CLICKED, 261);
        component(SYM_SCREEN1, WEB_TYPE, SYM_URL_VIDEO, 0);
        event(SYM_URL_VIDEO, SYM_GOT_TEXT, 262);
        component(SYM_SCREEN1, WEB_TYPE, SYM_LENGTH_TAG, 0);
        event(SYM_LENGTH_TAG, SYM_GOT_TEXT, 263);
        component(SYM_SCREEN1, GRID_CARD_VIEW_TYPE, SYM_GRID_CARD_VIEW3, 264);
        event(SYM_GRID_CARD_VIEW3, SYM_AFTER_CLICKED, 266);
        component(SYM_FAV_PAGE, SPACE_VIEW_TYPE, SYM_SPACE10, 267);
        component(SYM_SCREEN1, GRID_CARD_VIEW_TYPE, SYM_GRID_CARD_VIEW4, 269);
        event(SYM_GRID_CARD_VIEW4, SYM_AFTER_CLICKED, 271);
        // EXO_Player1 sits inside player_box, which is queued above it as its container must be.
        component(SYM_PLAYER_BOX, EXO_PLAYER_TYPE, SYM_EXO_PLAYER1, 0);
        event(SYM_EXO_PLAYER1, SYM_ON_FULL_SCREEN, 272);
        event(SYM_EXO_PLAYER1, SYM_ON_EXIT_FULL_SCREEN, 273);
        event(SYM_EXO_PLAYER1, SYM_ON_VIDEO_PLAY, 274);
        event(SYM_EXO_PLAYER1, SYM_ON_VIDEO_COMPLETE, 275);
        event(SYM_EXO_PLAYER1, SYM_ON_VIDEO_LOADING, 276);
        component(SYM_SCREEN1, ADMOB_AD_TYPE, SYM_ADMOB_AD1, 0);
        event(SYM_ADMOB_AD1, SYM_INTERSTITIAL_AD_LOADED, 277);
        event(SYM_ADMOB_AD1, SYM_REWARDED_AD_LOADED, 278);
        component(SYM_MORE_PAGE, SPACE_VIEW_TYPE, SYM_SPACE11, 279);
        component(SYM_HOME_PAGE, SPACE_VIEW_TYPE, SYM_SPACE12, 281);
        component(SYM_SCREEN1, GRID_CARD_VIEW_TYPE, SYM_GRID_CARD_VIEW5, 283);
        event(SYM_GRID_CARD_VIEW5, SYM_AFTER_CLICKED, 285);
        component(SYM_SCREEN1, WEB_TYPE, SYM_NEW_LIST, 0);
        event(SYM_NEW_LIST, SYM_GOT_TEXT, 286);
        component(SYM_SCREEN1, WEB_TYPE, SYM_ACCESS_TOKEN, 0);
        event(SYM_ACCESS_TOKEN, SYM_GOT_TEXT, 287);
        component(SYM_LATEST_PAGE, SPACE_VIEW_TYPE, SYM_SPACE13, 288);
        component(SYM_SEARCH_PAGE, SPACE_VIEW_TYPE, SYM_SPACE14, 290);
        component(SYM_PLAYER_PAGE, SPACE_VIEW_TYPE, SYM_SPACE15, 292);
        component(SYM_SCREEN1, SHARING_TYPE, SYM_SHARING1, 0);
        component(SYM_SCREEN1, FB_INTERSTITIAL_TYPE, SYM_FB_INTERSTITIAL1, 294);
        event(SYM_FB_INTERSTITIAL1, SYM_ON_AD_LOADED, 296);
        // Must come last so the runtime starts only after everything has been queued.
        runtime.initRuntime();
    }

    /**
     * Anything other than Boolean.FALSE in the runtime's REPL flag counts as REPL mode, following
     * the blocks' rule for truth.
     */
    static boolean repl() {
        return runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    }

    /**
     * In the REPL the thunk is applied now and its value bound. Otherwise the thunk itself is
     * queued, and $define applies it later in queue order.
     */
    private void global(Symbol name, int thunkSelector) throws Throwable {
        if (repl()) {
            runtime.addGlobalVarToCurrentFormEnvironment(name, bySelector[thunkSelector].apply0());
        } else {
            addToGlobalVars(name, bySelector[thunkSelector]);
        }
    }

    /**
     * In the REPL the procedure's ModuleMethod is bound directly. Otherwise the queued thunk
     * returns that ModuleMethod when $define applies it (lambda24 returns bySelector[49] for
     * show_tab), so the global ends up holding a ModuleMethod either way.
     */
    private void procedure(Symbol name, int replSelector, int thunkSelector) {
        if (repl()) {
            runtime.addGlobalVarToCurrentFormEnvironment(name, bySelector[replSelector]);
        } else {
            addToGlobalVars(name, bySelector[thunkSelector]);
        }
    }

    // A component's REPL init thunk has the given selector, its other one the next; 0: none.
    private void component(Symbol container, FString type, Symbol name, int replThunkSelector) {
        // Worked case: main_box passes 93, so the REPL gets bySelector[93] and a normal run queues
        // bySelector[94]. A Web component passes 0 and gets Boolean.FALSE in both modes.
        if (repl()) {
            runtime.addComponentWithinRepl(container, type, name, replThunkSelector == 0 ? Boolean.FALSE : bySelector[replThunkSelector]);
        } else {
            addToComponents(container, type, name, replThunkSelector == 0 ? Boolean.FALSE : bySelector[replThunkSelector + 1]);
        }
    }

    // Binds the handler as component$event and registers the event.
    private void event(Symbol component, Symbol event, int handlerSelector) {
        // The handler is bound under a component$event symbol, the same form that lookupHandler
        // rebuilds from the registered names, for example search_btn$Click.
        SimpleSymbol handlerName = Disconnect.symbolAppend(new Object[]{component, SYM_DOLLAR, event});
        // In the REPL the event is registered with the dispatcher at once. In a normal run it is
        // queued and registered by $define.
        if (repl()) {
            runtime.addToCurrentFormEnvironment(handlerName, bySelector[handlerSelector]);
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, component.toString(), event.toString());
        } else {
            addToFormEnvironment(handlerName, bySelector[handlerSelector]);
            addToEvents(component, event);
        }
    }

    // Sets properties given as name, value pairs; the value's YAIL type follows its Java type.
    static Object set(Object component, Object... propertiesAndValues) {
        // With no pairs the result stays null. Otherwise it is the result of setting the last
        // property.
        Object result = null;
        for (int i = 0; i < propertiesAndValues.length; i += 2) {
            // propertiesAndValues must hold complete name and value pairs, because a lone trailing
            // name would read past the end of the array.
            Object value = propertiesAndValues[i + 1];
            // How the type is chosen: Boolean.TRUE gives boolean, and an IntNum such as EIGHT is a
            // Number and gives number. Anything else, including strings and list items that are
            // neither Boolean nor Number, is coerced as text.
            result = runtime.setAndCoerceProperty$Ex(component, propertiesAndValues[i], value,
                    value instanceof Boolean ? SYM_BOOLEAN : value instanceof Number ? SYM_NUMBER : SYM_TEXT);
        }
        return result;
    }

    /**
     * Reads a property through the runtime's get-property procedure, naming the component by its
     * symbol as the blocks do.
     */
    static Object get(Symbol component, Symbol property) throws Throwable {
        return runtime.get$Mnproperty.apply2(component, property);
    }

    /**
     * Arguments go as a list with the type any for each one. With no arguments, both the argument
     * list and the type list are empty.
     */
    static Object call(Symbol component, Symbol method, Object... args) {
        return runtime.callComponentMethod(component, method, LList.makeList(args, 0), repeat(SYM_ANY, args.length));
    }

    /**
     * Conses count copies of type onto an empty list, so a count of 0 returns LList.Empty. Order
     * does not matter because every element is the same symbol.
     */
    static LList repeat(Symbol type, int count) {
        LList types = LList.Empty;
        for (int i = 0; i < count; i++) {
            types = lists.cons(type, types);
        }
        return types;
    }

    /**
     * Calls a YAIL primitive with an argument list and a type list of equal length. block is the
     * label of the blocks-editor block that the runtime carries along with the call.
     */
    static Object prim(Object procedure, LList argTypes, String block, Object... args) {
        return runtime.callYailPrimitive(procedure, LList.makeList(args, 0), argTypes, block);
    }

    /**
     * An unbound global reads as the runtime's null value instead of throwing.
     */
    static Object global(Symbol name) {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Rebinds the name in the current form's global environment and returns null, which handlers
     * pass back as their result.
     */
    static Object setGlobal(Symbol name, Object value) {
        runtime.addGlobalVarToCurrentFormEnvironment(name, value);
        return null;
    }

    // Calls the procedure bound to name, as blocks call procedures.
    static Object apply(Symbol procedure, Object... args) throws Throwable {
        // The procedure is looked up on every call, so a rebinding in the REPL takes effect from
        // the next call.
        return Scheme.apply.apply2(global(procedure), LList.makeList(args, 0));
    }

    /**
     * Only Boolean.FALSE is false, as in Scheme, so null, 0 and the empty string all count as
     * true.
     */
    static boolean isTrue(Object value) {
        return value != Boolean.FALSE;
    }

    /**
     * Joins the pieces as text, so join("Halaman ", 2) coerces 2 to text and gives "Halaman 2".
     */
    static Object join(Object... pieces) {
        return prim(strings.string$Mnappend, repeat(SYM_TEXT, pieces.length), "join", pieces);
    }

    /**
     * Makes a new empty YAIL list on each call, so every global that starts from it gets its own
     * list.
     */
    static Object emptyList() {
        return prim(runtime.make$Mnyail$Mnlist, LList.Empty, "create empty list");
    }

    /**
     * Indexes from 1: item(list, ONE) is the first element.
     */
    static Object item(Object list, Object index) {
        return prim(runtime.yail$Mnlist$Mnget$Mnitem, LIST_NUMBER, "select list item", list, index);
    }

    static Object length(Object list) {
        return prim(runtime.yail$Mnlist$Mnlength, LIST, "length of list", list);
    }

    /**
     * Uses the blocks' = test rather than Java equals. Bottom_Navigation1$ItemSelected relies on
     * it to compare the item id with FIVE.
     */
    static Object equal(Object a, Object b) {
        return prim(runtime.yail$Mnequal$Qu, ANY_ANY, "=", a, b);
    }

    static Object not(Object value) {
        return prim(runtime.yail$Mnnot, BOOLEAN, "not", value);
    }

    static Object trim(Object text) {
        return prim(runtime.string$Mntrim, TEXT, "trim", text);
    }

    /**
     * Splits at every occurrence, so split("a file: b", "file:") gives the two pieces "a " and "
     * b".
     */
    static Object split(Object text, Object at) {
        return prim(runtime.string$Mnsplit, TEXT_TEXT, "split", text, at);
    }

    /**
     * procedure is one of the runtime's numeric procedures, such as runtime.$Pl for + or
     * runtime.min, and both operands are coerced to numbers.
     */
    static Object arithmetic(Object procedure, String block, Object a, Object b) {
        return prim(procedure, NUMBER_NUMBER, block, a, b);
    }

    // Number of rows in a CSV table, the header row included.
    static Object rowCount(Object csv) {
        // Parses the whole text as CSV and counts its rows, so a header plus three data rows gives
        // 4. Callers loop from 2 to this count to skip the header.
        return length(prim(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, TEXT, "list from csv table", csv));
    }

    static Object lambda2() {
        return null;
    }

    /**
     * Applies every Screen1 design property in one set call. In App Inventor's codes,
     * AlignHorizontal 3 and AlignVertical 2 both mean centre.
     */
    static Object lambda3() {
        return set(SYM_SCREEN1, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_ALIGN_HORIZONTAL, THREE, SYM_ALIGN_VERTICAL, TWO,
                SYM_APP_ID, "YOUR_APP_ID", SYM_APP_NAME, "backmovie", SYM_HIGH_QUALITY, Boolean.TRUE,
                SYM_NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR, SYM_PRIMARY_COLOR, WHITE, SYM_PRIMARY_COLOR_DARK, WHITE,
                SYM_RECEIVE_SHARED_TEXT, "none", SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_TITLE, "Screen1",
                SYM_TITLE_VISIBLE, Boolean.FALSE);
    }

    // The sheet server's base URL: system property bighot.server when set.
    static Object lambda4() { return System.getProperty("bighot.server", "http://localhost:8080/"); }
    /**
     * Each of these lambdas returns the initial value of one global when its thunk is applied.
     */
    static Object lambda5() { return ""; }
    static Object lambda6() { return ZERO; }
    static Object lambda7() { return ONE; }
    static Object lambda8() { return TEN; }
    /**
     * emptyList is called inside each thunk, so every list global gets a separate list rather than
     * sharing one.
     */
    static Object lambda9() { return emptyList(); }
    static Object lambda10() { return emptyList(); }
    static Object lambda11() { return emptyList(); }
    static Object lambda12() { return emptyList(); }
    static Object lambda13() { return emptyList(); }
    static Object lambda14() { return ""; }
    static Object lambda15() { return ZERO; }
    static Object lambda16() { return ""; }
    static Object lambda17() { return Boolean.FALSE; }
    static Object lambda18() { return Boolean.FALSE; }
    static Object lambda19() { return ""; }
    static Object lambda20() { return ONE; }
    static Object lambda21() { return ZERO; }
    static Object lambda22() { return Boolean.FALSE; }
    static Object lambda23() { return ""; }

    /**
     * Builds the five tab titles, which are read by 1-based index, so tab 3 gets the third title.
     */
    static Object lambda66() {
        return prim(runtime.make$Mnyail$Mnlist, repeat(SYM_ANY, 5), "make a list", "Beranda", "Terbaru", "Cari", "Favorit", "Lainnya");
    }

    // show_tab(n)
    static Object lambda24() { return bySelector[49]; }

    /**
     * n selects both the pager page and the title from g$tabs, so it must lie between 1 and the
     * number of titles. g$tab records the tab last shown.
     */
    static Object lambda25(Object n) {
        set(SYM_VIEW_PAGER1, SYM_CURRENT_PAGE, n);
        set(SYM_TITLE_LABEL, SYM_TEXT_PROPERTY, item(global(SYM_G_TABS), n));
        return setGlobal(SYM_G_TAB, n);
    }

    // make_url(name)
    static Object lambda27() { return bySelector[50]; }

    /**
     * Worked case: with g$server S/, name movies.csv and g$token T, the result is
     * S/movies.csv?token=T. name is inserted as given, so open_movie encodes the title before
     * passing it here.
     */
    static Object lambda28(Object name) {
        return join(global(SYM_G_SERVER), name, "?token=", global(SYM_G_TOKEN));
    }

    // hide_player()
    static Object lambda30() { return lambda32(); }
    static Object lambda31() { return bySelector[53]; }

    /**
     * Pauses playback before hiding the player, so leaving the player page does not keep the video
     * running. main_box and player_page are shown one at a time.
     */
    static Object lambda32() {
        call(SYM_EXO_PLAYER1, SYM_PAUSE);
        set(SYM_PLAYER_PAGE, SYM_VISIBLE, Boolean.FALSE);
        return set(SYM_MAIN_BOX, SYM_VISIBLE, Boolean.TRUE);
    }

    // open_movie(row): row is [poster, title, #genre].
    static Object lambda33(Object row) throws Throwable { return lambda35(row); }
    static Object lambda34() { return bySelector[56]; }

    /**
     * Stores the row first, so fav_btn and share_btn act on the movie now shown. Then two separate
     * requests start: get_data fetches the detail text, and url_video fetches the address that
     * parsing then reads for the stream.
     */
    static Object lambda35(Object row) throws Throwable {
        setGlobal(SYM_G_CURRENT, row);
        set(SYM_PLAYER_TITLE, SYM_TEXT_PROPERTY, item(row, TWO));
        set(SYM_GENRE_LABEL, SYM_TEXT_PROPERTY, item(row, THREE));
        set(SYM_MAIN_BOX, SYM_VISIBLE, Boolean.FALSE);
        set(SYM_PLAYER_PAGE, SYM_VISIBLE, Boolean.TRUE);
        set(SYM_GET_DATA, SYM_URL, apply(SYM_P_MAKE_URL, join("detail/", call(SYM_GET_DATA, SYM_URI_ENCODE, item(row, TWO)), ".txt")));
        // The title is URI-encoded by the Web component before it goes into the path, so the
        // title's spaces and other characters are escaped inside that one path segment.
        call(SYM_GET_DATA, SYM_GET);
        set(SYM_URL_VIDEO, SYM_URL, apply(SYM_P_MAKE_URL, join("video/", call(SYM_URL_VIDEO, SYM_URI_ENCODE, item(row, TWO)), ".txt")));
        // url_video$GotText continues from here by setting parsing's Url from the response.
        return call(SYM_URL_VIDEO, SYM_GET);
    }

    // set_loading(flag)
    static Object lambda36(Object flag) { return lambda38(flag); }
    static Object lambda37() { return bySelector[59]; }
    /**
     * flag becomes loading_bar's Visible, so true shows the progress row and false hides it.
     */
    static Object lambda38(Object flag) { return set(SYM_LOADING_BAR, SYM_VISIBLE, flag); }

    // show_message(text)
    static Object lambda39(Object text) { return lambda41(text); }
    static Object lambda40() { return bySelector[62]; }

    /**
     * Puts the text in two places, so the notice label keeps it on screen after the notifier's
     * alert is gone.
     */
    static Object lambda41(Object text) {
        set(SYM_NOTICE_LABEL, SYM_TEXT_PROPERTY, text);
        return call(SYM_NOTIFIER_CHOOSE, SYM_SHOW_ALERT, text);
    }

    // save_favorite(row)
    static Object lambda42(Object row) { return lambda44(row); }
    static Object lambda43() { return bySelector[65]; }

    /**
     * Membership uses the blocks' list test, so a row already in g$fav_list is not added a second
     * time. TinyDB writes the list under tag fav only when a row was added.
     */
    static Object lambda44(Object row) {
        if (!isTrue(prim(runtime.yail$Mnlist$Mnmember$Qu, ANY_LIST, "is in list?", row, global(SYM_G_FAV_LIST)))) {
            // Adds in place to the list held by g$fav_list, so the StoreValue below saves the
            // updated list without rebinding the global.
            prim(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LIST_ANY, "add items to list", global(SYM_G_FAV_LIST), row);
            call(SYM_TINY_DB1, SYM_STORE_VALUE, "fav", global(SYM_G_FAV_LIST));
        }
        // The favourites grid is restarted even when nothing was added, so it shows g$fav_list as
        // it now stands.
        return call(SYM_GRID_CARD_VIEW4, SYM_START, global(SYM_G_FAV_LIST));
    }

    // search(query)
    static Object lambda45(Object query) throws Throwable { return lambda47(query); }
    static Object lambda46() { return bySelector[68]; }

    /**
     * Only a truly empty string is refused, so a query of spaces is searched as typed. The whole
     * of movies.csv is fetched, and data_search$GotText does the matching on the device.
     */
    static Object lambda47(Object query) throws Throwable {
        if (isTrue(prim(runtime.string$Mnempty$Qu, TEXT, "is empty", query))) {
            return apply(SYM_P_SHOW_MESSAGE, "Masukkan judul film");
        }
        // g$query must be stored before the request, because data_search$GotText reads it when the
        // response arrives.
        setGlobal(SYM_G_QUERY, query);
        apply(SYM_P_SET_LOADING, Boolean.TRUE);
        set(SYM_DATA_SEARCH, SYM_URL, apply(SYM_P_MAKE_URL, "movies.csv"));
        return call(SYM_DATA_SEARCH, SYM_GET);
    }

    // load_all()
    static Object lambda48() throws Throwable { return lambda50(); }
    static Object lambda49() { return bySelector[71]; }

    /**
     * First link of the load chain: token.txt here, count.txt in access_token$GotText, then
     * movies.csv in length_list$GotText. The token request is itself built with whatever g$token
     * holds at that moment.
     */
    static Object lambda50() throws Throwable {
        apply(SYM_P_SET_LOADING, Boolean.TRUE);
        set(SYM_ACCESS_TOKEN, SYM_URL, apply(SYM_P_MAKE_URL, "token.txt"));
        return call(SYM_ACCESS_TOKEN, SYM_GET);
    }

    // play(url)
    static Object lambda51(Object url) { return lambda53(url); }
    static Object lambda52() { return bySelector[74]; }

    /**
     * g$video_url keeps the stream address for share_btn. Setting Source loads the video, and
     * playback starts here only when g$autoplay is true, which Switch1 controls.
     */
    static Object lambda53(Object url) {
        setGlobal(SYM_G_VIDEO_URL, url);
        set(SYM_EXO_PLAYER1, SYM_SOURCE, url);
        return isTrue(global(SYM_G_AUTOPLAY)) ? call(SYM_EXO_PLAYER1, SYM_PLAY) : null;
    }

    // set_full_screen(flag): the bars show only outside full screen.
    static Object lambda54(Object flag) { return lambda56(flag); }
    static Object lambda55() { return bySelector[77]; }

    /**
     * Worked case: flag true hides top_bar, player_bar and Bottom_Navigation1, and flag false
     * shows all three again.
     */
    static Object lambda56(Object flag) {
        setGlobal(SYM_G_FULL_SCREEN, flag);
        set(SYM_TOP_BAR, SYM_VISIBLE, not(flag));
        set(SYM_PLAYER_BAR, SYM_VISIBLE, not(flag));
        return set(SYM_BOTTOM_NAVIGATION1, SYM_VISIBLE, not(flag));
    }

    // load_latest()
    static Object lambda57() throws Throwable { return lambda59(); }
    static Object lambda58() { return bySelector[80]; }

    /**
     * The response goes to new_list$GotText, which fills g$latest_list.
     */
    static Object lambda59() throws Throwable {
        set(SYM_NEW_LIST, SYM_URL, apply(SYM_P_MAKE_URL, "latest.csv"));
        return call(SYM_NEW_LIST, SYM_GET);
    }

    // load_tags()
    static Object lambda60() throws Throwable { return lambda62(); }
    static Object lambda61() { return bySelector[83]; }

    /**
     * The response goes to length_tag$GotText, which writes the genre count into tag_label.
     */
    static Object lambda62() throws Throwable {
        set(SYM_LENGTH_TAG, SYM_URL, apply(SYM_P_MAKE_URL, "tags.txt"));
        return call(SYM_LENGTH_TAG, SYM_GET);
    }

    // show_ads()
    static Object lambda63() { return lambda65(); }
    static Object lambda64() { return bySelector[86]; }

    /**
     * Counts each call in g$ads_shown before requesting ads, so Clock2$Timer stops calling this
     * once the count reaches 3. Ads are requested from both networks, and each ad shows itself
     * from its own loaded event.
     */
    static Object lambda65() {
        setGlobal(SYM_G_ADS_SHOWN, arithmetic(runtime.$Pl, "+", global(SYM_G_ADS_SHOWN), ONE));
        call(SYM_ADMOB_AD1, SYM_LOAD_INTERSTITIAL);
        return call(SYM_FB_INTERSTITIAL1, SYM_LOAD_AD);
    }

    /**
     * Re-enables Clock_screen, whose one-shot timer reapplies the status bar setting after a
     * resume. Loading restarts only while g$loaded is not true, and it becomes true only once
     * movies.csv has arrived.
     */
    public Object Screen1$OnAppResume() throws Throwable {
        runtime.setThisForm();
        set(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.TRUE);
        return isTrue(not(global(SYM_G_LOADED))) ? apply(SYM_P_LOAD_ALL) : null;
    }

    /**
     * Order matters here. g$fav_list is read from TinyDB before GridCardView4 starts with it, and
     * every grid is tied to its arrangement with RegisHVA before any Start. A missing fav tag
     * yields a new empty list.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        set(SYM_SCREEN1, SYM_TITLEBAR_TEXT_COLOR, TITLEBAR_TEXT_COLOR, SYM_STATUSBAR_LIGHT_ICONS, Boolean.TRUE);
        set(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.TRUE);
        setGlobal(SYM_G_FAV_LIST, call(SYM_TINY_DB1, SYM_GET_VALUE, "fav", emptyList()));
        call(SYM_GRID_CARD_VIEW1, SYM_REGIS_HVA, home_list);
        call(SYM_GRID_CARD_VIEW2, SYM_REGIS_HVA, latest_list);
        call(SYM_GRID_CARD_VIEW3, SYM_REGIS_HVA, search_list);
        call(SYM_GRID_CARD_VIEW4, SYM_REGIS_HVA, fav_list);
        call(SYM_GRID_CARD_VIEW5, SYM_REGIS_HVA, more_list);
        call(SYM_GRID_CARD_VIEW4, SYM_START, global(SYM_G_FAV_LIST));
        call(SYM_TAIFUN_TEXTBOX1, SYM_REGISTER_TEXT_BOX, filter_box);
        // The banner loads into ad_box, which sits on the player page.
        call(SYM_FB_BANNER1, SYM_LOAD_AD, ad_box);
        set(SYM_CLOCK2, SYM_TIMER_ENABLED, Boolean.TRUE);
        // load_all starts the network chain. Clock2, enabled just above after a design value of
        // TimerEnabled false, first fires one ADS_INTERVAL later.
        return apply(SYM_P_LOAD_ALL);
    }

    /**
     * Any component error hides the loading row, so a failed request does not leave the spinner
     * showing, and then reports the message as a notice and an alert.
     */
    public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
        runtime.setThisForm();
        apply(SYM_P_SET_LOADING, Boolean.FALSE);
        return apply(SYM_P_SHOW_MESSAGE, message);
    }

    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        // Back first closes the player page when it is visible, and asks about leaving only from
        // the main screen.
        if (isTrue(get(SYM_PLAYER_PAGE, SYM_VISIBLE))) {
            return apply(SYM_P_HIDE_PLAYER);
        }
        // Ya and Tidak are the choices offered, and Notifier_choose$GotCustomChooseDialog compares
        // the one picked with Ya.
        return call(SYM_NOTIFIER_CHOOSE, SYM_SHOW_CUSTOM_CHOOSE_DIALOG, "Keluar dari aplikasi?", "Keluar", "Ya", "Tidak");
    }

    /**
     * Design thunks: each component's init thunk sets its designer properties, and both thunks of
     * a pair such as lambda67 and lambda68 end in the same set call.
     */
    static Object lambda67() { return lambda68(); }
    static Object lambda68() { return set(SYM_MAIN_BOX, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda69() { return lambda70(); }
    static Object lambda70() { return set(SYM_TOP_BAR, SYM_WIDTH, FILL_PARENT, SYM_ALIGN_VERTICAL, TWO); }
    static Object lambda71() { return lambda72(); }
    static Object lambda72() { return set(SYM_TITLE_LABEL, SYM_TEXT_PROPERTY, "Beranda", SYM_FONT_BOLD, Boolean.TRUE); }
    static Object lambda73() { return lambda74(); }
    static Object lambda74() { return set(SYM_SPACE2, SYM_WIDTH, EIGHT); }
    static Object lambda75() { return lambda76(); }
    static Object lambda76() { return set(SYM_SEARCH_BAR, SYM_WIDTH, FILL_PARENT, SYM_ALIGN_VERTICAL, TWO); }
    static Object lambda77() { return lambda78(); }
    /**
     * The loading row starts hidden, and set_loading shows it while requests run.
     */
    static Object lambda78() { return set(SYM_LOADING_BAR, SYM_WIDTH, FILL_PARENT, SYM_ALIGN_HORIZONTAL, THREE, SYM_VISIBLE, Boolean.FALSE); }
    static Object lambda79() { return lambda80(); }
    static Object lambda80() { return set(SYM_CIRCULAR_PROGRESS2, SYM_COLOR, ACCENT_COLOR); }
    static Object lambda81() { return lambda82(); }
    static Object lambda82() { return set(SYM_SEARCH_BOX, SYM_WIDTH, FILL_PARENT, SYM_HINT, "Cari film"); }

    /**
     * Focusing the search box jumps to tab 3, the search page.
     */
    public Object search_box$GotFocus() throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_SHOW_TAB, THREE);
    }

    static Object lambda83() { return lambda84(); }
    static Object lambda84() { return set(SYM_SEARCH_BTN, SYM_TEXT_PROPERTY, "Cari"); }

    /**
     * Searches with the box's current text. EnterPressed on filter_box, through TaifunTextbox1,
     * calls search as well.
     */
    public Object search_btn$Click() throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_SEARCH, get(SYM_SEARCH_BOX, SYM_TEXT_PROPERTY));
    }

    static Object lambda85() { return lambda86(); }
    static Object lambda86() { return set(SYM_REFRESH_BTN, SYM_TEXT_PROPERTY, "Muat ulang"); }

    /**
     * Reruns the whole load chain, starting from the token request.
     */
    public Object refresh_btn$Click() throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_LOAD_ALL);
    }

    static Object lambda87() { return lambda88(); }
    static Object lambda88() { return set(SYM_VIEW_PAGER1, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }

    /**
     * The page index comes straight from the pager and picks the title from g$tabs, so it must be
     * 1-based like show_tab's argument.
     */
    public Object View_Pager1$PageSelected(Object page) {
        runtime.setThisForm();
        set(SYM_TITLE_LABEL, SYM_TEXT_PROPERTY, item(global(SYM_G_TABS), page));
        return setGlobal(SYM_G_TAB, page);
    }

    static Object lambda89() { return lambda90(); }
    static Object lambda90() { return set(SYM_HOME_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda91() { return lambda92(); }
    static Object lambda92() { return set(SYM_HOME_LABEL, SYM_TEXT_PROPERTY, "Film populer"); }
    static Object lambda93() { return lambda94(); }
    static Object lambda94() { return set(SYM_HOME_LIST, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda95() { return lambda96(); }
    static Object lambda96() { return set(SYM_LATEST_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda97() { return lambda98(); }
    static Object lambda98() { return set(SYM_LATEST_LABEL, SYM_TEXT_PROPERTY, "Film terbaru"); }
    static Object lambda99() { return lambda100(); }
    static Object lambda100() { return set(SYM_LATEST_LIST, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda101() { return lambda102(); }
    static Object lambda102() { return set(SYM_SEARCH_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda103() { return lambda104(); }
    static Object lambda104() { return set(SYM_SEARCH_LABEL, SYM_TEXT_PROPERTY, "Hasil pencarian"); }
    static Object lambda105() { return lambda106(); }
    static Object lambda106() { return set(SYM_FILTER_BAR, SYM_WIDTH, FILL_PARENT); }
    static Object lambda107() { return lambda108(); }
    static Object lambda108() { return set(SYM_TAG_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda109() { return lambda110(); }
    static Object lambda110() { return set(SYM_SEARCH_LIST, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda111() { return lambda112(); }
    static Object lambda112() { return set(SYM_FAV_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda113() { return lambda114(); }
    static Object lambda114() { return set(SYM_FAV_LABEL, SYM_TEXT_PROPERTY, "Favorit"); }
    static Object lambda115() { return lambda116(); }
    static Object lambda116() { return set(SYM_FAV_LIST, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda117() { return lambda118(); }
    static Object lambda118() { return set(SYM_MORE_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda119() { return lambda120(); }
    static Object lambda120() { return set(SYM_MORE_LABEL, SYM_TEXT_PROPERTY, "Semua film"); }
    static Object lambda121() { return lambda122(); }
    static Object lambda122() { return set(SYM_MORE_LIST, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT); }
    static Object lambda123() { return lambda124(); }
    static Object lambda124() { return set(SYM_MORE_BAR, SYM_WIDTH, FILL_PARENT, SYM_ALIGN_HORIZONTAL, THREE); }
    static Object lambda125() { return lambda126(); }
    static Object lambda126() { return set(SYM_COUNT_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda127() { return lambda128(); }
    static Object lambda128() { return set(SYM_SPACE3, SYM_WIDTH, EIGHT); }
    static Object lambda129() { return lambda130(); }
    static Object lambda130() { return set(SYM_PAGE_LABEL, SYM_TEXT_PROPERTY, "Halaman 1"); }
    static Object lambda131() { return lambda132(); }
    static Object lambda132() { return set(SYM_SPACE4, SYM_WIDTH, EIGHT); }
    static Object lambda133() { return lambda134(); }
    /**
     * Namespace of TinyDB1. The fav tag is stored inside it, so a different namespace would not
     * find the favourites already saved.
     */
    static Object lambda134() { return set(SYM_TINY_DB1, SYM_NAMESPACE, "favorit"); }
    static Object lambda135() { return lambda136(); }
    static Object lambda136() { return set(SYM_LAINYA_BTN, SYM_TEXT_PROPERTY, "Lainnya"); }

    // Next page of g$movie_list into the "Lainnya" grid, unless loading or playing.
    public Object Lainya_btn$Click() throws Throwable {
        runtime.setThisForm();
        // processOrDelayed gives the short-circuit or of the operand thunks at selectors 167 and
        // 168. A true result ends the click with nothing changed.
        if (isTrue(runtime.processOrDelayed$V(bySelector[167], bySelector[168]))) {
            return null;
        }
        // The page number is advanced before the range is computed, and it is set back below if
        // the new page turns out empty.
        setGlobal(SYM_G_PAGE, arithmetic(runtime.$Pl, "+", global(SYM_G_PAGE), ONE));
        // The frame carries $new_list, so the loop body in lambda$Fn138 and this handler work on
        // the same list, which is read after the loop.
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$new_list = emptyList();
        // Worked case for page 2 with g$page_size 10: first is (2 - 1) * 10 + 1 = 11, and last is
        // the smaller of 2 * 10 and the length of g$movie_list. With 15 movies the range is 11 to
        // 15.
        Object first = arithmetic(runtime.$Pl, "+", arithmetic(runtime.$St, "*", arithmetic(runtime.$Mn, "-", global(SYM_G_PAGE), ONE), global(SYM_G_PAGE_SIZE)), ONE);
        Object last = arithmetic(runtime.min, "min", arithmetic(runtime.$St, "*", global(SYM_G_PAGE), global(SYM_G_PAGE_SIZE)), length(global(SYM_G_MOVIE_LIST)));
        runtime.yailForRange(frame.lambda$Fn138, first, last, ONE);
        // With 10 movies, page 2 gives first 11 and last 10, so the range runs zero times and
        // $new_list stays empty. The page then goes back to 1 and the message says there are no
        // more films.
        if (isTrue(prim(runtime.yail$Mnlist$Mnempty$Qu, LIST, "is list empty?", frame.$new_list))) {
            setGlobal(SYM_G_PAGE, arithmetic(runtime.$Mn, "-", global(SYM_G_PAGE), ONE));
            return apply(SYM_P_SHOW_MESSAGE, "Tidak ada film lagi");
        }
        // GridCardView5 is started with only this page's rows.
        call(SYM_GRID_CARD_VIEW5, SYM_START, frame.$new_list);
        // The label is joined from the page number, for example Halaman 2.
        return set(SYM_PAGE_LABEL, SYM_TEXT_PROPERTY, join("Halaman ", global(SYM_G_PAGE)));
    }

    static Object lambda140() { return lambda141(); }
    static Object lambda141() { return set(SYM_NOTICE_BAR, SYM_WIDTH, FILL_PARENT); }
    static Object lambda142() { return lambda143(); }
    static Object lambda143() { return set(SYM_NOTICE_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda144() { return lambda145(); }
    static Object lambda145() { return set(SYM_MESSAGE, SYM_TEXT_PROPERTY, "Pesan"); }

    /**
     * Fetches message.txt, which get_message$GotText stores and shows.
     */
    public Object message$Click() throws Throwable {
        runtime.setThisForm();
        set(SYM_GET_MESSAGE, SYM_URL, apply(SYM_P_MAKE_URL, "message.txt"));
        return call(SYM_GET_MESSAGE, SYM_GET);
    }

    static Object lambda146() { return lambda147(); }
    /**
     * The item titles follow the same order as g$tabs, so ItemSelected's ids 1 to 5 line up with
     * the pager pages and the titles.
     */
    static Object lambda147() { return set(SYM_BOTTOM_NAVIGATION1, SYM_WIDTH, FILL_PARENT, SYM_ITEMS_FROM_STRING, "Beranda,Terbaru,Cari,Favorit,Lainnya"); }

    // Item 5 ("Lainnya") starts the paged grid over at page 1.
    public Object Bottom_Navigation1$ItemSelected(Object id, Object title) throws Throwable {
        // The selected item id also serves as the tab index passed to show_tab.
        runtime.setThisForm();
        apply(SYM_P_SHOW_TAB, id);
        if (!isTrue(equal(id, FIVE))) {
            return null;
        }
        // Choosing item 5 resets paging to page 1, so Lainya_btn continues from page 2.
        setGlobal(SYM_G_PAGE, ONE);
        Screen1$frame3 frame = new Screen1$frame3();
        frame.$new_list = emptyList();
        // The range is 1 to the smaller of g$page_size and the list length. With a page size of 10
        // and 4 movies it covers 1 to 4. With no movies it is 1 to 0, runs zero times, and the
        // grid starts with an empty list.
        runtime.yailForRange(frame.lambda$Fn147, ONE, arithmetic(runtime.min, "min", global(SYM_G_PAGE_SIZE), length(global(SYM_G_MOVIE_LIST))), ONE);
        call(SYM_GRID_CARD_VIEW5, SYM_START, frame.$new_list);
        return set(SYM_PAGE_LABEL, SYM_TEXT_PROPERTY, "Halaman 1");
    }

    static Object lambda149() { return lambda150(); }
    /**
     * The player page starts hidden; open_movie shows it and hides main_box.
     */
    static Object lambda150() { return set(SYM_PLAYER_PAGE, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, FILL_PARENT, SYM_VISIBLE, Boolean.FALSE); }
    static Object lambda151() { return lambda152(); }
    static Object lambda152() { return set(SYM_PLAYER_BAR, SYM_WIDTH, FILL_PARENT, SYM_ALIGN_VERTICAL, TWO); }
    static Object lambda153() { return lambda154(); }
    static Object lambda154() { return set(SYM_PLAYER_TITLE, SYM_FONT_BOLD, Boolean.TRUE); }
    static Object lambda155() { return lambda156(); }
    static Object lambda156() { return set(SYM_PLAYER_BOX, SYM_WIDTH, FILL_PARENT, SYM_HEIGHT, PLAYER_HEIGHT); }
    static Object lambda157() { return lambda158(); }
    static Object lambda158() { return set(SYM_VIDEO_PROGRESS, SYM_VISIBLE, Boolean.FALSE); }
    static Object lambda159() { return lambda160(); }
    static Object lambda160() { return set(SYM_STATUS_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda161() { return lambda162(); }
    static Object lambda162() { return set(SYM_GENRE_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda163() { return lambda164(); }
    static Object lambda164() { return set(SYM_DETAIL_LABEL, SYM_TEXT_PROPERTY, ""); }
    static Object lambda165() { return lambda166(); }
    static Object lambda166() { return set(SYM_ACTION_BAR, SYM_WIDTH, FILL_PARENT); }
    static Object lambda167() { return lambda168(); }
    static Object lambda168() { return set(SYM_AD_BOX, SYM_WIDTH, FILL_PARENT); }
    static Object lambda169() { return lambda170(); }
    static Object lambda170() { return set(SYM_FB_BANNER1, SYM_PLACEMENT_ID, "BANNER_PLACEMENT_ID"); }
    static Object lambda171() { return lambda172(); }
    static Object lambda172() { return set(SYM_FAV_BTN, SYM_TEXT_PROPERTY, "Favorit"); }

    /**
     * Adds the movie last opened by open_movie. The confirmation appears even when the movie was
     * already a favourite.
     */
    public Object fav_btn$Click() throws Throwable {
        runtime.setThisForm();
        apply(SYM_P_SAVE_FAVORITE, global(SYM_G_CURRENT));
        return apply(SYM_P_SHOW_MESSAGE, "Ditambahkan ke favorit");
    }

    static Object lambda173() { return lambda174(); }
    static Object lambda174() { return set(SYM_SHARE_BTN, SYM_TEXT_PROPERTY, "Bagikan"); }

    /**
     * Shares the title (item 2 of the current row), a space, and the stream address stored by
     * play. If parsing found no address, g$video_url still holds its earlier value.
     */
    public Object share_btn$Click() {
        runtime.setThisForm();
        return call(SYM_SHARING1, SYM_SHARE_MESSAGE, join(item(global(SYM_G_CURRENT), TWO), " ", global(SYM_G_VIDEO_URL)));
    }

    static Object lambda175() { return lambda176(); }
    static Object lambda176() { return set(SYM_AUTOPLAY_LABEL, SYM_TEXT_PROPERTY, "Putar otomatis"); }
    static Object lambda177() { return lambda178(); }
    /**
     * Switch1 starts off, so autoplay stays off until the user turns it on.
     */
    static Object lambda178() { return set(SYM_SWITCH1, SYM_ON, Boolean.FALSE); }

    /**
     * Copies the switch state into g$autoplay, which play reads when the next source is set. A
     * video already loaded is neither started nor stopped.
     */
    public Object Switch1$Clicked(Object on) {
        runtime.setThisForm();
        return setGlobal(SYM_G_AUTOPLAY, on);
    }

    static Object lambda179() { return lambda180(); }
    static Object lambda180() { return set(SYM_CLOSE_BAR, SYM_WIDTH, FILL_PARENT); }
    static Object lambda181() { return lambda182(); }
    static Object lambda182() { return set(SYM_SPACE5, SYM_WIDTH, FILL_PARENT); }
    static Object lambda183() { return lambda184(); }
    static Object lambda184() { return set(SYM_FB_REWARDED_VIDEO1, SYM_PLACEMENT_ID, "REWARDED_PLACEMENT_ID"); }
    static Object lambda185() { return lambda186(); }
    static Object lambda186() { return set(SYM_SPACE6, SYM_HEIGHT, EIGHT); }
    static Object lambda187() { return lambda188(); }
    static Object lambda188() { return set(SYM_SPACE7, SYM_WIDTH, EIGHT); }
    static Object lambda189() { return lambda190(); }
    static Object lambda190() { return set(SYM_SPACE8, SYM_WIDTH, EIGHT); }
    static Object lambda191() { return lambda192(); }
    static Object lambda192() { return set(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Tutup"); }

    /**
     * The Tutup button closes the player the same way Back does.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_HIDE_PLAYER);
    }

    static Object lambda193() { return lambda194(); }
    static Object lambda194() { return set(SYM_FILTER_LABEL, SYM_TEXT_PROPERTY, "Saring"); }
    static Object lambda195() { return lambda196(); }
    static Object lambda196() { return set(SYM_FILTER_BOX, SYM_WIDTH, FILL_PARENT, SYM_HINT, "Judul"); }
    static Object lambda197() { return lambda198(); }
    static Object lambda198() { return set(SYM_SPACE9, SYM_WIDTH, EIGHT); }
    static Object lambda199() { return lambda200(); }
    /**
     * Enabled here; Screen1$Initialize registers filter_box with TaifunTextbox1, whose text events
     * then drive filtering.
     */
    static Object lambda200() { return set(SYM_TAIFUN_TEXTBOX1, SYM_ENABLED, Boolean.TRUE); }

    /**
     * Every edit refilters GridCardView3 on column 2 with the typed text, without a new request.
     */
    public Object TaifunTextbox1$AfterTextChanged(Object text) {
        runtime.setThisForm();
        return call(SYM_GRID_CARD_VIEW3, SYM_FILTER, TWO, text, Boolean.TRUE, Boolean.TRUE);
    }

    /**
     * Enter runs a full search with the filter text, which fetches movies.csv again.
     */
    public Object TaifunTextbox1$EnterPressed(Object text) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_SEARCH, text);
    }

    // The page holds a line "file: <stream url>".
    public Object parsing$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.setThisForm();
        // A page without the marker only sets the status text; play is not called, and the
        // previous source stays.
        if (!isTrue(prim(runtime.string$Mncontains, TEXT_TEXT, "contains", responseContent, "file:"))) {
            return set(SYM_STATUS_LABEL, SYM_TEXT_PROPERTY, "Video tidak ditemukan");
        }
        // Worked case: for content "head file: S\nnext", the split gives "head " and " S\nnext".
        // Item 2 is " S\nnext", its first line is " S", and trim leaves "S" for play. Any text
        // after a second "file:" is not used.
        Object rest = item(split(responseContent, "file:"), TWO);
        return apply(SYM_P_PLAY, trim(item(split(rest, "\n"), ONE)));
    }

    public Object Network1$OnDisconnect() {
        runtime.setThisForm();
        // Losing the network opens the screen named Disconnect with the start value Open, on top
        // of this one.
        return prim(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, TEXT_ANY, "open another screen with start value", "Disconnect", "Open");
    }

    static Object lambda201() { return lambda202(); }
    static Object lambda202() { return set(SYM_NOTIFIER_CHOOSE, SYM_NOTIFIER_LENGTH, ONE); }

    public Object Notifier_choose$GotCustomChooseDialog(Object choice, Object index) {
        runtime.setThisForm();
        // Only the exact text Ya closes the application; any other choice does nothing.
        return isTrue(equal(choice, "Ya")) ? prim(runtime.close$Mnapplication, LList.Empty, "close application") : null;
    }

    static Object lambda203() { return lambda204(); }
    /**
     * Clock2 is designed disabled with a two-minute interval and with TimerAlwaysFires off.
     * Screen1$Initialize enables it.
     */
    static Object lambda204() { return set(SYM_CLOCK2, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_TIMER_INTERVAL, ADS_INTERVAL); }

    public Object Clock2$Timer() throws Throwable {
        runtime.setThisForm();
        // show_ads runs only while g$ads_shown is below 3. If the count starts at 0, the timer
        // calls show_ads at counts 0, 1 and 2 and then stops calling it, though the clock keeps
        // firing.
        return isTrue(arithmetic(runtime.$Ls, "<", global(SYM_G_ADS_SHOWN), THREE)) ? apply(SYM_P_SHOW_ADS) : null;
    }

    static Object lambda205() { return lambda206(); }
    static Object lambda206() { return set(SYM_CLOCK_SCREEN, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_TIMER_INTERVAL, CLOCK_INTERVAL); }

    /**
     * One-shot: disables itself, then applies the status bar setting.
     */
    public Object Clock_screen$Timer() {
        // Screen1$Initialize and Screen1$OnAppResume re-enable this clock, so the status bar
        // setting is reapplied 200 ms after each of them.
        runtime.setThisForm();
        set(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.FALSE);
        return set(SYM_SCREEN1, SYM_STATUSBAR_LIGHT_ICONS, Boolean.TRUE);
    }

    // Rows after the CSV header become g$movie_list, shown in the home grid.
    public Object get_list$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        // g$movie_list is reset to an empty list before the per-row loop, so every reload starts
        // from nothing. The frame carries responseContent for the loop body in lambda$Fn206.
        runtime.setThisForm();
        setGlobal(SYM_G_MOVIE_LIST, emptyList());
        Screen1$frame4 frame = new Screen1$frame4();
        frame.$responseContent = responseContent;
        // Rows 2 to rowCount skip the header. For content that is only a header the range is 2 to
        // 1 and runs zero times.
        runtime.yailForRange(frame.lambda$Fn206, TWO, rowCount(responseContent), ONE);
        call(SYM_GRID_CARD_VIEW1, SYM_START, global(SYM_G_MOVIE_LIST));
        // g$loaded turns true only here, after the movie list has arrived, and Screen1$OnAppResume
        // checks it.
        setGlobal(SYM_G_LOADED, Boolean.TRUE);
        apply(SYM_P_SET_LOADING, Boolean.FALSE);
        // The latest list and the tag count are requested only now, after the main list, as the
        // last links of the load chain.
        apply(SYM_P_LOAD_LATEST);
        return apply(SYM_P_LOAD_TAGS);
    }

    public Object get_data$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        runtime.setThisForm();
        // The detail text is shown exactly as received, without trimming.
        setGlobal(SYM_G_DETAIL, responseContent);
        return set(SYM_DETAIL_LABEL, SYM_TEXT_PROPERTY, global(SYM_G_DETAIL));
    }

    public Object length_list$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.setThisForm();
        // The count is shown as received with " film" after it, so 42 becomes 42 film; it is never
        // parsed as a number.
        setGlobal(SYM_G_COUNT, responseContent);
        set(SYM_COUNT_LABEL, SYM_TEXT_PROPERTY, join(global(SYM_G_COUNT), " film"));
        set(SYM_GET_LIST, SYM_URL, apply(SYM_P_MAKE_URL, "movies.csv"));
        // Next link of the chain: movies.csv, handled by get_list$GotText.
        return call(SYM_GET_LIST, SYM_GET);
    }

    // A query starting with "#" matches a genre exactly, any other one a title by substring.
    public Object data_search$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.setThisForm();
        // g$search_list is reset and a new tag list is made in the frame before the two row loops.
        // Their bodies, lambda$Fn209 and lambda$Fn210, live in the frame and share its fields.
        setGlobal(SYM_G_SEARCH_LIST, emptyList());
        Screen1$frame5 frame = new Screen1$frame5();
        frame.$responseContent = responseContent;
        frame.$tag_list = emptyList();
        runtime.yailForRange(frame.lambda$Fn209, TWO, rowCount(responseContent), ONE);
        runtime.yailForRange(frame.lambda$Fn210, TWO, rowCount(responseContent), ONE);
        // starts at returns the 1-based position of #, or 0 when it is absent. #Drama gives 1 and
        // takes the genre path with column 3. Dr#ama gives 3 and Drama gives 0, and both take the
        // title path with column 2.
        if (isTrue(equal(prim(runtime.string$Mnstarts$Mnat, TEXT_TEXT, "starts at", global(SYM_G_QUERY), "#"), ONE))) {
            call(SYM_GRID_CARD_VIEW3, SYM_START, frame.$tag_list);
            call(SYM_GRID_CARD_VIEW3, SYM_FILTER, THREE, global(SYM_G_QUERY), Boolean.TRUE, Boolean.FALSE);
        } else {
            call(SYM_GRID_CARD_VIEW3, SYM_START, global(SYM_G_SEARCH_LIST));
            call(SYM_GRID_CARD_VIEW3, SYM_FILTER, TWO, global(SYM_G_QUERY), Boolean.TRUE, Boolean.TRUE);
        }
        apply(SYM_P_SET_LOADING, Boolean.FALSE);
        // processOrDelayed gives the short-circuit or of operand thunks 252 and 253, and only a
        // false result brings the search tab to the front.
        return isTrue(runtime.processOrDelayed$V(bySelector[252], bySelector[253])) ? null : apply(SYM_P_SHOW_TAB, THREE);
    }

    public Object get_message$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.setThisForm();
        // The message is stored and shown unchanged.
        setGlobal(SYM_G_MESSAGE, responseContent);
        return apply(SYM_P_SHOW_MESSAGE, responseContent);
    }

    static Object lambda212() { return lambda213(); }
    static Object lambda213() { return set(SYM_GRID_CARD_VIEW1, SYM_COLUMNS, TWO); }

    /**
     * All five grids hand the clicked card's data row to open_movie, so every grid's rows must
     * share the layout that open_movie reads.
     */
    public Object GridCardView1$AfterClicked(Object idx, Object data, Object compId) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_OPEN_MOVIE, data);
    }

    static Object lambda214() { return lambda215(); }
    static Object lambda215() { return set(SYM_GRID_CARD_VIEW2, SYM_COLUMNS, TWO); }

    public Object GridCardView2$AfterClicked(Object idx, Object data, Object compId) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_OPEN_MOVIE, data);
    }

    /**
     * The response is the address of the page to read. It is trimmed so that a trailing newline
     * does not end up in parsing's Url.
     */
    public Object url_video$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        runtime.setThisForm();
        set(SYM_PARSING, SYM_URL, trim(responseContent));
        return call(SYM_PARSING, SYM_GET);
    }

    public Object length_tag$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        runtime.setThisForm();
        // The tag count is shown as received with " genre" after it.
        setGlobal(SYM_G_TAG_COUNT, responseContent);
        return set(SYM_TAG_LABEL, SYM_TEXT_PROPERTY, join(global(SYM_G_TAG_COUNT), " genre"));
    }

    static Object lambda216() { return lambda217(); }
    static Object lambda217() { return set(SYM_GRID_CARD_VIEW3, SYM_COLUMNS, TWO); }

    public Object GridCardView3$AfterClicked(Object idx, Object data, Object compId) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_OPEN_MOVIE, data);
    }

    static Object lambda218() { return lambda219(); }
    static Object lambda219() { return set(SYM_SPACE10, SYM_HEIGHT, EIGHT); }
    static Object lambda220() { return lambda221(); }
    static Object lambda221() { return set(SYM_GRID_CARD_VIEW4, SYM_COLUMNS, TWO); }

    public Object GridCardView4$AfterClicked(Object idx, Object data, Object compId) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_OPEN_MOVIE, data);
    }

    public Object EXO_Player1$onFullScreen() throws Throwable {
        runtime.setThisForm();
        // Entering and leaving full screen only toggle the bars through set_full_screen.
        return apply(SYM_P_SET_FULL_SCREEN, Boolean.TRUE);
    }

    public Object EXO_Player1$onExitFullScreen() throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_SET_FULL_SCREEN, Boolean.FALSE);
    }

    /**
     * When playback starts, the spinner is hidden and any status such as Selesai or Video tidak
     * ditemukan is cleared.
     */
    public Object EXO_Player1$onVideo_Play() {
        runtime.setThisForm();
        set(SYM_VIDEO_PROGRESS, SYM_VISIBLE, Boolean.FALSE);
        return set(SYM_STATUS_LABEL, SYM_TEXT_PROPERTY, "");
    }

    public Object EXO_Player1$onVideo_Complete() {
        runtime.setThisForm();
        // Completion only sets the status text; nothing moves on to another movie.
        return set(SYM_STATUS_LABEL, SYM_TEXT_PROPERTY, "Selesai");
    }

    public Object EXO_Player1$onVideo_Loading() {
        runtime.setThisForm();
        // Buffering shows the spinner until onVideo_Play hides it.
        return set(SYM_VIDEO_PROGRESS, SYM_VISIBLE, Boolean.TRUE);
    }

    public Object AdmobAd1$InterstitialAdLoaded() {
        runtime.setThisForm();
        // Each ad shows as soon as it has loaded, and show_ads requests the interstitial load.
        return call(SYM_ADMOB_AD1, SYM_SHOW_INTERSTITIAL);
    }

    public Object AdmobAd1$RewardedAdLoaded() {
        runtime.setThisForm();
        return call(SYM_ADMOB_AD1, SYM_SHOW_REWARDED);
    }

    static Object lambda222() { return lambda223(); }
    static Object lambda223() { return set(SYM_SPACE11, SYM_HEIGHT, EIGHT); }
    static Object lambda224() { return lambda225(); }
    static Object lambda225() { return set(SYM_SPACE12, SYM_HEIGHT, EIGHT); }
    static Object lambda226() { return lambda227(); }
    static Object lambda227() { return set(SYM_GRID_CARD_VIEW5, SYM_COLUMNS, TWO); }

    public Object GridCardView5$AfterClicked(Object idx, Object data, Object compId) throws Throwable {
        runtime.setThisForm();
        return apply(SYM_P_OPEN_MOVIE, data);
    }

    public Object new_list$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        runtime.setThisForm();
        setGlobal(SYM_G_LATEST_LIST, emptyList());
        Screen1$frame6 frame = new Screen1$frame6();
        frame.$responseContent = responseContent;
        // Rows 2 to rowCount skip the CSV header, and g$latest_list is reset before the loop body
        // in lambda$Fn227 runs.
        runtime.yailForRange(frame.lambda$Fn227, TWO, rowCount(responseContent), ONE);
        return call(SYM_GRID_CARD_VIEW2, SYM_START, global(SYM_G_LATEST_LIST));
    }

    public Object access_token$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.setThisForm();
        // The token is trimmed because make_url appends it verbatim to every later URL.
        setGlobal(SYM_G_TOKEN, trim(responseContent));
        set(SYM_LENGTH_LIST, SYM_URL, apply(SYM_P_MAKE_URL, "count.txt"));
        return call(SYM_LENGTH_LIST, SYM_GET);
    }

    static Object lambda229() { return lambda230(); }
    static Object lambda230() { return set(SYM_SPACE13, SYM_HEIGHT, EIGHT); }
    static Object lambda231() { return lambda232(); }
    static Object lambda232() { return set(SYM_SPACE14, SYM_HEIGHT, EIGHT); }
    static Object lambda233() { return lambda234(); }
    static Object lambda234() { return set(SYM_SPACE15, SYM_HEIGHT, EIGHT); }
    static Object lambda235() { return lambda236(); }
    static Object lambda236() { return set(SYM_FB_INTERSTITIAL1, SYM_PLACEMENT_ID, "INTERSTITIAL_PLACEMENT_ID"); }

    public Object FbInterstitial1$OnAdLoaded() {
        runtime.setThisForm();
        // The interstitial shows itself as soon as the LoadAd from show_ads completes.
        return call(SYM_FB_INTERSTITIAL1, SYM_SHOW_INTERSTITIAL_AD);
    }

    /**
     * Simple class name used in generic handler names, for example Button for a Button component.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    // Intentionally empty, so logging calls have no output.
    public void androidLogForm(Object message) {
    }

    /**
     * A later put for the same name replaces the earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        this.form$Mnenvironment.put(name, value);
    }

    // defaultValue when the environment is not yet made or name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * One-argument form: returns Boolean.FALSE when the name is unbound, and callers test for that
     * with !=.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Requires form$Mnenvironment to have been made by run(CallContext), because there is no null
     * check here.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Each entry is a pair (component . event), and new entries go to the front.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    // Entry layout is (container type name init-thunk).
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Entry layout is (name thunk); $define applies the thunk and binds its value under the name.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The entries here are Promises, which $define forces in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's text to RetValManager, or null for a null error.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is fetched as a named part and then applied, so any exception object
            // works here. A null message gives a null alert text.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GETMESSAGE));
            // The alert title is the YAIL error type for a YailRuntimeError and Runtime Error
            // otherwise. Its button reads End Application.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // True only when a handler ran without throwing.
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The component name arrives as a string and is turned back into the symbol it was bound
        // under.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // A name that is no longer bound can never reach a handler, so the delegation for that
        // name and event is dropped.
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // The identity test skips events from any component object other than the one now bound
        // under that name; only a match runs the handler.
        return lookupInFormEnvironment(registeredObject) == componentObject
                && runHandler(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0), componentObject, eventName);
    }

    // Generic handlers are named any$<ClassSimpleName>$<Event>.
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Worked name: a Button firing Click looks up any$Button$Click. When no such handler is
        // bound, the lookup yields Boolean.FALSE and nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(componentObject), "$", eventName})));
        if (handler != Boolean.FALSE) {
            // Generic handlers receive the component and the notAlreadyHandled flag ahead of the
            // event's own arguments.
            runHandler(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))), componentObject, eventName);
        }
    }

    // A missing permission goes to PermissionDenied, unless the form's own PermissionNeeded
    // handler raised it; that one goes to processException.
    private boolean runHandler(Object handler, LList args, Component componentObject, String eventName) {
        try {
            // args must match the handler's arity as set in the constructor, for example four for
            // the GotText handlers.
            Scheme.apply.apply2(handler, args);
            return true;
        } catch (PermissionException permissionException) {
            permissionException.printStackTrace();
            // The form's own PermissionNeeded is matched by identity and event name. Every other
            // permission failure goes through PermissionDenied, naming the permission the
            // exception reports.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(permissionException);
            } else {
                PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
            }
        } catch (Throwable exception) {
            // Other failures end in processException, and the method then returns false.
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
        }
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Makes the queued components (containers first), binds them, creates the globals, applies the
     * design properties, then runs the components' init thunks.
     */
    public void $define() {
        try {
            // Scheme is made the default language before anything else runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run() is reported but does not stop the definition, so whatever was
                // queued before the failure is still built.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Screen1 is set and the form bound under its own name before any component is built,
            // because top-level components name Screen1 as their container.
            Screen1 = this;
            addToFormEnvironment(SYM_SCREEN1, this);
            // Registers events from the queue without reversing it, so the newest come first.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Pair event = (Pair) ((Pair) rest).getCar();
                EventDispatcher.registerEventForDelegation(this, event.getCar().toString(), event.getCdr().toString());
            }
            try {
                // Reversing restores the queue order, parents before children, and the same
                // reversed list is walked three times below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // *the-null-value* is queued after every other global, so the reversal below makes
                // it the last one created.
                addToGlobalVars(SYM_THE_NULL_VALUE, bySelector[25]);
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object info = ((Pair) rest).getCar();
                    Symbol name = (Symbol) lists.caddr.apply1(info);
                    // For the main_box entry, the car is Screen1, which looks up this form, and
                    // Invoke.make then builds a VerticalArrangement with the form as its
                    // container.
                    Object component = Invoke.make.apply2(lists.cadr.apply1(info), lookupInFormEnvironment((Symbol) lists.car.apply1(info)));
                    // The component is stored both in the field of the same name and in the form
                    // environment, where later children find it as their container.
                    SlotSet.set$Mnfield$Ex.apply3(this, name, component);
                    addToFormEnvironment(name, component);
                }
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varAndThunk = ((Pair) rest).getCar();
                    // Each global's thunk is applied now and its value bound, in the order the
                    // globals were queued.
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(varAndThunk), Scheme.applyToArgs.apply1(lists.cadr.apply1(varAndThunk)));
                }
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Forces the queued Promises, which in a normal run hold the design properties
                    // of Screen1.
                    misc.force(((Pair) rest).getCar());
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
                    // Boolean.FALSE marks a component without an init thunk, such as the Web
                    // components.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Initialize is called for each component only after every component has its
                    // properties, and each component is read back from its field by name.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Selectors 9 to 24 are the form-environment methods; 25 to 296 go to bySelector, with the
     * arities in WITH_ARGUMENTS (4097 times the argument count).
     */
    public Screen1() {
        // frame.$main links the shared frame to this instance, and every ModuleMethod below is
        // built on that one frame.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 9, "get-simple-name", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 10, "android-log-form", 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 11, "add-to-form-environment", 8194);
        // 8193 is 0x2001: at least one and at most two arguments, matching the two
        // lookupInFormEnvironment overloads.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 12, "lookup-in-form-environment", 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 14, "is-bound-in-form-environment", 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 15, "add-to-global-var-environment", 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 16, "add-to-events", 8194);
        // 16388 is 0x4004: exactly four arguments.
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 17, "add-to-components", 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 18, "add-to-global-vars", 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 19, "add-to-form-do-after-creation", 4097);
        this.send$Mnerror = new ModuleMethod(frame, 20, "send-error", 4097);
        this.process$Mnexception = new ModuleMethod(frame, 21, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 22, "dispatchEvent", 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 23, "dispatchGenericEvent", 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 24, "lookup-handler", 8194);
        this.$define = new ModuleMethod(frame, 26, "$define", 0);
        // numArgs packs the maximum argument count above bit 12 and the minimum below it, so count
        // * 4097 means exactly count arguments: 1 gives 0x1001, and 3 gives 12291, which is
        // 0x3003. Selectors left at 0 take no arguments.
        int[] numArgs = new int[297];
        for (int count = 1; count <= WITH_ARGUMENTS.length; count++) {
            for (int selector : WITH_ARGUMENTS[count - 1]) {
                numArgs[selector] = 4097 * count;
            }
        }
        // Selector 26 stays null because $define has its own field. The array is static, so the
        // static lambdas reach the methods of the most recently constructed instance.
        bySelector = new ModuleMethod[297];
        for (int selector = 25; selector < bySelector.length; selector++) {
            if (selector != 26) {
                bySelector[selector] = new ModuleMethod(frame, selector, null, numArgs[selector]);
            }
        }
    }

    @Override
    public void run() {
        // The module body's output is discarded by swapping in VoidConsumer. The saved consumer
        // and any error go to ModuleBody.runCleanup afterwards.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves without a throws
        // clause. Callers write throw rethrow(...) so that the compiler sees the path end there.
        throw (T) thrown;
    }
}
