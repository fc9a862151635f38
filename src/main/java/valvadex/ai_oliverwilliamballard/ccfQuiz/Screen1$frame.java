/*
 * Turns calls made through Screen1's ModuleMethod handles into calls on Java code, choosing by the
 * selector number each handle carries and by how many arguments the call supplies. A call first
 * passes through matchN, which either refuses it with a non-zero code or records the method, the
 * arguments and the argument count in the CallContext and returns 0. applyN then runs the body for
 * that selector: either a static Screen1 method or an instance method reached through $main, so
 * only the static bodies can work while $main is unset. Void Java methods come back as
 * Values.empty, Java booleans as Boolean.TRUE or Boolean.FALSE, and any selector an arity does not
 * list is passed up to ModuleBody.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher that routes Scheme-level procedure calls on Screen1 to Java methods, keyed by each
 * ModuleMethod's selector as numbered in the Screen1 constructor. Each matchN accepts or rejects a
 * call with N arguments, and the matching applyN runs it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Set by the Screen1 constructor; every instance-level call below goes through it.
     */
    Screen1 $main;

    /**
     * Zero-argument calls need no type checks, so every listed selector takes the same path: the
     * method goes into proc, 0 into pc to record the arity, and the result 0 accepts the call so
     * that it is finished by apply0. A selector added here also needs a case with the same number
     * in apply0, or the accepted call falls into the default branch there.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors 18, 19 and 20 are zero-argument, while 21 is served by match2 and 22 and
            // 23 by match1, so the numbers in this switch do not form one continuous run.
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // 24, 27 and 30 each come just after a pair of one-argument selectors (22 and 23, 25
            // and 26, 28 and 29), so neighbouring numbers can have different arities; check match1
            // and match2 before reusing or inserting a number.
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // From 33 to 73 every selector is zero-argument: the Initialize and BackPressed
            // handlers, the component init bodies with their Deferred twins, and the button Click
            // handlers that apply0 runs through $main.
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not listed, including every one that takes arguments, are left to
            // ModuleBody.match0 to decide.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Each case returns the body's own result, which becomes the Scheme value of the call. The
     * static cases need no instance, but $define, Screen1$Initialize, Screen1$BackPressed and the
     * Click handlers call through $main and so throw a NullPointerException if $main was never
     * set.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                // The thunk's result is returned as it is, even when it is null.
                return Screen1.nullValueThunk();
            case 19:
                // Void calls return Values.empty as their Scheme-level result.
                this.$main.$define();
                return Values.empty;
            // 20, 24, 27 and 30 are static thunk bodies; 24, 27 and 30 are the zero-argument
            // partners of the one-argument Repl and compiled bodies at 22 and 23, 25 and 26, and
            // 28 and 29 in apply1.
            case 20:
                return Screen1.emptyTopicsBody();
            case 24:
                return Screen1.afterClickThunkBody();
            case 27:
                return Screen1.setAcfButtonsVisibleThunkBody();
            case 30:
                return Screen1.setAtcButtonsVisibleThunkBody();
            case 31:
                return Screen1.initScreenPropertiesBody();
            // Screen1$Initialize returns a value that is passed back, while Screen1$BackPressed is
            // void and is answered with Values.empty.
            case 33:
                return this.$main.Screen1$Initialize();
            case 34:
                this.$main.Screen1$BackPressed();
                return Values.empty;
            case 35:
                // From here each component has two selectors in a row, its immediate init body and
                // then its Deferred twin; where a Click handler exists it takes the number right
                // after its component's pair, as 47, 48 and 49 do for acfBtn.
                return Screen1.initHorizontalArrangement2Body();
            case 36:
                return Screen1.initHorizontalArrangement2DeferredBody();
            case 37:
                return Screen1.initImage2Body();
            case 38:
                return Screen1.initImage2DeferredBody();
            case 39:
                return Screen1.initHorizontalArrangement1Body();
            case 40:
                return Screen1.initHorizontalArrangement1DeferredBody();
            case 41:
                return Screen1.initVerticalArrangement1Body();
            case 42:
                return Screen1.initVerticalArrangement1DeferredBody();
            case 43:
                return Screen1.initVerticalScrollArrangement1Body();
            case 44:
                return Screen1.initVerticalScrollArrangement1DeferredBody();
            case 45:
                return Screen1.initHorizontalArrangement4Body();
            case 46:
                return Screen1.initHorizontalArrangement4DeferredBody();
            case 47:
                return Screen1.initAcfBtnBody();
            case 48:
                return Screen1.initAcfBtnDeferredBody();
            case 49:
                // Click handlers are instance methods, so they run against the Screen1 in $main
                // and return their results unchanged.
                return this.$main.acfBtn$Click();
            case 50:
                return Screen1.initAtcBtnBody();
            case 51:
                return Screen1.initAtcBtnDeferredBody();
            case 52:
                return this.$main.atcBtn$Click();
            case 53:
                return Screen1.initCcfBtnBody();
            case 54:
                return Screen1.initCcfBtnDeferredBody();
            case 55:
                return this.$main.ccfBtn$Click();
            case 56:
                return Screen1.initAcfCdtRanksBody();
            case 57:
                return Screen1.initAcfCdtRanksDeferredBody();
            case 58:
                return Screen1.initAtcCdtRanksBody();
            case 59:
                return Screen1.initAtcCdtRanksDeferredBody();
            case 60:
                return Screen1.initAtcOffRanksBody();
            case 61:
                return Screen1.initAtcOffRanksDeferredBody();
            case 62:
                return Screen1.initVerticalArrangement3Body();
            case 63:
                return Screen1.initVerticalArrangement3DeferredBody();
            case 64:
                return Screen1.initHorizontalArrangement3Body();
            case 65:
                return Screen1.initHorizontalArrangement3DeferredBody();
            case 66:
                return Screen1.initStudyBtnBody();
            case 67:
                return Screen1.initStudyBtnDeferredBody();
            case 68:
                return this.$main.studyBtn$Click();
            case 69:
                return Screen1.initTestBtnBody();
            case 70:
                return Screen1.initTestBtnDeferredBody();
            case 71:
                return this.$main.testBtn$Click();
            case 72:
                return Screen1.initImage1Body();
            case 73:
                return Screen1.initImage1DeferredBody();
            // Selectors not listed are passed to ModuleBody.apply0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Only selectors 2, 5, 7 and 14 check the type of their argument before accepting; the rest
     * store any value and leave checking to the Java method. pc is set to 1 so that the call is
     * finished through apply1.
     */
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // null is let through here, so onCreate can be called with a null Bundle; any
                // other value that is not a Bundle is refused.
                if (!(value1 == null || value1 instanceof Bundle)) {
                    // A non-zero result refuses the call. -786431 is used for a bad first argument
                    // throughout this class, and match4 shows the codes for the second, third and
                    // fourth positions, each one higher than the last.
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                // instanceof is false for null, so unlike the Bundle case above a null name is
                // refused.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                // Only a Throwable is accepted for processException, although apply1 then passes
                // value1 on without a cast.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // The Repl and compiled variants at 22 and 23, 25 and 26, and 28 and 29, and the body
            // at 32, accept any value; the Screen1 bodies deal with whatever they receive.
            case 22:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 23:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 25:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 26:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 28:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 29:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 32:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Unlisted selectors are decided by ModuleBody.match1.
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Where match1 checked a type, the cast is done again here. A ClassCastException is turned
     * into a WrongType naming the Scheme procedure and argument position 1, so a value that
     * reaches apply1 without having passed match1 is still reported in Scheme terms.
     */
    public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(value1);
            case 2: {
                Bundle bundle;
                try {
                    // Casting null succeeds, so a null value reaches onCreate as a null Bundle.
                    bundle = (Bundle) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, value1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                // androidLogForm, addToFormDoAfterCreation and sendError are void, so their Scheme
                // result is Values.empty.
                this.$main.androidLogForm(value1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
                // The boolean is mapped to the shared Boolean constants, so Scheme code can test
                // the result against #f by identity.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(value1);
                return Values.empty;
            case 13:
                this.$main.sendError(value1);
                return Values.empty;
            case 14:
                return this.$main.processException(value1);
            case 22:
                // These static bodies receive value1 exactly as passed, with no cast.
                return Screen1.afterClickReplBody(value1);
            case 23:
                return Screen1.afterClickBody(value1);
            case 25:
                return Screen1.setAcfButtonsVisibleReplBody(value1);
            case 26:
                return Screen1.setAcfButtonsVisibleBody(value1);
            case 28:
                return Screen1.setAtcButtonsVisibleReplBody(value1);
            case 29:
                return Screen1.setAtcButtonsVisibleBody(value1);
            case 32:
                return Screen1.unboldButtonBody(value1);
            default:
                return super.apply1(moduleMethod, value1);
        }
    }

    /**
     * Two-argument calls follow the match1 protocol with pc set to 2. Only the first argument is
     * ever checked, and only for selectors 4, 5 and 8, where it must be a Symbol.
     */
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 5 is also in match1: lookup-in-form-environment takes one or two arguments.
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // add-to-events (9), add-to-global-vars (11), lookup-handler (17) and selector 21
            // accept any two values.
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 21 hands both values to any$Button$Click without checking either.
            case 21:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * The Symbol casts repeat match2's checks and report a failure as a WrongType for argument 1
     * under the Scheme procedure name. The environment and queue updates are void and give
     * Values.empty, while the lookup, lookupHandler and any$Button$Click return their results
     * unchanged.
     */
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                this.$main.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return this.$main.lookupInFormEnvironment(symbol, value2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(value1, value2);
            case 21:
                return this.$main.any$Button$Click(value1, value2);
            default:
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    /**
     * Four-argument calls. Case 10 accepts any four values, case 15 checks all four in order and
     * case 16 only the first two; each argument is stored in the context right after it passes its
     * check.
     */
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // The first failing position decides the code: a Component followed by a non-String
            // second argument gives -786430, even if the third and fourth are also wrong.
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // value4 must already be a Java Object[], because apply4 casts it straight to the
                // event's argument array; a Scheme list is refused here.
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // value3 is not checked because apply4 only compares it with Boolean.FALSE. value4 is
            // not checked either, so a wrong type there is first caught by the cast in apply4, as
            // a WrongType for argument 4.
            case 16:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Selector 15 returns dispatchEvent's boolean mapped to Boolean.TRUE or Boolean.FALSE, while
     * selectors 10 and 16 call void methods and return Values.empty.
     */
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        // Stays true unless the third argument of selector 16 is exactly Boolean.FALSE.
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 15: {
                // Each argument is cast on its own, so a WrongType names the exact position, 1 to
                // 4, under dispatchEvent.
                Screen1 screen1 = this.$main;
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try {
                    componentName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String) value3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                return screen1.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Screen1 screen1 = this.$main;
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, value1);
                }
                String eventName;
                try {
                    eventName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, value2);
                }
                // The test is by identity, so null, a string or a separately made false Boolean
                // all leave the flag true.
                if (value3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                screen1.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }
}
