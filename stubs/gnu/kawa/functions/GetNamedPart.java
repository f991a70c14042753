// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name as a procedure calling that
// method of obj.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class GetNamedPart {
    /**
     * Call arguments are ignored; only no-argument methods are found, unlike Kawa.
     */
    public static final Procedure getNamedPart = part ->
            (Procedure) args -> part[0].getClass().getMethod(part[1].toString()).invoke(part[0]);
}
