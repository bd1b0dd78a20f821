package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.greenrobot.eventbus.EventBus as AppEventBus
import app.socket.LiveSocketManager
import user.NetworkStateEvent
import toast.ToastUtils

class NetworkStateCallback() : ConnectivityManager.NetworkCallback() {
    private fun reconnectSocket() {
        LiveSocketManager.setConnecting(false)
        LiveSocketManager.instance.reconnect()
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // 这个回调表示一个带有互联网连接和要求的新网络已经可用
        // 注意：它并不保证该网络是可达互联网的
        ToastUtils.log("=====","网络状态变化(重连)，socket重连")
        // Reconnect runs on its own thread so this callback is not blocked; the connected flag is
        // cleared first.
        Thread {
            reconnectSocket()
        }.start()
        // Marks the network available right away, without waiting for the reconnect thread to
        // finish.
        LiveSocketManager.instance.notifyNetworkState(true)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // 检查网络是否有验证到互联网
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // Networks not yet validated post no event; a later capability change may pass this
            // check.
            return
        }

        // Cellular posts false and Wi-Fi posts true; a validated network with neither transport
        // posts nothing.
        if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            AppEventBus.getDefault().post(NetworkStateEvent(false))
        } else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            AppEventBus.getDefault().post(NetworkStateEvent(true))
        }
    }


    override fun onLost(network: Network) {
        super.onLost(network)
        // Only marks the network unavailable; a new reconnect starts from onAvailable.
        LiveSocketManager.instance.notifyNetworkState(false)
        ToastUtils.log("=====","网络状态变化(onLost)，socket重连")
    }
}
