/*
 * Holds the state of a food-themed betting game screen and publishes it to the UI as LiveData.
 * Each network method launches in viewModelScope, builds a GameApi request from GameParamsUtils,
 * registers the subscription in compositeDisposable, and posts the result to a matching LiveData.
 * Most failures go to a dedicated error LiveData, but the rank requests drop them and the balance
 * request passes no error handler. requestFoodieResult reads gameInfo, so requestFoodieGameInfo
 * should succeed first; otherwise game id 0 is sent. gameManager and foodieCountdown come from
 * separate init calls, and the methods that forward to gameManager return null or false until
 * initGameManager has run.
 */
package app.foodie

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.GameApi
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieItem
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRankBean
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRecordBean
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import kotlinx.coroutines.launch
import net.NetworkClient
import params.GameParamsUtils

class FoodieViewModel : BaseViewModel() {

    val gameInfoLiveData: MutableLiveData<FoodieGameInfo> = MutableLiveData()

    val drawResult: MutableLiveData<FoodieDrawResult> = MutableLiveData()

    /**
     * Pairs the stake, parsed from the money string given to placeBet, with the item that was bet
     * on.
     */
    val betResult: MutableLiveData<Pair<Int, FoodieItem>> = MutableLiveData()

    /**
     * The first value is the betType of the request, so observers can tell which bet type a list
     * belongs to.
     */
    val recordList: MutableLiveData<Pair<Int, List<FoodieRecordBean>>> = MutableLiveData()

    val balanceLiveData: MutableLiveData<Double> = MutableLiveData()

    val selectedItem: MutableLiveData<FoodieItem> = MutableLiveData()

    val gameInfoError: MutableLiveData<ResponseThrowable> = MutableLiveData()
    val recordError: MutableLiveData<ResponseThrowable> = MutableLiveData()
    val betError: MutableLiveData<ResponseThrowable> = MutableLiveData()
    val drawError: MutableLiveData<ResponseThrowable> = MutableLiveData()

    /**
     * Mirrors the last value posted to loadState so it can be read synchronously. Only
     * updateLoadState writes both, which keeps them equal.
     */
    var currentLoadState: FoodieLoadState = FoodieLoadState.NO_DATA
        private set
    val loadState: MutableLiveData<FoodieLoadState> = MutableLiveData()
    /**
     * 外赔率排行榜
     */
    val outsideRankList: MutableLiveData<Pair<Int, List<FoodieRankBean>>> = MutableLiveData()

    /**
     * 内赔率排行榜
     */
    val insideRankList: MutableLiveData<Pair<Int, List<FoodieRankBean>>> = MutableLiveData()

    /**
     * UI 通知 ：选中的位置
     */
    val selectedIndexNotify: MutableLiveData<Int> = MutableLiveData()

    /**
     * UI 通知 ：开始游玩
     */
    val playGameNotify: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Stays null until initGameManager runs. Every forwarding call uses a safe call, so before
     * then they return null or false instead of throwing.
     */
    private var gameManager: FoodieGameManager? = null
    var gameInfo: FoodieGameInfo? = null // 获取游戏的信息
        private set
    /**
     * Written on a bet-result callback and read by other code. Volatile makes each write visible
     * to other threads.
     */
    @Volatile
    var drawResultInfo: FoodieDrawResult? = null // 获取游戏 开奖结果等
    val totalSelectNumbers = mutableSetOf<Int>()
    var insideIsSelect: Boolean = false
    var outsideIsSelect: Boolean = false
    var autoSelect: Boolean = false
    var foodieCountdown: FoodieCountdown? = null
        private set
    // ───────────────────────────────────────────
    // 初始化
    // ───────────────────────────────────────────

    fun initGameManager(context: Context) {
        gameManager = FoodieGameManager(context)
    }
    fun initActivityManager(activity: AppCompatActivity) {
        // Repeated calls keep the first FoodieCountdown, so it stays bound to the first activity
        // passed in.
        if (foodieCountdown == null) {
            foodieCountdown = FoodieCountdown(activity,this)
        }
    }

    fun isManagerReady(): Boolean = gameManager?.isReady() ?: false

    // ───────────────────────────────────────────
    // 状态切换通知 — Fragment 状态变化直接调用
    // ───────────────────────────────────────────

    fun notifyPlayGame() {
        // LiveData.setValue must run on the main thread. The value is always true; observers get
        // one change for each call.
        playGameNotify.value = true
    }

    fun updateLoadState(s: FoodieLoadState) {
        currentLoadState = s
        loadState.value = s
    }

