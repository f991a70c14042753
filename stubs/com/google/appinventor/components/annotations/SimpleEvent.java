// Stand-in for the App Inventor annotation that marks a component event.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
