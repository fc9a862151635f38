// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure whose body is the case of its selector
// in a ModuleBody's matchK/applyK switches.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    /** The high bits of a match result that refuses an argument; the low 12 bits are its position. */
    private static final int NO_MATCH_BAD_TYPE = 0xFFF40000;

    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final Map<Object, Object> properties = new HashMap<>();

    /**
     * numArgs is ignored here, whereas Kawa's ModuleMethod keeps it as the arity it reports and
     * checks.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        int match;
        switch (args.length) {
            case 0: match = module.match0(this, ctx); break;
            case 1: match = module.match1(this, args[0], ctx); break;
            case 2: match = module.match2(this, args[0], args[1], ctx); break;
            case 4: match = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            default: match = module.matchN(this, args, ctx);
        }
        if (match < 0) {
            int position = match & 0xFFF;
            if ((match & 0xFFFF0000) == NO_MATCH_BAD_TYPE && position > 0 && position <= args.length) {
                throw new WrongType(null, toString(), position, args[position - 1]);
            }
            // Kawa raises WrongArguments for a wrong argument count, where this stub raises a
            // plain IllegalArgumentException.
            throw new IllegalArgumentException("call to '" + this + "' has the wrong number of arguments ("
                    + args.length + ")");
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        Object location = properties.get("source-location");
        return name != null ? name.toString() : "lambda#" + selector + (location == null ? "" : "@" + location);
    }
}
