// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: + and -. Integers give an exact (Long)
// result, anything else a Double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.util.function.DoubleBinaryOperator;
import java.util.function.LongBinaryOperator;

public class AddOp {
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return fold(args, 0L, Math::addExact, Double::sum);
        }
    };
    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Unlike Kawa's minus, a single argument comes back unchanged rather than negated.
            return fold(args, null, Math::subtractExact, (x, y) -> x - y);
        }
    };

    /** Combines the arguments left to right, starting from identity (or the first argument if null). */
    static Number fold(Object[] args, Long identity, LongBinaryOperator exact, DoubleBinaryOperator inexact) {
        Number result = identity != null ? identity : (Number) args[0];
        for (int i = identity != null ? 0 : 1; i < args.length; i++) {
            Number n = (Number) args[i];
            // Long overflow throws ArithmeticException here, where Kawa's exact integers grow
            // without limit.
            result = isExact(result) && isExact(n) ? (Number) exact.applyAsLong(result.longValue(), n.longValue())
                    : (Number) inexact.applyAsDouble(result.doubleValue(), n.doubleValue());
        }
        return result;
    }

    private static boolean isExact(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof gnu.math.IntNum;
    }
}
