/*
 * Builds and runs one app screen where the user picks quiz topics by tapping rank buttons, then
 * opens a study or a test screen. The constructor wraps each handler and init body in a
 * ModuleMethod. $define calls run, which either applies each declaration at once inside the REPL
 * or queues it, then drains the queues to create components, bind global variables, set properties
 * and initialise components. Events reach handlers stored in the form environment under symbols
 * such as acfBtn$Click or any$Button$Click. Tapped button texts collect in the global list
 * g$topics, which Study and Test join and save to a file named topic.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import kawa.standard.throw_name;

public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run resets it to null, and $define sets it to this only
     * after run has finished, so code reading it while run is declaring items sees null.
     */
    public static Screen1 Screen1;
    /**
     * $define binds the result of this procedure as *the-null-value* in the global-variable
     * environment. Like every static ModuleMethod below, each Screen1 constructor assigns it
     * again, so it always belongs to the frame of the most recently built screen.
     */
    static ModuleMethod nullValueThunkProc = null;
    /**
     * Zero-argument thunk queued for g$topics outside the REPL. $define calls it once and binds
     * its result as the starting topic selection; inside the REPL, run binds an empty YAIL list
     * directly instead.
     */
    static ModuleMethod emptyTopicsThunk = null;
    /**
     * Three procedures serve p$afterClick. The Repl one is bound directly when running in the
     * REPL. Otherwise the thunk is queued, and when $define calls it, it returns afterClick, which
     * then becomes the variable's value.
     */
    static ModuleMethod afterClickRepl = null;
    static ModuleMethod afterClickThunk = null;
    static ModuleMethod afterClick = null;
    /**
     * The p$acfButtons trio uses the same REPL-or-thunk pattern. Its procedure takes one boolean
     * and writes it to the Visible property of acfCdtRanks.
     */
    static ModuleMethod setAcfButtonsVisibleRepl = null;
    static ModuleMethod setAcfButtonsVisibleThunk = null;
    static ModuleMethod setAcfButtonsVisible = null;
    /**
     * The p$atcButtons trio uses the same pattern, but its procedure writes the boolean to Visible
     * on both atcCdtRanks and atcOffRanks.
     */
    static ModuleMethod setAtcButtonsVisibleRepl = null;
    static ModuleMethod setAtcButtonsVisibleThunk = null;
    static ModuleMethod setAtcButtonsVisible = null;
    /**
     * Outside the REPL this is wrapped in a Promise and queued in form-do-after-creation. $define
     * forces it before any component exists, so it can only set properties of the form itself.
     */
    static ModuleMethod initScreenProperties = null;
    /**
     * One-argument procedure that Screen1$Initialize maps over every Button in the form
     * environment to clear FontBold.
     */
    static ModuleMethod unboldButton = null;
    /**
     * Each component below has two zero-argument initialisers with the same body. The plain one
     * goes to addComponentWithinRepl in the REPL. The Deferred one is queued in
     * components-to-create, and $define calls it after every component and global variable exists.
     */
    static ModuleMethod initHorizontalArrangement2 = null;
    static ModuleMethod initHorizontalArrangement2Deferred = null;
    static ModuleMethod initImage2 = null;
    static ModuleMethod initImage2Deferred = null;
    static ModuleMethod initHorizontalArrangement1 = null;
    static ModuleMethod initHorizontalArrangement1Deferred = null;
    static ModuleMethod initVerticalArrangement1 = null;
    static ModuleMethod initVerticalArrangement1Deferred = null;
    static ModuleMethod initVerticalScrollArrangement1 = null;
    static ModuleMethod initVerticalScrollArrangement1Deferred = null;
    static ModuleMethod initHorizontalArrangement4 = null;
    static ModuleMethod initHorizontalArrangement4Deferred = null;
    static ModuleMethod initAcfBtn = null;
    static ModuleMethod initAcfBtnDeferred = null;
    static ModuleMethod initAtcBtn = null;
    static ModuleMethod initAtcBtnDeferred = null;
    static ModuleMethod initCcfBtn = null;
    static ModuleMethod initCcfBtnDeferred = null;
    static ModuleMethod initAcfCdtRanks = null;
    static ModuleMethod initAcfCdtRanksDeferred = null;
    static ModuleMethod initAtcCdtRanks = null;
    static ModuleMethod initAtcCdtRanksDeferred = null;
    static ModuleMethod initAtcOffRanks = null;
    static ModuleMethod initAtcOffRanksDeferred = null;
    static ModuleMethod initVerticalArrangement3 = null;
    static ModuleMethod initVerticalArrangement3Deferred = null;
    static ModuleMethod initHorizontalArrangement3 = null;
    static ModuleMethod initHorizontalArrangement3Deferred = null;
    static ModuleMethod initStudyBtn = null;
    static ModuleMethod initStudyBtnDeferred = null;
    static ModuleMethod initTestBtn = null;
    static ModuleMethod initTestBtnDeferred = null;
    static ModuleMethod initImage1 = null;
    static ModuleMethod initImage1Deferred = null;
    /**
     * These symbols name YAIL type tags, runtime helpers, components, properties, methods and
     * handler keys. All are set once in the static initializer and then used as keys in the form
     * and global environments.
     */
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LIST_TYPE;
    static final SimpleSymbol PROC;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    /**
     * Fully qualified class names, held as FString, passed as the component type. $define hands
     * the queued one to Invoke.make to build the component. The _REPL twins carry the same text
     * for addComponentWithinRepl.
     */
    static final FString TINY_DB1_TYPE;
    static final FString TINY_DB1_TYPE_REPL;
    static final FString TOPIC_TYPE;
    static final FString TOPIC_TYPE_REPL;
    static final FString WHAT_MODE_TYPE;
    static final FString WHAT_MODE_TYPE_REPL;
    static final FString IMAGE1_TYPE;
    static final SimpleSymbol IMAGE1;
    static final FString IMAGE1_TYPE_REPL;
    static final SimpleSymbol TEST_BTN_CLICK;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Each PairWithPosition list gives one YAIL type tag per argument of a primitive or component
     * call. Its length and order must match the argument list passed with it, or the argument
     * coercion no longer lines up.
     */
    static final PairWithPosition TEST_OPEN_SCREEN_TYPES;
    static final PairWithPosition TEST_SAVE_TYPES;
    static final PairWithPosition TEST_JOIN_TYPES;
    static final PairWithPosition TEST_DIALOG_TYPES;
    static final PairWithPosition TEST_IS_EMPTY_TYPES;
    static final FString TEST_BTN_TYPE;
    /**
     * Colour and size constants, one set per component. Several hold equal values, but each
     * component reads only its own fields, so one can change without affecting another.
     */
    static final IntNum TEST_BTN_TEXT_COLOR;
    static final IntNum TEST_BTN_BACKGROUND;
    static final SimpleSymbol TEST_BTN;
    static final FString TEST_BTN_TYPE_REPL;
    static final SimpleSymbol STUDY_BTN_CLICK;
    static final PairWithPosition STUDY_OPEN_SCREEN_TYPES;
    static final PairWithPosition STUDY_SAVE_TYPES;
    static final PairWithPosition STUDY_JOIN_TYPES;
    static final SimpleSymbol SAVE_FILE;
    static final SimpleSymbol TOPIC;
    static final PairWithPosition STUDY_DIALOG_TYPES;
    static final SimpleSymbol SHOW_MESSAGE_DIALOG;
    static final SimpleSymbol WHAT_MODE;
    static final PairWithPosition STUDY_IS_EMPTY_TYPES;
    static final FString STUDY_BTN_TYPE;
    static final IntNum STUDY_BTN_TEXT_COLOR;
    static final IntNum STUDY_BTN_BACKGROUND;
    static final SimpleSymbol STUDY_BTN;
    static final FString STUDY_BTN_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT3_TYPE;
    static final SimpleSymbol VERTICAL_ARRANGEMENT3;
    static final FString VERTICAL_ARRANGEMENT3_TYPE_REPL;
    static final FString ATC_OFF_RANKS_TYPE;
    static final IntNum ATC_OFF_RANKS_TEXT_COLOR;
    static final IntNum ATC_OFF_RANKS_BACKGROUND;
    static final FString ATC_OFF_RANKS_TYPE_REPL;
    static final FString ATC_CDT_RANKS_TYPE;
    static final IntNum ATC_CDT_RANKS_TEXT_COLOR;
    static final IntNum ATC_CDT_RANKS_BACKGROUND;
    static final FString ATC_CDT_RANKS_TYPE_REPL;
    static final FString ACF_CDT_RANKS_TYPE;
    static final IntNum ACF_CDT_RANKS_TEXT_COLOR;
    static final IntNum RANKS_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final IntNum ACF_CDT_RANKS_BACKGROUND;
    static final FString ACF_CDT_RANKS_TYPE_REPL;
    static final SimpleSymbol CCF_BTN_CLICK;
    static final FString CCF_BTN_TYPE;
    static final IntNum CCF_BTN_TEXT_COLOR;
    static final IntNum CCF_BTN_BACKGROUND;
    static final FString CCF_BTN_TYPE_REPL;
    static final SimpleSymbol ATC_BTN_CLICK;
    static final FString ATC_BTN_TYPE;
    static final IntNum ATC_BTN_BACKGROUND;
    static final FString ATC_BTN_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol ACF_BTN_CLICK;
    static final FString ACF_BTN_TYPE;
    static final IntNum ACF_BTN_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum ACF_BTN_BACKGROUND;
    static final FString ACF_BTN_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT4_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
    static final FString HORIZONTAL_ARRANGEMENT4_TYPE_REPL;
    static final FString VERTICAL_SCROLL_ARRANGEMENT1_TYPE;
    static final SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1;
    static final FString VERTICAL_SCROLL_ARRANGEMENT1_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT1_TYPE;
    static final IntNum SPACER_WIDTH;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT1_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
    static final FString IMAGE2_TYPE;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol IMAGE2;
    static final FString IMAGE2_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum BANNER_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final IntNum BANNER_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
    static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol SCREEN1_BACK_PRESSED;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN1_INITIALIZE;
    /**
     * Type lists for Screen1$Initialize. The _STORE_ lists describe the tag and value arguments of
     * TinyDB StoreValue. The _LIST_ lists carry one any tag per element of the matching rank list:
     * 16 for ATC officer, 10 for ATC cadet and 16 for ACF cadet ranks. Adding a rank therefore
     * means adding two tags here as well.
     */
    static final PairWithPosition ATC_OFFICER_RANKS_STORE_TYPES;
    static final PairWithPosition ATC_OFFICER_RANKS_LIST_TYPES;
    static final PairWithPosition ATC_CADET_RANKS_STORE_TYPES;
    static final PairWithPosition ATC_CADET_RANKS_LIST_TYPES;
    static final PairWithPosition ACF_CADET_RANKS_STORE_TYPES;
    static final PairWithPosition ACF_CADET_RANKS_LIST_TYPES;
    static final SimpleSymbol STORE_VALUE;
    static final SimpleSymbol CLEAR_ALL;
    static final SimpleSymbol TINY_DB1;
    static final SimpleSymbol CCF_BTN;
    static final SimpleSymbol ATC_BTN;
    static final SimpleSymbol ACF_BTN;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR;
    static final SimpleSymbol ICON;
    static final SimpleSymbol APP_NAME;
    static final IntNum ALIGN_CENTER;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol NUMBER;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final SimpleSymbol ATC_OFF_RANKS;
    static final SimpleSymbol ATC_CDT_RANKS;
    static final SimpleSymbol ATC_BUTTONS;
    static final SimpleSymbol VISIBLE_VAR;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol ACF_CDT_RANKS;
    static final SimpleSymbol ACF_BUTTONS;
    /**
     * Type lists for the list primitives in afterClickBody. The _REPL copies, declared below with
     * equal contents, serve afterClickReplBody, so both paths coerce their arguments the same way.
     */
    static final PairWithPosition ADD_ITEMS_TYPES;
    static final PairWithPosition REMOVE_ITEM_TYPES;
    static final PairWithPosition INDEX_IN_LIST_TYPES;
    static final PairWithPosition IS_IN_LIST_TYPES;
    static final PairWithPosition ADD_ITEMS_TYPES_REPL;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol FONT_BOLD;
    static final PairWithPosition REMOVE_ITEM_TYPES_REPL;
    static final PairWithPosition INDEX_IN_LIST_TYPES_REPL;
    static final PairWithPosition IS_IN_LIST_TYPES_REPL;
    /**
     * Names of lexical variables. They are used only to build the error text that names an unbound
     * variable.
     */
    static final SimpleSymbol TOPIC_VAR;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol BUTTON_TYPE;
    static final SimpleSymbol BUTTON_VAR;
    static final SimpleSymbol ANY_BUTTON_CLICK;
    static final SimpleSymbol COMPONENT_VAR;
    static final SimpleSymbol AFTER_CLICK;
    static final SimpleSymbol NOT_ALREADY_HANDLED_VAR;
    /**
     * Key of the global list of selected topic strings. The g$ and p$ prefixes are part of these
     * symbols, so every lookup must use the exact symbol.
     */
    static final SimpleSymbol TOPICS;
    /**
     * Bound by $define to whatever nullValueThunkProc returns.
     */
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * $define assigns these component fields through SlotSet, which writes the field whose name
     * equals the component's symbol. Each field name must therefore match its symbol text exactly,
     * for example acfBtn for ACF_BTN. run nulls each one just before declaring it.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public Image Image1;
    public Image Image2;
    public TinyDB TinyDB1;
    public VerticalArrangement VerticalArrangement1;
    public VerticalArrangement VerticalArrangement3;
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public Button acfBtn;
    public Button acfCdtRanks;
    public Button atcBtn;
    public Button atcCdtRanks;
    public Button atcOffRanks;
    public Button ccfBtn;
    /**
     * Queues that run fills outside the REPL and $define drains. Each add method conses onto the
     * front, so every list is newest-first until $define reverses it; the events list is used
     * without reversing.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Environment named Screen1. It maps component names, the form itself and handler symbols to
     * their objects, and lookupInFormEnvironment and both dispatch methods read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment named Screen1-global-vars. It holds the g$ and p$ global variables and
     * *the-null-value*.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button studyBtn;
    public Button testBtn;
    /**
     * File component used only by the Study and Test handlers, to save the joined topics under the
     * name topic. Like whatMode and TinyDB1, it is queued with no init thunk.
     */
    public File topic;
    public Notifier whatMode;
    /**
     * Procedure wrappers around this instance's methods, created in the constructor. run stores
     * the event-handler wrappers in the form environment under their event symbols.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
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
    public final ModuleMethod any$Button$Click;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod acfBtn$Click;
    public final ModuleMethod atcBtn$Click;
    public final ModuleMethod ccfBtn$Click;
    public final ModuleMethod studyBtn$Click;
    public final ModuleMethod testBtn$Click;

    // Colours are two-word IntNums, i.e. the unsigned 32-bit ARGB value.
    static {
        try {
            // Each symbol passes through readResolve, so it resolves to the shared interned symbol
            // of that name. Lookups in the environments then find the same symbol this class and
            // the runtime use.
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            PROC = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            TINY_DB1_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
            TOPIC_TYPE = new FString("com.google.appinventor.components.runtime.File");
            TOPIC_TYPE_REPL = new FString("com.google.appinventor.components.runtime.File");
            WHAT_MODE_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            WHAT_MODE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            TEST_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("testBtn$Click").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // A single text tag for the screen name passed to open another screen.
            TEST_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905794);
            // Two text tags for SaveFile: the text to write, then the file name.
            TEST_SAVE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905718),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905712);
            // A list tag, then a text tag: the topics list and the separator for join with
            // separator.
            TEST_JOIN_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905672),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905666);
            // Each nested make call prepends one tag, and the innermost call ends with
            // LList.Empty. This gives the three-element list (text text text) for the message,
            // title and button text of ShowMessageDialog.
            TEST_DIALOG_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905493),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905488),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905482);
            // A single list tag for the is-list-empty check in testBtn$Click.
            TEST_IS_EMPTY_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    905305);
            TEST_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TEST_BTN_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            TEST_BTN_BACKGROUND = IntNum.make(new int[] {-12760719, 0});
            TEST_BTN = (SimpleSymbol) new SimpleSymbol("testBtn").readResolve();
            TEST_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            STUDY_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("studyBtn$Click").readResolve();
            STUDY_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844355);
            STUDY_SAVE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844278),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844272);
            STUDY_JOIN_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844232),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844226);
            SAVE_FILE = (SimpleSymbol) new SimpleSymbol("SaveFile").readResolve();
            TOPIC = (SimpleSymbol) new SimpleSymbol("topic").readResolve();
            STUDY_DIALOG_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844053),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844048),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    844042);
            SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            WHAT_MODE = (SimpleSymbol) new SimpleSymbol("whatMode").readResolve();
            STUDY_IS_EMPTY_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    843865);
            STUDY_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            STUDY_BTN_TEXT_COLOR = IntNum.make(new int[] {-16777216, 0});
            STUDY_BTN_BACKGROUND = IntNum.make(new int[] {-9006406, 0});
            STUDY_BTN = (SimpleSymbol) new SimpleSymbol("studyBtn").readResolve();
            STUDY_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            VERTICAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement3").readResolve();
            VERTICAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            ATC_OFF_RANKS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ATC_OFF_RANKS_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            ATC_OFF_RANKS_BACKGROUND = IntNum.make(new int[] {-12760719, 0});
            ATC_OFF_RANKS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ATC_CDT_RANKS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ATC_CDT_RANKS_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            ATC_CDT_RANKS_BACKGROUND = IntNum.make(new int[] {-12760719, 0});
            ATC_CDT_RANKS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ACF_CDT_RANKS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ACF_CDT_RANKS_TEXT_COLOR = IntNum.make(new int[] {-16777216, 0});
            // One font size shared by all three rank buttons.
            RANKS_FONT_SIZE = IntNum.make(30);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            ACF_CDT_RANKS_BACKGROUND = IntNum.make(new int[] {-10587843, 0});
            ACF_CDT_RANKS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CCF_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("ccfBtn$Click").readResolve();
            CCF_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            CCF_BTN_TEXT_COLOR = IntNum.make(new int[] {-16777216, 0});
            CCF_BTN_BACKGROUND = IntNum.make(new int[] {-8298180, 0});
            CCF_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ATC_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("atcBtn$Click").readResolve();
            ATC_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ATC_BTN_BACKGROUND = IntNum.make(new int[] {-8298180, 0});
            ATC_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            ACF_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("acfBtn$Click").readResolve();
            ACF_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ACF_BTN_TEXT_COLOR = IntNum.make(new int[] {-16777216, 0});
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            ACF_BTN_BACKGROUND = IntNum.make(new int[] {-8298180, 0});
            ACF_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            VERTICAL_SCROLL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            VERTICAL_SCROLL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            // Width shared by VerticalArrangement1 and VerticalArrangement3. These are declared
            // before and after the scroll column inside HorizontalArrangement1.
            SPACER_WIDTH = IntNum.make(7);
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE2_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGE2 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            IMAGE2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Shared Width and Height value used by the banner, the main row, the scroll column,
            // the button rows and every button.
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BANNER_HEIGHT = IntNum.make(65);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BANNER_BACKGROUND_COLOR = IntNum.make(new int[] {-10587843, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            ATC_OFFICER_RANKS_STORE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129228),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129222);
            ATC_OFFICER_RANKS_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129199),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129195),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129191),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129187),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129183),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129179),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129175),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129171),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129167),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129163),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129159),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129155),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129151),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129147),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129143),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    129138);
            ATC_CADET_RANKS_STORE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128691),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128685);
            ATC_CADET_RANKS_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128662),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128658),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128654),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128650),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128646),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128642),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128638),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128634),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128630),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128625);
            ACF_CADET_RANKS_STORE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128282),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128276);
            ACF_CADET_RANKS_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128253),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128249),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128245),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128241),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128237),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128233),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128229),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128225),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128221),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128217),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128213),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128209),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128205),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128201),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128197),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    128192);
            STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            CLEAR_ALL = (SimpleSymbol) new SimpleSymbol("ClearAll").readResolve();
            TINY_DB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            CCF_BTN = (SimpleSymbol) new SimpleSymbol("ccfBtn").readResolve();
            ATC_BTN = (SimpleSymbol) new SimpleSymbol("atcBtn").readResolve();
            ACF_BTN = (SimpleSymbol) new SimpleSymbol("acfBtn").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] {-16777216, 0});
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-10587843, 0});
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ALIGN_CENTER = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ACCENT_COLOR_VALUE = IntNum.make(new int[] {-12760719, 0});
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            ATC_OFF_RANKS = (SimpleSymbol) new SimpleSymbol("atcOffRanks").readResolve();
            ATC_CDT_RANKS = (SimpleSymbol) new SimpleSymbol("atcCdtRanks").readResolve();
            // The p$ symbols name global variables that hold procedures, not components.
            // Screen1$Initialize and the click handlers fetch them with
            // lookupGlobalVarInCurrentFormEnvironment and call them through applyToArgs.
            ATC_BUTTONS = (SimpleSymbol) new SimpleSymbol("p$atcButtons").readResolve();
            VISIBLE_VAR = (SimpleSymbol) new SimpleSymbol("$visible").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            ACF_CDT_RANKS = (SimpleSymbol) new SimpleSymbol("acfCdtRanks").readResolve();
            ACF_BUTTONS = (SimpleSymbol) new SimpleSymbol("p$acfButtons").readResolve();
            ADD_ITEMS_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45860),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45854);
            REMOVE_ITEM_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45575),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45569);
            INDEX_IN_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45544),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45539);
            IS_IN_LIST_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45325),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45320);
            // The four _REPL lists repeat the contents of the four lists above as separate
            // objects.
            ADD_ITEMS_TYPES_REPL = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45860),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45854);
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            REMOVE_ITEM_TYPES_REPL = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45575),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45569);
            INDEX_IN_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45544),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45539);
            IS_IN_LIST_TYPES_REPL = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45325),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Screen1.yail",
                    45320);
            TOPIC_VAR = (SimpleSymbol) new SimpleSymbol("$topic").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // Button class name as a symbol. It is passed as the expected component type to the
            // AndCheck property calls and used as the type filter in Screen1$Initialize.
            BUTTON_TYPE = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.runtime.Button").readResolve();
            BUTTON_VAR = (SimpleSymbol) new SimpleSymbol("$button").readResolve();
            // Must equal the name dispatchGenericEvent builds for a Button Click: any$, then the
            // class simple name, then $, then the event name.
            ANY_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("any$Button$Click").readResolve();
            COMPONENT_VAR = (SimpleSymbol) new SimpleSymbol("$component").readResolve();
            AFTER_CLICK = (SimpleSymbol) new SimpleSymbol("p$afterClick").readResolve();
            NOT_ALREADY_HANDLED_VAR = (SimpleSymbol) new SimpleSymbol("$notAlreadyHandled").readResolve();
            TOPICS = (SimpleSymbol) new SimpleSymbol("g$topics").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape the static initializer unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Declares the whole screen in order. Each step tests $Stthis$Mnis$Mnthe$Mnrepl$St. When it is
     * not FALSE, the form already exists in the REPL, so the item is added, set or registered at
     * once and any result is written to the consumer. Otherwise the item is queued for $define.
     * Order matters: a container must be declared before its children, because $define creates
     * components in queued order and looks each container up by name.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Values written by the REPL branches go here. When called from run(), this is
        // VoidConsumer and they are dropped.
        Consumer $result = $ctx.consumer;
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the form environment and the global environment, named from the symbol text plus
        // -global-vars, before anything is stored in them.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1;
        // The four queues start empty on every run, so what $define drains is exactly what this
        // run declared.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module runs a second time after the reset. Every later branch reads the
        // runtime's REPL flag.
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // Outside the REPL, $define binds g$topics from the result of emptyTopicsThunk. Inside the
        // REPL, an empty YAIL list is bound straight away.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(TOPICS,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                    $result);
        } else {
            addToGlobalVars(TOPICS, emptyTopicsThunk);
        }
        // The generic click handler is stored under any$Button$Click, the exact name
        // dispatchGenericEvent builds for Button clicks.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addToCurrentFormEnvironment(ANY_BUTTON_CLICK, any$Button$Click), $result);
        } else {
            addToFormEnvironment(ANY_BUTTON_CLICK, any$Button$Click);
        }
        // p$afterClick holds a procedure, not data. The REPL binds the procedure directly; the
        // queued thunk returns it when $define calls it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(AFTER_CLICK, afterClickRepl), $result);
        } else {
            addToGlobalVars(AFTER_CLICK, afterClickThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ACF_BUTTONS, setAcfButtonsVisibleRepl),
                    $result);
        } else {
            addToGlobalVars(ACF_BUTTONS, setAcfButtonsVisibleThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ATC_BUTTONS, setAtcButtonsVisibleRepl),
                    $result);
        } else {
            addToGlobalVars(ATC_BUTTONS, setAtcButtonsVisibleThunk);
        }
        // Screen properties are set at once in the REPL, or queued as a Promise so that $define
        // forces initScreenProperties once, before any component is created. Only the last set
        // writes its result to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Cadet Coach", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "AppIcon.jpeg", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "user", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), $result);
        } else {
            addToFormDoAfterCreation(new Promise(initScreenProperties));
        }
        // Each handler is stored first and its event registered second. The REPL registers
        // delegation with the running form at once; the queue defers registration to $define,
        // where the delegate is this.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(SCREEN1, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        } else {
            addToFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(SCREEN1, BACK_PRESSED);
        }
        // Component declarations. The first argument names the container: SCREEN1 for top-level
        // items, otherwise a component declared earlier, as HorizontalArrangement2 is for Image2.
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT2, initHorizontalArrangement2), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2,
                    initHorizontalArrangement2Deferred);
        }
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, IMAGE2_TYPE_REPL, IMAGE2,
                    initImage2), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, IMAGE2_TYPE, IMAGE2, initImage2Deferred);
        }
        // HorizontalArrangement1 holds, in order, VerticalArrangement1, VerticalScrollArrangement1
        // and VerticalArrangement3. The scroll column holds HorizontalArrangement4 with the three
        // filter buttons, then the three rank buttons.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT1, initHorizontalArrangement1), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1,
                    initHorizontalArrangement1Deferred);
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_TYPE_REPL,
                    VERTICAL_ARRANGEMENT1, initVerticalArrangement1), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1,
                    initVerticalArrangement1Deferred);
        }
        VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1,
                    VERTICAL_SCROLL_ARRANGEMENT1_TYPE_REPL, VERTICAL_SCROLL_ARRANGEMENT1,
                    initVerticalScrollArrangement1), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, VERTICAL_SCROLL_ARRANGEMENT1_TYPE, VERTICAL_SCROLL_ARRANGEMENT1,
                    initVerticalScrollArrangement1Deferred);
        }
        HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1,
                    HORIZONTAL_ARRANGEMENT4_TYPE_REPL, HORIZONTAL_ARRANGEMENT4, initHorizontalArrangement4), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT4_TYPE, HORIZONTAL_ARRANGEMENT4,
                    initHorizontalArrangement4Deferred);
        }
        // acfBtn gets a component-specific Click handler and a registered Click event. atcBtn,
        // ccfBtn, studyBtn and testBtn follow the same three steps: declare, store handler,
        // register event.
        acfBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, ACF_BTN_TYPE_REPL, ACF_BTN,
                    initAcfBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4, ACF_BTN_TYPE, ACF_BTN, initAcfBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ACF_BTN_CLICK, acfBtn$Click);
        } else {
            addToFormEnvironment(ACF_BTN_CLICK, acfBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "acfBtn",
                    "Click");
        } else {
            addToEvents(ACF_BTN, CLICK);
        }
        atcBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, ATC_BTN_TYPE_REPL, ATC_BTN,
                    initAtcBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4, ATC_BTN_TYPE, ATC_BTN, initAtcBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ATC_BTN_CLICK, atcBtn$Click);
        } else {
            addToFormEnvironment(ATC_BTN_CLICK, atcBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "atcBtn",
                    "Click");
        } else {
            addToEvents(ATC_BTN, CLICK);
        }
        ccfBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, CCF_BTN_TYPE_REPL, CCF_BTN,
                    initCcfBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4, CCF_BTN_TYPE, CCF_BTN, initCcfBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CCF_BTN_CLICK, ccfBtn$Click);
        } else {
            addToFormEnvironment(CCF_BTN_CLICK, ccfBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ccfBtn",
                    "Click");
        } else {
            addToEvents(CCF_BTN, CLICK);
        }
        // Rank buttons get no Click handler of their own. Their clicks can only reach
        // any$Button$Click, whose procedure uses the button Text as the topic.
        acfCdtRanks = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, ACF_CDT_RANKS_TYPE_REPL,
                    ACF_CDT_RANKS, initAcfCdtRanks), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, ACF_CDT_RANKS_TYPE, ACF_CDT_RANKS, initAcfCdtRanksDeferred);
        }
        atcCdtRanks = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, ATC_CDT_RANKS_TYPE_REPL,
                    ATC_CDT_RANKS, initAtcCdtRanks), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, ATC_CDT_RANKS_TYPE, ATC_CDT_RANKS, initAtcCdtRanksDeferred);
        }
        atcOffRanks = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, ATC_OFF_RANKS_TYPE_REPL,
                    ATC_OFF_RANKS, initAtcOffRanks), $result);
        } else {
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, ATC_OFF_RANKS_TYPE, ATC_OFF_RANKS, initAtcOffRanksDeferred);
        }
        VerticalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT3_TYPE_REPL,
                    VERTICAL_ARRANGEMENT3, initVerticalArrangement3), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT3_TYPE, VERTICAL_ARRANGEMENT3,
                    initVerticalArrangement3Deferred);
        }
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT3, initHorizontalArrangement3), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3,
                    initHorizontalArrangement3Deferred);
        }
        studyBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, STUDY_BTN_TYPE_REPL, STUDY_BTN,
                    initStudyBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, STUDY_BTN_TYPE, STUDY_BTN, initStudyBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(STUDY_BTN_CLICK, studyBtn$Click);
        } else {
            addToFormEnvironment(STUDY_BTN_CLICK, studyBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "studyBtn",
                    "Click");
        } else {
            addToEvents(STUDY_BTN, CLICK);
        }
        testBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, TEST_BTN_TYPE_REPL, TEST_BTN,
                    initTestBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, TEST_BTN_TYPE, TEST_BTN, initTestBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST_BTN_CLICK, testBtn$Click);
        } else {
            addToFormEnvironment(TEST_BTN_CLICK, testBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "testBtn",
                    "Click");
        } else {
            addToEvents(TEST_BTN, CLICK);
        }
        // Image1 is declared here and then hidden by its init body.
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, IMAGE1_TYPE_REPL, IMAGE1, initImage1), $result);
        } else {
            addToComponents(SCREEN1, IMAGE1_TYPE, IMAGE1, initImage1Deferred);
        }
        // whatMode, topic and TinyDB1 pass FALSE instead of an init thunk. $define tests for FALSE
        // and skips them, so no properties are set on them.
        whatMode = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, WHAT_MODE_TYPE_REPL, WHAT_MODE, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(SCREEN1, WHAT_MODE_TYPE, WHAT_MODE, Boolean.FALSE);
        }
        topic = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TOPIC_TYPE_REPL, TOPIC, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, TOPIC_TYPE, TOPIC, Boolean.FALSE);
        }
        TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TINY_DB1_TYPE_REPL, TINY_DB1, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(SCREEN1, TINY_DB1_TYPE, TINY_DB1, Boolean.FALSE);
        }
        // Called once every declaration has been made or queued.
        runtime.initRuntime();
    }

    /**
     * Builds an empty YAIL list, with no elements and no type tags. It is the same call the REPL
     * branch for g$topics makes in run.
     */
    static Object emptyTopicsBody() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Generic handler for every Button click. Both arguments are sanitised first. When
     * notAlreadyHandled is not FALSE, the procedure in p$afterClick is applied to the clicked
     * component; otherwise the call returns Values.empty. Example: atcOffRanks tapped with
     * notAlreadyHandled true toggles the topic ATC Officer Ranks. An unbound argument raises a
     * runtime error naming that variable instead of being passed on.
     */
    public Object any$Button$Click(Object $component, Object $notAlreadyHandled) throws Throwable {
        Object component = runtime.sanitizeComponentData($component);
        Object notAlreadyHandled = runtime.sanitizeComponentData($notAlreadyHandled);
        // Every handler calls setThisForm before any current-form lookup.
        runtime.setThisForm();
        // YAIL marks an unbound lexical variable with a Package value.
        return (notAlreadyHandled instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NOT_ALREADY_HANDLED_VAR), " is not bound in the current context"),
                "Unbound Variable") != Boolean.FALSE : notAlreadyHandled != Boolean.FALSE)
                ? Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(AFTER_CLICK,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                component instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(COMPONENT_VAR), " is not bound in the current context"),
                "Unbound Variable")
                : component) : Values.empty;
    }

    /**
     * REPL twin of afterClickBody. It differs only in using the _REPL type lists.
     */
    static Object afterClickReplBody(Object $button) throws Throwable {
        Object $topic = runtime.getPropertyAndCheck($button instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"), "Unbound Variable")
                : $button, BUTTON_TYPE, TEXT);
        Object button;
        SimpleSymbol componentType;
        SimpleSymbol property;
        Boolean bold;
        if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
                LList.list2($topic instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"), "Unbound Variable")
                : $topic, runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                IS_IN_LIST_TYPES_REPL, "is in list?") != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
                    LList.list2($topic instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"),
                    "Unbound Variable") : $topic,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    INDEX_IN_LIST_TYPES_REPL, "index in list")), REMOVE_ITEM_TYPES_REPL, "remove list item");
            button = $button instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"),
                    "Unbound Variable")
                    : $button;
            componentType = BUTTON_TYPE;
            property = FONT_BOLD;
            bold = Boolean.FALSE;
        } else {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    $topic instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"),
                    "Unbound Variable") : $topic), ADD_ITEMS_TYPES_REPL, "add items to list");
            button = $button instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"),
                    "Unbound Variable")
                    : $button;
            componentType = BUTTON_TYPE;
            property = FONT_BOLD;
            bold = Boolean.TRUE;
        }
        // Both branches only choose the button, property and bold value; this single call applies
        // them and returns its result.
        return runtime.setAndCoercePropertyAndCheck$Ex(button, componentType, property, bold, BOOLEAN);
    }

    /**
     * $define calls this to get the value of p$afterClick. It returns the procedure itself rather
     * than calling it.
     */
    static Procedure afterClickThunkBody() {
        return afterClick;
    }

    /**
     * Toggles the clicked button's Text in g$topics and marks the choice with FontBold. If the
     * text is already listed, its index is found, that item is removed and the button is unbolded.
     * Otherwise the text is appended and the button is bolded. Example: with g$topics empty,
     * tapping a button showing ATC Cadet Ranks makes the list (ATC Cadet Ranks) and bolds the
     * button; tapping again finds index 1, removes it and unbolds. Two buttons with equal text
     * would share one entry.
     */
    static Object afterClickBody(Object $button) throws Throwable {
        Object $topic = runtime.getPropertyAndCheck($button instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"), "Unbound Variable")
                : $button, BUTTON_TYPE, TEXT);
        Object button;
        SimpleSymbol componentType;
        SimpleSymbol property;
        Boolean bold;
        // The membership test and the later index lookup both read the Text fetched once above.
        if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
                LList.list2($topic instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"), "Unbound Variable")
                : $topic, runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                IS_IN_LIST_TYPES, "is in list?") != Boolean.FALSE) {
            // Removal goes by the index that index in list returns. Membership was just confirmed,
            // so that index exists, and only one matching entry is removed per tap.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
                    LList.list2($topic instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"),
                    "Unbound Variable") : $topic,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    INDEX_IN_LIST_TYPES, "index in list")), REMOVE_ITEM_TYPES, "remove list item");
            button = $button instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"),
                    "Unbound Variable")
                    : $button;
            componentType = BUTTON_TYPE;
            property = FONT_BOLD;
            bold = Boolean.FALSE;
        } else {
            // Appends to the shared list in place, so the value bound to g$topics changes without
            // rebinding the variable.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    $topic instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"),
                    "Unbound Variable") : $topic), ADD_ITEMS_TYPES, "add items to list");
            button = $button instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"),
                    "Unbound Variable")
                    : $button;
            componentType = BUTTON_TYPE;
            property = FONT_BOLD;
            bold = Boolean.TRUE;
        }
        return runtime.setAndCoercePropertyAndCheck$Ex(button, componentType, property, bold, BOOLEAN);
    }

    /**
     * REPL twin of setAcfButtonsVisibleBody.
     */
    static Object setAcfButtonsVisibleReplBody(Object $visible) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_CDT_RANKS),
                BUTTON_TYPE, VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
    }

    /**
     * Returns the procedure for $define to bind as p$acfButtons.
     */
    static Procedure setAcfButtonsVisibleThunkBody() {
        return setAcfButtonsVisible;
    }

    /**
     * Writes the given value, coerced to boolean, to Visible on acfCdtRanks, the only ACF rank
     * button. Hiding it leaves g$topics unchanged, so a topic chosen earlier stays selected while
     * its button is hidden.
     */
    static Object setAcfButtonsVisibleBody(Object $visible) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_CDT_RANKS),
                BUTTON_TYPE, VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
    }

    /**
     * REPL twin of setAtcButtonsVisibleBody.
     */
    static Object setAtcButtonsVisibleReplBody(Object $visible) throws Throwable {
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_CDT_RANKS), BUTTON_TYPE,
                VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_OFF_RANKS),
                BUTTON_TYPE, VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
    }

    /**
     * Returns the procedure for $define to bind as p$atcButtons.
     */
    static Procedure setAtcButtonsVisibleThunkBody() {
        return setAtcButtonsVisible;
    }

    /**
     * Applies the same boolean to atcCdtRanks, then to atcOffRanks, and returns the second call's
     * result. As with the ACF procedure, selected topics are not touched.
     */
    static Object setAtcButtonsVisibleBody(Object $visible) throws Throwable {
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_CDT_RANKS), BUTTON_TYPE,
                VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_OFF_RANKS),
                BUTTON_TYPE, VISIBLE,
                $visible instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(VISIBLE_VAR), " is not bound in the current context"), "Unbound Variable")
                : $visible, BOOLEAN);
    }

    /**
     * Holds the same values as the REPL branch in run; the two lists must stay in step when a
     * screen property changes.
     */
    static Object initScreenPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Cadet Coach", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "AppIcon.jpeg", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "user", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Handler for the screen's Initialize event. It clears FontBold on every Button, shows all
     * rank buttons and bolds ccfBtn as the active filter. It then empties TinyDB1 and stores three
     * rank lists under the tags ACF Cadet Ranks, ATC Cadet Ranks and ATC Officer Ranks. These tags
     * equal the rank buttons' Text, so each selectable topic has a stored list of the same name.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // unboldButton receives each Button in turn. The two visibility procedures come from
        // global variables, so p$atcButtons and p$acfButtons must be bound before this handler
        // runs.
        runtime.yailForEach(unboldButton, runtime.filterTypeInCurrentFormEnvironment(BUTTON_TYPE));
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ATC_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ACF_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        // After the blanket unbold, only ccfBtn is set bold, matching the show-all state the two
        // visibility calls just produced.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(CCF_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.TRUE, BOOLEAN);
        // ClearAll runs before the three stores, so every earlier entry in this TinyDB1 is gone
        // and just these three tags remain.
        runtime.callComponentMethod(TINY_DB1, CLEAR_ALL, LList.Empty, LList.Empty);
        // Each rank list alternates image file and rank name.
        Pair acfCadetRanks = LList.list1("Cdt.png");
        // chain4 and chain1 append after the given tail and return the new last pair, so the head
        // acfCadetRanks holds the whole list. Count: 1 + 4 + 4 + 4 + 1 + 1 + 1 = 16 items, eight
        // pairs, matching the 16 tags of ACF_CADET_RANKS_LIST_TYPES. The nesting order is the
        // element order.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(acfCadetRanks,
                "Recruit/Rct/Cadet/Cdt", "CdtLCpl.png", "Cadet Lance Corporal/LCpl", "CdtCpl.png"),
                "Cadet Corporal/Cpl", "CdtSgt.png", "Cadet Sergeant/Sgt", "CdtSSgt.png"), "Cadet Staff Sergeant/SSgt",
                "CdtCSM.png", "Company Sergeant Major/CSM", "CdtCQMS.png"), "Company Quartermaster Sergeant/CQMS"),
                "CdtRSM.png"), "Regimental Sergeant Major/RSM");
        // make a list turns the Kawa pairs into a YAIL list before StoreValue saves it under the
        // tag.
        runtime.callComponentMethod(TINY_DB1, STORE_VALUE,
                LList.list2("ACF Cadet Ranks", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, acfCadetRanks,
                ACF_CADET_RANKS_LIST_TYPES, "make a list")), ACF_CADET_RANKS_STORE_TYPES);
        Pair atcCadetRanks = LList.list1("ATCCdtLCpl.png");
        // Count: 1 + 4 + 4 + 1 = 10 items, five pairs, matching the 10 tags of
        // ATC_CADET_RANKS_LIST_TYPES.
        LList.chain1(LList.chain4(LList.chain4(atcCadetRanks, "Cadet Lance Corporal/LCpl", "ATCCdtCpl.png",
                "Cadet Corporal/Cpl", "ATCCdtSgt.png"), "Cadet Sergeant/Sgt", "CdtFS.png", "Cadet Flight Sergeant/FS",
                "CWO.png"), "Cadet Warrant Officer/CWO");
        runtime.callComponentMethod(TINY_DB1, STORE_VALUE,
                LList.list2("ATC Cadet Ranks", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, atcCadetRanks,
                ATC_CADET_RANKS_LIST_TYPES, "make a list")), ATC_CADET_RANKS_STORE_TYPES);
        Pair atcOfficerRanks = LList.list1("APO.png");
        // Count: 1 + 4 + 4 + 4 + 1 + 1 + 1 = 16 items, eight pairs, matching the 16 tags of
        // ATC_OFFICER_RANKS_LIST_TYPES.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(atcOfficerRanks,
                "Acting Pilot Officer/APO", "PltOff.png", "Pilot Officer/Plt Off", "FgOff.png"),
                "Flying Officer/Fg Off", "FltLt.png", "Flight Lieutenant/Flt Lt", "SqnLdr.png"),
                "Squadron Leader/Sqn Ldr", "WgCdr.png", "Wing Commander/Wg Cdr", "GpCpt.png"), "Group Captain/Gp Cpt"),
                "AirCdre.png"), "Air Commodore/Air Cdre");
        // The result of the last StoreValue is the handler's return value.
        return runtime.callComponentMethod(TINY_DB1, STORE_VALUE,
                LList.list2("ATC Officer Ranks", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                atcOfficerRanks, ATC_OFFICER_RANKS_LIST_TYPES, "make a list")), ATC_OFFICER_RANKS_STORE_TYPES);
    }

    /**
     * Per-button body for the for-each in Screen1$Initialize: clears FontBold on one Button.
     */
    public static Object unboldButtonBody(Object $button) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex($button instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(BUTTON_VAR), " is not bound in the current context"), "Unbound Variable")
                : $button, BUTTON_TYPE, FONT_BOLD, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Back-press handler that does nothing beyond making this form current.
     */
    public void Screen1$BackPressed() {
        runtime.setThisForm();
    }

    /**
     * Banner row across the top: banner background colour, height BANNER_HEIGHT, full width. The
     * Deferred body is the same; run picks one by the REPL flag.
     */
    static Object initHorizontalArrangement2Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BANNER_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, BANNER_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement2DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BANNER_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, BANNER_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * The banner image fills its row in both directions and shows appBanner.png.
     */
    static Object initImage2Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE2, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "appBanner.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initImage2DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE2, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "appBanner.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Main row below the banner. It centres its children horizontally and fills the remaining
     * space.
     */
    static Object initHorizontalArrangement1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement1DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Side column of width SPACER_WIDTH, declared before the scroll column.
     */
    static Object initVerticalArrangement1Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initVerticalArrangement1DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, SPACER_WIDTH, NUMBER);
    }

    /**
     * Scrollable middle column, filling both directions, that holds the filter row and the rank
     * buttons.
     */
    static Object initVerticalScrollArrangement1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initVerticalScrollArrangement1DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Filter row for acfBtn, atcBtn and ccfBtn, stretched to full width.
     */
    static Object initHorizontalArrangement4Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement4DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * acfBtn label, colours and width. Its FontBold is left to Screen1$Initialize and the click
     * handlers.
     */
    static Object initAcfBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACF_BTN, BACKGROUND_COLOR, ACF_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_BTN, TEXT, "ACF", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ACF_BTN, TEXT_COLOR, ACF_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ACF_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initAcfBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACF_BTN, BACKGROUND_COLOR, ACF_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_BTN, TEXT, "ACF", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ACF_BTN, TEXT_COLOR, ACF_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ACF_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Filters to ACF: shows the ACF rank button, hides both ATC ones and bolds only acfBtn. The
     * three top buttons act as tabs, and the bold one marks the current filter.
     */
    public Object acfBtn$Click() throws Throwable {
        runtime.setThisForm();
        // The two visibility calls touch different buttons, so their order does not change the
        // result.
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ACF_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ATC_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.TRUE, BOOLEAN);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(CCF_BTN), BUTTON_TYPE,
                FONT_BOLD, Boolean.FALSE, BOOLEAN);
    }

    /**
     * atcBtn sets no TextColor, unlike acfBtn and ccfBtn, so its text keeps the Button default.
     */
    static Object initAtcBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_BTN, BACKGROUND_COLOR, ATC_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_BTN, TEXT, "ATC", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ATC_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initAtcBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_BTN, BACKGROUND_COLOR, ATC_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_BTN, TEXT, "ATC", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ATC_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Filters to ATC: hides the ACF rank button, shows both ATC ones and bolds only atcBtn.
     */
    public Object atcBtn$Click() throws Throwable {
        runtime.setThisForm();
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ACF_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ATC_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.TRUE, BOOLEAN);
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(CCF_BTN), BUTTON_TYPE,
                FONT_BOLD, Boolean.FALSE, BOOLEAN);
    }

    /**
     * ccfBtn label, colours and width.
     */
    static Object initCcfBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CCF_BTN, BACKGROUND_COLOR, CCF_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(CCF_BTN, TEXT, "CCF", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CCF_BTN, TEXT_COLOR, CCF_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CCF_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initCcfBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CCF_BTN, BACKGROUND_COLOR, CCF_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(CCF_BTN, TEXT, "CCF", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CCF_BTN, TEXT_COLOR, CCF_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CCF_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Shows every rank button and bolds only ccfBtn. This is the same filter state
     * Screen1$Initialize leaves, without the TinyDB reset.
     */
    public Object ccfBtn$Click() throws Throwable {
        runtime.setThisForm();
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ATC_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(ACF_BUTTONS,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ACF_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(ATC_BTN), BUTTON_TYPE, FONT_BOLD,
                Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(CCF_BTN), BUTTON_TYPE,
                FONT_BOLD, Boolean.TRUE, BOOLEAN);
    }

    /**
     * Each rank button's Text equals a tag that Screen1$Initialize stores, and afterClickBody uses
     * Text as the topic. Changing a label therefore also changes the topic string that Study and
     * Test save.
     */
    static Object initAcfCdtRanksBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, BACKGROUND_COLOR, ACF_CDT_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, TEXT, "ACF Cadet Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, TEXT_COLOR, ACF_CDT_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initAcfCdtRanksDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, BACKGROUND_COLOR, ACF_CDT_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, TEXT, "ACF Cadet Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, TEXT_COLOR, ACF_CDT_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ACF_CDT_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Same layout as acfCdtRanks, with its own colours and the text ATC Cadet Ranks.
     */
    static Object initAtcCdtRanksBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, BACKGROUND_COLOR, ATC_CDT_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, TEXT, "ATC Cadet Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, TEXT_COLOR, ATC_CDT_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initAtcCdtRanksDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, BACKGROUND_COLOR, ATC_CDT_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, TEXT, "ATC Cadet Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, TEXT_COLOR, ATC_CDT_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ATC_CDT_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Same layout, with the text ATC Officer Ranks.
     */
    static Object initAtcOffRanksBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, BACKGROUND_COLOR, ATC_OFF_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, TEXT, "ATC Officer Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, TEXT_COLOR, ATC_OFF_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initAtcOffRanksDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, BACKGROUND_COLOR, ATC_OFF_RANKS_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, FONT_SIZE, RANKS_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, TEXT, "ATC Officer Ranks", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, TEXT_COLOR, ATC_OFF_RANKS_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(ATC_OFF_RANKS, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Spacer after the scroll column, matching VerticalArrangement1 in width.
     */
    static Object initVerticalArrangement3Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT3, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initVerticalArrangement3DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT3, WIDTH, SPACER_WIDTH, NUMBER);
    }

    /**
     * Bottom row holding studyBtn and testBtn.
     */
    static Object initHorizontalArrangement3Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement3DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * studyBtn label, colours and width.
     */
    static Object initStudyBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, BACKGROUND_COLOR, STUDY_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, TEXT, "Study", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, TEXT_COLOR, STUDY_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(STUDY_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initStudyBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, BACKGROUND_COLOR, STUDY_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, TEXT, "Study", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(STUDY_BTN, TEXT_COLOR, STUDY_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(STUDY_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Requires at least one selected topic. With g$topics empty, it shows a dialog through
     * whatMode and stays on this screen. Otherwise it joins the topics with commas, saves the text
     * through the topic File component under the name topic, and opens the screen named Study.
     * Example: topics (ACF Cadet Ranks, ATC Officer Ranks) are saved as ACF Cadet Ranks,ATC
     * Officer Ranks. It returns the result of the dialog call or of the screen opener.
     */
    public Object studyBtn$Click() throws Throwable {
        runtime.setThisForm();
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                STUDY_IS_EMPTY_TYPES, "is list empty?") != Boolean.FALSE) {
            // The three texts are the message, the title and the button label, in that order, as
            // STUDY_DIALOG_TYPES lists them.
            result = runtime.callComponentMethod(WHAT_MODE, SHOW_MESSAGE_DIALOG,
                    LList.list3("Select some topics before you continue", "No Topics Selected", "OK"),
                    STUDY_DIALOG_TYPES);
        } else {
            // SaveFile receives the text first and the file name second, matching
            // STUDY_SAVE_TYPES.
            runtime.callComponentMethod(TOPIC, SAVE_FILE,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnjoin$Mnwith$Mnseparator,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    ","), STUDY_JOIN_TYPES, "join with separator"), "topic"), STUDY_SAVE_TYPES);
            // The save call comes before the screen opens, so it has already been made when Study
            // starts.
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Study"),
                    STUDY_OPEN_SCREEN_TYPES, "open another screen");
        }
        return result;
    }

    /**
     * testBtn label, colours and width.
     */
    static Object initTestBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST_BTN, BACKGROUND_COLOR, TEST_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(TEST_BTN, TEXT, "Test", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST_BTN, TEXT_COLOR, TEST_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TEST_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initTestBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST_BTN, BACKGROUND_COLOR, TEST_BTN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(TEST_BTN, TEXT, "Test", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST_BTN, TEXT_COLOR, TEST_BTN_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TEST_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Same flow as studyBtn$Click, except that it opens Errors, the screen that stands for the
     * unfinished test.
     */
    public Object testBtn$Click() throws Throwable {
        runtime.setThisForm();
        Object result;
        // An empty topic list stops here with the same dialog text studyBtn$Click uses.
        if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                TEST_IS_EMPTY_TYPES, "is list empty?") != Boolean.FALSE) {
            result = runtime.callComponentMethod(WHAT_MODE, SHOW_MESSAGE_DIALOG,
                    LList.list3("Select some topics before you continue", "No Topics Selected", "OK"),
                    TEST_DIALOG_TYPES);
        } else {
            runtime.callComponentMethod(TOPIC, SAVE_FILE,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnjoin$Mnwith$Mnseparator,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOPICS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    ","), TEST_JOIN_TYPES, "join with separator"), "topic"), TEST_SAVE_TYPES);
            // Only the target screen name differs from studyBtn$Click; the type lists are separate
            // copies with equal content.
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Errors"),
                    TEST_OPEN_SCREEN_TYPES, "open another screen");
        }
        return result;
    }

    /**
     * Image1 is hidden from the start, and nothing in this class sets Visible on it again.
     */
    static Object initImage1Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1, VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    static Object initImage1DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1, VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Returns the Java class simple name, such as Button for a Button component;
     * dispatchGenericEvent builds handler names from it. A null component throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Classic mode is switched off before super.onCreate runs, so the setting is already in place
     * during the form's own creation.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    /**
     * Logging hook whose body is empty, so the message is discarded; callers still format the
     * message before calling.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Adds or replaces a binding. A second put for the same symbol overwrites the first, so the
     * last stored component or handler wins.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or the name is unbound. When
     * FALSE is the default, a name bound to FALSE looks the same as an unbound one to the caller.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = form$Mnenvironment != null;
        return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so run must already have created
     * form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Binds a global variable; a repeated name overwrites the earlier value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends the pair (component . event), keeping the list newest-first. $define registers the
     * pairs in that order.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Queues a four-item descriptor: container, type, name, and init thunk or FALSE. $define
     * reverses the queue so components are created in declaration order, containers before
     * children.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Queues (variable, thunk). $define calls the thunk and binds its result, so the variable
     * holds what the thunk returns, not the thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk, here a Promise. $define forces the queue oldest first, before it creates
     * components.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's text, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for ex and returns Values.empty. For a java.lang.Error the text
     * is toString; for anything else getMessage is called by name, so any object with a getMessage
     * method works. The title is the YailRuntimeError's own error type, or Runtime Error
     * otherwise, and the button reads End Application. A failure while building the alert is
     * rethrown unchecked.
     */
    public Object processException(Object ex) {
        try {
            String message;
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
                message = messageObject == null ? null : messageObject.toString();
            }
            RuntimeErrorAlert.alert(this, false, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
            return Values.empty;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes a component-specific event. The component name must be bound in the form environment,
     * and bound to this very object by identity. The handler stored under the full event name,
     * such as acfBtn$Click, is then applied to the event arguments. Returns true only when the
     * handler finishes or throwName accepts a StopBlocksExecution. An event for a name no longer
     * bound is unregistered and returns false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        try {
            SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            if (isBoundInFormEnvironment(componentSymbol)) {
                // The identity check ignores a different object that carries the registered name,
                // and the event returns false.
                if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The Object[] args become a Kawa list from index 0, so the handler
                        // receives them as separate arguments in their original order.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // throwName's result decides whether the stop counts as handling the
                        // event.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        boolean isThisForm = this == componentObject;
                        if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                // For an unbound name, the delegation registration for this name and event is
                // removed.
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes an event to a generic any-component handler. The handler name is any$, the class
     * simple name, $, and the event name, so a Button Click becomes any$Button$Click. If nothing
     * is bound under that name, the lookup yields FALSE and nothing happens. The handler receives
     * the component, notAlreadyHandled as a Boolean, then the event arguments. Failures are
     * handled as in dispatchEvent, but nothing is returned.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        String simpleName = getSimpleName(componentObject);
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
                // The blocks stopped on purpose; nothing to report.
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == componentObject;
                // Same permission rule as dispatchEvent: only the form's own PermissionNeeded
                // event goes to processException.
                if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both names to strings, keeping null as null, lets EventDispatcher.makeFullEventName
     * build the handler name and looks it up. An unknown name gives FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in this order: run the declarations; publish this as Screen1 and bind it
     * under SCREEN1 so top-level components find their container; register queued events; force
     * after-creation thunks; create every component in declaration order and bind it as a field
     * and in the environment; bind global variables; run init thunks; call initialize on each
     * component. A YailRuntimeError goes to processException and skips the remaining steps; other
     * failures are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as the default Kawa language before run executes any declaration.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop $define, so whatever was
                // queued before the failure is still built.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Set after run, which nulls the field. The form must be bound under SCREEN1 before
            // components are created, because top-level descriptors name SCREEN1 as their
            // container.
            Screen1 = this;
            addToFormEnvironment(SCREEN1, this);
            Pair eventPair;
            // Registers each queued (component . event) pair, newest first, with this form as the
            // delegate.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                // car gives the component name and cdr the event name; each is turned into a
                // String, or left null.
                Object componentNameObject = lists.car.apply1(eventInfo);
                String eventName = null;
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(eventInfo);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversing restores declaration order, for example HorizontalArrangement2 before
                // Image2, so each container exists before a child looks it up.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run has finished, so it sits first in the newest-first list and
                // last once reversed; it is bound after g$topics and the p$ procedures.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunkProc);
                Pair thunkPair;
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
                        thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // force evaluates each Promise, which runs its thunk; here that applies the
                    // screen properties before any component exists.
                    misc.force(thunkPair.getCar());
                }
                Pair descriptorPair;
                for (Object descriptors = components; descriptors != LList.Empty;
                        descriptors = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    // Descriptor layout: car is the container, cadr the type, caddr the name and
                    // cadddr the init thunk.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is looked up by name, so its declaration must come earlier in
                    // run for it to be bound here.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the named class with the container as its
                    // one constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
                    // The component then goes into the field whose name matches its symbol, and
                    // into the form environment just below.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varValPair;
                // Global variables are bound in declaration order, each to its thunk's result:
                // g$topics gets a list, the p$ names get procedures, and *the-null-value* gets
                // null.
                for (Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty;
                        varValPairs = varValPair.getCdr()) {
                    try {
                        varValPair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    Object varVal = varValPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is applied with no arguments; its return value, not the thunk, is
                    // stored.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                // Init thunks run after every component and global exists, so a property setter
                // may refer to any of them. FALSE marks a component with nothing to set.
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
                    try {
                        initPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object descriptors = components; descriptors != LList.Empty;
                        descriptors = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // SlotGet reads back the field that the creation loop set, and callInitialize
                    // receives each component in declaration order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins symbol names into one symbol. The names are collected onto the front of a list,
     * reversed in place back into argument order, and passed to string-append, whose result
     * becomes a symbol. Example: SCREEN1 and TITLE give Screen1Title. A non-symbol argument throws
     * WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        Object result = LList.Empty;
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
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        // reverseInPlace undoes the front-insertion of the loop, so the names join in the order
        // given.
        Object appended = apply.apply2(stringAppend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Source of the *the-null-value* binding; always returns null.
     */
    static Object nullValueThunk() {
        return null;
    }

    /**
     * Registers the module and creates one frame pointing back at this instance. Each ModuleMethod
     * gets that frame, a distinct index, and a name, or null for the unnamed ones. The static
     * ModuleMethods are assigned here too, so a later Screen1 replaces them with its own.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        nullValueThunkProc = new ModuleMethod(frame, 18, null, 0);
        nullValueThunkProc.setProperty("source-location", "/tmp/runtime6798723297731760095.scm:639");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        emptyTopicsThunk = new ModuleMethod(frame, 20, null, 0);
        any$Button$Click = new ModuleMethod(frame, 21, ANY_BUTTON_CLICK, 8194);
        afterClickRepl = new ModuleMethod(frame, 22, null, 4097);
        afterClick = new ModuleMethod(frame, 23, null, 4097);
        afterClickThunk = new ModuleMethod(frame, 24, null, 0);
        setAcfButtonsVisibleRepl = new ModuleMethod(frame, 25, null, 4097);
        setAcfButtonsVisible = new ModuleMethod(frame, 26, null, 4097);
        setAcfButtonsVisibleThunk = new ModuleMethod(frame, 27, null, 0);
        setAtcButtonsVisibleRepl = new ModuleMethod(frame, 28, null, 4097);
        setAtcButtonsVisible = new ModuleMethod(frame, 29, null, 4097);
        setAtcButtonsVisibleThunk = new ModuleMethod(frame, 30, null, 0);
        initScreenProperties = new ModuleMethod(frame, 31, null, 0);
        unboldButton = new ModuleMethod(frame, 32, PROC, 4097);
        Screen1$Initialize = new ModuleMethod(frame, 33, SCREEN1_INITIALIZE, 0);
        Screen1$BackPressed = new ModuleMethod(frame, 34, SCREEN1_BACK_PRESSED, 0);
        initHorizontalArrangement2 = new ModuleMethod(frame, 35, null, 0);
        initHorizontalArrangement2Deferred = new ModuleMethod(frame, 36, null, 0);
        initImage2 = new ModuleMethod(frame, 37, null, 0);
        initImage2Deferred = new ModuleMethod(frame, 38, null, 0);
        initHorizontalArrangement1 = new ModuleMethod(frame, 39, null, 0);
        initHorizontalArrangement1Deferred = new ModuleMethod(frame, 40, null, 0);
        initVerticalArrangement1 = new ModuleMethod(frame, 41, null, 0);
        initVerticalArrangement1Deferred = new ModuleMethod(frame, 42, null, 0);
        initVerticalScrollArrangement1 = new ModuleMethod(frame, 43, null, 0);
        initVerticalScrollArrangement1Deferred = new ModuleMethod(frame, 44, null, 0);
        initHorizontalArrangement4 = new ModuleMethod(frame, 45, null, 0);
        initHorizontalArrangement4Deferred = new ModuleMethod(frame, 46, null, 0);
        initAcfBtn = new ModuleMethod(frame, 47, null, 0);
        initAcfBtnDeferred = new ModuleMethod(frame, 48, null, 0);
        acfBtn$Click = new ModuleMethod(frame, 49, ACF_BTN_CLICK, 0);
        initAtcBtn = new ModuleMethod(frame, 50, null, 0);
        initAtcBtnDeferred = new ModuleMethod(frame, 51, null, 0);
        atcBtn$Click = new ModuleMethod(frame, 52, ATC_BTN_CLICK, 0);
        initCcfBtn = new ModuleMethod(frame, 53, null, 0);
        initCcfBtnDeferred = new ModuleMethod(frame, 54, null, 0);
        ccfBtn$Click = new ModuleMethod(frame, 55, CCF_BTN_CLICK, 0);
        initAcfCdtRanks = new ModuleMethod(frame, 56, null, 0);
        initAcfCdtRanksDeferred = new ModuleMethod(frame, 57, null, 0);
        initAtcCdtRanks = new ModuleMethod(frame, 58, null, 0);
        initAtcCdtRanksDeferred = new ModuleMethod(frame, 59, null, 0);
        initAtcOffRanks = new ModuleMethod(frame, 60, null, 0);
        initAtcOffRanksDeferred = new ModuleMethod(frame, 61, null, 0);
        initVerticalArrangement3 = new ModuleMethod(frame, 62, null, 0);
        initVerticalArrangement3Deferred = new ModuleMethod(frame, 63, null, 0);
        initHorizontalArrangement3 = new ModuleMethod(frame, 64, null, 0);
        initHorizontalArrangement3Deferred = new ModuleMethod(frame, 65, null, 0);
        initStudyBtn = new ModuleMethod(frame, 66, null, 0);
        initStudyBtnDeferred = new ModuleMethod(frame, 67, null, 0);
        studyBtn$Click = new ModuleMethod(frame, 68, STUDY_BTN_CLICK, 0);
        initTestBtn = new ModuleMethod(frame, 69, null, 0);
        initTestBtnDeferred = new ModuleMethod(frame, 70, null, 0);
        testBtn$Click = new ModuleMethod(frame, 71, TEST_BTN_CLICK, 0);
        initImage1 = new ModuleMethod(frame, 72, null, 0);
        initImage1Deferred = new ModuleMethod(frame, 73, null, 0);
    }

    /**
     * Single-argument lookup with FALSE as the default, the value dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It swaps the CallContext consumer for VoidConsumer, so results written
     * by run(CallContext) are dropped, runs the declarations, and then hands the saved consumer
     * and any failure to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked cast to the type variable.
     * It never returns; callers write throw rethrow(...) so Java's flow analysis treats that path
     * as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
