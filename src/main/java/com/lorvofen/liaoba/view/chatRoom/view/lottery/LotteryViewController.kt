/*
 * Controls a chat room lucky-wheel UI made of a floating button, a create dialog and a progress
 * dialog. Updates arrive through postLotteryInfo and run on the main-thread handler.
 * handleLotteryInfo stores the bean and refreshes the progress dialog. It attaches the float view
 * only for status 1 and closes the create dialog. A status-2 update also schedules message 12
 * three seconds later; that message reports each winner's gift through ChatRoomManager room
 * callbacks. Constructing the controller publishes it in the companion's static slot. release
 * drops pending messages and clears the slot only if it still holds this instance.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.R
import util.DimenUtils
import toast.ToastUtils
import control.LotteryControl

/**
 * 幸运转盘
 */
class LotteryViewController(context: FragmentActivity) : LifecycleImp(context), LotteryControl {
    private val activity: FragmentActivity
    /**
     * Bound to the main looper and set to null in release, so later postLotteryInfo calls and
     * delayed messages do nothing after that.
     */
    private var handler: Handler? = null
    private var floatView: LotteryFloatView? = null
    /**
     * createDialog and progressDialog are built on first use and then reused; shownProgressDialog
     * is a separate instance owned by showProgress.
     */
    private var createDialog: LotteryCreateViewDialog? = null
    private var progressDialog: LotteryProgressViewDialog? = null
    private var shownProgressDialog: LotteryProgressViewDialog? = null
    /**
     * Seeded from the room at construction when the room has lottery info, and replaced by every
     * handled update.
     */
    private var currentLottery: LotteryInfoBean?= null
    fun setContainerProvider(containerProvider: ContainerProvider?) {
        this.containerProvider = containerProvider
    }

    /**
     * Supplies the ViewGroup the float view is inserted into; it is asked each time the view needs
     * attaching, so a null container leaves the view unattached.
     */
    interface ContainerProvider{
        fun getContainer(): ViewGroup?
    }
    private var containerProvider : ContainerProvider? = null

