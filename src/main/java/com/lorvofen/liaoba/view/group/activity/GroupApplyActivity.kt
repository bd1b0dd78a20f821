/*
 * A screen for applying to join a group, where the user answers up to three of the group's join
 * questions. The Launcher puts the group id and question list into the intent. onInit hands both
 * to the view model, shows one row per question and keeps a character counter for each answer.
 * Submitting checks each visible answer, packs the answers into a JSON array and sends it through
 * addMembers. When addStatus reports 200, the screen shows a success toast, returns RESULT_OK and
 * closes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.GroupApplyBinding
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils
import app.group.AddGroupMemberViewModel

class GroupApplyActivity : ModelMVVMActivity<GroupApplyBinding, AddGroupMemberViewModel>() {

    // Character counter text shown under each answer field
    private val countFormat = "%s/100"

    /**
     * Builds one JSON object per answered question, in question order, with id, qid, the question
     * text and the encoded answer. If any required answer is blank after trimming, it shows the
     * input hint and returns without sending anything. For example, with two questions and a
     * second answer of "  ", the first object is built but addMembers is never called.
     */
    private fun submitAnswers() {
        val answers = JSONArray()
        // With no questions at all, the method returns silently, so nothing is submitted and no
        // toast appears.
        if (viewModel.getQuestions().value.isNullOrEmpty()) {
            return
        }
        if (TextUtils.isEmpty(viewModel.questionText.value?.trim())) {
            ToastUtils.showToast(this, R.string.group_apply_input_hint)
            return
        } else {
            viewModel.getQuestions().value?.get(0)?.let {
                val items = JSONObject()
                items.put("id", it.id)
                items.put("qid", it.qid)
                items.put("question", it.question)
                items.put("answer", ResourceUtils.encode(viewModel.questionText.value))
                answers.put(items)
            }
        }
        // The second answer is required only when its row is visible and the list has at least two
        // questions. Both must hold, so a visible row with a one-item list is skipped.
        if (binding.rowTwo.visibility == View.VISIBLE && (viewModel.getQuestions().value?.size ?: 0) > 1) {
            if (TextUtils.isEmpty(viewModel.answerText.value?.trim())) {
                ToastUtils.showToast(this, R.string.group_apply_input_hint)
                return
            } else {
                viewModel.getQuestions().value?.get(1)?.let {
                    val items = JSONObject()
                    items.put("id", it.id)
                    items.put("qid", it.qid)
                    items.put("question", it.question)
                    items.put("answer", ResourceUtils.encode(viewModel.answerText.value))
                    answers.put(items)
                }
            }

        }
        // Same rule for the third answer: its row must be visible and the list must hold at least
        // three questions.
        if (binding.rowThree.visibility == View.VISIBLE && (viewModel.getQuestions().value?.size ?: 0) > 2) {
            if (TextUtils.isEmpty(viewModel.remarkText.value?.trim())) {
                ToastUtils.showToast(this, R.string.group_apply_input_hint)
                return
            } else {
                viewModel.getQuestions().value?.get(2)?.let {
                    val items = JSONObject()
                    items.put("id", it.id)
                    items.put("qid", it.qid)
                    items.put("question", it.question)
                    items.put("answer", ResourceUtils.encode(viewModel.remarkText.value))
                    answers.put(items)
                }
            }
        }
        // This is reached only after every required answer passed its check. The server reply
        // arrives through addStatus, which is observed in onInit.
        viewModel.addMembers(answers)
    }

    override fun onInit() {
        binding.apply {
            viewModel = this@GroupApplyActivity.viewModel
        }
        viewModel.apply {
            groupId = intent.getStringExtra("group_id") ?: ""
            // Rows two and three are only ever made visible here and never hidden again. A later,
            // shorter list would leave extra rows showing.
            getQuestions().observe(this@GroupApplyActivity) {
                if (it.size > 0) {
                    binding.labelFour.text = it[0].question
                }
                if (it.size > 1) {
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.labelFive.text = it[1].question
                }
                if (it.size > 2) {
                    binding.rowThree.visibility = View.VISIBLE
                    binding.labelSix.text = it[2].question
                }
            }
            // If the intent has no question list, the view model keeps whatever questions it
            // already had.
            intent.getParcelableArrayListExtra<GroupQuestionBean>("group_question")?.let {
                getQuestions().value = it
            }
            questionText.observe(this@GroupApplyActivity) {
                // Turns the answer length into the counter text, so a 37-character answer shows
                // "37/100" formatted for the current locale.
                binding.labelOne.text = StringUtils.formatStringCurrentLocale(countFormat, it.length.toString())
            }
            answerText.observe(this@GroupApplyActivity) {
                binding.labelTwo.text = StringUtils.formatStringCurrentLocale(countFormat, it.length.toString())
            }
            remarkText.observe(this@GroupApplyActivity) {
                binding.labelThree.text = StringUtils.formatStringCurrentLocale(countFormat, it.length.toString())
            }
            // Any code other than 200, including null, is ignored and the screen stays open.
            addStatus.observe(this@GroupApplyActivity) { code ->
                if (code == null || code != 200) {
                    return@observe
                }
                ToastUtils.showToast(
                    this@GroupApplyActivity,
                    ResourceUtils.getString(R.string.action_success_tips)
                )
                // Reports success to the Activity that launched this screen with
                // startActivityForResult.
                this@GroupApplyActivity.setResult(Activity.RESULT_OK)
                this@GroupApplyActivity.finish()
            }
        }
        binding.submitButton.setOnClickListener { submitAnswers() }
    }

    override fun getLayout(): Int = R.layout.activity_group_apply

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.group_application).build(this)

    companion object Launcher {
        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupApplyActivity::class.java)
            intent.putExtra("group_id", data.groupId)
            intent.putParcelableArrayListExtra("group_question", data.questionList)
            // The calling Activity receives this screen's result under request code 0x1005.
            context.startActivityForResult(intent, 0x1005)
        }
    }

}
