/*
 * Loads one page of support rankings for the user in userId and publishes the result to LiveData
 * on the main thread. The mapping step runs on the IO scheduler and sets each entry's hide flag in
 * place before the list is delivered. For type 1 the first three entries go to the separate place
 * LiveData and only the rest go to rankings. Other types send the whole list to rankings, paired
 * with the type. Callers set page and userId before calling loadRankings.
 */
package app.couple

import android.text.TextUtils
import schedulers.IoScheduler
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.livedata.MutableVersionedLiveData
import mainthread.MainThreadScheduler
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import app.api.ServerApi
import util.NumberUtils

class RankingsViewModel : BaseViewModel() {

    private val rankingsLiveData = MutableVersionedLiveData<Pair<Int, List<Rankings>>>()
    val rankings = rankingsLiveData

    private val firstPlaceLiveData = MutableVersionedLiveData<Rankings>()
    val firstPlace = firstPlaceLiveData

    private val secondPlaceLiveData = MutableVersionedLiveData<Rankings>()
    val secondPlace = secondPlaceLiveData

    private val thirdPlaceLiveData = MutableVersionedLiveData<Rankings>()
    val thirdPlace = thirdPlaceLiveData

    var page = 1
    var userId = ""


    /**
     * page and userId are read when the request is built, so changing them afterwards does not
     * affect a request already sent.
     */
    fun loadRankings(type: Int) {
        ServerApi.getSupportRanking(NumberUtils.parseInt(userId), page, type)
            .observeOn(IoScheduler.io()).unwrapHttp()
            .map {
                // The value is hidden only when all three checks hold, so a logged-in viewer
                // always sees every value.
                it.forEach { ranking ->
                    // The value stays visible for the own entry and on the own ranking page
                    ranking.isHideRankValue = !ResourceUtils.isLogin() &&
                            !TextUtils.equals(ResourceUtils.getUserId(), ranking.user_id) &&
                            !TextUtils.equals(userId, ResourceUtils.getUserId())
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult({
                if (type == 1) {
                    // The first three entries are shown separately from the rest of the list
                    if (it.size > 3) {
                        // With five entries, rankings receives indexes 3 and 4, and indexes 0–2
                        // fill the three places.
                        rankingsLiveData.value = type to it.subList(3, it.size)
                        firstPlaceLiveData.value = it[0]
                        secondPlaceLiveData.value = it[1]
                        thirdPlaceLiveData.value = it[2]
                    } else {
                        // With one to three entries only the place LiveData are set and rankings
                        // keeps its previous value.
                        if (it.isNotEmpty()) {
                            firstPlaceLiveData.value = it[0]
                            if (it.size > 1) {
                                secondPlaceLiveData.value = it[1]
                            }
                            if (it.size > 2) {
                                thirdPlaceLiveData.value = it[2]
                            }
                        } else {
                            // The key -2 instead of the type marks an empty type-1 result.
                            rankingsLiveData.value = -2 to ArrayList()
                        }
                    }
                } else {
                    // For types other than 1 the list is sent unchanged, empty or not.
                    rankingsLiveData.value = type to it
                }
            })
            .addDisposable(compositeDisposable)
    }
}
