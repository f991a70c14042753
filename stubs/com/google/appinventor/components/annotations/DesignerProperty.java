// Stand-in for the App Inventor annotation that marks a property setter shown in the designer.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String defaultValue();

    String editorType();
}
