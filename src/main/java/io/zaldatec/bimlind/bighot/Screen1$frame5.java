package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Holds the procedures that take one argument and share the responseContent and tag_list values of
 * this frame. Both fields are read on each call, never copied, so each call sees whatever they
 * hold at that moment.
 */
public class Screen1$frame5 extends ModuleBody {
    Object $responseContent;
    Object $tag_list;
    /**
     * Selector 6 routes to buildRow through apply1 and match1. The selector numbers must stay in
     * step with the case labels below.
     */
    final ModuleMethod lambda$Fn209 = new ModuleMethod(this, 6, null, 4097);
    /**
     * Selector 7 routes to buildTaggedRow. Changing the number here without changing both switch
     * statements would send calls to the superclass instead.
     */
    final ModuleMethod lambda$Fn210 = new ModuleMethod(this, 7, null, 4097);

    /**
     * Reads the property Screen1.Lit273 of the component Screen1.Lit276 each time it is called. No
     * value is cached.
     */
    static Object lambda208() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit276, Screen1.Lit273);
    }

    /**
     * Reads the same property name as lambda208, but from the component Screen1.Lit99.
     */
    static Object lambda209() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit99, Screen1.Lit273);
    }

    // Adds a three-item row, taken from the given row of the CSV response, to a global list.
    Object buildRow(Object value) throws Throwable {
        // Reused for each unbound-variable check in turn, so it holds only the most recent value
        // that was checked.
        Object result;
        Object number = value;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // Looks up the target list when the method is entered, before the CSV is parsed. If the
        // global is missing, the null value is used instead.
        Object lookupInCurrentFormEnvironment = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod moduleMethod2 = runtime.make$Mnyail$Mnlist;
        ModuleMethod moduleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod4 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod5 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        // A Package value marks an unbound variable. The call reports a runtime error naming it
        // rather than passing that marker to the CSV parser.
        if (this.$responseContent instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        // The CSV text is parsed again for each of the three columns. Each parse gets its own
        // source literal so that errors point to the right block.
        Object move5 = runtime.callYailPrimitive(moduleMethod5, LList.list1(result), Screen1.Lit1284, "list from csv table");
        Object index;
        // The row index gets the same unbound check as the response. The message names
        // Screen1.Lit893.
        if (number instanceof Package) {
            Object[] objArr4 = new Object[3];
            objArr4[0] = "The variable ";
            Object[] objArr5 = objArr4;
            objArr5[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr6 = objArr5;
            objArr6[2] = " is not bound in the current context";
            index = runtime.signalRuntimeError(strings.stringAppend(objArr6), "Unbound Variable");
        } else {
            index = number;
        }
        // Picks row index, then the column given by Lit23, as the first item of the new row.
        Object move6 = runtime.callYailPrimitive(moduleMethod3, LList.list2(runtime.callYailPrimitive(moduleMethod4, LList.list2(move5, index), Screen1.Lit1285, "select list item"), Screen1.Lit23), Screen1.Lit1286, "select list item");
        ModuleMethod moduleMethod6 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod7 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod8 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        if (this.$responseContent instanceof Package) {
            Object[] objArr7 = new Object[3];
            objArr7[0] = "The variable ";
            Object[] objArr8 = objArr7;
            objArr8[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr9 = objArr8;
            objArr9[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr9), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        // This second parse reads responseContent again, so a change made between parses would
        // show up in the later columns.
        Object move7 = runtime.callYailPrimitive(moduleMethod8, LList.list1(result), Screen1.Lit1287, "list from csv table");
        if (number instanceof Package) {
            Object[] objArr10 = new Object[3];
            objArr10[0] = "The variable ";
            Object[] objArr11 = objArr10;
            objArr11[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr12 = objArr11;
            objArr12[2] = " is not bound in the current context";
            index = runtime.signalRuntimeError(strings.stringAppend(objArr12), "Unbound Variable");
        } else {
            index = number;
        }
        // The second item is the column given by Lit21, taken from the same row index.
        Object move8 = runtime.callYailPrimitive(moduleMethod6, LList.list2(runtime.callYailPrimitive(moduleMethod7, LList.list2(move7, index), Screen1.Lit1288, "select list item"), Screen1.Lit21), Screen1.Lit1289, "select list item");
        ModuleMethod moduleMethod9 = strings.string$Mnappend;
        ModuleMethod moduleMethod10 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod11 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod12 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        if (this.$responseContent instanceof Package) {
            Object[] objArr13 = new Object[3];
            objArr13[0] = "The variable ";
            Object[] objArr14 = objArr13;
            objArr14[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr15 = objArr14;
            objArr15[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr15), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        // This is the third parse, used for the column that gets a "#" prefix.
        Object move9 = runtime.callYailPrimitive(moduleMethod12, LList.list1(result), Screen1.Lit1290, "list from csv table");
        // Here number itself is replaced when it is unbound, because it is not used again after
        // this point.
        if (number instanceof Package) {
            Object[] objArr16 = new Object[3];
            objArr16[0] = "The variable ";
            Object[] objArr17 = objArr16;
            objArr17[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr18 = objArr17;
            objArr18[2] = " is not bound in the current context";
            number = runtime.signalRuntimeError(strings.stringAppend(objArr18), "Unbound Variable");
        }
        // Builds the list [col Lit23, col Lit21, "#" + col Lit25] and appends it to the global
        // list as a single element. For example, the row "a,b,c" with those columns as 1, 2, 3
        // adds ["a", "b", "#c"].
        return runtime.callYailPrimitive(moduleMethod, LList.list2(lookupInCurrentFormEnvironment, runtime.callYailPrimitive(moduleMethod2, LList.list3(move6, move8, runtime.callYailPrimitive(moduleMethod9, LList.list2("#", runtime.callYailPrimitive(moduleMethod10, LList.list2(runtime.callYailPrimitive(moduleMethod11, LList.list2(move9, number), Screen1.Lit1291, "select list item"), Screen1.Lit25), Screen1.Lit1292, "select list item")), Screen1.Lit1293, "join")), Screen1.Lit1294, "make a list")), Screen1.Lit1295, "add items to list");
    }

    // Adds a three-item row, taken from the given row of the CSV response, to the tag list.
    Object buildTaggedRow(Object value) throws Throwable {
        Object result;
        Object number = value;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        if (this.$tag_list instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit1304);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$tag_list;
        }
        // The target is captured before the CSV is parsed, so a later unbound error for
        // responseContent still stops the call before anything is appended.
        Object targetList = result;
        ModuleMethod moduleMethod2 = runtime.make$Mnyail$Mnlist;
        ModuleMethod moduleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod4 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod5 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        if (this.$responseContent instanceof Package) {
            Object[] objArr4 = new Object[3];
            objArr4[0] = "The variable ";
            Object[] objArr5 = objArr4;
            objArr5[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr6 = objArr5;
            objArr6[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr6), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        Object move5 = runtime.callYailPrimitive(moduleMethod5, LList.list1(result), Screen1.Lit1305, "list from csv table");
        Object index;
        if (number instanceof Package) {
            Object[] objArr7 = new Object[3];
            objArr7[0] = "The variable ";
            Object[] objArr8 = objArr7;
            objArr8[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr9 = objArr8;
            objArr9[2] = " is not bound in the current context";
            index = runtime.signalRuntimeError(strings.stringAppend(objArr9), "Unbound Variable");
        } else {
            index = number;
        }
        Object move6 = runtime.callYailPrimitive(moduleMethod3, LList.list2(runtime.callYailPrimitive(moduleMethod4, LList.list2(move5, index), Screen1.Lit1306, "select list item"), Screen1.Lit23), Screen1.Lit1307, "select list item");
        ModuleMethod moduleMethod6 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod7 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod8 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        if (this.$responseContent instanceof Package) {
            Object[] objArr10 = new Object[3];
            objArr10[0] = "The variable ";
            Object[] objArr11 = objArr10;
            objArr11[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr12 = objArr11;
            objArr12[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr12), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        Object move7 = runtime.callYailPrimitive(moduleMethod8, LList.list1(result), Screen1.Lit1308, "list from csv table");
        if (number instanceof Package) {
            Object[] objArr13 = new Object[3];
            objArr13[0] = "The variable ";
            Object[] objArr14 = objArr13;
            objArr14[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr15 = objArr14;
            objArr15[2] = " is not bound in the current context";
            index = runtime.signalRuntimeError(strings.stringAppend(objArr15), "Unbound Variable");
        } else {
            index = number;
        }
        Object move8 = runtime.callYailPrimitive(moduleMethod6, LList.list2(runtime.callYailPrimitive(moduleMethod7, LList.list2(move7, index), Screen1.Lit1309, "select list item"), Screen1.Lit21), Screen1.Lit1310, "select list item");
        ModuleMethod moduleMethod9 = strings.string$Mnappend;
        ModuleMethod moduleMethod10 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod11 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod12 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        if (this.$responseContent instanceof Package) {
            Object[] objArr16 = new Object[3];
            objArr16[0] = "The variable ";
            Object[] objArr17 = objArr16;
            objArr17[1] = runtime.getDisplayRepresentation(Screen1.Lit1112);
            Object[] objArr18 = objArr17;
            objArr18[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr18), "Unbound Variable");
        } else {
            result = this.$responseContent;
        }
        Object move9 = runtime.callYailPrimitive(moduleMethod12, LList.list1(result), Screen1.Lit1311, "list from csv table");
        if (number instanceof Package) {
            Object[] objArr19 = new Object[3];
            objArr19[0] = "The variable ";
            Object[] objArr20 = objArr19;
            objArr20[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr21 = objArr20;
            objArr21[2] = " is not bound in the current context";
            number = runtime.signalRuntimeError(strings.stringAppend(objArr21), "Unbound Variable");
        }
        // Appends [col Lit23, col Lit21, "#" + col Lit25] to tag_list. Nothing is added if any
        // lookup signals an error first.
        return runtime.callYailPrimitive(moduleMethod, LList.list2(targetList, runtime.callYailPrimitive(moduleMethod2, LList.list3(move6, move8, runtime.callYailPrimitive(moduleMethod9, LList.list2("#", runtime.callYailPrimitive(moduleMethod10, LList.list2(runtime.callYailPrimitive(moduleMethod11, LList.list2(move9, number), Screen1.Lit1312, "select list item"), Screen1.Lit25), Screen1.Lit1313, "select list item")), Screen1.Lit1314, "join")), Screen1.Lit1315, "make a list")), Screen1.Lit1316, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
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
        switch (moduleMethod.selector) {
            case 6:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                // pc 1 marks a one-argument call for the later apply step.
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
