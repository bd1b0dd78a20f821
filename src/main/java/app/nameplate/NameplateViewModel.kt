/*
 * Loads and saves which nameplates a user shows or hides through server calls, and decodes each
 * nameplate's SVGA animation off the main thread. Server results land in two versioned live data
 * fields. Every subscription is added to the shared composite disposable, so it is released with
 * the view model. SVGA decoding is wrapped in an Observable whose emitter is fed from the parser's
 * completion callback.
 */
package app.nameplate

import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.api.ServerApi
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.livedata.MutableVersionedLiveData
import org.json.JSONArray
import java.net.MalformedURLException
import java.net.URL

class NameplateViewModel : BaseViewModel() {

    val showListData: MutableVersionedLiveData<List<Nameplate>> = MutableVersionedLiveData()
    val hideListData: MutableVersionedLiveData<List<Nameplate>> = MutableVersionedLiveData()

    fun loadNameplateSet() {
        addDisposable(
            subscribeHttpLoading(ServerApi.nameplateShowList
                , { resp ->
                    showListData.value = resp.showList ?: arrayListOf()
                    hideListData.value = resp.hideList ?: arrayListOf()
                }, { onError(it) }, this)
            , compositeDisposable)
    }

    private fun startSvgaLoad(item: NameplateLoadData, emitter: ObservableEmitter<NameplateLoadData>) {
        try {
            // On a decode error or a malformed URL nothing is emitted, so the callback passed to
            // loadSvgaNameplate is not invoked for this item.
            SVGAParser.shareParser().decodeFromURL(URL(item.svgaUrl)
                , object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Skips writing into the item once the subscriber has been disposed, for
                        // example after the view model cleared its disposables.
                        if (!emitter.isDisposed) {
                            item.svgaWidth = videoItem.videoSize.width.toInt()
                            item.svgaHeight = videoItem.videoSize.height.toInt()
                            item.videoItem = videoItem
                            emitter.onNext(item)
                        }
                    }
                })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    fun loadSvgaNameplate(index: Int, item: NameplateLoadData, callback: ((Int, NameplateLoadData) -> Unit)?) {
        addDisposable(Observable.create<NameplateLoadData> { emitter ->
            startSvgaLoad(item, emitter)
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe({
            // The index is passed back unchanged so the caller can match the loaded item to its
            // list position.
            callback?.invoke(index, it)
        }, {}), compositeDisposable)
    }

    fun saveNameplateSet(showIds: JSONArray, hideIds: JSONArray) {
        addDisposable(
            subscribeHttpLoading(ServerApi.setNameplateShow(showIds, hideIds)
                , { onSuccessLD.value = Pair(200, 1) }, { onError(it) }, this)
            , compositeDisposable)
    }

}
