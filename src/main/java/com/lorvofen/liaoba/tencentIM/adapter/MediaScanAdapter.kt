/*
 * Binds chat messages to full-screen preview pages that show either a zoomable image or a playable
 * video with a seek bar. convert picks the image or the video path by the message's element type.
 * Image binding chooses between a local original, a thumbnail downloaded on demand and a button
 * that fetches the original. Video binding loads a snapshot first, then plays a complete local
 * file or downloads it before playing. Playback is driven by one main-thread handler and a
 * progress runnable kept in each seek bar's tag, so pause and resume can restart it. Holders reset
 * their player when detached and clear their download flags when recycled.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.binding2.MediaPreviewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMVideoElem
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tordaza.wagas.R
import kotlin.math.roundToInt
import java.lang.Math as MathUtils
import java.io.File

/**
 * MediaScanAdapter
 *
 * 显示预览图片
 *
 */

class MediaScanAdapter : BaseQuickAdapter<TUIMessageBean, MediaScanAdapter.MediaScanHolder>(R.layout.item_media_scan,null)  {
    private val tag: String = MediaScanAdapter::class.java.simpleName
    /**
     * Application context, used only by resizeVideoView to read the orientation and screen size.
     */
    private val context: Context = BaseApplication.applicationInstance
    /**
     * Null until the first video is prepared, so any postDelayed call made before then does
     * nothing; each prepared callback replaces it.
     */
    private var handler: Handler? = null//进度条
    /**
     * Holds only the runnable from the most recent prepare, while each holder's seek bar tag keeps
     * its own runnable.
     */
    private var progressRunnable: Runnable? = null
    /**
     * The most recently attached holder, used by resetCurrentPlayer; detaching does not clear it.
     */
    private var attachedHolder: MediaScanHolder? = null


    // 切换播放/暂停状态
    private fun togglePlayback(videoPreviewBinding: MediaPreviewBinding) {
        // Taps that arrive before the player is prepared are ignored, so seek bar max and duration
        // are only read from a prepared player.
        if (!videoPreviewBinding.videoView.isPrepared) {
            return
        }
        if (videoPreviewBinding.videoView.isPlaying) {
            videoPreviewBinding.videoView.pause()
            videoPreviewBinding.ivPlay.setImageResource(R.drawable.ic_play_icon)
            videoPreviewBinding.ivBack.visibility = View.VISIBLE
        } else {
            // Duration in whole seconds, for example 125400 ms becomes 125, which is the unit the
            // seek bar uses.
            val duration = videoPreviewBinding.videoView.duration / 1000
            if (duration < 0) {
                resetPlayer(videoPreviewBinding)
                return
            }
            val curTime = videoPreviewBinding.videoView.currentPosition / 1000
            // A seek bar already at or past the end resets the player instead of resuming, so the
            // next tap starts from zero.
            if (videoPreviewBinding.seekBar.progress >= duration) {
                resetPlayer(videoPreviewBinding)
                return
            }
            videoPreviewBinding.videoView.start()
            videoPreviewBinding.ivPlay.setImageResource(R.drawable.ic_pause_icon)
            videoPreviewBinding.ivBack.visibility = View.GONE
            videoPreviewBinding.pbLoading.visibility = View.GONE
            videoPreviewBinding.ivClose.visibility = View.GONE
            // 重新设置 SeekBar 的最大值和当前进度
            videoPreviewBinding.seekBar.max = duration // 设置最大值为总时长（秒）
            videoPreviewBinding.seekBar.progress = curTime // 设置当前进度
            videoPreviewBinding.tvDuration.text = DateTimeUtil.formatSecondsTo00(duration)
            (videoPreviewBinding.seekBar.tag as? Runnable)?.let {
                handler?.postDelayed(it, 100)
            }
        }
    }

