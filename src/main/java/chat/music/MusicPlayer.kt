/*
 * Plays local audio tracks through the RTC engine's audio mixing and keeps a user playlist whose
 * track ids are stored in the cache under "my_music_list". loadSettings restores the volume and
 * attaches this object to the RTC event dispatcher, and release undoes that. loadLocalMusic scans
 * MediaStore for .mp3 rows and rebuilds the playlist in the stored id order. play, pause, resume
 * and stop call the engine, update playState and notify every registered MusicItemListener with
 * the engine's return code. When a track finishes, the next one is chosen from playlist,
 * currentMusic and repeatMode.
 */
package chat.music

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.skin.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.FileUtils2 as StorageHelper
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import listener.MusicItemListener
import rtc.RtcEventAdapter

/**
 * Gets RTC engine callbacks through RtcEventAdapter only while loadSettings has added it to the
 * dispatcher; of those overrides, only onLeaveChannel and onAudioMixingFinished act.
 */
class MusicPlayer : RtcEventAdapter() {
    /**
     * Used as a stack: finishActivities takes the most recently registered activity first.
     */
    private val activities = Stack<AppCompatActivity>()
    /**
     * Used as a set, with 0 as a placeholder value, so adding the same listener twice keeps one
     * entry; ConcurrentHashMap iteration tolerates adds and removes during a notification loop.
     */
    private val listeners = ConcurrentHashMap<MusicItemListener, Int>()
    /**
     * The default of 20 matches the default read in loadSettings; the raw value may lie outside
     * 0..100.
     */
    private var volume = 20
    private var playState = PlayState.STOP
    private val allMusics = mutableListOf<MusicInfo>()
    private val pendingMusics = mutableListOf<MusicInfo>()

