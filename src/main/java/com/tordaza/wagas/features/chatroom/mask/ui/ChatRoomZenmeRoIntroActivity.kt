/*
 * Introduces one mask club room, showing the user's masked profile, an intro text with the room
 * name highlighted, and buttons to close, join the room or reload the profile. The profile comes
 * from UserSession when both avatar and nickname are non-empty; otherwise the view model loads it
 * and its LiveData fills the header. The view model is taken from a shared store under the same
 * key the list activity uses, so both screens share one instance while that store exists.
 */
package com.tordaza.wagas.features.chatroom.mask.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.ChatroomZenmeRoIntroBinding
import app.zenmero.ZenmeRoViewModel
import app.navigation.RoomEntryManager
import app.router.UserSession
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelOwnerProvider
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.ZenmeRoBean
import statusbar.StatusBarUtils
import imageloader.ImageLoader

class ChatRoomZenmeRoIntroActivity : ModelMVVMActivity<ChatroomZenmeRoIntroBinding, ZenmeRoViewModel>()
{
    private var clubBean: ZenmeRoBean? = null

    /**
     * A null room is ignored, and room_id is parsed to a number through NumberUtils before being
     * packed into a ZenmeRoBean.
     */
    companion object ClubIntroLauncher
    {
        fun start(context: Context, room: ChatRoom?)
        {
            room ?: return
            val bean = ZenmeRoBean(roomId = NumberUtils.parseInt(room.room_id), roomName = room.room_name)
            val intent = Intent(context, ChatRoomZenmeRoIntroActivity::class.java)
            // The "data" key must match the one read back in onInit.
            intent.putExtra("data", bean)
            context.startActivity(intent)
        }
    }

    override fun getViewModelKey(): String = "mask_club_view_model_key"

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelOwnerProvider.getInstance().getStore("mask_club_view_model_key")

    override fun onInit()
    {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setNavigationBarLightMode(this, false)

        // The as? cast yields null when the extra is missing or of another type, leaving the room
        // name empty below.
        clubBean = intent.getSerializableExtra("data") as? ZenmeRoBean
        val nickname = UserSession.maskNickname
        val avatar = UserSession.maskAvatar
        // If either value is missing, both are fetched again through the view model instead of
        // showing half a profile.
        if (!avatar.isNullOrEmpty() && !nickname.isNullOrEmpty())
        {
            ImageLoader.with(this).loadImage(avatar).into(binding.avatar)
            binding.titleText.text = nickname
        }
        else
        {
            viewModel.loadMaskedInfo()
        }

        val enterRoomName = clubBean?.roomName ?: ""
        // The text is two description strings joined by ".", then a newline, then the formatted
        // tips that contain the room name.
        val intro = getString(R.string.mask_chat_matching_desc) + "." + getString(R.string.mask_chat_matching_desc2) + "\n" + StringUtils.formatResourceCurrentLocale(R.string.mask_club_enter_tips, enterRoomName)
        val string = SpannableString(intro)
        // The span covers the first occurrence of the room name in the whole text; for example, a
        // name "Ab" first found at index 30 gets colour over 30 to 32.
        val index = intro.indexOf(enterRoomName)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#35CAC5")), index, index + enterRoomName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.introText.text = string
        binding.iconImage.setOnClickListener { onCloseClick(it) }
        binding.secondaryButton.setOnClickListener { onShareClick(it) }
        binding.actionButton.setOnClickListener { onRetryClick(it) }

        // Also refreshes the header after the retry button triggers loadMaskedInfo.
        viewModel.getMaskedInfo().observe(this) {
            ImageLoader.with(this).loadImage(it.avatar).into(binding.avatar)
            binding.titleText.text = it.nickname
        }
    }

    private fun onCloseClick(view: View)
    {
        finish()
    }

    private fun onShareClick(view: View)
    {
        // Joins the room by its id as a string, then closes this intro.
        RoomEntryManager.joinRoom(this@ChatRoomZenmeRoIntroActivity, clubBean?.roomId.toString())
        finish()
    }

    private fun onRetryClick(view: View)
    {
        viewModel.loadMaskedInfo()
    }
}
