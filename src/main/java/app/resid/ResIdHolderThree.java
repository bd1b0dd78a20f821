/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package app.resid;

public final class ResIdHolderThree {

    public static final int resId;

    static {
        resId = 2131558651;
    }
}
