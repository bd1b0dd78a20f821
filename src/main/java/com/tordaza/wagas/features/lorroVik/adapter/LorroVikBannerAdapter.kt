/*
 * Binds tier items into a list, showing a static drawable for level 0 and playing an SVGA source
 * for higher levels, and makes the icon of an attached item bob up and down. A single
 * ValueAnimator is kept in a field and shared by all holders. Each attach cancels the running
 * animator and starts a new one for the newly attached icon, so only the most recently attached
 * item moves. Detaching the adapter from its RecyclerView stops that animator.
 */
package com.tordaza.wagas.features.lorroVik.adapter

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.mine.views.RvSVGAImageView
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.LorroVikLevelInfo
import java.lang.ref.WeakReference

class LorroVikBannerAdapter : BaseQuickAdapter<LorroVikLevelInfo, BaseViewHolder>(R.layout.item_game_tier_icon) {
    private var animator: ValueAnimator? = null

    override fun convert(holder: BaseViewHolder, item: LorroVikLevelInfo) {
        val iconView = holder.getView<RvSVGAImageView>(R.id.ivLorroVikPicture)
        // A null level counts as 0, so such an item takes the static-drawable branch.
        val level = item.level ?: 0

        when (level) {
            0 -> {
                item.uiIcon?.let { iconView.setImageDrawable(it) }
            }
            else -> {
                iconView.parserSource(item.uiSvga ?: "")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 添加上下摇摆动画
        val iconView = holder.getView<ImageView>(R.id.ivLorroVikPicture)
        // The weak reference keeps the animator from holding the view; once the view is collected,
        // updates do nothing.
        val reference = WeakReference(iconView)
        startIconAnimation(reference)
    }

    private fun startIconAnimation(reference: WeakReference<ImageView>) {
        animator?.removeAllUpdateListeners()
        animator?.cancel()

        // Moves translationY from 0 to 40 pixels over 1800 ms, then back, so one full
        // down-and-back swing takes 3600 ms and repeats until cancelled.
        animator = ValueAnimator.ofFloat(0f, 40f).apply {
            this.duration = 1800L
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.REVERSE
            this.addUpdateListener { updateIconTranslation(reference, it) }
            this.start()
        }
    }

    private fun updateIconTranslation(reference: WeakReference<ImageView>, animation: ValueAnimator) {
        reference.get()?.translationY = animation.animatedValue  as Float
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 清理动画资源
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }
}
