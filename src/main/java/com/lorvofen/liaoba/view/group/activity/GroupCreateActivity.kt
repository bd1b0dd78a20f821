/*
 * Screen for creating a group or editing an existing one. The user picks an avatar through the
 * picture-selector base class and types a name and an introduction. The create button turns on
 * only when all three are non-empty. Each input stores its value in a private field and pushes it
 * to the view model's LiveData, and every change recomputes the button state from all three
 * fields. When started with a group bean, its values are posted to the view model to prefill the
 * form. View-model events then return an edit result, open the new group's chat, or show the rules
 * dialog.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding2.GroupCreateBinding
import app.group.GroupEditViewModel
import imageloader.ImageLoader
import toast.ToastUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import java.util.Locale
import kotlin.properties.Delegates

/**
 * 创建群 & 修改群信息
 */
class GroupCreateActivity : ModelMVVMPictureSelectorActivity<GroupCreateBinding, GroupEditViewModel>() {

    /**
     * Last accepted value of each input. Every change handler reads the other two fields, so the
     * button needs all three filled.
     */
    private var groupName = ""
    private var avatarPath = ""
    private var introduction = ""

    private val nameWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                val maxLength = 30
                // The limit counts encoded bytes, not characters. With Android's UTF-8 default a
                // Chinese character takes 3 bytes, so at most 10 of them fit in 30.
                val bLen = it.toString().toByteArray().size
                val remainLength = maxLength - bLen
                if (remainLength < 0) {
                    // Over the limit, the newly entered text is dropped and the rest is kept. setText calls
                    // this callback again with the shorter text, which takes the else branch and
                    // updates groupName.
                    binding.editName.setText(it.subSequence(0, start).toString() + it.subSequence(start + count, it.length))
                    // The caret goes back to where the dropped insertion began.
                    binding.editName.setSelection(start)
                } else {
                    groupName = it.toString()
                    viewModel.nameLiveData.value = groupName
                    updateCreateEnabled(it.isNotEmpty() && avatarPath.isNotEmpty() && introduction.isNotEmpty())
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * The button is touched only when the value actually flips, so repeated recomputations with
     * the same result do nothing.
     */
    private var canCreate by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            binding.button.isEnabled = new
        }
    }

    private fun updateCreateEnabled(enabled: Boolean) {
        canCreate = enabled
    }

    private fun showRules() {
        // The same template is filled three times with different numbers, one per rule line.
        val createGroupLimit = StringUtils.formatMessage(R.string.group_create_tips, 2, 4, 1)
        val joinGroupLimit = StringUtils.formatMessage(R.string.group_create_tips, 24, 50, 2)
        val inviteLimit = StringUtils.formatMessage(R.string.group_create_tips, 30, 80, 3)
        val tips = """
            1. $createGroupLimit
            2. $joinGroupLimit
            3. $inviteLimit
        """.trimIndent()
        ChatRoomDialogs.showTitledTips(this, getString(R.string.rules), tips)
    }

    private fun onRulesClick(view: View) {
        showRules()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun getLayout(): Int = R.layout.activity_group_create
    override fun getVariableId(): Int = 7

    override fun onDestroy() {
        // Removed here to match the add in onInit, while the binding is still usable.
        binding.editName.removeTextChangedListener(nameWatcher)
        super.onDestroy()
    }

    override fun onInit() {
        viewModel.group = intent.getParcelableExtra("group_info")
        val group = viewModel.group
        // Edit mode only when the passed group carries a non-empty id. A missing extra or a blank
        // id means create.
        viewModel.editMode = !TextUtils.isEmpty(group?.id)

        binding.setActivity(this)
        binding.editNotice.background = GradientDrawable().apply {
            setColor(ResourceCompat.getColorFromApp(R.color.main_bg_new))
            cornerRadius = DensityUtils.dp2px(10F).toFloat()
        }

        viewModel.avatarLiveData.observe(this) {
            avatarPath = it
            updateCreateEnabled(avatarPath.isNotEmpty() && groupName.isNotEmpty() && introduction.isNotEmpty())
        }

        binding.editName.addTextChangedListener(nameWatcher)

        viewModel.introductionLiveData.observe(this) {
            introduction = it
            // Counts characters, not bytes: a 57-character introduction shows 57/200.
            binding.tvTitle.text = String.format(Locale.ENGLISH, "%d/200", it.length)
            updateCreateEnabled(it.isNotEmpty() && avatarPath.isNotEmpty() && groupName.isNotEmpty())
        }

        if (group != null) {
            // postValue delivers later on the main thread, so these values reach the observers
            // registered above. The avatar observer then sets avatarPath and rechecks the button.
            viewModel.avatarLiveData.postValue(group.groupAvatar)
            ImageLoader.with(this).load(ImageUrlUtils.resizeFill150(group.groupAvatar)).into(binding.imageView)
            viewModel.nameLiveData.postValue(group.name)
            viewModel.introductionLiveData.postValue(group.introduction)

            commonToolbar?.setToolbarTitle(R.string.group_detail)
            commonToolbar?.showImageRight(0, null)
        }

        viewModel.resultLiveData.observe(this) {
            // Only status 200 is handled and other codes are ignored here. The second element
            // becomes the result intent handed back to the caller.
            when (it.first) {
                200 -> {
                    ToastUtils.showToast(this, R.string.edit_success)
                    setResult(Activity.RESULT_OK, it.second)
                    finish()
                }
            }
        }

        viewModel.createSuccessEvent.observe(this) {
            // An empty string only shows a toast and the screen stays open. Any other value is
            // passed as the group id for the chat screen, and this screen closes.
            if (it.isEmpty()) {
                ToastUtils.showToast(this, R.string.action_success_tips)
            } else {
                IMManager.INSTANCE.startGroupChat(this, it, "")
                finish()
            }
        }

        viewModel.errorCodeEvent.observe(this) {
            // Any error event opens a confirm dialog whose action reopens the rules text.
            ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.rules), getString(R.string.server_error_code549), true) {
                showRules()
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_create)
            .showImageRight(R.drawable.icon_chat_room_support_rule, ::onRulesClick).build(this)
    }

    override fun onCutPathResult(path: String) {
        ImageLoader.with(this).load(path).into(binding.imageView)
        // Called by the picture-selector base with the chosen image path. The image is shown at
        // once, and the path is posted so the avatar observer updates avatarPath and the button
        // state.
        viewModel.avatarLiveData.postValue(path)
    }

    companion object {
        fun start(activity: Activity, bean: GroupBean) {
            val intent = Intent(activity, GroupCreateActivity::class.java)
            intent.putExtra("group_info", bean)
            // Started for a result with request code 4099. RESULT_OK comes back only from the edit
            // path at status 200.
            activity.startActivityForResult(intent, 4099)
        }
    }

}
