/*
 * Connects an Activity to a Unity player that runs in a separately bound service, and tracks the
 * service's lifecycle, the player's readiness and command round trips. It follows AppStateMonitor
 * foreground changes. It binds the service only after the game is started and while in the
 * foreground, then registers unityListener and asks for a player once connected. Unity callbacks
 * arrive on Binder threads; the two command callbacks are reposted to the UI thread, where
 * pendingCallbacks and commandResults are read and changed. App-to-game events get a fresh context
 * id whose callback waits in pendingCallbacks until Unity answers with that id; game-to-app
 * commands are marked in commandResults, forwarded to the session, and answered through
 * sendGameCustomCommandCallback.
 */
package app.bridge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;
import android.widget.FrameLayout;

import app.command.GameCommandSender;
import app.command.GameListener;
import logging.DebugLogger;
import app.display.UnityDisplayHost;
import app.game.CommandCallback;
import app.game.GameObjectReadyHandler;
import app.game.UnityGameSession;
import app.lifecycle.AppStateMonitor;
import app.lifecycle.ContextIdGenerator;
import app.unity.UnityListener;
import app.unity.UnityService;
import app.util.ErrorUtils;

import java.util.HashMap;

import org.json.JSONObject;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService;
import tech.renlefen.mgp.logger.SudLogger;

public class UnityBridgeManager implements AppStateMonitor.Listener {

    public static final String TAG = "SudMGP " + UnityBridgeManager.class.getSimpleName();

    public final FrameLayout container;
    public UnityDisplayHost playerHost;
    public Activity activity;
    /**
     * Surface handed to the service by callSetSurface and again by onUnityCreated, so a player
     * created after the surface was set still receives it.
     */
    public Surface surface;

    /**
     * Must be null or a UnityGameSession, since isSdkReady and onGameCustomCommand cast it to that
     * type.
     */
    public SdkListener sdkListener = null;

    /**
     * Supplies the ctx id for each sendAppCustomCommandEvent; Unity echoes it back so the reply
     * can be matched in pendingCallbacks.
     */
    public ContextIdGenerator contextIdGenerator = new ContextIdGenerator();

    //原本调用的原生sdk命令回调
    public final HashMap<Long, ISudListenerNotifyStateChange> pendingCallbacks = new HashMap<>();

    //收到Unity命令回复
    public final HashMap<Long, Boolean> commandResults = new HashMap<>();

    /**
     * Set true only by the game-object-ready callback in this class; both send methods return
     * early until it is true.
     */
    public boolean isGameObjectReady = false;
    /**
     * When present, it is cast to GameObjectReadyHandler and told once the game-object-ready state
     * arrives.
     */
    public GameObjectListener gameObjectListener = null;

    // 生命周期管理
    public boolean isDestroyed = false;
    /**
     * Replayed to the service in onUnityCreated, together with isAudioEnabled, so a freshly
     * created player starts paused or resumed to match.
     */
    public boolean isResumed = true;
    public boolean isAudioEnabled = true;

    /**
     * Passed unchanged to service.createPlayer.
     */
    public String playerConfig;
    /**
     * Stops createUnityPlayer from asking twice; it is refreshed from the service on each connect
     * and set true by onUnityCreated.
     */
    public boolean isPlayerReady;
    /**
     * Gate for both binding and player creation; while false, bindUnityService and
     * createUnityPlayer only log and return.
     */
    public boolean isGameStarted;

