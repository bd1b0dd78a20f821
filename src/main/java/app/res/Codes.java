package app.res;

/**
 * Plain integer constants kept in one holder class.
 */
public class Codes {
    public static final int NONE = 0;
    public static final int FOUR = 4;
    public static final int FOURTEEN = 14;
}
