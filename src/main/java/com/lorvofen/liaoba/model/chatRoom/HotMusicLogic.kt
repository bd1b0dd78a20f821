/*
 * Provides the data calls for a hot-music screen: paging and searching the music list, downloading
 * a track to local storage and reporting a download to the server. Network calls go through
 * NetworkClient services with SchedulerTransformer. The download wraps MediaTransfer's callback in
 * an Observable that is subscribed on io and observed on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.media.MediaTransfer
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import net.NetworkClient

class HotMusicLogic : HotMusicContract.Model {
    override fun downMusic(id: String, name: String, path: String): Observable<String> {
        // Each subscription starts its own download, and results that arrive after the subscriber
        // has disposed are dropped.
        return Observable.create(ObservableOnSubscribe<String> {
            MediaTransfer.downloadAudio(path, name, object : MediaTransfer.ResultCallback {
                override fun onFailure(errMsg: String) {
                    if (!it.isDisposed){
                        it.onError(Throwable(errMsg))
                    }
                }

                override fun onSuccess(localPath: String) {
                    if (!it.isDisposed){
                        // On success the local file path is emitted as a single item.
                        it.onNext(localPath)
                    }
                }

            })

        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    override fun getDownloadedList(mContext: Context): Observable<MutableList<MusicInfo>> {
        return Observable.create(ObservableOnSubscribe<MutableList<MusicInfo>> { emitter -> emitter.onNext(ArrayList()) })
            .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    override fun getHotMusicList(page: Int): Observable<MutableList<HotMusicBean?>?> {
        // Caching is turned off on the client for this list request before the service is created.
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(
            ChatRoomApi::class.java
        ).getHotMusicList(ChatRoomParamsMapUtils.getHotMusicListParams(page)
        ).compose(SchedulerTransformer())
    }

    override fun reportDownload(id: String): Observable<String?>? {
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getReportMusicDownParams(id))
            .compose(SchedulerTransformer())
    }

    override fun searchMusic(key: String): Observable<MutableList<HotMusicBean>> {
        // Search reuses the hot-music list endpoint and differs only in the parameter map built
        // from the key.
        return NetworkClient.getDefaultInstance().baseService.create(ChatRoomApi::class.java)
            .getHotMusicList(ChatRoomParamsMapUtils.getHotMusicSearchParams(key))
            .compose(SchedulerTransformer())
    }


}
