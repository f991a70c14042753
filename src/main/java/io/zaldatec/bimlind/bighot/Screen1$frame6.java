package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * A separate frame with its own responseContent field. Its only procedure appends rows to the
 * global Screen1.Lit14.
 */
public class Screen1$frame6 extends ModuleBody {
    Object $responseContent;
    /**
     * Selector 8 must match the case labels in apply1 and match1 below.
     */
    final ModuleMethod lambda$Fn227 = new ModuleMethod(this, 8, null, 4097);

    // Adds a three-item row, taken from the given row of the CSV response, to a global list.
    Object buildRow(Object value) throws Throwable {
        Object result;
        Object number = value;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // The target global is looked up first. If it is missing, the null value is passed to add
        // items to list.
        Object lookupInCurrentFormEnvironment = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod moduleMethod2 = runtime.make$Mnyail$Mnlist;
        ModuleMethod moduleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod4 = runtime.yail$Mnlist$Mnget$Mnitem;
        ModuleMethod moduleMethod5 = runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable;
        // A Package value means responseContent is unbound. The call signals an error instead of
        // parsing it.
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
        // The response is parsed once for each column. Every parse reads the field again.
        Object move5 = runtime.callYailPrimitive(moduleMethod5, LList.list1(result), Screen1.Lit1436, "list from csv table");
        Object index;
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
        // The first item is the column given by Lit23, taken from row index number.
        Object move6 = runtime.callYailPrimitive(moduleMethod3, LList.list2(runtime.callYailPrimitive(moduleMethod4, LList.list2(move5, index), Screen1.Lit1437, "select list item"), Screen1.Lit23), Screen1.Lit1438, "select list item");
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
        Object move7 = runtime.callYailPrimitive(moduleMethod8, LList.list1(result), Screen1.Lit1439, "list from csv table");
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
        // The second item is the column given by Lit21.
        Object move8 = runtime.callYailPrimitive(moduleMethod6, LList.list2(runtime.callYailPrimitive(moduleMethod7, LList.list2(move7, index), Screen1.Lit1440, "select list item"), Screen1.Lit21), Screen1.Lit1441, "select list item");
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
        Object move9 = runtime.callYailPrimitive(moduleMethod12, LList.list1(result), Screen1.Lit1442, "list from csv table");
        // number is overwritten only when it is unbound, because this is its last use.
        if (number instanceof Package) {
            Object[] objArr16 = new Object[3];
            objArr16[0] = "The variable ";
            Object[] objArr17 = objArr16;
            objArr17[1] = runtime.getDisplayRepresentation(Screen1.Lit893);
            Object[] objArr18 = objArr17;
            objArr18[2] = " is not bound in the current context";
            number = runtime.signalRuntimeError(strings.stringAppend(objArr18), "Unbound Variable");
        }
        // Appends [col Lit23, col Lit21, "#" + col Lit25] as one element. For example, the row
        // "x,y,z" with those columns as 1, 2, 3 gives ["x", "y", "#z"].
        return runtime.callYailPrimitive(moduleMethod, LList.list2(lookupInCurrentFormEnvironment, runtime.callYailPrimitive(moduleMethod2, LList.list3(move6, move8, runtime.callYailPrimitive(moduleMethod9, LList.list2("#", runtime.callYailPrimitive(moduleMethod10, LList.list2(runtime.callYailPrimitive(moduleMethod11, LList.list2(move9, number), Screen1.Lit1443, "select list item"), Screen1.Lit25), Screen1.Lit1444, "select list item")), Screen1.Lit1445, "join")), Screen1.Lit1446, "make a list")), Screen1.Lit1447, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                return buildRow(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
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
