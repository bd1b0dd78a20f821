/*
 * Integer constants named first through fourth for string resources.
 */
package app.res;

@SuppressWarnings("all")
public final class StringIds {
    public static final int first = 2131953657;
    public static final int second = 2131954042;
    public static final int third = 2131955113;
    public static final int fourth = 2131955652;
}
