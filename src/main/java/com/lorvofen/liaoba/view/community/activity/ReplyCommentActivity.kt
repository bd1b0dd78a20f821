/*
 * Lets the user compose a reply made of text, up to nine images in a three-column grid, or a
 * held-to-record voice clip. The launch extras are read in setToolbar and passed unchanged to the
 * presenter when the comment is created. Sending is a chain of presenter callbacks: uploadImage,
 * then uploadImageSuccess or uploadImageFail once per image while uploadCount counts down, then
 * compare, then uploadVoice if a clip is attached, and finally createComment, whose result goes
 * back to the caller with RESULT_OK. Recording and playback share one presenter timer, and the
 * isRecord flag tells timerListener which display to update. The toolbar's send text is dimmed
 * whenever there is nothing to send.
 */
package com.lorvofen.liaoba.view.community.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.presenter.community.impl.PostCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.community.adapter.PostCreateImageAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityPostCreateBinding
import app.binding2.HeaderPostReplyBinding
import app.span.GridSpacingDecoration
import emoji.EmojiAdapter
import app.chatroom.KeyboardUtils
import app.image2.MediaPicker
import app.navigation.ImagePreviewHelper
import app.router.UserSession
import com.lorvofen.liaoba.common.utils.FileUtils2
import toast.ToastUtils
import java.io.File
import java.io.IOException

@Suppress("PropertyName")
class ReplyCommentActivity : ModelVBPictureSelectorActivity<ActivityPostCreateBinding, PostCreateLogic, PostCreatePresenterImp>(), PostCreateContract.View, View.OnClickListener {

    /**
     * Largest visible window height seen so far, not a keyboard height; it stays zero until the
     * first global layout pass.
     */
    private var keyboardHeight = 0

    /**
     * Its data list is the set of chosen images and decides the upload work and the send-color
     * checks; it also carries the text header and the add-image footer.
     */
    private var imageAdapter: PostCreateImageAdapter? = null
    private var contentEditText: EditText? = null // 发布内容输入框
    private var contentLimitView: TextView? = null // 内容总字数
    /**
     * Add-image tile; it is attached again in the item-child click handler after a removal.
     */
    private lateinit var footerView: View
    /**
     * Maps a local image path to its uploaded URL, so a repeated sendComment uploads only the
     * images whose path is not yet a key here.
     */
    private val uploadedUrls = HashMap<String, String>()
    private lateinit var mHeadBind: HeaderPostReplyBinding
    /**
     * Outstanding image uploads; sendComment sets it, each success or failure callback decrements
     * it, and the step after the uploads runs when it reaches zero.
     */
    private var uploadCount = 0
    /**
     * commentType, objectId and objectName come from the intent and are passed unchanged to
     * createComment or used for the hint.
     */
    private var commentType = 1
    private var objectId = 0
    private var objectName = ""
    /**
     * Current text; the text watcher keeps it in sync and puts it back when an edit exceeds the
     * line limit.
     */
    private var content = ""
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Last whole-second count from the recording timer; it is also the duration sent with the
     * voice clip.
     */
    private var recordSeconds = 0
    /**
     * Start of the current recording in milliseconds; zero means no recording is running, which is
     * the guard at the top of stopRecording.
     */
    private var recordStartTime = 0L
    /**
     * Set once a recording is attached through select_record, so that sending uploads voicePath.
     */
    private var voiceMode = false
    private var voicePath = ""
    /**
     * Holds the string that compare returned, which uploadVoice passes as the image-URL argument;
     * it stays empty if compare has never run.
     */
    private var voiceUrl = ""