    // ───────────────────────────────────────────
    // 网络请求
    // ───────────────────────────────────────────
    fun postSelectedIndex(index: Int){
        selectedIndexNotify.value = index
    }
    fun placeBet(gameId:String,chouma:Int,money:String,item: FoodieItem) {
        viewModelScope.launch {
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .submitGamePayload(GameParamsUtils.placeBetParams(gameId,chouma,money))
                    .subscribeHttpResult({
                        // money must be an integer string. For example, "100" posts Pair(100,
                        // item), while "10.5" makes toInt throw inside the success callback.
                        betResult.value = Pair(money.toInt(),item)
                    }, {
                        betError.value = it
                    }),
                compositeDisposable
            )
        }
    }

    // ───────────────────────────────────────────
    // 业务方法
    // ───────────────────────────────────────────

    fun setBetType(type: FoodieBetType) = gameManager?.setBetType(type)

    fun selectItem(item: FoodieItem) {
        selectedItem.value = item
    }
    fun requestFoodieGameInfo() {
        Log.d("FOODIE_TAG", "开始请求 requestFoodieGameInfo")
        // The state is set to NORMAL before the request rather than on success. A failure only
        // posts gameInfoError and leaves the state at NORMAL.
        updateLoadState(FoodieLoadState.NORMAL)
        viewModelScope.launch {
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .getFoodieGameInfo(GameParamsUtils.baseParams())
                    .subscribeHttpResult({ info ->
                        Log.d("FOODIE_TAG", "requestFoodieGameInfo 成功")
                        // Routed through updateGameInfo so the gameInfo field and gameInfoLiveData
                        // are updated together.
                        updateGameInfo(info)
                    }, {
                        gameInfoError.value = it
                    }),
                compositeDisposable
            )
        }
    }


    fun requestFoodieResult() {
        Log.d("FOODIE_TAG", "requestFoodieResult start")
        viewModelScope.launch {
            // The gameId string is converted to Int, so "42" gives 42. A missing gameInfo or id
            // gives 0, and a non-numeric id throws inside the coroutine.
            var gameId = gameInfo?.gameId?.toInt() ?: 0
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .drawFoodie(GameParamsUtils.drawParams(gameId))
                    .subscribeHttpResult({
                        // Stored before drawResult is posted, so an observer that reads
                        // drawResultInfo in its callback already sees this result.
                        drawResultInfo = it
                        drawResult.value = it
                        Log.d(
                            "FOODIE_TAG",
                            "requestFoodieResult success：type=${drawResultInfo?.winType},winGold=${drawResultInfo?.winGold},betgold=${drawResultInfo?.betGold}"
                        )
                    }, {
                        drawError.value = it
                    }),
                compositeDisposable
            )
        }
    }

    /**
     * 请求:内侧赔率排行榜
     */
    fun requestInsideSideRank(id: Int) {
        viewModelScope.launch {
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .getFoodieRankList(GameParamsUtils.rankParams(id))
                    .subscribeHttpResult({
                        // The id is paired with the list so observers can match a response to its
                        // request. The error lambda is empty, so a failed request leaves
                        // insideRankList unchanged.
                        insideRankList.value = Pair(id,it)
                    }, {}),
                compositeDisposable
            )
        }
    }

    /**
     * 请求:外侧赔率排行榜
     */
    fun requestOutSideRank(id: Int) {
        viewModelScope.launch {
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .getFoodieRankList(GameParamsUtils.rankParams(id))
                    .subscribeHttpResult({
                        // Uses the same endpoint and parameters as requestInsideSideRank and
                        // differs only in the LiveData it updates. Failures are dropped here too.
                        outsideRankList.value = Pair(id, it)
                    }, {}),
                compositeDisposable
            )
        }
    }
    fun requestRecord(betType: Int,gameId: String?) {
        viewModelScope.launch {
            addDisposable(
                NetworkClient.getInstance().create(GameApi::class.java)
                    .getFoodieRecordList(GameParamsUtils.recordParams(betType,gameId))
                    .subscribeHttpResult({
                        // Keyed by betType so that overlapping requests for different types stay
                        // distinguishable.
                        recordList.value = Pair(betType,it)
                    }, {
                        recordError.value = it
                    }),
                compositeDisposable
            )
        }
    }
    // ───────────────────────────────────────────
// 用户信息相关，包括金币等信息
// ───────────────────────────────────────────
    fun getBalance() {
        viewModelScope.launch {
            addDisposable(
                app.api.GameApi.getPrizeUserInfo()
                    .subscribeHttpResult({
                        // Posts credit1 from the prize user info as the balance. Only a success
                        // handler is passed.
                        balanceLiveData.value = it.credit1
                    }),
                compositeDisposable
            )
        }
    }
    // ───────────────────────────────────────────
// 状态查询
// ───────────────────────────────────────────

    fun isManagerRunning(): Boolean = gameManager?.isRunning() ?: false

    /**
     * Returns null when no manager has been created.
     */
    fun stopGameManager() = gameManager?.stop()

    // ───────────────────────────────────────────
// 更新游戏信息
// ───────────────────────────────────────────

    /**
     * 更新游戏信息
     * - 发布 LiveData
     * - 保存到成员变量
     *
     * 这是 gameInfo 的唯一写入入口，防止其他地方误写。
     */
    private fun updateGameInfo(info: FoodieGameInfo) {
        // setValue notifies active observers synchronously, so an observer that reads the gameInfo
        // field inside its callback still sees the previous info.
        gameInfoLiveData.value = info
        gameInfo = info
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown when the ViewModel is cleared. It is null if initActivityManager
        // never ran.
        foodieCountdown?.cancel()
    }
}
