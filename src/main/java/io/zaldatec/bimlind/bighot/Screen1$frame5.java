/*
 * Holds the state for two one-argument procedures, each of which turns one row of a CSV text into
 * a three-item list and appends that list to a target list. The fields $responseContent and
 * $tag_list are only read here, so they must be set before either procedure runs. apply1 and
 * match1 route calls by selector. Selector 6 goes to buildRow, which appends to the global looked
 * up through Lit10. Selector 7 goes to buildTaggedRow, which appends to $tag_list. lambda208 and
 * lambda209 each return one property of a component.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame5 extends ModuleBody {
    /**
     * CSV text read by both row builders. A Package instance here counts as unbound, and every
     * read then reports an Unbound Variable error naming Lit1112.
     */
    Object $responseContent;
    /**
     * List that buildTaggedRow appends to. The same Package check applies, with the error naming
     * Lit1304.
     */
    Object $tag_list;
    /**
     * Procedure object for buildRow. Selector 6 ties it to the matching cases in apply1 and
     * match1, and 4097 is 1 + (1 << 12), Kawa's encoding for a minimum and maximum of one
     * argument.
     */
    final ModuleMethod lambda$Fn209 = new ModuleMethod(this, 6, null, 4097);
    /**
     * Procedure object for buildTaggedRow, matched by selector 7 in the switches below, also
     * taking exactly one argument.
     */
    final ModuleMethod lambda$Fn210 = new ModuleMethod(this, 7, null, 4097);

    /**
     * Reads property Lit273 of component Lit276 through the runtime's property getter and returns
     * the value unchanged.
     */
    static Object lambda208() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit276, Screen1.Lit273);
    }

    /**
     * Reads the same property, Lit273, from component Lit99 instead.
     */
    static Object lambda209() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit99, Screen1.Lit273);
    }

    // Adds a three-item row, taken from the given row of the CSV response, to a global list.
    Object buildRow(Object number) throws Throwable {
        Object responseValue;
        // The global is looked up once, before any parsing, and the runtime's null value is the
        // default passed for the lookup. This reference is the target of the final append.
        Object searchList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);
        // Every read of the field repeats this unbound check, so each of the three parses can
        // report the same error.
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        // The CSV text is parsed again for each of the three columns.
        Object listFromCsvTable = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1284, "list from csv table");
        Object index;
        // The parameter gets its own unbound check, reported under the name Lit893.
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // The inner select takes the row at index and the outer select takes column Lit23 of that
        // row. For the text "a,b\nc,d" and number 2, the inner call yields the row ["c","d"].
        Object firstValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable, index), Screen1.Lit1285, "select list item"), Screen1.Lit23), Screen1.Lit1286, "select list item");
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        Object listFromCsvTable2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1287, "list from csv table");
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // The second item comes from column Lit21 of the same row, taken from a fresh parse of the
        // CSV text.
        Object secondValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable2, index), Screen1.Lit1288, "select list item"), Screen1.Lit21), Screen1.Lit1289, "select list item");
        if (this.$responseContent instanceof Package) {
            responseValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseValue = this.$responseContent;
        }
        Object listFromCsvTable3 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(responseValue), Screen1.Lit1290, "list from csv table");
        // The parameter is overwritten only after its earlier uses, so the first two picks still
        // saw the value passed in.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        }
        // Builds the list [col Lit23, col Lit21, "#" + col Lit25] and appends it to the global
        // list as a single element. With Lit23, Lit21 and Lit25 being 2, 1 and 3, the row "a,b,c"
        // adds ["b", "a", "#c"].
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(searchList, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(firstValue, secondValue, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable3, number), Screen1.Lit1291, "select list item"), Screen1.Lit25), Screen1.Lit1292, "select list item")), Screen1.Lit1293, "join")), Screen1.Lit1294, "make a list")), Screen1.Lit1295, "add items to list");
    }

    // Adds a three-item row, taken from the given row of the CSV response, to the tag list.
    Object buildTaggedRow(Object number) throws Throwable {
        Object result;
        // $tag_list is read and checked first, so an unbound tag list is reported before the CSV
        // field is examined.
        if (this.$tag_list instanceof Package) {
            result = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1304), " is not bound in the current context"}), "Unbound Variable");
        } else {
            result = this.$tag_list;
        }
        // The target is taken before the CSV is parsed.
        Object targetList = result;
        if (this.$responseContent instanceof Package) {
            result = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        // From here on, the steps match buildRow, with different label literals for the runtime
        // calls.
        Object listFromCsvTable = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(result), Screen1.Lit1305, "list from csv table");
        Object index;
        // Same unbound check on the row number as in buildRow.
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        Object firstValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable, index), Screen1.Lit1306, "select list item"), Screen1.Lit23), Screen1.Lit1307, "select list item");
        if (this.$responseContent instanceof Package) {
            result = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        Object listFromCsvTable2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(result), Screen1.Lit1308, "list from csv table");
        if (number instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        } else {
            index = number;
        }
        // Column Lit21 of the selected row becomes the second item of the new row.
        Object secondValue = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable2, index), Screen1.Lit1309, "select list item"), Screen1.Lit21), Screen1.Lit1310, "select list item");
        if (this.$responseContent instanceof Package) {
            result = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1112), " is not bound in the current context"}), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        Object listFromCsvTable3 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(result), Screen1.Lit1311, "list from csv table");
        // The parameter is reassigned only for the last pick, after its other uses.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit893), " is not bound in the current context"}), "Unbound Variable");
        }
        // The new row is added as one element of targetList, so the tag list grows by one item per
        // call. A cell "f" in column Lit25 becomes the third item "#f".
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(targetList, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(firstValue, secondValue, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(listFromCsvTable3, number), Screen1.Lit1312, "select list item"), Screen1.Lit25), Screen1.Lit1313, "select list item")), Screen1.Lit1314, "join")), Screen1.Lit1315, "make a list")), Screen1.Lit1316, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Selector values match those given to the ModuleMethod fields. Any other selector falls
        // through to ModuleBody.
        switch (moduleMethod.selector) {
            case 6:
                return buildRow(obj);
            case 7:
                return buildTaggedRow(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // For selectors 6 and 7, the argument and procedure are stored in the call context with pc
        // set to 1. Returning 0 signals a successful match.
        switch (moduleMethod.selector) {
            case 6:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
