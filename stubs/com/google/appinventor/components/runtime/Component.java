// Stand-in for the App Inventor runtime's Component interface: the constants and the dispatch
// delegate that the project's components use.
package com.google.appinventor.components.runtime;

public interface Component {
    int LENGTH_PREFERRED = -1;
    int LENGTH_FILL_PARENT = -2;
    int LENGTH_PERCENT_TAG = -1000;

    int ALIGNMENT_NORMAL = 0;
    int ALIGNMENT_CENTER = 1;
    int ALIGNMENT_OPPOSITE = 2;

    HandlesEventDispatching getDispatchDelegate();
}
