/*
 * Starts game loading once the game object reports ready. If the bridge has already been
 * destroyed, it returns at once. Otherwise it packs the bridge's context id, framework type and
 * game path into JSON and sends that as the a2ms-notify-load-game state, with a LoadGameListener
 * to receive the reply.
 */
package belmenex;

import org.json.JSONObject;

import app.bridge.GameReadyListener;

import logging.DebugLogger;

import tech.renlefen.mgp.logger.SudLogger;

public class GameObjectReadyListener implements GameReadyListener
{
    public final SudSdkBridge game;

    public GameObjectReadyListener(SudSdkBridge game)
    {
        this.game = game;
    }

    @Override
    public void onGameObjectReady()
    {
        DebugLogger.log("", "onSudMGSDKGameObjectReady");
        SudLogger.d(SudSdkBridge.TAG, "onSudMGSDKGameObjectReady");
        if (game.destroyed)
        {
            return;
        }

        SudLogger.d(SudSdkBridge.TAG, "notifyLoadGame");
        DebugLogger.log("", "notifyLoadGame");

        // If building the JSON throws, dataJson stays empty and the load notice is still sent.
        String dataJson = "";
        try
        {
            JSONObject nativeObject = new JSONObject();
            nativeObject.put("", game.contextId);
            nativeObject.put("unityFrameworkType", game.unityFrameworkType);
            nativeObject.put("gamePath", game.gamePath);
            dataJson = nativeObject.toString();
        }
        catch (Exception e)
        {
            SudLogger.e(SudSdkBridge.TAG, e.toString());
        }
        game.notifyStateChange("a2ms-notify-load-game", dataJson, new LoadGameListener(game));
    }
}
