/*
 * Loads a paged global ranking list and splits page 1 into a three-place podium plus the remaining
 * rows for the list. setRankingFilter turns a type and sub pair into the board index, and
 * loadRankingList sends that index to the server. Each result gets a wealth level from its
 * contribution value, and then it is posted to LiveData. Negative page numbers in pageData are
 * status codes for failure, short, and empty results.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.api.ChatRoomApi2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TotalRankingViewModel : BaseViewModel() {

    var rankingType = 0
        private set
    /**
     * Board selector sent with every getGlobalRank call; it stays 0 until setRankingFilter is
     * called, and changing the filter does not reload the list.
     */
    private var rankingIndex: Int = 0
    private var rankingSubType: Int = 0

    //pageIndex, items
    val pageData = MutableVersionedLiveData<PageData<Rankings>>()
    /**
     * The three podium entries are held apart from pageData; each is posted only when page 1 has
     * an item at that position, so a shorter page 1 leaves earlier values in place.
     */
    val firstRanking = MutableVersionedLiveData<Rankings>()
    val secondRanking = MutableVersionedLiveData<Rankings>()
    val thirdRanking = MutableVersionedLiveData<Rankings>()

    fun loadRankingList(pageIndex: Int) {
        val disposable = ChatRoomApi2.getGlobalRank(rankingIndex, pageIndex)
                .subscribeHttpResult({
                    // Wealth levels are computed on the IO dispatcher, then a nested launch
                    // switches to Main for posting. Both launches belong to viewModelScope, so
                    // they are cancelled when the ViewModel is cleared.
                    viewModelScope.launch(Dispatchers.IO) {
                        it.forEach { item ->
                            item.wealthLevel = LevelBadgeUtils.getWealthLevel(item.contributionValue)
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            if (pageIndex == 1) {
                                if (it.size > 3) {
                                    // Example: page 1 with 10 items posts items 3 to 9 (seven
                                    // rows) as page 1, and items 0, 1 and 2 go to the podium.
                                    pageData.postValue(PageData(page = pageIndex, data = it.subList(3, it.size)))
                                    // page 1 where it.length > 3
                                    firstRanking.postValue(it[0])
                                    secondRanking.postValue(it[1])
                                    thirdRanking.postValue(it[2])
                                } else {
                                    if (it.size > 0) {
                                        firstRanking.postValue(it[0])
                                        if (it.size > 1) {
                                            secondRanking.postValue(it[1])
                                        }
                                        if (it.size > 2) {
                                            thirdRanking.postValue(it[2])
                                        }
                                        // page 1 where it.length <= 3
                                        pageData.postValue(PageData(page = -2, data = arrayListOf())) // has data and 1 page(<= 3)
                                    } else {
                                        pageData.postValue(PageData(page = -3, data = arrayListOf())) // no data
                                    }
                                }
                            } else {
                                // normal pages
                                pageData.postValue(PageData(page = pageIndex, data = it))
                            }
                        }
                    }
                }, {
                    // On a request error the podium fields keep their previous values.
                    pageData.postValue(PageData(page = -1, data = arrayListOf())) // load failed
                })
        disposable.addDisposable(compositeDisposable)
    }

    /**
     * Each known type picks a block of four consecutive indexes, and sub picks the position within
     * it; for example, type 1 and sub 2 give 5 + 2 = 7, while type 2 has no block and gives 0.
     */
    fun setRankingFilter(type: Int, sub: Int) {
        rankingType = type
        rankingSubType = sub
        // This reset makes an unmatched pair give 0 instead of keeping the previous board's index.
        rankingIndex = 0
        // 根据类型和子类型计算排行榜索引，未知组合为 0
        when (type) {
            0 -> {
                when (sub) {
                    0 -> rankingIndex = 1
                    1 -> rankingIndex = 2
                    2 -> rankingIndex = 3
                    3 -> rankingIndex = 4
                }
            }
            1 -> {
                when (sub) {
                    0 -> rankingIndex = 5
                    1 -> rankingIndex = 6
                    2 -> rankingIndex = 7
                    3 -> rankingIndex = 8
                }
            }
            3 -> {
                when (sub) {
                    0 -> rankingIndex = 9
                    1 -> rankingIndex = 10
                    2 -> rankingIndex = 11
                    3 -> rankingIndex = 12
                }
            }
        }

    }
}
