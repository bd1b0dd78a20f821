package com.lorvofen.liaoba.view.common.wedget.anim

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.bean.chatRoom.BigEffect

/**
 * Plays big effects (SVGA, VAP or plain video) one after another in a container of the activity.
 * onReady runs on the main thread after construction, the place to attach the container.
 */
class AnimManager(private val activity: FragmentActivity, onReady: () -> Unit) : LifecycleAnimObserver {
    private val queue = ArrayDeque<BigEffect>()
    private var container: ViewGroup? = null
    private var effectListener: EffectListener? = null
    /** Told when each effect starts and ends. */
    var animListener: AnimListener? = null
    private var current: AnimTarget? = null
    private var enabled = true

    init {
        activity.lifecycle.addObserver(this)
        Handler(Looper.getMainLooper()).post { onReady() }
    }

    fun attach(container: ViewGroup) {
        this.container = container
        playNext()
    }

    fun bindEffectView(container: ViewGroup, listener: EffectListener?) {
        effectListener = listener
        attach(container)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) clear()
    }

    /** With queue false the playing effect and the waiting ones are dropped for this one. */
    fun play(effect: BigEffect?, queue: Boolean) {
        if (effect == null || !enabled || effect.effectUrl.isEmpty()) return
        if (!queue) clear()
        this.queue.addLast(effect)
        playNext()
    }

    private fun playNext() {
        val parent = container ?: return
        if (current != null || activity.isFinishing) return
        val effect = queue.removeFirstOrNull() ?: run {
            effectListener?.hideEffectView()
            return
        }
        val url = effect.effectUrl.substringBefore('?').lowercase()
        val target: AnimTarget = when {
            effect.effectType == 1 || url.endsWith(".svga") -> SvgaAnimView(activity, effect)
            url.endsWith(".mp4") -> VapAnimView(activity, effect)
            else -> VideoAnimView(activity, effect)
        }
        current = target
        parent.addView(target.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        effectListener?.showEffectView(effect)
        animListener?.onEffectStart(effect)
        target.setAnimListener2(object : AnimListener {
            override fun onEnd() {
                if (current !== target) return
                current = null
                animListener?.onEnd()
                playNext()
            }
        })
    }

    private fun clear() {
        queue.clear()
        current?.stop()
        current = null
    }

    override fun onDestroy(source: LifecycleOwner) {
        clear()
        container = null
        super.onDestroy(source)
    }

    /** What the effect views report; onEnd means the effect is over. */
    interface AnimListener {
        fun onEffectStart(bigEffect: BigEffect?) {}

        fun onEnd() {}
    }

    /** Shows the effect area while effects play and hides it when the queue is empty. */
    interface EffectListener {
        fun showEffectView(bigEffect: BigEffect)

        fun hideEffectView()
    }

    interface AnimView {
        fun play(anim: BigEffect?)

        fun dismiss()
    }
}
