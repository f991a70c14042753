/*
 * Builds a three-item record from CSV text and appends it to the global list Lit13. The runtime
 * calls the selector-5 procedure with a row index through match1 and apply1. lambda207 parses
 * $responseContent as a CSV table, takes that row, and collects its cells at Lit23 and Lit21 plus
 * the Lit25 cell prefixed with "#". $responseContent must hold the text before the call; otherwise
 * an Unbound Variable error is signalled.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    /**
     * This is the CSV text. lambda207 reads it and checks its binding three separate times, once
     * for each cell.
     */
    Object $responseContent;
    final ModuleMethod lambda$Fn206 = new ModuleMethod(this, 5, null, 4097);

    // A Package value marks a variable that is not bound in the current context.
    Object lambda207(Object index) throws Throwable {
        Object responseValue;
        // The global list is looked up first, before any parsing. If it is unbound, the lookup
        // yields the runtime null value rather than an error.
        Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object content = this.$responseContent;
        responseValue = content instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable") : content;
        // The text becomes a list of rows, each row a list of cells, and the index picks one of
        // those rows.
        Object listFromCsvTable = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1187, "list from csv table");
        // The index is checked for the unbound marker again before each of the three row
        // selections.
        Object selectItem = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable") : index;
        // Picks row index, then column Lit23 (the poster).
        Object firstValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable, selectItem), Screen1.Lit1188, "select list item"), Screen1.Lit23), Screen1.Lit1189, "select list item");
        Object content2 = this.$responseContent;
        responseValue = content2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable") : content2;
        Object listFromCsvTable2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1190, "list from csv table");
        Object selectItem2 = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable") : index;
        // The second cell comes from the same row at column Lit21. The parse and both binding
        // checks are repeated rather than reusing listFromCsvTable.
        Object secondValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable2, selectItem2), Screen1.Lit1191, "select list item"), Screen1.Lit21), Screen1.Lit1192, "select list item");
        Object content3 = this.$responseContent;
        responseValue = content3 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable") : content3;
        // The third parse feeds the "#"-prefixed cell in the return expression below.
        Object listFromCsvTable3 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1193, "list from csv table");
        Object selectItem3 = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable") : index;
        // "#" is joined before the Lit25 cell, so a cell "abc" becomes "#abc". firstValue,
        // secondValue and that string are then wrapped in a new list, which is added to the global
        // list as a single element, so each call grows it by one item.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(globalList, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(firstValue, secondValue, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable3, selectItem3), Screen1.Lit1194, "select list item"), Screen1.Lit25), Screen1.Lit1195, "select list item")), Screen1.Lit1196, "join")), Screen1.Lit1197, "make a list")), Screen1.Lit1198, "add items to list");
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 5) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Storing the argument and procedure and setting pc to 1 before returning 0 accepts a
        // one-argument call for selector 5.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 5 reaches lambda207; other selectors go to the superclass.
        return moduleMethod.selector == 5 ? lambda207(obj) : super.apply1(moduleMethod, obj);
    }
}
