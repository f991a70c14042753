// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg) through the class's one-argument
// constructor that takes arg.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    /**
     * Only exactly one argument is handled, with no conversion: the first public one-parameter
     * constructor accepting it wins, unlike Kawa's make.
     */
    public static final Procedure make = args -> {
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
                try {
                    return constructor.newInstance(args[1]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no constructor " + args[0] + "(" + args[1] + ")");
    };
}
