/*
 * Shows one category of gifts, chosen by propType, in a four-column grid backed by
 * GiftListAdapter, using a GiftViewModel shared through the activity. Loading waits until the
 * fragment is resumed: requestRefresh sets a flag, and loadGifts runs then or in onResume, either
 * asking the view model for fresh data or reading its cache. Results come back through the cache
 * gift live data. There each page ignores other prop types and picks a default selection; for type
 * 3 it also adds an entrance item and puts the tail behind a "more" footer. Selections are stored
 * in selectedGift and sent to the view model's prop live data.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skin.CacheManager
import app.gift.GiftListCallback
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import app.binding2.ChatRoomGiftBinding
import app.span.GridSpacingDecoration
import app.chatroom.gift.GiftViewModel

class GiftListFragment() : BaseGiftFragment<ChatRoomGiftBinding, GiftViewModel>() {
    private var adapter: GiftListAdapter? = null
    /**
     * True between onResume and onPause. Together with needsRefresh, it lets a refresh requested
     * while paused run on the next resume.
     */
    private var resumed = false
    private var needsRefresh = false

    /** Gift currently selected on this page. */
    var selectedGift: Gift? = null
        private set

    /** Receives the remaining gifts when the "more" footer is tapped. */
    var navigator: GiftListCallback? = null

    /**
     * Sets propType at construction, but onInit reads it again from the arguments, because a
     * fragment the system recreates goes through the no-arg constructor.
     */
    constructor(propType: Int) : this() {
        this.propType = propType
    }

    override fun getViewModelKey(): String = "gift_dialog"

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Refreshes now if resumed; otherwise it only marks the page so that onResume loads it.
     */
    fun requestRefresh() {
        needsRefresh = true
        if (resumed) loadGifts()
    }

    override fun onInit() {
        propType = arguments?.getInt("prop_type") ?: 0
        val recyclerView = binding.giftList
        val adapter = GiftListAdapter(recyclerView.getContext(), viewModel.roomType)
        val imageView = ImageView(recyclerView.getContext())
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        imageView.setImageDrawable(ColorUtil.getDrawable(R.drawable.icon_null))
        adapter.setEmptyView(imageView)
        // Starts the adapter with no data until the cache live data delivers a list.
        adapter.setNewInstance(null)
        adapter.setClickListener { holder, clickedView, position, item ->
            onGiftClicked(holder, clickedView, position, item)
        }
        this.adapter = adapter
        recyclerView.setflingScale(0.7)
        recyclerView.setItemAnimator(null)
        val gridLayoutManager = GridLayoutManager(getContext(), 4)
        if (propType == -51) {
            // Items of type 1 take the whole row.
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the adapter field at layout time and falls back to one column when the
                    // field is null.
                    val adapter = this@GiftListFragment.adapter
                    return if (adapter != null && adapter.getItem(position).itemType == 1) 4 else 1
                }
            })
        }
        recyclerView.setLayoutManager(gridLayoutManager)
        val dimensionPixelSize = ScreenUtils.getDp(8)
        recyclerView.addItemDecoration(GridSpacingDecoration(0, dimensionPixelSize, false))
        recyclerView.setAdapter(this.adapter)
        viewModel.getCacheGiftLiveData().observe(viewLifecycleOwner, Observer<Pair<Int, List<Gift>>> { pair: Pair<Int, List<Gift>> ->
            if (pair.first != propType) return@Observer
            val list = pair.second as MutableList<Gift>
            if (!list.isEmpty()) {
                // Picks the first ordinary gift (itemType 0) as the default selection and pushes
                // it to the view model and the adapter. A list with no such item leaves the
                // previous selection as it was.
                for ((i, gift) in list.withIndex()) {
                    if (gift.itemType == 0) {
                        selectedGift = gift
                        viewModel.getPropLiveData().value = gift
                        this.adapter?.setSelectedGiftId(gift.getId())
                        this.adapter?.setSelectedPosition(i)
                        break
                    }
                }
            }
            if (propType == 3) {
                // Make sure the custom gift entrance is present, at index 3 when possible.
                val iterator = list.iterator()
                var found: Gift? = null
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.itemType == 2) {
                        found = next
                        break
                    }
                }
                // When no itemType 2 item exists, a new one is added. With 10 items it goes in at
                // index 3, moving the old fourth item to index 4; with 3 items it is appended and
                // also lands at index 3.
                if (found == null) {
                    val gift2 = Gift()
                    gift2.setItemType(2)
                    gift2.setBrilaTiaEntrance(true)
                    if (list.size > 3) {
                        list.add(3, gift2)
                    } else {
                        list.add(gift2)
                    }
                }
                // Only type 3 goes through showGifts and its footer; other types show the whole
                // list.
                showGifts(list)
                return@Observer
            }
            this.adapter?.setList(list)
        })
    }

    /** Called by the adapter when the user taps a gift tile. */
    private fun onGiftClicked(holder: RecyclerView.Adapter<*>?, view: View?, position: Int, gift: Gift?) {
        selectedGift = gift
        // Writes to the same live data the cache observer uses when it picks a default, so a tap
        // replaces that default.
        viewModel.getPropLiveData().value = gift
    }

    private fun loadGifts() {
        // Cleared first, so the request counts as handled even when only the cache is read or
        // nothing is loaded.
        needsRefresh = false
        val lastTime =
            CacheManager.getInstance().getLastTime(viewModel.cacheKey + "_" + this.propType)
        // A network load runs only when more than 60 * 30 units of DateFormatUtils.currentTime
        // have passed since the time cached under cacheKey plus "_" plus propType. Otherwise the
        // cache is read, and only when the adapter holds no data yet.
        if (DateFormatUtils.currentTime() - lastTime > 60 * 30) {
            // Room type 0 and room type 7 each use their own loader; any other room type loads by
            // user for this prop type.
            when (viewModel.roomType) {
                0 -> viewModel.loadOperationGifts(this.propType)
                7 -> viewModel.loadGiftList()
                else -> viewModel.loadGiftsByUser(
                    "",
                    this.propType
                )
            }
        } else if (adapter?.getData().isNullOrEmpty()) {
            viewModel.getGiftCache(this.propType)
        }
    }

    /**
     * Shows the leading gifts whose number is at least 20 (no fewer than 20 items);
     * the rest are reachable through a "more" footer.
     */
    private fun showGifts(gifts: MutableList<Gift>) {
        // Lists of 20 or fewer are shown whole with no footer. For longer lists the scan starts at
        // the front: with 30 gifts whose first 5 have a number of 20 or more, the sixth stops the
        // scan, so 20 are shown and 10 go behind the footer. If 25 lead, 25 are shown. If none
        // falls below 20, all are shown and the footer is removed.
        if (gifts.size < 21) {
            adapter?.removeAllFooterView()
            adapter?.setList(gifts)
        } else {
            var handledIndex = 0
            var shownCount = gifts.size
            val it = gifts.iterator()
            while (it.hasNext()) {
                if (it.next().getNumber() >= 20) {
                    handledIndex++
                } else {
                    shownCount = if (handledIndex < 20) 20 else handledIndex
                    break
                }
            }
            adapter?.setNewInstance(gifts.subList(0, shownCount))
            if (shownCount < gifts.size) {
                // subList is a view of gifts, so the footer hands on the tail of the same backing
                // list.
                val subList = gifts.subList(shownCount, gifts.size)
                adapter?.let { adapter ->
                    val view = TextView(context)
                    view.setCompoundDrawablePadding(DensityUtils.dp2px(6f))
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ColorUtil.getDrawable(R.drawable.icon_chat_room_gift_more),
                        null, null, null
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(34f)
                    )
                    layoutParams.gravity = Gravity.CENTER
                    view.layoutParams = layoutParams
                    view.setGravity(Gravity.CENTER)
                    view.setText(R.string.chat_room_gift_more)
                    view.setTextColor(Color.WHITE)
                    // Tapping the footer passes the hidden tail to navigator; with no navigator
                    // set, the tap does nothing.
                    view.setOnClickListener { clickedView -> openGiftList(subList, clickedView) }
                    adapter.setFooterView(view)
                }
            } else {
                adapter?.removeAllFooterView()
            }
        }
    }

    /** Hands the remaining gifts to [navigator]. */
    private fun openGiftList(gifts: MutableList<Gift>, view: View?) {
        navigator?.onGiftsLoaded(gifts)
    }

    public override fun getLayout(): Int {
        return R.layout.item_chat_room_gift
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Runs a refresh that was requested while the page was not resumed.
        if (needsRefresh) loadGifts()
    }

    companion object {
        /**
         * Stores propType in the arguments as well as in the field; onInit reads the arguments.
         */
        fun newInstance(propType: Int): GiftListFragment {
            val fragment = GiftListFragment(propType)
            val args = Bundle()
            args.putInt("prop_type", propType)
            fragment.setArguments(args)
            return fragment
        }
    }
}
