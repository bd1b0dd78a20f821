/*
 * Forwards game and app custom-command events to a single static listener and silently drops them
 * while no listener is set. Because the listener is static, every handler instance forwards to the
 * same one, and each call to the setter replaces it.
 */
package tech.renlefen.mgp.engine.hub.real.unity.running;

public class UnityGameCustomCommandHandler {

    public void onGameCustomCommand(long gameId, String gameToken, String status, String command, String jsonMsg) {
        if (mIUnityGameCustomCommandListener != null) {
            mIUnityGameCustomCommandListener.onGameCustomCommand(gameId, gameToken, status, command, jsonMsg);
        }
    }

    public void onAppCustomCommandEventCallback(long gameId, String gameToken, String command) {
        if (mIUnityGameCustomCommandListener != null) {
            mIUnityGameCustomCommandListener.onAppCustomCommandEventCallback(gameId, gameToken, command);
        }
    }

    public interface IUnityGameCustomCommandListener {
        void onGameCustomCommand(long gameId, String gameToken, String status, String command, String jsonMsg);

        void onAppCustomCommandEventCallback(long gameId, String gameToken, String command);
    }

    private static IUnityGameCustomCommandListener mIUnityGameCustomCommandListener;

    /**
     * Passing null stops all forwarding.
     */
    public static void setIUnityGameCustomCommandListener(IUnityGameCustomCommandListener listener) {
        mIUnityGameCustomCommandListener = listener;
    }
}
