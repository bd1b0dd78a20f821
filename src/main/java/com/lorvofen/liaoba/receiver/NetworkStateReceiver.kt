/*
 * Reacts to connectivity broadcasts by telling the live socket manager whether a network is
 * available. When one is, it also restarts the socket connection on a new thread, and on a
 * mobile-data connection it posts NetworkChangeEvent(false) on the default EventBus.
 */
package com.lorvofen.liaoba.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import event.NetworkChangeEvent
import org.greenrobot.eventbus.EventBus
import app.socket.LiveSocketManager
import toast.ToastUtils

class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeInfo = connectivityManager.activeNetworkInfo
        if (activeInfo != null) {
            //有网
            ToastUtils.log("=====", "网络状态变化，socket重连")
            // Reconnection runs off the thread that delivered the broadcast, so onReceive returns
            // without waiting for it.
            Thread {
                reconnectSocket()
            }.start()
            LiveSocketManager.instance.notifyNetworkState(true)
            if (activeInfo.type == ConnectivityManager.TYPE_MOBILE) {
                //移动网络
                EventBus.getDefault().post(NetworkChangeEvent(false))
            }
        } else {
            ToastUtils.log("=====", "网络状态变化(lose)，socket重连")
            LiveSocketManager.instance.notifyNetworkState(false)
        }
    }

    private fun reconnectSocket() {
        LiveSocketManager.setConnecting(false)
        LiveSocketManager.instance.reconnect()
    }
}
