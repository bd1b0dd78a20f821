/*
 * Runs the network and cache work behind the chat room gift dialog. It gives gifts and props, uses
 * props (room messages, room pinning, noble time, red packets, profile edits), loads backpack
 * items, credit and the first-recharge flag, and keeps gift lists in cache. Callers set roomId,
 * cacheKey, roomType and view first. Each request joins compositeDisposable and reports through
 * the view's callbacks, and a null view drops results silently. Gift lists go from a request
 * through getOperationGiftObservable into a memory cache and a disk cache, then out through
 * giftCacheEvent; getGiftCache reads them back with the same key pattern.
 */
package app.chatroom.gift

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.GameApi
import app.api.GiftApi
import app.api.MessageApi
import app.api.ChatRoomApi2
import app.api.ServerApi
import app.skin.CacheManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.config.CommonConfigUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.MutableVersionedLiveData
import net.NetworkClient
import util.NumberUtils
import params.GiftParams
import params.RequestParams
import app.net.rx.addDisposable
import app.net.rx.subscribe
import app.net.rx.subscribeHttpResult
import api.services.GiftApi as GiftService
import api.services.UserService
import toast.ToastUtils

class GiftViewModel : BaseViewModel() {

    /**
     * Sent as the room id with every room-scoped request; it stays empty until the caller assigns
     * it.
     */
    var roomId: String = ""
    /**
     * Prefix for gift cache keys in loadOperationGifts, loadGiftsByUser and getGiftCache (except
     * type -51), and sent as the region key in loadGiftsByUser.
     */
    var cacheKey: String = ""
    var view : ChatRoomGiftDialogContract.View? = null
    /**
     * Chooses the operation code in sendPropToTarget and is passed back to the view with every
     * give result.
     */
    var roomType: Int = 0

    private val backpackLiveData = MutableLiveData<BackpackBean>()
    private val backpackListLiveData = MutableLiveData<List<BackpackBean>>()

    /**
     * Gives with operation 2, an empty target id and buildAlt params. On success giveType is set
     * to 2 before the result reaches the view, so the view can tell this path from
     * giveSpecialProp.
     */
    fun giveProp(prop: PropsBean, count: Int, text: String) {
        addDisposable(subscribeHttpResult(NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(GiftService::class.java)
            .giveGift(GiftParams.buildAlt(2, roomId, "", prop.id, count, text)),
            {
                it.giveType = 2
                view?.giftGiveResultNew(it,prop,text,count,0,roomType)
            },
            {
                view?.showErrorWithStatus(it.msg)
            }), compositeDisposable)
    }



    /**
     * 赠送特殊道具
     */
    fun giveSpecialProp(prop: PropsBean, count: Int, text: String) {
        // Matches giveProp except that both the operation and the giveType stamped on the result
        // are 3.
        addDisposable(subscribeHttpResult(NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(GiftService::class.java)
            .giveGift(GiftParams.buildAlt(3, roomId, "", prop.id, count, text)),
            {
                it.giveType = 3
                view?.giftGiveResultNew(it,prop,text,count,0,roomType)
            },
            {
                view?.showErrorWithStatus(it.msg)
            }), compositeDisposable)
    }

