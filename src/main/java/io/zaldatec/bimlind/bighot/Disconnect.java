/*
 * Defines the Disconnect screen for the App Inventor runtime: a progress ring, a spacer, a bold
 * label, a Network component and a Clock. run() collects design properties, handler procedures,
 * event registrations and component entries. When the runtime reports a REPL it applies them at
 * once; otherwise it queues them in this form's lists. $define then calls run(), creates the
 * queued components, forces the deferred work and initializes each component. dispatchEvent looks
 * a handler up in the form environment before running it. Initialize enables the clock and the
 * Timer handler turns it off again; back closes the app; OnConnect closes this screen and may open
 * Screen1.
 */
package io.zaldatec.bimlind.bighot;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCircularProgress;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen compiled from App Inventor/Zaldatec blocks: it shows a label and a progress ring, closes
 * the app on back, and leaves this screen once the network component reports a connection.
 */
public class Disconnect extends Form implements Runnable {
    /**
     * run() resets it to null; $define sets it to this instance right after run(), even when run()
     * failed, before the components are made.
     */
    public static Disconnect Disconnect = null;
    /**
     * The static thunks are set in the constructor with selectors 17 to 31. Each constructed
     * instance overwrites them with handles bound to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod clockScreenThunk = null;
    static ModuleMethod designPropertiesThunk = null;
    static ModuleMethod circularProgressReplThunk = null;
    static ModuleMethod circularProgressThunk = null;
    static ModuleMethod spaceViewReplThunk = null;
    static ModuleMethod spaceViewThunk = null;
    static ModuleMethod labelReplThunk = null;
    static ModuleMethod labelThunk = null;
    static ModuleMethod clockScreenReplThunk = null;
    /**
     * The symbols here name properties, components, handlers and runtime procedures. run(), the
     * thunks and the handlers pass them to the runtime by identity.
     */
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_CLOCK_SCREEN_TIMER;
    /**
     * Each component type appears twice with the same class name. The _REPL string goes to
     * addComponentWithinRepl, and the other goes to addToComponents, where $define passes it to
     * Invoke.make.
     */
    static final FString CLOCK_TYPE;
    /**
     * Passed as Clock_screen's TimerInterval by both clock init thunks.
     */
    static final IntNum CLOCK_INTERVAL;
    static final SimpleSymbol SYM_TIMER_INTERVAL;
    static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
    static final FString CLOCK_TYPE_REPL;
    static final SimpleSymbol SYM_ON_CONNECT;
    static final SimpleSymbol SYM_NETWORK1_ON_CONNECT;
    static final SimpleSymbol SYM_TEXT;
    /**
     * Argument-type lists for callYailPrimitive. The first gives one text argument for
     * open-another-screen; the second gives two arguments of any type for the = test in
     * Network1$OnConnect.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final PairWithPosition EQUAL_ARG_TYPES;
    static final FString NETWORK_TYPE;
    static final SimpleSymbol SYM_NETWORK1;
    static final FString NETWORK_TYPE_REPL;
    static final FString LABEL_TYPE;
    static final IntNum LABEL_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL_TYPE_REPL;
    static final FString SPACE_VIEW_TYPE;
    static final IntNum SPACE_HEIGHT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_SPACE1;
    static final FString SPACE_VIEW_TYPE_REPL;
    static final FString CIRCULAR_PROGRESS_TYPE;
    static final IntNum PROGRESS_COLOR;
    static final SimpleSymbol SYM_COLOR;
    static final SimpleSymbol SYM_CIRCULAR_PROGRESS1;
    static final FString CIRCULAR_PROGRESS_TYPE_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_DISCONNECT_BACK_PRESSED;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_DISCONNECT_INITIALIZE;
    static final SimpleSymbol SYM_TIMER_ENABLED;
    static final SimpleSymbol SYM_CLOCK_SCREEN;
    static final SimpleSymbol SYM_STATUSBAR_LIGHT_ICONS;
    static final IntNum TITLEBAR_TEXT_COLOR;
    static final SimpleSymbol SYM_TITLEBAR_TEXT_COLOR;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
    static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
    static final IntNum PRIMARY_COLOR_DARK;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR;
    static final SimpleSymbol SYM_PRIMARY_COLOR;
    static final IntNum NAVIGATION_BAR_COLOR;
    static final SimpleSymbol SYM_NAVIGATION_BAR_COLOR;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_HIGH_QUALITY;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_APP_ID;
    static final IntNum ALIGN_VERTICAL;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final IntNum ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_NUMBER;
    static final IntNum ACCENT_COLOR;
    static final SimpleSymbol SYM_ACCENT_COLOR;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_DISCONNECT;
    public Boolean $Stdebug$Mnform$St;
    /**
     * run() sets each component field to null, and $define fills it by name through SlotSet. The
     * field names must therefore equal the component symbols, for example Clock_screen.
     */
    public MakeroidCircularProgress Circular_Progress1;
    public Clock Clock_screen;
    public Label Label1;
    public Network Network1;
    public SpaceView Space1;
    /**
     * Work lists built by run() through the add* methods and consumed by $define. Components are
     * (container type name init-thunk), events are pairs (component . event), global variables are
     * (name thunk), and after-creation entries are thunks or promises to force.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to the form itself, to each created component and to each handler procedure.
     * lookupHandler, dispatchEvent and the container lookups in $define read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global-variable values. $define fills it from global$Mnvars$Mnto$Mncreate by calling
     * each value thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure handles on this instance's frame. Calling one reaches the frame's matchN and
     * applyN with the selector number given in the constructor.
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
    /**
     * Zero-argument handles. run() binds the last four in the form environment under their own
     * names, so handler lookups can find them.
     */
    public final ModuleMethod $define;
    public final ModuleMethod Disconnect$Initialize;
    public final ModuleMethod Disconnect$BackPressed;
    public final ModuleMethod Network1$OnConnect;
    public final ModuleMethod Clock_screen$Timer;

