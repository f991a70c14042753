// Stand-in for the App Inventor runtime's HorizontalArrangement.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends HVArrangement {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, LAYOUT_ORIENTATION_HORIZONTAL);
    }
}