    init {
        activity = context
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    12 -> {
                        // Reads back the bean stored by postLotteryInfo; a missing entry or a
                        // failed cast ends handling of the message.
                        val lottery = try {
                            msg.data.getSerializable("lottery_info") as LotteryInfoBean?
                        } catch (_: Exception) {
                            null
                        } ?: return
                        // getProgressStatus gives 0 when no progress dialog exists, so nothing is
                        // dismissed in that case.
                        if (getProgressStatus() > 2) {
                            dismissProgressDialog()
                        }
                        val luckyList = lottery.luckyList
                        // Only type 2 with at least one winner produces output, one gift result
                        // per winner, so three winners give three showGiftResult calls.
                        if (!luckyList.isNullOrEmpty() && lottery.type == 2) {
                            for (bean in luckyList) {
                                val result = GiftGiveResult(
                                    lottery.userName,
                                    lottery.userAvatar,
                                    bean.nickname,
                                    lottery.rewardGiftNum,
                                    lottery.rewardGiftThumb,
                                    lottery.rewardGiftSvga
                                )
                                ChatRoomManager.getInstance().roomCallbacks?.showGiftResult(result)
                                // A big effect is shown only when an SVGA value is present; it
                                // pairs the sender's full avatar URL with the winner's.
                                if (!TextUtils.isEmpty(lottery.rewardGiftSvga)) {
                                    val bigEffect = BigEffect(
                                        lottery.rewardGiftSvga,
                                        ImageUrls.getFullUrl(lottery.userAvatar),
                                        ImageUrls.getFullUrl(bean.avatar)
                                    )
                                    ChatRoomManager.getInstance().roomCallbacks?.showBigEffect(bigEffect)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Any later controller overwrites this slot, and clearHandler only empties it for the
        // matching instance.
        mInstance = this
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        val lottery = chatRoom?.lotteryInfo
        if (lottery != null) {
            currentLottery = lottery
        }
    }

    private fun updateFloatView(enable: Boolean) {
        // Disabling detaches the view from whatever parent holds it but keeps the object for
        // reuse.
        if (!enable) {
            val floatView = floatView
            val parent: ViewParent? = floatView?.getParent()
            if (parent is ViewGroup) {
                val group = parent as ViewGroup
                group.removeView(floatView)
            }
        } else {
            if (floatView == null) {
                floatView = LotteryFloatView(activity)
            }
            val floatView = floatView!!
            // Attaching only when there is no parent stops repeated enable calls from adding the
            // view twice. It goes in at index 0, with a 10dp bottom margin and a width fixed at
            // 44dp, while the height still wraps.
            if (floatView.getParent() == null) {
                val marginLayoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                marginLayoutParams.bottomMargin = DimenUtils.dp2px(10f).toInt()
                marginLayoutParams.width = DimenUtils.dp2px(44f).toInt()
                val viewGroup = containerProvider?.getContainer()
                viewGroup?.addView(floatView, 0, marginLayoutParams)
            }
            // The click listener is set again on every enable, and it routes to the same entry
            // point as the room's lottery button.
            floatView.setOnClickListener {
                onLotteryButtonClick()
            }
        }
    }

    private fun showCreateDialog() {
        if (createDialog == null) {
            createDialog = LotteryCreateViewDialog(activity)
        }
        createDialog?.show()
    }

    private fun showProgressDialog() {
        progressDialog?.show()
    }

    private fun handleLotteryInfo(lotteryInfo:LotteryInfoBean){
        currentLottery = lotteryInfo
        // The dialog is built once. Its countdown callback sends every tick's time to the float
        // view. When isNone is set, it hides the float view and closes the dialog only if
        // viewState is 1.
        if (progressDialog == null) {
            progressDialog = LotteryProgressViewDialog(activity)
            progressDialog?.countDownCallback = { time, isNone ->
                floatView?.setTime(time)
                if (isNone) {
                    floatView?.visibility = View.GONE
                    if (progressDialog != null && progressDialog!!.viewState == 1) {
                        progressDialog!!.dismiss()
                    }
                }
            }
        }
        progressDialog?.showLottery(lotteryInfo)
        // Any status other than 1 removes the float view.
        updateFloatView(lotteryInfo.status == 1)
        //隐藏创建幸运转盘dialog
        createDialog?.dismiss()
    }

    override fun onLotteryButtonClick() {
        // With no room nothing happens. A running lottery reopens the progress dialog. Otherwise
        // creation needs at least 3 people online: with 2 online only the toast appears.
        var chatRoom = ChatRoomManager.getInstance().chatRoom?: return
        if(chatRoom.isLotteryProgress){
            showProgressDialog()
        }else{
            if(ChatRoomManager.getInstance().onlineCount < 3){
                ToastUtils.showToast(activity, R.string.turntable_null)
            } else{
                showCreateDialog()
            }
        }
    }

    /**
     * Removing all callbacks and messages also cancels a pending delayed message 12, so no winner
     * effects appear after release.
     */
    fun release() {
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            this.handler = null
        }
        clearHandler(this)
        createDialog?.release()
        progressDialog?.release()
        shownProgressDialog?.release()
        shownProgressDialog = null
    }

    ///将幸运转盘数据显示在界面上
    override fun showProgress(bean: LotteryInfoBean?) {
        bean?:return
        // This builds a separate dialog that is kept so it is released with this controller;
        // a previous one is released first.
        shownProgressDialog?.release()
        shownProgressDialog = LotteryProgressViewDialog(activity)
        shownProgressDialog?.showLottery(bean)
    }

    override fun postLotteryInfo(infoBean: LotteryInfoBean) {
        // The status-2 message is queued only after handleLotteryInfo has updated the dialog, and
        // it is delivered 3000 ms later.
        handler?.post{
            handleLotteryInfo(infoBean)
            if(infoBean.status == 2){
                var msg = Message()
                msg.what = 12
                val bundle = Bundle()
                bundle.putSerializable("lottery_info",infoBean)
                msg.data = bundle
                handler?.sendMessageDelayed(msg,3000)
            }
        }
    }

    override fun destroy() {
        release()
    }

    override fun dismissProgressDialog() {
        if (progressDialog == null) {
            return
        }
        progressDialog!!.dismiss()
    }
    /**
     * Returns the dialog's viewState, or 0 before any progress dialog has been created.
     */
    fun getProgressStatus(): Int{
        return progressDialog?.viewState?:0
    }

    companion object {
        @Volatile
        private var mInstance: LotteryControl? = null
        //获取当前实例对象，需要判空处理
        @JvmStatic
        fun getHandler() : LotteryControl?{
            return mInstance
        }
        fun setHandler(handler: LotteryControl?){
            mInstance = handler
        }
        /**
         * The identity check means releasing an older controller cannot clear a newer one that has
         * replaced it.
         */
        fun clearHandler(handler: LotteryControl) {
            if (handler === getHandler()) {
                setHandler(null)
            }
        }
    }
}
