/*
 * Exposes fixed integer ids as public constants, assigned once in a static initializer.
 */
package app.resources;

public final class DrawableIds {
    public static final int backgroundRes;
    public static final int colorRes;
    public static final int iconRes;
    static {
        iconRes = 2131099697;
        backgroundRes = 2131101082;
        colorRes = 2131101084;
    }
}
