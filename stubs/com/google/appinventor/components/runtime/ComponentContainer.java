// Stand-in for the App Inventor runtime's ComponentContainer: what a component asks of the form
// or arrangement that holds it.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    void $add(AndroidViewComponent component);
}
