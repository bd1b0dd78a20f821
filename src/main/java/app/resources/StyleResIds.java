/*
 * Exposes one fixed integer id, set in a static initializer.
 */
package app.resources;

public final class StyleResIds {
    public static final int themeStyleId;
    static {
        themeStyleId = 2132017465;
    }
}
