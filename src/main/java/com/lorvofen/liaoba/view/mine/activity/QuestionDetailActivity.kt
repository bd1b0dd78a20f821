/*
 * Shows one quick-reply template (a question, its answer and any images) and hands the answer back
 * to the caller. Without a lib_id extra it only displays the question and answer passed in. With
 * one, it asks the presenter for details and saved status, and the presenter replies through
 * getDetails, saveQuestion or showErrorWithStatus. Every way out goes through finishWithAnswer,
 * which copies a non-empty answer to the clipboard and returns RESULT_OK with the answer and, for
 * quick reply, the lib_id. The service buttons are shown only when a lib_id is present and
 * is_service is true.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImagePreviewHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.mine.FeedbackLibLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackLibPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackImageAdapter
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.QuestionDetailBinding

/**
 * 快速回复模版：问题详情
 */
class QuestionDetailActivity :
    ModelVBActivity<QuestionDetailBinding, FeedbackLibLogic, FeedbackLibPresenterImp>(),
    FeedbackLibContract.View {

    /**
     * Loaded template; it stays null until getDetails runs, and while it is null the save toggle
     * does nothing.
     */
    private var question: QuestionBean? = null
    private lateinit var adapter: FeedbackImageAdapter
    /**
     * Text that is returned and copied; it starts from the extra and is replaced once details
     * load.
     */
    private var answer: String = ""
    private var libId: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {

        var questionStr = intent.getStringExtra("question")
        if (questionStr == null) {
            questionStr = ""
        }
        answer = intent.getStringExtra("answer") ?: ""
        libId = intent.getStringExtra("lib_id") ?: ""

        if (libId.isEmpty()) {
            viewBinding.textQuestion.text = questionStr
            viewBinding.textAnswer.text = answer
        } else {
            // The HUD is dismissed later in getDetails or showErrorWithStatus.
            showHUD(getString(R.string.loading))
            mPresenter?.getDetails(libId)
            mPresenter?.getQuestionStatus(libId)
        }

        viewBinding.textAnswer.setOnLongClickListener {
            // An empty answer still consumes the long press but leaves the screen open.
            if (answer.isEmpty()) {
                return@setOnLongClickListener true
            }
            finishWithAnswer("")
            return@setOnLongClickListener true
        }

        adapter = FeedbackImageAdapter(this)
        viewBinding.imageRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        viewBinding.imageRecycler.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val url = item?.url
            // Remote URLs pass true as the last argument and local ones pass false.
            ImagePreviewHelper.preview(
                this, null, url,
                !ResourceUtils.isLocalUrl(url)
            )
        }
    }

    override fun onEvent() {
        if (!TextUtils.isEmpty(libId) && intent.getBooleanExtra("is_service", false)) {
            // The toolbar copy action and copyReply both return the answer without an id;
            // quickReply also returns the lib_id as answer_id.
            commonToolbar?.showTextRight(R.string.copy) {
                finishWithAnswer("")
            }
            viewBinding.copyReply.visibility = View.VISIBLE
            viewBinding.copyReply.setOnClickListener {
                finishWithAnswer("")
            }
            viewBinding.quickReply.visibility = View.VISIBLE
            viewBinding.quickReply.setOnClickListener {
                finishWithAnswer(libId)
            }
            viewBinding.quickSave.visibility = View.VISIBLE
            viewBinding.quickSave.setOnClickListener {
                // The tag holds the current saved state written by saveQuestion; an unset tag
                // counts as not saved, so the first tap asks to save.
                val isSaved = (it.tag as? Boolean) == true
                mPresenter?.saveQuestion(
                    !isSaved, question ?: return@setOnClickListener
                )
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.quick_reply_question)
            .build(this)
    }

    private fun finishWithAnswer(answerId: String) {
        val intent = Intent()
        // The answer extra is always set, possibly empty; answer_id and the clipboard copy happen
        // only when their values are non-empty.
        intent.putExtra("answer", answer)
        if (!TextUtils.isEmpty(answerId)) {
            intent.putExtra("answer_id", answerId)
        }
        if (!TextUtils.isEmpty(answer)) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", answer)
            clipboard.setPrimaryClip(clip)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getView(): QuestionDetailActivity {
        return this
    }

    override fun showErrorWithStatus(s: String?) {
        // Closes the loading HUD first so an error does not leave it on screen.
        dismiss()
        ToastUtils.showToast(this, s)
    }

    /**
     * The answer field is updated here, so with a lib_id finishWithAnswer returns the loaded
     * answer.
     */
    override fun getDetails(bean: QuestionBean) {
        dismiss()
        question = bean
        answer = bean.answer?.toString() ?: ""
        viewBinding.textQuestion.text = bean.title
        viewBinding.textAnswer.text = bean.answer
        val images = bean.images
        if (images != null) {
            val list: MutableList<FeedbackImageBean> = ArrayList()
            // Each image URL becomes a FeedbackImageBean with 0 for a local URL and 1 otherwise,
            // all sharing bean.times.
            images.forEach {
                list.add(
                    FeedbackImageBean(
                        it,
                        if (ResourceUtils.isLocalUrl(it)) 0 else 1,
                        bean.times
                    )
                )
            }
            // The recycler is made visible only when at least one image exists; an empty images
            // list changes nothing.
            if (list.isNotEmpty()) {
                viewBinding.imageRecycler.visibility = View.VISIBLE
                adapter.setList(list)
            }
        }

    }

    override fun saveQuestion(save: Boolean) {
        // Stores the new state in the tag that the save click handler reads, so the next tap
        // requests the opposite; the text switches between quote_save_2 for saved and quote_save_1
        // otherwise.
        viewBinding.quickSave.tag = save
        if (save) {
            viewBinding.quickSave.setText(R.string.quote_save_2)
        } else {
            viewBinding.quickSave.setText(R.string.quote_save_1)
        }
    }
}
