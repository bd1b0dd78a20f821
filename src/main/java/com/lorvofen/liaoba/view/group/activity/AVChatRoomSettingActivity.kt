/*
 * Shows the management screen for a voice room, seeded from intent extras, and routes each option
 * row to a child screen, a speak-limit dialog or an avatar picker. Which of these open depends on
 * super-admin status and the group-admin extra. onInit must set viewModel.groupId before any click
 * uses it. Text edits start ChatRoomInfoEditActivity under request codes 4097 or 4098, and
 * onActivityResult passes the returned text to the matching viewModel update. The speak-limit
 * dialog is built once, and only its confirm button writes chatLimit and calls updateSpeakType.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding2.AvChatRoomSettingBinding
import app.binding2.ChatLimitDialogBinding
import app.group.ChatRoomViewModel
import app.image2.MediaPicker
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import imageloader.ImageLoader

/***********************************************************
 **         描  述：语音房管理
 ***********************************************************/
class AVChatRoomSettingActivity : ModelMVVMPictureSelectorActivity<AvChatRoomSettingBinding, ChatRoomViewModel>() {

    /**
     * Comes from the "is_group_admin" extra and lets a user who is not a super admin reach the
     * notify and mute rows.
     */
    private var isGroupAdmin: Boolean = false
    /**
     * Current speak limit, read from "chat_limit" (0 when the extra is absent); it selects the
     * dialog's preset radio and changes only when a confirmed choice is in 1..4.
     */
    private var chatLimit: Int = 1


    override fun getLayout(): Int = R.layout.activity_av_chat_room_setting

