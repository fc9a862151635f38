// Stand-in for Kawa 1.x's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc list): calls proc with the items of list as its arguments. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only (apply proc list) works: args[1] is taken as the list and later arguments are
            // ignored, whereas Scheme also allows arguments before the list.
            List<Object> spread = new ArrayList<>();
            ((LList) args[1]).forEach(spread::add);
            return ((Procedure) args[0]).applyN(spread.toArray());
        }
    };

    /** (f arg ...): calls f with the remaining arguments; f must be a procedure. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args[0] instanceof Procedure) {
                return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
            }
            throw new IllegalArgumentException("'" + args[0] + "' is not a procedure");
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
