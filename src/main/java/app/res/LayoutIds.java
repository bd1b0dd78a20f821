package app.res;

@SuppressWarnings("all")
public final class LayoutIds {
    /**
     * Layout resource ids, named after the layouts public.xml pins them to; keep them unchanged.
     */
    public static final int player_seat_item = 2131559181;
    public static final int layout_game_uno = 2131559438;
}
