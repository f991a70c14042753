// Stand-in for the App Inventor annotation that marks a component class.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
