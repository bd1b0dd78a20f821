package event;

/** An action a game page asks of the app, by type; gameId and token name the voice channel to join. */
public class GameActionEvent {
    private final int type;
    private final String gameId;
    private final String token;

    public GameActionEvent(int type, String gameId, String token) {
        this.type = type;
        this.gameId = gameId;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public String getGameId() {
        return gameId;
    }

    public String getToken() {
        return token;
    }
}
