package game;

/**
 * Game side of the app: holds the game server addresses that NetWorkApi.initServer sets.
 */
public class GameViewModel {
    public static String baseUrl;
    public static String testBaseUrl;
}
