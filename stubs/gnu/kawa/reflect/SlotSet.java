// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: sets a public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = args -> {
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return Values.empty;
    };
}
