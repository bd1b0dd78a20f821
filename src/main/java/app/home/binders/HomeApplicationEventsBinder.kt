/*
 * Shows a horizontal strip of event cards and rotates it by one card every 3 seconds while it is
 * on screen. The binder creates an EventsAdapter for each inflated view and keeps only the newest
 * one in eventsAdapter. Attach and detach callbacks and HomeMoreFragment visibility callbacks
 * switch that adapter's auto-scroll on and off. When a list has more than 3 events, EventsAdapter
 * copies it into events. On each main-thread tick it drops the last shown card and inserts the
 * next event, counting backwards, at position 0. Taps are dispatched by event type to the callback
 * or to the couple-house, SVIP or room screens.
 */
package app.home.binders

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeMoreEventsBinding
import app.binding2.ItemHomeMoreActivityApplicationEventBinding
import app.home.HomeMoreFragment
import app.navigation.NumberFormatUtils
import app.navigation.RoomEntryManager
import app.view.ext.disableFallbackLineSpacing
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.ImageLoadUtils.loadErrorImage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.HomeApplicationEventsBean
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreVBItemBinder
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.bumptech.glide.Glide
import java.util.Locale

class HomeApplicationEventsBinder(private val onEventClick: ((HomeApplicationEventsBean.EventBean) -> Unit)?) :
        BaseLoadMoreVBItemBinder<HomeApplicationEventsBean, HomeMoreEventsBinding>(),
    HomeMoreFragment.VisibilityListener {
    /**
     * Only the adapter created most recently is reachable here, so only that adapter responds to
     * the attach, detach and visibility callbacks.
     */
    private var eventsAdapter: EventsAdapter? = null
    override fun onViewAttachedToWindow(holder: BinderVBHolder<HomeMoreEventsBinding>) {
        super.onViewAttachedToWindow(holder)
        // Registering puts this binder on the list that receives onVisibilityChanged, so leaving
        // the page can pause the rotation.
        HomeMoreFragment.register(this)
        eventsAdapter?.setAutoScroll(true)
    }

    override fun onViewDetachedFromWindow(holder: BinderVBHolder<HomeMoreEventsBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Unregistering and stopping together mean no ticks are posted while the strip is off
        // screen, and no visibility change can restart them.
        HomeMoreFragment.unregister(this)
        eventsAdapter?.setAutoScroll(false)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Fragment visibility pauses or resumes the rotation without waiting for the view to
        // detach.
        eventsAdapter?.setAutoScroll(isVisible)
    }

    override fun bindHolder(
        holder: BinderVBHolder<HomeMoreEventsBinding>,
        data: HomeApplicationEventsBean
    ) {
        // If the recycler holds some other adapter, the safe cast yields null and the data is
        // ignored.
        val adapter = holder.viewBinding.recycler.adapter as? EventsAdapter
        adapter?.setList(data.list)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeMoreEventsBinding {
        val binding = HomeMoreEventsBinding.inflate(layoutInflater, parent, false)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            val adapter = EventsAdapter(parent.context)
            // Stops the previous adapter's timer before its reference is overwritten, because once
            // it is replaced nothing here could stop it again.
            eventsAdapter?.setAutoScroll(false)
            eventsAdapter = adapter
            // Types 1 to 4 each have a handler. Any other type does nothing, and type 1 does
            // nothing when onEventClick is null. For example, type 4 enters the room whose id is
            // item.roomId converted to a string.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                when (item.type) {
                    1 -> {
                        onEventClick?.invoke(item)
                    }
                    2 -> {
                        CoupleHouseActivity.start(parent.context,  item.userId.toString())
                    }
                    3 -> {
                        SVIPDetailActivity.start(parent.context)
                    }
                    4 -> {
                        RoomEntryManager.enterRoomByStrId(parent.context, item.roomId.toString(), false)
                    }
                }
            }

            this.adapter = adapter
        }
        // The 500 ms add and remove durations apply to the remove and addData calls made by each
        // rotation tick.
        binding.recycler.itemAnimator?.setAddDuration(500)
        binding.recycler.itemAnimator?.setRemoveDuration(500)
        return binding
    }

    /**
     * Holds two lists: data is what is displayed, and events is the source the rotation draws
     * from.
     */
    private class EventsAdapter(context: Context) :
            BaseDBAdapter<HomeApplicationEventsBean.EventBean, ItemHomeMoreActivityApplicationEventBinding>(R.layout.item_home_more_activity_application_event) {
        private val requestManager = Glide.with(context)
        /**
         * Holds a snapshot of the last list with more than 3 items. It is empty after a list of 3
         * or fewer.
         */
        private val events = ArrayList<HomeApplicationEventsBean.EventBean>()
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Index into events of the event inserted last. It is -1 until a long enough list arrives.
         */
        private var currentIndex = -1
        /**
         * True while the user drags or flings the strip. It is updated by the scroll listener
         * added in setList.
         */
        private var isScrolling = false
        /**
         * Decides whether a pending tick does its work and schedules the next one.
         */
        private var isRunning = false

        /**
         * Each tick posts the next one, so the chain ends as soon as isRunning is false or events
         * has 3 or fewer items. With 5 events, setList sets the index to 4, and the ticks then use
         * 3, 2, 1, 0, wrap to 4, then 3, and so on.
         */
        private fun scheduleNext() {
            handler.postDelayed({
                if (isRunning) {
                    if (events.size > 3) {
                        currentIndex--
                        if (currentIndex >= events.size || currentIndex < 0) {
                            currentIndex = events.size - 1
                        }

                        // Removing one card for each card inserted keeps the number of displayed
                        // cards constant.
                        remove(data.size - 1)
                        addData(0, events[currentIndex])
                        // Jumps to the new first card only when no gesture is in progress, so a
                        // running drag or fling is not interrupted.
                        if (!isScrolling)
                            getRecyclerViewOrNull()?.scrollToPosition(0)
                        scheduleNext()
                    }
                }
            }, 3000)
        }

        fun setAutoScroll(autoScroll: Boolean) {
            this.isRunning = autoScroll
            // Clearing every pending tick first means repeated calls never run two tick chains at
            // once.
            handler.removeCallbacksAndMessages(null)
            // 开始滚动
            if (isRunning) {
                scheduleNext()
            }
        }

        override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): BaseDataBindingHolder<ItemHomeMoreActivityApplicationEventBinding> {
            val holder =
                    super.onCreateDefViewHolder(parent, viewType)
                            as BaseDataBindingHolder<ItemHomeMoreActivityApplicationEventBinding>
            holder.dataBinding?.ratioLayout?.let {
                // Makes each card a third of the screen width minus 48dp, rounded to the nearest
                // pixel. For example, a 1080 px screen at density 3 gives (1080 − 144) / 3 + 0.5 =
                // 312.5, which becomes 312 px.
                it.layoutParams?.width =
                        ((DimenUtils.screenWidth() - DimenUtils.dp2px(48f)) / 3f + 0.5f).toInt()
                it.requestLayout()
            }
            holder.dataBinding?.text1?.let {
           it.disableFallbackLineSpacing()
            }
            holder.dataBinding?.marqueeText?.let {
                it.disableFallbackLineSpacing()
            }
            return holder
        }

        override fun setList(list: Collection<HomeApplicationEventsBean.EventBean>?) {
            super.setList(list)
            
            // bgType cycles 0, 1, 2 by list position. For example, index 4 gets 1, which selects
            // the bg2 and border2 drawables in convert.
            list?.forEachIndexed { index, eventBean ->
                eventBean.bgType = index % 3
            }
            // Rotation is only set up for more than 3 items. A shorter list still drops the earlier
            // events, so a pending tick stops instead of rotating them into the new list.
            events.clear()
            if (!list.isNullOrEmpty() && list.size > 3) {
                events.addAll(list)
                // Starts at the last index, so the first tick inserts events[size - 2].
                currentIndex = events.size - 1
                // Removes all scroll listeners on the RecyclerView, not only the one added here,
                // so repeated setList calls never stack listeners.
                getRecyclerViewOrNull()?.clearOnScrollListeners()
                getRecyclerViewOrNull()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    }
                })
                // Restarts the timer with the current running state, so a new list waits a full 3
                // seconds before its first rotation. When the adapter is stopped, this call only
                // clears pending ticks.
                setAutoScroll(isRunning)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
                holder: BaseDataBindingHolder<ItemHomeMoreActivityApplicationEventBinding>,
                item: HomeApplicationEventsBean.EventBean
        ) {
            // Type 2 shows the two-avatar group with both names. Every other type shows the
            // single-avatar group.
            holder.dataBinding?.let {
                if (item.type == 2) {
                    it.group1.visibility = View.VISIBLE
                    it.group2.visibility = View.GONE
                    loadErrorImage(requestManager, item.userAvatar).into(it.avatar2)
                    loadErrorImage(requestManager, item.otherAvatar).into(it.avatar3)
                    it.text2.text = item.nickname
                    it.text3.text = item.otherName
                } else {
                    it.group1.visibility = View.GONE
                    it.group2.visibility = View.VISIBLE
                    loadErrorImage(requestManager, item.userAvatar).into(it.avatar)
                    it.text1.text = item.nickname
                }
                it.icon4.setImageDrawable(ResourceUtils.getDrawable(
                        when (item.bgType) {
                            0 -> R.drawable.home_more_activity_event_bg1
                            1 -> R.drawable.home_more_activity_event_bg2
                            else -> R.drawable.home_more_activity_event_bg3
                        }
                ))
                // The same bgType-selected border goes on all three icon views.
                val borderDrawable = ResourceUtils.getDrawable(
                        when (item.bgType) {
                            0 -> R.drawable.home_more_activity_event_border1
                            1 -> R.drawable.home_more_activity_event_border2
                            else -> R.drawable.home_more_activity_event_border3
                        }
                )
                it.icon1.setImageDrawable(
                        borderDrawable
                )
                it.icon2.setImageDrawable(
                        borderDrawable
                )
                it.icon3.setImageDrawable(
                        borderDrawable
                )

                requestManager.load(item.showIconUrl)
                        .placeholder(R.color.transparent)
                        .placeholder(R.color.transparent).into(it.icon5)


                // Type 1 formats value with English number formatting inside win_count_format.
                // Type 3 prefixes value with SVIP, and type 4 shows, for example, name Room and
                // value 12 as Room*12. Any other type leaves marqueeText as it was.
                when (item.type) {
                    1 -> {
                        it.marqueeText.text = StringUtils.formatResourceCurrentLocale(
                                R.string.win_count_format,
                                NumberFormatUtils.format(item.value, Locale.ENGLISH))
                    }
                    2 -> {
                        it.marqueeText.setText(R.string.become_cp)
                    }
                    3 -> {
                        it.marqueeText.text = StringUtils.formatStringCurrentLocale("SVIP%s", item.value.toString())
                    }
                    4 -> {
                        it.marqueeText.text = item.name + "*" + item.value
                    }
                }

            }
        }
    }

    companion object {
        /**
         * getDefaultTypes returns this same mutable list instance, so a caller that changes it
         * changes the default for every later caller.
         */
        private val DEFAULT_TYPES = arrayListOf(1, 2, 3, 4)

        fun getDefaultTypes(): ArrayList<Int> {
            return DEFAULT_TYPES
        }
    }

}
