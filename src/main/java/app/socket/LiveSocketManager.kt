/*
 * Keeps one OkHttp WebSocket for live and voice rooms and routes its traffic. Incoming text enters
 * SocketListener.onMessage and goes into messageQueue. The MessageDispatcher thread takes it from
 * there, looks up a handler by message_id and calls it with the current listeners. Outgoing beans
 * are serialized by buildMessage; those sent with notice=true stay in pendingMessages, which the
 * ResendTask thread checks each second to resend or drop. Connection state lives in companion
 * fields shared by all these paths, and start must run first, since the join and send methods
 * return false until onOpen stores the socket.
 */
package app.socket

import android.text.TextUtils
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import toast.ToastUtils
import app.router.UserSession
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.OkHttpClient
import app.socket.handler.BeanHandler
import app.socket.handler.SendBean
import app.socket.handler.HandleResult
import app.socket.handler2.BroadcastHandler
import app.socket.handler2.CalculateFoodieHandler
import app.socket.handler2.CharmActiveMsgHandler
import app.socket.handler2.ChatRoomHandler
import app.socket.handler2.CreateFoodieHandler
import app.socket.handler2.ErrorHandler
import app.socket.handler2.FoodieHotHandler
import app.socket.handler2.FruitGameHandler
import app.socket.handler2.GameMessageHandler
import app.socket.handler2.LorroVikMsgHandler
import app.socket.handler2.ImmediatelyHandler
import app.socket.handler2.InviteChangeRoleHandler
import app.socket.handler2.JoinChannelRetHandler
import app.socket.handler2.JoinLiveRetHandler
import app.socket.handler2.LoginRetHandler
import app.socket.handler2.LoginRetryHandler
import app.socket.handler2.SolviRaHandler
import app.socket.handler2.PkChannelHandler
import app.socket.handler2.PkGameHandler
import app.socket.handler2.PkResultHandler
import app.socket.handler2.PkRewardHandler
import app.socket.handler2.RoomCrystalHandler
import app.socket.handler2.RoomLotteryHandler
import app.socket.handler2.RoomOnlineListHandler
import app.socket.handler2.SeatInfoHandler
import app.socket.handler2.SendGameMsgHandler
import app.socket.handler2.SendLiveHouseHandler
import app.socket.handler2.SendToChatRoomHandler
import app.socket.handler2.SendToChatRoomNoticeHandler
import app.socket.handler2.SendToChatRoomRetHandler
import app.socket.handler2.SendToPackageHandler
import app.socket.handler2.SendToPersonHandler
import app.socket.handler2.SendVideoLiveHandler
import app.socket.handler2.SingleBroadcastHandler
import app.socket.handler2.TimedRequestHandler
import app.socket.handler2.UnicastHandler
import app.socket.handler2.VoteHistoryHandler
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import room.events.VoiceStateListener
import xa.GsonProvider
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

/**
 *描述: 直播/语音Socket消息连接管理
 */
class LiveSocketManager private constructor() {
    private val logTag = "=====>>>>>"

    private var httpClient: OkHttpClient? = null//OkHttp
    private var webSocket: WebSocket? = null//websocket

    /**
     * Index into NetWorkApi.WEBSOCKET_URLS; start connects at it and reconnect advances it in a
     * cycle.
     */
    private var urlIndex = 0//连接地址索引
    private var channelListener: RoomEventListener? = null//聊天消息监听
    private var connectionListener: VoiceStateListener? = null//连接状态监听
    private var stateListener: ChatEventListener? = null//房间状态监听
    private var liveMessageListener: ResponseListener? = null //发送消息监听

    private var dispatcher: MessageDispatcher? = null//消息分发
    private var resender: ResendTask? = null//重发线程
    private var socketListener: SocketListener? = null//api 监听

    private var autoReconnect: Boolean = true//自动重连
    private var loginRoom: Pair<Int, Boolean>? = null//最近请求的房间: 登录成功或重连后加入

    /**
     * Keyed by each message's getTime() string; buildMessage, ResendTask and any caller of
     * getPendingMessages must lock on this map.
     */
    private val pendingMessages: MutableMap<String, BaseBeanData> =
        HashMap<String, BaseBeanData>()//待回复消息
    /**
     * Holds at most 1024 parsed messages; onMessage uses offer, which drops a message when the
     * queue is full instead of blocking the socket thread.
     */
    private val messageQueue = LinkedBlockingQueue<MessageBean>(1024)//消息队列

