/*
 * Loads one page of a room's live records for display, computing each record's wealth, charm and
 * activity levels before publishing. loadLiveRecords builds the request from roomId and the page,
 * then runs the level mapping on the IO scheduler. It then switches to the main thread and posts
 * the result to liveRecords, and the subscription is tracked in the view model's
 * compositeDisposable.
 */
package liveroom

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class LiveRecordViewModel : BaseViewModel() {

    /**
     * Read each time a request is built, so set it before calling loadLiveRecords.
     */
    var roomId: String? = "";

    val liveRecords = MutableVersionedLiveData<PageData<LiveRecord>>();

    fun loadLiveRecords(page: Int) {
        // The mapping runs after observeOn(IO), so level calculation stays off the main thread;
        // observers are notified only after the second observeOn.
        val data = NetworkClient.getInstance().create(ChatRoomApi::class.java)
                .getLiveRecordList(RequestParamsBuilder()
                        .put("op", "live_record")
                        .put("room_id", roomId)
                        .put("page", page)
                        .buildParam("video_live"))
                .unwrapHttp()
                .observeOn(IoScheduler.io())
                .map(LevelMapper.instance::invoke)
                .observeOn(MainThreadScheduler.mainThread())

        addDisposable(data.subscribeResult({ liveRecords.postValue(PageData(page, it)) }, {
            // Failure posts page -1 with an empty list so observers can tell an error from a real
            // page; for example, a successful page 2 posts PageData(2, records).
            liveRecords.postValue(PageData(-1, arrayListOf()))
        }), compositeDisposable)
    }

    /**
     * 根据财富、魅力、活跃数值计算各项等级
     */
    private class LevelMapper private constructor(): (List<LiveRecord>) -> List<LiveRecord> {
        companion object {
            val instance = LevelMapper()
        }

        /**
         * Mutates the records in place and returns the same list instead of building a new one.
         */
        override fun invoke(it: List<LiveRecord>): List<LiveRecord> {
            for (record in it) {
                record.wealthLevel = LevelBadgeUtils.getWealthLevel(record.wealthValue)
                record.charmLevel = LevelBadgeUtils.getCharmLevel(record.charmValue)
                record.activeLevel = LevelBadgeUtils.getSignificantlyLevel(record.activeValue)
            }
            return it
        }
    }
}
