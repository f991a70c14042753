/*
 * Holds the state for one one-argument procedure. It parses the CSV text in $responseContent,
 * takes the row given by its argument, builds a three-item list from that row and appends it to
 * the global looked up through Lit14. apply1 and match1 route selector 8 to buildRow and pass
 * other selectors to the superclass. $responseContent is only read here, so it has to be set
 * before the procedure is called.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {
    /**
     * CSV source for buildRow. A Package instance counts as unbound, and each read then reports an
     * Unbound Variable error naming Lit1112.
     */
    Object $responseContent;
    /**
     * Selector 8 links this procedure to the switches below. 4097 is 1 + (1 << 12), Kawa's
     * encoding for exactly one argument.
     */
    final ModuleMethod lambda$Fn227 = new ModuleMethod(this, 8, null, 4097);

    // Adds a three-item row, taken from the given row of the CSV response, to a global list.
    Object buildRow(Object number) throws Throwable {
        Object responseValue;
        // The target global is fetched once at the start, with the runtime's null value passed as
        // the default.
        Object latestList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        // Each of the three picks parses the CSV text again, so every call makes three passes over
        // the same text.
        Object listFromCsvTable = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1436, "list from csv table");
        Object index;
        // The row number is checked for the unbound marker before each use, with the error naming
        // Lit893.
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // The inner select takes the row at index and the outer select takes column Lit23. For
        // "a,b\nc,d" and index 2, the row is ["c","d"].
        Object firstValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable, index), Screen1.Lit1437, "select list item"), Screen1.Lit23), Screen1.Lit1438, "select list item");
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        Object listFromCsvTable2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1439, "list from csv table");
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // The second item is column Lit21 of that same row.
        Object secondValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable2, index), Screen1.Lit1440, "select list item"), Screen1.Lit21), Screen1.Lit1441, "select list item");
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        Object listFromCsvTable3 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1442, "list from csv table");
        // number is overwritten only after its other uses, so this check affects only the final
        // pick.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        }
        // Appends [col Lit23, col Lit21, "#" + col Lit25] as one element. For example, the row
        // "x,y,z" gives ["y", "x", "#z"], as Lit23, Lit21 and Lit25 are 2, 1 and 3.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(latestList, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(firstValue, secondValue, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable3, number), Screen1.Lit1443, "select list item"), Screen1.Lit25), Screen1.Lit1444, "select list item")), Screen1.Lit1445, "join")), Screen1.Lit1446, "make a list")), Screen1.Lit1447, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 8 is handled here. Other selectors go to ModuleBody.
        switch (moduleMethod.selector) {
            case 8:
                return buildRow(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Stores the one argument and the procedure in the call context, sets pc to 1 and returns
        // 0 to signal a match.
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
