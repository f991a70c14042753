// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose procedures (ModuleMethods) are
// matched and applied by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /**
     * Any count mismatch gives -1 in this stub, where Kawa returns a code telling too few or too
     * many arguments.
     */
    public int match0(ModuleMethod method, CallContext context) {
        return method.arity(0);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return method.arity(1);
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return method.arity(2);
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
        return method.arity(3);
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return method.arity(4);
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[]{arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2});
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2, arg3});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method + " for " + args.length + " arguments");
    }

    // Ends a module run: restores the caller's consumer and rethrows what the run threw.
    public static void runCleanup(CallContext context, Throwable error, Consumer saved) {
        context.consumer = saved;
        if (error != null) {
            // Checked exceptions escape unwrapped here through the unchecked cast in rethrow,
            // while Kawa wraps them in WrappedException.
            throw ModuleBody.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
