/*
 * Builds the data for the home game screens from server responses. It turns the game list into
 * typed sections, looks up the user's own room, lists game rooms per game and page, and joins a
 * room. Each request goes through SchedulerTransformer. Most then do their post-processing in a
 * flatMap on an IO or computation scheduler and deliver results on the main thread; joinRoomNow
 * returns the server response as is. getGameList also keeps a per-user cache of up to three
 * red-info rooms and merges each new response into it.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.GameMainBean
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.HomeGameBean
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.HomeGameContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import app.api.ChatRoomApi2
import app.skin.CacheManager
import net.NetworkClient
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class HomeGameLogic : HomeGameContract.Model {
    /**
     * Section order in the emitted list is fixed: red info (type 0), wheel 1, drum 2, ludo 3,
     * domino 4, okey 5, mora 6. A section is left out when its room list is null or empty, so with
     * no red rooms and only ludo rooms the result is just the ludo item with type 3.
     */
    override fun getGameList(): Observable<List<GameInfo>> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .create(HomeApi::class.java)
            .getGameList(HomeParamsMapUtils.getGameList())
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap { bean: HomeGameBean ->
                Observable.create<List<GameInfo>> { emitter ->
                    var redList = CacheManager.getInstance().getListIfNotExpired<Room>(
                        "home_game_red_info_" + ResourceUtils.getUserId(), Room::class.java)
                    // A missing or expired cache entry becomes an empty list, so the merge and the
                    // red-section size check below behave as on a first load.
                    if (redList == null) {
                        redList = ArrayList()
                    }
                    val list = ArrayList<GameInfo>()
                    // Merge new red-info rooms in front of the cached ones, keeping at most three
                    bean.redInfo?.let {rl->
                        if(rl.size > 0){
                            // Walking the new rooms backwards and inserting each one at index 0
                            // keeps the server order at the front. For example, new [A, B] over
                            // cache [C] gives [B, C], then [A, B, C]. Rooms that isSameMessage
                            // finds in the list are skipped.
                            for (i in rl.size - 1 downTo 0) {
                                if (!isSameMessage(rl[i], redList)) {
                                    redList.add(0, rl[i])
                                }
                            }

                            if(redList.size > 3){
                                // Keeps the first three, which are the newest after the front
                                // inserts, and this shortened list is what is written back to the
                                // cache.
                                redList = redList.subList(0, 3) as MutableList<Room>
                            }
                            // The cache is rewritten only when the response carries red rooms;
                            // otherwise a still-valid stored list is shown unchanged.
                            CacheManager.getInstance().putList("home_game_red_info_" + ResourceUtils.getUserId(), redList)
                        }
                    }

                    if(redList.size > 0) {
                        // All red rooms share this one section item rather than getting one item
                        // per room.
                        val redInfo = GameInfo()
                        redInfo.setItemType(0)
                        redInfo.roomList = redList
                        list.add(redInfo)
                    }

                    bean.wheelInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(1)
                            list.add(item)
                        }
                    }

                    bean.drumInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(2)
                            list.add(item)
                        }
                    }

                    bean.ludoInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(3)
                            list.add(item)
                        }
                    }

                    bean.dominoInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(4)
                            list.add(item)
                        }
                    }

                    bean.okeyInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(5)
                            list.add(item)
                        }
                    }

                    bean.moraInfo?.let { item ->
                        val roomList = item.roomList
                        if(roomList != null && roomList.size > 0){
                            item.setItemType(6)
                            list.add(item)
                        }
                    }

                    // Emits one list per response, and nothing once the subscriber has disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Two rooms count as the same only when both createtime and roomId match, so the same room
     * with a new createtime is added again as a separate entry.
     */
    private fun isSameMessage(room: Room, list: List<Room>): Boolean {
        for (i in list){
            if(room.createtime == i.createtime && room.roomId == i.roomId){
                return true
            }
        }
        return false;
    }

    /**
     * Caches the whole room list under "home_mine_cache4" only when it is not empty. It emits the
     * first room's id, or an empty string when there is no room or that id is null.
     */
    override fun getMyRoom(): Observable<String> {
        return ChatRoomApi2.getMyRooms(0, 1)
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.computation())
            .flatMap { rooms: List<ChatRoom> ->
                Observable.create<String> { emitter ->
                    val roomId = if(rooms.isNotEmpty()) {
                        MmkvStore.getInstance().putList("home_mine_cache4", rooms)
                        rooms[0].room_id ?: ""
                    }else{
                        ""
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(roomId)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    override fun getRoomListByGameId(gameId: Int, page: Int): Observable<List<GameRoomBean>> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .create(HomeApi::class.java)
            .getRoomListByGameId(HomeParamsMapUtils.getRoomListByGameId(gameId, page))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.computation())
            .flatMap { bean: GameMainBean ->
                Observable.create<List<GameRoomBean>> { emitter ->
                    val list = ArrayList<GameRoomBean>()
                    // The roll header appears only on page 1 and only with at least two roll
                    // rooms; a single roll room is dropped rather than shown.
                    if(page == 1){
                        bean.rollList?.let { rollList ->
                            if (rollList.size > 1) {
                                for (i in rollList){
                                    i.gameType = gameId
                                }
                                // Roll rooms are copied into one header item of type 1, which is
                                // placed before the page's game rooms.
                                val bigRoom = GameRoomBean()
                                bigRoom.itemType = 1
                                bigRoom.setGameRooms(ArrayList(rollList))
                                list.add(bigRoom)
                            }
                        }
                    }
                    // Every room is tagged with the requested gameId. Game-list items keep
                    // whatever itemType the server gave them.
                    bean.gameList?.let { gameList->
                        for (i in gameList){
                            i.gameType = gameId
                        }
                        list.addAll(gameList)
                    }

                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Returns the server's Room response with no further processing or observeOn step.
     */
    override fun joinRoomNow(roomId: Int): Observable<Room> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .create(HomeApi::class.java)
            .joinRoomNow(HomeParamsMapUtils.joinRoomNow(roomId))
            .compose(SchedulerTransformer())
    }

}
