/*
 * Holds one view id constant, assigned in a static initializer.
 */
package app.viewid;

public final class ViewIdHolder {

    public static final int viewId;

    static {
        viewId = 2131559646;
    }
}
