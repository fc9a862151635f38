// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make (construct an object of a class given by its
// name) and invoke (call an object's method by name), choosing the public constructor or method whose
// parameters take the arguments, converted as Scheme values convert to Java ones.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    /** (make class arg ...). */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            // The first public constructor that accepts the arguments wins, in whatever order
            // getConstructors gives; Kawa instead picks the most specific applicable one.
            for (Constructor<?> constructor : type.getConstructors()) {
                if (accepts(constructor, rest)) {
                    try {
                        return constructor.newInstance(convert(constructor, rest));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
        }
    };

    /** (invoke object method-name arg ...). */
    public static final Procedure invoke = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object target = args[0];
            String name = args[1].toString();
            Object[] rest = Arrays.copyOfRange(args, 2, args.length);
            // Likewise the first public method of that name that accepts the arguments is called,
            // not the most specific one as in Kawa.
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && accepts(method, rest)) {
                    try {
                        return method.invoke(target, convert(method, rest));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName() + " takes "
                    + Arrays.toString(rest));
        }
    };

    private static boolean accepts(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            boolean ok = type == boolean.class ? arg instanceof Boolean
                    : type.isPrimitive() ? arg instanceof Number
                    : type == String.class ? arg != null
                    : arg == null || type.isInstance(arg);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            converted[i] = type == int.class ? ((Number) arg).intValue()
                    : type == long.class ? ((Number) arg).longValue()
                    : type == float.class ? ((Number) arg).floatValue()
                    : type == double.class ? ((Number) arg).doubleValue()
                    : type == String.class ? arg.toString()
                    : arg;
        }
        return converted;
    }
}
