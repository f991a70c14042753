// Stand-in for Kawa's kawa.standard.require: the instance of a module, made when first required.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String className) {
        try {
            return ModuleInfo.find(className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
