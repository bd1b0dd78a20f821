/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package app.resid;

public final class ResIdHolderOne {

    public static final int resId;

    static {
        resId = 2131101097;
    }
}