    /**
     * Hides the video layout and shows the image layout. Messages whose localCustomInt is 1 get a
     * static Glide cover, with the original path preferred over the thumbnail. All other messages
     * go through the zoomable view, with thumbnail download and an original-download button.
     */
    private fun bindImageMessage(mediaPreviewBinding: MediaPreviewBinding?, messageBean: ImageMessageBean, position: Int) {
        if (null != mediaPreviewBinding) {
            mediaPreviewBinding.rlRoot.visibility = View.GONE
            mediaPreviewBinding.flContainer.visibility = View.VISIBLE
            val data = messageBean.imageBeanList
            val path = messageBean.dataPath // 缩略图的路径
            val originPath = TUIChatUtils.getOriginImagePath(messageBean)
            if (messageBean.v2TIMMessage.localCustomInt == 1) {
                mediaPreviewBinding.ivCover.visibility = View.VISIBLE
                mediaPreviewBinding.imageLarge.visibility = View.GONE
                mediaPreviewBinding.btnAction.visibility = View.GONE
                mediaPreviewBinding.pbLoading.visibility = View.GONE
                if (TextUtils.isEmpty(originPath)) {
                    GlideEngine.loadImage(mediaPreviewBinding.ivCover, path)
                } else {
                    GlideEngine.loadImage(mediaPreviewBinding.ivCover, originPath)
                }
            } else {
                mediaPreviewBinding.ivCover.visibility = View.GONE
                mediaPreviewBinding.imageLarge.visibility = View.VISIBLE
                mediaPreviewBinding.btnAction.visibility = View.VISIBLE
                mediaPreviewBinding.pbLoading.visibility = View.VISIBLE
                // 查看 imageInfokList 中 image 的资源，根据资源类型显示到 imageView 上
                var thumbInfo: V2TIMImageElem.V2TIMImage? = null
                var originInfo: V2TIMImageElem.V2TIMImage? = null

                // If several entries share a type, the last one wins.
                for (imageBean in data) {
                    if (imageBean.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                        thumbInfo = imageBean.v2TIMImage
                    }
                    if (imageBean.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                        originInfo = imageBean.v2TIMImage
                    }
                }
                // The thumbnail is fetched only when neither a thumbnail nor an original path
                // exists locally. On success the path is stored and the item is rebound, so
                // convert runs again with a non-empty dataPath. On error nothing happens and the
                // loader stays visible.
                if (TextUtils.isEmpty(path) && TextUtils.isEmpty(originPath)) {
                    if (thumbInfo != null) {
                        val thumbPath = ImageUtil.generateImagePath(thumbInfo.uuid, V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB)
                        thumbInfo.downloadImage(thumbPath, object : V2TIMDownloadCallback {
                            override fun onProgress(progress: V2TIMElem.V2ProgressInfo?) {}
                            override fun onSuccess() {
                                mediaPreviewBinding.pbLoading.visibility = View.GONE
                                messageBean.dataPath = thumbPath
                                notifyItemChanged(position)
                            }

                            override fun onError(code: Int, desc: String) {
                            }
                        })
                    }
                }

                // isOrigin checks originPath for null only, unlike the emptiness checks above.
                val isOrigin = originPath != null
                // Without an original, the same generated thumbnail path used as the download
                // target above is shown, whether or not that file exists yet. The loader is hidden
                // as soon as a URI can be built.
                var uri = FileUtil.getUriFromPath(if (!isOrigin && thumbInfo != null) ImageUtil.generateImagePath(thumbInfo.uuid, V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) else originPath)
                if (null != uri) {
                    mediaPreviewBinding.pbLoading.visibility = View.GONE
                }

                mediaPreviewBinding.imageLarge.setImage(ImageSource.uri(uri))
                if (isOrigin) {
                    mediaPreviewBinding.btnAction.visibility = View.GONE
                } else {
                    mediaPreviewBinding.btnAction.visibility = View.VISIBLE
                    // The click handler is attached only when the message carries an origin image
                    // entry; the button is made visible either way.
                    originInfo?.let { info ->
                        mediaPreviewBinding.btnAction.setOnClickListener(object :
                            View.OnClickListener {
                            override fun onClick(v: View?) {
                                val path = ImageUtil.generateImagePath(info.uuid, info.type)
                                info.downloadImage(path, object : V2TIMDownloadCallback {
                                    override fun onProgress(progress: V2TIMElem.V2ProgressInfo?) {
                                        if (progress != null) {
                                            // Percent shown on the button, for example 300 of 1200
                                            // bytes gives 25.0, which is shown as "25%".
                                            val p = (100.0 * progress.currentSize / progress.totalSize).roundToInt()
                                            mediaPreviewBinding.btnAction.text =
                                                "${p}%"
                                        }
                                    }

                                    override fun onSuccess() {
                                        // The view update is posted to the UI thread. It replaces
                                        // the thumbnail with the downloaded original and hides the
                                        // button.
                                        BackgroundTasks.getInstance().runOnUiThread {
                                            mediaPreviewBinding.imageLarge.setImage(
                                                ImageSource.uri(
                                                    FileUtil.getUriFromPath(
                                                        path
                                                    )
                                                )
                                            )
                                            mediaPreviewBinding.btnAction.visibility = View.GONE
                                        }
                                    }

                                    override fun onError(code: Int, desc: String) {
                                        ToastUtil.toastLongMessage(
                                            "Download origin image failed, " + ErrorMessageConverter.convertCustomIMError(
                                                code,
                                                desc
                                            )
                                        )
                                    }
                                })

                            }
                        })
                    }
                }
            }
        }
    }


