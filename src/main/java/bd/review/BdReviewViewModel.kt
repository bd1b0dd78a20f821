/*
 * Loads paged bind records for a review list and supports keyword search. loadPage fetches one
 * page through unwrapHttp, formats the time fields on an IO thread with BindTimeFormatter, and
 * then posts on the main thread. Page 1 also drives the loading indicator and publishes the whole
 * BdBindObjectBean on bindObjects. Every page publishes a PageData with its list. setPageNum and
 * setPageSize only store values that the next request will use.
 */
package bd.review

import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import app.net.rx.addDisposable
import app.net.rx.unwrapHttp
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.utils.formatDate
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.bean.bd.BdBindObjectBean

class BdReviewViewModel : BaseViewModel() {
    private var pageNum: Int = 1
    private var pageSize: Int = 1
    private var keyword: String? = ""
    val bindObjects = MutableVersionedLiveData<BdBindObjectBean>()
    val bindPage = MutableVersionedLiveData<PageData<BdBindInfoBean>>()

    fun loadPage(page: Int) {
        if (page == 1) {
            isLoading(true)
        }
        // pageSize, pageNum, the requested page and keyword are passed as given. A null list in
        // the response becomes an empty page.
        addDisposable(
            unwrapHttp(ServerApi.getBdBindList(pageSize, pageNum, page, keyword)).observeOn(IoScheduler.io())
                .map(BindTimeFormatter).observeOn(MainThreadScheduler.mainThread()).subscribeResult({
                    if (page == 1) {
                        isLoading(false)
                        bindObjects.postValue(it)
                    }
                    bindPage.postValue(
                        PageData(
                            page, it.list ?: ArrayList<BdBindInfoBean>()
                        )
                    )
                }, {
                    // On failure, page 1 posts an empty first page and turns loading off, while
                    // later pages post PageData.error().
                    bindPage.postValue(if (page == 1) PageData(1, ArrayList()) else PageData.error())
                    if (page == 1) {
                        isLoading(false)
                    }
                }), compositeDisposable
        )
    }


    fun search(keyword: String?) {
        // Only a changed keyword reloads from page 1. Repeating the same keyword, including null
        // after null, does nothing.
        if (keyword != this.keyword) {
            this.keyword = keyword
            loadPage(1)
        }
    }

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Changes each item in place and returns the same object. A lastRechargeTime of 0 or less
     * gives an empty string, while register and login times are always formatted.
     */
    private object BindTimeFormatter : (BdBindObjectBean) -> BdBindObjectBean {
        override fun invoke(data: BdBindObjectBean): BdBindObjectBean {
            data.list?.forEach {
                it.registerTimeStr = it.registerTime.formatDate("MM.dd")
                it.lastRechargeTimeStr = if (it.lastRechargeTime > 0) it.lastRechargeTime.formatDate("yyyy-MM-dd HH:mm") else ""
                it.lastLoginTimeStr = it.lastLoginTime.formatDate("yyyy-MM-dd HH:mm")
            }
            return data
        }
    }
}
