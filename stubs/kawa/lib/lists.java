// Stand-in for Kawa's kawa.lib.lists: Scheme list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = args -> nth(args[0], 0);
    public static final Procedure cdr = args -> ((Pair) args[0]).getCdr();
    public static final Procedure cadr = args -> nth(args[0], 1);
    public static final Procedure caddr = args -> nth(args[0], 2);
    public static final Procedure cadddr = args -> nth(args[0], 3);

    private static Object nth(Object list, int n) {
        for (int i = 0; i < n; i++) {
            list = ((Pair) list).getCdr();
        }
        return ((Pair) list).getCar();
    }

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }
}
