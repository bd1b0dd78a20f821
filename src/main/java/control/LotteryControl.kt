package control

import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean

/** The room's lucky-draw controller, as LotteryViewController.getHandler() hands it out. */
interface LotteryControl {
    fun onLotteryButtonClick()
    fun showProgress(bean: LotteryInfoBean?)
    fun postLotteryInfo(infoBean: LotteryInfoBean)
    fun destroy()
    fun dismissProgressDialog()
}