    /**
     * On Android Q this becomes null for the rest of the instance's life, so queries return every
     * column, including OWNER_PACKAGE_NAME.
     */
    private var projection: Array<String?>? = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION
    )

    /**
     * 0 plays the list in order, 1 repeats one song on auto-advance and 2 picks at random; only
     * cycleRepeatMode changes it.
     */
    var repeatMode: Int = 0
        private set

    fun getPlayState() = playState
    fun setPlayState(musicStatus: PlayState) {
        playState = musicStatus
    }

    /**
     * The stored value is clamped on read, e.g. 150 gives 100 and -5 gives 0.
     */
    fun getVolume() = volume.coerceIn(0, 100)

    fun setVolume(value: Int) {
        volume = value
        // Persists the unclamped value under the same key that loadSettings reads.
        ResourceUtils.putInt("chat_room_music_volume", value)
    }

    fun registerActivity(activity: AppCompatActivity) {
        activities.add(activity)
    }

    fun unregisterActivity(activity: AppCompatActivity?) {
        if (activity != null) activities.remove(activity)
    }

    /**
     * Each activity is removed before finish is called, so the loop ends even when an activity is
     * already finishing.
     */
    fun finishActivities() {
        while (activities.isNotEmpty()) {
            val activity = currentActivity()
            if (activity != null) {
                activities.remove(activity)
                if (!activity.isFinishing) activity.finish()
            }
        }
    }

    fun addListener(l: MusicItemListener?) {
        if (l != null) listeners[l] = 0
    }

    fun removeListener(l: MusicItemListener?) {
        if (l != null) listeners.remove(l)
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Must run before RTC callbacks can reach this player; release removes the same registration.
     */
    fun loadSettings() {
        volume = ResourceUtils.getInt("chat_room_music_volume", 20)
        BaseApplication.applicationInstance.bridge.eventDispatcher.addListener(this)
    }

    /**
     * Listeners are cleared before stop(), so its onStop notification reaches nobody.
     */
    fun release() {
        BaseApplication.applicationInstance.bridge.eventDispatcher.removeListener(this)
        clearListeners()
        finishActivities()
        stop()
    }

    /**
     * Read from the application bridge on every access; when it is null, the engine calls below
     * fall back to a return code of -1.
     */
    val rtcEngine: RtcEngine?
        get() = BaseApplication.applicationInstance.bridge.engine

    private val playlist = mutableListOf<MusicInfo>()

    fun getPlaylist() = playlist

    /**
     * The cached id list is emptied and rewritten in the order of list, e.g. [7, 3] stores [7, 3];
     * the playlist is replaced and the returned value is its new size.
     */
    fun setPlaylist(list: List<MusicInfo>): Int {
        val ids = loadMusicIds()
        ids.clear()
        list.forEach {
            if (it != null) ids.add(it.id)
        }
        playlist.clear()
        playlist.addAll(list)
        // 缓存起来，下次直接加载
        CacheManager.getInstance().put("my_music_list", ids)
        return list.size
    }

    /**
     * Puts id at index 0 of both the cached ids and the playlist, e.g. ids [4, 9, 2] with id 2
     * become [2, 4, 9]; an id not yet cached is still inserted, while a track not in the playlist
     * leaves the playlist unchanged.
     */
    suspend fun moveToFront(id: Long) {
        synchronized(playlist) {
            val ids = loadMusicIds()
            val iterator = ids.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == id) {
                    iterator.remove()
                    break
                }
            }
            ids.add(0, id)
            CacheManager.getInstance().put("my_music_list", ids)
            var foundMusicInfo: MusicInfo? = null
            val it = playlist.iterator()
            while (it.hasNext()) {
                val music = it.next()
                if (music != null && music.id == id) {
                    foundMusicInfo = music
                    playlist.remove(music)
                    break
                }
            }
            if (foundMusicInfo != null) {
                playlist.add(0, foundMusicInfo)
            }
        }
    }

    /**
     * Tries CacheManager first, then JSON under the same key in ResourceUtils defaulting to "[]";
     * any exception yields an empty list. Callers mutate the returned list and write it back with
     * put.
     */
    private fun loadMusicIds(): MutableList<Long> {
        return try {
            val list = CacheManager.getInstance().getList("my_music_list", Long::class.javaObjectType)
            (list ?: GsonFactory.createGson()
                .fromJson(
                    ResourceUtils.getString("my_music_list", "[]"),
                    object : TypeToken<List<Long?>?>() {}.type
                )) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf<Long>()
        }
    }

    /**
     * Does nothing for an id already cached; otherwise it appends to the end of both the cached
     * ids and the playlist.
     */
    fun addMusic(musicInfo: MusicInfo) {
        val ids = loadMusicIds()
        ids.forEach {
            if (it == musicInfo.id) return@addMusic
        }
        ids.add(musicInfo.id)
        playlist.add(musicInfo)
        CacheManager.getInstance().put("my_music_list", ids)
    }

    /**
     * The cache is rewritten only when the id was found; in the playlist, only the first matching
     * entry is removed.
     */
    suspend fun removeMusic(id: Long) {
        val ids = loadMusicIds()
        val pos = ids.indexOfFirst { it == id }
        if (pos >= 0) {
            ids.removeAt(pos)
            CacheManager.getInstance().put("my_music_list", ids)
        }
        playlist.forEach {
            if (it != null && it.id == id) {
                playlist.remove(it)
                return@removeMusic
            }
        }
    }

    /**
     * Removes the cache entry and returns 0, the playlist's new size.
     */
    fun clearPlaylist(): Int {
        playlist.clear()
        CacheManager.getInstance().remove("my_music_list")

        return 0
    }

    /**
     * With returnAllMusic true, returns every .mp3 row and leaves the playlist untouched.
     * Otherwise it rebuilds the playlist from rows that are cached or under a "/Wagas/" path, in
     * cached id order.
     */
    suspend fun loadLocalMusic(returnAllMusic: Boolean): List<MusicInfo> {
        val context = BaseApplication.applicationInstance
        val contentResolver: ContentResolver = context.getContentResolver()
        // allMusics is emptied before the query, so a failed query leaves it empty. The playlist is
        // emptied only when it will be rebuilt below.
        allMusics.clear()
        if (!returnAllMusic) playlist.clear()

        val addedList = mutableListOf<MusicInfo>()
        val localList = loadMusicIds()
        // Map for constant-time checks of whether a scanned row's id is in the saved list.
        val lsMap = HashMap<Long, Long>()
        for (l in localList) {
            lsMap[l] = l
        }
        var cursor: Cursor? = null
        if (StorageHelper.isAndroidQ()) projection = null
        val isAndroidQ = StorageHelper.isAndroidQ()
        val packageName: String = BaseApplication.applicationInstance.packageName
        try {
            cursor = contentResolver.query(contentUri, projection, selection, null, sortOrder)
            // An empty cursor makes moveToFirst false, so nothing is added and, in playlist mode,
            // the playlist stays empty.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 for an absent column; each read below checks for that,
                // except the _ID read.
                val nameCol: Int = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                val album_col: Int = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                val id: Int = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                val sizeCol: Int = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                val artist_col: Int = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                val path: Int = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                val durationCol: Int = cursor.getColumnIndex((MediaStore.Audio.Media.DURATION))
                do {
                    val title: String? =
                        if (nameCol == -1) "" else cursor.getString(nameCol)
                    val media_name: String? =
                        if (album_col == -1) "" else cursor.getString(
                            album_col
                        )
                    val mediaId: Long = cursor.getLong(id)
                    val size: Long = if (sizeCol == -1) 0 else cursor.getLong(sizeCol)
                    val artist: String? = if (artist_col == -1) "" else cursor.getString(
                        artist_col
                    )
                    val url: String? = if (path == -1) "" else cursor.getString(path)
                    val duration = if (durationCol == -1) 0L else cursor.getLong(durationCol)
                    // continue in a do-while jumps to the moveToNext condition, so skipped rows
                    // still advance the cursor; the check is case-sensitive, so "song.MP3" is
                    // skipped.
                    if (title == null || !title.contains(".mp3")) continue
                    val info = MusicInfo(mediaId, title)
                    info.album = media_name
                    info.size = size
                    info.artist = artist
                    info.url = url
                    info.duration = duration

                    val added = lsMap.containsKey(mediaId)

                    // Rows whose path contains "/Wagas/" count as added even when their id is not
                    // cached; they are marked downloaded, with album and artist blanked.
                    if (added || url!!.contains("/Wagas/")) {
                        info.setAdded(1)
                        if (url!!.contains("/Wagas/")) {
                            info.downloaded = true
                            info.album = ""
                            info.artist = ""
                        }
                        // On Android Q the url becomes a content URI built from the Files URI and
                        // the id, and rows owned by this app's package are also marked downloaded.
                        if (isAndroidQ) {
                            info.url = ContentUris.withAppendedId(contentUri, mediaId).toString()
                            //判断文件是否为当前app本身下载
                            val owner_package_name_col: Int =
                                cursor.getColumnIndex(MediaStore.Audio.Media.OWNER_PACKAGE_NAME)
                            if (owner_package_name_col >= 0) {
                                if (packageName == cursor.getString(owner_package_name_col)) {
                                    info.downloaded = true
                                    info.album = ""
                                    info.artist = ""
                                }
                            }
                        }
                        addedList.add(info)
                    }
                    // Every accepted .mp3 row, added or not, goes into allMusics.
                    allMusics.add(info)
                    // After the scan this holds the id of the last accepted row, which with
                    // DATE_MODIFIED DESC is the oldest one.
                    lastPlayedId = mediaId
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // Errors are only printed, so the lists hold whatever rows were read before the
            // failure.
            e.printStackTrace()
        } finally {
            if (cursor != null) cursor.close()
        }
        // The playlist-building step below is skipped in this mode.
        if (returnAllMusic) return allMusics

        // For each cached id in order, the first matching added row moves into the playlist and
        // leaves addedList, and the iterator restarts for the next id. E.g. cached [5, 2] and
        // added rows [2, 8, 5] give playlist [5, 2] and leave [8].
        var it = addedList.iterator()
        for (a in localList) {
            while (it.hasNext()) {
                val musicInfo = it.next()
                if (musicInfo != null && musicInfo.id == a) {
                    playlist.add(musicInfo)
                    it.remove()
                    break
                }
            }
            it = addedList.iterator()
        }
        // Added rows with no cached id, such as uncached "/Wagas/" files, do not enter the
        // playlist but are appended to allMusics here.
        if (addedList.size > 0) allMusics.addAll(addedList)

        return playlist
    }

    var currentMusic: MusicInfo? = null
    /**
     * When nothing is current, it takes the playlist head and stores it as currentMusic, so later
     * reads keep it even after the playlist changes.
     */
    val currentOrFirst: MusicInfo?
        get() {
            if (currentMusic == null && playlist.size > 0) {
                currentMusic = playlist[0]
            }
            return currentMusic
        }


    /**
     * Finds the MediaStore id of the newest-modified .mp3 whose display name starts with info's
     * title, using a LIKE prefix match; info must be non-null.
     */
    suspend fun findMediaId(info: MusicInfo?): Long {
        val context = BaseApplication.applicationInstance
        val contentResolver: ContentResolver = context.getContentResolver()
        var cursor: Cursor? = null
        var SelectionRule = selection
        SelectionRule += " AND _display_name like ?"
        val selectionArgs = arrayOf(info!!.title + "%")
        try {
            cursor = contentResolver.query(contentUri, projection, SelectionRule, selectionArgs, sortOrder)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val name = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val title: String? =
                        if (name == -1) "" else cursor.getString(
                            name
                        )
                    val index = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    // An absent _ID column gives 0, the same value as "not found".
                    val id: Long = if (index == -1) 0 else cursor.getLong(index)
                    if (title == null || !title.contains(".mp3")) continue
                    return id
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) cursor.close()
        }
        // When no .mp3 row matches, or the query throws, this returns 0.
        return 0L
    }

    private var lastPlayedId = 0L

    /**
     * The top of the stack is the most recently registered activity.
     */
    private fun currentActivity(): AppCompatActivity? {
        return if (!activities.empty()) {
            activities.lastElement()
        } else null
    }

    /**
     * Linear scan that returns the first matching index, or -1 when the id is not in the playlist.
     */
    fun indexOfMusic(id: Long): Int {
        playlist.forEachIndexed { index, musicInfo ->
            if (musicInfo?.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * Without an argument it plays currentOrFirst. currentMusic is updated and listeners get the
     * raw code even when starting fails, but playState becomes PLAY only on 0. The cycle argument
     * 1 plays the file once.
     */
    fun play(info: MusicInfo? = null) {
        var ret = -1
        val info = info ?: currentOrFirst
        if (info != null) {
            ret = rtcEngine?.startAudioMixing(info.url, false, false, 1) ?: -1
            rtcEngine?.adjustAudioMixingVolume(getVolume())
            if (ret == 0) playState = PlayState.PLAY
            currentMusic = info
            listeners.forEach { item ->
                item.key.onPlay(info, ret)
            }
        }
    }

    /**
     * Does nothing when there is no current track or the playlist is empty.
     */
    fun playPrevious() {
        getPreviousMusic()?.let { play(it) }
    }

    fun playNextByMode(isAutoPlay: Boolean) {
        chooseByMode(isAutoPlay)?.let {
            play(it)
        }
    }

    /**
     * Only auto-advance honours repeat-one; a manual skip in mode 1 falls to list order, e.g. the
     * current track at index 1 of 3 moves to index 2.
     */
    private fun chooseByMode(isAutoPlay: Boolean): MusicInfo? {
        val current = currentMusic ?: return null
        return when {
            isAutoPlay && repeatMode == 1 -> current //repeat one song
            repeatMode == 2 -> chooseNext(current.id, true) //repeat all random
            else -> getNext(current.id) //repeat all (list)
        }
    }

    /**
     * Cycles 0 → 1 → 2 → 0 and returns the new mode.
     */
    fun cycleRepeatMode(): Int {
        repeatMode++
        if (repeatMode == 3) repeatMode = 0
        return repeatMode
    }

    /**
     * Mode 2 picks at random; modes 0 and 1 step back in list order.
     */
    fun getPreviousMusic(): MusicInfo? {
        val current = currentMusic ?: return null
        return if (repeatMode == 2) {
            choosePrevious(current.id, true)
        } else getPrevious(current.id)
    }

    /**
     * Listeners hear the code before the state changes. On success, PLAY becomes PAUSE, PAUSE
     * stays PAUSE and any other state becomes STOP.
     */
    fun pause() {
        val ret = rtcEngine?.pauseAudioMixing() ?: -1
        listeners.forEach { item ->
            item.key.onPause(ret)
        }
        if (ret == 0) {
            if (playState == PlayState.PAUSE) return
            playState = if (playState == PlayState.PLAY) {
                PlayState.PAUSE
            } else PlayState.STOP
        }
    }

    /**
     * Reading currentOrFirst may set currentMusic to the playlist head; listeners are told only
     * when some track exists.
     */
    fun resume() {
        val ret = rtcEngine?.resumeAudioMixing() ?: -1
        if (currentOrFirst != null) {
            listeners.forEach { item ->
                item.key.onResume(ret)
            }
        }
        if (ret == 0) playState = PlayState.PLAY
    }

    /**
     * A soundId of 0 or an empty path is ignored; the effect's gain takes the raw stored volume,
     * not the clamped getVolume value.
     */
    fun playSoundEffect(soundId: Int, path: String?) {
        if (soundId == 0 || TextUtils.isEmpty(path)) {
            return
        }
        rtcEngine?.audioEffectManager?.playEffect(soundId, path, 0, 1.0, 0.0, volume.toDouble(), true)
    }

    /**
     * Forwards an adapter click to every registered listener.
     */
    fun onItemClick(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo, position: Int) {
        listeners.forEach {
            it.key.onItemClick(context, adapter, item, position)
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
    }

    /**
     * Leaving the channel stops mixing, sets STOP and sends onStop to listeners.
     */
    override fun onLeaveChannel(rtcStats: IRtcEngineEventHandler.RtcStats?) {
        stop()
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    fun onMixingIdle() {
    }

    /**
     * Relays mixing progress to every listener's onProgress.
     */
    fun onMixingPositionChanged(pos: Int, total: Int) {
        listeners.forEach {
            it.key.onProgress(pos, total)
        }
    }

    fun onMixingEnd() {
    }

    fun onMixingProgress(p0: Int, p1: Int) {
    }

    fun onMixingError(p0: String?, p1: Int, p2: Int) {
    }

    fun onMusicPlayStateChanged(p0: Int) {
    }

    fun onMusicUrlChanged(url: String) {
    }

    /**
     * The end of a track auto-advances, so repeat-one replays it in mode 1.
     */
    override fun onAudioMixingFinished() = onMusicCompleted()

    fun onMusicCompleted() {
        playNextByMode(true)
    }

    private fun getPrevious(id: Long): MusicInfo? {
        return choosePrevious(id, false)
    }

    fun getNext(id: Long): MusicInfo? {
        return chooseNext(id, false)
    }

    /**
     * Steps back one position with wrap-around, and an id not in the playlist counts as index 0;
     * e.g. size 4 and index 0 give index 3.
     */
    private fun choosePrevious(id: Long, isRandom: Boolean): MusicInfo? {
        synchronized(playlist) {
            val size = playlist.size
            var index = indexOfMusic(id)
            if (index < 0) index = 0
            if (playlist.size <= 0) return null
            var nextPosition = 0
            if (isRandom) {
                // Math.random() * 10 * size lies in [0, 10 * size), so the remainder falls in
                // 0..size-1; if that is the current index it steps back one, e.g. size 4 and index
                // 2 drawn as 2 give 1.
                nextPosition = (Math.random() * 10 * size).toInt() % size
                if (nextPosition == index) {
                    nextPosition = index - 1
                }
                if (nextPosition < 0) nextPosition = size - 1
            } else {
                nextPosition = index - 1
                if (nextPosition < 0) nextPosition = size - 1
            }
            return playlist[nextPosition]
        }
    }

    /**
     * Steps forward one position with wrap-around, e.g. size 3 and index 2 give 0; an unknown id
     * counts as index 0.
     */
    private fun chooseNext(id: Long, isRandom: Boolean): MusicInfo? {
        synchronized(playlist) {
            val size = playlist.size
            var index = indexOfMusic(id)
            if (index < 0) index = 0
            if (playlist.isEmpty()) return null
            var nextPosition = 0
            if (isRandom) {
                // Same random draw as in choosePrevious, but a hit on the current index moves
                // forward one, wrapping the last index to 0.
                nextPosition = (Math.random() * 10 * size).toInt() % size
                if (nextPosition == index) {
                    nextPosition = index + 1
                }
                if (nextPosition >= size) nextPosition = 0
            } else {
                nextPosition = index + 1
                if (nextPosition > size - 1) nextPosition = 0
            }

            return playlist[nextPosition]
        }
    }

    fun stop() {
        val ret = rtcEngine?.stopAudioMixing() ?: -1
        // The state becomes STOP whatever the engine returns.
        playState = PlayState.STOP
        listeners.forEach { item ->
            item.key.onStop(ret)
        }
    }

    /**
     * Both MediaStore queries use the Files table filtered to audio media and sorted
     * newest-modified first.
     */
    private val contentUri = MediaStore.Files.getContentUri("external")
    private val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
    private val sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC"

    companion object {
        /**
         * The synchronized lazy builds one instance on first access; it does not call
         * loadSettings, which callers must run before RTC callbacks arrive.
         */
        private val lazyInstance: Lazy<MusicPlayer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicPlayer()
        }

        val instance by lazyInstance
    }
}