    override fun getVariableId(): Int {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in effect before the base class runs its own
        // creation steps.
        setTheme(R.style.TUIAVChatSettingTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onInit() {
        isShowBroadcast = false
        StatusBarUtils.setTransparent(this)
        chatLimit = intent.getIntExtra("chat_limit", 0)
        val groupId = intent.getStringExtra("group_id")
        val name = intent.getStringExtra("chat_name")
        val avatar = intent.getStringExtra("chat_avatar")
        val introduce = intent.getStringExtra("chat_introduce")
        isGroupAdmin = intent.getBooleanExtra("is_group_admin", false)

        // With no group id the screen closes before any view setup or listener binding, so every
        // later use of viewModel.groupId sees a non-empty id.
        if (groupId.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.updateSpeakTypeLabel(chatLimit)
        viewModel.titleText.value = name
        viewModel.introduceText.value = introduce

        // Loads the avatar at size 200 with 10dp corners into backgroundImage; onCutPathResult
        // repeats the same load after an upload.
        ImageLoader.with(this).loadRoundedImage(
            ImageUrls.withSize(avatar, 200), DensityUtils.dp2px(10f)
        ).apply {
            into(binding.backgroundImage)
        }
        viewModel.groupId = groupId

        // All option rows share onClick, which tells them apart by view identity.
        binding.avatarImage.setOnClickListener(this::onClick)

        binding.kickOption.setOnClickListener(this::onClick)
        binding.bannedOption.setOnClickListener(this::onClick)
        binding.notifyOption.setOnClickListener(this::onClick)
        binding.lockOption.setOnClickListener(this::onClick)
        binding.muteOption.setOnClickListener(this::onClick)

        val nameBack = GradientDrawable().apply {
            setColor(Color.parseColor("#222222"))
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
        }

        binding.titleText.background = nameBack

        val back = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
            setStroke(DensityUtils.dp2px(1f), Color.parseColor("#8f8f8f"))
        }

        binding.backgroundImage.background = back

        // A user who is not a super admin loses the avatar view and the right images; group admins
        // keep them on notify and mute, matching the checks in onClick.
        if (!ResourceUtils.isSuperAdmin()) {
            if (!isGroupAdmin) {
                binding.notifyOption.setRightImage(null)
                binding.muteOption.setRightImage(null)
            }
            binding.avatarImage.visibility = View.GONE
            binding.kickOption.setRightImage(null)
            binding.bannedOption.setRightImage(null)
            binding.lockOption.setRightImage(null)
        }
    }

    fun onClick(v: View) {
        // Every branch checks permission again because rows whose right image was cleared are
        // still clickable.
        if (v == binding.avatarImage) {
            if (!ResourceUtils.isSuperAdmin()) {
                return
            }
            MenuSelectView.showMenuWithCallback(
                this, arrayListOf(
                    MenuItem(1, R.string.chat_room_operation_photo_graph),
                    MenuItem(2, R.string.chat_room_operation_photo_take)
                )
            ) { _, item ->
                when (item.id) {
                    // Id 1 opens the camera; id 2 opens the gallery with a 600x600 crop and no
                    // compression.
                    1 -> {
                        openCamera2()
                    }

                    2 -> {
                        openGalleryWith(
                            MediaPicker.PictureConfigFactory.CropBuilder()
                                .setMaxSize(600, 600)
                                .enableCrop(true)
                                .enableCompress(false)
                                .build()
                        )
                    }

                    else -> {}
                }
            }
        } else if (v == binding.kickOption) {
            if (!ResourceUtils.isSuperAdmin()) {
                return
            }
            // Opens the editor in mode -1 with the kick row's current content; its result returns
            // under 4097 and becomes the new title.
            ChatRoomInfoEditActivity.start(
                this,
                -1,
                binding.kickOption.getContent(),
                4097
            )
        } else if (v == binding.bannedOption) {
            // Super admins only; the editor runs in mode -2 and its result returns under 4098,
            // which onActivityResult passes to updateIntroduce.
            if (!ResourceUtils.isSuperAdmin()) {
                return
            }
            // This edits the introduction, which the binding shows in titleText.
            ChatRoomInfoEditActivity.start(
                this,
                -2,
                binding.titleText.text.toString(),
                4098
            )
        } else if (v == binding.notifyOption) {
            // Super admins or group admins only; opens the statistics screen for this group.
            if (!ResourceUtils.isSuperAdmin() && !isGroupAdmin) {
                return
            }
            val intent = Intent(this, AVChatRoomStatisticsActivity::class.java)
            intent.putExtra("group_id", viewModel.groupId)
            startActivity(intent)
        } else if (v == binding.lockOption) {
            if (!ResourceUtils.isSuperAdmin()) {
                return
            }
            // The dialog preselects the radio that matches the current chatLimit.
            showChatLimitDialog(chatLimit)
        } else if (v == binding.muteOption) {
            // Super admins or group admins only; opens the user list with the group id and mode 2.
            if (!ResourceUtils.isSuperAdmin() && !isGroupAdmin) {
                return
            }
            AVChatRoomUserListActivity.start(
                this,
                viewModel.groupId,
                2
            )
        }
    }

    override fun onCutPathResult(path: String) {
        // Uploads the local path; the callback gets the new image address and reloads
        // backgroundImage at size 200.
        viewModel.updateAvatar(path) {
            ImageLoader.with(this).loadRoundedImage(
                ImageUrls.withSize(it, 200), DensityUtils.dp2px(10f)
            ).apply {
                into(binding.backgroundImage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data, a missing extra and an empty string all become "", so cancelling the
        // editor or clearing the field changes nothing.
        val newName = data?.getStringExtra("chat_room_info_edit_content") ?: ""
        if (newName.isEmpty()) {
            return
        }
        // These request codes match the ones onClick sends: 4097 updates the title and 4098 the
        // introduction. Any other code is ignored.
        when (requestCode) {
            4097 -> {
                viewModel.updateTitle(newName)
            }

            4098 -> {
                viewModel.updateIntroduce(newName)
            }

            else -> {

            }
        }
    }

    /**
     * Null until the first showChatLimitDialog call; after that the same binding and dialog are
     * reused.
     */
    private var dialogBinding: ChatLimitDialogBinding? = null
    private var confirmDialog: DialogConfirmNormal? = null
    /**
     * Holds the radio choice until confirm; 0 means no usable choice.
     */
    private var pendingChatLimit: Int = 0

    private fun showChatLimitDialog(option: Int) {
        // The dialog and its binding are built once and reused; the listener records the pending
        // choice and only the confirm action writes it to the chatLimit field.
        if (confirmDialog == null) {
            dialogBinding = ChatLimitDialogBinding.inflate(LayoutInflater.from(this))

            // The need_level_limit text is filled with "7" and "15" for the third and fourth
            // radios.
            dialogBinding!!.radioButtonThree.text =
                StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "7")
            dialogBinding!!.radioButtonFour.text =
                StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "15")

            // Maps the checked radio to a limit code. For example, checking radio_chat_limit_24
            // stores 2, and an unknown id stores 0, which confirm ignores.
            dialogBinding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                pendingChatLimit = when (checkedId) {
                    R.id.radio_chat_admin -> 3
                    R.id.radio_chat_limit_0 -> 4
                    R.id.radio_chat_limit_1 -> 1
                    R.id.radio_chat_limit_24 -> 2
                    else -> 0
                }
            }

            val back = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(14f).toFloat()
                setColor(ResourceCompat.getColorFromApp(R.color.tim_av_chat_bg))
            }

            confirmDialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(dialogBinding!!.root)
                .setNeutralVisible(true)
                .build(this)
            confirmDialog?.setBackgroundDrawable(back)

            // The button does not dismiss on its own. The handler updates only for codes 1..4 and
            // then dismisses, so a 0 closes the dialog without a change.
            confirmDialog?.setPositiveButtonNoDismiss(R.string.sure) {
                val changePrivacy = pendingChatLimit in 1..4
                if (changePrivacy) {
                    chatLimit = pendingChatLimit
                    viewModel.updateSpeakType(chatLimit)
                }
                confirmDialog?.dismiss()
            }
        }
        // Checking a radio here fires the listener above, which sets pendingChatLimit to match. If
        // option is outside 1..4, the selection left from the previous showing stays.
        when (option) {
            1 -> {
                dialogBinding?.radioButtonThree?.isChecked = true
            }

            2 -> {
                dialogBinding?.radioButtonFour?.isChecked = true
            }

            3 -> {
                dialogBinding?.radioButtonOne?.isChecked = true
            }

            4 -> {
                dialogBinding?.radioButtonTwo?.isChecked = true
            }

            else -> {}
        }
        confirmDialog?.show()
    }
}
