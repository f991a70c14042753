// Stand-in for the App Inventor annotation that marks a component property.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
}
