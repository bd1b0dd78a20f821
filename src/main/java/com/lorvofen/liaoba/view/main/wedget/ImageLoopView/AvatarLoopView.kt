/*
 * Hosts the avatar loop in a horizontal RecyclerView whose items overlap. setupRecyclerView runs
 * from init. It sets 300 ms add, remove and move animations so the adapter's remove-then-add steps
 * slide, adds AvatarSpacingDecoration and attaches the adapter. When the view is attached to a
 * window, the adapter is registered with the view tree's lifecycle. setList hands data straight to
 * the adapter.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AvatarLoopBinding
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * 頭像layout
 */
class AvatarLoopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AvatarLoopBinding =
        AvatarLoopBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: AvatarLoopAdapter by lazy { AvatarLoopAdapter(context) }

    /**
     * The value is negative, so each item after the first is pulled 6 dp back over its neighbour.
     */
    private val itemSpacing: Int by lazy {
        -DensityUtils.dp2px(6f)
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // In right-to-left layouts the overlap goes on the right edge instead of the left.
        val reversed = ResourceUtils.isRtl()
        binding.recyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator().apply {
            addDuration = 300L
            removeDuration = 300L
            moveDuration = 300L
        }
        binding.recyclerView.addItemDecoration(AvatarSpacingDecoration(reversed, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter's loop stops when the screen holding this view pauses and starts again when
        // it resumes, so it does not run on after the screen is closed.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(adapter)
    }

    fun setList(list: List<String>) {
        adapter.setList(list)
    }

    class AvatarSpacingDecoration(
        private val reversed: Boolean, private val loopView: AvatarLoopView
    ) : RecyclerView.ItemDecoration() {
        /**
         * Reads the decoration's itemSpacing through the owning view, so both share one spacing
         * value.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Later positions get a lower z. Position 0 is drawn on top, and each following avatar
            // sits under the one before it.
            val zIndex = -position.toFloat()
            view.z = zIndex
            if (reversed) {
                // The first item gets no offset, so only the items after it overlap.
                if (position > 0) outRect.right = loopView.itemSpacing
            } else {
                if (position > 0) {
                    outRect.left = loopView.itemSpacing
                }
            }
        }
    }


}
