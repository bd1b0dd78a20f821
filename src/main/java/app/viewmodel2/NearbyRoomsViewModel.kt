/*
 * Loads chat rooms near the device's last known position page by page, drops rooms already shown
 * and attaches a distance label to each one. updateLocation stores the coordinates, reloads page 1
 * and uploads the position, and later pages arrive through loadNearbyRooms with higher page
 * numbers. All pages share seenRoomIds, which only a page-1 load resets. Coordinates start at 0.0
 * until a location is supplied. Results go to nearbyRoomsLive as PageData, and a failure posts
 * PageData.error().
 */
package app.viewmodel2

import util.NumberUtils
import android.location.Location
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import api.services.MessageApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import params.RequestParams
import net.NetworkClient

class NearbyRoomsViewModel : BaseViewModel() {

    val nearbyRoomsLive = MutableVersionedLiveData<PageData<ChatRoom>>()

    /**
     * Both stay 0.0 until updateLocation receives a non-null Location, and both being zero is
     * treated as having no position.
     */
    private var longitude = .0
    private var latitude = .0

    var refreshing = false

    //已加载过的房间 id，加载第一页时清空
    private val seenRoomIds = HashMap<String, String>()

    /**
     * A null location keeps the previous coordinates but still reloads page 1 and uploads them
     * again.
     */
    fun updateLocation(location: Location? = null) {
        location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        loadNearbyRooms(1)
        uploadLocation()
    }

    fun loadNearbyRooms(page: Int) {
        // Clearing on page 1 lets a refresh show rooms again that earlier pages had already
        // listed.
        if (page == 1) {
            seenRoomIds.clear()
        }
        addDisposable(
            NetworkClient.getInstance().create(MessageApi::class.java)
                .getChatRoomList(
                    RequestParams()
                        .put("op", "geo_near_find")
                        .put("page", page)
                        .put("lon", longitude.toString())
                        .put("lat", latitude.toString())
                        .build()
                )
                .unwrapHttp()
                .map {
                    // Removes rooms in place through the iterator, so the same list object is
                    // returned filtered. A room is dropped if its id was already seen or parses to
                    // 0. Rooms with a null or empty id are kept and never recorded. For example,
                    // if page 1 returns ids "5" and "5", the second one is removed.
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val room = iterator.next()
                        if (!room.room_id.isNullOrEmpty()) {
                            if (seenRoomIds.containsKey(room.room_id) || NumberUtils.parseInt(room.room_id) == 0) {
                                iterator.remove()
                            } else {
                                // The map is used as a set of ids, and each value simply repeats
                                // its key.
                                seenRoomIds[room.room_id!!] = room.room_id ?: ""
                            }
                        }
                    }
                    // The label is blank only when both coordinates are exactly 0.0.
                    it.forEach { room ->
                        if (longitude == 0.0 && latitude == 0.0) {
                            room.mDistanceShow = ""
                        } else {
                            room.mDistanceShow = formatDistance(room.distance)
                        }
                    }
                    it
                }
                .subscribeResult(
                    { nearbyRoomsLive.postValue(PageData(page, it)) },
                    { nearbyRoomsLive.postValue(PageData.error()) }
                ),
            compositeDisposable
        )
    }

    /**
     * Converts metres to whole kilometres with integer division. "800" gives 0 and becomes "<1km",
     * "1500" gives 1 and becomes "1km", "2500000" gives 2500 and becomes ">2000km", and a null or
     * empty value becomes "--".
     */
    private fun formatDistance(distanceMetres: String?): String {
        return if (distanceMetres.isNullOrEmpty()) {
            "--"
        } else {
            val distK = (NumberUtils.toLong(distanceMetres) / 1000).toInt()
            when {
                distK < 1 -> "<1km"
                distK > 2000 -> ">2000km"
                else -> (distK).toString() + "km"
            }
        }
    }

    /**
     * Sends the current coordinates, which are 0.0 if no location has been set, and the empty
     * success callback ignores the response.
     */
    private fun uploadLocation() {
        addDisposable(
            NetworkClient.getInstance().create(MessageApi::class.java)
                .postResult(
                    RequestParams()
                        .put("op", "geo_add")
                        .put("lat", latitude.toString())
                        .put("lon", longitude.toString())
                        .build()
                )
                .subscribeHttpResult({

                }),
            compositeDisposable
        )
    }

}
