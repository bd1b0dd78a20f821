/*
 * The two start overloads set the mode. One passes the type, subtype, target id and room id; the
 * other passes only a group id and waits for a result. onInit reads the group id once, and on
 * submit sends either reportRoomUser or sendFeedback to FeedBackViewModel. The outcome comes back
 * through resultCode; only 200 shows the toast, sets RESULT_OK and closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.widget.doAfterTextChanged
import app.binding2.ActivityFeedBackBinding
import app.feedback.viewmodel.FeedBackViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import toast.ToastUtils

/**
 * The report form: a user, a room or a group is reported with a written reason. Type "2" with
 * subtype "4" reports a user (targetId), a room id reports that room; a group report comes with
 * its group id and returns RESULT_OK.
 */
class FeedBackActivity : ModelMVVMActivity<ActivityFeedBackBinding, FeedBackViewModel>() {

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.report).build(this)

    override fun onInit() {
        val groupId = intent.getStringExtra(GROUP_ID)
        binding.titleText.setText(R.string.report)
        // The counter shows the raw length including spaces, while submit checks the trimmed text.
        binding.contentEdit.doAfterTextChanged { binding.countText.text = "${it?.length ?: 0}" }
        binding.clearButton.setOnClickListener { binding.contentEdit.setText("") }
        binding.submitButton.setOnClickListener {
            val content = binding.contentEdit.text?.toString()?.trim().orEmpty()
            // Blank or whitespace-only text is refused before anything is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(this, R.string.feed_back_problem_des_toast)
                return@setOnClickListener
            }
            // A group id switches the form to a group report, and the other extras are then
            // ignored.
            if (groupId != null) {
                // The group id and the reason are sent together with an empty second argument and
                // a null third one.
                viewModel.reportRoomUser(groupId, "", null, content)
            } else {
                viewModel.sendFeedback(
                    content, intent.getStringExtra(TYPE), null, intent.getStringExtra(TARGET_ID),
                    intent.getStringExtra(ROOM_ID), intent.getStringExtra(SUB_TYPE)
                )
            }
        }
        viewModel.resultCode.observe(this) {
            // Any other code leaves the form open and shows nothing from here.
            if (it == 200) {
                ToastUtils.showToast(this, R.string.report_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val SUB_TYPE = "sub_type"
        private const val TARGET_ID = "target_id"
        private const val ROOM_ID = "room_id"
        private const val GROUP_ID = "group_id"

        @JvmStatic
        fun start(context: Context, type: String?, subType: String?, targetId: String?, roomId: String?) {
            context.startActivity(
                Intent(context, FeedBackActivity::class.java).putExtra(TYPE, type).putExtra(SUB_TYPE, subType)
                    .putExtra(TARGET_ID, targetId).putExtra(ROOM_ID, roomId)
            )
        }

        /** Reports a group; the result comes back to activity under requestCode. */
        @JvmStatic
        fun start(activity: Activity, groupId: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, FeedBackActivity::class.java).putExtra(GROUP_ID, groupId), requestCode)
        }
    }
}
