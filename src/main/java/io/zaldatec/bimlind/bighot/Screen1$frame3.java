/*
 * Works like frame2 under selector 4: match1 accepts a one-argument call and apply1 routes it to
 * lambda148. lambda148 appends the item at the given index of the global list Lit13 to the
 * captured $new_list, and signals an Unbound Variable error if $new_list or the index is unbound.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Same shape as the previous frame, but with its own selector 4.
 */
public class Screen1$frame3 extends ModuleBody {
    Object $new_list;
    /**
     * The selector must equal the 4 tested in match1 and apply1, or calls fall through to the
     * superclass.
     */
    final ModuleMethod lambda$Fn147 = new ModuleMethod(this, 4, null, 4097);

    // A Package value marks a variable that is not bound in the current context.
    Object lambda148(Object index) throws Throwable {
        Object newListValue;
        Object newList = this.$new_list;
        newListValue = newList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit892), " is not bound in the current context"}), "Unbound Variable") : newList;
        // An unbound global Lit13 gives the runtime null value rather than an error here.
        Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object selectItem = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable") : index;
        // This differs from frame2 only in the Lit934 and Lit935 arguments; the add changes
        // $new_list's list in place and its result is returned.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(newListValue, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(globalList, selectItem), Screen1.Lit934, "select list item")), Screen1.Lit935, "add items to list");
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        // Setting pc to 1 with value1 and proc and returning 0 tells the caller that the single
        // argument matched.
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 4 reaches lambda148; anything else goes to the superclass.
        return moduleMethod.selector == 4 ? lambda148(obj) : super.apply1(moduleMethod, obj);
    }
}