    /**
     * Shows the video layout, loads or downloads the snapshot, and then either plays the local
     * video or downloads it. The holder's flags keep a rebind from starting a second download.
     */
    private fun bindVideoMessage(baseHolder: MediaScanHolder, messageBean: VideoMessageBean, position: Int) {
        var videoPreviewBinding=baseHolder.getDataBinding()
        if (null != videoPreviewBinding) {
            videoPreviewBinding.flContainer.visibility = View.GONE
            videoPreviewBinding.rlRoot.visibility = View.VISIBLE
            // With no snapshot path, the snapshot is downloaded into the image download directory
            // under its UUID. On success it is shown in ivClose and the video view is sized to the
            // snapshot's bitmap.
            if (TextUtils.isEmpty(messageBean.dataPath)) {
                val dataPath = TUIConfig.getImageDownloadDir() + messageBean.snapshotUUID
                messageBean.downloadSnapshot(dataPath, object : VideoMessageBean.VideoDownloadCallback {
                    override fun onError(code: Int, desc: String) {}
                    override fun onProgress(currentSize: Long, totalSize: Long) {}
                    override fun onSuccess() {
                        videoPreviewBinding.pbLoading.visibility = View.GONE
                        videoPreviewBinding.ivBack.visibility = View.VISIBLE
                        videoPreviewBinding.ivClose.visibility = View.VISIBLE
                        messageBean.dataPath = dataPath
                        GlideEngine.loadImage(videoPreviewBinding.ivClose, dataPath)
                        val bitmap = ImageUtil.getBitmapFormPath(dataPath)
                        if (null != bitmap) {
                            resizeVideoView(videoPreviewBinding, bitmap.width, bitmap.height)
                        }
                    }

                })
            } else {
                videoPreviewBinding.pbLoading.visibility = View.GONE
                videoPreviewBinding.ivClose.visibility = View.VISIBLE
                videoPreviewBinding.ivBack.visibility = View.VISIBLE
                GlideEngine.loadImage(videoPreviewBinding.ivClose, messageBean.dataPath)
                resizeForPath(videoPreviewBinding, messageBean.dataPath)
            }
            val videoDir = TUIConfig.getVideoDownloadDir() + messageBean.videoUUID
            val file = File(videoDir)
            var isVideoDownloaded = false
            // The video counts as downloaded only when the file exists and its length equals
            // videoSize exactly; a partial file leads to a new download.
            if (file.exists() && messageBean.videoSize == file.length()) {
                isVideoDownloaded = true
            }
            if (isVideoDownloaded) {
                setupVideoPlayer(videoPreviewBinding, messageBean)
            } else if (!baseHolder.isDownloaded && !baseHolder.isFailed) {
                messageBean.downloadVideo(videoDir, object : VideoMessageBean.VideoDownloadCallback {
                    override fun onError(code: Int, desc: String) {
                        ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.download_file_error) + code + "=" + desc)
                        // The status change and rebind run convert again for this position;
                        // isFailed is set afterwards.
                        messageBean.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                        notifyItemChanged(position)
                        baseHolder.isFailed = true
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                        baseHolder.isDownloaded = false
                    }

                    override fun onSuccess() {
                        messageBean.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                        notifyItemChanged(position)
                        baseHolder.isFailed = false
                        baseHolder.isDownloaded = true
                        // Starts the player on the binding captured when this holder was bound.
                        setupVideoPlayer(videoPreviewBinding, messageBean)
                    }
                })
            }
        }
    }


    /**
     * Gives the player the video URI and, once it is prepared, leaves it paused at the start. It
     * also rebuilds the handler and progress runnable and fills the seek bar and duration text in
     * seconds.
     */
    @SuppressLint("SetTextI18n")
    private fun setupVideoPlayer(binding: MediaPreviewBinding, messageBean: VideoMessageBean) {
        // Without a URI, no listeners are installed and the play button stays inert, because
        // isPrepared never becomes true.
        val uri = processVideoMessage(messageBean) ?: return
        binding.videoView.setVideoURI(uri)
        // Calling start and then pause leaves the video paused with the play icon showing; actual
        // playback begins in togglePlayback.
        binding.videoView.setOnPreparedListener { mp ->
            binding.videoView.start()
            binding.videoView.pause()
            binding.ivPlay.setImageResource(R.drawable.ic_play_icon)
            resizeForPath(binding, messageBean?.dataPath)
            // The previous handler and runnable are dropped and new ones are created, so anything
            // already posted on the old handler is not removed.
            handler?.let {
                handler = null
            }
            progressRunnable?.let {
                progressRunnable = null
            }
            handler = Handler(Looper.getMainLooper())
            // 初始化 Runnable 实例，更新 SeekBar
            progressRunnable = object : Runnable {
                // This reposts itself every 100 ms only while this video is playing. Pausing or
                // resetting ends the loop, and togglePlayback posts it again on resume.
                override fun run() {
                    val currentPosition = binding.videoView.currentPosition
                    // Reaching the seek bar's max ends playback through resetPlayer and stops the
                    // loop.
                    if (binding.seekBar.progress >= binding.seekBar.max) {
                        resetPlayer(binding)
                        return
                    }
                    // Milliseconds to seconds, for example 45900 becomes 45.
                    binding.seekBar.progress = currentPosition / 1000
                    val time = DateTimeUtil.formatSecondsTo00(binding.videoView.currentPosition / 1000)
                    binding.tvTime.text = time
                    if (binding.videoView.isPlaying) {
                        handler?.postDelayed(this, 100)
                    }
                }
            }
            // The tag lets togglePlayback find this holder's runnable without the adapter-wide
            // field.
            binding.seekBar.tag = progressRunnable
            // 获取视频总时长并设置 SeekBar 和 tvDuration
            val duration = mp.duration / 1000 // 视频总时长（秒）
            val currentPosition = mp.currentPosition / 1000 // 当前播放进度（秒）
            // 初始化 SeekBar 和时长
            binding.seekBar.max = duration // 设置 SeekBar 的最大值为视频时长
            binding.seekBar.progress = currentPosition // 设置当前进度
            binding.tvDuration.text = DateTimeUtil.formatSecondsTo00(duration)
        }
        binding.videoView.setOnSeekCompleteListener {
            // no-op
        }
    }
    private fun resetHolderPlayer(holder: MediaScanHolder) {
        val binding = holder.getDataBinding() ?: return
        resetPlayer(binding)
    }
    /**
     * Stops the player and rewinds it, then restores the paused UI with the snapshot overlay
     * hidden, progress at 0 and the time text for zero seconds. Because the player is no longer
     * playing, the progress runnable does not repost.
     */
    private fun resetPlayer(binding: MediaPreviewBinding) {
        binding.videoView.stop()
        binding.videoView.resetVideo()
        binding.ivPlay.setImageResource(R.drawable.ic_play_icon)
        binding.ivBack.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        binding.seekBar.progress = 0
        binding.tvTime.text = DateTimeUtil.formatSecondsTo00(0)
    }

    private fun resizeVideoView(binding: MediaPreviewBinding, videoWidth: Int, videoHeight: Int) {
        // Returns early only when both sides are non-positive; a single non-positive side still
        // reaches scaledSize.
        if (videoWidth <= 0 && videoHeight <= 0) {
            return
        }
        val maxWidth: Int
        val maxHeight: Int
        val configuration = context.resources.configuration
        // The bounding box follows the orientation. In portrait the width is the shorter screen
        // side, so a 1080 by 2340 screen gives a box of 1080 by 2340, and landscape gives 2340 by
        // 1080.
        if (configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            maxWidth = MathUtils.max(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
            maxHeight = MathUtils.min(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
        } else {
            maxWidth = MathUtils.min(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
            maxHeight = MathUtils.max(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
        }
        val params = binding.videoView.getLayoutParams()
        val dimens = ScreenUtil.scaledSize(maxWidth, maxHeight, videoWidth, videoHeight)
        // The first two entries of scaledSize become the view's width and height in pixels.
        params.width = dimens[0]
        params.height = dimens[1]
        binding.videoView.setLayoutParams(params)
        // The snapshot overlay gets the same layout params only while it is visible, so it lines
        // up with the video.
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            binding.ivClose.setLayoutParams(params)
        }
    }
    /**
     * Sizes the video view from the bitmap at path and caches that path in videoView.tag. The tag
     * is written only after a successful decode, so a failed decode is tried again on the next
     * call.
     */
    private fun resizeForPath(binding: MediaPreviewBinding, path: String?) {
        // Skips decoding when this view was last resized for the same path.
        if (!TextUtils.equals(binding.videoView.tag as? String, path)) {
            val bitmap = ImageUtil.getBitmapFormPath(path)
            if (bitmap != null) {
                resizeVideoView(binding, bitmap.width, bitmap.height)
                binding.videoView.tag = path
            }
        }
    }

    /**
     * 处理视频消息，返回视频 URI
     *
     * @param messageBean 视频消息
     * @return 视频 URI
     */
    private fun processVideoMessage(messageBean: VideoMessageBean): Uri? {
        // The sender's own message with a snapshot path plays from its local videoPath. Any other
        // message plays from the download directory plus videoUUID, which is the file
        // bindVideoMessage checks and downloads to.
        val v2TIMMessage: V2TIMMessage = messageBean.v2TIMMessage
        val v2TIMVideoElem: V2TIMVideoElem = v2TIMMessage.videoElem
        return if (v2TIMMessage.isSelf && !TextUtils.isEmpty(v2TIMVideoElem.snapshotPath)) {
            FileUtil.getUriFromPath(v2TIMVideoElem.videoPath)
        } else {
            Uri.parse(TUIConfig.getVideoDownloadDir() + v2TIMVideoElem.videoUUID)
        }
    }

    /**
     * Items without a V2TIMMessage are skipped, and a bean whose class does not match its element
     * type is skipped silently. Other element types are only logged.
     */
    override fun convert(holder: MediaScanHolder, item: TUIMessageBean) {
        val v2TIMMsg = item.v2TIMMessage ?: return
        when (v2TIMMsg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> (item as? ImageMessageBean)?.also {  bindImageMessage(holder.getDataBinding(), it,holder.getAdapterPosition()) }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO ->(item as? VideoMessageBean)?.also { bindVideoMessage(holder, it,holder.getAdapterPosition()) }
            else ->  Log.e(tag, "error message type")
        }
    }
    /**
     * Callers must make sure the list is non-empty before calling this or getFirstItem.
     */
    fun getLastItem(): TUIMessageBean {
        return getItem(itemCount - 1)
    }
    fun getFirstItem(): TUIMessageBean {
        return getItem(0)
    }
    /**
     * Runs once per created holder. It sets the zoom range from 1x to 5x with center-inside as the
     * smallest fit, makes both the play icon and the back overlay toggle playback, and wires the
     * seek bar.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MediaScanHolder {
        val holder=super.onCreateDefViewHolder(parent,viewType)
        val binding = holder.getDataBinding()
        if (binding != null) {
            binding.imageLarge.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            binding.imageLarge.setMinScale(1.0f)
            binding.imageLarge.setMaxScale(5.0f)
            binding.ivPlay.setOnClickListener {  togglePlayback(binding) }
            binding.ivBack.setOnClickListener {  togglePlayback(binding) }
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Runs for user drags and for the runnable's programmatic updates alike, so the
                // time text tracks both.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // 滑动过程中更新进度显示
                    binding.tvTime.text = DateTimeUtil.formatSecondsTo00(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // 滑动开始时不需要额外处理
                }
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // 手指松开后才跳转播放位置
                    val videoView=binding.videoView
                    // The seek bar's seconds are converted back to milliseconds, for example 45
                    // becomes 45000, and the seek happens only once the finger is lifted.
                    videoView.seekTo(seekBar.progress * 1000)
                    if (videoView.isPlaying) {
                        videoView.start()
                    }
                }
            })
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: MediaScanHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolder = holder
    }

    /**
     * A page that leaves the window is stopped and rewound, so an off-screen video does not keep
     * playing.
     */
    override fun onViewDetachedFromWindow(holder: MediaScanHolder) {
        super.onViewDetachedFromWindow(holder)
        resetHolderPlayer(holder)
    }

    /**
     * Clearing both flags lets the next bound message start its own download.
     */
    override fun onViewRecycled(holder: MediaScanHolder) {
        super.onViewRecycled(holder)
        holder.isDownloaded = false
        holder.isFailed = false
    }

    /**
     * Resets the most recently attached holder's player, which may already be off screen.
     */
    fun resetCurrentPlayer() {
        val binding = attachedHolder?.getDataBinding() ?: return
        resetPlayer(binding)
    }

    /**
     * Data is added only when the list is non-empty and currentPosition lies within the current
     * items, so an empty adapter gets nothing here. When loading more, the list is prepended and
     * its size is returned, for example 20 older messages return 20. Otherwise the list is
     * appended and currentPosition comes back unchanged.
     */
    fun addMessages(messageList: List<TUIMessageBean>?, isLoadingMoreMessages: Boolean, currentPosition: Int): Int {
        var position = currentPosition
        messageList?.let {
            if (messageList.isNotEmpty()&& position>=0&&position<itemCount) {
                if (isLoadingMoreMessages) {
                    position = messageList.size
                    addData(0, messageList)
                } else {
                    addData(messageList)
                }
            }
        }
        return position
    }
    inner class MediaScanHolder(view: View): BaseDataBindingHolder<MediaPreviewBinding>(view) {
        /**
         * These are per-holder flags, cleared when the holder is recycled before it binds another
         * message.
         */
        var isDownloaded=false
        var isFailed=false
    }
}
