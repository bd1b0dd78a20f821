/*
 * RecyclerView item animator that queues appearing and disappearing holders, then starts them in
 * runPendingAnimations through the subclass's animateAdd and animateRemove. Persistence and change
 * are finished at once. Started holders move from the pending lists to running;
 * BaseAnimatorListener, which subclasses attach to their animations, removes each one and reports
 * its end. isRunning is true while any of the three lists is non-empty.
 */
package app.animator

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator whose add and remove animations come from the subclass; moves and changes are
 * applied at once. Items are staggered by their position.
 */
abstract class BaseItemAnimator : RecyclerView.ItemAnimator() {
    protected var mInterpolator: Interpolator = DecelerateInterpolator()
    private val pendingAdds = ArrayList<RecyclerView.ViewHolder>()
    private val pendingRemoves = ArrayList<RecyclerView.ViewHolder>()
    private val running = ArrayList<RecyclerView.ViewHolder>()

    abstract fun animateAdd(holder: RecyclerView.ViewHolder?)
    abstract fun animateRemove(holder: RecyclerView.ViewHolder?)
    open fun resetAnimation(holder: RecyclerView.ViewHolder?) {}

    /**
     * Stagger by position: with addDuration 120 and position 3 the delay is 3*120/4 = 90 ms. abs
     * turns NO_POSITION (-1) into 30 rather than a negative delay.
     */
    protected fun getAddDelay(holder: RecyclerView.ViewHolder): Long = Math.abs(holder.adapterPosition * addDuration / 4)
    protected fun getRemoveDelay(holder: RecyclerView.ViewHolder): Long = Math.abs(holder.oldPosition * removeDuration / 4)

    /**
     * A non-null post-layout info means the view stays laid out, so it is finished now and false
     * tells RecyclerView that no pending run is needed; true queues the remove.
     */
    override fun animateDisappearance(holder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?): Boolean {
        if (postLayoutInfo != null) {
            dispatchAnimationFinished(holder)
            return false
        }
        pendingRemoves.add(holder)
        return true
    }

    override fun animateAppearance(holder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
        // Hidden until animateAdd runs, so the view does not flash in place; endAnimation sets
        // alpha back to 1.
        holder.itemView.alpha = 0f
        pendingAdds.add(holder)
        return true
    }

    override fun animatePersistence(holder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo): Boolean {
        dispatchAnimationFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo): Boolean {
        dispatchAnimationFinished(oldHolder)
        // A holder that is both old and new would otherwise be reported finished twice.
        if (oldHolder !== newHolder) dispatchAnimationFinished(newHolder)
        return false
    }

    override fun runPendingAnimations() {
        // Removes start first, then adds.
        for (holder in pendingRemoves) {
            running.add(holder)
            animateRemove(holder)
        }
        for (holder in pendingAdds) {
            running.add(holder)
            animateAdd(holder)
        }
        pendingRemoves.clear()
        pendingAdds.clear()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        ViewCompat.animate(item.itemView).cancel()
        if (pendingAdds.remove(item) || pendingRemoves.remove(item)) {
            item.itemView.alpha = 1f
            dispatchAnimationFinished(item)
        }
    }

    override fun endAnimations() {
        for (holder in ArrayList(running)) ViewCompat.animate(holder.itemView).cancel()
        // Copied into a new list first, since endAnimation removes from the pending lists.
        val pending = pendingAdds + pendingRemoves
        for (holder in pending) endAnimation(holder)
        // The batch is reported done only if something pending was ended here and nothing is still
        // running.
        if (pending.isNotEmpty() && !isRunning()) dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean = running.isNotEmpty() || pendingAdds.isNotEmpty() || pendingRemoves.isNotEmpty()

    /**
     * Ends the holder's animation: resets its view and tells the RecyclerView.
     */
    open inner class BaseAnimatorListener(private val holder: RecyclerView.ViewHolder?) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}

        override fun onAnimationCancel(view: View) {
            view.alpha = 1f
        }

        override fun onAnimationEnd(view: View) {
            // Clears the listener so a later animation on the recycled view does not call back
            // into this one.
            ViewCompat.animate(view).setListener(null)
            resetAnimation(holder)
            // A null holder, or one no longer in running, was already reported, so it is not
            // dispatched twice.
            if (holder == null || !running.remove(holder)) return
            dispatchAnimationFinished(holder)
            if (!isRunning()) dispatchAnimationsFinished()
        }
    }
}
