// Stand-in for the App Inventor runtime's EventDispatcher: forms register the events they handle,
// and components raise events through their form.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    // Per form: event name -> the component names that handle it.
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

    private EventDispatcher() {
    }

    public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher,
            String componentName, String eventName) {
        registry.computeIfAbsent(dispatcher, d -> new HashMap<>())
                .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
            String componentName, String eventName) {
        Map<String, Set<String>> events = registry.get(dispatcher);
        if (events != null && events.containsKey(eventName)) {
            events.get(eventName).remove(componentName);
        }
    }

    public static synchronized void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
        registry.remove(dispatcher);
    }

    /**
     * This stub calls the delegate's dispatchEvent for each registered name straight away, whereas
     * App Inventor's dispatcher first asks the delegate's canDispatchEvent and dispatches nothing
     * when it answers false.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        String[] names;
        synchronized (EventDispatcher.class) {
            Map<String, Set<String>> events = registry.get(dispatcher);
            Set<String> registered = events == null ? null : events.get(eventName);
            if (registered == null) {
                return false;
            }
            names = registered.toArray(new String[0]);
        }
        boolean handled = false;
        for (String name : names) {
            handled |= dispatcher.dispatchEvent(component, name, eventName, args);
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
