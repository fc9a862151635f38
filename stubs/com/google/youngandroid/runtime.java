// Stand-in for App Inventor's YAIL runtime (the Kawa module com.google.youngandroid.runtime; no
// registry serves it): what the compiled screens call to reach the current screen's environments,
// set and read component properties, call component methods and YAIL primitives, and run blocks in
// the companion (REPL). YAIL lists are java.util.Lists; numbers are java.lang.Numbers.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** True while blocks run in the companion: each one then applies at once to the live screen. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The screen the blocks run against. */
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    private static final Random random = new Random();

    static {
        ModuleInfo.register($instance);
    }

    /** The module has nothing to set up beyond its static fields. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    /** Makes a component in the REPL: in its container, bound under its name, its properties set. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        Invoke.invoke.apply3(component, "setComponentName", name);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object[] coerced = coerceArgs(LList.list1(value), LList.list1(type), property.toString());
        return Invoke.invoke.apply3(component(component), property, coerced[0]);
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property,
            Object value, Object type) throws Throwable {
        return setAndCoerceProperty$Ex(checkType(component, componentType, property), property, value, type);
    }

    public static Object getPropertyAndCheck(Object component, Object componentType, Object property)
            throws Throwable {
        return sanitizeComponentData(Invoke.invoke.apply2(checkType(component, componentType, property), property));
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types, methodName.toString());
        Object[] call = new Object[coerced.length + 2];
        call[0] = component(componentName);
        call[1] = methodName;
        System.arraycopy(coerced, 0, call, 2, coerced.length);
        return sanitizeComponentData(Invoke.invoke.applyN(call));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName)
            throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(args, types, blockName.toString()));
    }

    /** Every value the stand-in components give back (text, numbers, booleans, lists) is a YAIL value. */
    public static Object sanitizeComponentData(Object value) {
        // Unlike the YAIL runtime, which turns Java collections and arrays a component returns
        // into YAIL lists, this stub converts nothing.
        return value;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static Object getDisplayRepresentation(Object value) {
        // This is Java's String.valueOf, so a list shows as [a, b] and null as null, where the
        // YAIL runtime shows a list in parentheses.
        return String.valueOf(value);
    }

    public static Object yailForEach(Object procedure, Object list) throws Throwable {
        for (Object item : new ArrayList<>(list(list, "for each"))) {
            ((Procedure) procedure).apply1(item);
        }
        return null;
    }

    /** The components of the current screen of the named type. */
    public static Object filterTypeInCurrentFormEnvironment(Symbol type) throws Throwable {
        Class<?> componentClass = Class.forName(type.getName());
        return environment("form$Mnenvironment").values().stream().filter(componentClass::isInstance)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** Opens the screen of that name above the current one. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent(form, Class.forName(form.getPackageName() + "." + args[0])));
            return null;
        }
    };
    public static final Procedure make$Mnyail$Mnlist = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return new ArrayList<>(Arrays.asList(args));
        }
    };
    public static final Procedure yail$Mnlist$Mnmember$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return indexOf(args[0], list(args[1], "is in list?")) > 0;
        }
    };
    /** The position (from 1) of the first item equal to the given one, or 0. */
    public static final Procedure yail$Mnlist$Mnindex = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return (long) indexOf(args[0], list(args[1], "index in list"));
        }
    };
    public static final Procedure yail$Mnlist$Mnremove$Mnitem$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            List<Object> list = list(args[0], "remove list item");
            list.remove(position(list, (Number) args[1], "Remove list item") - 1);
            return null;
        }
    };
    public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            list(args[0], "add items to list").addAll(Arrays.asList(args).subList(1, args.length));
            return null;
        }
    };
    public static final Procedure yail$Mnlist$Mnappend$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            list(args[0], "append to list").addAll(list(args[1], "append to list"));
            return null;
        }
    };
    public static final Procedure yail$Mnlist$Mnempty$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return list(args[0], "is list empty?").isEmpty();
        }
    };
    public static final Procedure yail$Mnlist$Mnlength = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return (long) list(args[0], "length of list").size();
        }
    };
    public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            List<Object> list = list(args[0], "select list item");
            return list.get(position(list, (Number) args[1], "Select list item") - 1);
        }
    };
    public static final Procedure yail$Mnlist$Mnjoin$Mnwith$Mnseparator = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return list(args[0], "join with separator").stream().map(String::valueOf)
                    .collect(Collectors.joining(args[1].toString()));
        }
    };
    public static final Procedure string$Mnsplit = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return new ArrayList<Object>(Arrays.asList(args[0].toString().split(Pattern.quote(args[1].toString()), -1)));
        }
    };
    /** A whole number from low to high, both included; bounds given the wrong way round are swapped. */
    public static final Procedure random$Mninteger = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            double a = ((Number) args[0]).doubleValue();
            double b = ((Number) args[1]).doubleValue();
            long low = (long) Math.ceil(Math.min(a, b));
            long high = (long) Math.floor(Math.max(a, b));
            return low + (long) (random.nextDouble() * (high - low + 1));
        }
    };
    public static final Procedure yail$Mndivide = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number n = (Number) args[0];
            Number d = (Number) args[1];
            if (d.doubleValue() == 0) {
                throw new YailRuntimeError("Trying to divide " + n + " by 0", "Bad arguments to /");
            }
            double quotient = n.doubleValue() / d.doubleValue();
            return quotient == Math.rint(quotient) ? (Number) (long) quotient : (Number) quotient;
        }
    };
    public static final Procedure yail$Mnnot = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return args[0] == Boolean.FALSE;
        }
    };
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return equal(args[0], args[1]);
        }
    };

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** A component named by a symbol, or the component given; a name like the screen's is the screen. */
    private static Object component(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Environment environment = environment("form$Mnenvironment");
        Symbol name = (Symbol) component;
        if (!environment.isBound(name) && name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return lookupInCurrentFormEnvironment(name);
    }

    private static Object checkType(Object component, Object componentType, Object property) throws Throwable {
        if (!Class.forName(componentType.toString()).isInstance(component)) {
            throw new YailRuntimeError("Property " + property + " needs a " + componentType + " component, not "
                    + getDisplayRepresentation(component), "Problem with application");
        }
        return component;
    }

    /** Converts each argument to the YAIL type given for it: number, text, boolean, list or any. */
    private static Object[] coerceArgs(Object args, Object types, String blockName) {
        List<Object> coerced = new ArrayList<>();
        Iterator<Object> type = ((LList) types).iterator();
        for (Object arg : (LList) args) {
            Object value = type.hasNext() ? coerce(arg, type.next().toString()) : arg;
            if (value == null && arg != null) {
                throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: "
                        + args, "Bad arguments to " + blockName);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    /** The value as the type, or null when it is not one. */
    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof CharSequence) {
                    try {
                        double number = Double.parseDouble(value.toString());
                        return number == Math.rint(number) ? (Object) (long) number : number;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                return value instanceof Number ? value : null;
            case "text":
                // This stub refuses a list as text, whereas the YAIL runtime's text coercion turns
                // a list into its display form.
                return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? value.toString() : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            case "list":
                return value instanceof List ? value : null;
            default:
                return value;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value, String blockName) {
        if (!(value instanceof List)) {
            throw new YailRuntimeError("The operation " + blockName + " needs a list, not " + value,
                    "Bad arguments to " + blockName);
        }
        return (List<Object>) value;
    }

    private static int indexOf(Object item, List<Object> list) {
        for (int i = 0; i < list.size(); i++) {
            if (equal(item, list.get(i))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** Checks that a list position (from 1) names an item of the list. */
    private static int position(List<Object> list, Number index, String operation) {
        int position = index.intValue();
        if (position < 1 || position > list.size()) {
            throw new YailRuntimeError(operation + ": Attempt to get item number " + index + " of a list of length "
                    + list.size(), "Invalid list operation");
        }
        return position;
    }

    private static boolean equal(Object x, Object y) {
        // Only two Numbers compare by value here. The YAIL runtime's equality also converts
        // number-like text before comparing, so "1" equals 1 there but not here.
        return x instanceof Number && y instanceof Number ? ((Number) x).doubleValue() == ((Number) y).doubleValue()
                : IsEqual.apply(x, y);
    }
}
