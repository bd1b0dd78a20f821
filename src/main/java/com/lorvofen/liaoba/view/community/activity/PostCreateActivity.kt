/*
 * Lets the user compose a community post from text, up to nine images, one recorded voice clip, a
 * topic, a visibility limit and vote options, then submits it through the presenter. Sending is a
 * chain of steps: toSend uploads any images that have no URL yet, uploadImageSuccess counts the
 * uploads down and asks the presenter to compare, compareSuccess then uploads the clip or creates
 * the post, and uploadVoice creates the post with the clip's URL. Every step reads shared fields
 * such as content, mImageUrls, mVoice, voiceTime, hasRecord, mLimit and the vote fields. A voice
 * clip is recorded while a button is held, and timerListener shows the elapsed seconds on each
 * tick. Playback uses a MediaPlayer that is released whenever it stops. The companion launchers
 * build intents carrying either a topic bundle or shared text with a screenshot path, and
 * setToolbar and onEvent read those back.
 */
package com.lorvofen.liaoba.view.community.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.presenter.community.impl.PostCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.view.common.activity.ModelPictureSelectorActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter2
import com.lorvofen.liaoba.view.community.adapter.PostCreateImageAdapter
import com.lorvofen.liaoba.view.community.adapter.VotePostAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityPostCreateBinding
import app.binding2.HeaderPostVoteBinding
import app.binding2.PostCreateBinding
import app.binding2.PostImageBinding
import app.chatroom.KeyboardUtils
import app.image2.MediaPicker
import app.navigation.ImagePreviewHelper
import app.navigation.ScreenCapture
import app.span.GridSpacingDecoration
import com.lorvofen.liaoba.common.utils.FileUtils2
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import com.google.gson.reflect.TypeToken

/**
 * Implements the contract view, so results arrive as the overridden callbacks below. Every click
 * is handled here in onClick, dispatched on the view id.
 */
class PostCreateActivity : ModelPictureSelectorActivity<PostCreateLogic, PostCreatePresenterImp>(), PostCreateContract.View, View.OnClickListener {
    /**
     * All four bindings are set from onInitView and nulled in onDestroy, which is why every use
     * goes through a safe call or let.
     */
    private var activityBind: ActivityPostCreateBinding? = null
    private var postCreateBind: PostCreateBinding? = null
    private var votePostBinding: HeaderPostVoteBinding? = null
    private var footBinding: PostImageBinding? = null

    /**
     * A player exists only while a clip plays: startPlayer creates one only when this is null, and
     * stopPlayer releases it and nulls it.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * A fresh recorder is made on each startRecorder call, and stopRecorder releases it and nulls
     * it.
     */
    private var mMediaRecorder: MediaRecorder? = null

    //上次记录的可见区域高度
    private var oldHeight = 0

    private var imageAdapter: PostCreateImageAdapter? = null
    private var topicAdapter: HotTopicListAdapter2? = null
    private var votePostAdapter: VotePostAdapter? = null

    /**
     * Number of image uploads still outstanding for the current send. toSend sets it, each
     * successful upload decrements it, and reaching zero moves on to the comparison step.
     */
    private var imageUploadCount = 0
    /**
     * Maps a local image path to its uploaded URL. It survives a failed send, so a retry uploads
     * only the unmapped images. Removing an image from the grid drops its entry.
     */
    private var mImageUrls: HashMap<String, String> = HashMap()
    /**
     * Recording start time in milliseconds, or 0 when nothing is recording. stopRecorder uses 0 to
     * ignore repeated stops, such as ACTION_UP followed by onPause.
     */
    private var startTime: Long = 0
    /**
     * Full hot topic list, kept so it can be shown again after a selected topic is removed.
     */
    private var allTopics: List<TopicBean>? = null
    /**
     * Each click and result path clears this list before adding to it, so only one topic is shown
     * as selected.
     */
    private var selectedTopics = ArrayList<TopicBean>()

    /**
     * Id of the first selected topic at send time, or 0 when none is selected. The later steps of
     * the send chain read it again.
     */
    private var selectTopicId = 0
    /**
     * Last accepted editor text; the watcher puts it back when an edit goes over the line limit.
     */
    private var content = ""
    /**
     * Image URL string from the comparison step, reused when the voice upload finishes; it is
     * empty when the post has no images.
     */
    private var leftImages = ""
    /**
     * Set only to cacheDir/voice/voice.aac, so each new recording overwrites the previous one. It
     * is empty after clearRecord.
     */
    private var mVoice = ""
    /**
     * Seconds recorded, taken from the recording ticks. During playback the remaining time is
     * shown as voiceTime minus the elapsed ticks.
     */
    private var voiceTime = 0
    /**
     * True only after the user confirms a clip with select_record; it decides whether sending
     * uploads a voice clip.
     */
    private var hasRecord = false
    /**
     * Taken from the launch bundle's is_share flag and passed through to createPost.
     */
    private var hasShare = false

