package com.lorvofen.liaoba.tencentIM.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ItemAvChatRoomTopMessageBinding
import imageloader.ImageLoader

class TopMessageAdapter :
    BaseDBAdapter<AVChatRoomTopMessageBean, ItemAvChatRoomTopMessageBinding>(R.layout.item_av_chat_room_top_message) {

    init {
        // Registering the avatar as a child click view lets the owner handle avatar taps
        // separately from taps on the whole row.
        addChildClickViewIds(R.id.top_user_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomTopMessageBinding>,
        item: AVChatRoomTopMessageBean
    ) {
        holder.dataBinding?.let { binding ->
            with(binding) {
                ImageLoader.with(avatar).load(item.url).into(avatar)
                userId.text = StringUtils.getString(R.string.user_id_format, item.no)
                // Content line is rendered as "nick: content", for example "Amy: hello".
                content.text = StringUtils.formatString("%s: %s", item.nick, item.content)
            }
        }
    }

}