    /**
     * Also reads the launch extras; initHeaderView uses content and objectName, so this must run
     * before onInitView to have them set.
     */
    override fun setToolbar(): CommonToolbar {
        commentType = intent.getIntExtra("type", 1)
        objectId = intent.getIntExtra("objectId", 0)
        objectName = intent.getStringExtra("objectName") ?: ""
        content = intent.getStringExtra("content") ?: ""

        val toolBar = CommonToolbar.Builder()
            .setIsRelative(true)
            .setTitle(R.string.reply)
            .showTextRight(R.string.send) { sendComment() }
            .build(this)

        // The send text starts dimmed when there is no prefilled content and bright otherwise.
        if (TextUtils.isEmpty(content)) {
            toolBar.setRightTextColor(R.color.white_alpha_50)
        } else {
            toolBar.setRightTextColor(R.color.white)
        }
        return toolBar
    }

    /**
     * contentEditText stays null until initHeaderView runs, so the listeners in onEvent only
     * attach if onEvent runs after this.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.toolTopic.visibility = View.GONE

        // Three columns; initFooterView sizes the footer tile to a third of the screen width minus
        // a margin.
        val layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.layoutManager = layoutManager
        imageAdapter = PostCreateImageAdapter(this)
        viewBinding.recyclerView.adapter = imageAdapter

        initEmojiPanel()
        initHeaderView()

        imageAdapter?.footerViewAsFlow = true
        initFooterView()

        observeKeyboard()
    }

    /**
     * 监听窗口可见高度变化，调整底部布局的下边距
     */
    private fun observeKeyboard() {
        val decorView = window.decorView
        val displayRect = Rect()
        val animationImageLp = viewBinding.rlTool.layoutParams as RelativeLayout.LayoutParams
        // Runs on every layout pass of the window.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(displayRect)
            // 取出窗口的内容区域的高度。
            val displayHeight = displayRect.bottom - displayRect.top

            // The first layout only records the height; later passes compare against the largest
            // visible height seen, and the drop is used as the bottom margin so the bottom bar sits
            // above the keyboard. Example: 2000 then 1200 gives an 800 margin.
            if (keyboardHeight != 0) {
                // The height is back to its full value, so the keyboard is hidden and the margin
                // is cleared; layoutParams is written only on a change, because each write
                // requests another layout and fires this listener again.
                if (displayHeight >= keyboardHeight) {
                    if (animationImageLp.bottomMargin != 0) {
                        animationImageLp.setMargins(0, 0, 0, 0)
                        viewBinding.rlTool.layoutParams = animationImageLp
                    }
                } else if (animationImageLp.bottomMargin != keyboardHeight - displayHeight) {
                    val bottomMargin = keyboardHeight - displayHeight
                    animationImageLp.setMargins(0, 0, 0, bottomMargin)
                    viewBinding.rlTool.layoutParams = animationImageLp
                }
            }
            // Only a larger height is stored, so each pass compares with the keyboard-free height.
            if (displayHeight > keyboardHeight) {
                keyboardHeight = displayHeight
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun createPost(data: PostListBean) {

    }

    /**
     * Presenter callback after handlePhoto. The send text turns bright for any non-empty result.
     * When multiSelect is false a toast from wrong_size_photo is shown, yet the data is still
     * appended.
     */
    override fun handlePhotoSuccess(data: List<MediaBean>, multiSelect: Boolean) {
        if (data.isNotEmpty()) {
            commonToolbar?.setRightTextColor(R.color.white)
        }
        imageAdapter?.addData(data)
        if (!multiSelect) {
            ToastUtils.showToast(this, R.string.wrong_size_photo)
        }
    }

    override fun getHotTopic(data: List<TopicBean>) {

    }

    /**
     * Runs after all image uploads are done, with urls being the compare result. With a voice clip
     * the string is kept in voiceUrl and the voice upload follows; otherwise the comment is
     * created now without voice.
     */
    override fun compareSuccess(urls: String) {
        voiceUrl = urls
        if (voiceMode) {
            mPresenter?.uploadVoice(voicePath)
        } else {
            mPresenter?.createComment(commentType, objectId, content, urls, "", 0)
        }
    }

    /**
     * Last step of sending. The HUD is always dismissed, but the screen closes and returns the
     * comment under the key "comment" only when comment.id is positive; otherwise the user stays
     * here with their input.
     */
    override fun createComment(comment: CommentBean) {
        dismiss()
        if (comment.id > 0) {
            val intent = Intent()
            intent.putExtra("comment", comment)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Creates the comment with the voice URL, the recorded duration and voiceUrl, which holds
     * compare's result from this or an earlier send.
     */
    override fun uploadVoice(url: String) {
        mPresenter?.createComment(commentType, objectId, content, voiceUrl, url, recordSeconds)
    }

    override fun uploadImageSuccess(bean: MediaBean?) {
        // A null bean leaves the count unchanged; if uploadCount is already zero, for example
        // after an empty upload list, compare still runs with the full list.
        if (bean == null) {
            if (uploadCount == 0 && imageAdapter != null) {
                mPresenter?.compare(ArrayList(imageAdapter!!.data), uploadedUrls)
            }
            return
        }
        // Example: three images set uploadCount to 3, and the third success brings it to 0, so
        // compare receives all adapter items together with the path-to-URL map.
        uploadCount--
        uploadedUrls[bean.path] = bean.url
        if (uploadCount == 0 && imageAdapter != null) {
            mPresenter?.compare(ArrayList(imageAdapter!!.data), uploadedUrls)
        }
    }

    /**
     * Failures count down too, but only the callback that reaches zero dismisses the HUD and shows
     * the message. compare is not called on this path, so successful URLs stay in uploadedUrls for
     * the next send.
     */
    override fun uploadImageFail(message: String) {
        uploadCount--
        if (uploadCount == 0) {
            dismiss()
            ToastUtils.showToast(this, message)
        }
    }

    override fun onEvent() {
        viewBinding.toolPhoto.setOnClickListener(this)
        viewBinding.toolVoice.setOnClickListener(this)
        viewBinding.delRecord.setOnClickListener(this)
        viewBinding.selectRecord.setOnClickListener(this)
        viewBinding.postRecordCompleted.setOnClickListener(this)
        // Press and hold to record: ACTION_DOWN starts recording and ACTION_UP stops it.
        viewBinding.postRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    var pass = true
                    // From API 23 the microphone permission is checked at runtime. If it is
                    // missing, the request uses code 4097 and false is returned, so the press is
                    // not consumed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        pass = checkSelfPermission(
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                        if (pass) {
                            startRecording()
                        } else {
                            requestPermissions(
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                4097
                            )
                        }
                    } else {
                        startRecording()
                    }
                    return@setOnTouchListener pass
                }
                // stopRecording returns at once when no recording started, as after a denied
                // press.
                MotionEvent.ACTION_UP -> stopRecording()
                else -> {}
            }
            true
        }
        // Focusing the text box hides the voice panel, so the panel and the keyboard are not shown
        // together.
        contentEditText?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                setEmojiPanelShown(false)
            }
        }
        contentEditText?.addTextChangedListener(textWatcher)

        // item 删除
        imageAdapter?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            imageAdapter?.remove(position)
            if (imageAdapter?.data?.size ?: 0 >= 9) {
                //数量达到上限时，不需要再显示添加图片
                return@setOnItemChildClickListener
            }
            // Attaches the add tile again after a removal; the send text dims only when no images
            // and no text are left.
            imageAdapter?.setFooterView(footerView)
            if (imageAdapter?.data.isNullOrEmpty() && TextUtils.isEmpty(contentEditText?.text?.toString())) {
                commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
        }

        // item 点击
        imageAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            if (adapter !is PostCreateImageAdapter) {
                return@setOnItemClickListener
            }
            // The preview gets the local paths of all adapter items and starts at the tapped
            // position.
            val list = ArrayList<String>()
            for (bean in adapter.data) {
                list.add(bean.path)
            }
            ImagePreviewHelper.preview(this@ReplyCommentActivity, position, view, list)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // More than 100 lines rejects the edit by putting back the last accepted content.
            // Example: text with 100 newline characters splits into 101 parts and is rejected.
            if (s.split("\n").size > 100) {
                ToastUtils.showToast(BaseApplication.applicationInstance, StringUtils.formatResourceCurrentLocale(R.string.text_line_limit, 100))
                // The watcher is detached around setText, so putting the text back does not call
                // onTextChanged again.
                contentEditText?.removeTextChangedListener(this)
                contentEditText?.setText(content)
                contentEditText?.setSelection(content.length)
                contentEditText?.addTextChangedListener(this)
            } else {
                content = s.toString()
            }
            if (contentLimitView != null) {
                // The counter shows the length of s against a fixed total of 1000.
                contentLimitView!!.text = String.format(
                    "%s/%s",
                    s.length.toString(),
                    "1000"
                )
            }
            // While images or a voice clip remain, the send text stays bright even when the text
            // is empty.
            if (s.isNotEmpty()) {
                commonToolbar?.setRightTextColor(R.color.white)
            } else if (imageAdapter?.data.isNullOrEmpty() && !voiceMode) {
                commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Focus is requested on every start, so the text box is the input target again when the
        // user returns to this screen.
        contentEditText?.isFocusableInTouchMode = true
        contentEditText?.requestFocus()
    }

    override fun onPause() {
        // Recording and playback stop on pause, so the recorder and the player are released while
        // the screen is not in front.
        stopRecording()
        stopPlayback()
        super.onPause()
    }

    override fun onDestroy() {
        contentEditText?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 4097 comes from the record button; only a denial is reported, and after a grant
            // the user has to press again.
            4097 ->
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(this, R.string.permission_apply_audio_hint)
                }
            // Code 4098 needs two granted permissions before the image picker opens and the voice
            // panel closes.
            4098 ->
                if (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(this, R.string.permission_apply_audio_hint)
                } else {
                    pickImages()
                    setEmojiPanelShown(false)
                }
            else -> {}
        }
    }

    /**
     * Shows or hides rlVoice and keeps tool_voice's checked state in step with it.
     */
    private fun setEmojiPanelShown(shown: Boolean) {
        viewBinding.toolVoice.isChecked = shown
        if (shown) {
            // When showing the panel, the text box loses focus and the keyboard is hidden. The
            // visibility change itself is posted 200 ms later, after the hide request.
            contentEditText?.clearFocus()
            KeyboardUtils.hideKeyboard(this, contentEditText)
        }
        viewBinding.rlVoice.postDelayed({ viewBinding.rlVoice.visibility = if (shown) View.VISIBLE else View.GONE }, 200)
    }

    /**
     * Puts the recording panel back in its idle state and deletes the cached file, so nothing can
     * be played until there is a new take.
     */
    private fun resetRecordView() {
        viewBinding.postRecordTime.text = StringUtils.formatStringCurrentLocale("00'%s\"", "00")
        viewBinding.postRecordStatus.setText(R.string.post_record_status_0)
        viewBinding.postRecordCompleted.visibility = View.GONE
        viewBinding.voiceCompleted.visibility = View.GONE
        viewBinding.delRecord.visibility = View.GONE
        viewBinding.selectRecord.visibility = View.GONE
        if (voicePath.isNotEmpty()) {
            FileUtils2.deleteFile(voicePath, false)
            voicePath = ""
        }
    }

    private fun initEmojiPanel() {
        viewBinding.emojiRecycler.visibility = View.VISIBLE
        viewBinding.emojiRecycler.layoutManager = GridLayoutManager(this, 8)
        val emojiAdapter = EmojiAdapter(this)
        val emojis = this.resources.getIntArray(R.array.emoji)
        emojiAdapter.setEmojis(emojis)
        emojiAdapter.setOnEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
            override fun onEmojiClick(emoji: String) {
                // The emoji is always appended at the end, not at the cursor; setText runs the
                // text watcher, so content and the counter update too.
                contentEditText?.setText((contentEditText?.editableText?.toString() ?: "") + emoji)
                contentEditText?.setSelection(contentEditText?.editableText?.length ?: 0)
            }
        })
        viewBinding.emojiRecycler.adapter = emojiAdapter
    }

    private fun initFooterView() {
        val screenWidth = DensityUtils.getScreenWidth(this)
        val marginLeft = 50 * resources.displayMetrics.density
        val spacing = 10 * resources.displayMetrics.density
        viewBinding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing.toInt(), spacing.toInt()))

        // Example: a screen 1080 px wide at density 3 gives a marginLeft of 150, so each tile is
        // (1080 - 150) / 3 = 310 px square.
        val imageWH = (screenWidth - marginLeft.toInt()) / 3
        footerView = LayoutInflater.from(this).inflate(R.layout.item_post_image, null)
        footerView.layoutParams = ViewGroup.LayoutParams(imageWH, imageWH)
        imageAdapter?.setFooterView(footerView)

        // Tapping the footer reaches onClick as post_image and opens the picker.
        footerView.findViewById<ImageView>(R.id.post_image).setOnClickListener(this)
    }

    private fun initHeaderView() {
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_post_reply, null)
        // mHeadBind binds the same header view and is used to reach the voice card and its
        // controls.
        mHeadBind = HeaderPostReplyBinding.bind(headerView)
        imageAdapter?.setHeaderView(headerView)

        val voiceLayout: CardView = headerView.findViewById(R.id.card_post_voice)
        val voiceDelView = headerView.findViewById<ImageView>(R.id.post_voice_del)
        contentEditText = headerView.findViewById(R.id.post_content)
        contentEditText?.setText(content)
        contentLimitView = headerView.findViewById(R.id.post_content_limit)
        // The counter is filled at start only for prefilled text; after that the text watcher
        // updates it.
        if (!TextUtils.isEmpty(content)) {
            contentLimitView?.text = String.format(
                "%s/%s",
                content.length.toString(),
                "1000"
            )
        }

        voiceLayout.setOnClickListener(this)
        voiceDelView.setOnClickListener(this)

        // Shows the target's name in the hint when the launch extras supplied one.
        if (objectName.isNotEmpty()) {
            contentEditText?.hint = StringUtils.formatResourceCurrentLocale(R.string.comment_reply_comment, objectName)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tool_photo, R.id.post_image -> {
                pickImages()
                setEmojiPanelShown(false)
            }
            R.id.card_post_voice -> {
                // The card toggles playback according to postVoice's animation, which starts only
                // once the player is prepared.
                if (mHeadBind.postVoice.isAnimating) {
                    stopPlayback()
                } else {
                    startPlayback()
                }
            }
            // Both delete buttons discard the clip. voiceMode is cleared before the reset, so a
            // later send will not upload it.
            R.id.post_voice_del, R.id.del_record -> {
                stopPlayback()
                voiceMode = false
                resetRecordView()
                mHeadBind.postCard.visibility = View.GONE
                mHeadBind.postVoiceDel.visibility = View.GONE
                // The send text dims only if neither images nor text remain.
                if (imageAdapter?.data.isNullOrEmpty() && content.isEmpty()) {
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                }
            }
            R.id.select_record -> {
                voiceMode = true
                setEmojiPanelShown(false)
                // The waveform count is half the seconds, rounded up: 7 s gives 4, and 8 s also
                // gives 4.
                mHeadBind.postVoice.setCount((recordSeconds + 1) / 2)
                mHeadBind.postVoiceTime.text = recordSeconds.toString() + "S"
                commonToolbar?.setRightTextColor(R.color.white)
                mHeadBind.postCard.visibility = View.VISIBLE
                mHeadBind.postVoiceDel.visibility = View.VISIBLE
                // Attaching the clip closes the recording panel at once, so the delay in
                // setEmojiPanelShown has no visible effect here.
                viewBinding.rlVoice.visibility = View.GONE
            }
            R.id.post_record_completed -> {
                if (viewBinding.voiceCompleted.isAnimating) {
                    stopPlayback()
                } else {
                    startPlayback()
                }
            }
            R.id.tool_voice -> {
                setEmojiPanelShown(true)
            }
        }
    }

    private fun startRecording() {
        recordStartTime = System.currentTimeMillis()
        viewBinding.postRecordStatus.setText(R.string.post_record_status_1)
        viewBinding.voiceLeft.setStartAnimation(true)
        viewBinding.voiceRight.setStartAnimation(true)
        viewBinding.voiceLeft.visibility = View.VISIBLE
        viewBinding.voiceRight.visibility = View.VISIBLE
        // Each press creates a new recorder writing to the same voice.3gp, so a new take replaces
        // the previous file.
        mediaRecorder = MediaRecorder()
        try {
            val cacheDir = File(this.cacheDir, "voice")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            voicePath = cacheDir.path + "/voice.3gp"
            // MediaRecorder requires this order: source, format, encoder and output file before
            // prepare, and start only after prepare.
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder?.setOutputFile(voicePath)
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            // Passing true to the timer sends its ticks to the recording branch of timerListener.
            mPresenter?.startTimer(true)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Called from ACTION_UP, onPause and the 60-second limit in timerListener.
     */
    private fun stopRecording() {
        if (recordStartTime == 0L) {
            return
        }
        try {
            // stop throws when too little data was captured, for example right after start; reset
            // in that case lets release go ahead.
            mediaRecorder?.stop()
        } catch (e: Exception) {
            mediaRecorder?.reset()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
        }
        mPresenter?.stopTimer()
        // Under 1100 ms the take counts as too short: only a toast is shown and the result
        // controls stay hidden.
        if (System.currentTimeMillis() - recordStartTime < 1100L) {
            ToastUtils.showToast(this, R.string.post_record_status_3)
        } else {
            viewBinding.postRecordStatus.setText(R.string.post_record_status_2)
            viewBinding.delRecord.visibility = View.VISIBLE
            viewBinding.selectRecord.visibility = View.VISIBLE
            viewBinding.postRecordCompleted.visibility = View.VISIBLE
            viewBinding.voiceCompleted.visibility = View.VISIBLE
        }
        // Clearing the start time makes repeated calls return early.
        recordStartTime = 0
        viewBinding.voiceLeft.setStartAnimation(false)
        viewBinding.voiceRight.setStartAnimation(false)
        viewBinding.voiceLeft.visibility = View.GONE
        viewBinding.voiceRight.visibility = View.GONE
    }

    /**
     * A player is created only when none exists, so a second call during playback does nothing.
     */
    private fun startPlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // Playback, the animations and the countdown timer start only once asynchronous
                // preparation has finished.
                mediaPlayer?.setOnPreparedListener { mp ->
                    mp.start()
                    mHeadBind.postVoice.setStartAnimation(true)
                    viewBinding.voiceCompleted.setStartAnimation(true)
                    mPresenter?.startTimer(false)
                }
                // On completion everything is torn down, and that also stops the timer.
                mediaPlayer?.setOnCompletionListener { stopPlayback() }
                mediaPlayer?.setDataSource(voicePath)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.prepareAsync()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * stop throws IllegalStateException when the player never reached a prepared or started state,
     * for example after a tap during prepareAsync; ignoring it lets release always run.
     */
    private fun stopPlayback() {
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
        // The timer is shared with recording, so this stops whichever use is active.
        mPresenter?.stopTimer()
        mHeadBind.postVoiceIcon.setImageDrawable(
            ResourceCompat.getDrawableCompat(
                this,
                R.drawable.icon_voice_tag_start
            )
        )
        mHeadBind.postVoice.setStartAnimation(false)
        viewBinding.voiceCompleted.setStartAnimation(false)
    }

    override fun timerListener(time: Int, isRecord: Boolean) {
        if (isRecord) {
            recordSeconds = time
            // Formats the seconds as 00'SS": 7 gives 00'07", and 42 gives 00'42".
            if (time < 10) {
                viewBinding.postRecordTime.text = StringUtils.formatStringCurrentLocale("00'0%s\"", time.toString())
            } else if (time < 60) {
                viewBinding.postRecordTime.text = StringUtils.formatStringCurrentLocale("00'%s\"", time.toString())
            } else {
                viewBinding.postRecordTime.text = StringUtils.formatStringCurrentLocale("00'%s\"", time.toString())
                stopRecording()
            }
        } else {
            // During playback the header shows the seconds remaining: a 12 s clip at tick 5 shows
            // 7S.
            mHeadBind.postVoiceTime.text = (recordSeconds - time).toString() + "S"
        }
    }

    override fun resetVoice() {
        //播放结束，重置
        mHeadBind.postVoiceTime.text = recordSeconds.toString() + "S"
    }

    /**
     * Also used to end a pending send, so the HUD is dismissed before the message.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }

    /**
     * 点击发送按钮时，上传图片
     */
    fun sendComment() {
        // A true result from ensureProfileComplete stops the send before anything happens.
        if (UserSession.ensureProfileComplete(this)) {
            return
        }
        val list = imageAdapter?.data ?: ArrayList()
        // There is nothing to send when there are no images, the text is blank and no voice is
        // attached.
        if (list.isEmpty() && content.trim().isEmpty() && !voiceMode) {
            return
        }
        // Text made only of whitespace is sent as empty.
        if (content.trim().isEmpty()) {
            content = ""
        }
        showHUD(getString(R.string.loading))
        if ((imageAdapter?.data?.size ?: 0) > 0) {
            //有图片时
            if (uploadedUrls.isNotEmpty()) {
                val lastUpload = ArrayList(imageAdapter?.data ?: ArrayList())
                val iterator = lastUpload.iterator()
                while (iterator.hasNext()) {
                    if (uploadedUrls.containsKey(iterator.next().path)) {
                        iterator.remove()
                    }
                }
                uploadCount = lastUpload.size
                mPresenter?.uploadImage(lastUpload)
            } else {
                uploadCount = imageAdapter?.data?.size ?: 0
                mPresenter?.uploadImage(imageAdapter!!.data)
            }
        } else {
            //没有图片时直接请求发帖
            if (voiceMode) {
                //有语音请求上传语音
                mPresenter?.uploadVoice(voicePath)
            } else {
                mPresenter?.createComment(commentType, objectId, content, "", "", 0)
            }
        }
    }

    private fun pickImages() {
        // Nine images in total: with 4 chosen, the picker allows 5 more, and at 9 it does not
        // open.
        val maxChoice = 9 - (imageAdapter?.data?.size ?: 0)
        if (maxChoice <= 0) {
            return
        }
        openPictureSelector(MediaPicker.PictureConfigFactory.CropBuilder().maxSelectNum(maxChoice).enableCrop(false).enableCompress(true).isCamera(true).build())
    }

    override fun onMediaResult(photos: List<LocalMedia>) {
        mPresenter?.handlePhoto(photos)
    }

    companion object {
        /**
         * Callers receive the new comment in onActivityResult with RESULT_OK under the key
         * "comment".
         */
        fun start(
            activity: Activity?,
            type: Int,
            objectId: Int,
            replyName: String,
            content: String,
            requestCode: Int
        ) {
            // Users who are not authorized get a tips dialog and the screen is not opened.
            if (!ResourceUtils.isAuthorized()) {
                ChatRoomDialogs.showLevelDetailTips(
                    activity,
                    StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"),
                    false
                )
                return
            }
            // A null activity makes this return quietly without starting anything.
            if (activity != null) {
                val intent = Intent(activity, ReplyCommentActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("objectId", objectId)
                intent.putExtra("objectName", replyName)
                intent.putExtra("content", content)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
