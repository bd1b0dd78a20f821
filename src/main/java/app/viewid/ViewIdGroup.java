/*
 * Holds four view id constants, each assigned once in the static initializer and readable without
 * an instance.
 */
package app.viewid;

public final class ViewIdGroup {

    public static final int firstViewId;

    public static final int fourthViewId;

    public static final int secondViewId;

    public static final int thirdViewId;

    static {
        firstViewId = 2131365748;
        secondViewId = 2131365750;
        thirdViewId = 2131365751;
        fourthViewId = 2131365752;
    }
}
