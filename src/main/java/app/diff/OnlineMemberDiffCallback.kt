/*
 * Tells DiffUtil how an old and a new online-member list differ. A row keeps its identity when
 * user_id matches, and it counts as unchanged only when the whole member objects are equal. A null
 * list is treated as empty.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

class OnlineMemberDiffCallback(
    private val oldList: List<ChatRoomOnlineMember>?,
    private val newList: List<ChatRoomOnlineMember>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two members whose user_id is null both count as the same item, because null == null.
        val oldUserId = oldList?.get(oldItemPosition)?.user_id
        val newUserId = newList?.get(newItemPosition)?.user_id
        return oldUserId == newUserId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        return oldItem == newItem
    }
}