    companion object {
        private var roomId: Int = 0//房间ID
        private var sendUserId: Int = 0//用户ID
        private var token: String = ""//用户token

        // Set by connect and cleared by onOpen, onClosed and onFailure; while it is true, connect
        // returns at once and joinRoomOrLogin does not reconnect.
        private var connecting = false//正在连接

        // Set by cancel and cleared by connect; reconnect checks it before and after its sleep.
        private var cancelled = false//断开
        private var roomJoinFlag = false//房间加入
        // Set by reconnect and cleared by onOpen: it picks the 10 s wait over 1 s and tells onOpen
        // that the new connection is a reconnect.
        private var longRetryDelay = false//延时加入
        private var currentUrl: String = ""//当前连接地址

        /**
         * 单个实例
         */
        val instance: LiveSocketManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveSocketManager()
        }

        //重连延时
        fun isLongRetryDelay(): Boolean {
            return longRetryDelay
        }

        //获取用户ID
        fun getSendUserId(): Int {
            return sendUserId
        }

        fun setConnecting(connecting: Boolean) {
            Companion.connecting = connecting
        }

        fun setRoomJoinFlag(joinFlag: Boolean) {
            roomJoinFlag = joinFlag
        }

        fun setLongRetryDelay(retryFlag: Boolean) {
            longRetryDelay = retryFlag
        }

        fun setRoomId(roomId: Int) {
            this.roomId = roomId
        }

        /**
         * 设置token
         * @param token: String
         */
        fun setToken(token: String) {
            this.token = token
        }

