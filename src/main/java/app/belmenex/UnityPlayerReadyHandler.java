/*
 * Handles the moment the Unity player view exists. Unless the game is already destroyed, it adds
 * the view to the game's container, wires window-focus events to UnityViewConfig, and resumes and
 * activates the view. It then arranges the load-game notification, which goes out at once if the
 * bridge manager's SDK object is already ready. Otherwise the listener is stored on the bridge
 * manager to run later.
 */
package app.belmenex;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import bridge.SudBridgeManager;

import download.SudResult;

import logging.DebugLogger;

import org.json.JSONObject;

import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

import sudcore.engine.unity.runtime.player.impl.single.view.ReflectiveUnityPlayer;

import unityview.ReadyListener;
import unityview.UnityPlayerReadyCallback;
import unityview.UnityViewConfig;

/** Unity View 创建好的回调处理 */
public class UnityPlayerReadyHandler implements UnityPlayerReadyCallback {
    /**
     * These values are captured at construction and copied into the game only when the load
     * notification is built.
     */
    public final GameInfo gameInfo;
    public final String gamePath;
    public final UnityGame game;

    public UnityPlayerReadyHandler(UnityGame g, GameInfo gi, String path) {
        game = g;
        gameInfo = gi;
        gamePath = path;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onUnityViewCreated(ReflectiveUnityPlayer view) {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "onCreateUnityView");
        SudLogger.d(UnityGame.TAG, "onCreateUnityView");
        // A view that arrives for a destroyed game is dropped without being attached.
        if (game.destroyed) return;
        game.gameView = view;
        WindowManager wm = (WindowManager) SudResult.ReflectionHelper.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        // Shifts the view right by the full real screen width, so on a display 1080 px wide it
        // starts 1080 px to the right, offscreen.
        view.setTranslationX(point.x);
        // Index 0 places the view below the container's other children.
        game.container.addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ViewTreeObserver viewTreeObserver = game.container.getViewTreeObserver();
        UnityViewConfig unityViewConfig = UnityViewConfig.instance;
        // Removing before adding keeps the shared listener registered at most once on this
        // observer.
        viewTreeObserver.removeOnWindowFocusChangeListener(unityViewConfig);
        game.container.getViewTreeObserver().addOnWindowFocusChangeListener(unityViewConfig);
        view.requestFocus();
        unityViewConfig.resume();
        unityViewConfig.setActive(true);
        SudBridgeManager bridgeManager = SudBridgeManager.instance;
        ReadyListener readyListener = new ReadyListener() {
            @Override
            public void onReady() {
                DebugLogger.log("UnityRealSudFSTAPPImpl", "onSudMGSDKGameObjectReady");
                SudLogger.d(UnityGame.TAG, "onSudMGSDKGameObjectReady");
                // The game can be destroyed between view creation and readiness, so this is
                // checked again.
                if (game.destroyed) return;
                notifyLoadGame();
            }
            /** 通知Unity游戏加载 */
            private void notifyLoadGame() {
                DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyLoadGame");
                SudLogger.d(UnityGame.TAG, "notifyLoadGame");
                // Copied into the game so that destroyMG later sends the same framework type and
                // path.
                game.unityFrameworkType = gameInfo.unityFrameworkType;
                game.gamePath = gamePath;
                String dataJson = "";
                try {
                    JSONObject data = new JSONObject();
                    data.put("mgId", game.mgId);
                    data.put("unityFrameworkType", game.unityFrameworkType);
                    data.put("gamePath", game.gamePath);
                    dataJson = data.toString();
                } catch (Exception e) {
                    SudLogger.e(UnityGame.TAG, e.toString());
                }
                game.notifyStateChange("a2ms-notify-load-game", dataJson, new LoadGameCallback(game));
            }
        };
        // SDK 对象已就绪则立即回调，否则等就绪后再回调
        if (bridgeManager.gameObjectReady) {
            readyListener.onReady();
            // Cleared so that the bridge manager stores null and the load notification is not sent
            // a second time.
            readyListener = null;
        }
        bridgeManager.readyListener = readyListener;
    }
}
