// Stand-in for the App Inventor runtime's VerticalArrangement.
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends HVArrangement {
    public VerticalArrangement(ComponentContainer container) {
        super(container, LAYOUT_ORIENTATION_VERTICAL);
    }
}