    static {
        // A failure while building these constants leaves through rethrow unchanged rather than
        // being wrapped.
        try {
            // readResolve returns the interned symbol for the name, so each constant is the same
            // object as any other symbol with that spelling, and identity checks hold.
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_CLOCK_SCREEN_TIMER = (SimpleSymbol) new SimpleSymbol("Clock_screen$Timer").readResolve();
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_INTERVAL = IntNum.make(200);
            SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_ON_CONNECT = (SimpleSymbol) new SimpleSymbol("OnConnect").readResolve();
            SYM_NETWORK1_ON_CONNECT = (SimpleSymbol) new SimpleSymbol("Network1$OnConnect").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1598090943093_0.881212293645782-0/youngandroidproject/../src/io/zaldatec/sampleuser/bighot/Disconnect.yail",
                    246189);
            EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1598090943093_0.881212293645782-0/youngandroidproject/../src/io/zaldatec/sampleuser/bighot/Disconnect.yail",
                    245918),
                    "/tmp/1598090943093_0.881212293645782-0/youngandroidproject/../src/io/zaldatec/sampleuser/bighot/Disconnect.yail",
                    245913);
            NETWORK_TYPE = new FString("com.google.appinventor.components.runtime.Network");
            SYM_NETWORK1 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
            NETWORK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Network");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_TEXT_ALIGNMENT = IntNum.make(1);
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SPACE_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
            SPACE_HEIGHT = IntNum.make(50);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
            SPACE_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
            CIRCULAR_PROGRESS_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCircularProgress");
            // IntNum.make on a word array reads the words low word first, so the zero high word
            // keeps the value positive: {-769482, 0} is 2^32 − 769482 = 4294197814, not −769482.
            // ACCENT_COLOR below uses the same words.
            PROGRESS_COLOR = IntNum.make(new int[]{-769482, 0});
            SYM_COLOR = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
            SYM_CIRCULAR_PROGRESS1 = (SimpleSymbol) new SimpleSymbol("Circular_Progress1").readResolve();
            CIRCULAR_PROGRESS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidCircularProgress");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_DISCONNECT_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Disconnect$BackPressed").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_DISCONNECT_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Disconnect$Initialize").readResolve();
            SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            SYM_CLOCK_SCREEN = (SimpleSymbol) new SimpleSymbol("Clock_screen").readResolve();
            SYM_STATUSBAR_LIGHT_ICONS = (SimpleSymbol) new SimpleSymbol("StatusbarLightIcons").readResolve();
            // Made from a single int, so this value stays negative, unlike the two-word colours.
            TITLEBAR_TEXT_COLOR = IntNum.make(-13421773);
            SYM_TITLEBAR_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TitlebarTextColor").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            // {-1, 0} gives 2^32 − 1 = 4294967295; PRIMARY_COLOR below holds the same value.
            PRIMARY_COLOR_DARK = IntNum.make(new int[]{-1, 0});
            SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR = IntNum.make(new int[]{-1, 0});
            SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            NAVIGATION_BAR_COLOR = IntNum.make(new int[]{-855310, 0});
            SYM_NAVIGATION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            ALIGN_VERTICAL = IntNum.make(2);
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ACCENT_COLOR = IntNum.make(new int[]{-769482, 0});
            SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_DISCONNECT = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Sets up the form: design properties, event handlers and components, directly in the REPL or deferred otherwise.
    public final void run(CallContext $ctx) {
        // Results from the REPL branch are written to this consumer. The no-argument run()
        // installs VoidConsumer first, so in that path they are discarded.
        Consumer $result = $ctx.consumer;
        // The runtime module is found and run before any runtime static is read. If the module
        // found is not a Runnable, the cast fails with WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the form: "Disconnect" and "Disconnect-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_DISCONNECT));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_DISCONNECT), "-global-vars"});
        // The null test only guards the toString call on the appended name.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; $define sets it again as soon as run() returns or fails.
        Disconnect = null;
        this.form$Mnname$Mnsymbol = SYM_DISCONNECT;
        // Each list starts empty; add* methods push to the front, so $define reverses the
        // component, global-var and after-creation lists to restore declaration order; event
        // order is left as is.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runnable2.run();
        // Any value other than Boolean.FALSE counts as REPL. In the REPL each property is set at
        // once. Otherwise designProperties is wrapped in a Promise and queued, so $define can
        // force it after the components exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_APP_NAME, "backmovie", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_HIGH_QUALITY, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_TITLE, "Disconnect", SYM_TEXT);
            // Only the result of the last property set is written to $result.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), $result);
        } else {
            // A Promise runs its thunk at most once when forced, so misc.force in $define applies
            // the design properties a single time.
            addToFormDoAfterCreation(new Promise(designPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler goes through the same steps: bind the procedure under its full name,
            // then register its component and event. Both steps happen at once in the REPL and are
            // queued for $define otherwise.
            runtime.addToCurrentFormEnvironment(SYM_DISCONNECT_INITIALIZE, this.Disconnect$Initialize);
        } else {
            addToFormEnvironment(SYM_DISCONNECT_INITIALIZE, this.Disconnect$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered against the runtime's current form; otherwise
            // $define registers it against this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Disconnect", "Initialize");
        } else {
            addToEvents(SYM_DISCONNECT, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_DISCONNECT_BACK_PRESSED, this.Disconnect$BackPressed);
        } else {
            addToFormEnvironment(SYM_DISCONNECT_BACK_PRESSED, this.Disconnect$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Disconnect", "BackPressed");
        } else {
            addToEvents(SYM_DISCONNECT, SYM_BACK_PRESSED);
        }
        // The field is cleared before the component is queued. In compiled mode it stays null
        // until $define creates Circular_Progress1.
        this.Circular_Progress1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DISCONNECT, CIRCULAR_PROGRESS_TYPE_REPL, SYM_CIRCULAR_PROGRESS1, circularProgressReplThunk), $result);
        } else {
            addToComponents(SYM_DISCONNECT, CIRCULAR_PROGRESS_TYPE, SYM_CIRCULAR_PROGRESS1, circularProgressThunk);
        }
        this.Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DISCONNECT, SPACE_VIEW_TYPE_REPL, SYM_SPACE1, spaceViewReplThunk), $result);
        } else {
            addToComponents(SYM_DISCONNECT, SPACE_VIEW_TYPE, SYM_SPACE1, spaceViewThunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DISCONNECT, LABEL_TYPE_REPL, SYM_LABEL1, labelReplThunk), $result);
        } else {
            addToComponents(SYM_DISCONNECT, LABEL_TYPE, SYM_LABEL1, labelThunk);
        }
        this.Network1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Network1 has no init thunk, and FALSE in that slot makes $define's init-thunk loop
            // skip it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DISCONNECT, NETWORK_TYPE_REPL, SYM_NETWORK1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_DISCONNECT, NETWORK_TYPE, SYM_NETWORK1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_NETWORK1_ON_CONNECT, this.Network1$OnConnect);
        } else {
            addToFormEnvironment(SYM_NETWORK1_ON_CONNECT, this.Network1$OnConnect);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Network1", "OnConnect");
        } else {
            addToEvents(SYM_NETWORK1, SYM_ON_CONNECT);
        }
        this.Clock_screen = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DISCONNECT, CLOCK_TYPE_REPL, SYM_CLOCK_SCREEN, clockScreenReplThunk), $result);
        } else {
            addToComponents(SYM_DISCONNECT, CLOCK_TYPE, SYM_CLOCK_SCREEN, clockScreenThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CLOCK_SCREEN_TIMER, this.Clock_screen$Timer);
        } else {
            addToFormEnvironment(SYM_CLOCK_SCREEN_TIMER, this.Clock_screen$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock_screen", "Timer");
        } else {
            addToEvents(SYM_CLOCK_SCREEN, SYM_TIMER);
        }
        // Called last, after every property, registration and queue entry above.
        runtime.initRuntime();
    }

    /**
     * Deferred copy of the REPL branch in run(): the same thirteen properties in the same order,
     * so a change to one list must also be made to the other. Returns the result of setting
     * TitleVisible.
     */
    static Object designProperties() {
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_APP_NAME, "backmovie", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_HIGH_QUALITY, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_TITLE, "Disconnect", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Initialize handler. It sets the title-bar text colour and light status-bar icons, then
     * enables Clock_screen. The clock's init thunk left it disabled, so the timer starts only once
     * the form is initialized. Returns the result of the last property set.
     */
    public Object Disconnect$Initialize() {
        // Every handler in this class calls setThisForm first, before setting any property.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_TITLEBAR_TEXT_COLOR, TITLEBAR_TEXT_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_STATUSBAR_LIGHT_ICONS, Boolean.TRUE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * BackPressed handler: calls the close-application primitive with empty argument and type
     * lists.
     */
    public Object Disconnect$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Each REPL thunk and its compiled twin have identical bodies. run() passes the REPL one to
     * addComponentWithinRepl and the other to addToComponents, so edits must go to both.
     */
    static Object initCircularProgressRepl() {
        return runtime.setAndCoerceProperty$Ex(SYM_CIRCULAR_PROGRESS1, SYM_COLOR, PROGRESS_COLOR, SYM_NUMBER);
    }

    static Object initCircularProgress() {
        return runtime.setAndCoerceProperty$Ex(SYM_CIRCULAR_PROGRESS1, SYM_COLOR, PROGRESS_COLOR, SYM_NUMBER);
    }

    static Object initSpaceViewRepl() {
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_HEIGHT, SPACE_HEIGHT, SYM_NUMBER);
    }

    static Object initSpaceView() {
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_HEIGHT, SPACE_HEIGHT, SYM_NUMBER);
    }

    /**
     * Sets FontBold, Text and TextAlignment in that order; the text contains a line break.
     */
    static Object initLabelRepl() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Tidak dapat tersambung\nke internet", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, LABEL_TEXT_ALIGNMENT, SYM_NUMBER);
    }

    static Object initLabel() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Tidak dapat tersambung\nke internet", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, LABEL_TEXT_ALIGNMENT, SYM_NUMBER);
    }

    /**
     * OnConnect handler. The screen's start value is compared to "Open" with the = primitive. If
     * they are equal, the screen only closes; otherwise it closes and then opens Screen1. Example:
     * a screen started with "Open" simply closes on connect; one started with any other value, or
     * none, closes and then opens Screen1.
     */
    public Object Network1$OnConnect() throws Throwable {
        runtime.setThisForm();
        Object startValueIsOpen = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "Open"), EQUAL_ARG_TYPES, "=");
        if (startValueIsOpen != Boolean.FALSE) {
            return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        }
        // In both branches the close comes before anything else.
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    static Object initClockScreenRepl() {
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_INTERVAL, CLOCK_INTERVAL, SYM_NUMBER);
    }

    /**
     * The clock is created with TimerAlwaysFires and TimerEnabled both FALSE; only
     * Disconnect$Initialize turns it on.
     */
    static Object initClockScreen() {
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_INTERVAL, CLOCK_INTERVAL, SYM_NUMBER);
    }

    /**
     * Timer handler. It disables Clock_screen on its first tick, so the timer fires once after
     * Initialize, and then sets StatusbarLightIcons to TRUE again.
     */
    public Object Clock_screen$Timer() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK_SCREEN, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_DISCONNECT, SYM_STATUSBAR_LIGHT_ICONS, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Gives the runtime class's simple name, for example Clock for Clock_screen. A null argument
     * throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Has no body. Callers still format their messages before calling it, so that text is built
     * and then dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Logs, then binds name to value. A put on a name that is already bound replaces the old
     * value, so the last binding wins.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment does not exist yet (before run()) or when the name
     * is unbound; otherwise returns the bound value. Example: in compiled mode, looking up Label1
     * after run() but before $define creates it returns defaultValue.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean environmentMissing = false;
        if (this.form$Mnenvironment == null) {
            environmentMissing = true;
        }
        // found starts true exactly when the environment exists, and only then is isBound asked,
        // so a null environment is never dereferenced.
        boolean found = false | (!environmentMissing);
        if (found) {
            found = this.form$Mnenvironment.isBound(name);
        }
        if (found) {
            return this.form$Mnenvironment.get(name);
        }
        return defaultValue;
    }

    /**
     * With FALSE as the default, a name bound to Boolean.FALSE looks the same as an unbound one;
     * dispatchGenericEvent treats both as having no handler.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null guard. Called before run() creates the
     * environment, it throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same replace-on-put behaviour as the form environment, applied to global variables.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends (component . event). $define walks this list without reversing it, so events
     * register in reverse order of these calls: Clock_screen Timer first and Disconnect Initialize
     * last.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * The entry is (container type name init-thunk); $define reads its parts with car, cadr, caddr
     * and cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * The entry is (var thunk); $define calls the thunk and binds the result in the
     * global-variable environment.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Holds thunks to force after the components are created. In compiled mode, run() adds the
     * design-properties Promise here.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as the string "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the exception's getMessage through Kawa's named-part lookup, then raises a runtime
     * error alert on this form. For a YailRuntimeError the alert gets its error type; for any
     * other exception it gets "Runtime Error". The alert is also given the text "End Application".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the handler for an event when registeredComponentName is bound to this exact component
     * object, and returns true only if the handler finished without throwing. If the name is bound
     * to another object, it returns false and keeps the registration. If the name is not bound at
     * all, the delegation for that component and event is removed before false is returned.
     */
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list that apply spreads as the handler's
                    // arguments. The handlers bound by run() take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (PermissionException permissionException) {
                    permissionException.printStackTrace();
                    // The test is true only when the component is this form and the event is
                    // PermissionNeeded; that case reports the exception. Every other permission
                    // failure goes to PermissionDenied with the permission that was needed.
                    boolean isForm = this == componentObject;
                    if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
                        processException(permissionException);
                    } else {
                        PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
                    }
                    return false;
                } catch (Throwable exception) {
                    // Other failures are logged, printed and shown through processException, and
                    // the event counts as not handled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    return false;
                }
            }
            return false;
        }
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        return false;
    }

    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The handler name is any$<simple class name>$<event>; for example, a Clock component's
        // Timer event looks up any$Clock$Timer. With no binding the lookup gives FALSE and nothing
        // runs.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then the notAlreadyHandled flag as a
                // Boolean, then the event arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                boolean isForm = this == componentObject;
                if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
                    processException(permissionException);
                } else {
                    PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both names to strings, keeping null as null, and builds the full event name with
     * EventDispatcher. It looks that symbol up with the one-argument lookup, so a missing handler
     * comes back as Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen, and the order matters. run() fills the queues, then the form is bound
     * under its name so components can find their container. Next events are registered,
     * components are created in declaration order, and global variables get their values. Then
     * deferred thunks such as the design properties are forced, each component's init thunk sets
     * its properties, and each component is initialized. Property thunks need the component
     * objects, so creation must come first.
     */
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run() is reported through processException and does not stop the
                // rest. This calls the no-argument run(), which supplies its own CallContext.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Disconnect = this;
            // Every queued component names SYM_DISCONNECT as its container, so this binding is
            // what their container lookup finds.
            addToFormEnvironment(SYM_DISCONNECT, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Events are registered in list order, newest queued first; the REPL branch of run()
            // queues none.
            for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores the order of run()'s calls: Circular_Progress1, Space1,
                // Label1, Network1, Clock_screen. The same reversed list drives the creation,
                // init-thunk and initialize loops, so all three follow this order.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // run() queues no global variables, so *the-null-value* is the only one evaluated
                // below, and its thunk yields null.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                // Create each component and bind it to its field and the form environment.
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The init thunk is read but not used in this loop; the init-thunk loop below
                    // runs it.
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the named class with the container as its
                    // one constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field of the same name, then binds it in the
                    // form environment so dispatchEvent can match it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair globalVarPair;
                for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varAndThunk = globalVarPair.getCar();
                    Object var = lists.car.apply1(varAndThunk);
                    Object valueThunk = lists.cadr.apply1(varAndThunk);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called now, after all components exist, and its result
                    // is bound under the variable's name.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair afterCreationPair;
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // In compiled mode this forces the design-properties Promise, so form
                    // properties are set after the components exist but before any component's own
                    // init thunk runs.
                    misc.force(afterCreationPair.getCar());
                }
                Pair initThunkPair;
                for (Object rest = components; rest != LList.Empty; rest = initThunkPair.getCdr()) {
                    try {
                        initThunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initThunkPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component with no init thunk, here Network1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads the component back from its field by name and passes it to the form's
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, {Label1, Text}
     * gives the symbol Label1Text. Names are collected newest first and reversed in place before
     * string-append, which keeps the input order. An element that is not a symbol throws WrongType
     * for symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
        try {
            LList symbols = LList.makeList(symbolArgs, 0);
            Procedure apply = Scheme.apply;
            ModuleMethod stringAppend = strings.string$Mnappend;
            LList names = LList.Empty;
            Object rest = symbols;
            while (rest != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                rest = pair.getCdr();
                Object car = pair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) car;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                names = Pair.make(misc.symbol$To$String(symbol), names);
            }
            Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
            CharSequence sequence;
            try {
                sequence = (CharSequence) appended;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, appended);
            }
            return misc.string$To$Symbol(sequence);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Thunk body for *the-null-value*, run through nullValueThunk by $define's global-variable
     * loop.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Selector numbers given here must match the switch cases in Disconnect$frame; the
     * arity codes are the most arguments times 4096 plus the fewest, e.g. 8193 takes one or two.
     */
    public Disconnect() {
        // Registers this module instance with Kawa before the procedure handles are built.
        ModuleInfo.register(this);
        // One frame serves every selector, and it must point back at this form before any handle
        // is called.
        Disconnect$frame frame = new Disconnect$frame();
        frame.$main = this;
        // Arity 4097 is 1×4096+1, exactly one argument; 8194 takes exactly two, 16388 exactly
        // four, and 0 none.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        // 8193 lets selector 4 match through both the one- and two-argument cases in the frame.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
        // From selector 17 on, the thunks are stored in static fields, so building a second form
        // replaces them with handles on the new frame.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 17, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime443617527312286756.scm:615");
        nullValueThunk = moduleMethod;
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        designPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        this.Disconnect$Initialize = new ModuleMethod(frame, 20, SYM_DISCONNECT_INITIALIZE, 0);
        this.Disconnect$BackPressed = new ModuleMethod(frame, 21, SYM_DISCONNECT_BACK_PRESSED, 0);
        circularProgressReplThunk = new ModuleMethod(frame, 22, null, 0);
        circularProgressThunk = new ModuleMethod(frame, 23, null, 0);
        spaceViewReplThunk = new ModuleMethod(frame, 24, null, 0);
        spaceViewThunk = new ModuleMethod(frame, 25, null, 0);
        labelReplThunk = new ModuleMethod(frame, 26, null, 0);
        labelThunk = new ModuleMethod(frame, 27, null, 0);
        this.Network1$OnConnect = new ModuleMethod(frame, 28, SYM_NETWORK1_ON_CONNECT, 0);
        clockScreenReplThunk = new ModuleMethod(frame, 29, null, 0);
        clockScreenThunk = new ModuleMethod(frame, 30, null, 0);
        this.Clock_screen$Timer = new ModuleMethod(frame, 31, SYM_CLOCK_SCREEN_TIMER, 0);
    }

    @Override
    public void run() {
        // Runs run(CallContext) with output sent to VoidConsumer, so values from the REPL branch
        // are discarded. It then hands the saved consumer and any caught error to runCleanup.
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
        // The cast to T is unchecked, so any throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
