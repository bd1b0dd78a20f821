/*
 * Screen for setting how a group accepts join requests. Three radio buttons pick approval mode 0,
 * 1 or 2, and a text field sets a level limit from 0 to 100. The activity itself is the field's
 * TextWatcher and keeps both choices in fields. The toolbar's confirm button sends them through
 * the view model's modifyGroupInfo and then returns them to the caller as result extras. Starting
 * values come from the intent and are shown by posting a GroupBean to the view model and observing
 * it.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import app.binding2.GroupJoinVerifyBinding
import app.group.GroupInfoViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R

class GroupJoinVerifyActivity : ModelMVVMActivity<GroupJoinVerifyBinding, GroupInfoViewModel>(), TextWatcher {

    private var joinApproval = 0
    private var levelLimit = 0

    private fun onJoinTypeChanged(group: RadioGroup, id: Int) {
        when (id) {
            R.id.radio_off -> {
                joinApproval = 0
                binding.codeEdit.isEnabled = true
            }
            R.id.radio_on -> {
                joinApproval = 1
                binding.codeEdit.isEnabled = true
            }
            R.id.radio_reject_all -> {
                joinApproval = 2
                // Rejecting everyone also drops any level limit and locks the field. setText("")
                // re-enters afterTextChanged, which sets levelLimit to 0 again.
                levelLimit = 0
                binding.codeEdit.setText("")
                binding.codeEdit.isEnabled = false
            }
        }
    }

    private fun onSaveClick(view: View) {
        viewModel.modifyGroupInfo(joinApproval, levelLimit) {
            val intent = Intent()
            // These are the same extra keys onInit reads, so the caller can pass them back when
            // reopening the screen.
            intent.putExtra("join_approval", joinApproval)
            intent.putExtra("level_limit", levelLimit)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayout(): Int = R.layout.activity_group_join_verify

    override fun onDestroy() {
        binding.codeEdit.removeTextChangedListener(this)
        super.onDestroy()
    }

    override fun onInit() {
        binding.radioGroup.setOnCheckedChangeListener(::onJoinTypeChanged)

        binding.codeEdit.addTextChangedListener(this)
        // Without a group id the form is not prefilled, though both listeners are already
        // attached.
        val groupId = intent.getStringExtra("group_id") ?: return
        val joinType = intent.getIntExtra("join_approval", 0)
        val levelLimit = intent.getIntExtra("level_limit", 0)

        viewModel.groupInfo.postValue(GroupBean().apply {
            id = groupId
            groupVerify = joinType
            groupJoinLevelCondition = levelLimit
        })

        // Setting the text and checking a radio fire afterTextChanged and onJoinTypeChanged, so
        // the fields are filled by those handlers. For mode 2 the reject-all branch then clears
        // the text just set.
        viewModel.groupInfo.observe(this) {
            if (it!!.groupJoinLevelCondition == 0) {
                binding.codeEdit.setText("")
            } else {
                binding.codeEdit.setText(it.groupJoinLevelCondition.toString())
            }

            when (it.groupVerify) {
                0 -> binding.radioSelect1.isChecked = true
                1 -> binding.radioSelect2.isChecked = true
                2 -> binding.radioSelect3.isChecked = true
            }

        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_join_apply_switch)
            .showTextRight(R.string.sure, ::onSaveClick)
            .build(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            levelLimit = 0
        } else {
            // More than three characters is always above 100, so 101 forces the clamp below: 1000
            // becomes 100. A value like 150 is parsed and clamped the same way.
            levelLimit = if (s.toString().length > 3) {
                101
            } else {
                s.toString().toInt()
            }

            if (levelLimit > 100) {
                levelLimit = 100
                // Resetting the text re-enters this method with "100", which parses to 100 and
                // does not clamp again.
                binding.codeEdit.setText("100")
                binding.codeEdit.setSelection(3)
            }
        }
    }
}