    /**
     * 使用道具赠送给特定用户的操作
     */
    fun sendPropToTarget(targetId: String, prop: PropsBean, count: Int, text: String, useBackpackOrNot: Boolean) {
        // Assigned in every branch that reaches the shared request below; the when both sets it
        // and yields the request params.
        val operation: Int
        // The room type picks the operation code: 2 or 4 give 4, 5 gives 5, 6 gives 6, and 0 gives
        // 1. Type 3 (a post) sends through the gift dialog's model with the post's id. Any other room
        // type returns before a request is made. Backpack items use buildAlt, and other items use build.
        val paramBuilder = when (roomType) {
            // Uses a fixed type 3 and its own error path: a ResponseThrowable shows its msg, any
            // other throwable shows its message. The return skips the shared request, so a post
            // never gets a second send.
            3 -> {
                addDisposable(ChatRoomGiftDialogLogic().giftGiveNew(roomId, targetId, prop.id, count, text, useBackpackOrNot, 3)
                    .subscribe({ view?.giftGiveResultNew(it, prop, text, count, 0, roomType) },
                        { view?.showErrorWithStatus((it as? ResponseThrowable)?.msg ?: it.message) }), compositeDisposable)
                return
            }

            2, 4 -> {
                operation = 4
                if (useBackpackOrNot) {
                    GiftParams.buildAlt(operation, roomId, targetId, prop.id, count, text)
                } else {
                    GiftParams.build(operation, roomId, targetId, prop.id, count, text)
                }
            }

            5 -> {
                operation = 5
                if (useBackpackOrNot) {
                    GiftParams.buildAlt(operation, roomId, targetId, prop.id, count, text)
                } else {
                    GiftParams.build(operation, roomId, targetId, prop.id, count, text)
                }
            }

            6 -> {
                operation = 6
                if (useBackpackOrNot) {
                    GiftParams.buildAlt(operation, roomId, targetId, prop.id, count, text)
                } else {
                    GiftParams.build(operation, roomId, targetId, prop.id, count, text)
                }
            }

            0 -> {
                operation = 1
                if (useBackpackOrNot) {
                    GiftParams.buildAlt(operation, roomId, targetId, prop.id, count, text)
                } else {
                    GiftParams.build(operation, roomId, targetId, prop.id, count, text)
                }
            }

            else -> return
        }

        // Reached only for room types 0, 2, 4, 5 and 6. The success callback passes the original
        // prop, text and count back, not values from the response.
        addDisposable(subscribeHttpResult(NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(GiftService::class.java)
            .giveGift(paramBuilder),
            {
                view?.giftGiveResultNew(it,prop,text,count,0,roomType)
            },
            {
                // For code 561 the shown text depends on prop.isSpecial(): 1 gives
                // gift_send_special_only, 2 and 3 give gift_send_special_friend_only, and any
                // other value falls back to the server msg.
                if (it.code == 561){
                    when(prop.isSpecial()){
                        1 -> view?.showErrorWithStatus(ResourceUtils.getString(R.string.gift_send_special_only))
                        2 -> view?.showErrorWithStatus(ResourceUtils.getString(R.string.gift_send_special_friend_only))
                        3 -> view?.showErrorWithStatus(ResourceUtils.getString(R.string.gift_send_special_friend_only))
                        else -> view?.showErrorWithStatus(it.msg)
                    }
                }else{
                    view?.showErrorWithStatus(it.msg)
                }
                // usePropFail is called only when the item did not come from the backpack; a
                // failed backpack send shows the error alone.
                if (!useBackpackOrNot)
                    view?.usePropFail()
            }), compositeDisposable)
    }

