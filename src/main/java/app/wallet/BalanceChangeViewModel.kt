/*
 * Sends wallet balance transfers and a list request through UserService. Each request's success
 * writes to one of two versioned live data fields. Each subscription is added to
 * compositeDisposable.
 */
package app.wallet

import api.services.UserService
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import com.lorvofen.liaoba.bean.Bate
import net.NetworkClient
import params.RequestParams
import valnetro.UserCenterViewModel

class BalanceChangeViewModel : UserCenterViewModel() {
    val bateData = MutableVersionedLiveData<Bate>()
    val balanceData = MutableVersionedLiveData<Int>()

    /**
     * Both public transfer methods route here: transferIn sends type 1 and transferOut type 2,
     * with op "to_balance" and the amount as a decimal string, so 500 is sent as "500".
     */
    private fun transferBalance(type: Int, amount: Int) {
        NetworkClient.getInstance().create(UserService::class.java)
            .postResult(
                RequestParams()
                    .put("op", "to_balance")
                    .put("type", type)
                    .put("content", amount.toString())
                    .build()
            ).subscribeHttpLoading({
                // The published value is the amount that was requested, not a figure read from the
                // response. So after transferOut(500), observers see 500.
                balanceData.setValue(amount)
            }, this::onError, this)
            .addDisposable(compositeDisposable)
    }

    fun transferIn(amount: Int) {
        transferBalance(1, amount)
    }

    fun transferOut(amount: Int) {
        transferBalance(2, amount)
    }

    /**
     * Requests op "bate_list" with no other parameters. A successful response replaces the Bate
     * held by bateData.
     */
    fun loadBateList() {
        NetworkClient.getInstance().create(UserService::class.java)
            .getBate(
                RequestParams()
                    .put("op", "bate_list")
                    .build()
            ).subscribeHttpLoading({
                bateData.setValue(it)
                // Loading is hidden here; a failed load shows its error and leaves bateData as it
                // was.
                isLoading(false)
            }, this::onError, this)
            .addDisposable(compositeDisposable)
    }
}
