package app.res;

@SuppressWarnings("all")
public final class LayoutIds {
    /**
     * Fixed integer values used as identifiers; keep them unchanged.
     */
    public static final int first = 2131559181;
    public static final int second = 2131559438;
}
