package com.lorvofen.liaoba.tencentIM

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import app.media.MediaTransfer
import app.net.rx.addDisposable
import app.rx.RxTasks
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.VersionUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tordaza.wagas.R
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class IMMediaScanViewModel : BaseViewModel() {

    private val TAG = IMMediaScanViewModel::class.java.simpleName

    private val pageSize = 20

    val primaryQueue by lazy {
        MutableVersionedLiveData<MediaResource>()
    }

    val secondaryQueue by lazy {
        MutableVersionedLiveData<MediaResource>()
    }

    private var conversationId = ""

    private var isGroup = false

    fun downloadMedia(message: TUIMessageBean, context: Context) {
        when (message) {
            is ImageMessageBean -> {
                var path = message.dataPath
                // Prefers the original-size image when one is stored locally, otherwise saves the
                // downloaded data path.
                val originalImagePath = TUIChatUtils.getOriginImagePath(message)
                if (!TextUtils.isEmpty(originalImagePath)) {
                    path = originalImagePath
                }

                viewModelScope.launch(Dispatchers.IO) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    FileUtil.saveImageToGallery(BaseApplication.applicationInstance, bitmap)
                    onErrorAction.postValue(AppUtils.getString(R.string.save_tips))
                }
            }
            is VideoMessageBean -> {
                val videoDir = FileUtil.rootPath
                val videoPath = videoDir + message.videoUUID
                val dialog: ProgressDialog =
                    ProgressDialog.show(context, "", AppUtils.getString(R.string.saving_tips), false, true)
                // From API 29 the video is fetched through its URL and MediaTransfer instead of
                // being downloaded to a file path under the root directory.
                if (VersionUtils.isAtLeast(29)) {
                    addDisposable(
                        RxTasks.subscribeWithTimeout(
                            onSubscribe = { emitter ->
                                requestVideoUrl(message, emitter)
                            },
                            onNext = { isSuccess ->
                                if (isSuccess) {
                                    // Status 6 is set only once the save has finished; the error
                                    // path below sets it too.
                                    message.status = 6
                                }
                                dialog.cancel()
                                onErrorAction.postValue(AppUtils.getString(if (isSuccess) R.string.save_tips else R.string.download_file_error))
                            },
                            onError = {
                                message.status = 6
                                dialog.cancel()
                                onErrorAction.postValue(AppUtils.getString(R.string.download_file_error))
                            },
                            timeoutMs = 60000
                        ), compositeDisposable
                    )
                } else {
                    message.downloadVideo(videoPath, VideoDownloadListener(videoPath, dialog, this, message))
                }
            }
        }
    }

    fun loadConversation(message: TUIMessageBean) {
        isGroup = message.isGroup
        // Group chats are keyed by group id, one-to-one chats by the peer's user id; the key is
        // kept for later paging.
        val conversationId = if (message.isGroup) message.v2TIMMessage.groupID else message.v2TIMMessage.userID
        this@IMMediaScanViewModel.conversationId = conversationId
        loadMessagesAround(conversationId, message.isGroup, message, MessageIndexCallback(message, this))
    }

    fun loadOlder(message: TUIMessageBean, position: Int) {
        queryHistory(
            conversationId,
            isGroup,
            pageSize,
            message,
            4,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {
                // Results of paging go to the secondary queue, keeping the primary queue for the
                // initial load only.
                override fun onSuccess(data: MutableList<TUIMessageBean>) {
                    checkMedia(false, false, MediaResource(data, position))
                }

                // Paging failures are ignored; nothing is posted, so the viewer keeps its current
                // items.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                }

            })
    }

    fun loadNewer(message: TUIMessageBean, position: Int) {
        queryHistory(
            conversationId,
            isGroup,
            pageSize,
            message,
            3,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {
                override fun onSuccess(data: MutableList<TUIMessageBean>) {
                    // Newer pages are reversed on arrival so they line up with the newest-first
                    // order of the initial merged list.
                    checkMedia(false, true, MediaResource(data, position, true))
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                }
            })
    }


    private fun checkMedia(primary: Boolean, reverse: Boolean, result: MediaResource) {
        viewModelScope.launch(Dispatchers.IO) {
            val newData = kotlin.collections.ArrayList<TUIMessageBean>()
            result.medias.forEach {
                if (it is ImageMessageBean) {
                    var path = it.dataPath
                    val originalImagePath = TUIChatUtils.getOriginImagePath(it)
                    if (!TextUtils.isEmpty(originalImagePath)) {
                        path = originalImagePath
                    }
                    if (!path.isNullOrEmpty()) {
                        var stream: FileInputStream? = null
                        try {
                            stream = FileInputStream(File(path))
                            val imgHeader = ByteArray(4)
                            stream.read(imgHeader, 0, 4)
                            // 按gif头部的4个字符进行判断
                            if (imgHeader[0] == 'G'.code.toByte() && imgHeader[1] == 'I'.code.toByte() && imgHeader[2] == 'F'.code.toByte() && imgHeader[3] == '8'.code.toByte()) {
                                // Marks the message through its local custom int so the viewer can
                                // treat it as an animated image; files that cannot be opened are
                                // left unmarked and still kept.
                                it.v2TIMMessage.localCustomInt = 1
                            }
                        } catch (e: IOException) {
                        } finally {
                            stream?.close()
                        }
                    }

                    // With reverse set each item is inserted at the front, so the page's order is
                    // flipped; other message types are kept in place the same way.
                    if (reverse) newData.add(0, it) else newData.add(it)
                } else {
                    if (reverse) newData.add(0, it) else newData.add(it)
                }
            }
            result.medias = newData

            if (primary) primaryQueue.postValue(result) else secondaryQueue.postValue(result)
        }
    }

    private fun requestVideoUrl(message: TUIMessageBean, emitter: ObservableEmitter<Boolean>) {
        val videoMessage: VideoMessageBean = message as VideoMessageBean
        videoMessage.getVideoUrl(VideoUrlCallback(emitter))
    }

    private fun queryHistory(
        conversationId: String,
        isGroup: Boolean,
        pageSize: Int,
        message: TUIMessageBean?,
        getType: Int,
        callback: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) {
        val option = V2TIMMessageListGetOption().apply {
            count = pageSize
            if (message != null) {
                lastMsg = message.v2TIMMessage
            }
            this.getType = getType
            // Only image and video elements are requested, so paging walks media messages and
            // skips text in between.
            messageTypeList = mutableListOf(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
            if (isGroup) {
                groupID = conversationId
            } else {
                userID = conversationId
            }
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                if (v2TIMMessages?.isNotEmpty() == true) {
                    val each = v2TIMMessages.iterator()
                    while (each.hasNext()){
                        val message = each.next()
                        // Locally revoked and deleted messages are dropped before parsing so they
                        // never reach the viewer.
                        if(message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || message.status == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
                            each.remove()
                        }
                    }
                    callback?.onSuccess(ChatMessageParser.parseMessageList(v2TIMMessages))
                } else {
                    Log.e(TAG, "getHistoryMessageList is null")
                    // An empty or null result is passed on as an empty list rather than an error,
                    // so callers always get onSuccess for a successful query.
                    callback?.onSuccess(kotlin.collections.ArrayList())
                }
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(TAG, code, desc)
                Log.e(TAG, "getHistoryMessageList failed, code = $code, desc = $desc")
            }
        })
    }

    private fun loadMessagesAround(
        conversationId: String,
        isGroup: Boolean,
        message: TUIMessageBean,
        callback: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) {
        queryHistory(conversationId, isGroup, pageSize, message, 4, LoadAroundCallback(message, this, conversationId, isGroup, callback))
    }

    /**
     * isForward is true only for pages loaded toward newer messages.
     */
    data class MediaResource(var medias: MutableList<TUIMessageBean>, val position: Int, val isForward: Boolean = false)

    class VideoUrlCallback(private val emitter: ObservableEmitter<Boolean>) : V2TIMValueCallback<String> {
        override fun onError(code: Int, desc: String?) {
            // Each result is emitted only while the subscriber is still attached, so a timed-out
            // or cleared request does not deliver late.
            if (!emitter.isDisposed) emitter.onNext(false)
        }

        override fun onSuccess(path: String?) {
            MediaTransfer.resolvePath(path, PathResultCallback(emitter))
        }

        class PathResultCallback(private val emitter: ObservableEmitter<Boolean>) : MediaTransfer.ResultCallback {
            override fun onFailure(errMsg: String) {
                if (!emitter.isDisposed) emitter.onNext(false)
            }

            override fun onSuccess(path: String) {
                if (!emitter.isDisposed) emitter.onNext(true)
            }
        }
    }

    class VideoDownloadListener(
        private val path: String,
        private val dialog: ProgressDialog,
        private val viewModel: IMMediaScanViewModel,
        private val message: TUIMessageBean
    ) : VideoMessageBean.VideoDownloadCallback {
        override fun onError(code: Int, desc: String?) {
            dialog.cancel()
            viewModel.onErrorAction.postValue(AppUtils.getString(R.string.download_file_error))
        }

        override fun onSuccess() {
            // Scans the saved file so it shows up in the gallery on versions before 29.
            MediaScannerConnection.scanFile(BaseApplication.applicationInstance, Array(1, { path }), null, null)
            dialog.cancel()
            viewModel.onErrorAction.postValue(AppUtils.getString(R.string.save_tips))
            message.status = 6
        }

        override fun onProgress(currentSize: Long, totalSize: Long) {
        }

    }

    class MessageIndexCallback(private val message: TUIMessageBean, private val viewModel: IMMediaScanViewModel) : IUIKitCallback<MutableList<TUIMessageBean>> {

        override fun onError(module: String?, errCode: Int, errMsg: String?) {
        }

        override fun onSuccess(data: MutableList<TUIMessageBean>) {
            //当前消息在列表的位置
            var position = data.indexOfFirst { it.id == message.id }
            // Falls back to the first item when the anchor is not found, so the position is never
            // -1.
            if (position == -1) position = 0
            viewModel.checkMedia(true, false, MediaResource(data, position = position))
        }
    }

    class LoadAroundCallback(
        private val message: TUIMessageBean,
        private val viewModel: IMMediaScanViewModel,
        private val conversation: String,
        private val isGroup: Boolean,
        private val callback: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) : IUIKitCallback<MutableList<TUIMessageBean>> {

        override fun onSuccess(firstData: MutableList<TUIMessageBean>) {
            // Both queries exclude the anchor itself, so it is put at the head of the older page
            // before the newer page is fetched and merged ahead of it.
            firstData.add(0, message)

            viewModel.queryHistory(
                conversation,
                isGroup,
                viewModel.pageSize,
                message,
                3,
                MergeHistoryCallback(firstData, callback)
            )
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            // A failed first query still delivers a one-item list holding the anchor, so the
            // viewer always has the opened message to show.
            callback?.onSuccess(mutableListOf<TUIMessageBean>(message))
        }


        class MergeHistoryCallback(
            private val firstData: MutableList<TUIMessageBean>,
            private val callback: IUIKitCallback<MutableList<TUIMessageBean>>?
        ) :
            IUIKitCallback<MutableList<TUIMessageBean>> {
            override fun onSuccess(secondData: MutableList<TUIMessageBean>) {
                // The newer page comes back from the SDK nearest-first; reversing it and appending
                // the older page (which starts with the anchor) yields one list running from
                // newest down to oldest, with the anchor between the two pages.
                secondData.reverse()
                secondData.addAll(firstData)
                callback?.onSuccess(secondData)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // If only the newer query fails, the older page with the anchor is still delivered
                // instead of nothing.
                callback?.onSuccess(firstData)
            }
        }
    }
}
