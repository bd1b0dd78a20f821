/*
 * Animates RecyclerView items: added items fade to full opacity, and removed items rotate and
 * slide sideways by their own width. Both run for 300 ms with start delays from the base class.
 * When any of these animations ends, the listener clears the RecyclerView's item animator, so this
 * animator detaches itself after its first finished animation.
 */
package app.animator

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class PropAnimator(val recyclerView: RecyclerView?) : BaseItemAnimator() {
    // Mirrors the swing and slide direction of removed items
     var reverse: Boolean = false

    override fun animateAdd(holder: RecyclerView.ViewHolder?) {
        ViewCompat.animate(holder!!.itemView)
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(mInterpolator)
            .setListener(AnimatorEndListener(holder)).setStartDelay(getAddDelay(holder)).start()
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?) {
        // With reverse false, the item rotates to -22.5 degrees and moves right by its width; with
        // reverse true, it rotates to +22.5 degrees and moves left.
        val toX = if (reverse) 1f else -1f
        val dx = if (reverse) -1f else 1f
        ViewCompat.animate(holder!!.itemView)
            .rotation((22.5f * toX))
            .translationX(holder.itemView.width * dx)
            .setDuration(300)
            .setInterpolator(mInterpolator)
            .setListener(AnimatorEndListener(holder)).setStartDelay(
                getRemoveDelay(holder)
            ).start()
    }

    override fun resetAnimation(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.setTranslationX(0f)
    }

   inner class AnimatorEndListener(private var viewHolder: RecyclerView.ViewHolder?) :
        BaseAnimatorListener(viewHolder) {

        override fun onAnimationEnd(view: View) {
            super.onAnimationEnd(view)
            recyclerView?.itemAnimator = null
        }
    }
}
