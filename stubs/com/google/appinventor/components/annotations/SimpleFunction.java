// Stand-in for the App Inventor annotation that marks a component method callable from blocks.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description() default "";
}
