/*
 * Loads one page at a time for the current type and keyword, formats both timestamps of each item
 * for display, and posts the page's items or an error marker for that page into pageData. setType
 * does not reload by itself; the caller loads a page afterwards.
 */
package bd.review

import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.utils.formatDate
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.bd.BdBindInfoBean

/** Pages of bind applications of one review status (op bd_bind_apply_list), searchable by keyword. */
class BdReviewViewModel2 : BaseViewModel() {
    private var type: Int = 0
    /**
     * Starts empty, so search("") does not load but search(null) does, since null differs from "".
     */
    private var keyword: String? = ""
    private val pageData = MutableVersionedLiveData<PageData<BdBindInfoBean>>()

    fun getPageData(): MutableVersionedLiveData<PageData<BdBindInfoBean>> = pageData

    fun setType(type: Int) {
        this.type = type
    }

    fun loadPage(page: Int) {
        ServerApi.getBdBindApplyList(type, page, keyword).subscribeHttpResult({ list ->
            list.forEach {
                // Register time shows only month and day; submit time shows date and minute.
                it.registerTimeStr = it.registerTime.formatDate("MM.dd")
                it.submitTimeStr = it.submitTime.formatDate("yyyy-MM-dd HH:mm")
            }
            pageData.value = PageData(page, list)
        }, {
            pageData.value = PageData.error(page)
        }).addDisposable(compositeDisposable)
    }

    fun search(keyword: String?) {
        // A new keyword restarts at page 1; the same one does not reload.
        if (keyword != this.keyword) {
            this.keyword = keyword
            loadPage(1)
        }
    }
}
