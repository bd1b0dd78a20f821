/*
 * Shows a sliding window of at most three avatar URLs from a longer list and advances it on a
 * timer. setList keeps the full list in items but gives the base adapter only the first three. An
 * RxJava interval calls scrollToNext on the main thread, which drops the first shown avatar and
 * appends the next one from items. Lifecycle pause and resume stop and restart the timer.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.binding2.AvatarLoopViewItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.loadImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import io.reactivex.Observable
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 頭像輪播
 */
class AvatarLoopAdapter(context: Context) :
    BaseDBAdapter<String, AvatarLoopViewItemBinding>(R.layout.widget_avatar_loop_view_item),
    LifecycleEventObserver {

    private val requestManager: RequestManager = ImageLoader.with(context)

    private var subscription: Disposable? = null

    private val items = mutableListOf<String>()

    /**
     * Index in items of the last avatar on screen; it starts at 2 because indices 0 to 2 are shown
     * first.
     */
    private var currentIndex = 2

    override fun convert(holder: BaseDataBindingHolder<AvatarLoopViewItemBinding>, item: String) {
        holder.dataBinding?.apply {
            requestManager.loadImage(item).into(avatar)
        }
    }

    override fun setList(list: Collection<String>?) {
        list?.let {
            items.clear()
            items.addAll(it.toList())
            currentIndex = 2
            super.setList(if (it.size > 3) it.toList().subList(0, 3).toMutableList() else it)
        }
        // This also runs for a null list, restarting the timer on the items already held.
        toggleAutoScroll(true)
    }

    private fun toggleAutoScroll(enable: Boolean) {
        // Any running timer is cancelled first, so repeated setList or resume calls never stack
        // two timers.
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                subscription = null
            }
        }
        // The loop only runs when there are more avatars than the three slots; the first tick
        // comes after 3000 ms, then one every 3500 ms.
        if (enable && items.size > 3) {
            subscription = Observable.interval(3000L, 3500L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe { scrollToNext() }
        }
    }

    private fun scrollToNext() {
        if (items.size <= 3) return
        // With items a to e and a, b, c shown, the ticks show b, c, d, then c, d, e, and then the
        // index wraps to 0, giving d, e, a.
        currentIndex += 1
        if (currentIndex >= items.size) {
            currentIndex = 0
        }
        remove(0)
        addData(items[currentIndex])
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> toggleAutoScroll(false)
            Lifecycle.Event.ON_RESUME -> toggleAutoScroll(true)
            else -> Unit
        }
    }
}
