/*
 * Hosts a Unity player in this service's process and exposes it to clients through the
 * UnityService binder stub. A client calls createUnityPlayer, which launches
 * SudUnityMPPlayerActivity; the activity hands back a ReflectiveUnityMPPlayer through a listener,
 * and the service stores it in mUnityPlayer and tells every registered callback. Most binder calls
 * are posted to mHandler so that player work runs on the service's main thread; surface, focus,
 * pause, resume and input calls do nothing while the player is null. Custom command events from
 * UnityGameCustomCommandHandler are broadcast to the registered callbacks. destroyMG stops the
 * service, destroys the player and kills the process.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import sudcore.engine.unity.runtime.player.impl.multi.view.ReflectiveUnityMPPlayer;

import java.lang.reflect.Method;

import logging.DebugLogger;

import support.TagUtils;

import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;
import tech.renlefen.mgp.logger.SudLogger;

import ipc.UnityService;
import ipc.UnityServiceCallback;

public class SudUnityService extends Service implements UnityGameCustomCommandHandler.IUnityGameCustomCommandListener {

    private static final String _TAG = "SudMGP " + SudUnityService.class.getSimpleName();
    /**
     * Set only by onUnityViewCreated; it stays null until the activity reports its player view,
     * and each use in this class checks for null first.
     */
    public ReflectiveUnityMPPlayer mUnityPlayer;
    /**
     * Saved when createUnityPlayer runs, so that checkActivityState can start the activity again
     * with the same library path.
     */
    private String mCorePath;
    /**
     * Built during service construction, so it is bound to the main looper; binder methods arrive
     * on binder threads and post their work here.
     */
    private Handler mHandler = new Handler();
    /**
     * Assigned in onCreate and cleared in onDestroy, so getInstance returns null before creation
     * and after destruction.
     */
    private static SudUnityService sSudUnityService;
    /**
     * Written directly on the calling binder thread in setForeground and read later by
     * checkActivityState on the handler.
     */
    private boolean isForeground;
    /**
     * The pid is read when the service object is constructed, and destroyForcefully passes it to
     * killProcess.
     */
    private int mMyPid = android.os.Process.myPid();
    /**
     * Set to true by destroyMG and never reset, so after a destroy request checkActivityState
     * never starts the activity again.
     */
    private boolean isCallDestroy;

    public static SudUnityService getInstance() {
        return sSudUnityService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLogger.Config config = DebugLogger.getConfig();
        config.tag = TagUtils.matches("SudMGP") ? "util" : "SudMGP";
        SudLogger.d(_TAG, "onCreate pid:" + mMyPid);
        DebugLogger.log(FILE_TAG, "onCreate");
        sSudUnityService = this;
        // Registers this service so that the two custom command callbacks at the end of the class
        // receive events.
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        SudLogger.d(_TAG, "onBind");
        DebugLogger.log(FILE_TAG, "onBind");
        // Every bind returns the same stub, so all clients share one player and one listener list.
        return mStub;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SudLogger.d(_TAG, "onStartCommand");
        DebugLogger.log(FILE_TAG, "onStartCommand");
        // With START_NOT_STICKY the system does not recreate the service after killing its
        // process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        DebugLogger.log(FILE_TAG, "onDestroy");
        sSudUnityService = null;
    }

    /**
     * RemoteCallbackList holds client callbacks by binder and drops an entry when the client's
     * process dies.
     */
    private RemoteCallbackList<UnityServiceCallback> mListenerList = new RemoteCallbackList<>();

    /**
     * finishBroadcast sits in finally because a second beginBroadcast fails while a broadcast is
     * open. A RemoteException from one callback ends the loop and skips the remaining listeners;
     * the caller catches it.
     */
    private void notifyOnUnityCreated() throws RemoteException {
        final int N = (mListenerList.beginBroadcast());
        try {
            for (int i = 0; i < N; i++) {
                UnityServiceCallback l = mListenerList.getBroadcastItem(i);
                if (null != l) {
                    l.onUnityCreated();
                }
            }
        } finally {
            mListenerList.finishBroadcast();
        }
    }

    private static final String FILE_TAG = "SudUnityService";
    private UnityService.Stub mStub = new UnityService.Stub() {
        @Override
        public void createUnityPlayer(String corePath) {
            SudLogger.d(_TAG, "createUnityPlayer corePath:" + corePath);
            DebugLogger.log(FILE_TAG, "createUnityPlayer corePath:" + corePath);
            // Runs on a binder thread, so starting the activity is posted to the handler.
            mHandler.post(() -> startUnityPlayer(corePath));
        }

        private void startUnityPlayer(String corePath) {
            mCorePath = corePath;
            // If a player already exists, listeners are told again right away; otherwise the
            // activity is launched.
            intentStartUnityPlayerActivity(corePath);
        }

        @Override
        public void setForeground(boolean isForeground) {
            // The flag is written before the post, so checks already queued on the handler read
            // the new value.
            SudUnityService.this.isForeground = isForeground;
            mHandler.post(() -> onForegroundChanged(isForeground));
        }

        private void onForegroundChanged(boolean isForeground) {
            SudLogger.d(_TAG, "onForegroundChange:" + isForeground);
            DebugLogger.log(FILE_TAG, "onForegroundChange:" + isForeground);
            // Coming to the foreground can relaunch the activity when it is gone but the player
            // still exists.
            checkActivityState();
        }

        @Override
        public void setSurface(Surface surface) {
            mHandler.post(() -> applySurface(surface));
        }

        private void applySurface(Surface surface) {
            SudLogger.d(_TAG, "setSurface:" + surface);
            DebugLogger.log(FILE_TAG, "setSurface" + surface);
            if (mUnityPlayer != null) {
                try {
                    // Looks up UnityPlayer's declared method updateDisplayInternal(int, Surface)
                    // by reflection and calls it on the player with 0 as the first argument; any
                    // lookup or invocation failure is logged and not rethrown.
                    Method updateDisplayInternalMethod = UnityPlayer.class.getDeclaredMethod("updateDisplayInternal", int.class, Surface.class);
                    updateDisplayInternalMethod.setAccessible(true);
                    Object result = updateDisplayInternalMethod.invoke(mUnityPlayer, 0, surface);
                    SudLogger.d(ReflectiveUnityMPPlayer.TAG, "callUpdateDisplayInternal:" + result);
                    DebugLogger.log("SudMPUnityPlayer", "callUpdateDisplayInternal:" + result);
                } catch (Exception e) {
                    SudLogger.e(ReflectiveUnityMPPlayer.TAG, "异常 callUpdateDisplayInternal:" + DebugLogger.stackTraceOf(e));
                    DebugLogger.log("SudMPUnityPlayer", "异常 callUpdateDisplayInternal:" + DebugLogger.stackTraceOf(e));
                }
            }
        }

        @Override
        public void notifySurfaceChanged() {
            mHandler.post(() -> onSurfaceChanged());
        }

        private void onSurfaceChanged() {
            SudLogger.d(_TAG, "onSurfaceChanged");
            DebugLogger.log(FILE_TAG, "onSurfaceChanged");
            if (mUnityPlayer != null) {
                try {
                    // Calls UnityPlayer's declared no-argument sendSurfaceChangedEvent by
                    // reflection; failures are only logged.
                    Method sendSurfaceChangedEventMethod = UnityPlayer.class.getDeclaredMethod("sendSurfaceChangedEvent");
                    sendSurfaceChangedEventMethod.setAccessible(true);
                    sendSurfaceChangedEventMethod.invoke(mUnityPlayer);
                    SudLogger.d(ReflectiveUnityMPPlayer.TAG, "sendSurfaceChangedEvent");
                    DebugLogger.log("SudMPUnityPlayer", "sendSurfaceChangedEvent");
                } catch (Exception e) {
                    SudLogger.e(ReflectiveUnityMPPlayer.TAG, "异常 sendSurfaceChangedEvent:" + DebugLogger.stackTraceOf(e));
                    DebugLogger.log("SudMPUnityPlayer", "异常 sendSurfaceChangedEvent:" + DebugLogger.stackTraceOf(e));
                }
            }
        }

        @Override
        public void windowFocusChanged(boolean hasFocus) {
            mHandler.post(() -> onWindowFocusChanged(hasFocus));
        }

        private void onWindowFocusChanged(boolean hasFocus) {
            SudLogger.d(_TAG, "windowFocusChanged:" + hasFocus);
            DebugLogger.log(FILE_TAG, "windowFocusChanged:" + hasFocus);
            if (mUnityPlayer != null) {
                mUnityPlayer.windowFocusChanged(hasFocus);
            }
        }

        @Override
        public void pause() {
            mHandler.post(() -> pausePlayer());
        }

        private void pausePlayer() {
            SudLogger.d(_TAG, "pause");
            DebugLogger.log(FILE_TAG, "pause");
            if (mUnityPlayer != null) {
                mUnityPlayer.pause();
            }
        }

        @Override
        public void resume() {
            mHandler.post(() -> resumePlayer());
        }

        private void resumePlayer() {
            SudLogger.d(_TAG, "resume");
            DebugLogger.log(FILE_TAG, "resume");
            if (mUnityPlayer != null) {
                mUnityPlayer.resume();
            }
        }

        @Override
        public boolean isUnityPlayerCreated() {
            // Answered on the binder thread without posting, so it can report false for a short
            // time after the player view is set.
            return (mUnityPlayer != null);
        }

        @Override
        public void unitySendMessage(String gameObject, String methodName, String message) {
            DebugLogger.log(FILE_TAG, "unitySendMessage data:" + message);
            // Not posted and not checked against mUnityPlayer; the static Unity call runs directly
            // on the binder thread.
            UnityPlayer.UnitySendMessage(gameObject, methodName, message);
        }

        @Override
        public boolean injectKeyEvent(KeyEvent event) {
            // Key and motion events go to the player on the binder thread; without a player they
            // count as not handled.
            if (mUnityPlayer != null)
                return mUnityPlayer.injectEvent(event);
            return false;
        }

        @Override
        public boolean injectMotionEvent(MotionEvent event) {
            if (mUnityPlayer != null)
                return mUnityPlayer.injectEvent(event);
            return false;
        }

        @Override
        public void registerListener(UnityServiceCallback listener) {
            // RemoteCallbackList ignores a second registration of the same binder; unregistering
            // first makes it replace the old entry. For example, registering listener A twice
            // leaves a count of 1.
            unregisterListener(listener);
            mListenerList.register(listener);
            // The current listener count is read only for the log.
            int N = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "registerListener listener size = " + N);
            DebugLogger.log(FILE_TAG, "registerListener listener size = " + N);
        }

        @Override
        public void unregisterListener(UnityServiceCallback listener) {
            mListenerList.unregister(listener);
            int N = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "unregisterListener listener size = " + N);
            DebugLogger.log(FILE_TAG, "unregisterListener listener size = " + N);
        }

        @Override
        public void destroyMG() {
            // Set before the post, so a checkActivityState that is already queued sees it and does
            // not start the activity.
            isCallDestroy = true;
            mHandler.post(() -> destroyForcefully());
        }

        private void destroyForcefully() {
            try {
                SudLogger.d(_TAG, "destroyMG");
                DebugLogger.log(FILE_TAG, "destroyMG");
                // Stops the service before destroying the player; the process is killed in finally
                // even if the player teardown throws.
                stopSelf();
                if (mUnityPlayer != null) {
                    mUnityPlayer.pause();
                    // The player is paused and loses focus before destroy is called.
                    mUnityPlayer.windowFocusChanged(false);
                    ReflectiveUnityMPPlayer player = mUnityPlayer;
                    SudLogger.d(ReflectiveUnityMPPlayer.TAG, "forceDestroy");
                    DebugLogger.log("SudMPUnityPlayer", "forceDestroy");
                    // forceDestroyed is set on the player before destroy() runs.
                    player.forceDestroyed = true;
                    player.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, "error destroyMG:" + DebugLogger.stackTraceOf(e));
                DebugLogger.log(FILE_TAG, "error destroyMG:" + DebugLogger.stackTraceOf(e));
            } finally {
                android.os.Process.killProcess(mMyPid);
            }
        }
    };

    /**
     * 检查是否需要开Activity
     */
    private void checkActivityState() {
        // Starts the activity only when a player exists, no destroy was requested, the client is
        // in the foreground and SudUnityMPPlayerActivity.isCreated is false. For example, after
        // the activity is destroyed with isForeground true, it is started again.
        if (mUnityPlayer == null) {
            SudLogger.d(_TAG, "checkActivityState mUnityPlayer is null");
            DebugLogger.log(FILE_TAG, "checkActivityState mUnityPlayer is null");
            return;
        }
        if (isCallDestroy) {
            SudLogger.d(_TAG, "checkActivityState isCallDestroy");
            DebugLogger.log(FILE_TAG, "checkActivityState isCallDestroy");
            return;
        }
        if (!isForeground) {
            SudLogger.d(_TAG, "checkActivityState but no foreground");
            DebugLogger.log(FILE_TAG, "checkActivityState but no foreground");
            return;
        }
        if (SudUnityMPPlayerActivity.isCreated) {
            SudLogger.d(_TAG, "checkActivityState activity is running");
            DebugLogger.log(FILE_TAG, "checkActivityState activity is running");
            return;
        }
        // Uses the saved mCorePath, which is the path from the last createUnityPlayer call.
        startUnityPlayerActivity(mCorePath);
    }

    /**
     * 启动Activity
     */
    private void intentStartUnityPlayerActivity(String corePath) {
        SudLogger.d(_TAG, "intentStartUnityPlayerActivity");
        DebugLogger.log(FILE_TAG, "intentStartUnityPlayerActivity");
        // A repeat createUnityPlayer call with a live player sends onUnityCreated again without
        // starting a second activity.
        if (mUnityPlayer != null) {
            mOnUnityViewCreatedListener.onUnityViewCreated(mUnityPlayer);
            return;
        }
        // The listener is set before the launch so that the new activity can hand back its player
        // view.
        SudUnityMPPlayerActivity.setOnUnityMPPlayerActivityListener(mOnUnityViewCreatedListener);
        startUnityPlayerActivity(corePath);
    }

    private void startUnityPlayerActivity(String corePath) {
        SudLogger.d(_TAG, "startUnityPlayerActivity");
        DebugLogger.log(FILE_TAG, "startUnityPlayerActivity");
        Intent intent = new Intent(this, SudUnityMPPlayerActivity.class);
        intent.putExtra("SudUnityPlayer-LIBRARYPATH", corePath);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
        // context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Receives the activity's player view and the activity's destruction. The view is kept after
     * the activity is destroyed, which makes later relaunches possible.
     */
    private SudUnityMPPlayerActivity.OnUnityMPPlayerActivityListener mOnUnityViewCreatedListener = new SudUnityMPPlayerActivity.OnUnityMPPlayerActivityListener() {
        @Override
        public void onUnityViewCreated(ReflectiveUnityMPPlayer view) {
            SudLogger.d(_TAG, "onUnityViewCreated:" + view);
            DebugLogger.log(FILE_TAG, "onUnityViewCreated:" + view);
            // Assigned before the broadcast, so callbacks that call isUnityPlayerCreated during
            // onUnityCreated get true.
            mUnityPlayer = view;
            try {
                notifyOnUnityCreated();
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, "error onUnityViewCreated:" + DebugLogger.stackTraceOf(e));
                DebugLogger.log(FILE_TAG, "error onUnityViewCreated:" + DebugLogger.stackTraceOf(e));
            }
        }

        @Override
        public void onActivityDestroy() {
            SudLogger.d(_TAG, "onActivityDestroy");
            DebugLogger.log(FILE_TAG, "onActivityDestroy");
            // Waits 500 ms and then runs checkActivityState on the handler, which restarts the
            // activity if the client is still in the foreground.
            mHandler.postDelayed(() -> recheckActivityState(), 500);
        }

        private void recheckActivityState() {
            checkActivityState();
        }
    };


    @Override
    public void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) {
        SudLogger.d(_TAG, "onAppCustomCommandEventCallback ctxId:" + ctxId + " state:" + state + " dataJson:" + dataJson);
        DebugLogger.log(FILE_TAG, "onAppCustomCommandEventCallback ctxId:" + ctxId + " state:" + state + " dataJson:" + dataJson);
        try {
            final int N = (mListenerList.beginBroadcast());
            try {
                for (int i = 0; i < N; i++) {
                    UnityServiceCallback l = mListenerList.getBroadcastItem(i);
                    if (null != l) {
                        l.onAppCustomCommandEventCallback(ctxId, state, dataJson);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onAppCustomCommandEventCallback:" + DebugLogger.stackTraceOf(e));
            DebugLogger.log(FILE_TAG, "通知异常 onAppCustomCommandEventCallback:" + DebugLogger.stackTraceOf(e));
        }
    }

    @Override
    public void onGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson) {
        SudLogger.d(_TAG, "onGameCustomCommand ctxId:" + ctxId + " cmd:" + cmd + " param:" + param + " state:" + state + " dataJson:" + dataJson);
        DebugLogger.log(FILE_TAG, "onGameCustomCommand ctxId:" + ctxId + " cmd:" + cmd + " param:" + param + " state:" + state + " dataJson:" + dataJson);
        try {
            final int N = (mListenerList.beginBroadcast());
            try {
                for (int i = 0; i < N; i++) {
                    UnityServiceCallback l = mListenerList.getBroadcastItem(i);
                    if (null != l) {
                        l.onGameCustomCommand(ctxId, cmd, param, state, dataJson);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onGameCustomCommand:" + DebugLogger.stackTraceOf(e));
            DebugLogger.log(FILE_TAG, "通知异常 onGameCustomCommand:" + DebugLogger.stackTraceOf(e));
        }
    }

}
