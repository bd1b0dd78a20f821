/*
 * Exposes one fixed integer id, set in a static initializer.
 */
package app.resources;

public final class StyleIds {
    public static final int themeStyle;
    static {
        themeStyle = 2130968965;
    }
}
