/*
 * Shows one backpack type's items in a four-column grid and keeps the selected item in sync with
 * the activity-scoped GiftViewModel shared under the key "gift_dialog". Types other than 0 request
 * page 1 from the view model on the first resume. Type 0 is filled from the view model's backpack
 * list LiveData after a 300 ms delay. Both paths feed pageCallback, which drops results for other
 * types, picks the first item of page 1 and hands each page to the adapter. The send and use
 * callbacks go through consumeProp, which lowers an item's count or removes it and reselects when
 * needed.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSpeedListBindingBase
import app.chatroom.gift.GiftViewModel
import com.tordaza.wagas.R
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.chatRoom.adapter.BackpackListAdapter1
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 背包某个类型子页面
 */
class BackpackItemChildFragment() : BaseMvvmFragment<ItemSpeedListBindingBase, GiftViewModel>() {

    private var openFrom: Int = 0

    private var backpackType: Int = 0

    /**
     * Makes onResume load only once; a recharge event that arrives while the page is not resumed
     * clears it, so the next resume reloads page 1.
     */
    private var loaded = false

    /**
     * onInit overwrites this value from the arguments, so a fragment rebuilt through the no-arg
     * constructor still gets its type from the Bundle.
     */
    constructor(backpackType: Int) : this() {
        this.backpackType = backpackType
    }

    companion object {
        fun newInstance(openFrom: Int, backpackType: Int): BackpackItemChildFragment {
            return BackpackItemChildFragment(backpackType).apply {
                arguments = Bundle().apply {
                    this.putInt("open_from", openFrom)
                    this.putInt("backpack_type", backpackType)
                }
            }
        }
    }

    /**
     * Type 0 and any unknown type both map to the "all" title.
     */
    val backpackTitle: String
        get() = ResourceUtils.getString(
            when (backpackType) {
                0 -> {
                    R.string.all
                }

                1 -> {
                    R.string.chat_room_gift
                }

                2 -> {
                    R.string.card
                }

                else -> R.string.all
            }
        )

    /**
     * Every change, null included, is pushed into the shared view model's backpack LiveData,
     * deferred until the fragment is at least STARTED.
     */
    private var selectProp: BackpackBean? by Delegates.observable<BackpackBean?>(null) { _, _, newValue ->
        lifecycleScope.launchWhenStarted {
            viewModel.getBackpackLiveData().value = newValue
        }
    }

    val selectedProp: BackpackBean?
        get() = selectProp

