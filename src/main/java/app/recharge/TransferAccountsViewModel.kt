/*
 * Backs the agent transfer and recharge screen by calling ServerApi and posting the results to
 * versioned live data. loadAgentInfo and loadRechargeList fill the screen. submitRecharge,
 * createRecharge and payRecharge each run one agent request. Every request runs through
 * subscribeHttpLoading with this view model, and its disposable is added to compositeDisposable. A
 * successful submitRecharge chains into sendInviteLink, which sends an IM link message to the same
 * user.
 */
package app.recharge

import util.NumberUtils
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.api.ServerApi
import app.router.UserSession
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpLoading
import app.livedata.MutableVersionedLiveData

class TransferAccountsViewModel : BaseViewModel() {
    val rechargeListLiveData = MutableVersionedLiveData<List<Recharge>>()
    val agentInfoLiveData = MutableVersionedLiveData<TransferAccountsAgentInfo>()
    val rechargeLiveData = MutableVersionedLiveData<Recharge>()
    val messageLiveData = MutableVersionedLiveData<String>()

    /**
     * userId must not be null, because `!!` throws before the message is sent. The link carries
     * the current user's id as agent_id.
     */
    fun sendInviteLink(userId: String?) {
        val inviteLink =
            ResourceUtils.appendParams(H5Constants.getAGENT_INVITE_RECHARGE_LINK(), "agent_id=" + ResourceUtils.getUserId())
        val shareContent = ResourceUtils.getString(R.string.agent_invite_recharge_hint)
        val customLinkMessage = CustomLinkMessage()
        customLinkMessage.link = inviteLink
        customLinkMessage.content = shareContent
        customLinkMessage.imgUrl = "https://cdn.example/recharge/agent_invite_recharge.png"
        IMManager.INSTANCE.sendCustomMessage(customLinkMessage, userId!!, false, "")
        // This is posted right after the send call returns, without waiting for any IM result.
        messageLiveData.postValue("")
    }

    fun loadAgentInfo() {
        ServerApi.getTransferInfo()
            .subscribeHttpLoading(
                {
                    agentInfoLiveData.postValue(it)
                },
                baseViewModel = this
            ).addDisposable(compositeDisposable)
    }

    fun loadRechargeList() {
        ServerApi.getTransferList()
            .subscribeHttpLoading(
                {
                    rechargeListLiveData.postValue(it)
                },
                baseViewModel = this
            ).addDisposable(compositeDisposable)
    }

    fun submitRecharge(userId: String?) {
        val uid = NumberUtils.parseInt(userId)
        val currentUserId = UserSession.getUserId()
        // No request is made when the parsed target id equals the signed-in user's id.
        if (uid == currentUserId) {
            return
        }
        ServerApi.getAgentRecharge(uid)
            .subscribeHttpLoading(
                {
                    // The invite link goes to the userId string as passed, not the parsed id.
                    sendInviteLink(userId)
                }, { onError(it) },
                this
            ).addDisposable(compositeDisposable)
    }

    fun createRecharge(userId: String?, amount: Int, title: String?) {
        ServerApi.agentPayV2(NumberUtils.parseInt(userId), amount)
            .subscribeHttpLoading(
                { rechargeLiveData.postValue(Recharge("", title, amount.toString())) },
                { onError(it) }, this
            ).addDisposable(compositeDisposable)
    }

    fun payRecharge(userId: String?, amountBean: Recharge) {
        ServerApi.agentSubscribe(
            NumberUtils.parseInt(userId),
            amountBean.id
        )
            .subscribeHttpLoading(
                { rechargeLiveData.postValue(amountBean) },
                { onError(it) }, this
            ).addDisposable(compositeDisposable)
    }

}
