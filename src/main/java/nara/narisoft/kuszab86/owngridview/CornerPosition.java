package nara.narisoft.kuszab86.owngridview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define this holder for
 * return which corner chosen
 * for displaying.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CornerPosition {

    /**
     * Source-only int constants, one per corner, numbered 0 to 3.
     */
    int TOP_LEFT = 0;
    int TOP_RIGHT = 1;
    int BOTTOM_LEFT = 2;
    int BOTTOM_RIGHT = 3;

}
