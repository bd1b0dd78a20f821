/*
 * Two fixed integer theme identifiers kept as compile-time constants.
 */
package app.resource;

public final class ThemeIds {

    public static final int themeDefault       = 2132018384;
    public static final int themeTranslucent   = 2132018385;
}
