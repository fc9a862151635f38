// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: *.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp {
    public static final Procedure $St = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return AddOp.fold(args, 1L, Math::multiplyExact, (x, y) -> x * y);
        }
    };
}