    /**
     * Results whose type differs from backpackType are ignored, so several pages can share one
     * view model and callback path.
     */
    private val pageCallback: (Int, Int, List<BackpackBean>) -> Unit =
        { pageNum: Int, type: Int, dataList: List<BackpackBean> ->
            if (type == backpackType) {

                // Only page 1 resets the selection. For example, page 1 holding ids 5 and 8
                // selects 5 and highlights it, while an empty page 1 clears the selection.
                if (pageNum == 1) {
                    if (dataList.isNotEmpty()) {
                        selectProp = dataList[0]
                        adapter?.setSelectedId(dataList[0].id)
                    } else {
                        selectProp = null
                    }
                }
                adapter?.addDataWithPage(pageNum, dataList)
            }
        }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "gift_dialog"
    }

    private var adapter: BackpackListAdapter1? = null

    override fun onInit() {
        // Missing arguments fall back to type 0 and open-from 0.
        this.backpackType = arguments?.getInt("backpack_type") ?: 0
        this.openFrom = arguments?.getInt("open_from") ?: 0

        val recyclerView = binding.rvBackpack
        val context = recyclerView.context

        adapter = BackpackListAdapter1(context).apply {
            this.setMode(openFrom)
            val img = ImageView(recyclerView.context)
            img.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            img.scaleType = ImageView.ScaleType.CENTER_INSIDE
            img.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_null))
            setEmptyView(img)
            setNewInstance(null)
            // Asks for the adapter's current page number for this type, and the result comes back
            // through pageCallback.
            loadMoreModule.setOnLoadMoreListener {
                loadNextPage(this@apply)
            }
        }

        recyclerView.setflingScale(0.7)
        // With no item animator, the count updates and removals made in consumeProp redraw without
        // change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = GridLayoutManager(this.context, 4)
        recyclerView.adapter = adapter


        viewModel.getBackpackListLiveData().observe(viewLifecycleOwner) { list ->
            lifecycleScope.launch(Dispatchers.Main) {
                if (!list.isNullOrEmpty()) {
                    ResourceUtils.putInt("backpackData", list[0].id)
                }
                // After the wait, the list is passed as page 1 of type 0, so only the type 0 page
                // accepts it.
                delay(300)
                pageCallback(1, 0, list)
            }

        }

        // False events and type 0 are ignored. A resumed page reloads at once, and any other page
        // defers the reload to its next onResume.
        viewModel.rechargeEvent.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }
            if (backpackType == 0) {
                return@observe
            }

            when (lifecycle.currentState) {
                Lifecycle.State.RESUMED -> {
                    viewModel.getBackpackList(1, backpackType, pageCallback)
                }

                else -> {
                    loaded = false
                }

            }
        }


        adapter?.setOnItemClickListener { recyclerAdapter, view, position ->
            onItemClick(recyclerAdapter, view, position, adapter!!.getItem(position))
        }


    }

    override fun getLayout(): Int {
       return R.layout.item_chat_room_backpack_child
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            return
        }
        loaded = true
        if (backpackType == 0) {
            return
        }
        viewModel.getBackpackList(1, backpackType, pageCallback)
    }

    private fun loadNextPage(adapter: BackpackListAdapter1) {
        viewModel.getBackpackList(adapter.page, backpackType, pageCallback)
    }

    private fun onItemClick(
        recyclerAdapter: RecyclerView.Adapter<*>,
        view: View,
        position: Int,
        item: BackpackBean
    ) {

        selectProp = item

    }

    /**
     * Each send uses up one unit of the sent prop.
     */
    fun sentProp(prop: PropsBean, extraInt1: Int, extraInt2: Int) {
        consumeProp(prop.id, 1)
    }

    /**
     * extraInt1 is used as the prop id, with one unit used.
     */
    fun usePropSuccess(extraInt1: Int, extraInt2: Int) {
        consumeProp(extraInt1, 1)
    }

    /**
     * Walks the data while counting the index until the id matches. A count of "3" minus 1 becomes
     * "2", only that row is redrawn and the method returns without touching the selection. A count
     * that is not above number removes the row. After a removal, or when no id matches, a selected
     * id equal to id moves the selection to the new first item, or to null if the list is empty.
     */
    private fun consumeProp(id: Int, number: Int) {
        val theAdapter = adapter ?: return
        val data = theAdapter.data
        var index = 0
        for (item in data) {
            if (item.id != id) {
                index += 1
                continue
            }
            val oldNum: Int = item.numberForInt
            if (oldNum > number) {
                item.number = (oldNum - number).toString()
                theAdapter.notifyItemChanged(index)
                return
            } else {
                data.removeAt(index)
                theAdapter.notifyItemRemoved(index)
            }
            break
        }

        if (theAdapter.getSelectedId() == id) {
            if (data.size > 0) {
                selectProp = data[0]
                theAdapter.setSelectedId(data[0].id)
                theAdapter.notifyItemChanged(0, 1)
            } else {
                selectProp = null

            }
        }
    }

    fun giftGiveResultNew(
        giftGiveResult: GiftGiveResult,
        prop: PropsBean,
        from: String?,
        rare: Int,
        extraInt1: Int,
        extraInt2: Int
    ) {
        // The amount used up here is rare, not a fixed 1.
        consumeProp(prop.id, rare)
    }
}
