/*
 * Holds three integer resource identifiers as compile-time constants that other code can
 * reference.
 */
package app.resource2;

public final class ResourceIds {
    public static final int firstResourceId = 2131362904;
    public static final int secondResourceId = 2131365727;
    public static final int thirdResourceId = 2131366958;
}
