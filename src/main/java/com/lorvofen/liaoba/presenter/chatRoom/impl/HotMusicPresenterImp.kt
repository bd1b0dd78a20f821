package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.content.Context

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotMusicPresenterImp : HotMusicContract.Presenter() {

    /**
     * Holds at most 256 pending downloads; put() blocks the caller once it is full, so downMusic
     * can stall until the worker takes an item.
     */
    private val downloadQueue = LinkedBlockingQueue<HotMusicBean>(256)

    private var job: Job? = null

    private var isDownload = false

    /**
     * Worker loop that downloads one queued track at a time: a new poll() waits until isDownload
     * is cleared by the previous request's callback, polling every 300 ms.
     */
    private suspend fun checkQueue() {
        delay(300)
        while (true) {
            if (!isDownload) {
                    // poll() returns null at once when the queue is empty, so an idle worker
                    // waits in delay() and can be cancelled there.
                    downloadQueue.poll()?.let { download(it) }
            }
            delay(300)
        }
    }

    fun stopThread() {
        // Cancellation is seen at the worker's next delay() call; job is cleared so a later
        // downMusic starts a new worker.
        job?.cancel()
        job = null
    }

    private fun download(bean: HotMusicBean) {
        // Set before subscribing so the worker does not start a second download while this one is
        // in flight.
        isDownload = true
        mModel?.downMusic(bean.id, bean.name, bean.url)?.subscribe(
            object : ApiCallbackObserver<String>(
                disposable
            ) {
                override fun onSuccess(path: String?) {
                    isDownload = false
                    if (!path.isNullOrEmpty()) {
                        mView?.downLoadSuccess(bean, path)
                    }
                    // The download is reported even when the returned path is null or empty and
                    // the view is not told of success.
                    reportDownload(bean.id)

                }

                override fun onError(ex: ResponseThrowable?) {
                    isDownload = false
                    mView?.downLoadFailure(bean.id, "")
                }
            })
    }

    @Throws(InterruptedException::class)
    override fun downMusic(bean: HotMusicBean) {
        downloadQueue.put(bean)
        // The worker is started lazily by the first queued track and then reused for all later
        // ones until stopThread is called.
        if (job == null) {
            job = GlobalScope.launch {
                checkQueue()
            }
        }
    }

    override fun getDownloadedList(mContext: Context) {
        mModel?.getDownloadedList(mContext)
            ?.subscribe(object : ApiCallbackObserver<List<MusicInfo>>(disposable) {
                override fun onSuccess(list: List<MusicInfo>?) {
                    list?.let { mView?.getDownloaded(it) }
                }

                override fun onError(ex: ResponseThrowable?) {}
            })
    }

    /**
     * The trailing 0 passed to the view marks a hot-list page; searchMusic passes 1 for search
     * results.
     */
    override fun getHotMusicList(page: Int) {
        mModel?.getHotMusicList(page)?.subscribe(object : ApiCallbackObserver<List<HotMusicBean>?>(
            disposable
        ) {
            override fun onSuccess(bean: List<HotMusicBean>?) {
                bean?.let { mView?.getHotMusicList(page, it, 0) }
            }

            override fun onError(ex: ResponseThrowable?) {}
        })
    }

    override fun reportDownload(id: String) {
        mModel?.reportDownload(id)?.subscribe(object : ApiCallbackObserver<String?>(disposable) {
            override fun onSuccess(bean: String?) {}
            override fun onError(ex: ResponseThrowable?) {}
        })
    }

    override fun searchMusic(key: String) {
        mModel?.searchMusic(key)
            ?.subscribe(object : ApiCallbackObserver<List<HotMusicBean>?>(disposable) {
                override fun onSuccess(bean: List<HotMusicBean>?) {
                    bean?.let {
                        // Sorts the result list in place, shortest name first, e.g. "ab" before
                        // "abcd"; equal lengths keep server order.
                        Collections.sort(
                            it
                        ) { o1: HotMusicBean, o2: HotMusicBean ->
                            o1.name.length - o2.name.length
                        }
                        mView?.getHotMusicList(1, bean, 1)
                    }
                }

                override fun onError(ex: ResponseThrowable?) {}
            })
    }
}
