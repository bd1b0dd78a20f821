package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackDetailAdapter
import com.lorvofen.liaoba.view.mine.adapter.ReplyImageAdapter
import com.tordaza.wagas.R
import app.binding2.FeedbackDetailBinding as ActivityFeedbackDetailBinding
import app.binding2.FeedbackUserInfoBinding
import statusbar.StatusBarUtils
import toast.ToastUtils
import image.ImageLoader2
import app.chatroom.KeyboardUtils
import app.image2.MediaBeanConverter
import media.SelectorConfig
import unread.UnreadCountManager
import unread.NotificationCountManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 反馈详情和处理
 */
class FeedbackDetailActivity :
    ModelVBPictureSelectorActivity<ActivityFeedbackDetailBinding, FeedbackDetailLogic, FeedbackDetailPresenterImp>(),
    FeedbackDetailContract.View {
    private lateinit var adapter: FeedbackDetailAdapter
    private lateinit var replyAdapter: ReplyImageAdapter

    private var uploadIndex = 0
    private var type = 0
    private var faqId: String? = null
    private var userId: String? = null
    private var content: String? = null
    private var libIds: String? = ""
    private val uploadedUrls: MutableList<String> = ArrayList()

    companion object {

        /**
         * 启动页面
         * @param type 1:客服处理入口，其它为用户入口
         */
        @JvmStatic
        fun start(context: Context, faqId: String?, type: Int) {
            val intent = Intent(context, FeedbackDetailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("faqId", faqId)
            }
            context.startActivity(intent)
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // The extras are read here, before onInitView, because the base class calls setToolbar
        // first and type and faqId are used there. Returning null means no common toolbar is used.
        intent?.also {
            type = it.getIntExtra("type", 0)
            faqId = it.getStringExtra("faqId")
        }
        return null
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)

        viewBinding.toolbarTitle.setText(R.string.user_feedback)

        adapter = FeedbackDetailAdapter()
        viewBinding.recycler.run {
            layoutManager = LinearLayoutManager(this@FeedbackDetailActivity)
            adapter = this@FeedbackDetailActivity.adapter
        }

        replyAdapter = ReplyImageAdapter(this)
        viewBinding.recyclerAnswerImage.run {
            layoutManager = GridLayoutManager(this@FeedbackDetailActivity, 3)
            adapter = replyAdapter
        }

        GradientDrawable().run {
            setColor(Color.WHITE)
            setStroke(DensityUtils.dp2px(1.0f), ResourceCompat.getColorFromApp(R.color.gray))
            cornerRadius = DensityUtils.dp2px(10.0f).toFloat()
            viewBinding.rlReplyInformation.background = this
        }

        // The first flag is true for the user entry and false for the handler entry. The same call
        // is repeated after a reply so the thread reloads.
        mPresenter?.getFeedbackDetailById(type != 1, faqId, "question_detail")

        if (type == 1) {
            viewBinding.llQuickReply.visibility = View.VISIBLE
        } else {
            viewBinding.editReply.run {
                //限制输入300字
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
            }
            viewBinding.llQuickReply.visibility = View.GONE
        }
    }

    override fun getFeedbackDetailById(data: FeedbackDetailBean) {
        userId = data.user_id
        adapter.setNewInstance(data.list)

        if (type == 1) {
            // The unread IDs are kept as a JSON array of strings under a separate key for each
            // entry. This ticket's ID is removed, the list is saved back, and the badge count is
            // set to what is left. A missing key reads as "[]", so the list starts empty.
            val result =
                GsonFactory.createGson().fromJson<MutableList<String>>(
                    ResourceUtils.getString(
                        "web_socket_uni_cast_unread_feedback_customer",
                        "[]"
                    ),
                    object : TypeToken<List<String>>() {}.type
                )
            result.remove(data.id)
            ResourceUtils.putString(
                "web_socket_uni_cast_unread_feedback_customer",
                GsonFactory.createGson().toJson(result)
            )
            UnreadCountManager.getInstance().setCount(result.size)

            viewBinding.rlReply.visibility = View.VISIBLE
            viewBinding.checkClose.visibility = View.VISIBLE
            addUserInfoHeader(data)
        } else {
            val result =
                GsonFactory.createGson().fromJson<MutableList<String>>(
                    ResourceUtils.getString(
                        "web_socket_uni_cast_unread",
                        "[]"
                    ), object : TypeToken<List<String>>() {}.type
                )
            result.remove(data.id)
            ResourceUtils.putString(
                "web_socket_uni_cast_unread",
                GsonFactory.createGson().toJson(result)
            )
            NotificationCountManager.instance.setCount(result.size)

            viewBinding.checkClose.visibility = View.GONE
            if (data.isClose) {
                viewBinding.rlReply.visibility = View.GONE
                viewBinding.textFeedbackCloseTips.visibility = View.VISIBLE
            } else {
                // A user who has sent 4 or more type-2 entries can't reply again, so the reply bar
                // is hidden.
                var count = 0
                data.list.forEach {
                    if (it.type == 2) {
                        count++
                    }
                }
                viewBinding.editReply.setHint(R.string.feedback_user_edit_hint)
                viewBinding.rlReply.visibility = if (count >= 4) View.GONE else View.VISIBLE
            }
        }
    }

    private fun addUserInfoHeader(data: FeedbackDetailBean) {
        val headerView = FeedbackUserInfoBinding.inflate(
            LayoutInflater.from(this),
            viewBinding.recycler,
            false
        )
        headerView.userId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, data.userNo)
        headerView.userName.text = String.format(
            "%s:%s",
            getString(R.string.user_nickname),
            data.nickname
        )
        headerView.userCountry.text = String.format(
            "%s:%s",
            getString(R.string.user_country),
            data.country
        )
        headerView.userLevel.text =
            String.format(
                "%s:%s/%s/%s",
                getString(R.string.level),
                LevelBadgeUtils.getWealthLevel(data.conValue).toString(),
                LevelBadgeUtils.getCharmLevel(data.charmValue).toString(),
                LevelBadgeUtils.getSignificantlyLevel(data.activeValue).toString()
            )
        headerView.userAristocracy.text =
            String.format("%s:%s", getString(R.string.noble), LevelBadgeUtils.getNobleName(data.vip))
        headerView.userSVip.text = "SVIP:" + data.getsVip()
        ImageLoader2.load(baseContext, data.avatar, headerView.userAvatar)

        // Tapping the avatar in the header opens the profile of the user who sent the feedback.
        headerView.userAvatar.setOnClickListener { openUserDetail(data, it) }

        adapter.setHeaderView(headerView.root)
    }

    override fun onEvent() {
        viewBinding.run {
            toolbarBack.setOnClickListener { onBackPressed() }
            imageReplyAdd.setOnClickListener { selectPictures() }
            replyAdapter.setOnItemChildClickListener { _, _, position ->
                replyAdapter.remove(position)
            }
            textReplySend.setOnClickListener {
                content = editReply.getOriginalText()
                if (type == 1) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast(this@FeedbackDetailActivity, R.string.hint_empty)
                        return@setOnClickListener
                    }
                } else {

                    // Users must write at least 5 characters. A null content becomes "null"
                    // through toString and so passes this check. Handlers only need non-empty
                    // text.
                    if (content.toString().length < 5) {
                        ToastUtils.showToast(
                            this@FeedbackDetailActivity,
                            StringUtils.formatResourceCurrentLocale(
                                R.string.content_limit_format,
                                5
                            )
                        )
                        return@setOnClickListener
                    }
                }
                // Quoted library entries from the editor are joined into a comma-separated ID
                // list, for example "3,7". Only the handler entry sends them; for users it stays
                // "".
                libIds = ""
                if (type == 1) {
                    var first = 0
                    editReply.objectList.forEach {
                        libIds += if (first++ == 0) it.id else "," + it.id
                    }
                }
                // Uploads run one at a time: only the first item starts here, and each success
                // callback starts the next, so the index and the URL list must be reset before it.
                uploadIndex = 0
                uploadedUrls.clear()
                if (replyAdapter.data.size > 0) {
                    val data = replyAdapter.getItem(uploadIndex)
                    if (data.isVideo) {
                        mPresenter.uploadVideo(data.path)
                    } else {
                        mPresenter.uploadPhoto(data.path)
                    }
                } else {
                    // With no attachments the reply is sent at once with duration 0, which
                    // submitReply sends as "0".
                    submitReply(0L)
                }
                showHUD(getString(R.string.loading))
            }
            textQuestionLib.setOnClickListener { openQuickReplyFaq(it) }
            textQuestionRecent.setOnClickListener { openQuickReplyTemplate(it) }
            textQuestionHistory.setOnClickListener { openQuickReplyUser(it) }
            editReply.mTopicClickListener =
                object : TopicEditText.OnTopicClickListener {
                    override fun onClick(id: String) {
                        Intent(this@FeedbackDetailActivity, QuestionDetailActivity::class.java).run {
                            putExtra("lib_id", id)
                            startActivity(this)
                        }
                    }
                }
        }
    }

    private fun openQuickReplyFaq(view: View) {
        Intent(this, QuickReplyActivity::class.java).apply {
            putExtra("question_type", 0)
            // All three quick-reply screens share request code 274, so onActivityResult handles
            // them the same way.
            startActivityForResult(this, 274)
        }
    }

    private fun openQuickReplyTemplate(view: View) {
        Intent(this, QuickReplyActivity::class.java).apply {
            putExtra("question_type", 1)
            startActivityForResult(this, 274)
        }
    }

    private fun openQuickReplyUser(view: View) {
        Intent(this, QuickReplyActivity::class.java).apply {
            putExtra("user", userId)
            putExtra("question_type", 2)
            startActivityForResult(this, 274)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 274) {
                val libId = data.getStringExtra("answer_id")
                if (!TextUtils.isEmpty(libId)) {
                    viewBinding.run {
                        val originalText = editReply.getOriginalText()
                        // Quoting a library answer appends "#id#" to the trimmed existing text.
                        // The explanatory notice is added only before the first quote in the
                        // editor.
                        val prefix = if (originalText.isEmpty()) {
                            ""
                        } else {
                            originalText.trim().toString() + "\n"
                        }
                        val notice = if (editReply.objectList.isEmpty()) {
                            getString(R.string.feedback_lib_quote_hint1) + "\n"
                        } else {
                            ""
                        }
                        val content = prefix + notice + StringUtils.formatStringCurrentLocale(
                            "#%s# \n",
                            libId
                        )
                        editReply.setText(content)
                        editReply.setSelection(editReply.editableText.length)
                    }
                } else {
                    // When no library ID comes back, a plain answer replaces the editor text
                    // instead of being appended.
                    val answer = data.getStringExtra("answer")
                    if (!TextUtils.isEmpty(answer)) {
                        viewBinding.editReply.setText(answer)
                    }
                }
            }
        }
    }

    override fun replyFeedback(faqId: String?) {
        ToastUtils.showToast(applicationContext, R.string.submit_success)
        dismiss()

        if (type == 1) {
            // A handler reply may return no new ticket ID, or "0", and then the page closes.
            // Otherwise the page switches to the returned ID before it reloads.
            if (faqId.isNullOrEmpty() || faqId == "0") {
                finish()
                return
            }
            this.faqId = faqId
        }
        // The attachments, uploaded URLs, text and quote IDs are cleared so the next send starts
        // fresh.
        replyAdapter.setNewInstance(null)
        uploadedUrls.clear()
        viewBinding.editReply.setText("")
        libIds = ""
        //关闭键盘
        KeyboardUtils.hideKeyboard(this, viewBinding.editReply)
        mPresenter?.getFeedbackDetailById(type != 1, this.faqId, "question_detail")
    }

    override fun uploadPhotoSuccess(url: String) {
        // The index moves on before the size check, so after the last photo succeeds the reply is
        // sent once, with every URL in attachment order.
        uploadIndex++
        uploadedUrls.add(url)
        if (uploadIndex >= replyAdapter.data.size) {
            submitReply(0L)
        } else {
            val data = replyAdapter.getItem(uploadIndex)
            mPresenter?.uploadPhoto(data.path)
        }
    }

    override fun uploadImageSuccess(url: String) {
    }

    override fun uploadVideoSuccess(bean: VideoBean) {
        // Progress callbacks below 100 only update the HUD; the upload counts as finished only at
        // 100 percent with a non-empty URL; an empty URL at 100 stops the sequence with an error.
        if (bean.percent < 100) {
            updateHUD(bean.percent.toString() + "%")
        } else {
            if (TextUtils.isEmpty(bean.url)) {
                showErrorWithStatus(getString(R.string.upload_failed_and_retry))
                return
            }
            uploadIndex++
            uploadedUrls.add(bean.url)
            if (uploadIndex >= replyAdapter.data.size) {
                // A video is only ever the sole attachment (selectPictures refuses more media
                // after a video), so item 0 holds the duration to send.
                submitReply(replyAdapter.getItem(0).videoDuration)
            } else {
                mPresenter?.uploadVideo(replyAdapter.getItem(uploadIndex).path)
            }
        }
    }

    override fun customProcessing() {
        ToastUtils.showToast(this, R.string.server_error_code530)
        finish()
    }

    override fun userEvaluation() {
        ToastUtils.showToast(this, R.string.submit_success)
        finish()
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(applicationContext, msg)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 提交回复
     */
    private fun submitReply(duration: Long) {
        // A non-zero duration goes in as the seconds field, for example 25 gives "00:25". Clips
        // over 30 are rejected on pick, so the minutes field stays at 00. Locale.ENGLISH keeps the
        // digits ASCII on every device locale.
        val strDuration = if (duration == 0L) {
            "0"
        } else StringUtils.formatString(
            "00:%02d",
            Locale.ENGLISH,
            duration
        )
        // The handler entry (type 1) sends false as the first flag and may close the ticket
        // through the checkbox. The user entry sends true and never closes it.
        if (type == 1) {
            mPresenter.replyFeedback(
                false,
                faqId,
                content,
                strDuration,
                uploadedUrls,
                libIds,
                viewBinding.checkClose?.isChecked ?: false
            )
        } else {
            mPresenter.replyFeedback(true, faqId, content, strDuration, uploadedUrls, libIds, false)
        }
    }

    private fun selectPictures() {
        // An empty list allows a video or images. Once a video is present nothing more can be
        // added. Images are capped at 5, so the picker is blocked when 5 are already there.
        val mediaType = if (replyAdapter.data.size == 0) {
            SelectMimeType.ofAll()
        } else {
            if (replyAdapter.data[0].isVideo) {
                ToastUtils.showToast(this, R.string.video_only_one)
                return
            }
            if (replyAdapter.data.size > 4) {
                ToastUtils.showToast(
                    this,
                    StringUtils.formatResourceCurrentLocale(R.string.photo_max_limit, "5")
                )
                return
            }
            SelectMimeType.ofImage()
        }
        //视频、照片选择
        openPictureSelector(
            SelectorConfig.Options.CropBuilder()
                .mimeType(mediaType)
                .enableCrop(false)
                .compress(true)
                .build()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 291 with a granted first permission reopens the picker. Every other result
        // shows the permission hint, including unrelated request codes.
        if (requestCode == 291 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectPictures()
        } else {
            ToastUtils.showToast(this, R.string.permission_apply_hint)
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        if(result.isEmpty()){
            return
        }

        // The conversion runs on IO and the adapter is changed only on Main. Only the first picked
        // item is used.
        lifecycleScope.launch(Dispatchers.IO) {
            val mediaBean = MediaBeanConverter.convert(result[0])
            withContext(Dispatchers.Main) {
                // Videos longer than 30 are dropped with a toast and never reach the adapter.
                if (mediaBean.isVideo && mediaBean.videoDuration > 30) {
                    ToastUtils.showToast(this@FeedbackDetailActivity, R.string.video_limit)
                    return@withContext
                }

                replyAdapter.addData(mediaBean)
            }
        }
    }

    private fun openUserDetail(data: FeedbackDetailBean, view: View) {
        with(UserDetailActivity.launcher) {
            start(view.context, data.user_id)
        }
    }

}
