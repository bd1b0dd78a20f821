/*
 * Requests media-read and notification permissions at runtime, choosing the permission by SDK
 * level, and reports the outcome through a ResultCallback. On TIRAMISU and later it checks and
 * requests the READ_MEDIA_* permission. Below that it relies on the storageGranted flag held by
 * ChatRoomManager, requests both external-storage permissions, and sets that flag when they are
 * granted. Audio requests also record success in the in-memory granted flag, which lets later
 * audio calls skip all checks and is what isPermissionGranted returns. Notification prompts are
 * limited to once per 604800 seconds (seven days) through MmkvCache.
 */
package com.lorvofen.liaoba.common.utils

import android.Manifest
import android.app.Activity
import android.os.Build
import app.callback.ResultCallback
import app.chatroom.events.ChatRoomManager
import permission.PermissionRequester

/**
 * 权限请求工具类
 * 统一处理媒体、存储和通知权限请求
 */
object PermissionUtils {

    /** 音频/存储权限是否已通过 */
    private var granted: Boolean = false

    /**
     * 请求音频权限
     */
    @JvmStatic
    fun requestAudioPermission(activity: Activity, result: ResultCallback<Boolean>) {
        // 已授权则直接返回
        if (granted) {
            // granted lives only in this object's memory, so it starts as false in a new process.
            // Once true, it stays true for the rest of the process without any new system check.
            result.onResult(true)
            return
        }

        // Android 13 及以上使用 READ_MEDIA_AUDIO
        if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // On TIRAMISU and later, the system permission is checked on every call, and the
            // ChatRoomManager flag is not used.
            if (!PermissionRequester.hasPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                // The result comes later, through onAudioPermissionResult, not from this call.
                PermissionRequester(activity, null).request(
                    { allGranted ->
                        onAudioPermissionResult(result, allGranted)
                    },
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                granted = true
                result.onResult(true)
            }
        } else {
            // 旧版本使用读写外部存储权限
            if (!ChatRoomManager.getInstance().storageGranted) {
                // Below TIRAMISU, the choice depends on ChatRoomManager's flag, not on a system
                // check. Write and read storage are requested together, and the callback's single
                // Boolean is passed on.
                PermissionRequester(activity, null).request(
                    { allGranted ->
                        onStoragePermissionResult(result, allGranted)
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                granted = true
                result.onResult(true)
            }
        }
    }

    /**
     * 处理音频权限结果
     */
    private fun onAudioPermissionResult(result: ResultCallback<Boolean>, allGranted: Boolean) {
        // Only a true result sets granted; a false result does not clear an earlier true.
        if (allGranted) {
            granted = true
        }
        result.onResult(allGranted)
    }

    /**
     * 处理存储权限结果
     */
    private fun onStoragePermissionResult(result: ResultCallback<Boolean>, allGranted: Boolean) {
        if (allGranted) {
            granted = true
            // Sets the shared ChatRoomManager flag, so later audio or image requests below
            // TIRAMISU skip the prompt.
            ChatRoomManager.getInstance().storageGranted = true
        }
        result.onResult(allGranted)
    }

    /**
     * 请求图片读取权限
     *
     * 按分支逐个检查，若已授权直接回调，否则发起权限请求
     */
    @JvmStatic
    fun requestImagePermission(activity: Activity, result: ResultCallback<Boolean>) {
        // Unlike the audio request, there is no granted shortcut here; each call checks again.
        if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // 1. 已授权直接放行
            if (!PermissionRequester.hasPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                // 2. 未授权发起请求
                PermissionRequester(activity, null).request(
                    { allGranted -> onImagePermissionResult(result, allGranted) },
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                result.onResult(true)
            }
        } else {
            // 1. 已授权直接放行
            if (!ChatRoomManager.getInstance().storageGranted) {
                // 2. 未授权发起请求
                PermissionRequester(activity, null).request(
                    { allGranted -> onImageStorageResult(result, allGranted) },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                result.onResult(true)
            }
        }
    }

    /**
     * 处理图片权限结果
     */
    private fun onImagePermissionResult(result: ResultCallback<Boolean>, allGranted: Boolean) {
        // Only forwards the result; no flag is written on TIRAMISU and later.
        result.onResult(allGranted)
    }

    /**
     * 处理旧版存储权限结果
     */
    private fun onImageStorageResult(result: ResultCallback<Boolean>, allGranted: Boolean) {
        if (allGranted) {
            // Updates ChatRoomManager's flag but not granted, so isPermissionGranted stays false
            // after a grant made only through this image path.
            ChatRoomManager.getInstance().storageGranted = true
        }
        result.onResult(allGranted)
    }

    /**
     * 请求通知权限
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        // 1. 已标记为已请求过，直接返回（避免重复请求）
        if ((MmkvCache.getInstance()).getBooleanIfValid("is_request_notification", false)) {
            // Returns while the marker written below is still within its deadline. After 604800 s,
            // getBooleanIfValid gives false and the next call goes on.
            return
        }
        // The marker is written before the SDK check and before any prompt, so the seven-day
        // window starts even below TIRAMISU or when the permission is already held.
        MmkvCache.getInstance().putBooleanWithExpiry(
            "is_request_notification",
            true, 604800L
        )

        // 2. 仅 Android 13+ 需要请求通知权限，旧版本本身已有通知能力
        if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // 3. 未授权发起请求
            if (!PermissionRequester.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                // The outcome goes to onNotificationResult, which does nothing with it, so no
                // caller is told the result.
                PermissionRequester(activity, null).request(
                    { allGranted ->
                        onNotificationResult(allGranted)
                    },
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * 处理通知权限结果
     */
    private fun onNotificationResult(allGranted: Boolean) {
        // 通知权限授与结果
    }

    fun isPermissionGranted(): Boolean {
        // Returns only the flag set by the audio path; the image and notification paths never
        // change it.
        return granted
    }
}