    /**
     * Sends a room message of type 1 that carries the prop id. Success reports
     * usePropSuccess(propId, 0).
     */
    fun usePropWithContent(content: String, propId: Int) {
        addDisposable(subscribeHttpResult(MessageApi.sendMessageToRoom(1, content, roomId, propId),
            { view?.usePropSuccess(propId,0) },
            {
                // Only the else branch calls usePropFail. Code 1009 goes to sendBroadcastError
                // with svip_only. Code 618 forwards the server data as the text when it is
                // present. Code 1033 formats the data as a yyyy-MM-dd HH:mm time in
                // broadcast_banned_hint, or shows msg if that time comes out empty.
                when(it.code){
                    1009 -> view?.sendBroadcastError(1009, ResourceUtils.getString(R.string.svip_only))
                    618 ->
                        if (it.data == null || it.data.isEmpty()){
                            view?.showErrorWithStatus(it.msg)
                        }else{
                            view?.sendBroadcastError(618, it.data)
                        }
                    1033 ->{
                        val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(time))
                            view?.sendBroadcastError(1033, StringUtils.formatResourceCurrentLocale(R.string.broadcast_banned_hint,time))
                        else
                            view?.showErrorWithStatus(it.msg?:"")
                    }

                    else -> {
                        view?.showErrorWithStatus(it.msg)
                        view?.usePropFail()
                    }

                }
            }), compositeDisposable)
    }


    /**
     * 送道具给特定用户操作
     */
    fun sendPropToUser(userId: String, prop: PropsBean) {
        // Sends a single backpack gift with empty text. The view hears of success only if the
        // result is non-null, and a failure shows the message without calling usePropFail.
        addDisposable(subscribeHttpResult(GiftApi.sendBackpackGift(roomId, userId, prop.id, 1,""),
            {
                it?.let {
                    view?.sentProp(prop, 0,roomType)
                }
            },
            {
                view?.showErrorWithStatus(it.msg)
            }), compositeDisposable)
    }

    /**
     * @param id 道具id
     */
    fun usePropById(type: Int, id: Int) {
        // Pins the room with the given type and prop id. Success reports usePropSuccess(id, 0);
        // failure shows the message and calls usePropFail.
        addDisposable(subscribeHttpResult(ChatRoomApi2.setRoomTop(roomId, type, id),
            { view?.usePropSuccess(id,0) },
            {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }), compositeDisposable)
    }

    /**
     * 检查是否是首次充值
     */
    fun checkIsFirstRecharge() {
        // Waits 300 ms before fetching the config rules. If viewModelScope is cancelled during the
        // wait, no request is made. The rules are applied globally first, then isRecharge == 1 is
        // reported as the first-recharge flag.
        viewModelScope.launch {
            delay(300)
            addDisposable(subscribe(ServerApi.getConfigRules()){
                CommonConfigUpdater.applyCommonConfig(it)
                view?.checkIsFirstRecharge(it.isRecharge == 1)
            }, compositeDisposable)
        }
    }


    /**
     * Once the server accepts the vip item, extends the stored noble expiry (in seconds) and
     * stores the new level locally.
     */
    fun buyNoble(vipId: Int, level: Int, days: Double) {
        addDisposable(subscribeHttpResult(MessageApi.useBackpackVip(vipId),
            {
                val savedTime = ResourceUtils.getLong("user_noble_level_time", 0L)
                // An expiry already in the past restarts from the server time; an expiry still in
                // the future is extended, so remaining time stacks. Example: stored expiry 1000 s
                // from now and days = 1.5 gives stored + 129600.
                val serverTime = if (savedTime < DateUtils.currentSeconds())
                    LevelBadgeUtils.getServerTime().toDouble()
                else
                    savedTime.toDouble()
                val durationToAdd = days * 24 * 60 * 60 //时长度进行换算 s
                val expireTime = serverTime + durationToAdd
                // toLong drops any fractional seconds left by a fractional days value.
                ResourceUtils.putLong("user_noble_level_time", expireTime.toLong())
                ResourceUtils.putInt("user_noble_level", level)
                view?.usePropSuccess(vipId,0)
            },
            {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }), compositeDisposable)
    }


    /**
     * Maps the item id to the red packet amount and count: 18 gives 3000/20, 15 gives 50000/50, 16
     * gives 100000/50, 17 gives 200000/50, 19 gives 5000/20, and any other id gives 10000/30.
     */
    fun rechargeCoins(id:Int, propId: Int) {
        var count: Int
        val useCount: Int
        when (id) {
            18 -> {
                count = 3000
                useCount = 20
            }
            15 -> {
                count = 50000
                useCount = 50
            }
            16 -> {
                count = 100000
                useCount = 50
            }
            17 -> {
                count = 200000
                useCount = 50
            }
            19 -> {
                count = 5000
                useCount = 20
            }
            else -> {
                count = 10000
                useCount = 30
            }
        }

        addDisposable(
            subscribeHttpResult(
                GameApi.sendRedPackage(
                    roomId, 2, count,
                    useCount, 1, propId
                ),
                {
                    view?.usePropSuccess(propId,0)
                },
                {
                    view?.showErrorWithStatus(it.msg)
                    view?.usePropFail()
                }), compositeDisposable
        )
    }

    /**
     * 使用道具修改用户信息
     *
     * @param type 为 "country" 时成功后保存国家id
     * @param content 新的内容
     * @param id 道具id
     */
    fun changeUserInfo(type: String,content: String,id : Int) {
        // The request always sends type 3; the type argument is only checked locally, to choose
        // the country handling on success and on error.
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
                    .postResult(
                        RequestParams().put("op", "change_user").put("type", 3)
                            .put("content", content).put("id", id).build()
                    ),
                {
                    view?.usePropSuccess(id,0)
                    // Saves the new country id locally only after the server accepts the change.
                    if (type == "country") {
                        ResourceUtils.putString("user_country_id", content)
                    }
                },
                {
                    // A country change that fails with data shows that data, formatted as a
                    // yyyy-MM-dd HH:mm time, inside edit_info_error_hint_with_time. Every other
                    // failure shows msg. Both paths call usePropFail.
                    if (type == "country" && !it.data.isNullOrEmpty()) {
                        val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                        view?.showErrorWithStatus(
                            StringUtils.formatResourceCurrentLocale(
                                R.string.edit_info_error_hint_with_time,
                                time
                            )
                        )
                    } else {
                        view?.showErrorWithStatus(it.msg)
                    }
                    view?.usePropFail()
                }
            ), compositeDisposable
        )
    }


    /**
     * On any error that carries data, the data is formatted as a time in gather_banned_hint and
     * passed to sendBroadcastError with the server's own code. Errors without data show msg.
     * usePropFail follows in both cases.
     */
    fun sendBroadcastProp(type: Int, content: String, propId: Int) {
        addDisposable(
            subscribeHttpResult(
                MessageApi.sendMessageToRoom(type, content, roomId, propId),
                { view?.usePropSuccess(propId,0) },
                {
                    if (!it.data.isNullOrEmpty()) {
                        val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                        view?.sendBroadcastError(it.code, StringUtils.formatResourceCurrentLocale(R.string.gather_banned_hint, time))
                    } else {
                        view?.showErrorWithStatus(it.msg)
                    }
                    view?.usePropFail()
                }), compositeDisposable
        )
    }

    /**
     * The API is called with maxLevel first and minLevel second. Filtering runs on the IO
     * dispatcher, and func is called on Main with the caller's min and max so it can match the
     * result to its request.
     */
    fun getBackpackList(minLevel: Int, maxLevel: Int, func: (min: Int, max: Int, BackpackBean: List<BackpackBean>) -> Unit) {

        addDisposable(subscribe(GiftApi.getBackpackList(maxLevel, minLevel)) {
            viewModelScope.launch(Dispatchers.IO) {
                val array = removeEmptyBackpacks(it)
                withContext(Dispatchers.Main) {
                    func.invoke(minLevel, maxLevel, array)
                }
            }
        }, compositeDisposable)
    }

    /**
     * Removes, in place, entries whose number parses to 0 or less; for numbers "3", "0" and "-1"
     * only "3" stays. Any exception returns an empty list instead, but removals already made stay
     * in the list that was passed in.
     */
    private fun removeEmptyBackpacks(array: MutableList<BackpackBean>): List<BackpackBean>{
        try {
            array.iterator().apply {
                while (hasNext()){
                    val number = this.next().number
                    if (NumberUtils.parseInt(number)<=0){
                        this.remove()
                    }

                }
            }
        }catch (e: Exception){
            return arrayListOf()
        }
        return array
    }

    /**
     * 所有背包list
     */
    fun getBagList(type: Int) {
        // Waits 300 ms, then loads the backpack list with (type, 1). Entries with numberForInt of
        // 0 or less are removed in the subscribe callback before the list goes to the view with 1.
        viewModelScope.launch {
            delay(300)
            addDisposable(subscribe(GiftApi.getBackpackList(type, 1)) {
                it.iterator().apply {
                    while (hasNext()){
                        if (next().numberForInt <= 0){
                            remove()
                        }
                    }
                }
                view?.getBagList(it,1)
            }, compositeDisposable)
        }
    }


    fun loadGiftList() {
        // Allows caching on the shared client for this request. The result is stored with roomId
        // as the key and type -50, so getGiftCache(-50) finds it only when cacheKey equals roomId.
        // The !! throws if the list arrives null.
        addDisposable(subscribe(NetworkClient.getDefaultInstance().setAllowCache(true).baseService
            .create(ChatRoomApi::class.java)
            .getGiftList(
                RequestParamsBuilder().put("room_id", roomId).put("op", "live_gift_list")
                    .buildParam("room_live")
            )) {
            getOperationGiftObservable(it!!, roomId, -50)
        }, compositeDisposable)
    }

    fun getCredit() {
        // Waits 300 ms, then passes credit1 and credit3 from the prize user info to the view.
        viewModelScope.launch {
            delay(300)
            addDisposable(subscribe(GameApi.getPrizeUserInfo(), {
                view?.getCredit(it.credit1, it.credit3)
            }), compositeDisposable)
        }
    }


    /**
     * 加载本地缓存礼物列表
     */
    fun getGiftCache(type: Int) {
        // Looks in the memory cache first, then on disk, and always posts (type, list), using an
        // empty list when both miss. Example: cacheKey "abc" and type 7 read "abc_7" from memory
        // and "cache_room_giftabc_7" from disk.
        viewModelScope.launch(Dispatchers.IO){
            // -51 时以当前用户id作为缓存key
            val userId = if (type == -51) ResourceUtils.getUserId() else cacheKey

            var giftList = CacheManager.getInstance().getList<Gift>("$userId${"_"}${type}")

            // A failed disk read is only logged; the empty list then comes from the fallback in
            // the post below.
            if (giftList.isNullOrEmpty()){
                try {
                    giftList = CacheManager.getInstance().diskCache.getList("cache_room_gift$userId${"_"}${type}",Gift::class.java)
                    ToastUtils.log("gift_array",GsonFactory.createGson().toJson(giftList) + "+++")
                } catch (e: Exception) {
                    ToastUtils.log("gift_array",e.message + "+++")
                }
            }
            giftCacheEvent.postValue(type to (giftList ?: arrayListOf()))
        }

    }

    /**
     * cacheKey is read before the request starts, so the result is cached under the key in force
     * at call time even if cacheKey changes meanwhile.
     */
    fun loadOperationGifts(type: Int) {
        val userId = cacheKey
        addDisposable(subscribe(GiftApi.getGiftList2(type, roomId)) {
            getOperationGiftObservable(it, userId, type)
        }, compositeDisposable)
    }

    /**
     * Requests the region list by cacheKey and type, and caches the result under that same key.
     */
    fun loadGiftsByUser(userId: String, type: Int) {
        val key = cacheKey
        addDisposable(subscribe(GiftApi.getRegionGiftList(type, key)) {
            getOperationGiftObservable(it, key, type)
        }, compositeDisposable)
    }

    /**
     * On the IO dispatcher, writes the list to memory and then to disk under the key pattern that
     * getGiftCache reads. It then posts (type, list) even when the disk write failed, so observers
     * still get fresh data.
     */
    private fun getOperationGiftObservable(list: List<Gift>, userDataCacheKey: String?, type: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            CacheManager.getInstance().putList("$userDataCacheKey${"_"}${type}", list)
            try {
                val k= "cache_room_gift$userDataCacheKey${"_"}$type"
                CacheManager.getInstance().diskCache.putToDisk(k,list)
            } catch (e: Exception) {
                ToastUtils.log("gift_array",e.message + "--")
            }
            giftCacheEvent.postValue(Pair(type, list))
        }

    }

    val rechargeEvent = MutableVersionedLiveData<Boolean>()
    private val propLiveData= MutableLiveData<PropsBean>()
    fun getPropLiveData() : MutableLiveData<PropsBean>
            = propLiveData

    fun getBackpackLiveData() : MutableLiveData<BackpackBean>
            = backpackLiveData

    fun getBackpackListLiveData() : MutableLiveData<List<BackpackBean>>
            = backpackListLiveData

    fun getCacheGiftLiveData() : MutableVersionedLiveData<Pair<Int,List<Gift>>>
            = giftCacheEvent
    /**
     * Each posted pair carries the type beside the list, so one observer can tell apart results
     * from loadGiftList (-50), loadOperationGifts, loadGiftsByUser and getGiftCache.
     */
    private val giftCacheEvent = MutableVersionedLiveData<Pair<Int,List<Gift>>>()
}
