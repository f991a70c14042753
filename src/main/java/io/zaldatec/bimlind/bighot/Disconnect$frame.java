/*
 * Routes calls on the form's ModuleMethod handles to the matching Disconnect methods by selector
 * number. For each argument count, a matchN method checks the arguments, stores them and the
 * method in the CallContext and returns 0, or returns a negative code when an argument has the
 * wrong type. The later applyN call switches on the same selector and runs the method, either a
 * static one on Disconnect or one on $main, the form set by Disconnect's constructor. Selectors 1
 * to 16 take arguments and back the runtime helpers; 17 to 31 take none and back thunks and event
 * handlers. Any other selector falls through to ModuleBody.
 */
package io.zaldatec.bimlind.bighot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Disconnect$frame extends ModuleBody {
    /**
     * The form that every instance-based selector calls. The Disconnect constructor sets it right
     * after creating the frame; until then those selectors would throw NullPointerException.
     */
    Disconnect $main;

    /**
     * Accepts any zero-argument call whose selector is 17 to 31. It records the method and a pc of
     * 0 as the argument count matched, then returns 0 to mean the call matched. Every case is
     * alike because there is no argument to check.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector, including the selectors of the methods that take arguments,
                // goes to ModuleBody's default handling for zero arguments.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the zero-argument selector chosen in match0. The static thunks (17, 19, 22 to 27, 29,
     * 30) call Disconnect's static methods and need no form. Selectors 18, 20, 21, 28 and 31 call
     * into $main. Example: selector 30 is clockScreenThunk, so applying it returns the result of
     * setting the clock's TimerInterval, the last of its three property sets.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Disconnect.nullValue();
            case 18:
                // $define returns nothing, so the empty multiple-value result stands in for no
                // value.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Disconnect.designProperties();
            case 20:
                return this.$main.Disconnect$Initialize();
            case 21:
                return this.$main.Disconnect$BackPressed();
            case 22:
                return Disconnect.initCircularProgressRepl();
            case 23:
                return Disconnect.initCircularProgress();
            case 24:
                return Disconnect.initSpaceViewRepl();
            case 25:
                return Disconnect.initSpaceView();
            case 26:
                return Disconnect.initLabelRepl();
            case 27:
                return Disconnect.initLabel();
            case 28:
                return this.$main.Network1$OnConnect();
            case 29:
                return Disconnect.initClockScreenRepl();
            case 30:
                return Disconnect.initClockScreen();
            case 31:
                return this.$main.Clock_screen$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Checks one-argument calls. Selectors 4 and 6 need a Symbol, and 13 needs a Disconnect form.
     * On a wrong type a negative code is returned before anything is stored, so callContext keeps
     * its earlier contents. Selectors 1, 2, 11 and 12 accept any object.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                // value1 holds the argument until the apply step reads it back.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 4 also appears in match2, because lookup-in-form-environment takes an
            // optional default, so both one and two arguments match.
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                if (!(obj instanceof Disconnect)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Runs the one-argument selector matched above. The casts repeat match1's checks, so a direct
     * call with a wrong type still fails with a WrongType that names the Scheme procedure and
     * argument 1. Selectors that have no result answer Values.empty.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(obj);
                case 2:
                    this.$main.androidLogForm(obj);
                    return Values.empty;
                case 4:
                    try {
                        return this.$main.lookupInFormEnvironment((Symbol) obj);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                case 6:
                    try {
                        // The Java boolean is boxed to the shared Boolean constants, because
                        // callers in this code compare results by identity against Boolean.FALSE.
                        return this.$main.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                    }
                case 11:
                    this.$main.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 12:
                    this.$main.sendError(obj);
                    return Values.empty;
                case 13:
                    this.$main.processException(obj);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the WrongType built above, leaves through rethrow
            // unchanged and undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks two-argument calls. Only the first argument is type-checked, and only for selectors
     * 3, 4 and 7, which need a Symbol name. The second argument is a value or default of any type,
     * so selectors 8, 10 and 16 accept anything in both places.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                // Both arguments are stored only after the name check passes, and pc 2 records the
                // count for the apply step.
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Runs two-argument selectors. Selectors 3 and 7 bind a name in the form or global-variable
     * environment, and 4 looks a name up with a default supplied by the caller. Selectors 8 and 10
     * queue events and global variables for $define, and 16 finds an event handler.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 3:
                    try {
                        this.$main.addToFormEnvironment((Symbol) obj, obj2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                case 4:
                    try {
                        return this.$main.lookupInFormEnvironment((Symbol) obj, obj2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                case 7:
                    try {
                        this.$main.addToGlobalVarEnvironment((Symbol) obj, obj2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                    }
                case 8:
                    this.$main.addToEvents(obj, obj2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 16:
                    // Returns the handler found, or Boolean.FALSE when none is bound, because
                    // lookupHandler uses the one-argument lookup.
                    return this.$main.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks four-argument calls. Selector 9 queues a component and accepts anything. Selectors 14
     * and 15 dispatch events and check each argument's type in turn, storing each argument before
     * testing the next.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // Arguments are checked in order, and the first wrong one gives its own code,
                // -786431 for the first argument up to -786428 for the fourth.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // The flag may be any object, since apply4 takes anything but FALSE as true.
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Runs four-argument selectors. For 14 and 15 each cast sits in its own try, so a
     * ClassCastException reports the position of the argument that failed, from 1 for the
     * component up to 4 for the argument array.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 14:
                    try {
                        Component component = (Component) obj;
                        try {
                            String componentName = (String) obj2;
                            try {
                                String eventName = (String) obj3;
                                try {
                                    return this.$main.dispatchEvent(component, componentName, eventName, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 3, obj3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 2, obj2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                case 15:
                    try {
                        Component component = (Component) obj;
                        try {
                            String eventName = (String) obj2;
                            try {
                                // Only the exact Boolean.FALSE object means false; any other
                                // value, null included, is passed on as true.
                                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                                try {
                                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) obj4);
                                    return Values.empty;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchGenericEvent", 3, obj3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                    }
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
