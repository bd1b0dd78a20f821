/*
 * Backs a PK square screen, loading the current PK info, the paged square list and paged supporter
 * ranks into three versioned LiveData, and sending start, end and cancel PK requests through
 * GameApi. Every request is added to the view model's composite disposable. Page loads post
 * PageData tagged with the requested page, or page -1 with an empty list on failure, so observers
 * can tell a failed load from an empty page. Action requests discard successful results and pass
 * errors to onError.
 */
package app.galdeto

import app.api.GameApi
import app.chatroom.events.ChatRoomManager
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttp
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import util.NumberUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareItemBean
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class SquareGaldeToViewModel : BaseViewModel() {

    companion object {
        /**
         * Page index posted with an empty list when a page load fails.
         */
        private const val INT_DEFAULT = -1

        /**
         * No-op success handlers for requests whose result is not used.
         */
        private val IgnoreResult: ((Any) -> Unit) = {
            /* ignored */
        }
        private val IgnoreError : ((ResponseThrowable) -> Unit) = {
            /* ignored */
        }
        private val IgnoreValue : ((Any) -> Unit) = {
            /* ignored */
        }
        private val IgnoreGaldeToInfo : ((GaldeToInfoBean) -> Unit) = {
            /* ignored */
        }
    }

    private val squadData = MutableVersionedLiveData<PageData<GaldeToSquareItemBean>>()
    private val supportUsersData = MutableVersionedLiveData<PageData<GaldeToInfoBean.SupportUserBean>>()
    private val galdeToInfoData = MutableVersionedLiveData<GaldeToInfoBean>()

    fun getGaldeToInfoData(): MutableVersionedLiveData<GaldeToInfoBean> {
        return galdeToInfoData
    }

    fun getSquadData(): MutableVersionedLiveData<PageData<GaldeToSquareItemBean>> {
        return squadData
    }

    fun getSupportUsersData(): MutableVersionedLiveData<PageData<GaldeToInfoBean.SupportUserBean>> {
        return supportUsersData
    }

    /**
     * pkId is used only when fresh info is built; a pending PK's stored info takes precedence, and
     * outside a chat room nothing is posted.
     */
    fun loadGaldeToInfo(pkId: Int = 0) {
        val pkManager = PkManager.getInstance()
        val pkInfo = pkManager.getPkInfo()
        if (pkInfo != null && PkManager.getInstance().isPkPending()){
            pkManager.getPkInfo()?.let { entity ->
                galdeToInfoData.value = entity
            }
        }else {
            //先判断当前页面是在房间内
            if (ChatRoomManager.getInstance().chatRoom != null){
                val manager = PkManager.getInstance()
                galdeToInfoData.value = manager.buildPkInfo(pkId)
            }
        }
    }

    /**
     * 发起pk
     */
    fun challenge(){
        // Sends only when the current room is neither side of the PK, a game id is set and status
        // is 0; e.g. room 12 against rooms 5 and 9 with game 3 sends, while room 5 does not.
        val pkInfo = PkManager.getInstance().getPkInfo() ?: return
        val currentRoomId = NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
        if (currentRoomId != pkInfo.roomId && currentRoomId != pkInfo.otherRoomId && pkInfo.gameId != 0 && pkInfo.status == 0) {
            addDisposable(
                GameApi.endPk(currentRoomId, pkInfo.gameId).subscribeHttpResult(IgnoreResult,{throwable ->
                    this.onError(throwable)
                }),
                getCompositeDisposable()
            )
        }
    }

    fun loadPkSquare(pageIndex: Int) {
        // Scores are summed and sorted on the IO scheduler, and the result is delivered on the
        // main thread where the LiveData is set; a null list becomes an empty page.
        addDisposable(
            GameApi.getPkSquare(pageIndex)
                .unwrapHttp()
                .observeOn(IoScheduler.io())
                .map(SortSquareListTransform)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeResult(success = { data ->
                    this.squadData.setValue(PageData(pageIndex, data.list ?: ArrayList()))
                },error = {
                    this.squadData.value = PageData(INT_DEFAULT, ArrayList())
                }),
            getCompositeDisposable()
        )
    }

    /**
     * Supporter ranks are posted as returned, with no sorting.
     */
    fun loadSupportUserList(pkId: Int, type: Int, page: Int) {
        addDisposable(
            GameApi.getPkSupportRank(pkId, type, page)
                .subscribeHttpResult(success =  { supportUserList ->
                    this.supportUsersData.setValue(PageData(page, supportUserList))
                }, error = {
                    this.supportUsersData.value = PageData(INT_DEFAULT, ArrayList())
                }),
            getCompositeDisposable()
        )
    }

    fun refreshGameStatus(){
        // Does nothing until galdeToInfoData holds a value, then uses its gameId for the request.
        galdeToInfoData.value?.let {
            addDisposable(
                GameApi.cancelPk(it.gameId).subscribeHttpResult(
                    IgnoreValue
                ,{throwable ->
                    this.onError(throwable)
                }),
                getCompositeDisposable()
            )
        }
    }
    fun loadCurrentRoomStatus(){
        // Uses the current chat room id; the returned info is discarded, not posted to
        // galdeToInfoData.
        addDisposable(
            GameApi.startPk(NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)).subscribeHttpResult(
                IgnoreGaldeToInfo
            ,{throwable->
                this.onError(throwable)
            }),
            getCompositeDisposable()
        )

    }

    /**
     * Fills totalScore for each item as score plus otherScore, then sorts the list in place with
     * the highest total first; a null list passes through unchanged.
     */
    private object SortSquareListTransform : (GaldeToSquareBean) -> GaldeToSquareBean {
        override fun invoke(squareBean: GaldeToSquareBean): GaldeToSquareBean {
            val list = squareBean.list
            list?.forEach { item ->
                item.totalScore = item.score + item.otherScore
            }
            list?.sortWith(ScoreDescComparator)
            return squareBean
        }

        object ScoreDescComparator : Comparator<GaldeToSquareItemBean> {
            override fun compare(
                o1: GaldeToSquareItemBean,
                o2: GaldeToSquareItemBean
            ): Int {
                // The difference is cast to Int; e.g. totals 30 and 50 give 20, so the item with
                // 50 sorts first.
                return (o2.totalScore - o1.totalScore).toInt()
            }
        }
    }
}