        /**
         * 设置用户ID
         * @param sendUserId: Int
         */
        fun setSendUserId(sendUserId: Int) {
            this.sendUserId = sendUserId
        }
    }

    /**
     * 注册消息
     * 构造发送Socket消息
     */
    private fun buildMessage(bean: SendBean, token: String, notice: Boolean): String {
        // The JSON returned below comes from this same object, which is also what gets stored, so
        // ResendTask later sends identical text.
        val messageData = bean.toMessageStr(token)
        if (notice) {
            synchronized(pendingMessages) {
                val iterator: MutableIterator<Map.Entry<String, BaseBeanData>> =
                    pendingMessages.entries.iterator()
                // An earlier entry with the same message_id is removed before the new one goes in,
                // so sending login twice leaves only the second. Entries with equal getTime() keys
                // replace each other.
                while (iterator.hasNext()) {
                    val beanData: BaseBeanData = iterator.next().value
                    if (messageData.getMessage_id() == beanData.getMessage_id()) {
                        iterator.remove()
                        break
                    }
                }
                pendingMessages[messageData.getTime()] = messageData
            }
        }
        ToastUtils.log("socket_send_message", GsonProvider.gson().toJson(messageData))
        // Serialized under the lock so ResendTask can't change the map while Gson walks it.
        ToastUtils.log("socket_send_message_map", synchronized(pendingMessages) { GsonProvider.gson().toJson(pendingMessages) })
        return GsonProvider.gson().toJson(messageData)
    }

    /**
     * @param roomId: Int 房间ID
     * @param init: Boolean 是否初始化
     * 进入或离开房间
     */
    fun joinRoomOrLogin(roomId: Int, init: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        // A roomId of 0 or less stores nothing and returns false.
        if (roomId > 0) {
            loginRoom = roomId to init
            // When not logged in, this sends a login instead of the join and still returns false;
            // the join follows when the login succeeds (joinLoginRoom).
            if (this.isNotInRoom) {
                this.login(UserSession.getUserId(), UserSession.getToken())
            } else {
                // 加入语音房间
                val bean = JoinChannelBean(init)
                bean.command = (1)
                bean.room_id = (roomId)
                bean.send_user_id = (sendUserId)
                // notice=true keeps this join in pendingMessages for ResendTask until its
                // handler's buildReply returns REMOVE.
                val isOk = webSocket?.send(buildMessage(bean, token, true))
                if (isOk == true) {
                    return true
                }
                //重连
                if (!connecting && autoReconnect) {
                    webSocket = null
                    reconnect()
                }
            }
        }
        return false
    }

    /**
     * 加入最近请求的房间 (登录成功后, 重连后)
     */
    fun joinLoginRoom() {
        // Repeats the last stored request; if connect cleared the credentials, joinRoomOrLogin
        // sends a login first instead.
        loginRoom?.let { joinRoomOrLogin(it.first, it.second) }
    }

    /**
     * 加入房间
     * @param roomId: Int 房间ID
     * @return Boolean
     */
    fun joinRoom(roomId: Int): Boolean {
        return joinRoomOrLogin(roomId, false)
    }

    /**
     * 加入房间
     * @param roomId: Int 房间ID
     * @param token: String token
     * @return Boolean
     */
    fun joinRoomByToken(
        roomId: Int,
        token: String,
        sendUserId: Int
    ): Boolean {
        // Goes through joinChannel, so unlike joinRoom it uses the given token and user id, and
        // the message is not kept for resend.
        return joinChannel(roomId, token, sendUserId, false)
    }

    /**
     * 加入直播
     * @param roomId: Int 房间ID
     * @param token: String token
     * @param sendUserId: Int 用户ID
     * @return Boolean
     */
    fun joinChannel(roomId: Int, token: String, sendUserId: Int, init: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        if (sendUserId <= 0) {
            return false
        }
        // Cleared before each send; it is otherwise changed only through setRoomJoinFlag.
        roomJoinFlag = false
        val bean = JoinChannelBean(init)
        bean.command = (2)
        bean.room_id = (roomId)
        bean.send_user_id = (sendUserId)
        // notice=false, so this join is not kept for resend, and true is returned even when send
        // fails.
        webSocket?.send(buildMessage(bean, token, false))
        return true
    }

    /**
     * 用户登录
     * @param userId: Int 用户ID
     * @param token: String token
     */
    fun login(userId: Int, token: String) {
        val bean = LoginBean()
        bean.token = (token)
        bean.user_id = (userId)
        // The token goes both into the bean and to toMessageStr; notice=true keeps the login
        // pending for ResendTask. With no socket nothing is sent.
        webSocket?.send(buildMessage(bean, token, true))
    }

    /**
     * 重置
     */
    fun reset() {
        // Clearing these makes isNotInRoom true. sendChatMessage and sendMessage then refuse, and
        // joinRoomOrLogin sends a login first.
        sendUserId = 0
        token = ""
        stateListener?.onConnectionClosed()
    }

    /**
     * 监听网络变化
     * @param state: Boolean true 已连接 false 未连接
     */
    fun notifyNetworkState(state: Boolean) {
        channelListener?.onNetWorkStateChange(state)
        liveMessageListener?.onNetWorkStateChange(state)
    }

    /**
     * 发送ping
     */
    fun ping() {
        // Raw text, not JSON; onMessage answers an incoming message whose message_id is "ping" the
        // same way.
        webSocket?.send("ping")
    }

    /**
     * 重连逻辑
     */
    fun reconnect() {
        if (cancelled) {
            return
        }
        // The first retry after a working connection waits 1 s. reconnect then sets
        // longRetryDelay, so each further retry waits 10 s until onOpen clears it. The sleep
        // blocks the caller, which is OkHttp's thread when called from onFailure.
        if (!longRetryDelay) {
            Thread.sleep(1 * 1000L)
        } else {
            Thread.sleep(10 * 1000L)
        }
        // Checked again so that a cancel during the sleep stops the retry.
        if (cancelled) {
            return
        }
        // Cycles through the URLs: with three entries, successive retries from index 0 use 1, 2,
        // 0, 1 and so on.
        urlIndex = if (urlIndex < NetWorkApi.WEBSOCKET_URLS.size - 1) urlIndex + 1 else 0
        cancelled = false
        longRetryDelay = true
        try {
            val url = NetWorkApi.WEBSOCKET_URLS[urlIndex]
            connect(url)
        } catch (e: Exception) {
            urlIndex = 0
            val url = NetWorkApi.WEBSOCKET_URLS[urlIndex]
            connect(url)
        }
    }

    /**
     * @param content: String 发送消息
     * 发送消息到聊天室
     * @return Boolean
     */
    fun sendChatMessage(content: String): Boolean {
        if (webSocket == null) {
            return false
        }
        if (roomId <= 0) {
            return false
        }
        if (isNotInRoom) {
            return false
        }
        val bean = SendToChatRoomBean()
        bean.content = content
        bean.room_id = roomId
        bean.send_user_id = sendUserId
        // Returns OkHttp's send result, so false also covers a closing socket; the message is not
        // kept for resend.
        return webSocket?.send(buildMessage(bean, token, false)) == true
    }

    /**
     * @param bean: SendBean 发送消息
     * 发送消息到聊天室
     * @return Boolean
     */
    fun sendMessage(bean: SendBean): Boolean {
        if (webSocket == null) return false
        if (roomId <= 0) return false
        if (isNotInRoom) return false
        // Unlike sendChatMessage, this returns true whatever send returns.
        webSocket?.send(buildMessage(bean, token, false))
        return true
    }

    /**
     * 设置房间状态监听
     * @param listener: ChatEventListener
     */
    fun setStateListener(listener: ChatEventListener) {
        stateListener = listener
    }

    /**
     * 设置连接状态监听
     * @param listener: VoiceStateListener
     */
    fun setConnectionListener(listener: VoiceStateListener) {
        connectionListener = listener
    }

    /**
     * 设置直播消息监听
     * @param liveMessageListener
     */
    fun setLiveMessageListener(liveMessageListener: ResponseListener) {
        this.liveMessageListener = liveMessageListener
    }

    /**
     * 设置发送消息监听
     * @param listenerChannel
     */
    fun setChannelListener(listenerChannel: RoomEventListener) {
        channelListener = listenerChannel
    }

    fun clearConnectionListener() {
        connectionListener = null
    }

    fun clearLiveMessageListener() {
        liveMessageListener = null
    }

    fun clearChannelListener() {
        channelListener = null
    }

    /**
     * 启动: 注册消息处理, 连接当前地址
     */
    fun start() {
        // Handlers are created before the first connect, while no message can arrive yet.
        registerMessageTypes()
        connect(NetWorkApi.WEBSOCKET_URLS[urlIndex])
    }

    /**
     * 连接
     * @param url: String 连接地址
     */
    fun connect(url: String) {
        // A connect already in progress wins and this call is dropped.
        if (connecting) {
            return
        }
        connecting = true
        cancelled = false
        currentUrl = url
        //Socket 监听
        if (socketListener == null) {
            // SocketListener's run is empty, so this thread ends at once, and the object is kept
            // as the WebSocket listener. The dispatcher and resender threads below loop forever,
            // and the null checks start each one only once.
            socketListener = SocketListener(messageQueue)
            Thread(socketListener).start()
        }
        //监听消息处理 (实时监听)
        if (dispatcher == null) {
            dispatcher = MessageDispatcher(messageQueue)
            Thread(dispatcher).start()
        }
        //重发线程 (1000ms 阻塞)
        if (resender == null) {
            resender = ResendTask(pendingMessages)
            Thread(resender).start()
        }
        //OkHttp
        if (httpClient == null) {
            httpClient = OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)//默认不使用代理
                .build()
        }
        //Request
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // A socket is opened only when none is held. Credentials are cleared, so isNotInRoom stays
        // true until they are set again, and joinLoginRoom sends a login first.
        if (webSocket == null) {
            sendUserId = 0
            token = ""
            httpClient?.newWebSocket(request, socketListener ?: return)
        }
    }

    /**
     * 取消所有连接
     */
    fun cancel() {
        // Cancelling an OkHttp socket ends in onFailure, whose reconnect call returns at once
        // because cancelled is set.
        cancelled = true
        webSocket?.cancel()
    }

    /**
     * 获取待回复消息
     * @return Map<String, BaseBeanData>
     */
    fun getPendingMessages(): MutableMap<String, BaseBeanData> {
        // Returns the live map, not a copy; lock on it before iterating, as buildMessage and
        // ResendTask do.
        return pendingMessages
    }

    /**
     * @return Boolean 是否在房间
     */
    val isNotInRoom: Boolean
        get() = sendUserId <= 0 || TextUtils.isEmpty(token)


    fun registerMessageTypes() {
        // Each handler is constructed and the object dropped, so whatever they set up happens in
        // their constructors.
        LoginRetryHandler()
        LoginRetHandler()
        TimedRequestHandler(JoinChannelBean.MessageName_ROOM)
        TimedRequestHandler(JoinChannelBean.MessageName_LIVE)
        JoinChannelRetHandler()
        JoinLiveRetHandler()
        SendToChatRoomRetHandler()
        SendToChatRoomHandler()
        SeatInfoHandler()
        BroadcastHandler()
        ErrorHandler()
        SingleBroadcastHandler()
        UnicastHandler()
        ChatRoomHandler()
        RoomOnlineListHandler()
        VoteHistoryHandler()
        RoomCrystalHandler()
        ImmediatelyHandler()
        InviteChangeRoleHandler()
        GameMessageHandler("SendToGame")
        SendToPackageHandler()
        SendGameMsgHandler()
        FruitGameHandler()
        RoomLotteryHandler()
        SendToPersonHandler()
        SendVideoLiveHandler()
        SendToChatRoomNoticeHandler()
        SendLiveHouseHandler()
        PkGameHandler()
        PkChannelHandler()
        PkResultHandler()
        PkRewardHandler()
        SolviRaHandler()
        CreateFoodieHandler()
        FoodieHotHandler()
        CalculateFoodieHandler()
        LorroVikMsgHandler()
        CharmActiveMsgHandler()
    }

    /**
     * WebSocket 监听
     * 不处理任何具体的业务逻辑只做Socket消息入口
     * @property queue LinkedBlockingQueue<MessageBean>
     */
    private inner class SocketListener(private val queue: LinkedBlockingQueue<MessageBean>) :
        WebSocketListener(), Runnable {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            setConnecting(false)
            // Stored here, not in connect; until this runs, the join and send methods see null and
            // return false.
            this@LiveSocketManager.webSocket = webSocket
            // Set to false so that a failed send in joinRoomOrLogin does not start a reconnect on
            // an open socket.
            autoReconnect = (false)
            // longRetryDelay is still true only when this open came through reconnect. That case
            // reports onMicStateChanged(false) instead of onReady, and joins the room again (after
            // a new login) when one was joined before the drop.
            if (isLongRetryDelay()) {
                setLongRetryDelay(false)
                connectionListener?.onMicStateChanged(false)
                if (roomId > 0) joinLoginRoom()
            } else {
                connectionListener?.onReady()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                ToastUtils.log(logTag, "onMessage:::" + text)
                val bean: MessageBean =
                    GsonProvider.gson().fromJson(text, MessageBean::class.java)
                if ("ping" == bean.message_id) { //如果是Ping直接回复ping
                    webSocket.send("ping")
                } else { //发布消息队列
                    queue.offer(bean)
                }
            } catch (e: Exception) {
                // A parse failure is passed to channelListener as a chat message carrying the
                // exception text.
                channelListener?.onChatMessage(e.message ?: "")
            }
        }

        /**
         * A normal close keeps webSocket and does not reconnect. It only re-enables autoReconnect,
         * so the next failed join send in joinRoomOrLogin reconnects.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            setConnecting(false)
            autoReconnect = (true)
            connectionListener?.onFailure(Throwable("closed success"))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            ToastUtils.log("onMessage:::", "ThreadName=" + Thread.currentThread().name + " |\n" + t.message)
            autoReconnect = (true)
            setConnecting(false)
            // Cleared so joins and sends return false until a new onOpen; reconnect then runs on
            // this OkHttp thread.
            this@LiveSocketManager.webSocket = null
            connectionListener?.onWarning(t)
            channelListener?.onError(t)
            reconnect()
        }

        /**
         * 空实现
         */
        override fun run() {

        }

    }

    /**
     * 消息处理
     * 持续循环遍历消息
     * @property queue LinkedBlockingQueue<MessageBean>
     */
    private inner class MessageDispatcher(private val queue: LinkedBlockingQueue<MessageBean>) :
        Runnable {
        override fun run() {
            while (true) {
                try {
                    // The 20 ms pause before each take limits dispatch to about 50 messages per
                    // second.
                    Thread.sleep(20L)
                    val bean: MessageBean = queue.take()
                    // Listeners are read at dispatch time, so a cleared one is passed as null. Any
                    // exception here, including InterruptedException, goes to channelListener and
                    // the loop goes on.
                    val handler: BeanHandler = StatsTracker.getInstance()
                        .getHandler(bean.message_id)
                    handler.handleMessage(
                        bean,
                        channelListener,
                        stateListener,
                        liveMessageListener
                    )
                } catch (e: Exception) {
                    channelListener?.onChatMessage(e.message ?: "")
                }
            }
        }
    }

    /**
     * 重发消息
     * 持续处理重发消息
     * @property pendingMessages MutableMap<String, BaseBeanData>
     */
    private inner class ResendTask(private val pendingMessages: MutableMap<String, BaseBeanData>) :
        Runnable {
        fun resendPending() {
            // The unlocked emptiness check only skips the lock on idle ticks; the real scan runs
            // under it.
            if (pendingMessages.isNotEmpty()) {
                synchronized(pendingMessages) {
                    val iterator: MutableIterator<Map.Entry<String, BaseBeanData>> =
                        pendingMessages.entries.iterator()
                    while (iterator.hasNext()) {
                        val bean: BaseBeanData = iterator.next().value
                        // buildReply decides for each entry: REMOVE drops it, RESEND sends its
                        // JSON again, and any other result keeps it for the next second. Sends
                        // happen while the lock is held.
                        val handlerResult = StatsTracker.getInstance()
                            .getHandler(bean.message_id)
                            .buildReply(
                                bean,
                                channelListener,
                                stateListener,
                                liveMessageListener
                            )
                        if (handlerResult == HandleResult.REMOVE) {
                            iterator.remove()
                        } else if (handlerResult == HandleResult.RESEND) {
                            webSocket?.send(GsonProvider.gson().toJson(bean))
                        }
                    }
                }
            }
        }

        override fun run() {
            while (true) {
                // The sleep sits outside the try, so only exceptions from resendPending are caught
                // and printed.
                Thread.sleep(1000L)
                try {
                    resendPending()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
