// Stand-in for the App Inventor runtime's OnDestroyListener.
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
    void onDestroy();
}
