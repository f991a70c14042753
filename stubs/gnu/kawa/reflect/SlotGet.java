// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: reads a public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = args -> args[0].getClass().getField(args[1].toString()).get(args[0]);
}
