/*
 * Fills each row of a nested greeting list with one message string, set as the text of text_greet.
 */
package com.lorvofen.liaoba.view.friend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R

class FriendGreetContentAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_content, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_greet, item)
    }
}