    /**
     * Visibility choice returned from PostLimitActivity, handled as 1 to 4 in onActivityResult. It
     * starts at 1, which is also the value used when the result lacks the extra.
     */
    private var mLimit = 1

    //竞猜
    private var voteOptions = ""
    /**
     * Vote length in hours; it is 12 when the vote result lacks it. Deleting the vote header
     * resets it to 0 and voteOptions to empty.
     */
    private var voteDuration = 0


    /**键盘的显示隐藏监听*/
    private fun initKeyboard() {
        val decorView: View = window.decorView
        val rect = Rect()
        // Without RelativeLayout params on the tool bar there is nothing to shift, so no listener
        // is registered.
        val lp: RelativeLayout.LayoutParams = activityBind?.rlTool?.layoutParams as? RelativeLayout.LayoutParams ?: return

        decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {


            override fun onGlobalLayout() {

                // Fills rect with the part of the window the keyboard does not cover; the same
                // rect is reused on every layout pass.
                decorView.getWindowVisibleDisplayFrame(rect)

                //可见区域的高度
                val height = rect.bottom - rect.top

                //决定需不需要整体上移
                if (oldHeight != 0) {
                    //当高度增加了
                    if (height >= oldHeight) {
                        //移除套件位移
                        if (lp.bottomMargin != 0) {
                            // The visible height is back at its maximum, so the keyboard is closed
                            // and the offset is cleared.
                            lp.setMargins(0, 0, 0, 0)
                            // Assigning layoutParams again makes the view lay out with the new
                            // margin.
                            activityBind?.rlTool?.layoutParams = lp
                        }
                    } else if (lp.bottomMargin != oldHeight - height) {
                        // The keyboard is open, so the tool bar is lifted by the covered height.
                        // For example, a maximum of 2000 and a visible 1200 give an 800 px bottom
                        // margin. The check above avoids reapplying the same margin on every
                        // layout.
                        lp.setMargins(0, 0, 0, oldHeight - height)
                        activityBind?.rlTool?.layoutParams = lp
                    }
                }
                // Only the largest height is kept, so each change is measured against the height
                // without the keyboard.
                if (height > oldHeight) oldHeight = height
            }
        })
    }

    /**
     * Syncs the voice checkbox and hides the keyboard when the recorder panel opens. The panel's
     * visibility change is posted 200 ms later, so it lands after the keyboard hide request.
     */
    private fun showVoiceLayout(showed: Boolean) {
        activityBind?.toolVoice?.isChecked = showed
        if (showed) {
            postCreateBind?.postContent?.clearFocus()
            KeyboardUtils.hideKeyboard(this, postCreateBind?.postContent)
        }
        activityBind?.let { binding ->
            binding.rlVoice.postDelayed({ binding.rlVoice.visibility = if (showed) View.VISIBLE else View.GONE }, 200)
        }
    }


    /**
     * Named like the interface it implements. onEvent registers it on the editor and onDestroy
     * removes it.
     */
    private val TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Enforces a 100 line cap by reverting to the last accepted text, then updates the counter
        // and the send text color.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //最多支持100行
            if (s.split("\n").size > 100) {
                ToastUtils.showToast(BaseApplication.applicationInstance, StringUtils.formatResourceCurrentLocale(R.string.text_line_limit, 100))
                // setText fires this watcher again; that pass sees the old text, which is within
                // the limit, and stores it back into content.
                postCreateBind?.postContent?.setText(content)
                // Puts the cursor at the end of the restored text.
                postCreateBind?.postContent?.setSelection(content.length)
            }else{
                content = s.toString()
            }
            // The counter shows the accepted length out of a fixed 1000, e.g. 42/1000. After a
            // rejected edit, content still holds the old text, so the old length is shown.
            postCreateBind?.postContentLimit?.text = String.format("%s/%s", content.length.toString(), "1000")
            if (s.isNotEmpty()) {
                commonToolbar?.setRightTextColor(R.color.white)
            } else {
                // When the editor is empty, the send text stays bright while images or a confirmed
                // clip remain.
                if (imageAdapter?.data?.isNotEmpty() == true || hasRecord) return
                commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
        }

    }


    /**
     * Builds the vote header once. It is attached to the grid only when a non-empty vote result
     * arrives in onActivityResult, and its two clickable views route to onClick.
     */
    private fun initVoteView() {
        val binding = HeaderPostVoteBinding.inflate(LayoutInflater.from(this))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = VotePostAdapter()
        votePostAdapter = adapter
        binding.recycler.adapter = adapter
        binding.imageDel.setOnClickListener(this)
        binding.content.setOnClickListener(this)
        votePostBinding = binding
    }

    private fun initHeader() {
        // Flexbox wraps the topic chips into rows. Vertical scrolling is turned off, so the chips
        // lay out inside the header instead of scrolling within it.
        val lm = object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val binding = PostCreateBinding.inflate(LayoutInflater.from(this))
        // The editor and the topic list sit in the image grid's header, so they scroll together
        // with the images.
        imageAdapter?.setHeaderView(binding.root)

        binding.postTopic.layoutManager = lm
        binding.postTopic.adapter = topicAdapter
        binding.postContent.requestFocus()
        postCreateBind = binding
    }

    private fun initFooter() {
        val width = DensityUtils.getScreenWidth(this)
        val density = resources.displayMetrics.density
        // Adds 10 dp gaps between the grid cells.
        activityBind?.recyclerView?.addItemDecoration(GridSpacingDecoration((10 * density).toInt(),  (10 * density).toInt()))

        // Width of a cell in three columns: screen width minus 50 dp of spacing, divided by 3. For
        // example, 1080 px at density 3 gives (1080 - 150) / 3 = 310 px, and the cell is made
        // square.
        val footerWidth: Int = (width - (50 * density).toInt()) / 3
        val binding = PostImageBinding.inflate(LayoutInflater.from(this))
        binding.root.layoutParams = ViewGroup.LayoutParams(footerWidth, footerWidth)
        binding.postImage.setOnClickListener(this)
        // The footer is the add image tile; onEvent adds it again whenever fewer than nine images
        // remain.
        imageAdapter?.setFooterView(binding.root)
        footBinding = binding
    }

    /**
     * Returns the recorder panel to its idle state and removes the recorded file.
     */
    private fun clearRecord() {
        val binding = activityBind ?: return

        binding.postRecordTime.text = StringUtils.formatStringCurrentLocale("00\'%s\"", "00")
        binding.postRecordStatus.setText(R.string.post_record_status_0)
        binding.postRecordCompleted.visibility = View.GONE
        binding.voiceCompleted.visibility = View.GONE
        binding.delRecord.visibility = View.GONE
        binding.selectRecord.visibility = View.GONE

        //移除未点击确认的语音文件
        if (mVoice.isNotEmpty()) {
            // Deletes the recording from the cache. An empty mVoice then means there is no file.
            FileUtils2.deleteFile(mVoice, false)
            mVoice = ""
        }
    }

    /**
     * Starts a new AAC recording in the cache along with the recording timer. A previously
     * confirmed clip is hidden and unconfirmed, because the same file path gets overwritten.
     */
    private fun startRecorder() {
        val binding = activityBind ?: return
        // This is set before the recorder is prepared, so stopRecorder still does its cleanup when
        // start fails.
        startTime = System.currentTimeMillis()
        binding.postRecordStatus.setText(R.string.post_record_status_1)
        binding.voiceLeft.setStartAnimation(true)
        binding.voiceRight.setStartAnimation(true)
        binding.voiceLeft.visibility = View.VISIBLE
        binding.voiceRight.visibility = View.VISIBLE
        if (hasRecord) {
            hasRecord = false
            postCreateBind?.cardPostVoice?.visibility = View.GONE
            postCreateBind?.postVoiceDel?.visibility = View.GONE
        }
        mMediaRecorder = MediaRecorder()
        try {
            val dir = File(cacheDir, "voice")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            mVoice = dir.path + "/" + "voice.aac"
            mMediaRecorder?.run {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(mVoice)
                // MediaRecorder requires prepare to follow the source, format, encoder and output
                // settings, and start to follow prepare.
                prepare()
                start()
            }
            // This is reached only when start succeeds; an exception above skips starting the
            // timer.
            presenter?.startTimer(true)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    private fun stopRecorder() {
        if (startTime == 0L) {
            return
        }
        try {
            // stop throws when it is called too soon after start or when nothing was recorded. In
            // that case the recorder is reset, and it is released either way.
            mMediaRecorder?.stop()
        } catch (e: Exception) {

            mMediaRecorder?.reset()

        } finally {

            mMediaRecorder?.release()
            mMediaRecorder = null
        }
        presenter?.stopTimer()

        // Clips shorter than 1.1 s, e.g. 900 ms, get a toast instead of the confirm controls. The
        // file stays on disk and hasRecord is unchanged.
        if (System.currentTimeMillis() - startTime < 1100) {
            //录制时间短
            ToastUtils.showToast(this, R.string.post_record_status_3)

        } else {
            activityBind?.let { binding ->
                binding.postRecordStatus.setText(R.string.post_record_status_2)
                binding.delRecord.visibility = View.VISIBLE
                binding.selectRecord.visibility = View.VISIBLE
                binding.postRecordCompleted.visibility = View.VISIBLE
                binding.voiceCompleted.visibility = View.VISIBLE
            }
        }
        // Clearing startTime marks that nothing is recording, so the next stop call returns at
        // once.
        startTime = 0
        activityBind?.let { binding ->
            binding.voiceLeft.setStartAnimation(false)
            binding.voiceRight.setStartAnimation(false)
            binding.voiceLeft.visibility = View.GONE
            binding.voiceRight.visibility = View.GONE
        }
    }

    /**
     * Plays mVoice asynchronously, and does nothing while a player already exists.
     */
    private fun startPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            try {
                mMediaPlayer?.run {
                    // The icon, the animations and the countdown timer start only once
                    // prepareAsync reports that the player is ready.
                    setOnPreparedListener {
                        start()
                        postCreateBind?.postVoice?.setStartAnimation(true)
                        activityBind?.voiceCompleted?.setStartAnimation(true)
                        presenter?.startTimer(false)
                        postCreateBind?.postVoiceIcon?.setImageDrawable(ResourceCompat.getDrawableCompat(this@PostCreateActivity,R.drawable.icon_voice_tag_stop))
                    }
                    setOnCompletionListener {
                        // On completion, stopPlayer releases the player and restores the play
                        // icon.
                        stopPlayer()
                    }
                    setDataSource(mVoice)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With no player, the calls on mMediaPlayer are skipped and only the timer and UI are reset.
     * stop throws IllegalStateException in some states, such as while still preparing, and that
     * exception is ignored here.
     */
    private fun stopPlayer() {
        try {
            mMediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
        presenter?.stopTimer()
        postCreateBind?.postVoiceIcon?.setImageDrawable(ResourceCompat.getDrawableCompat(this,R.drawable.icon_voice_tag_start))
        postCreateBind?.postVoice?.setStartAnimation(false)
        activityBind?.voiceCompleted?.setStartAnimation(false)
    }

    /**
     * Start of the send chain, triggered by the toolbar's right text.
     */
    private fun toSend() {
        // Nothing is sent unless there is at least one image, some non-blank text or a confirmed
        // clip.
        if (imageAdapter?.data.isNullOrEmpty() && (content.trim().isEmpty() && !hasRecord)) {
            return
        }
        showHUD(getString(R.string.loading))
        selectTopicId = if (selectedTopics.size > 0) selectedTopics[0].id else 0

        imageAdapter?.apply {
            if (data.size > 0) {
                //是否上传过，并且未重新设置过图片
                if (mImageUrls.isEmpty()) {
                    // First send: every image is uploaded, and the counter is set to the full
                    // image count.
                    imageUploadCount = data.size
                    presenter?.uploadImage(data)
                } else {
                    //////排除已上传的
                    val tmp = ArrayList(data)
                    // A retry uploads only the images whose paths are not yet mapped to URLs. For
                    // example, 4 images with 3 mapped upload just 1. The copy leaves the adapter's
                    // list untouched.
                    val iterator = tmp.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (mImageUrls.containsKey(bean.path)) {
                            iterator.remove()
                        }
                    }

                    imageUploadCount = tmp.size
                    presenter?.uploadImage(tmp)
                }
                // With images present, the chain continues from the upload callbacks, so this path
                // ends here.
                return
            }
        }

        // No images: clears any URL string left from an earlier attempt, so the voice step posts
        // without images.
        leftImages = ""
        if (hasRecord) {
            presenter?.uploadVoice(mVoice)
        } else {
            // Posts directly, with empty voice and image arguments.
            presenter?.createPost(selectTopicId, content, "", 0, mLimit, "", "", voteOptions, voteDuration, hasShare)
        }
    }

    private fun selectImage() {
        // Allows picking only as many images as slots remain out of nine. For example, 6 images
        // leave 3, and with 9 images the picker never opens.
        val num = 9 - (imageAdapter?.data?.size ?: 0)
        if (num <= 0) return
        openPictureSelector(MediaPicker.PictureConfigFactory.CropBuilder()
                .maxSelectNum(num)
                .isCamera(false)
                .enableCompress(true)
                .enableCrop(true)
                .build())
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Picked media go to the presenter for processing rather than straight into the grid.
        presenter?.handlePhoto(result)
    }

    /**
     * Appends the processed images. When allow is false a size warning is shown, but any non-empty
     * data is still added.
     */
    override fun handlePhotoSuccess(data: List<MediaBean>, allow: Boolean) {
        if (data.isNotEmpty()) {
            commonToolbar?.setRightTextColor(R.color.white)
        }
        imageAdapter?.addData(data)
        if (!allow) ToastUtils.showToast(this, R.string.wrong_size_photo)
    }

    override fun createComment(bean: CommentBean) {

    }


    companion object Launcher {

        /**
         * Opens the screen for a result. The topic is wrapped in a bundle under topic, which
         * setToolbar unwraps and marks as selected.
         */
        fun startWithTopic(activity: Activity?, bean: TopicBean?, requestCode: Int) {
            activity?.let {
                val intent = Intent(it, PostCreateActivity::class.java)
                bean?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("topic", it)
                    intent.putExtra("topic", bundle)
                }
                it.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Requires authorization, otherwise it shows the level 3 tip. It captures the given view
         * to an image file and opens the editor with that image and the text.
         */
        fun showShareDialog(context: Context, content: String, view: View?, disposable: CompositeDisposable?, requestCode: Int = 0, isShare: Boolean = true) {
            if (!ResourceUtils.isAuthorized()) {
                ChatRoomDialogs.showLevelDetailTips(context, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), false)
                return
            }
            view?.let {
                ScreenCapture.capture(it, disposable) { path ->
                    startWithImage(context, content, path!!, requestCode, isShare)
                }
            }

        }

        /**
         * Packs the text, image path and share flag into the post bundle that onEvent reads.
         * startActivityForResult is used only for an Activity context with a non-zero request
         * code.
         */
        fun startWithImage(context: Context, content: String, imagePath: String, requestCode: Int, isShare: Boolean) {
            val intent = Intent(context, PostCreateActivity::class.java)
            val bundle = Bundle()
            bundle.putString("post_content", content)
            bundle.putString("post_image", imagePath)
            bundle.putBoolean("is_share", isShare)
            intent.putExtra("post", bundle)
            if (context is Activity && requestCode != 0) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }

        }


        /**
         * Goes through the share flow with request code 0, so the editor opens without a result,
         * and isShare keeps its default of true.
         */
        fun startWithContent(context: Context, content: String, view: View?,disposable: CompositeDisposable?) {
            showShareDialog(context, content, view, disposable, 0)
        }

        /**
         * Returns without a fragment or a context; otherwise the result is delivered to the
         * fragment.
         */
        fun startFromFragment(fragment: Fragment?, bean: TopicBean?, requestCode: Int) {
            if (fragment == null || fragment.context == null) {
                return
            }
            val intent = Intent(fragment.context, PostCreateActivity::class.java)
            bean?.let {
                val bundle = Bundle()
                bundle.putParcelable("topic", it)
                intent.putExtra("topic", bundle)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 录音的计时
     */

    override fun timerListener(time: Int, isRecording: Boolean) {
        // Recording ticks store and show the elapsed seconds, padding single digits: 7 shows
        // 00'07", 42 shows 00'42". At 60 or more the time is shown and the recording stops itself.
        if (isRecording){
            voiceTime = time
            if (time < 10) {
                activityBind?.postRecordTime?.text = StringUtils.formatStringCurrentLocale("00\'0%s\"", time.toString())
            } else if (time < 60) {
                activityBind?.postRecordTime?.text = StringUtils.formatStringCurrentLocale("00\'%s\"",  time.toString())
            } else {
                activityBind?.postRecordTime?.text = StringUtils.formatStringCurrentLocale("00\'%s\"",  time.toString())
                stopRecorder()
            }
        }else{
            // Playback ticks show the remaining seconds. For example, a 15 s clip at tick 4 shows
            // 11S.
            postCreateBind?.postVoiceTime?.text = String.format("%sS", (voiceTime - time).toString())
        }
    }

    /**
     * 上传图片失败
     */
    override fun uploadImageFail(error: String) {
        // dismiss pairs with the showHUD call in toSend.
        dismiss()
        ToastUtils.showToast(this, error)
    }

    /**
     * 上传图片成功
     */
    override fun uploadImageSuccess(bean: MediaBean?) {
        // A null bean with no uploads pending still moves the chain on to the comparison step.
        if (bean == null) {
            if (imageUploadCount == 0) {
                imageAdapter?.let { presenter?.compare(ArrayList(it.data), mImageUrls) }
            }
            return
        }
        // Each returned URL is recorded under its local path. When the last pending upload
        // arrives, the current image list and the map go to the comparison step.
        imageUploadCount--
        mImageUrls[bean.path] = bean.url
        if (imageUploadCount == 0) {
            imageAdapter?.let { presenter?.compare(ArrayList(it.data), mImageUrls) }
        }
    }

    /**
     * 比对
     */
    override fun compareSuccess(urls: String) {
        // Keeps the URL string for the voice step, then either uploads the clip or posts with the
        // images.
        leftImages = urls
        if (hasRecord) {
            presenter?.uploadVoice(mVoice)
        } else {
            presenter?.createPost(selectTopicId, content, "", 0, mLimit, "", urls, voteOptions, voteDuration, hasShare)
        }
    }

    /**
     * Order matters: both adapters must exist before initHeader attaches the header and topic
     * adapter, and footerViewAsFlow is set before initFooter adds the footer.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        activityBind = ActivityPostCreateBinding.bind(rootView)
        // Three columns, matching the cell width that initFooter computes.
        activityBind?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        imageAdapter = PostCreateImageAdapter(this)
        topicAdapter = HotTopicListAdapter2()
        activityBind?.recyclerView?.adapter = imageAdapter
        initHeader()
        initVoteView()
        imageAdapter?.footerViewAsFlow = true
        initFooter()
    }

    /**
     * Preselects the optional launch topic, then builds the toolbar whose right text sends. The
     * right text starts dimmed until there is something to send.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        val bundle = intent.getBundleExtra("topic")
        bundle?.let {
            val topic = it.getParcelable<TopicBean>("topic")
            topic?.let {
                topic.isSelect = true
                selectedTopics.add(it)
            }
        }
        val tb = CommonToolbar.Builder()
                .setIsRelative(true)
                .setTitle(R.string.post_create)
                .showTextRight(R.string.post
                ) {
                    toSend()
                }
                .build(this)
        tb.setRightTextColor(R.color.white_alpha_50)
        return tb
    }

    override fun onEvent() {
        activityBind?.apply {
            toolVote.visibility = View.VISIBLE
            toolPhoto.setOnClickListener(this@PostCreateActivity)
            toolVoice.setOnClickListener(this@PostCreateActivity)
            toolVote.setOnClickListener(this@PostCreateActivity)
            delRecord.setOnClickListener(this@PostCreateActivity)
            postLimit.setOnClickListener(this@PostCreateActivity)
            selectRecord.setOnClickListener(this@PostCreateActivity)
            postRecordCompleted.setOnClickListener(this@PostCreateActivity)
            // Press to record. Down starts recording if RECORD_AUDIO is granted or the device is
            // older than Android M. Otherwise the permission is requested and the touch is not
            // consumed, so this gesture delivers no up event. Up or cancel stops the recording.
            postRecord.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                //申请录音权限
                                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 4097)
                                return@setOnTouchListener false
                            }
                            startRecorder()
                        } else {
                            startRecorder()
                        }
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopRecorder()
                        return@setOnTouchListener true
                    }
                    else -> {
                    }
                }
                // Other actions, such as moves, are not consumed.
                false
            }
        }

        postCreateBind?.apply {
            topicMore.setOnClickListener(this@PostCreateActivity)
            cardPostVoice.setOnClickListener(this@PostCreateActivity)
            postVoiceDel.setOnClickListener(this@PostCreateActivity)

            // Focusing the editor closes the voice panel.
            postContent.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showVoiceLayout(false)
                }
            }

            postContent.addTextChangedListener(TextWatcher)

        }

        initKeyboard()

        // Removing an image drops its uploaded URL, so the next send does not reuse it. Below nine
        // images the footer tile is shown again.
        imageAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter !is PostCreateImageAdapter) return@setOnItemChildClickListener
            val bean = adapter.getItem(position)
            bean?.let {
                if (mImageUrls.containsKey(bean.path)) {
                    mImageUrls.remove(bean.path)
                }
                adapter.remove(it)
            }

            if (adapter.data.size < 9) {
                footBinding?.let { adapter.setFooterView(it.root) }
                // Send is dimmed when no images and no editor text remain.
                if (adapter.data.size == 0 && TextUtils.isEmpty(postCreateBind?.postContent?.text?.toString())) {
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                }
            }
        }
        // Tapping an image previews all the images, starting at the given position.
        imageAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is PostCreateImageAdapter) return@setOnItemClickListener
            val path = ArrayList<String>()
            for (media in adapter.data) {
                path.add(media.path)
            }
            ImagePreviewHelper.preview(this, position,view,path)

        }

        // Official topics need VIP, and tapping a topic that is already selected does nothing.
        // Otherwise the chosen topic becomes the only one selected and the only one shown.
        topicAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is HotTopicListAdapter2) {
                if (adapter.getItem(position)!!.isOfficial_2() && !ResourceUtils.isVip()) {
                    ToastUtils.showToast(this, R.string.topic_permission_official_tip)
                    return@setOnItemClickListener
                }
                if (adapter.getItem(position)!!.isSelect){
                    return@setOnItemClickListener

                }
                selectedTopics.clear()
                val temp = adapter.getItem(position)
                temp!!.isSelect = true
                selectedTopics.add(temp)
                //只显示选中的话题
                adapter.setNewInstance(selectedTopics)
            }
        }

        // A child click unselects the topic and restores the full list.
        topicAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter is HotTopicListAdapter2) {
                adapter.getItem(position)!!.isSelect = false
                adapter.setNewInstance(allTopics)
                selectedTopics.clear()
            }
        }
        // The list is filled in the getHotTopic callback.
        presenter?.getHotTopic()

        // Launch bundle from startWithImage, holding the prefilled text, a shared screenshot path
        // and the share flag.
        val bundle = intent.getBundleExtra("post")
        bundle?.let {
            val text = it.getString("post_content", "")
            val postImage = it.getString("post_image", "")
            hasShare = it.getBoolean("is_share", false)
            if (!text.isNullOrEmpty()) {
                postCreateBind?.postContent?.setText(text)
            }
            if (!postImage.isNullOrEmpty()) {
                //因为是共享的图片，所以直接添加进去
                lifecycleScope.launch(Dispatchers.IO) {
                    val mImageUri = Uri.fromFile(File(postImage))
                    val options = BitmapFactory.Options()
                    // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
                    options.inJustDecodeBounds = true
                    var descriptor: ParcelFileDescriptor? = null
                    try {
                        descriptor = contentResolver.openFileDescriptor(mImageUri, "r")
                        // If opening or decoding fails, the error is ignored and the image is
                        // still added with whatever sizes the options hold.
                        BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor, Rect(), options)
                    } catch (ignored: Exception) {
                    } finally {
                        // Closed in finally, so the descriptor is released on both paths.
                        descriptor?.close()
                    }

                    val bean = MediaBean()
                    bean.path = postImage
                    bean.imageWidth = options.outWidth
                    bean.imageHeight = options.outHeight

                    withContext(Dispatchers.Main) {
                        imageAdapter?.addData(bean)
                    }
                }
            }
        }
    }

//<<<<<<<<<<<<<<<<<<<<<<<<<<<< lifecycle <<<<<<<<<<<<<<<<<<<<<<<<<<<<
    override fun onPause() {
        // Stops any recording or playback when the screen leaves the foreground; stopRecorder
        // returns at once when nothing is recording.
        stopRecorder()
        stopPlayer()
        super.onPause()
    }

    override fun onDestroy() {
        // The watcher is removed before the bindings are nulled.
        postCreateBind?.postContent?.removeTextChangedListener(TextWatcher)
        super.onDestroy()
        postCreateBind = null
        activityBind = null
        votePostBinding = null
        footBinding = null
    }

//<<<<<<<<<<<<<<<<<<<<<<<<<<<< lifecycle <<<<<<<<<<<<<<<<<<<<<<<<<<<<

    /**
     * 根据权限，调用对应方法
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4097 -> {
                // Only a denial gets a toast; after a grant, the user has to press again to start
                // recording.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(this, R.string.permission_apply_audio_hint)
                    return
                }
            }
            4098 -> {
                // Image picking needs both requested permissions to be granted.
                if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    selectImage()
                    showVoiceLayout(false)
                    return
                }
                ToastUtils.showToast(this, R.string.permission_apply_hint)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.post_image, R.id.tool_photo -> {
                // Image picking requires authorization; unauthorized users see the level 3 tip.
                if (!ResourceUtils.isAuthorized()) {
                    ChatRoomDialogs.showLevelDetailTips(this, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), false)
                    return
                }
                selectImage()
                showVoiceLayout(false)
            }
            R.id.del_record, R.id.post_voice_del -> {
                // Deleting the clip stops playback, unconfirms the clip and deletes its file. Send
                // is dimmed only when no images and no text remain.
                stopPlayer()
                hasRecord = false
                clearRecord()
                postCreateBind?.cardPostVoice?.visibility = View.GONE
                postCreateBind?.postVoiceDel?.visibility = View.GONE
                if (imageAdapter?.data?.isNotEmpty() == true || content.isNotEmpty()) return
                commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
            R.id.post_limit -> {
                // The visibility editor receives the current limit, and its result arrives under
                // 4098.
                val intent = Intent(this, PostLimitActivity::class.java)
                intent.putExtra("limit", mLimit)
                startActivityForResult(intent, 4098)
            }
            R.id.select_record -> {
                // Confirms the recorded clip for sending and shows it in the editor header.
                hasRecord = true
                showVoiceLayout(false)
                commonToolbar?.setRightTextColor(R.color.white)
                postCreateBind?.let { binding ->
                    binding.postVoice.setCount((voiceTime + 1) / 2)
                    binding.postVoiceTime.text = String.format("%sS", voiceTime.toString())
                    binding.cardPostVoice.visibility = View.VISIBLE
                    binding.postVoiceDel.visibility = View.VISIBLE
                }
                activityBind?.rlVoice?.visibility = View.GONE
            }

            R.id.tool_voice -> {
                if (!ResourceUtils.isAuthorized()) {
                    // Unchecks the box the click just toggled, so its state matches the panel
                    // staying closed.
                    if (v is CheckBox) {
                        v.isChecked = false
                    }
                    ChatRoomDialogs.showLevelDetailTips(this, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), false)
                    return
                }
                showVoiceLayout(true)
            }
            R.id.card_post_voice -> {
                postCreateBind?.let { binding ->
                    if (binding.postVoice.isAnimating) {
                        stopPlayer()
                    } else {
                        startPlayer()
                    }
                }
            }
            R.id.post_record_completed -> {
                activityBind?.let { binding ->
                    if (binding.voiceCompleted.isAnimating) {
                        stopPlayer()
                    } else {
                        startPlayer()
                    }
                }
            }
            R.id.topic_more -> {
                TopicListActivity.startForResult(this, 1)
            }
            R.id.tool_vote, R.id.cl_content -> {
                val intent = Intent(this, VotePostActivity::class.java)
                // Passes the current options under date_options; the vote editor's reply arrives
                // under 4100.
                intent.putParcelableArrayListExtra("date_options", votePostAdapter?.data as? ArrayList<VotePostBean> ?: ArrayList())
                startActivityForResult(intent, 4100)
            }

            R.id.image_del -> {
                // After confirmation, clears both vote fields and the options, then detaches the
                // vote header.
                ChatRoomDialogs.showConfirmTipsFlag(this@PostCreateActivity,getString(R.string.sure), getString(R.string.confirm_to_delete), true) {
                    voteDuration = 0
                    voteOptions = ""
                    votePostAdapter?.setNewInstance(null)
                    votePostBinding?.let { binding -> imageAdapter?.removeHeaderView(binding.root) }
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }

    /**
     * 发布成功
     */
    override fun createPost(data: PostListBean) {
        // Hands the new post back to the caller with RESULT_OK and closes the screen.
        ToastUtils.showToast(this, R.string.post_success)
        dismiss()
        val intent = Intent()
        val bundle = Bundle()
        // status is 1 when lookRang is 4 or the user is VIP, otherwise 0.
        data.status = if (data.lookRang == 4 || ResourceUtils.isVip()) 1 else 0
        data.isLikePower = 1
        data.isNew = 0
        bundle.putParcelable("post_data", data)
        intent.putExtra("post_data", bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /**
     * 获取热门话题标签
     */
    override fun getHotTopic(data: List<TopicBean>) {
        // Shows all topics unless one was preselected, in which case only that one is shown. The
        // full list is kept so it can be restored.
        allTopics = data
        if (selectedTopics.isEmpty()) {
            topicAdapter?.setNewInstance(allTopics)
        }else{
            topicAdapter?.setNewInstance(selectedTopics)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results change nothing.
        if (resultCode != Activity.RESULT_OK)  return
        when (requestCode) {
            4100 -> {
                data?.let {
                    voteDuration = it.getIntExtra("date_duration", 12)
                    voteOptions = it.getStringExtra("date_options") ?: "[]"
                    // Options arrive as a JSON array string. An empty array leaves the vote header
                    // off, but the fields above are still updated.
                    val list: MutableList<VotePostBean> = GsonFactory.createGson().fromJson(voteOptions, object : TypeToken<List<VotePostBean>>() {}.type)
                    if (list.isNotEmpty()) {
                        votePostAdapter?.setNewInstance(list)
                        votePostBinding?.let { binding ->
                            binding.textVoteTime.text = String.format("%s-%s", getString(R.string.vote), "${voteDuration}h")
                            // The header is added only when it is not already attached, so
                            // repeated vote edits do not add it twice.
                            if (binding.root.parent == null) {
                                imageAdapter?.addHeaderView(binding.root)
                            }
                        }
                    }
                }
            }
            4098 -> {
                data?.let {
                    // Values outside 1 to 4 leave the old label in place, while mLimit is still
                    // updated.
                    val limit: Int = it.getIntExtra("limit", 1)
                    mLimit = limit
                    activityBind?.postLimit?.let { tv ->
                        when (limit) {
                            1 -> {
                                tv.setText(R.string.post_limit_public)
                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_public_s, 0, 0, 0)
                            }
                            2 -> {
                                tv.setText(R.string.post_limit_follow)
                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_follow_s, 0, 0, 0)
                            }
                            3 -> {
                                tv.setText(R.string.fans)
                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_follow_s, 0, 0, 0)
                            }
                            4 -> {
                                tv.setText(R.string.post_limit_private)
                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_private_s, 0, 0, 0)
                            }
                            else -> {}
                        }
                    }
                }
            }
            4097 -> {
                // A topic picked on another screen replaces the selection, and the older items are
                // unmarked.
                data?.getParcelableExtra<TopicBean>("topicData")?.let { bean ->
                    for (item in selectedTopics) {
                        item.isSelect = false
                    }
                    selectedTopics.clear()
                    bean.isSelect = true
                    selectedTopics.add(bean)
                    topicAdapter?.setNewInstance(selectedTopics)
                }
            }
        }

    }

    /**
     * 上传语音
     *
     * @param voiceUrl
     */
    override fun uploadVoice(voiceUrl: String) {
        // Final step when a clip exists: posts with the voice URL, its length in seconds, and the
        // image URLs from compareSuccess, which are empty when there are no images.
        presenter?.createPost(selectTopicId, content, voiceUrl, voiceTime, mLimit, "", leftImages, voteOptions, voteDuration, hasShare)
    }

    override fun resetVoice() {
        // Shows the full clip length again.
        postCreateBind?.postVoiceTime?.text = String.format("%sS", voiceTime.toString())
    }


    override fun getView(): BaseView<*> {
        return this
    }

    override fun getLayoutId(): Int = R.layout.activity_post_create

}
