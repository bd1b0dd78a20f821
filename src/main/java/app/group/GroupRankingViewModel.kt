/*
 * Loads a group's ranking list page by page, sending rankType, which selectRankType derives from a
 * period and a scope; until selectRankType runs, type 0 is sent. On page 1 the top three entries
 * go to their own LiveData and the rest to rankingListLiveData, while later pages go to the list
 * unchanged. Negative page numbers in the posted PageData flag special outcomes instead of a page.
 */
package app.group

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class GroupRankingViewModel: BaseViewModel() {
    // ranking type sent to the server, derived from period and scope in selectRankType
    private var rankType:Int = 0
    private var rankPeriod = 0
    private var rankScope = 0
    var groupId: String? = ""
    val rankingListLiveData: MutableVersionedLiveData<PageData<Rankings>> = MutableVersionedLiveData()
    val firstRankLiveData: MutableVersionedLiveData<Rankings> = MutableVersionedLiveData()
    val secondRankLiveData: MutableVersionedLiveData<Rankings> = MutableVersionedLiveData()
    val thirdRankLiveData: MutableVersionedLiveData<Rankings> = MutableVersionedLiveData()

    fun loadRankings(page:Int) {
        val builder = RequestParamsBuilder()
        builder.put("op", "group_chat_rank")
            .put("group_id",groupId)
            .put("page", page)
            .put("type", rankType)

        val group = NetworkClient.getInstance().create(HomeApi::class.java)
            .getRankingList(builder.buildParam("group_chat"))

        addDisposable(group.subscribeHttpResult( {
            if (page == 1) {
                // With more than three entries the list starts at the fourth: 5 entries give
                // indexes 0 to 2 to the top three and a list of 2.
                if (it.size > 3) {
                    val rankingsList = it.subList(3, it.size)
                    rankingListLiveData.value = PageData(page, rankingsList)
                    firstRankLiveData.value = it[0]
                    secondRankLiveData.value = it[1]
                    thirdRankLiveData.value = it[2]
                } else {
                    // One to three entries fill only the top slots that exist; slots beyond the
                    // size keep what they held before. The list then gets -2 with no items, while
                    // an empty result gives -3.
                    if (it.size > 0) {
                        if (it.size > 0) {
                            firstRankLiveData.value = it[0]
                        }
                        if (it.size > 1) {
                            secondRankLiveData.value = it[1]
                        }
                        if (it.size > 2) {
                            thirdRankLiveData.value = it[2]
                        }
                        rankingListLiveData.value = PageData(-2, ArrayList<Rankings>())
                    } else {
                        rankingListLiveData.value = PageData(-3, ArrayList<Rankings>())
                    }
                }
            } else {
                rankingListLiveData.value = PageData(page, it)
            }
        },{
            // -1 marks a failed request.
            rankingListLiveData.value = PageData(-1,ArrayList<Rankings>())
        }),compositeDisposable)
    }

    /**
     * Maps period 0, 1 and 2 to types 4-6, 7-9 and 1-3 for scopes 0 to 2, with scope 3 giving 11,
     * 12 and 10. For example, period 1 and scope 2 give 9; any other period or scope gives 0.
     */
    fun selectRankType(period: Int, scope: Int) {
        rankPeriod = period
        rankScope = scope
        rankType = when(period) {
            0 -> {
                when(scope) {
                    0 -> {
                        4
                    }
                    1 -> {
                        5
                    }
                    2 -> {
                        6
                    }
                    3 -> {
                        11
                    }
                    else -> 0
                }
            }
            1 -> {
                when(scope) {
                    0 -> {
                        7
                    }
                    1 -> {
                        8
                    }
                    2 -> {
                        9
                    }
                    3 -> {
                        12
                    }
                    else -> 0
                }
            }
            2 -> {
                when(scope) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 10
                    else -> 0
                }
            }
            else -> 0
        }
    }

}
