// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    // (apply proc list)
    public static final Procedure apply = args -> ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    // (proc arg ...)
    public static final Procedure applyToArgs = args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));

    public static Scheme getInstance() {
        return instance;
    }
}
