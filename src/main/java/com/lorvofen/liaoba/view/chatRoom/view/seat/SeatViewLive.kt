/*
 * Draws one chat room seat: an avatar or placeholder icon plus live, lock-mic, ban, member-type
 * and speaking indicators. bind picks a FillMode from the member and stores both, then updateViews
 * redraws everything from that mode. onVolumeChanged toggles the speaking ring afterwards, using
 * the stored member. The remaining SeatCallback methods have empty bodies.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chatroom3.FillMode
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import app.binding2.ViewChatRoomSeatLiveBinding
import imageloader.ImageLoader
import image.ImageLoader2
import app.chatroom.seat.SeatCallback

/**
 * 麦位
 *
 */
class SeatViewLive @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SeatCallback {

    private var seatState = FillMode.Empty
    private var member: ChatRoomMember? = null
    private val binding = ViewChatRoomSeatLiveBinding.inflate(LayoutInflater.from(context),this, true)
    private val imageLoader = ImageLoader.with(context, R.color.transparent)

    /**
     * The ban marker is hidden first so that only the Ban case can show it; with no bound member,
     * nothing else changes.
     */
    private fun updateViews() {
        binding.seatMemberBan.visibility = GONE
        val member = member ?: return
        when (seatState) {
            FillMode.Empty -> {
                imageLoader?.load(R.drawable.chat_room_seat_icon_mic)
                    ?.into(binding.seatMemberAvatar)
                binding.liveIcon.visibility = if (member.isLive()) VISIBLE else GONE
            }
            FillMode.Fill -> {
                imageLoader?.load(ImageUrls.avatarUrl(member.avatar))
                    ?.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))?.into(binding.seatMemberAvatar)
                binding.spreadView.visibility = GONE
                onMemberStateChanged(member)
                binding.liveIcon.visibility = if (member.isLive()) VISIBLE else GONE
            }
            FillMode.Ban -> {
                // The ban marker is shown only when the seat holds the current user.
                if(member.user_id == ResourceUtils.getUserId()){
                    binding.seatMemberBan.visibility = VISIBLE
                }
                imageLoader?.load(ImageUrls.avatarUrl(member.avatar))
                    ?.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))?.into(binding.seatMemberAvatar)
                onMemberStateChanged(member)
                binding.liveIcon.visibility = if (member.isLive()) VISIBLE else GONE
            }
            FillMode.Close -> {
                imageLoader?.load(R.drawable.chat_room_seat_icon_lock)
                    ?.into(binding.seatMemberAvatar)
                binding.liveIcon.visibility = GONE
            }
        }
        // A seat_voice_status of 1 shows the lock-mic marker in every fill mode.
        binding.seatLockMic.isVisible = member.seat_voice_status == 1
        // The member-type icon needs both a non-empty user id and a nonzero drawable res, so an
        // empty seat always hides it.
        if(!TextUtils.isEmpty(member.user_id) && member.user_type_res != 0){
            binding.memberIcon.visibility = VISIBLE
            binding.memberIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(member.user_type_res))
        }else{
            binding.memberIcon.visibility = GONE
        }
    }

    /**
     * A null member only resets the speaking ring, and only if a member was bound before; the
     * stored member and seat state stay as they were.
     */
    override fun bind(member: ChatRoomMember?, position:Int) {
        if (member == null) {
            onVolumeChanged(0)
        } else {
            // 被上下麦 显示方式
            seatState = if (member.status == 2) {
                // Checks run in order: status 2 gives Close even for an occupied seat, then an
                // empty user_id gives Empty, then voice_status 1 gives Ban, and anything else
                // gives Fill. For example, status 1, user_id "7" and voice_status 1 give Ban.
                FillMode.Close
            } else if (TextUtils.isEmpty(member.user_id)) {
                FillMode.Empty
            } else if(member.voice_status == 1){
                FillMode.Ban
            } else {
                FillMode.Fill
            }
            this.member = member
            if(this.member?.voice_status == 1){
                binding.spreadView.visibility = GONE
            }
            // Non-Fill modes hide the speaking ring here, and the Fill branch of updateViews hides
            // it too, so after bind the ring stays hidden until onVolumeChanged shows it.
            if (seatState == FillMode.Empty || seatState == FillMode.Close || seatState == FillMode.Ban) {
                binding.spreadView.visibility = GONE
            }
            updateViews()
        }
    }

    override fun onMemberUpdated(member: ChatRoomMember?) {

    }

    /**
     * The ring shows only for a volume above 5 on an occupied seat, so 6 shows it and 5 hides it;
     * before any member is bound, the call does nothing.
     */
    override fun onVolumeChanged(volume: Int) {
        member?.let {
            if (volume > 5 && !TextUtils.isEmpty(it.user_id))
                binding.spreadView.visibility = VISIBLE
            else
                binding.spreadView.visibility = GONE
        }
    }

    override fun onSeatOperation(message: ChatRoomSeatOperationMessage?, extra: String?) {

    }

    override fun setSeatThemeAsset(asset: String?) {

    }

    override fun onMemberStateChanged(member: ChatRoomMember?) {

    }

    override fun playEffect(show: Boolean, effectUrl: String) {

    }

    override fun release() {

    }
}
