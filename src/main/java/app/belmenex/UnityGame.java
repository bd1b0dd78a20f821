/*
 * Runs one Unity-based mini game inside a host FrameLayout and talks to its SudMGSDK object
 * through JSON commands. Host calls such as pause, resume, code updates and destroy become state
 * notifications in notifyStateChange. That method records each key's latest data in GameDataImpl
 * and, when the bridge manager is ready and checkMG passes, stores the callback under a fresh
 * context id and sends the command through UnityViewConfig. destroyMG tears everything down once,
 * guarded by the destroyed flag.
 */
package app.belmenex;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import bridge.SudBridge;
import bridge.SudBridgeManager;

import com.unity3d.player.UnityPlayer;

import dalvik.system.DexClassLoader;

import download.SudResult;

import gamedata.GameData;
import gamedata.GameDataImpl;

import java.io.File;
import java.nio.ByteBuffer;

import logging.DebugLogger;

import org.json.JSONObject;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;
import tech.unity3d.core.IUnityCore;

import sudcore.engine.unity.runtime.player.impl.single.view.ReflectiveUnityPlayer;

import unityview.UnityViewConfig;

/** Unity 游戏 */
public class UnityGame implements ISudFSTAPP, SudBridge {

    /**
     * Log tag also used by the callback and ready-handler classes.
     */
    public final static String TAG = "SudMGP " + UnityGame.class.getSimpleName();

    public final long mgId;
    public final ISudFSMMG fsmmg;
    public final FrameLayout container;
    public final Activity activity;

    /**
     * Set once by destroyMG; updateCode and the ready handler check it so that work after teardown
     * is skipped.
     */
    public boolean destroyed = false;
    /**
     * Every use casts this to GameDataImpl. destroyMG sets it to null, after which the state
     * getters return an empty string.
     */
    public GameData gameData;
    public View gameView;
    /**
     * Holds this default until notifyLoadGame copies the GameInfo value; this field and gamePath
     * are both echoed in the destroy payload.
     */
    public int unityFrameworkType = 4;
    public String gamePath = "";

    public UnityGame(Activity activity, long mgId, ISudFSMMG fsmmg, FrameLayout container, GameData data) {
        this.activity = activity;
        this.container = container;
        this.mgId = mgId;
        this.fsmmg = fsmmg;
        gameData = data;
    }

    @Override
    public boolean destroyMG() {
        // A second call skips all of this and still returns true.
        if (!destroyed) {
            destroyed = true;
            SudLogger.d(TAG, "_destroyMGInternal");
            DebugLogger.log("UnityRealSudFSTAPPImpl", "_destroyMGInternal");
            // Stays empty if building the JSON throws, and the destroy notice is then sent with an
            // empty string.
            String dataJson = "";
            DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyDestroyGame");
            SudLogger.d(TAG, "notifyDestroyGame");
            try {
                JSONObject data = new JSONObject();
                data.put("mgId", mgId);
                data.put("unityFrameworkType", unityFrameworkType);
                data.put("gamePath", gamePath);
                dataJson = data.toString();
            } catch (Exception e) {
                SudLogger.e(TAG, e.toString());
            }
            DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyDestroyGame kApp2MgStateNotifyDestroyGame");
            SudLogger.d(TAG, "notifyDestroyGame kApp2MgStateNotifyDestroyGame");
            SudBridgeManager bridgeManager = SudBridgeManager.instance;
            // Pending callbacks are cleared only when this game is the bound bridge, and before
            // the destroy notice, so the DestroyGameCallback registered next is kept.
            if (bridgeManager.bridge == this) {
                bridgeManager.callbacks.clear();
            }
            // Sent before the bridge manager is unbound below; a failure is only logged by
            // DestroyGameCallback.
            notifyStateChange("a2ms-notify-destroy-game", dataJson, new DestroyGameCallback(this));
            UnityViewConfig unityViewConfig = UnityViewConfig.instance;
            container.getViewTreeObserver().removeOnWindowFocusChangeListener(unityViewConfig);
            // 解除与桥接管理器的绑定
            // Unbinds only if this game is still the bound bridge, so another game's bridge,
            // callbacks and handles stay intact.
            if (bridgeManager.bridge == this) {
                bridgeManager.bridge = null;
                bridgeManager.stateHandles.clear();
                bridgeManager.readyListener = null;
            }
            // 还原 Unity 播放器原来的 Context
            ReflectiveUnityPlayer player = unityViewConfig.unityPlayer;
            if (player != null) {
                player.setContextByReflect(unityViewConfig.originalContext);
                unityViewConfig.originalContext = null;
            }
            unityViewConfig.setActive(false);
            // The same player is read again as a UnityPlayer so it can be paused before release.
            UnityPlayer unityPlayer = unityViewConfig.unityPlayer;
            if (unityPlayer != null) {
                unityPlayer.pause();
            }
            unityViewConfig.release();
            // onGameDestroyed fires only while the reference held by GameDataImpl still yields the
            // ISudFSMMG.
            if (gameData != null) {
                ISudFSMMG mg = ((GameDataImpl) gameData).fsmmgRef.get();
                if (mg != null) mg.onGameDestroyed();
                gameData = null;
            }
        }
        return true;
    }

    @Override
    public String getGameState(String key) {
        // An unknown key gives "{}", while a game with no data gives an empty string, so callers
        // can tell the two apart.
        if (gameData != null) {
            String data = ((GameDataImpl) gameData).gameStates.get(key);
            return data == null ? "{}" : data;
        }
        return "";
    }