    /**
     * Unity Service代理
     */
    public UnityService service;
    /**
     * On connect it stores the service, pushes the foreground flag, learns whether a player
     * exists, registers the listener and then requests a player, in that order. On disconnect it
     * schedules a rebind.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            SudLogger.d(TAG, "onServiceConnected");
            DebugLogger.log("SudUnityMPBridgeMgr", "onServiceConnected");
            UnityService connected;
            if (binder == null) {
                connected = null;
            } else {
                // queryLocalInterface returns the object itself when the service lives in this
                // process; otherwise the raw binder is wrapped in a Proxy that makes remote calls.
                IInterface local = binder.queryLocalInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                connected = local instanceof UnityService ? (UnityService) local : new UnityService.Stub.Proxy(binder);
            }
            // The service is stored before notifyForeground, because notifyForeground reads this
            // field and returns early when it is null.
            service = connected;
            notifyForeground();
            // After a rebind the service may still hold its player, and then isPlayerReady becomes
            // true and createUnityPlayer skips creation. On RemoteException the flag keeps its
            // previous value.
            try {
                // 默认认为unity player都是未创建，那么去check一下。
                isPlayerReady = service.isCreatedUnityPlayer();
            } catch (RemoteException e) {
                SudLogger.d(TAG, "call isCreatedUnityPlayer error:" + DebugLogger.stackTraceOf(e));
                DebugLogger.log("SudUnityMPBridgeMgr", "call isCreatedUnityPlayer error:" + DebugLogger.stackTraceOf(e));
            }
            if (UnityBridgeManager.this.service == null) {
                String msg = "registerUnityListener mBinder is null";
                DebugLogger.log("SudUnityMPBridgeMgr", msg);
            } else {
                try {
                    // Registering before createUnityPlayer lets the onUnityCreated callback for
                    // the new player reach this manager.
                    UnityBridgeManager.this.service.registerUnityListener(unityListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    SudLogger.d(TAG, "callSetSurface error:" + DebugLogger.stackTraceOf(e));
                    String msg = "callSetSurface error:" + DebugLogger.stackTraceOf(e);
                    DebugLogger.log("SudUnityMPBridgeMgr", msg);
                }
            }
            // Runs after registration; all of createUnityPlayer's own checks still apply,
            // including the foreground and isPlayerReady checks.
            createUnityPlayer();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SudLogger.d(TAG, "onServiceDisconnected");
            DebugLogger.log("SudUnityMPBridgeMgr", "onServiceDisconnected");
            // Clearing the field lets bindUnityService pass its service != null check for the
            // rebind, and it makes every sender see the service as disconnected.
            service = null;

            if (!isDestroyed) {
                // 延迟后重新绑定
                ThreadUtils.postDelayedUITask(() -> {
                    if (!isDestroyed) {
                        SudLogger.d(TAG, "onServiceDisconnected delay running bindUnityService");
                        DebugLogger.log("SudUnityMPBridgeMgr", "onServiceDisconnected delay running bindUnityService");
                        bindUnityService();
                    }
                }, 2000L);
            }
        }
    };

    /**
     * 此回调运行在Binder子线程
     */
    public UnityListener unityListener = new UnityListener.Stub() {
        @Override
        public void onUnityCreated() {
            // Runs on a Binder thread, not the UI thread.
            DebugLogger.log("SudUnityMPBridgeMgr", "onUnityCreated");
            SudLogger.d(TAG, "onUnityCreated");
            // Set before the isDestroyed check, so the flag reflects the created player even after
            // teardown.
            isPlayerReady = true;
            if (isDestroyed) {
                return;
            }

            if (service == null) {
                return;
            }

            // Replays pause state, audio and surface in that order; an exception from any call
            // skips the ones after it.
            try {
                // 通知前后台
                if (isResumed) {
                    service.resume();
                } else {
                    service.pause();
                }

                // 设置Audio
                service.setAudioEnabled(isAudioEnabled);

                // 补充设置Surface的逻辑
                service.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAppCustomCommandEventCallback(final long ctxId, final String state, final String dataJson) {
            // Reposted to the UI thread so pendingCallbacks is touched on the same thread as
            // sendAppCustomCommandEvent.
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    String msg = "onAppCustomCommandEventCallback ctxId = " + ctxId + ", state = " + state + ", dataJson = " + dataJson;
                    SudLogger.d(TAG, msg);
                    DebugLogger.log("SudUnityMPBridgeMgr", msg);

                    // When the session is not ready, the waiting callback is left in
                    // pendingCallbacks.
                    if (!isSdkReady()) {
                        return;
                    }


                    // 移除回调
                    ISudListenerNotifyStateChange callback = pendingCallbacks.get(ctxId);
                    // Removing the entry means each ctx id fires at most once; an unknown or
                    // already answered id finds null and does nothing. The state value is only
                    // logged, and any match calls onSuccess with dataJson.
                    pendingCallbacks.remove(ctxId);

                    if (callback != null) {
                        callback.onSuccess(dataJson);
                    }
                }
            });

        }

