/*
 * Loads paged income records through UserApi. loadRecords builds the request from the page number
 * and recordType, which callers set beforehand to pick the record type, and posts each result to
 * recordsLiveData.
 */
package app.couple

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class RecordListViewModel : BaseViewModel() {

    /**
     * Read on every loadRecords call, so change it before reloading to switch types.
     */
    var recordType = 0;

    val recordsLiveData = MutableVersionedLiveData<PageData<Record>>()


    fun loadRecords(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "income_record")
            .put("page", page)
            .put("type", recordType)
            .buildParam("user_basic")
        // On failure posts page -1 with an empty list instead of keeping the old value, which lets
        // observers tell a failed load from a loaded page.
        addDisposable(
            NetworkClient.getInstance().create(UserApi::class.java).getRecordList(params).subscribeHttpResult(
                success = {
                    recordsLiveData.value = PageData(page, it)
                }, error = {
                    recordsLiveData.value = PageData(-1, arrayListOf<Record>())
                }), compositeDisposable
        )
    }

}
