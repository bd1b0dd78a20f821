/*
 * Recycler adapter that binds each SoundEffectBean by writing its name into the sound_effect_name
 * text of item_chat_room_sound_effect.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean
import com.tordaza.wagas.R

class ChatRoomSoundEffectAdapter(context: Context) :
    BaseQuickAdapter<SoundEffectBean, BaseViewHolder>(R.layout.item_chat_room_sound_effect) {

    override fun convert(holder: BaseViewHolder, item: SoundEffectBean) {
        holder.setText(R.id.sound_effect_name, item.name)
    }

}