        @Override
        public void onGameCustomCommand(final long ctxId, final String cmd, final String param, final String state, final String dataJson) {
            // Also reposted to the UI thread, where commandResults and the session are read.
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    SudLogger.d(TAG, "onGameCustomCommand ctxId = " + ctxId + ", cmd = " + cmd + ", param = " + param + ", state = " + state + ", dataJson = " + dataJson);
                    DebugLogger.log("SudUnityMPBridgeMgr", "onGameCustomCommand"
                            + DebugLogger.format("ctxId", ctxId)
                            + DebugLogger.format("cmd", cmd)
                            + DebugLogger.format("param", param)
                            + DebugLogger.format("state", state)
                            + DebugLogger.format("dataJson", dataJson));
                    // unity 通知GameObject初始化完成事件
                    if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                        // The ready state is handled before the isSdkReady check, so readiness is
                        // recorded even before the session has a handle.
                        String msg = "notifySudMGSDKGameObjectReady";
                        DebugLogger.log("SudUnityMPBridgeMgr", msg);
                        SudLogger.d(TAG, msg);

                        isGameObjectReady = true;

                        //若有listener则通知
                        if (gameObjectListener != null) {
                            ((GameObjectReadyHandler) gameObjectListener).onGameObjectReady();
                        }
                        return;
                    }
                    if (!isSdkReady()) {
                        DebugLogger.log("SudUnityMPBridgeMgr", "error onGameCustomCommand checkMG  _sudUnityBridgeListener:" + sdkListener + "  ctxId:" + ctxId);
                        SudLogger.w(TAG, "please call init");
                        return;
                    }

                    // Marks the ctx id as awaiting a reply, for example 42 → TRUE;
                    // sendGameCustomCommandCallback replies only to ids marked here.
                    commandResults.put(ctxId, Boolean.TRUE);

