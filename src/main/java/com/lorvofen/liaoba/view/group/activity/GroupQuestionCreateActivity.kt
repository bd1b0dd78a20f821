/*
 * Drives a screen for writing or editing a group question, with a list of recommended questions
 * underneath. The view model comes from ViewModelOwnerProvider's store under the key
 * "group_question" rather than from the activity. Because of that, finish wipes its questionId,
 * qid and input text before closing. onInit resets the save flag, wires the recommended list and
 * watches the input. Saving finishes the screen, and choosing a recommendation submits it at once.
 */
package com.lorvofen.liaoba.view.group.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.GroupQuestionViewModel
import app.viewmodel.ViewModelOwnerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionRecommendAdapter
import com.tordaza.wagas.R
import app.binding2.GroupQuestionCreateBinding

class GroupQuestionCreateActivity : ModelMVVMActivity<GroupQuestionCreateBinding, GroupQuestionViewModel>(),
    OnItemChildClickListener
{

    // Input text at startup; the action button stays disabled until the text differs from it, e.g.
    // reopening with "abc" and leaving "abc" keeps it off.
    private var originalText: String = ""

    override fun getLayout(): Int = R.layout.activity_group_question_create

    override fun getViewModelKey(): String = "group_question"

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return ViewModelOwnerProvider.getInstance().getStore(getViewModelKey())
    }

    override fun onInit() {
        binding.questionInput.background = GradientDrawable().apply {
            setColor(ResourceCompat.getColorFromApp(R.color.main_bg_new))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }

        // Reset before observing, because LiveData replays its current value to a new observer and
        // a leftover true would close the screen immediately.
        viewModel.saveDoneLiveData.value = false

        val adapter = GroupQuestionRecommendAdapter()
        adapter.setOnItemChildClickListener(this)
        binding.questionList.apply {
            layoutManager = LinearLayoutManager(this@GroupQuestionCreateActivity)
            this.adapter = adapter
        }

        viewModel.recommendedQuestionsLiveData.observe(this) { adapter.setList(it) }
        // Any true value ends the screen; false only arrives from the reset above.
        viewModel.saveDoneLiveData.observe(this) { loading ->
            if (loading) {
                finish()
            }
        }
        // 已有内容时显示删除按钮
        if (viewModel.questionId.isNotEmpty() || viewModel.qid.isNotEmpty()) {
            // The delete icon appears only when editing an existing question, i.e. when either id
            // is set.
            commonToolbar?.showImageRight(R.drawable.icon_group_question_delete) {
                viewModel.deleteQuestion()
            }
        }
        // 记录原始值, 防止不变时可以点创建按钮
        originalText = viewModel.questionInputLiveData.value ?: ""

        // A newline is replaced with spaces and the cursor moved to the end, so pasting "a\nb"
        // leaves "a b" on one line.
        viewModel.questionInputLiveData.observe(this) { text ->
            if (text.indexOf("\n") > -1) {
                val scrollText = text.replace("\n", " ")
                binding.questionInput.setText(scrollText)
                binding.questionInput.setSelection(scrollText.length)
            }
            // 有变动才可以创建
            binding.actionButton.isEnabled = text.isNotEmpty() && originalText != text
        }
    }

    // Clears the store-held view model so the next opening starts with no question and empty
    // input.
    override fun finish() {
        viewModel.questionId = ""
        viewModel.qid = ""
        viewModel.questionInputLiveData.value = ""

        super.finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_question_edit)
            .build(this)
    }

    // Tapping a child view in a recommended row submits that row's item directly through the view
    // model.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GroupQuestionRecommendAdapter) {
            val item = adapter.getItem(position)
            viewModel.submitQuestionBean(item)
        }
    }

    // 布局中绑定的变量 id
    override fun getVariableId(): Int = 16
}
