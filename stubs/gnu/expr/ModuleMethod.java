// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod implements Procedure {
    // A match result of this plus n rejects argument n by its type.
    static final int BAD_TYPE = -786432;
    public final int selector;
    final ModuleBody module;
    final Object name;
    // Least number of arguments in the low 12 bits, most above them (-1: any number).
    final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    // Source locations are the only properties set, and nothing reads them.
    public void setProperty(Object key, Object value) {
    }

    int arity(int count) {
        int max = numArgs >> 12;
        return count >= (numArgs & 0xfff) && (max < 0 || count <= max) ? 0 : -1;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = CallContext.getInstance();
        int n = args.length;
        int match = n == 0 ? module.match0(this, context)
                : n == 1 ? module.match1(this, args[0], context)
                : n == 2 ? module.match2(this, args[0], args[1], context)
                : n == 3 ? module.match3(this, args[0], args[1], args[2], context)
                : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
                : arity(n);
        if (match != 0) {
            int bad = match - BAD_TYPE;
            throw bad > 0 && bad <= n ? new WrongType(null, toString(), bad, args[bad - 1])
                    : new IllegalArgumentException("call to " + this + " with " + n + " arguments");
        }
        switch (n) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 3: return module.apply3(this, args[0], args[1], args[2]);
            case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return name == null ? "lambda#" + selector : name.toString();
    }
}