                    if (sdkListener != null) {
                        UnityGameSession session = (UnityGameSession) sdkListener;
                        // A destroyed session receives nothing, but its ctx id stays marked in
                        // commandResults.
                        if (!session.destroyed) {
                            GameListener commandListener = session.commandListener;
                            if (commandListener != null) {
                                // CommandCallback carries the ctx id, state and session id so that
                                // the game's reply can be matched to this command.
                                CommandCallback commandCallback = new CommandCallback(ctxId, state, session.sessionId);
                                ((GameCommandSender) commandListener).sendGameCommand(cmd, param, state, dataJson, commandCallback);
                            }
                        }
                    }

                }
            });

        }

    };

    /**
     * Display-change registration starts here; binding waits until isGameStarted is set and a
     * display change or rebind calls bindUnityService.
     */
    public UnityBridgeManager(Activity activity, FrameLayout container, SdkListener listener) {
        this.activity = activity;
        this.container = container;
        this.sdkListener = listener;

        registerListener();
    }

    /**
     * 将当前Surface设置给Unity Service
     */
    public static void callSetSurface(UnityBridgeManager manager) {
        // Without a service the surface is not sent now, but the field still holds it for
        // onUnityCreated to send later.
        UnityService service = manager.service;
        if (service == null) {
            String msg = "callSetSurface mBinder is null";
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }
        try {
            service.setSurface(manager.surface);
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callSetSurface error:" + DebugLogger.stackTraceOf(e));
            DebugLogger.log("SudUnityMPBridgeMgr", "callSetSurface error:" + DebugLogger.stackTraceOf(e));
        }
    }

    @Override
    public void onAppDisplayChanged(AppStateMonitor.DisplayState displayState) {
        String msg = "onAppDisplayChanged:" + displayState;
        DebugLogger.log("SudUnityMPBridgeMgr", msg);
        SudLogger.d(TAG, "onAppDisplayChanged:" + displayState);
        // Every display change updates the service's foreground flag first; foreground changes
        // then also try to bind and to create a player.
        notifyForeground();
        if (isForeground()) {
            // Both calls return early when the service is already bound or the player is already
            // ready.
            bindUnityService();
            createUnityPlayer();
        }
    }

    /**
     * 前后台判断条件
     *
     * @return 是否是前台
     */
    public final boolean isForeground() {
        // UNKNOW counts as foreground, so binding is allowed before the monitor has reported any
        // state.
        AppStateMonitor.DisplayState displayState = AppStateMonitor.Holder.INSTANCE.displayState;
        return displayState == AppStateMonitor.DisplayState.RESUME
                || displayState == AppStateMonitor.DisplayState.UNKNOW;
    }

    /**
     * 通知前后台
     */
    public final void notifyForeground() {
        // setForeground receives isForeground(), so RESUME or UNKNOW gives true and any other
        // state gives false.
        if (service == null) {
            String msg = "callIsForeground but mBinder is null";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }

        try {
            service.setForeground(isForeground());
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callIsForeground error:" + DebugLogger.stackTraceOf(e));
            DebugLogger.log("SudUnityMPBridgeMgr", "callIsForeground error:" + DebugLogger.stackTraceOf(e));
        }
    }

    /**
     * 绑定Unity Service
     */
    public final void bindUnityService() {
        // Returns early when already bound, torn down, or not started; a rebind after a disconnect
        // passes because onServiceDisconnected cleared service.
        if (service != null || isDestroyed || !isGameStarted) {
            String msg = "bindUnityService intecept mBinder:" + service + " _isCalledDestroyMG:" + isDestroyed + " isCallStartGame:" + isGameStarted;
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }
        if (!isForeground()) {
            SudLogger.d(TAG, "bindUnityService not the foreground");
            DebugLogger.log("SudUnityMPBridgeMgr", "bindUnityService not the foreground");
            return;
        }
        SudLogger.d(TAG, "bindUnityService");
        DebugLogger.log("SudUnityMPBridgeMgr", "bindUnityService");
        // startService comes before bindService so the service is also started, not only bound;
        // BIND_AUTO_CREATE creates it if it is not running.
        Intent intent = new Intent(activity, SudUnityService.class);
        this.activity.startService(intent);
        this.activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final boolean isSdkReady() {
        // Ready means a UnityGameSession with a nonzero handle.
        return sdkListener != null && ((UnityGameSession) sdkListener).handle != 0L;
    }


    /**
     * 开始创建Unity Player
     */
    public final void createUnityPlayer() {
        // Checks run in order: started, bound, foreground, not destroyed, no player yet. The
        // player's creation is reported later through onUnityCreated.
        if (!isGameStarted) {
            String msg = "callCreateUnityPlayer but no call startGame";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }
        if (service == null) {
            String msg = "callCreateUnityPlayer but mBinder is null";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }
        // 不在前台
        if (!isForeground()) {
            String msg = "callCreateUnityPlayer not the foreground";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }

        if (isDestroyed) {
            String msg = "callCreateUnityPlayer but _isCalledDestroyMG";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }

        if (isPlayerReady) {
            String msg = "callCreateUnityPlayer but UnityPlayer is Ready";
            SudLogger.d(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }

        try {
            // On an exception isPlayerReady stays false, so the next connect or foreground change
            // tries again.
            service.createPlayer(playerConfig);
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callCreateUnityPlayer error:" + DebugLogger.stackTraceOf(e));
            DebugLogger.log("SudUnityMPBridgeMgr", "callCreateUnityPlayer error:" + DebugLogger.stackTraceOf(e));
        }
    }


    /**
     * 注册生命周期监听
     */
    public final void registerListener() {
        AppStateMonitor monitor = AppStateMonitor.Holder.INSTANCE;
        // Removing before adding means a second call does not add a second entry for this manager.
        monitor.listeners.remove(this);
        monitor.listeners.add(this);
    }

    public void sendGameCustomCommandCallback(long ctxId, boolean isSucceed, String state, String dataJson) throws RemoteException {
        // 该方法必须在主线程中调用
        SudLogger.d(TAG, "sendGameCustomCommandCallback:" + ctxId);
        // Off the UI thread this only logs an error and then continues.
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }

        if (!isGameObjectReady) {
            String msg = "SudMGSDK GameObject not ready";
            SudLogger.w(TAG, msg);
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }
        if (!isSdkReady()) {
            String msg = "please call init";
            SudLogger.w(TAG, msg);

            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            return;
        }

        // The entry is taken and removed, so each ctx id gets one reply at most; an id never
        // marked by onGameCustomCommand, or already answered, returns silently.
        Boolean value = commandResults.get(ctxId);
        commandResults.remove(ctxId);
        if (value == null || !value) {
            return;
        }

        String data = "";
        try {
            // Unity receives a JSON object such as
            // {"ctx_id":42,"is_success":true,"state":...,"data_json":...}.
            JSONObject json = new JSONObject();
            json.put("ctx_id", ctxId);
            json.put("is_success", isSucceed);
            json.put("state", state);
            json.put("data_json", dataJson);
            data = json.toString();
        } catch (Exception e) {
        }
        // 调用GameObject消息
        callUnitySendMessage("SudMGSDK", "OnGameCustomCommandCallback", data);
    }

    /**
     * With no service the message is dropped silently; a RemoteException from sendMessage reaches
     * the caller.
     */
    public void callUnitySendMessage(String gameObjectName, String callFuncName, String param) throws RemoteException {
        if (service == null) {
            return;
        }
        DebugLogger.log("SudUnityMPBridgeMgr", "callUnitySendMessage data:" + param);
        service.sendMessage(gameObjectName, callFuncName, param);
    }

    public void sendAppCustomCommandEvent(String state, String dataJson, ISudListenerNotifyStateChange change) throws RemoteException {
        // 该方法必须在主线程中调用
        SudLogger.d(TAG, "sendAppCustomCommandEvent");
        // As in sendGameCustomCommandCallback, a call off the UI thread only logs.
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }

        // Each refusal below reports through change.onFailure with code -1 and a message, or only
        // logs a warning when no callback is given.
        if (!isGameObjectReady) {
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            String msg = "sendAppCustomCommandEvent GameObjectNotReady!!! state:" + state + "  dataJson:" + dataJson;
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            if (change != null) {
                change.onFailure(-1, ErrorUtils.ReflectionHelper.createError(-1, "SudMGSDK GameObject not ready"));
            } else {
                SudLogger.w(TAG, "SudMGSDK GameObject not ready");
            }
            return;
        }
        if (!isSdkReady()) {
            String msg = "error sendAppCustomCommandEvent checkMG  _sudUnityBridgeListener:" + sdkListener + "  state:" + state + "  dataJson:" + dataJson;
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            if (change != null) {
                change.onFailure(-1, ErrorUtils.ReflectionHelper.createError(-1, "please call init"));
            } else {
                SudLogger.w(TAG, "please call init");
            }
            return;
        }

        if (service == null) {
            String msg = "sendAppCustomCommandEvent unity service not connected  state:" + state + "  dataJson:" + dataJson;
            DebugLogger.log("SudUnityMPBridgeMgr", msg);
            if (change != null) {
                change.onFailure(-1, ErrorUtils.ReflectionHelper.createError(-1, "unity service not connected"));
            } else {
                SudLogger.w(TAG, "unity service not connected");
            }
            return;
        }

        // For example, if next() returns 7, the callback waits under key 7 until
        // onAppCustomCommandEventCallback receives ctxId 7.
        long ctxId = contextIdGenerator.next();

        // 保存回调
        if (change != null) {
            // Stored before sending, so the callback is already in the map when Unity's reply is
            // handled.
            pendingCallbacks.put(ctxId, change);
        }
        String data = "";
        try {
            JSONObject json = new JSONObject();
            json.put("ctx_id", ctxId);
            json.put("state", state);
            json.put("data_json", dataJson);
            data = json.toString();
        } catch (Exception e) {
        }
        // 调用GameObject消息
        try {
            // The payload looks like {"ctx_id":7,"state":...,"data_json":...}.
            callUnitySendMessage("SudMGSDK", "OnAppCustomCommandEvent", data);
        } catch (RemoteException e) {
            // Without a callback the RemoteException goes to the caller. With one, the entry is
            // removed and onFailure is called instead, so the failure is reported only once.
            if (change == null) {
                throw e;
            }
            pendingCallbacks.remove(ctxId);
            change.onFailure(-1, ErrorUtils.ReflectionHelper.createError(-1, "send message failed"));
        }
    }

}
