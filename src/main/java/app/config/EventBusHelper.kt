/*
 * Wraps the default EventBus instance. Posting goes straight through, while register and
 * unregister check the current registration state first, so a second call for the same subscriber
 * does nothing instead of reaching EventBus again.
 */
package app.config

import org.greenrobot.eventbus.EventBus

/**
 * 事件总线辅助类，封装事件注册、取消注册与消息发送逻辑
 */
object EventBusHelper {

    /**
     * 发送事件消息
     */
    @JvmStatic
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * 注册事件订阅者，如果尚未注册则执行注册
     */
    @JvmStatic
    fun registerSubscriber(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 取消事件订阅者，如果已注册则执行取消
     */
    @JvmStatic
    fun unregisterSubscriber(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
