/*
 * Process-wide singleton that sends call audio to a Bluetooth headset and reports whether one is
 * connected. When the HEADSET profile proxy arrives, the listener stores it, switches AudioManager
 * to communication mode with SCO on and the speaker off, and remembers the first connected device.
 * When that profile goes away, disconnectHeadset stops voice recognition on that device, turns SCO
 * off, turns the speaker back on and drops the proxy. isBluetoothHeadsetConnected reads the
 * adapter's profile states directly, so it does not depend on the proxy or the stored device.
 */
package com.lorvofen.liaoba.common.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager
import com.lorvofen.liaoba.common.base.BaseApplication

/**
 * 便捷的蓝牙耳机管理类
 */
class BlueEarphoneUtil private constructor(context: Context) {

    private val tag = "BlueEarphoneUtil"
    private val appContext = context.applicationContext
    /**
     * Null on devices without Bluetooth; the status check below then reports no headset.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var headset: BluetoothHeadset? = null
    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var connectedDevice: BluetoothDevice? = null

    private val serviceListener: BluetoothProfile.ServiceListener =
        object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                if (profile == BluetoothProfile.HEADSET) {
                    // The proxy is kept so that disconnectHeadset can later call
                    // stopVoiceRecognition on it.
                    headset = proxy as BluetoothHeadset
                    try {
                        startSco()
                        val connectedDevices: MutableList<BluetoothDevice>? = headset?.connectedDevices
                        if (connectedDevices != null && connectedDevices.size > 0) {
                            // Only the first connected device is remembered, and disconnectHeadset
                            // acts on that device alone.
                            connectedDevice = headset?.connectedDevices?.get(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                if (profile == BluetoothProfile.HEADSET) {
                    disconnectHeadset()
                }
            }
        }

    private fun startSco() {
        val activity = audioManager
        if (activity != null) {
            // An SCO link that is already active is stopped and cleared first, then turned on
            // again below with communication mode set and the speaker off.
            if (activity.isBluetoothScoOn()) {
                activity.stopBluetoothSco()
                activity.setBluetoothScoOn(false)
            }
            activity.setMode(AudioManager.MODE_IN_COMMUNICATION)
            activity.setBluetoothScoOn(true)
            activity.setSpeakerphoneOn(false)
            activity.startBluetoothSco()
        }
    }

    /**
     * 获取当前蓝牙耳机的连接状态
     */
    fun isBluetoothHeadsetConnected(): Boolean {
        // A present but disabled adapter returns false at once; with no adapter both states fall
        // back to 0, which is STATE_DISCONNECTED, so the result is also false.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            return false
        }
        val a2dp_state =
            if (bluetoothAdapter != null) bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) else 0
        val headset_state =
            if (bluetoothAdapter != null) bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) else 0

        // Either profile is enough: A2DP covers media audio and HEADSET covers calls.
        if (a2dp_state == BluetoothProfile.STATE_CONNECTED || headset_state == BluetoothProfile.STATE_CONNECTED) {
            return true
        }
        return false
    }

    /**
     * 断开蓝牙耳机的连接
     */
    fun disconnectHeadset() {
        try {
            if (connectedDevice != null && headset != null) {
                headset?.stopVoiceRecognition(connectedDevice)
            }
            if (audioManager != null && audioManager.isBluetoothScoOn()) {
                audioManager.stopBluetoothSco()
                audioManager.setSpeakerphoneOn(true)
                audioManager.setBluetoothScoOn(false)
            }
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            // Cleared in finally, so the proxy is dropped even if stopping fails; a later
            // disconnect skips stopVoiceRecognition until onServiceConnected sets the proxy again.
            headset = null
        }
    }

    companion object {
        /**
         * Built on the first getInstance call from the application instance, under a lock, so
         * every caller shares one instance.
         */
        private val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BlueEarphoneUtil(BaseApplication.applicationInstance) }

        fun getInstance(): BlueEarphoneUtil {
            return sharedInstance
        }
    }
}
