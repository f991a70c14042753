// Stand-in for the App Inventor runtime's YailList: the list type of the blocks language, here a
// plain Java list of its items.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * App Inventor's YailList is a Kawa Pair.
 */
public class YailList extends ArrayList<Object> {
    public YailList() {
    }

    public YailList(Collection<?> items) {
        super(items);
    }

    public static YailList makeEmptyList() {
        return new YailList();
    }

    public static YailList makeList(Collection<?> items) {
        return new YailList(items);
    }

    public static YailList makeList(Object[] items) {
        return new YailList(Arrays.asList(items));
    }

    public String getString(int index) {
        return String.valueOf(get(index));
    }
}
