/*
 * Loads pages of branches that can receive transfers and sends transfers to them, exposing both
 * through live data. For each loaded branch it computes the wealth, charm and activity levels and
 * reformats the available money on the IO scheduler. Because that work runs off the main thread,
 * page results are posted rather than set. A successful transfer lowers the locally held balance
 * by the amount and publishes the receiver, the caller's type value and the amount.
 */
package app.couple

import com.lorvofen.liaoba.common.utils.StringUtils
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import java.math.BigDecimal

class TransferBranchViewModel : BaseViewModel() {

    val branchPage = MutableVersionedLiveData<PageData<TransferBranchInfoBean>>()
    val transferResult = MutableVersionedLiveData<Triple<String?, Int, Int>>()
    /**
     * This balance is never loaded here. It holds whatever the caller last set, minus every amount
     * sent successfully through transfer.
     */
    var balance = 0

    fun loadBranches(page: Int) {
        addDisposable(
            ServerApi.getTransferBranches(page).unwrapHttp()
                .observeOn(IoScheduler.io())
                .map { list: List<TransferBranchInfoBean> ->
                    list.forEach { bean ->
                        bean.wealthLevel = LevelBadgeUtils.getWealthLevel(StringUtils.parseDoubleSafe(bean.contributionValue))
                        bean.charmLevel = LevelBadgeUtils.getCharmLevel(StringUtils.parseDoubleSafe(bean.charmValue))
                        bean.activeLevel = LevelBadgeUtils.getSignificantlyLevel(StringUtils.parseDoubleSafe(bean.activeValue))
                        // The decimal part is kept, e.g. "12.90" becomes "12.9".
                        bean.availableMoney = BigDecimal.valueOf(StringUtils.parseDoubleSafe(bean.availableMoney)).stripTrailingZeros().toPlainString()
                    }
                    // The same list instance is passed on with its levels and money filled in.
                    // Whole amounts drop the point too: "100.00" strips to 1E+2, which
                    // toPlainString prints as "100".
                    list
                }
                .subscribeResult(
                    { branchPage.postValue(PageData(page, it!!)) },
                    { branchPage.postValue(PageData.error()) }),
            compositeDisposable
        )
    }

    /**
     * type is not sent to the server. It is only echoed back in transferResult together with the
     * target id and the amount.
     */
    fun transfer(targetUid: String?, type: Int, amount: Int) {
        addDisposable(
            ServerApi.transferAccount(StringUtils.parseIntSafe(targetUid), amount)
                .subscribeHttpLoading({
                    // The balance is reduced only in the success callback, so a failed request
                    // leaves it unchanged.
                    balance -= amount
                    onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
                    transferResult.value = Triple(targetUid, type, amount)
                }, { onError(it) }, this),
            compositeDisposable
        )
    }
}
