/*
 * Pulls list cells toward the previous cell with negative offsets, so neighbouring tiers overlap.
 * Position 0, the header cell in the reward dialog, gets no offset. Position 1 moves by 2dp, and
 * every later position moves by 5dp. The offset is applied on the right side in right-to-left
 * layouts and on the left side otherwise.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.common.utils.DensityUtils

class SpacingDecoration(private val isRtl: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position yields -1, which matches neither branch and gets no
        // offset.
        val adapterPosition = parent.getChildAdapterPosition(view)
        if(isRtl) {
            if (adapterPosition > 1) {
                outRect.right = -DensityUtils.dp2px(5f)
            } else if (adapterPosition == 1) {
                outRect.right = -DensityUtils.dp2px(2f)
            }
        } else {
            if (adapterPosition > 1) {
                outRect.left = -DensityUtils.dp2px(5f)
            } else if (adapterPosition == 1) {
                outRect.left = -DensityUtils.dp2px(2f)
            }
        }
    }
}
