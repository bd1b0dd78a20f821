/*
 * Tells DiffUtil how old and new vote-user lists differ. Identity is matched by user_id and
 * content by number alone. A null list counts as empty.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean

class VoteUserDiffCallback(
    private val oldList: List<VoteUserBean>?,
    private val newList: List<VoteUserBean>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldUserId = oldList?.get(oldItemPosition)?.user_id
        val newUserId = newList?.get(newItemPosition)?.user_id
        return oldUserId == newUserId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A change in any other field leaves the row reported as unchanged as long as number stays
        // equal.
        return oldList?.get(oldItemPosition)?.number == newList?.get(newItemPosition)?.number
    }
}
