// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime): the blocks'
// primitives, YAIL coercion, component calls by reflection and the current form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.regex.Pattern;

public class runtime extends ModuleBody implements Runnable {
    static final runtime $instance = new runtime();
    // Marks an argument that its YAIL type does not accept.
    private static final Object FAIL = new Object();
    private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 4, "close-screen", 0);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 5, "close-application", 0);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 6, "open-another-screen", 4097);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod($instance, 7, "open-another-screen-with-start-value", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 8, "get-start-value", 0);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 9, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 10, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 11, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnfrom$Mncsv$Mntable = new ModuleMethod($instance, 12, "yail-list-from-csv-table", 4097);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 13, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnempty$Qu = new ModuleMethod($instance, 14, "yail-list-empty?", 4097);
    public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 15, "yail-list-member?", 8194);
    public static final ModuleMethod $Pl = new ModuleMethod($instance, 16, "+", -4096);
    public static final ModuleMethod $Mn = new ModuleMethod($instance, 17, "-", 8194);
    public static final ModuleMethod $St = new ModuleMethod($instance, 18, "*", -4096);
    public static final ModuleMethod min = new ModuleMethod($instance, 19, "min", -4095);
    public static final ModuleMethod $Ls = new ModuleMethod($instance, 20, "<", 8194);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 21, "string-empty?", 4097);
    public static final ModuleMethod string$Mntrim = new ModuleMethod($instance, 22, "string-trim", 4097);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 23, "string-split", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 24, "string-contains", 8194);
    public static final ModuleMethod string$Mnstarts$Mnat = new ModuleMethod($instance, 25, "string-starts-at", 8194);

    public runtime() {
        ModuleInfo.register(this);
    }

    // The module's state is all set up when the class loads.
    @Override
    public void run() {
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] a) throws Throwable {
        switch (method.selector) {
            case 1: return invoke(component(a[0]), a[1].toString());
            case 2: return equal(a[0], a[1]);
            case 3: return a[0] == Boolean.FALSE;
            case 4: form().finishActivity(); return null;
            case 5: form().finishApplication(); return null;
            case 6: form().startNewForm(text(a[0]), null); return null;
            case 7: form().startNewForm(text(a[0]), a[1]); return null;
            case 8: return form().getStartValue();
            case 9: return YailList.makeList(a);
            case 10: return item(list(a[0]), a[1]);
            case 11: list(a[0]).addAll(Arrays.asList(a).subList(1, a.length)); return null;
            case 12: return csvTable(text(a[0]));
            case 13: return IntNum.make(list(a[0]).size());
            case 14: return list(a[0]).isEmpty();
            case 15:
                for (Object x : list(a[1])) {
                    if (equal(a[0], x)) return true;
                }
                return false;
            case 16: return fold(IntNum.make(0), a, '+');
            case 17: return fold(num(a[0]), new Object[]{a[1]}, '-');
            case 18: return fold(IntNum.make(1), a, '*');
            case 19: return fold(num(a[0]), a, 'm');
            case 20: return num(a[0]).doubleValue() < num(a[1]).doubleValue();
            case 21: return text(a[0]).isEmpty();
            case 22: return text(a[0]).trim();
            case 23: return YailList.makeList(text(a[0]).split(Pattern.quote(text(a[1])), -1));
            case 24: return text(a[0]).contains(text(a[1]));
            case 25: return IntNum.make(text(a[0]).indexOf(text(a[1])) + 1);
            default: return super.applyN(method, a);
        }
    }

    // Coerces each argument to its YAIL type ('number 'text 'boolean 'list 'component 'any), then
    // applies the primitive.
    public static Object callYailPrimitive(Object proc, Object args, Object argTypes, Object blockName) {
        return call((Procedure) proc, coerceArgs(args, argTypes, blockName));
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) {
        return invoke(component(component), propName.toString(), coerceArgs(LList.list1(value), LList.list1(type), propName));
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) {
        return invoke(component(componentName), methodName.toString(), coerceArgs(args, argTypes, methodName));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        env("form$Mnenvironment").put(name, value);
    }

    // The component (or form) bound to name, or false.
    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment env = env("form$Mnenvironment");
        return env.isBound(name) ? env.get(name) : Boolean.FALSE;
    }

    public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        env("global$Mnvar$Mnenvironment").put(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment env = env("global$Mnvar$Mnenvironment");
        return env.isBound(name) ? env.get(name) : defaultValue;
    }

    // REPL only: makes the component at once, binds it and runs its init thunk.
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
        Object component = call(Invoke.make, type, lookupInCurrentFormEnvironment((Symbol) containerName));
        call(SlotSet.set$Mnfield$Ex, $Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        return initThunk == Boolean.FALSE ? null : call((Procedure) initThunk);
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    // Calls body with each number from start to end inclusive, by step.
    public static Object yailForRange(Object body, Object start, Object end, Object step) {
        // Start, end and step are cut to whole numbers, so a range from 1 to 2 by 0.5 gets a step
        // of 0, the loop test is false at once and body never runs, whereas App Inventor's
        // for-range counts 1, 1.5, 2.
        long by = num(step).longValue();
        long last = num(end).longValue();
        for (long i = num(start).longValue(); by > 0 ? i <= last : by < 0 && i >= last; i += by) {
            call((Procedure) body, IntNum.make(i));
        }
        return null;
    }

    // Scheme's or over thunks: true at the first that is not false, the rest not run.
    public static Object processOrDelayed$V(Object... thunks) {
        for (Object thunk : thunks) {
            if (call((Procedure) thunk) != Boolean.FALSE) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(text(message), text(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return text(value);
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    private static Environment env(String field) {
        try {
            return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object component(Object component) {
        return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    }

    private static Object call(Procedure procedure, Object... args) {
        try {
            return procedure.applyN(args);
        } catch (Throwable e) {
            throw runtime.<RuntimeException>rethrow(e);
        }
    }

    // Calls target's public method of this name and arity, each argument turned to its parameter's
    // Java type; integers come back as IntNum.
    private static Object invoke(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] javaArgs = new Object[args.length];
            try {
                for (int i = 0; i < args.length; i++) {
                    javaArgs[i] = toJava(args[i], types[i]);
                }
                Object result = method.invoke(target, javaArgs);
                return result instanceof Integer || result instanceof Long || result instanceof Short
                        ? IntNum.make(((Number) result).longValue())
                        : result instanceof Float ? (Object) ((Float) result).doubleValue()
                        // Reflection may box a boolean afresh; Scheme truth needs Boolean.FALSE itself.
                        : result instanceof Boolean ? (Object) Boolean.valueOf((Boolean) result) : result;
            } catch (InvocationTargetException e) {
                throw runtime.<RuntimeException>rethrow(e.getCause());
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw badArguments(name, args);
            }
        }
        throw new YailRuntimeError("No method " + name + " with " + args.length + " arguments in " + text(target),
                "Invalid method");
    }

    private static Object[] coerceArgs(Object args, Object argTypes, Object operation) {
        Object[] values = ((LList) args).toArray();
        Object[] types = ((LList) argTypes).toArray();
        Object[] coerced = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            coerced[i] = coerce(values[i], types[i]);
            if (coerced[i] == FAIL) {
                throw badArguments(operation, values);
            }
        }
        return coerced;
    }

    private static YailRuntimeError badArguments(Object operation, Object[] args) {
        return new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
                + text(Arrays.asList(args)), "Bad arguments to " + operation);
    }

    private static Object toJava(Object value, Class<?> type) {
        if (type == int.class) return num(value).intValue();
        if (type == long.class) return num(value).longValue();
        if (type == float.class) return num(value).floatValue();
        if (type == double.class) return num(value).doubleValue();
        if (type == String.class) return text(value);
        if (type == YailList.class) return list(value);
        return value;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number": {
                Number number = num(value);
                return number == null ? FAIL : number;
            }
            case "text": return value == null ? FAIL : text(value);
            case "boolean": return value instanceof Boolean ? value : FAIL;
            case "list": return value instanceof YailList || value instanceof LList ? list(value) : FAIL;
            case "component": {
                Object component = component(value);
                return component instanceof Component ? component : FAIL;
            }
            default: return value;
        }
    }

    // The value as an IntNum or Double, or null when it is not a number or numeric text.
    private static Number num(Object value) {
        if (value instanceof IntNum || value instanceof Double) return (Number) value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short) {
            return IntNum.make(((Number) value).longValue());
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (!(value instanceof CharSequence)) return null;
        String s = value.toString().trim();
        // Integer text of up to 18 digits becomes an IntNum; a longer digit string, such as one of
        // 20 digits, matches DECIMAL instead and becomes a Double, losing exactness, whereas App
        // Inventor keeps it as an exact integer.
        if (s.matches("[-+]?\\d{1,18}")) return IntNum.make(Long.parseLong(s));
        return DECIMAL.matcher(s).matches() ? Double.valueOf(s) : null;
    }

    private static String text(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : value.toString();
        }
        if (value instanceof List) {
            StringJoiner joined = new StringJoiner(", ", "[", "]");
            for (Object item : (List<?>) value) {
                joined.add(text(item));
            }
            return joined.toString();
        }
        return String.valueOf(value);
    }

    private static YailList list(Object value) {
        return value instanceof LList ? YailList.makeList(((LList) value).toArray()) : (YailList) value;
    }

    private static boolean equal(Object a, Object b) {
        Number x = num(a);
        Number y = num(b);
        if (x != null && y != null) {
            return x.doubleValue() == y.doubleValue();
        }
        if (a instanceof List && b instanceof List) {
            List<?> p = (List<?>) a;
            List<?> q = (List<?>) b;
            for (int i = 0; i < p.size() && p.size() == q.size(); i++) {
                if (!equal(p.get(i), q.get(i))) return false;
            }
            return p.size() == q.size();
        }
        return a instanceof CharSequence && b instanceof CharSequence ? a.toString().equals(b.toString()) : Objects.equals(a, b);
    }

    private static Object item(List<?> list, Object index) {
        int i = num(index).intValue();
        if (i < 1 || i > list.size()) {
            throw new YailRuntimeError("Select list item: Attempt to get item number " + i + " of a list of length "
                    + list.size(), "Invalid list operation");
        }
        return list.get(i - 1);
    }

    // + - * and min ('m') over numbers: exact while all are IntNum.
    private static Number fold(Number result, Object[] args, char op) {
        for (Object arg : args) {
            Number x = num(arg);
            if (op == 'm') {
                result = x.doubleValue() < result.doubleValue() ? x : result;
            } else if (result instanceof IntNum && x instanceof IntNum) {
                // Sums, differences and products of IntNums are taken in long and wrap past its
                // range, so 9223372036854775807 + 1 gives -9223372036854775808, whereas App
                // Inventor's exact integers grow without bound.
                long p = result.longValue();
                long q = x.longValue();
                result = IntNum.make(op == '+' ? p + q : op == '-' ? p - q : p * q);
            } else {
                double p = result.doubleValue();
                double q = x.doubleValue();
                result = op == '+' ? p + q : op == '-' ? p - q : p * q;
            }
        }
        return result;
    }

    // Rows of fields; quoted fields may hold commas, line breaks and doubled quotes.
    private static YailList csvTable(String csv) {
        YailList rows = new YailList();
        YailList row = new YailList();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < csv.length(); i++) {
            char c = csv.charAt(i);
            if (quoted && c == '"' && i + 1 < csv.length() && csv.charAt(i + 1) == '"') {
                field.append(c);
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (quoted || c != ',' && c != '\n' && c != '\r') {
                field.append(c);
            } else {
                row.add(field.toString());
                field.setLength(0);
                if (c != ',') {
                    rows.add(row);
                    row = new YailList();
                    if (c == '\r' && i + 1 < csv.length() && csv.charAt(i + 1) == '\n') i++;
                }
            }
        }
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
