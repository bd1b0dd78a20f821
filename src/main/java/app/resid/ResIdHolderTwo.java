/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package app.resid;

public final class ResIdHolderTwo {

    public static final int resId;

    static {
        resId = 2131366878;
    }
}
