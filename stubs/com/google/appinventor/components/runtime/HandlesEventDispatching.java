// Stand-in for the App Inventor runtime's HandlesEventDispatching: a form that runs event handlers.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
