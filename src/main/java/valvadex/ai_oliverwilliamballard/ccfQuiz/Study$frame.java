/*
 * Dispatches Kawa procedure calls for the Study form by the integer selector carried in each
 * ModuleMethod, with one pair of methods for each argument count: 0, 1, 2 and 4. Each matchN
 * method checks the arguments a selector needs, stores them and the method in the CallContext, and
 * returns 0. If a check fails, it returns a negative code that marks the failing argument
 * position, and the call is not recorded. The matching applyN method repeats the casts, turns any
 * ClassCastException into a WrongType that names the procedure and argument, and forwards to a
 * static body of Study or to a method on the shared $main instance. Selectors not listed fall
 * through to the ModuleBody implementation.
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
 * Holds no state of its own beyond $main. Each selector handled here is a fixed number that must
 * agree between a matchN case and the applyN case of the same argument count; renumbering one
 * without the other sends the call to the wrong body or to the superclass.
 */
public class Study$frame extends ModuleBody {
    /**
     * Study instance that receives the instance-bound selectors, such as $define, the event
     * handlers and the environment calls. If it is null when one of those is applied, the call
     * throws a NullPointerException, while the static bodies still run.
     */
    Study $main;

    /**
     * Accepts zero-argument calls for selectors 18 to 21 and 24 to 54. Each accepted case records
     * only the method and sets pc to 0, the argument count, because no values need storing or type
     * checks.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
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
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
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
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
            default:
                // Any other selector, including ones that take arguments, is handed to the
                // ModuleBody implementation.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs a zero-argument call already accepted by match0. Static bodies need no form instance,
     * while the event handlers and $define go through $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors whose body produces a value return it directly. Selector 19 calls $define,
        // which is void, so Values.empty is returned as its result.
        switch (moduleMethod.selector) {
            case 18:
                return Study.nullValueThunk();
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                // Component selectors come in consecutive pairs, for example 32 and 33: the first
                // runs an init body and the second its Deferred variant. Both are static and need
                // no form instance.
                return Study.emptyCardsBody();
            case 21:
                return Study.firstCardBody();
            case 24:
                return Study.showCardThunkBody();
            case 25:
                return Study.notFlippedBody();
            case 26:
                return Study.nextCardReplBody();
            case 27:
                return Study.nextCardBody();
            case 28:
                return Study.nextCardThunkBody();
            case 29:
                return Study.initScreenPropertiesBody();
            case 30:
                // Initialize, BackPressed and the three Click handlers run on $main, because they
                // are instance methods of the form.
                return this.$main.Study$Initialize();
            case 31:
                return this.$main.Study$BackPressed();
            case 32:
                return Study.initHorizontalArrangement2Body();
            case 33:
                return Study.initHorizontalArrangement2DeferredBody();
            case 34:
                return Study.initImage2Body();
            case 35:
                return Study.initImage2DeferredBody();
            case 36:
                return Study.initHorizontalArrangement1Body();
            case 37:
                return Study.initHorizontalArrangement1DeferredBody();
            case 38:
                return Study.initVerticalArrangement1Body();
            case 39:
                return Study.initVerticalArrangement1DeferredBody();
            case 40:
                return Study.initVerticalArrangement2Body();
            case 41:
                return Study.initVerticalArrangement2DeferredBody();
            case 42:
                return Study.initPictureBody();
            case 43:
                return Study.initPictureDeferredBody();
            case 44:
                return this.$main.Picture$Click();
            case 45:
                return Study.initHorizontalArrangement3Body();
            case 46:
                return Study.initHorizontalArrangement3DeferredBody();
            case 47:
                return Study.initFlipBtnBody();
            case 48:
                return Study.initFlipBtnDeferredBody();
            case 49:
                return this.$main.flipBtn$Click();
            case 50:
                return Study.initVerticalArrangement3Body();
            case 51:
                return Study.initVerticalArrangement3DeferredBody();
            case 52:
                return Study.initNextBtnBody();
            case 53:
                return Study.initNextBtnDeferredBody();
            case 54:
                return this.$main.nextBtn$Click();
            default:
                // Unknown selectors are passed to ModuleBody, which decides how to reject them.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts one-argument calls; each accepted case stores value1 and sets pc to 1. Only
     * selectors 2, 5, 7 and 14 check the argument's type here, so the others reach apply1 with any
     * value, including null.
     */
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // onCreate's argument may be null or a Bundle. Anything else is rejected with the
                // first-argument failure code before the context is changed.
                if (!(value1 == null || value1 instanceof Bundle)) {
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
                // Selector 5 is also accepted by match2, so the same procedure can be called with
                // one argument or with two. Both forms require a Symbol first.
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
                // processException is matched only for a Throwable, which is why apply1 forwards
                // value1 to it without a cast of its own.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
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
            // Selectors 55, 56 and 57 take their argument unchecked, like 1, 3, 12, 13, 22 and 23.
            case 55:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 56:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 57:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Runs a one-argument call accepted by match1. The casts in the checked cases repeat match1's
     * tests, so a failed cast surfaces as a WrongType rather than a bare ClassCastException.
     */
    public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(value1);
            case 2: {
                Bundle bundle;
                try {
                    // A null value1 casts without error, so onCreate can receive a null Bundle,
                    // which is consistent with what match1 allows.
                    bundle = (Bundle) value1;
                } catch (ClassCastException e) {
                    // The WrongType names the procedure as onCreate and the argument as position
                    // 1, so the error points at the caller's first value.
                    throw new WrongType(e, "onCreate", 1, value1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                // androidLogForm, addToFormDoAfterCreation and sendError are called for their
                // effect, and Values.empty is returned.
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
                // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant,
                // which is the value the caller receives.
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
                // Selectors 22, 23 and 55 pass the argument as is to static bodies. Selectors 56
                // and 57 are handlers on $main.
                return Study.showCardReplBody(value1);
            case 23:
                return Study.showCardBody(value1);
            case 55:
                return Study.appendTopicCardsBody(value1);
            case 56:
                return this.$main.topic$GotText(value1);
            case 57:
                return this.$main.Notifier1$AfterChoosing(value1);
            default:
                return super.apply1(moduleMethod, value1);
        }
    }

    /**
     * Accepts two-argument calls, storing both values and setting pc to 2. Selectors 4, 5 and 8
     * require a Symbol as the first argument; the second argument is never checked.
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
            case 9:
                // Selectors 9, 11 and 17 store both arguments as they are, whatever their type.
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
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Runs a two-argument call accepted by match2. The environment setters and the add calls
     * return Values.empty, while selectors 5 and 17 return whatever the lookup on $main returns.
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
                // The two-argument lookupInFormEnvironment gets value2 alongside the symbol; the
                // one-argument form goes through apply1 instead.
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
                // addToEvents and addToGlobalVars receive both values uncast, matching the absence
                // of checks in match2.
                this.$main.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(value1, value2);
            default:
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    /**
     * Accepts four-argument calls and sets pc to 4. Selector 10 takes any values. Selectors 15 and
     * 16 check their arguments in order and stop at the first failure.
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
            case 15:
                // The failure code rises by one with each argument position. For example, for a
                // Component and an Integer as value2, value1 is stored, then -786430 is returned,
                // and proc is never set, so the call is not recorded.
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
                // instanceof is false for null, so a null value4 is refused with -786428.
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                // Only the component and event name are checked. value3 and value4 are stored
                // unchecked, so apply4 must cope with any value in those positions.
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
     * Runs a four-argument call accepted by match4. notAlreadyHandled starts true and is changed
     * only by selector 16.
     */
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                // addToComponents gets all four values as stored, with no casts.
                this.$main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 15: {
                // Each argument is cast in turn. A failed cast becomes a WrongType carrying
                // dispatchEvent and the argument's position, from 1 to 4.
                Study study = this.$main;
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
                // A null value4 would pass this cast, but match4 refuses it before this runs.
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // The boolean result of dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE
                // for the caller.
                return study.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Study study = this.$main;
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
                // Only the Boolean.FALSE object clears the flag. Any other value3, including null,
                // Boolean.TRUE or a string, leaves notAlreadyHandled true.
                if (value3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                // match4 does not check value4 for this selector, so a non-array fails here with a
                // WrongType at position 4, while null casts through and is passed on.
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                // Any result of dispatchGenericEvent is discarded, and Values.empty is returned.
                study.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                // Four-argument selectors other than 10, 15 and 16 are left to ModuleBody.
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }
}
