/*
 * Holds a captured list variable and one procedure, selector 3, that the Kawa runtime calls with
 * an index. match1 accepts the call and apply1 routes it to lambda139. lambda139 appends the item
 * at that index of the global list Lit13 to $new_list, so $new_list must be set before any call.
 * Two static helpers read the Lit273 property of Lit276 and Lit99.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * This is the list that lambda139 adds to; it is read at call time, not at construction.
     */
    Object $new_list;
    /**
     * Selector 3 is the value that match1 and apply1 test to recognise this procedure.
     */
    final ModuleMethod lambda$Fn138 = new ModuleMethod(this, 3, null, 4097);

    static Object lambda137() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit276, Screen1.Lit273);
    }

    static Object lambda138() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit99, Screen1.Lit273);
    }

    // A Package value marks a variable that is not bound in the current context.
    Object lambda139(Object index) throws Throwable {
        Object newListValue;
        Object newList = this.$new_list;
        newListValue = newList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit892), " is not bound in the current context"}), "Unbound Variable") : newList;
        // If no global named Lit13 is bound, this yields the runtime null value instead of
        // failing.
        Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object selectItem = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable") : index;
        // The inner call selects the item at the index and the outer call adds it to newListValue
        // in place; the add call's result is returned.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(newListValue, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(globalList, selectItem), Screen1.Lit894, "select list item")), Screen1.Lit895, "add items to list");
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        // Storing the argument and procedure in the context and returning 0 accepts the call; any
        // other selector is left to the superclass.
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 3 ? lambda139(obj) : super.apply1(moduleMethod, obj);
    }
}
