/*
 * Implements the app-side game interface on top of a UnityBridgeManager and the UnityService it
 * binds. Lifecycle calls set the manager's flags and forward pause, resume and destroy to the
 * service when one is bound. State changes are stored in the session and then sent through the
 * manager. destroyMG sets destroyed and nulls the session; after that, queries return empty
 * strings and updateCode and the load notice do nothing.
 */
package belmenex;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.nio.ByteBuffer;

import app.bridge.SdkListener;
import app.bridge.UnityBridgeManager;

import digest.SudAppState;

import gamestate.GameCommandSender;
import gamestate.GameData;

import logging.DebugLogger;

import org.json.JSONObject;

import remote.UnityService;

import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;
import tech.unity3d.core.IUnityCore;

public class SudSdkBridge implements ISudFSTAPP, SdkListener
{
    /**
     * Concatenating with an empty string leaves the simple class name, which the listeners also
     * use as their log tag.
     */
    public static final String TAG = "" + SudSdkBridge.class.getSimpleName();
    public final FrameLayout container;
    public final ISudFSMMG fsm;
    public final long contextId;
    public final UnityBridgeManager host;
    public boolean destroyed = false;
    /**
     * Declared as GameCommandSender, but every reader casts it to GameData, so it must be a
     * GameData or null.
     */
    public GameCommandSender session;

    public int unityFrameworkType = 4;
    public String gamePath = "";

    public SudSdkBridge(Activity activity, long contextId, ISudFSMMG mgCommon, FrameLayout container, GameCommandSender data)
    {
        // All fields are assigned before the UnityBridgeManager is built with this bridge as its
        // listener.
        this.container = container;
        this.contextId = contextId;
        this.fsm = mgCommon;
        this.session = data;
        // 数据初始化
        this.host = new UnityBridgeManager(activity, container, this);
    }

    /**
     * Loads unity-dex.jar from the game directory, which also serves as the optimized-dex and
     * native-library path. It instantiates UnityCoreImpl through its no-argument constructor and
     * returns its version. Any Throwable, such as a missing jar or class, yields null.
     */
    public final String getUnityVersion(String gamePath)
    {
        try
        {
            String jarPath = gamePath + File.separator + "unity-dex.jar";
            DexClassLoader dexClassLoader = new DexClassLoader(
                    jarPath, gamePath, gamePath, this.getClass().getClassLoader());
            Class<?> initClass = dexClassLoader.loadClass("tech.unity3d.core.UnityCoreImpl");
            IUnityCore unityCore = (IUnityCore) initClass.getConstructor().newInstance();
            return unityCore.getVersion();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean destroyMG()
    {
        // The destroyed guard makes repeat calls do nothing, and every call returns true.
        if (!destroyed)
        {
            destroyed = true;
            SudLogger.d(TAG, "_destroyMGInternal");
            DebugLogger.log("", "_destroyMGInternal");
            UnityBridgeManager host = this.host;
            // Pending commands, callbacks and the ready listener are cleared only while the
            // manager still points at this bridge. The running and destroyed flags are set in
            // either case.
            if (host.listener == this)
            {
                host.listener = null;
                host.pendingCommands.clear();
                host.pendingCallbacks.clear();
                host.readyListener = null;
            }
            host.isRunning = false;
            host.isDestroyed = true;
            UnityService service = host.service;
            if (service != null)
            {
                try
                {
                    // removeCallback has its own try so that a failure there still lets destroyMG
                    // and unbindService run. The outer catch lets the service reference and bound
                    // flag be reset even if those throw.
                    try
                    {
                        service.removeCallback(host.serviceCallback);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    host.service.destroyMG();
                    host.context.unbindService(host.serviceConnection);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                host.service = null;
                host.isBound = false;
            }
            String appStateTag = SudAppState.TAG;
            SudAppState.Holder.INSTANCE.activeBridges.remove(host);
            if (session != null)
            {
                // The game listener read from the session is told of the destruction only if it is
                // present; the session is then dropped.
                ISudFSMMG fsm = ((GameData) session).mgListener.get();
                if (fsm != null)
                {
                    fsm.onGameDestroyed();
                }
                session = null;
            }
        }
        return true;
    }

    @Override
    public String getGameState(String s)
    {
        // A key with no stored state gives "{}", while a null session gives "".
        if (session != null)
        {
            String state = ((GameData) session).gameStates.get(s);
            if (state == null)
            {
                return "{}";
            }
            return state;
        }
        return "";
    }

    @Override
    public View getGameView()
    {
        DebugLogger.log("", "getGameView");
        SudLogger.d(TAG, "getGameView");
        return container;
    }

    @Override
    public String getPlayerState(String userId, String state)
    {
        if (session != null)
        {
            return ((GameData) session).getPlayerState(userId, state);
        }
        return "";
    }


    @Override
    public void notifyStateChange(String state, String data, ISudListenerNotifyStateChange action)
    {
        // The data is recorded in appStates before sending, so it is kept even if the send throws.
        // The exception is printed, not rethrown. action may be null, as pauseMG and playMG pass
        // it.
        if (session != null)
        {
            ((GameData) session).appStates.put(state, data);
        }
        try
        {
            host.sendAppCustomCommandEvent(state, data, action);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseMG()
    {
        DebugLogger.log("", "pauseMG");
        SudLogger.d(TAG, "pauseMG");
        // The pause notice goes out before the service is paused and deactivated. playMG does the
        // reverse: it resumes the service first, then sends the resume notice.
        notifyStateChange("a2ms-notify-pause-game", "{}", null);
        host.isResumed = false;
        host.isAudioEnabled = false;
        UnityService service = host.service;
        if (service != null)
        {
            try
            {
                service.pause();
                host.service.setActive(false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void playMG()
    {
        DebugLogger.log("", "playMG");
        SudLogger.d(TAG, "playMG");
        host.isResumed = true;
        host.isAudioEnabled = true;

        UnityService service = host.service;
        if (service != null)
        {
            try
            {
                service.resume();
                host.service.setActive(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        notifyStateChange("a2ms-notify-resume-game", "{}", null);
    }

    @Override
    public void reloadMG()
    {

    }

    @Override
    public void pushAudio(ByteBuffer buff, int size)
    {

    }

    @Override
    public void startMG()
    {
        DebugLogger.log("", "startMG");
        SudLogger.d(TAG, "startMG");
    }

    @Override
    public void stopMG()
    {
        DebugLogger.log("", "stopMG");
        SudLogger.d(TAG, "stopMG");
    }

    @Override
    public void updateCode(String jsCode, ISudListenerNotifyStateChange action)
    {
        // After destroyMG this returns without storing the code or calling action.
        if (destroyed)
        {
            return;
        }
        if (session != null)
        {
            ((GameData) session).code = jsCode;
        }
        // The code is kept in the session and also sent in the JSON under "code". If building the
        // JSON throws, an empty string is sent instead.
        String dataJson = "";
        try
        {
            JSONObject nativeObject = new JSONObject();
            nativeObject.put("", 0);
            nativeObject.put("", "success");
            nativeObject.put("code", jsCode);
            dataJson = nativeObject.toString();
        }
        catch (Exception e)
        {
            SudLogger.e(TAG, e.toString());
        }
        notifyStateChange("a2ms-update-code", dataJson, action);
    }

}
