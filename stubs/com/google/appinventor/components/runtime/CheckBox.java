// Stand-in for the App Inventor CheckBox: an Android CheckBox.
package com.google.appinventor.components.runtime;

public class CheckBox extends ButtonBase {
    public CheckBox(ComponentContainer container) {
        super(container, new android.widget.CheckBox(container.$context()));
    }
}
