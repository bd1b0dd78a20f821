/*
 * Creates a Unity player from native libraries at an intent-supplied path, detaches it from this
 * activity, reports it to a service listener, and finishes at once. The player, the listener and
 * isCreated are static, so the player outlives the activity. A listener registered after creation
 * still receives the player through setOnUnityMPPlayerActivityListener. The lifecycle callbacks
 * only log, except onDestroy, which tells the listener the activity is gone. Listeners must be
 * SudUnityServiceListener instances, because every delivery casts to that type.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceView;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import sudcore.engine.unity.runtime.player.impl.multi.view.ReflectiveUnityMPPlayer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import logging.DebugLogger;

import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService.SudUnityServiceListener;
import tech.renlefen.mgp.logger.SudLogger;

import nativeloader.DynamicLibraryLoader;

public class SudUnityMPPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {

    private static final String _TAG = "SudMGP " + SudUnityMPPlayerActivity.class.getSimpleName();
    private static final String FILE_TAG = "SudUnityMPPlayerActivity";
    /**
     * Declared as the empty marker interface but cast to SudUnityServiceListener wherever it is
     * used, so any other implementation throws ClassCastException on delivery.
     */
    private static OnUnityMPPlayerActivityListener onUnityViewCreatedListener;
    private static ReflectiveUnityMPPlayer unityPlayer;
    public static final String LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";
    /**
     * Set true on every onCreate and never reset in this class.
     */
    public static boolean isCreated;

    /**
     * Unlike the single-player activity, there is no listener check here, so creation runs
     * whenever the player is null.
     */
    private void createUnityPlayer() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        String libraryPath = getIntent().getStringExtra(LIBRARY_PATH);
        DebugLogger.log(FILE_TAG, "init dynamic so");
        SudLogger.d(_TAG, "init dynamic so");
        DynamicLibraryLoader.installNativeLibraryPath(this.getClassLoader(), new File(libraryPath));
        ApplicationInfo applicationInfo = getApplicationInfo();
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        // Point the native library dir at the dynamic path only while the player loads its libraries
        applicationInfo.nativeLibraryDir = libraryPath;
        try {
            // This activity is passed as the lifecycle-events receiver, so unload and quit events
            // reach the two logging callbacks below.
            unityPlayer = new ReflectiveUnityMPPlayer(this, this);
        } finally {
            // Restoring in finally puts the original directory back even if construction throws.
            applicationInfo.nativeLibraryDir = nativeLibraryDir;
        }
        int unityPlayerId = getResources().getIdentifier("unitySurfaceView", "id", getPackageName());
        SurfaceView unityPlayerSurfaceView = (SurfaceView) unityPlayer.findViewById(unityPlayerId);
        if (unityPlayerSurfaceView != null) {
            // The surface is set OPAQUE here, while the single-player activity uses TRANSLUCENT.
            unityPlayerSurfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
            unityPlayerSurfaceView.setZOrderOnTop(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        SudLogger.d(_TAG, "onCreate");
        DebugLogger.log(FILE_TAG, "onCreate");
        // Creation errors are logged and swallowed; the activity still finishes, and no listener
        // is told about a player.
        if (unityPlayer == null) {
            try {
                createUnityPlayer();
            } catch (Throwable e) {
                e.printStackTrace();
                DebugLogger.log(FILE_TAG, "发生了错误：" + DebugLogger.stackTraceOf(e));
                SudLogger.e(_TAG, "发生了错误：" + e.getMessage());
            }
        }
        if (unityPlayer != null) {
            // The player is moved to the application context and its activity references are
            // cleared, because this activity finishes right after.
            unityPlayer.setContextByReflect(getApplicationContext());
            unityPlayer.setActivityByReflect(null);
            UnityPlayer.currentActivity = null;
        }
        // The listener is not cleared after delivery, so each launch that finds a player notifies
        // it again.
        if (unityPlayer != null && onUnityViewCreatedListener != null) {
            ((SudUnityServiceListener) onUnityViewCreatedListener).onUnityPlayerCreated(unityPlayer);
        }
        // Finishing here leads to onDestroy, which sends onActivityDestroyed to the listener just
        // after any creation notice.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        SudLogger.d(_TAG, "onStart");
        DebugLogger.log(FILE_TAG, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        SudLogger.d(_TAG, "onResume");
        DebugLogger.log(FILE_TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        SudLogger.d(_TAG, "onPause");
        DebugLogger.log(FILE_TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        SudLogger.d(_TAG, "onStop");
        DebugLogger.log(FILE_TAG, "onStop");
    }

    @Override
    public void finish() {
        SudLogger.d(_TAG, "finish");
        DebugLogger.log(FILE_TAG, "finish");
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        DebugLogger.log(FILE_TAG, "onDestroy");
        // Fires on every destroy, including the one that follows the finish at the end of
        // onCreate.
        if (onUnityViewCreatedListener != null) {
            ((SudUnityServiceListener) onUnityViewCreatedListener).onActivityDestroyed();
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        SudLogger.w(_TAG, "onUnityPlayerUnloaded");
        DebugLogger.log(FILE_TAG, "onUnityPlayerUnloaded");
    }

    @Override
    public void onUnityPlayerQuitted() {
        SudLogger.w(_TAG, "onUnityPlayerQuitted");
        DebugLogger.log(FILE_TAG, "onUnityPlayerQuitted");
    }

    public interface OnUnityMPPlayerActivityListener {
    }

    public static void setOnUnityMPPlayerActivityListener(OnUnityMPPlayerActivityListener listener) {
        SudLogger.d(_TAG, "setOnUnityMPPlayerActivityListener");
        DebugLogger.log(FILE_TAG, "setOnUnityMPPlayerActivityListener");
        onUnityViewCreatedListener = listener;
        // If the player already exists, the new listener is notified at once, so registering
        // before or after the activity launch both deliver it. A null listener clears the field
        // without any notice.
        if (unityPlayer != null && listener != null) {
            ((SudUnityServiceListener) listener).onUnityPlayerCreated(unityPlayer);
        }
    }
}
