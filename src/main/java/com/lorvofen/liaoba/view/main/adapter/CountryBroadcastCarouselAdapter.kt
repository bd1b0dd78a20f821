/*
 * Shows three broadcasts at a time out of a longer list and rotates them on a timer. setList
 * stores the full list in broadcastList and passes only the first three to the adapter. When more
 * than three exist, an Rx interval on the main thread calls onTimerTick, which removes the last
 * visible item and inserts the next broadcast at the top. The host lifecycle starts the timer on
 * ON_START and stops it on ON_STOP. setList also restarts it, so the timer reflects both the data
 * size and the visibility.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import app.binding2.ItemCountryCarouselBroadcastListBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import imageloader.ImageLoader
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit

class CountryBroadcastCarouselAdapter(context: Context) : BaseQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_country_carousel_broadcast_list), LifecycleEventObserver {
    private val requestManager = ImageLoader.with(context)

    private var disposable: Disposable? = null
    /**
     * The index in broadcastList of the newest item already shown. It starts at 2 because setList
     * shows items 0 to 2.
     */
    private var currentIndex = 2
    private val broadcastList = ArrayList<BroadcastBean>()
    /**
     * Null when the context is not a LifecycleOwner. In that case no observer is added, and
     * setList treats the host as started.
     */
    private val hostLifecycle = (context as? LifecycleOwner)?.lifecycle

    init {
        hostLifecycle?.addObserver(this)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder so that convert can fetch it with getBinding. If
        // that lookup returns null, the row is left unbound.
        DataBindingUtil.bind<ItemCountryCarouselBroadcastListBinding>(viewHolder.itemView)

    }

    override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
        val binding = DataBindingUtil.getBinding<ItemCountryCarouselBroadcastListBinding>(holder.itemView)
        if (binding != null) {
            requestManager.load(ImageUrls.avatarUrl(item.user_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.avatarImage)
            binding.nameText.text = item.content
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across
            // rows.
            if (item.isPremium) {
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.INVISIBLE
            }
            if (item.isTop) {
                binding.nameText.setBackgroundResource(R.drawable.bg_item_country_broadcast_premium)
            } else {
                binding.nameText.setBackgroundResource(R.drawable.bg_item_country_broadcast)
            }
        }
    }

    /**
     * The full list is kept in broadcastList and only the first 3 are displayed. A null list
     * changes neither, but the timer is still restarted while the host is started.
     */
    override fun setList(list: Collection<BroadcastBean>?) {
        if (null != list){
            broadcastList.clear()
            broadcastList.addAll(ArrayList(list))
            currentIndex = 2
            if (list.size > 3) {
                // The first three items are copied into a new list instead of passing a subList
                // view of the temporary copy.
                super.setList(ArrayList(list).subList(0, 3).toList())
            } else {
                super.setList(list)
            }
        }
        updateTimer(hostLifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> updateTimer(true)
            Lifecycle.Event.ON_STOP -> updateTimer(false)
            else -> {}
        }
    }

    fun updateTimer(timerEnabled: Boolean) {
        // Any running timer is always stopped first, so repeated calls never leave two intervals
        // ticking.
        disposable?.apply { if(!isDisposed) { dispose()
            disposable = null } }

        if (timerEnabled && broadcastList.size > 3) {
            // The first tick comes after 3000 ms, then one every 4000 ms, delivered on the main
            // thread because the ticks change adapter data.
            disposable = Observable.interval(3000, 4000, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe {
                    onTimerTick()
                }
        }
    }

    // rotates the next broadcast in at the top and drops the last shown one
    private fun onTimerTick() {
        if (broadcastList.size <= 3) {
            return
        }
        // Example with 5 broadcasts: shown [0,1,2] with index 2. Each tick then gives [3,0,1],
        // [4,3,0], and after wrapping to index 0, [0,4,3].
        currentIndex++
        if (currentIndex >= broadcastList.size) {
            currentIndex = 0
        }
        remove(data.size - 1)
        addData(0, broadcastList[currentIndex])
    }
}