    @Override
    public View getGameView() {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "Unity runtime");
        SudLogger.d(TAG, "Unity runtime");
        // Returns the host container, not the Unity view that the ready handler adds into it.
        return container;
    }

    @Override
    public String getPlayerState(String userID, String key) {
        if (gameData != null) {
            return ((GameDataImpl) gameData).getPlayerState(userID, key);
        }
        return "";
    }

    @Override
    public void notifyStateChange(String key, String data, ISudListenerNotifyStateChange callback) {
        // The latest data per key is recorded before any readiness check, so it is kept even when
        // sending fails.
        if (gameData != null) {
            ((GameDataImpl) gameData).notifiedStates.put(key, data);
        }
        SudBridgeManager bridgeManager = SudBridgeManager.instance;
        String bridgeTag = SudBridgeManager.TAG;
        SudLogger.d(bridgeTag, "sendAppCustomCommandEvent");
        // Only logs when called off the main thread; the call still proceeds.
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(bridgeTag, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }
        String errMsg;
        // Before the SDK object is ready, a callback receives onFailure(-1, ...) with the
        // formatted error; without a callback the message is only logged as a warning at the end.
        if (!bridgeManager.gameObjectReady) {
            DebugLogger.log("SudUnityBridgeMgr",
                    "error sendAppCustomCommandEvent _sudMGSDKGameObjectReady state:" + key + "  dataJson:" + data);
            errMsg = "SudMGSDK GameObject not ready";
            if (callback != null) {
                callback.onFailure(-1, SudResult.ReflectionHelper.formatResult(-1, errMsg));
                return;
            }
        } else {
            if (bridgeManager.checkMG()) {
                // Each command gets a new context id, and the callback is stored under it in
                // bridgeManager.callbacks.
                long ctxId = bridgeManager.idGenerator.nextId();
                if (callback != null) {
                    bridgeManager.callbacks.put(ctxId, callback);
                }
                String command = "";
                // The JSON holds ctx_id, state and data_json. For example, pauseMG sends the state
                // a2ms-notify-pause-game with data_json "{}". If building the JSON fails, an empty
                // command is sent.
                try {
                    JSONObject json = new JSONObject();
                    json.put("ctx_id", ctxId);
                    json.put("state", key);
                    json.put("data_json", data);
                    command = json.toString();
                } catch (Exception e) {
                    // 构造失败时发送空命令
                }
                UnityViewConfig.instance.sendMessage("SudMGSDK", "OnAppCustomCommandEvent", command);
                return;
            }
            // When checkMG fails, handling matches the not-ready case but uses the message "please
            // call init".
            DebugLogger.log("SudUnityBridgeMgr",
                    "error sendAppCustomCommandEvent checkMG  _sudUnityBridgeListener:" + bridgeManager.bridge + "  state:" + key
                    + "  dataJson:" + data);
            errMsg = "please call init";
            if (callback != null) {
                callback.onFailure(-1, SudResult.ReflectionHelper.formatResult(-1, errMsg));
                return;
            }
        }
        SudLogger.w(bridgeTag, errMsg);
    }

    @Override
    public void pauseMG() {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "pauseMG");
        SudLogger.d(TAG, "pauseMG");
        String pause = "a2ms-notify-pause-game";
        // Notifies the game first and then pauses the player; playMG uses the opposite order,
        // resuming first and then notifying.
        notifyStateChange(pause, "{}", null);
        UnityPlayer unityPlayer = UnityViewConfig.instance.unityPlayer;
        if (unityPlayer != null) {
            unityPlayer.pause();
        }
    }

    @Override
    public void playMG() {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "playMG");
        SudLogger.d(TAG, "playMG");
        UnityViewConfig.instance.resume();
        String resume = "a2ms-notify-resume-game";
        notifyStateChange(resume, "{}", null);
    }

    /**
     * Audio pushing and reloading do nothing here.
     */
    @Override
    public void pushAudio(ByteBuffer buff, int size) {}

    @Override
    public void reloadMG() {}

    @Override
    public void startMG() {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "startMG");
        SudLogger.d(TAG, "startMG");
        // Only resumes the Unity view; unlike playMG, it sends no notification.
        UnityViewConfig.instance.resume();
    }

    @Override
    public void stopMG() {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "stopMG");
        SudLogger.d(TAG, "stopMG");
    }

    @Override
    public void updateCode(String code, ISudListenerNotifyStateChange callback) {
        // Ignored after destroy. Otherwise the code is stored in GameDataImpl and sent as ret_code
        // 0, ret_msg success and code under a2ms-update-code.
        if (destroyed) return;
        if (gameData != null) ((GameDataImpl) gameData).gameCode = code;
        String data = "";
        try {
            JSONObject json = new JSONObject();
            json.put("ret_code", 0);
            json.put("ret_msg", "success");
            json.put("code", code);
            data = json.toString();
        } catch (Exception e) {
            SudLogger.e(TAG, e.toString());
        }
        notifyStateChange("a2ms-update-code", data, callback);
    }

    /**
     * Loads unity-dex.jar from localDir with a DexClassLoader that also uses localDir as its
     * output and native library directory. It then creates UnityCoreImpl through its public no-arg
     * constructor and returns its version; any Throwable is printed and yields null.
     */
    public final String getUnityVersion(String localDir) {
        try {
            String jarPath = localDir + File.separator + "unity-dex.jar";
            ClassLoader loader = new DexClassLoader(jarPath, localDir, localDir, getClass().getClassLoader());
            Class<?> cls = loader.loadClass("tech.unity3d.core.UnityCoreImpl");
            IUnityCore core = (IUnityCore) cls.getConstructor().newInstance();
            return core.getVersion();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
