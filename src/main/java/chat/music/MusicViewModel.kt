/*
 * Runs music-list work on the IO dispatcher in viewModelScope, delegating storage to the
 * MusicPlayer singleton and publishing results with postValue, which works from that background
 * thread. Moving a track refreshes the saved list, deleting can also remove the file and its
 * media-store row, and search filters the current playlist in memory.
 */
package chat.music

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.MutableVersionedLiveData

class MusicViewModel : BaseViewModel() {
    /**
     * myMusicList and localMusicList come from the same loader, called with false and true
     * respectively.
     */
    val myMusicList = MutableVersionedLiveData<List<MusicInfo>>()
    val localMusicList = MutableVersionedLiveData<List<MusicInfo>>()
    val searchResults = MutableVersionedLiveData<List<MusicInfo>>()
    val addedMusic = MutableVersionedLiveData<MusicInfo>()
    fun getLocalMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            localMusicList.postValue(MusicPlayer.instance.loadLocalMusic(true))
        }
    }

    fun getMyMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            myMusicList.postValue(MusicPlayer.instance.loadLocalMusic(false))
        }
    }


    fun addToTop(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading(true)
            MusicPlayer.instance.moveToFront(musicInfo.id)
            // Reloads the saved list so observers receive the new order after the move.
            getMyMusicList()
            isLoading(false)
        }
    }

    /**
     * Removes only the player entry; the file on disk and its media-store row stay.
     */
    fun delMusic(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            MusicPlayer.instance.removeMusic(id)
        }
    }

    fun delMusic(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // The player entry goes first, so it is removed even when the file steps below fail.
            MusicPlayer.instance.removeMusic(musicInfo.id)
            //删除物理文件，通知目录刷新

            val file = File(musicInfo.url)
            try {
                if (file.exists() && file.isFile) {
                    if (file.delete()) {
                        // The scan runs only after a successful delete, so the media index learns
                        // the path is gone.
                        MediaScannerConnection.scanFile(BaseApplication.applicationInstance, arrayOf(file.absolutePath), null, null)
                    }
                }
                //删除媒体库数据
                if (FileUtils2.isAndroidQ() && !TextUtils.isEmpty(musicInfo.id.toString())){
                    var where: String = MediaStore.Audio.Media._ID+"=?"
                    var params: Array<String> = arrayOf(musicInfo.id.toString())
                    var contentResolver = BaseApplication.applicationInstance.getContentResolver()
                    // On Android Q and later, deletes the media-store row whose _ID equals the
                    // track id.
                    contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, where, params)
                }
            }catch (e:Exception){
                // Any failure in file or media-store deletion is printed and swallowed, so the
                // caller gets no signal.
                e.printStackTrace()
            }

        }
    }

    fun getLocalMusicId(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val mediaId = MusicPlayer.instance.findMediaId(musicInfo)
            // Writes the found id into the caller's own object, then posts that same object.
            musicInfo.id = mediaId
            addedMusic.postValue(musicInfo)

        }
    }

    fun search(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchRes = ArrayList<MusicInfo>()
            for (info in MusicPlayer.instance.getPlaylist()) {
                // Matching is a case-sensitive substring test, and tracks with a null title never
                // match.
                if (info.title?.contains(key) == true) {
                    searchRes.add(info)
                }
            }
            // 短的title排前面
            searchRes.sortWith(Comparator { o1, o2 -> o1.title.length - o2.title.length })
            // Results are sorted by ascending title length: key "Sea" puts "Sea" (3) before "Sea
            // Breeze" (10), and equal lengths keep playlist order because the sort is stable.
            searchResults.postValue(searchRes)
        }
    }
}
