/*
 * Runs the Study screen as an App Inventor form: a card viewer that reads a comma-separated list
 * of topic names from the file component topic, gathers each topic's cards from TinyDB1 into
 * g$cards, and shows one random card at a time on the Picture button. run(CallContext) registers
 * globals, screen properties, handlers, events and components, applying each at once in the REPL
 * or queueing it, and $define later drains those queues to create components, bind globals, run
 * property thunks and send Initialize. g$cards, g$card and g$flipped are the shared state:
 * p$nextCard sets g$card and calls p$showCard, which records g$flipped and fills either the image
 * side or the name side. Taps on the card, Flip and Next, the file's GotText event and the
 * back-press dialog all reach their handlers through dispatchEvent, which finds them by name in
 * the form environment and reports failures through processException.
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
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.functions.MultiplyOp;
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

/**
 * State lives in three places: public component fields that $define fills by name, two
 * Environments created in run for handlers, components and global variables, and static
 * ModuleMethod handles that every constructor reassigns. The methods split into the registration
 * path (run and the addTo queues), the $define build that drains those queues, the card procedures
 * and event handlers, and the dispatch methods that route component events back to those handlers
 * by name.
 */
public class Study extends Form implements Runnable {
    /**
     * One static slot shared by all instances: run clears it and $define points it at the form
     * being defined, so defining a second Study replaces the reference.
     */
    public static Study Study;
    /**
     * These handles start null and are assigned in the constructor, so a static body that returns
     * one of them, such as showCardThunkBody returning showCard, gives null if no Study has been
     * constructed yet. Each Repl and plain pair wraps the same procedure for the REPL and compiled
     * branches of run.
     */
    static ModuleMethod nullValueThunkProc = null;
    static ModuleMethod emptyCardsThunk = null;
    static ModuleMethod firstCardThunk = null;
    static ModuleMethod showCardRepl = null;
    static ModuleMethod showCard = null;
    static ModuleMethod showCardThunk = null;
    static ModuleMethod notFlippedThunk = null;
    static ModuleMethod nextCardRepl = null;
    static ModuleMethod nextCard = null;
    static ModuleMethod nextCardThunk = null;
    static ModuleMethod initScreenProperties = null;
    static ModuleMethod initHorizontalArrangement2 = null;
    static ModuleMethod initHorizontalArrangement2Deferred = null;
    static ModuleMethod initImage2 = null;
    static ModuleMethod initImage2Deferred = null;
    static ModuleMethod initHorizontalArrangement1 = null;
    static ModuleMethod initHorizontalArrangement1Deferred = null;
    static ModuleMethod initVerticalArrangement1 = null;
    static ModuleMethod initVerticalArrangement1Deferred = null;
    static ModuleMethod initVerticalArrangement2 = null;
    static ModuleMethod initVerticalArrangement2Deferred = null;
    static ModuleMethod initPicture = null;
    static ModuleMethod initPictureDeferred = null;
    static ModuleMethod initHorizontalArrangement3 = null;
    static ModuleMethod initHorizontalArrangement3Deferred = null;
    static ModuleMethod initFlipBtn = null;
    static ModuleMethod initFlipBtnDeferred = null;
    static ModuleMethod initVerticalArrangement3 = null;
    static ModuleMethod initVerticalArrangement3Deferred = null;
    static ModuleMethod initNextBtn = null;
    static ModuleMethod initNextBtnDeferred = null;
    /**
     * appendTopicCards is the one-argument procedure that yailForEach applies to each topic name
     * in topic$GotText.
     */
    static ModuleMethod appendTopicCards = null;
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
     * Every component type string appears twice with equal text, one passed to
     * addComponentWithinRepl and one to addToComponents; $define hands the latter to Invoke.make
     * to build the component.
     */
    static final FString TINY_DB1_TYPE;
    static final FString TINY_DB1_TYPE_REPL;
    static final FString NOTIFIER1_TYPE;
    static final FString NOTIFIER1_TYPE_REPL;
    static final FString TOPIC_TYPE;
    static final FString TOPIC_TYPE_REPL;
    static final SimpleSymbol AFTER_CHOOSING;
    static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
    /**
     * The PairWithPosition constants are argument-type lists given to callYailPrimitive and
     * callComponentMethod, one symbol per argument; their length and order must match the
     * arguments of the call they go with.
     */
    static final PairWithPosition OPEN_SCREEN1_TYPES;
    static final PairWithPosition CHOICE_EQUAL_TYPES;
    static final SimpleSymbol CHOICE_VAR;
    static final SimpleSymbol GOT_TEXT;
    static final SimpleSymbol TOPIC_GOT_TEXT;
    static final PairWithPosition SPLIT_TOPICS_TYPES;
    static final SimpleSymbol TEXT_VAR;
    static final PairWithPosition APPEND_CARDS_TYPES;
    static final PairWithPosition GET_TOPIC_CARDS_TYPES;
    static final SimpleSymbol GET_VALUE;
    static final SimpleSymbol TINY_DB1;
    static final SimpleSymbol TOPIC_VAR;
    static final SimpleSymbol NEXT_BTN_CLICK;
    static final FString NEXT_BTN_TYPE;
    static final SimpleSymbol NEXT_BTN;
    static final FString NEXT_BTN_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT3_TYPE;
    static final SimpleSymbol VERTICAL_ARRANGEMENT3;
    static final FString VERTICAL_ARRANGEMENT3_TYPE_REPL;
    static final SimpleSymbol FLIP_BTN_CLICK;
    static final PairWithPosition FLIP_NOT_TYPES;
    static final FString FLIP_BTN_TYPE;
    static final IntNum BUTTON_ROW_TEXT_COLOR;
    static final IntNum BUTTON_ROW_BACKGROUND;
    static final SimpleSymbol FLIP_BTN;
    static final FString FLIP_BTN_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol PICTURE_CLICK;
    static final PairWithPosition PICTURE_NOT_TYPES;
    static final FString PICTURE_TYPE;
    static final IntNum CARD_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum CARD_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final IntNum CARD_BACKGROUND;
    static final FString PICTURE_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT2_TYPE;
    static final SimpleSymbol VERTICAL_ARRANGEMENT2;
    static final FString VERTICAL_ARRANGEMENT2_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT1_TYPE;
    static final IntNum SPACER_WIDTH;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT1_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
    static final FString IMAGE2_TYPE;
    static final SimpleSymbol IMAGE2;
    static final FString IMAGE2_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum BANNER_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final IntNum BANNER_BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
    static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol STUDY_BACK_PRESSED;
    static final PairWithPosition LEAVE_DIALOG_TYPES;
    static final SimpleSymbol SHOW_CHOOSE_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol STUDY_INITIALIZE;
    static final PairWithPosition READ_TOPIC_TYPES;
    static final SimpleSymbol READ_FROM;
    static final SimpleSymbol TOPIC;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR;
    static final IntNum FORM_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final IntNum ALIGN_CENTER;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol ACTION_BAR;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final PairWithPosition IMAGE_POSITION_TYPES;
    static final PairWithPosition DOUBLE_TYPES;
    static final PairWithPosition RANDOM_PAIR_TYPES;
    static final PairWithPosition PAIR_COUNT_TYPES;
    static final PairWithPosition CARD_COUNT_TYPES;
    static final PairWithPosition IMAGE_POSITION_TYPES_REPL;
    static final PairWithPosition DOUBLE_TYPES_REPL;
    static final PairWithPosition RANDOM_PAIR_TYPES_REPL;
    static final PairWithPosition PAIR_COUNT_TYPES_REPL;
    static final PairWithPosition CARD_COUNT_TYPES_REPL;
    static final IntNum TWO;
    static final SimpleSymbol P_NEXT_CARD;
    static final SimpleSymbol P_SHOW_CARD;
    static final PairWithPosition IMAGE_SELECT_TYPES;
    static final PairWithPosition NAME_SELECT_TYPES;
    static final PairWithPosition NAME_INDEX_TYPES;
    static final PairWithPosition IMAGE_SELECT_TYPES_REPL;
    static final SimpleSymbol IMAGE;
    static final PairWithPosition NAME_SELECT_TYPES_REPL;
    static final SimpleSymbol NUMBER;
    static final PairWithPosition NAME_INDEX_TYPES_REPL;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol FLIPPED_VAR;
    static final SimpleSymbol G_FLIPPED;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol TEXT_TYPE;
    static final IntNum ONE;
    static final SimpleSymbol G_CARD;
    static final SimpleSymbol G_CARDS;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol STUDY;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are set to null in run and receive their objects in $define's creation
     * loop, which writes each one by the name registered in run. They are usable only after that
     * loop, so nothing in run may read them.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public Image Image2;
    public Notifier Notifier1;
    public Button Picture;
    public TinyDB TinyDB1;
    public VerticalArrangement VerticalArrangement1;
    public VerticalArrangement VerticalArrangement2;
    public VerticalArrangement VerticalArrangement3;
    /**
     * The four LList queues are filled newest first by the addTo methods during run and turned
     * into real objects by $define. The component, global-var and after-creation queues are
     * reversed before use; the event queue is walked as stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public Button flipBtn;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps handler names, component names and STUDY to their objects;
     * global$Mnvar$Mnenvironment holds g$cards, g$card, g$flipped, p$showCard, p$nextCard and
     * *the-null-value* once $define has bound them.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button nextBtn;
    public File topic;
    /**
     * Instance ModuleMethod handles built in the constructor. Handlers such as Study$Initialize
     * are bound in the form environment under their full names, which is how lookupHandler later
     * finds them.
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
    public final ModuleMethod Study$Initialize;
    public final ModuleMethod Study$BackPressed;
    public final ModuleMethod Picture$Click;
    public final ModuleMethod flipBtn$Click;
    public final ModuleMethod nextBtn$Click;
    public final ModuleMethod topic$GotText;
    public final ModuleMethod Notifier1$AfterChoosing;

    // Colours are two-word IntNums, i.e. the unsigned 32-bit ARGB value.
    static {
        try {
            // readResolve hands back the interned symbol for each name, so these constants are the
            // same objects as any symbol the runtime makes from the same text, and lookups or
            // registrations keyed by them match.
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
            NOTIFIER1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            TOPIC_TYPE = new FString("com.google.appinventor.components.runtime.File");
            TOPIC_TYPE_REPL = new FString("com.google.appinventor.components.runtime.File");
            AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // (text) for open another screen, whose one argument is the screen name "Screen1".
            OPEN_SCREEN1_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    139543);
            // (any any) for the = test in Notifier1$AfterChoosing, the chosen label against "Yes".
            CHOICE_EQUAL_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    139464),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    139460);
            // The $-prefixed symbols name event and procedure parameters and are used only to word
            // the unbound-variable errors raised when a parameter arrives as a Package value.
            CHOICE_VAR = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            TOPIC_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("topic$GotText").readResolve();
            // (text text) is the text, then the separator, for split.
            SPLIT_TOPICS_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135659),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135654);
            TEXT_VAR = (SimpleSymbol) new SimpleSymbol("$text").readResolve();
            // (list list) for append to list: g$cards first, then the list TinyDB1 returns for one
            // topic.
            APPEND_CARDS_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135583),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135578);
            // (text any) is the tag, then the value if the tag is missing, for TinyDB GetValue.
            GET_TOPIC_CARDS_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135561),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    135556);
            GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            TINY_DB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            TOPIC_VAR = (SimpleSymbol) new SimpleSymbol("$topic").readResolve();
            NEXT_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("nextBtn$Click").readResolve();
            NEXT_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            NEXT_BTN = (SimpleSymbol) new SimpleSymbol("nextBtn").readResolve();
            NEXT_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            VERTICAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement3").readResolve();
            VERTICAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            FLIP_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("flipBtn$Click").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // (boolean) for the not in flipBtn$Click; PICTURE_NOT_TYPES below is an equal list
            // used by Picture$Click.
            FLIP_NOT_TYPES = PairWithPosition.make(BOOLEAN, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    114921);
            FLIP_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // flipBtn and nextBtn share studyBtn's colours from Screen1: black text on 0xFF7692BA.
            BUTTON_ROW_TEXT_COLOR = IntNum.make(new int[] {-16777216, 0});
            BUTTON_ROW_BACKGROUND = IntNum.make(new int[] {-9006406, 0});
            FLIP_BTN = (SimpleSymbol) new SimpleSymbol("flipBtn").readResolve();
            FLIP_BTN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            PICTURE_CLICK = (SimpleSymbol) new SimpleSymbol("Picture$Click").readResolve();
            PICTURE_NOT_TYPES = PairWithPosition.make(BOOLEAN, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    98537);
            PICTURE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // The card uses the ATC rank buttons' colours: white text on 0xFF3D4971.
            CARD_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            // FontSize of the card button, which only shows when p$showCard puts the name into its
            // Text.
            CARD_FONT_SIZE = IntNum.make(30);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            CARD_BACKGROUND = IntNum.make(new int[] {-12760719, 0});
            PICTURE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            VERTICAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
            VERTICAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            // Width of the margin left of the card column and of the gap between the two buttons.
            SPACER_WIDTH = IntNum.make(7);
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE2_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE2 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            IMAGE2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BANNER_HEIGHT = IntNum.make(65);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BANNER_BACKGROUND_COLOR = IntNum.make(new int[] {-10587843, 0});
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Each event name appears in two forms: the bare event, such as BackPressed, for
            // addToEvents and registration, and the full handler name, such as Study$BackPressed,
            // for the form environment.
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            STUDY_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Study$BackPressed").readResolve();
            // (text text text text boolean) is message, title, two button labels and cancelable,
            // for ShowChooseDialog.
            LEAVE_DIALOG_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    65818),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    65813),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    65808),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    65803),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    65798);
            SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            STUDY_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Study$Initialize").readResolve();
            // (text) for ReadFrom, whose one argument is the file name.
            READ_TOPIC_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    61618);
            READ_FROM = (SimpleSymbol) new SimpleSymbol("ReadFrom").readResolve();
            TOPIC = (SimpleSymbol) new SimpleSymbol("topic").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            // PrimaryColorDark has the same value as BUTTON_ROW_TEXT_COLOR, and PrimaryColor,
            // BackgroundColor and the banner colour share one value as well, but each is a
            // separate constant, so a colour change has to be made in every one of them.
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] {-16777216, 0});
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-10587843, 0});
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            FORM_BACKGROUND_COLOR = IntNum.make(new int[] {-10587843, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_CENTER = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // AccentColor has the same value as CARD_BACKGROUND.
            ACCENT_COLOR_VALUE = IntNum.make(new int[] {-12760719, 0});
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            // Type lists for p$nextCard, in the order the calls appear: length of list, /, random
            // integer, *, -. The _REPL copies are identical and used only by the REPL variant.
            IMAGE_POSITION_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49661),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49654);
            DOUBLE_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49635),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49628);
            RANDOM_PAIR_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49609),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49602);
            PAIR_COUNT_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49583),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49576);
            CARD_COUNT_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49550);
            IMAGE_POSITION_TYPES_REPL = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49661),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49654);
            DOUBLE_TYPES_REPL = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49635),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49628);
            RANDOM_PAIR_TYPES_REPL = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49609),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49602);
            PAIR_COUNT_TYPES_REPL = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49583),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49576);
            CARD_COUNT_TYPES_REPL = PairWithPosition.make(LIST_TYPE, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    49550);
            // TWO is both the divisor that turns the list length into a card count and the
            // multiplier that turns a card number into its image position in p$nextCard.
            TWO = IntNum.make(2);
            // p$ globals hold procedures and g$ globals hold data; the card procedures and
            // handlers look both up by these names each time they run.
            P_NEXT_CARD = (SimpleSymbol) new SimpleSymbol("p$nextCard").readResolve();
            P_SHOW_CARD = (SimpleSymbol) new SimpleSymbol("p$showCard").readResolve();
            // Type lists for p$showCard: (list number) for each select list item and (number
            // number) for the + that finds the name.
            IMAGE_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41870),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41865);
            NAME_SELECT_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41605),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41600);
            NAME_INDEX_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41587),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41580);
            IMAGE_SELECT_TYPES_REPL = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41870),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41865);
            IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            NAME_SELECT_TYPES_REPL = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41605),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41600);
            NAME_INDEX_TYPES_REPL = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41587),
                    "/tmp/1761471456603_6910925962001416192-0/youngandroidproject/../src/valvadex/ai_sampleuser/ccfQuiz/Study.yail",
                    41580);
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // One interned symbol serves as Image2's Picture property and as the name of the card
            // button Picture.
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            FLIPPED_VAR = (SimpleSymbol) new SimpleSymbol("$flipped").readResolve();
            G_FLIPPED = (SimpleSymbol) new SimpleSymbol("g$flipped").readResolve();
            // ONE serves as the starting g$card, the lower bound of the random draw, the step back
            // from 2k to the image at 2k - 1, and the step from an image to its name.
            ONE = IntNum.make(1);
            G_CARD = (SimpleSymbol) new SimpleSymbol("g$card").readResolve();
            G_CARDS = (SimpleSymbol) new SimpleSymbol("g$cards").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // STUDY names the form itself: the container of every top-level component and the name
            // under which $define binds this instance.
            STUDY = (SimpleSymbol) new SimpleSymbol("Study").readResolve();
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, which aborts class initialization, so the Study
            // class cannot be used after it.
            throw rethrow(thrown);
        }
    }

    /**
     * Registration pass for the screen. Each step tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: any
     * value but #f applies the change at once and writes a result to $result, while #f only
     * records it in a queue or environment. In compiled mode nothing is created here, so $define
     * must drain the queues afterwards, and the order of the steps below becomes the creation and
     * binding order.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module is found and run first because every step below uses its procedures
        // and the REPL flag it holds.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments take their names from STUDY: "Study" for handlers and components, and
        // "Study-global-vars" for globals.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(STUDY));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(STUDY), "-global-vars");
        // stringAppend returns an FString, turned into a String for Environment.make; the null
        // test only guards that conversion.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Study stays null until $define assigns this form after run returns.
        Study = null;
        form$Mnname$Mnsymbol = STUDY;
        // The queues start empty on every run, so a repeated run replaces earlier registrations
        // instead of adding to them.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // As in Screen1, each block is applied at once in the REPL and queued for $define
        // otherwise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL g$cards gets a fresh empty list right away; compiled mode queues
            // emptyCardsThunk, which builds the same empty list when $define binds the globals.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CARDS,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                    $result);
        } else {
            // g$cards holds the chosen topics' cards, each an image file followed by its rank name.
            addToGlobalVars(G_CARDS, emptyCardsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL g$card is bound to 1 directly, the same value firstCardThunk gives in
            // compiled mode.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CARD, ONE), $result);
        } else {
            // g$card is the position in g$cards of the shown card's image. Its name is the next
            // item.
            addToGlobalVars(G_CARD, firstCardThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL p$showCard is bound to showCardRepl itself; compiled mode queues
            // showCardThunk, whose body returns showCard. Either way the global holds a procedure,
            // which is what the Scheme.applyToArgs calls on it expect.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_SHOW_CARD, showCardRepl), $result);
        } else {
            addToGlobalVars(P_SHOW_CARD, showCardThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_FLIPPED, Boolean.FALSE), $result);
        } else {
            // g$flipped is true while the card shows the rank name instead of the image.
            addToGlobalVars(G_FLIPPED, notFlippedThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // p$nextCard is registered after p$showCard and g$flipped, but because every procedure
            // looks the others up by name when it is called, this order only decides the order in
            // which the globals are bound.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_NEXT_CARD, nextCardRepl), $result);
        } else {
            addToGlobalVars(P_NEXT_CARD, nextCardThunk);
        }
        // The REPL sets the thirteen screen properties one by one and writes only the last result.
        // Compiled mode wraps initScreenProperties in a Promise and queues it, so the same values
        // are applied when $define forces it before any component exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(STUDY, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, ACTION_BAR, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(STUDY, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, APP_NAME, "ccfQuiz", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(STUDY, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(STUDY, SCREEN_ORIENTATION, "unspecified", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(STUDY, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(STUDY, SIZING, "Responsive", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(STUDY, TITLE, "Study", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(STUDY, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), $result);
        } else {
            addToFormDoAfterCreation(new Promise(initScreenProperties));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under its full name, here Study$Initialize, which is the name
            // lookupHandler builds when the Initialize event arrives for component Study.
            runtime.addToCurrentFormEnvironment(STUDY_INITIALIZE, Study$Initialize);
        } else {
            addToFormEnvironment(STUDY_INITIALIZE, Study$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered against the runtime's current form; compiled
            // mode queues the pair (Study . Initialize), which $define registers against this
            // form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Study",
                    "Initialize");
        } else {
            addToEvents(STUDY, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // BackPressed takes the same two steps as Initialize: bind the handler, then register
            // the event.
            runtime.addToCurrentFormEnvironment(STUDY_BACK_PRESSED, Study$BackPressed);
        } else {
            addToFormEnvironment(STUDY_BACK_PRESSED, Study$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Study",
                    "BackPressed");
        } else {
            addToEvents(STUDY, BACK_PRESSED);
        }
        // Registration order is creation order, so each container comes before what it holds.
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(STUDY, HORIZONTAL_ARRANGEMENT2_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT2, initHorizontalArrangement2), $result);
        } else {
            // Top-level containers name STUDY as their parent; $define binds STUDY to this form
            // before its creation loop, so the container lookup for these gives the form itself.
            addToComponents(STUDY, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2,
                    initHorizontalArrangement2Deferred);
        }
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, IMAGE2_TYPE_REPL, IMAGE2,
                    initImage2), $result);
        } else {
            // Image2 names HorizontalArrangement2, queued just above, as its container.
            addToComponents(HORIZONTAL_ARRANGEMENT2, IMAGE2_TYPE, IMAGE2, initImage2Deferred);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(STUDY, HORIZONTAL_ARRANGEMENT1_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT1, initHorizontalArrangement1), $result);
        } else {
            addToComponents(STUDY, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1,
                    initHorizontalArrangement1Deferred);
        }
        // VerticalArrangement1 is the 7-wide margin and VerticalArrangement2 the card column,
        // side by side in HorizontalArrangement1.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_TYPE_REPL,
                    VERTICAL_ARRANGEMENT1, initVerticalArrangement1), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1,
                    initVerticalArrangement1Deferred);
        }
        VerticalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT2_TYPE_REPL,
                    VERTICAL_ARRANGEMENT2, initVerticalArrangement2), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT2_TYPE, VERTICAL_ARRANGEMENT2,
                    initVerticalArrangement2Deferred);
        }
        Picture = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, PICTURE_TYPE_REPL, PICTURE,
                    initPicture), $result);
        } else {
            // The card is a Button named Picture inside VerticalArrangement2; its Click handler is
            // bound and registered right after it.
            addToComponents(VERTICAL_ARRANGEMENT2, PICTURE_TYPE, PICTURE, initPictureDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(PICTURE_CLICK, Picture$Click);
        } else {
            addToFormEnvironment(PICTURE_CLICK, Picture$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Picture",
                    "Click");
        } else {
            addToEvents(PICTURE, CLICK);
        }
        // The button row sits under the card: flipBtn, the 7-wide gap, then nextBtn.
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, HORIZONTAL_ARRANGEMENT3_TYPE_REPL,
                    HORIZONTAL_ARRANGEMENT3, initHorizontalArrangement3), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT2, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3,
                    initHorizontalArrangement3Deferred);
        }
        flipBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, FLIP_BTN_TYPE_REPL, FLIP_BTN,
                    initFlipBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, FLIP_BTN_TYPE, FLIP_BTN, initFlipBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FLIP_BTN_CLICK, flipBtn$Click);
        } else {
            addToFormEnvironment(FLIP_BTN_CLICK, flipBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "flipBtn",
                    "Click");
        } else {
            addToEvents(FLIP_BTN, CLICK);
        }
        VerticalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, VERTICAL_ARRANGEMENT3_TYPE_REPL,
                    VERTICAL_ARRANGEMENT3, initVerticalArrangement3), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, VERTICAL_ARRANGEMENT3_TYPE, VERTICAL_ARRANGEMENT3,
                    initVerticalArrangement3Deferred);
        }
        nextBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, NEXT_BTN_TYPE_REPL, NEXT_BTN,
                    initNextBtn), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, NEXT_BTN_TYPE, NEXT_BTN, initNextBtnDeferred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(NEXT_BTN_CLICK, nextBtn$Click);
        } else {
            addToFormEnvironment(NEXT_BTN_CLICK, nextBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "nextBtn",
                    "Click");
        } else {
            addToEvents(NEXT_BTN, CLICK);
        }
        // topic, Notifier1 and TinyDB1 have no designer properties to apply, hence #f in place of
        // an init thunk.
        topic = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // topic, Notifier1 and TinyDB1 are all given STUDY as their container.
            Values.writeValues(runtime.addComponentWithinRepl(STUDY, TOPIC_TYPE_REPL, TOPIC, Boolean.FALSE), $result);
        } else {
            addToComponents(STUDY, TOPIC_TYPE, TOPIC, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The GotText handler is bound so that the text requested by ReadFrom in
            // Study$Initialize comes back to topic$GotText.
            runtime.addToCurrentFormEnvironment(TOPIC_GOT_TEXT, topic$GotText);
        } else {
            addToFormEnvironment(TOPIC_GOT_TEXT, topic$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "topic",
                    "GotText");
        } else {
            addToEvents(TOPIC, GOT_TEXT);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(STUDY, NOTIFIER1_TYPE_REPL, NOTIFIER1, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(STUDY, NOTIFIER1_TYPE, NOTIFIER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Notifier1 answers the back-press dialog through its AfterChoosing event.
            runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
                    "AfterChoosing");
        } else {
            addToEvents(NOTIFIER1, AFTER_CHOOSING);
        }
        TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TinyDB1 has no handler here; it is only read by appendTopicCardsBody.
            Values.writeValues(runtime.addComponentWithinRepl(STUDY, TINY_DB1_TYPE_REPL, TINY_DB1, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(STUDY, TINY_DB1_TYPE, TINY_DB1, Boolean.FALSE);
        }
        // initRuntime is called once everything has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Value thunk for g$cards in compiled mode: a new empty YAIL list, which appendTopicCardsBody
     * later extends.
     */
    static Object emptyCardsBody() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Value thunk for g$card: position 1, the first image, until p$nextCard sets another.
     */
    static Object firstCardBody() {
        return ONE;
    }

