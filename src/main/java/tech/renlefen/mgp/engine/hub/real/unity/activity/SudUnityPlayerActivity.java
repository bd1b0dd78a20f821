/*
 * Builds one Unity player per process from native libraries at a path carried in the launching
 * intent, hands it to a waiting view-created callback, then sends the task to the back. The player
 * and the listener are static, so a later launch reuses the existing player. Only the first
 * successful launch after a listener is set delivers the player. createUnityPlayer needs the
 * intent, application info and resources of this activity, so it runs from onCreate.
 */
package tech.renlefen.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayer;

import sudcore.engine.unity.runtime.player.impl.single.view.ReflectiveUnityPlayer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import logging.DebugLogger;

import tech.renlefen.mgp.logger.SudLogger;

import download.SudResult.ReflectionHelper;

import playerready.UnityPlayerReadyHandler;

import unityview.UnityViewConfig;
import unityview.UnityViewConfig.OnUnityViewCreatedListener;
import unityview.UnityViewCreatedCallback;

import nativeloader.DynamicLibraryLoader;

public class SudUnityPlayerActivity extends Activity {

    private static final String _TAG = "SudMGP " + SudUnityPlayerActivity.class.getSimpleName();
    private static final String FILE_TAG = "SudUnityPlayerActivity";

    public static final String LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";

    /**
     * Static so the player outlives this activity; onCreate builds it only while it is null.
     */
    public static ReflectiveUnityPlayer _unityPlayer;
    public static OnUnityViewCreatedListener onUnityViewCreatedListener;

    private void createUnityPlayer() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Without a pending listener nothing is built, and onCreate then skips delivery as well.
        if (onUnityViewCreatedListener == null) {
            return;
        }
        String libraryPath = getIntent().getStringExtra(LIBRARY_PATH);
        DebugLogger.log(FILE_TAG, "init dynamic so");
        SudLogger.d(_TAG, "init dynamic so");
        // The intent path is added to the class loader's native search before the player is
        // constructed, so its libraries resolve there.
        DynamicLibraryLoader.installNativeLibraryPath(this.getClassLoader(), new File(libraryPath));
        ApplicationInfo applicationInfo = getApplicationInfo();
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        // Point the native library dir at the dynamic path only while the player loads its libraries
        applicationInfo.nativeLibraryDir = libraryPath;
        try {
            _unityPlayer = new ReflectiveUnityPlayer(this, UnityViewConfig.lifecycleEvents);
        } finally {
            // Restoring in finally puts the original directory back even when the constructor
            // throws.
            applicationInfo.nativeLibraryDir = nativeLibraryDir;
        }
        // The surface view id is resolved by name at run time; if the id or the view is missing,
        // the surface settings are skipped.
        int unityPlayerId = getResources().getIdentifier("unitySurfaceView", "id", getPackageName());
        SurfaceView unityPlayerSurfaceView = (SurfaceView) _unityPlayer.findViewById(unityPlayerId);
        if (unityPlayerSurfaceView != null) {
            unityPlayerSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            unityPlayerSurfaceView.setZOrderOnTop(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation errors are logged and swallowed, which leaves _unityPlayer null and skips
        // delivery, but the task is still moved back.
        if (_unityPlayer == null) {
            try {
                createUnityPlayer();
            } catch (Throwable e) {
                e.printStackTrace();
                DebugLogger.log(FILE_TAG, "发生了错误：" + DebugLogger.stackTraceOf(e));
                SudLogger.e(_TAG, "发生了错误：" + e.getMessage());
            }
        }
        if (_unityPlayer != null && onUnityViewCreatedListener != null) {
            UnityViewCreatedCallback callback = (UnityViewCreatedCallback) onUnityViewCreatedListener;
            // Rebinds the player to the callback's context and sets its mActivity field and
            // UnityPlayer.currentActivity to null, so the player is not tied to this activity.
            callback.viewConfig.appContext = callback.context.getApplicationContext();
            callback.viewConfig.unityPlayer = _unityPlayer;
            _unityPlayer.setContextByReflect(callback.context);
            ReflectionHelper.setField(UnityPlayer.class, callback.viewConfig.unityPlayer, "mActivity", null);
            UnityPlayer.currentActivity = null;
            callback.viewConfig.onPlayerCreated();
            if (callback.readyCallback != null) {
                ((UnityPlayerReadyHandler) callback.readyCallback).onUnityPlayerReady(callback.viewConfig.unityPlayer);
            }
            // Clearing the listener makes delivery one-shot; later launches reuse the player and
            // notify no one until a new listener is set.
            onUnityViewCreatedListener = null;
        }
        // The activity stays alive but goes behind other tasks instead of finishing.
        moveTaskToBack(true);
    }
}