    /**
     * REPL twin of showCardBody, using the _REPL type lists.
     */
    static Object showCardReplBody(Object $flipped) throws Throwable {
        // Same steps as showCardBody with the _REPL type lists, so a change to one body has to be
        // made in the other.
        runtime.addGlobalVarToCurrentFormEnvironment(G_FLIPPED, $flipped instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(FLIPPED_VAR), " is not bound in the current context"), "Unbound Variable")
                : $flipped);
        if (($flipped instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(FLIPPED_VAR), " is not bound in the current context"), "Unbound Variable")
                : $flipped) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(PICTURE, IMAGE, "", TEXT_TYPE);
            return runtime.setAndCoerceProperty$Ex(PICTURE, TEXT,
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARD, runtime.$Stthe$Mnnull$Mnvalue$St),
                    ONE), NAME_INDEX_TYPES_REPL, "+")), NAME_SELECT_TYPES_REPL, "select list item"), TEXT_TYPE);
        }
        runtime.setAndCoerceProperty$Ex(PICTURE, TEXT, "", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(PICTURE, IMAGE,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARD, runtime.$Stthe$Mnnull$Mnvalue$St)),
                IMAGE_SELECT_TYPES_REPL, "select list item"), TEXT_TYPE);
    }

    /**
     * Value thunk for p$showCard: returns the static showCard handle, which the constructor of
     * this instance has already assigned by the time $define calls the thunk.
     */
    static Procedure showCardThunkBody() {
        return showCard;
    }

    /**
     * Records $flipped in g$flipped and shows one side of the card at g$card: the rank name (the
     * item after the image) when flipped, else the image. The other side is cleared.
     */
    static Object showCardBody(Object $flipped) throws Throwable {
        // A Package value is reported through signalRuntimeError as an unbound $flipped; any other
        // value, null included, is stored in g$flipped as given, before either side of the card is
        // drawn.
        runtime.addGlobalVarToCurrentFormEnvironment(G_FLIPPED, $flipped instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(FLIPPED_VAR), " is not bound in the current context"), "Unbound Variable")
                : $flipped);
        // The test is against #f alone, so any other value, not only #t, selects the name side.
        if (($flipped instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(FLIPPED_VAR), " is not bound in the current context"), "Unbound Variable")
                : $flipped) != Boolean.FALSE) {
            // Image is cleared before Text is set, so exactly one side of the card is showing
            // after the call.
            runtime.setAndCoerceProperty$Ex(PICTURE, IMAGE, "", TEXT_TYPE);
            // The name is the item after the image. With g$cards = ("a.png" "Alpha" "b.png"
            // "Beta") and g$card = 3, the + gives 4 and the button shows "Beta".
            return runtime.setAndCoerceProperty$Ex(PICTURE, TEXT,
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARD, runtime.$Stthe$Mnnull$Mnvalue$St),
                    ONE), NAME_INDEX_TYPES, "+")), NAME_SELECT_TYPES, "select list item"), TEXT_TYPE);
        }
        runtime.setAndCoerceProperty$Ex(PICTURE, TEXT, "", TEXT_TYPE);
        // The image side clears Text and uses item g$card itself as the Image file, "b.png" in the
        // example above. g$card is read here rather than passed in, so p$nextCard must set it
        // before calling.
        return runtime.setAndCoerceProperty$Ex(PICTURE, IMAGE,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARD, runtime.$Stthe$Mnnull$Mnvalue$St)),
                IMAGE_SELECT_TYPES, "select list item"), TEXT_TYPE);
    }

    /**
     * Value thunk for g$flipped: every session starts on the image side.
     */
    static Object notFlippedBody() {
        return Boolean.FALSE;
    }

    /**
     * REPL twin of nextCardBody; only the type lists differ.
     */
    static Object nextCardReplBody() throws Throwable {
        runtime.addGlobalVarToCurrentFormEnvironment(G_CARD, runtime.callYailPrimitive(AddOp.$Mn,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.$St,
                LList.list2(TWO, runtime.callYailPrimitive(runtime.random$Mninteger,
                LList.list2(ONE, runtime.callYailPrimitive(runtime.yail$Mndivide,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                CARD_COUNT_TYPES_REPL, "length of list"), TWO), PAIR_COUNT_TYPES_REPL, "/")),
                RANDOM_PAIR_TYPES_REPL, "random integer")), DOUBLE_TYPES_REPL, "*"), ONE),
                IMAGE_POSITION_TYPES_REPL, "-"));
        // p$showCard is looked up by name at call time, so the call reaches whatever procedure the
        // global holds then.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
    }

    /**
     * Value thunk for p$nextCard, returning the static nextCard handle.
     */
    static Procedure nextCardThunkBody() {
        return nextCard;
    }

    /**
     * Picks a random card and shows its image side. Images sit at the odd positions of g$cards, so
     * g$card = 2 * (random integer from 1 to length / 2) - 1.
     */
    static Object nextCardBody() throws Throwable {
        // Worked example: six items hold three cards, so 6 / 2 = 3, the random integer is 1, 2 or
        // 3, and a draw of 2 gives 2 * 2 - 1 = 3, the image of the second card. The formula only
        // lands on images while g$cards holds whole image-and-name pairs; an odd length makes the
        // upper bound fractional. Each draw is independent of the last, so the same card can come
        // up twice in a row.
        runtime.addGlobalVarToCurrentFormEnvironment(G_CARD, runtime.callYailPrimitive(AddOp.$Mn,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.$St,
                LList.list2(TWO, runtime.callYailPrimitive(runtime.random$Mninteger,
                LList.list2(ONE, runtime.callYailPrimitive(runtime.yail$Mndivide,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St)),
                CARD_COUNT_TYPES, "length of list"), TWO), PAIR_COUNT_TYPES, "/")),
                RANDOM_PAIR_TYPES, "random integer")), DOUBLE_TYPES, "*"), ONE),
                IMAGE_POSITION_TYPES, "-"));
        // #f is passed as the flipped flag, so a newly drawn card always starts on its image side.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
    }

    /**
     * Body of the Promise queued in run for compiled mode, applying the same thirteen properties
     * in the same order as the REPL branch there.
     */
    static Object initScreenPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(STUDY, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, ACTION_BAR, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(STUDY, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, APP_NAME, "ccfQuiz", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(STUDY, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(STUDY, SCREEN_ORIENTATION, "unspecified", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(STUDY, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(STUDY, SIZING, "Responsive", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(STUDY, TITLE, "Study", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(STUDY, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Reads the file topic that Screen1 saved. Its text arrives in topic$GotText.
     */
    public Object Study$Initialize() throws Throwable {
        // setThisForm marks this form as current for the runtime calls that follow; every handler
        // in this class starts with it.
        runtime.setThisForm();
        // ReadFrom gets the literal file name "topic". What this returns is ReadFrom's own result,
        // not the file's text, so no card can be drawn until topic$GotText runs.
        return runtime.callComponentMethod(TOPIC, READ_FROM, LList.list1("topic"), READ_TOPIC_TYPES);
    }

    /**
     * Asks before leaving. The answer arrives in Notifier1$AfterChoosing.
     */
    public Object Study$BackPressed() throws Throwable {
        runtime.setThisForm();
        // list1 makes (message) and chain4 appends four more items, giving the five values
        // LEAVE_DIALOG_TYPES describes: the message, the title "Study", "Yes", "No" and #f.
        Pair dialogArgs = LList.list1("Leave this study session?");
        LList.chain4(dialogArgs, "Study", "Yes", "No", Boolean.FALSE);
        // The first button label must stay exactly "Yes", since Notifier1$AfterChoosing compares
        // the chosen text with that string.
        return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, dialogArgs, LEAVE_DIALOG_TYPES);
    }

    /**
     * Banner row, as on Screen1. Each Deferred twin below repeats its partner exactly, and compiled
     * mode queues the Deferred version.
     */
    static Object initHorizontalArrangement2Body() throws Throwable {
        // The banner row has a fixed height of BANNER_HEIGHT and fills the width.
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BANNER_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, BANNER_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement2DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BANNER_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, BANNER_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initImage2Body() throws Throwable {
        // Image2 fills the banner row in both directions.
        runtime.setAndCoerceProperty$Ex(IMAGE2, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "appBanner.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initImage2DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE2, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE2, PICTURE, "appBanner.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement1Body() throws Throwable {
        // HorizontalArrangement1 fills the space under the banner in both directions.
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement1DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initVerticalArrangement1Body() throws Throwable {
        // VerticalArrangement1 holds no components, so only its width matters.
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initVerticalArrangement1DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initVerticalArrangement2Body() throws Throwable {
        // The card column fills HorizontalArrangement1, so the card and the button row under it
        // take all the remaining space.
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initVerticalArrangement2DeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * The card starts blank. p$showCard sets its Image or Text once the topics are read.
     */
    static Object initPictureBody() throws Throwable {
        // Background, font size and text colour stay fixed from here on; p$showCard only ever
        // changes Image and Text.
        runtime.setAndCoerceProperty$Ex(PICTURE, BACKGROUND_COLOR, CARD_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, FONT_SIZE, CARD_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, WIDTH, FILL_PARENT, NUMBER);
        // From the first p$showCard call on, exactly one of Text and Image is non-empty.
        runtime.setAndCoerceProperty$Ex(PICTURE, TEXT, "", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(PICTURE, TEXT_COLOR, CARD_TEXT_COLOR, NUMBER);
    }

    static Object initPictureDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PICTURE, BACKGROUND_COLOR, CARD_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, FONT_SIZE, CARD_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, WIDTH, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(PICTURE, TEXT, "", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(PICTURE, TEXT_COLOR, CARD_TEXT_COLOR, NUMBER);
    }

    /**
     * Tapping the card turns it over.
     */
    public Object Picture$Click() throws Throwable {
        runtime.setThisForm();
        // not flips the current flag and p$showCard stores the result back into g$flipped, so each
        // tap alternates sides and two taps return to the image.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_FLIPPED, runtime.$Stthe$Mnnull$Mnvalue$St)),
                PICTURE_NOT_TYPES, "not"));
    }

    static Object initHorizontalArrangement3Body() throws Throwable {
        // The button row fills the column's width; its height is not set here.
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initHorizontalArrangement3DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initFlipBtnBody() throws Throwable {
        // Flip and Next both fill the width, so they divide the row between them on either side of
        // VerticalArrangement3.
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, BACKGROUND_COLOR, BUTTON_ROW_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, TEXT, "Flip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, TEXT_COLOR, BUTTON_ROW_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(FLIP_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initFlipBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, BACKGROUND_COLOR, BUTTON_ROW_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, TEXT, "Flip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FLIP_BTN, TEXT_COLOR, BUTTON_ROW_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(FLIP_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Same as Picture$Click.
     */
    public Object flipBtn$Click() throws Throwable {
        runtime.setThisForm();
        // Uses FLIP_NOT_TYPES instead of PICTURE_NOT_TYPES; the two lists are equal.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_FLIPPED, runtime.$Stthe$Mnnull$Mnvalue$St)),
                FLIP_NOT_TYPES, "not"));
    }

    static Object initVerticalArrangement3Body() throws Throwable {
        // VerticalArrangement3 holds no components, so only its width matters.
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT3, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initVerticalArrangement3DeferredBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT3, WIDTH, SPACER_WIDTH, NUMBER);
    }

    static Object initNextBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, BACKGROUND_COLOR, BUTTON_ROW_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, TEXT, "Next", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, TEXT_COLOR, BUTTON_ROW_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(NEXT_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object initNextBtnDeferredBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, BACKGROUND_COLOR, BUTTON_ROW_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, TEXT, "Next", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(NEXT_BTN, TEXT_COLOR, BUTTON_ROW_TEXT_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(NEXT_BTN, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Draws a new random card through p$nextCard, looked up by name at click time; the old flipped
     * state is dropped because the new card starts on its image.
     */
    public Object nextBtn$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_NEXT_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Applied to each topic name by yailForEach in topic$GotText. It appends that topic's cards
     * from TinyDB1 to g$cards; a topic with no stored list adds nothing.
     */
    public static Object appendTopicCardsBody(Object $topic) throws Throwable {
        // $topic is checked like $flipped in showCardBody, then used as the TinyDB1 tag with a new
        // empty list as the default. append to list extends the list already bound to g$cards
        // instead of rebinding the variable, so g$cards grows as each topic is handled.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnappend$Ex,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDS, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callComponentMethod(TINY_DB1, GET_VALUE,
                LList.list2($topic instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(TOPIC_VAR), " is not bound in the current context"), "Unbound Variable")
                : $topic, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                GET_TOPIC_CARDS_TYPES)), APPEND_CARDS_TYPES, "append to list");
    }

    /**
     * The file holds the topic names joined with commas, as Screen1 saved them. Their cards are
     * gathered into g$cards, then the first card is drawn.
     */
    public Object topic$GotText(Object $text) throws Throwable {
        // The event value is passed through sanitizeComponentData before it is used as the text.
        Object text = runtime.sanitizeComponentData($text);
        runtime.setThisForm();
        // The text is split on commas, so "A,B" gives the names "A" and "B", and each is passed to
        // appendTopicCards in order. The pieces are used as split returns them, so "A, B" gives
        // the tag " B" with its leading space, and a name listed twice adds its cards twice,
        // making them more likely to be drawn.
        runtime.yailForEach(appendTopicCards, runtime.callYailPrimitive(runtime.string$Mnsplit,
                LList.list2(text instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(TEXT_VAR), " is not bound in the current context"), "Unbound Variable")
                : text, ","), SPLIT_TOPICS_TYPES, "split"));
        // p$nextCard runs only after every topic has been appended, so the first draw sees all
        // chosen cards.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_NEXT_CARD,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * "Yes" in the BackPressed dialog opens Screen1. "No" stays on this screen.
     */
    public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        // The answer is compared with "Yes" by the YAIL = primitive; a match opens Screen1, and
        // any other answer, not only "No", returns Values.empty.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(CHOICE_VAR), " is not bound in the current context"), "Unbound Variable")
                : choice, "Yes"), CHOICE_EQUAL_TYPES, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN1_TYPES,
                "open another screen") : Values.empty;
    }

    /**
     * The result is the class name without its package, so a Button gives "Button". component must
     * not be null.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Set before super.onCreate so the mode is fixed when the activity is created.
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    /**
     * The body is empty, so the log messages callers format are dropped.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        // Environment.put replaces an existing binding, so registering a name twice keeps the
        // later value.
        form$Mnenvironment.put(name, object);
    }

    /**
     * A null environment or an unbound name both yield defaultValue.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = form$Mnenvironment != null;
        return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * There is no null guard here, so this is only valid after run has created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Each entry is a pair (componentName . eventName). $define reads the name with car and the
     * event with cdr.
     */
    public void addToEvents(Object componentName, Object eventName) {
        // cons puts the newest pair first, and $define walks this list without reversing it, so in
        // compiled mode Notifier1's AfterChoosing is registered first and Study's Initialize last.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Descriptor layout is (container type name initThunk), read back in $define with car, cadr,
     * caddr and cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // For example, Image2 is queued as (HorizontalArrangement2, the Image class name, Image2,
        // initImage2Deferred).
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Each entry is (var valThunk). $define binds var to the thunk's result.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        // A name queued twice is bound twice in $define, so the later thunk's value is the one
        // that stays.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // run queues one entry here, the screen-property Promise; $define reverses the list and
        // forces the entries oldest first.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is forwarded as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * An Error is shown through toString, and anything else through its getMessage.
     * YailRuntimeError supplies its own error type, while every other exception is titled "Runtime
     * Error". The alert offers "End Application".
     */
    public Object processException(Object ex) {
        try {
            String message;
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                // getMessage is called by name, so any exception type works. A null message is
                // passed on as null.
                Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
                message = messageObject == null ? null : messageObject.toString();
            }
            // The alert is raised for this form whichever object threw, and the method then
            // returns Values.empty so dispatchEvent and $define carry on after it.
            RuntimeErrorAlert.alert(this, false, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
            return Values.empty;
        } catch (Throwable thrown) {
            // A failure while building or showing the alert is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler registered for one component event and returns true when it counts as
     * handled.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        try {
            // The registered name becomes an interned symbol, the same key $define bound the
            // component under, so the lookups below can find it.
            SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            // An unbound name means the registration is stale. It is dropped, and false is
            // returned.
            if (isBoundInFormEnvironment(componentSymbol)) {
                // This is an identity check. If the name is now bound to a different object, the
                // handler is skipped and false is returned, but the registration is kept.
                if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                    // If nothing is bound under the full handler name the lookup gives #f;
                    // applying #f throws, and the last catch below reports it with handled left
                    // false.
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The event's argument array becomes a Scheme list from index 0 and is
                        // spread as the handler's arguments, so a GotText value reaches
                        // topic$GotText as $text and a Click with no values calls a handler that
                        // takes none.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // StopBlocksExecution counts as handled only when throwName gives a true
                        // value. Otherwise handled stays false.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        boolean isThisForm = this == componentObject;
                        // A PermissionNeeded event raised by the form itself is shown as an error.
                        // Any other permission failure goes to PermissionDenied with the
                        // permission that was needed.
                        if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is logged and shown, and handled stays false.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable thrown) {
            // Failures outside the handler call, such as in the lookups, are rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // For a Button and the event Click, this builds the symbol any$Button$Click.
        String simpleName = getSimpleName(componentObject);
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
        // lookupInFormEnvironment returns #f for an unbound name, so classes without a generic
        // handler are ignored.
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // Argument order is the component, then notAlreadyHandled as a Boolean, then the
                // event's own arguments. This matches any$Button$Click(component,
                // notAlreadyHandled).
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
                // The blocks stopped on purpose; nothing to report.
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == componentObject;
                if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                // As in dispatchEvent, other failures are logged and shown; this method has no
                // result to report them through.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Handlers are bound under names such as nextBtn$Click. A name with no binding yields #f.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        // A null name or event is passed on as null rather than as the text "null".
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Scheme becomes the current language for run and for the loops below.
            Language.setDefaults(Scheme.getInstance());
            try {
                // This is the no-argument run, which discards results and hands failures to
                // runCleanup. An Exception that escapes is logged and shown, and $define then
                // carries on with whatever run had queued before it stopped; an Error is not
                // caught here and ends $define through the outer catch.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static Study points at this form only from here on.
            Study = this;
            // The form binds itself under Study so that every component whose container is
            // STUDY resolves to this instance in the creation loop.
            addToFormEnvironment(STUDY, this);
            Pair eventPair;
            // Events are registered against this form before any component exists; delivery later
            // finds each component by name in dispatchEvent.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    // This WrongType would only arise if the event queue held something other than
                    // a chain of pairs, which addToEvents never produces.
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentNameObject = lists.car.apply1(eventInfo);
                String eventName = null;
                // A null car or cdr stays a null String rather than becoming the text "null".
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(eventInfo);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // The addTo helpers all prepend with cons, so each queue is stored newest first.
                // Reversing here restores the order run used. This one reversed list is shared by
                // the creation, init and Initialize loops below, so all three visit containers
                // before the components they hold.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run has finished, so *the-null-value* is the last global bound.
                // None of the earlier value thunks read it.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunkProc);
                Pair thunkPair;
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
                        thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // The screen-property Promise is forced before any component is built, so the
                    // form's colours, alignment and sizing are in place first. Each queued entry
                    // is forced once per pass.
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
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container has to be in the form environment already. Lookup returns #f
                    // for an unknown name, so run must queue a parent before its children, as it
                    // does with HorizontalArrangement2 before Image2. Moving a registration above
                    // its container's breaks creation.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the class named by the type string,
                    // passing the container object to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // setComponentName is called reflectively, with the component symbol as its
                    // argument.
                    Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
                    // This stores the new object in the public field whose name equals the
                    // component symbol. A field such as nextBtn must keep exactly the name that run
                    // registers, or the set fails.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the new object under its name lets later descriptors use it as a
                    // container and lets dispatchEvent match it by identity.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varValPair;
                // Global variables are created after every component exists but before any init
                // thunk runs. Because the list is reversed, they are bound in declaration order:
                // g$cards, g$card, p$showCard, g$flipped, p$nextCard, then *the-null-value*, which
                // was prepended last and so comes out last.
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
                    // The stored value is whatever the thunk returns. For the p$ globals the thunk
                    // returns the procedure itself, so the global holds a callable. It does not
                    // hold the result of calling one.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                // Init thunks run in creation order; in compiled mode these are the Deferred
                // bodies that run queued, and by now every component and global exists.
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
                    try {
                        initPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // #f marks a component registered with no property thunk, namely topic,
                    // Notifier1 and TinyDB1. Those are skipped here.
                    if (initThunk != Boolean.FALSE) {
                        // Each thunk is called with no arguments and its result is ignored.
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
                    // SlotGet reads back the public field the creation loop set, so callInitialize
                    // gets the object created for this descriptor.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Initialize is sent only after every component has had its properties set,
                    // and in the same parent-first order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                // Only a YailRuntimeError is shown here, and it skips whatever steps remain; any
                // other failure in these loops goes to the outer catch and is rethrown.
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is the value given to *the-null-value* in $define.
     */
    static Object nullValueThunk() {
        return null;
    }

    /**
     * Builds the frame and every ModuleMethod handle for this form. The static handles are
     * reassigned on each construction, so the static thunk bodies return handles bound to the
     * frame of the most recently built Study.
     */
    public Study() {
        ModuleInfo.register(this);
        // The frame keeps a back reference to this form. Each selector number must stay unique
        // within it.
        Study$frame frame = new Study$frame();
        frame.$main = this;
        // Arity packs min + (max << 12), as in Screen1: 0 none, 4097 one, 8194 two, 16388 four and
        // 8193 one or two.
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
        // Anonymous thunks and bodies get a null name; only handlers and runtime procedures carry
        // a symbol or string name.
        nullValueThunkProc = new ModuleMethod(frame, 18, null, 0);
        nullValueThunkProc.setProperty("source-location", "/tmp/runtime6798723297731760095.scm:639");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        emptyCardsThunk = new ModuleMethod(frame, 20, null, 0);
        firstCardThunk = new ModuleMethod(frame, 21, null, 0);
        // showCardRepl and showCard take one argument, the flipped flag; nextCardRepl and nextCard
        // take none.
        showCardRepl = new ModuleMethod(frame, 22, null, 4097);
        showCard = new ModuleMethod(frame, 23, null, 4097);
        showCardThunk = new ModuleMethod(frame, 24, null, 0);
        notFlippedThunk = new ModuleMethod(frame, 25, null, 0);
        nextCardRepl = new ModuleMethod(frame, 26, null, 0);
        nextCard = new ModuleMethod(frame, 27, null, 0);
        nextCardThunk = new ModuleMethod(frame, 28, null, 0);
        initScreenProperties = new ModuleMethod(frame, 29, null, 0);
        // Study$Initialize and Study$BackPressed take no arguments, since those events pass no
        // values.
        Study$Initialize = new ModuleMethod(frame, 30, STUDY_INITIALIZE, 0);
        Study$BackPressed = new ModuleMethod(frame, 31, STUDY_BACK_PRESSED, 0);
        initHorizontalArrangement2 = new ModuleMethod(frame, 32, null, 0);
        initHorizontalArrangement2Deferred = new ModuleMethod(frame, 33, null, 0);
        initImage2 = new ModuleMethod(frame, 34, null, 0);
        initImage2Deferred = new ModuleMethod(frame, 35, null, 0);
        initHorizontalArrangement1 = new ModuleMethod(frame, 36, null, 0);
        initHorizontalArrangement1Deferred = new ModuleMethod(frame, 37, null, 0);
        initVerticalArrangement1 = new ModuleMethod(frame, 38, null, 0);
        initVerticalArrangement1Deferred = new ModuleMethod(frame, 39, null, 0);
        initVerticalArrangement2 = new ModuleMethod(frame, 40, null, 0);
        initVerticalArrangement2Deferred = new ModuleMethod(frame, 41, null, 0);
        initPicture = new ModuleMethod(frame, 42, null, 0);
        initPictureDeferred = new ModuleMethod(frame, 43, null, 0);
        // Handler selectors follow run's registration order, so Picture$Click takes 44 right after
        // Picture's init pair at 42 and 43.
        Picture$Click = new ModuleMethod(frame, 44, PICTURE_CLICK, 0);
        initHorizontalArrangement3 = new ModuleMethod(frame, 45, null, 0);
        initHorizontalArrangement3Deferred = new ModuleMethod(frame, 46, null, 0);
        initFlipBtn = new ModuleMethod(frame, 47, null, 0);
        initFlipBtnDeferred = new ModuleMethod(frame, 48, null, 0);
        flipBtn$Click = new ModuleMethod(frame, 49, FLIP_BTN_CLICK, 0);
        initVerticalArrangement3 = new ModuleMethod(frame, 50, null, 0);
        initVerticalArrangement3Deferred = new ModuleMethod(frame, 51, null, 0);
        initNextBtn = new ModuleMethod(frame, 52, null, 0);
        initNextBtnDeferred = new ModuleMethod(frame, 53, null, 0);
        nextBtn$Click = new ModuleMethod(frame, 54, NEXT_BTN_CLICK, 0);
        // appendTopicCards is named proc and takes one argument, the topic name.
        appendTopicCards = new ModuleMethod(frame, 55, PROC, 4097);
        // topic$GotText and Notifier1$AfterChoosing take one argument each, the value their event
        // delivers.
        topic$GotText = new ModuleMethod(frame, 56, TOPIC_GOT_TEXT, 4097);
        Notifier1$AfterChoosing = new ModuleMethod(frame, 57, NOTIFIER1_AFTER_CHOOSING, 4097);
    }

    /**
     * #f is the default, which is why callers compare the result with Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Results written to the consumer during run(CallContext) are discarded through VoidConsumer.
     * The caller's consumer and any failure go to runCleanup.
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
        // runCleanup receives the saved consumer together with the failure, if any, from
        // run(instance).
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * The unchecked cast lets any Throwable pass through without a throws clause. It never returns
     * normally, and "throw rethrow(x)" keeps the compiler satisfied at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
