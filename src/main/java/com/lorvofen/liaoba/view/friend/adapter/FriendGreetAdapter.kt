/*
 * Shows greeting cards in a list where each row can be swiped away or dragged to a new place.
 * onCreateDefViewHolder builds two nested lists per row, a three-column photo grid and a message
 * list, and convert casts those adapters back to fill them. A swipe reports the item to the
 * GreetActionListener given to setListener, removes it from data, then reports the remaining
 * count. A partial refresh with payload 1 expands a row into its full message list, and a full
 * bind collapses it again.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import itemdrag.ItemDragListener
import imageloader.ImageLoader
import java.util.Collections

class FriendGreetAdapter(private val mContext: Context) :
    BaseQuickAdapter<FriendGreetBean, BaseViewHolder>(R.layout.item_friend_greet, null),
    ItemDragListener {

    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)
    private val memoryCacheOption: ImageOptions =
        ImageLoader2.getMemoryCacheOption2(R.drawable.default_preloading)

    /**
     * Width of one photo cell: screen width minus dp2px(55f), split three ways; with a 1080 px
     * screen and dp2px(55f) giving 165, this is (1080 - 165) / 3 = 305 px.
     */
    private var itemWidth: Int =
        (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(55f)) / 3

    /**
     * onGreetAction receives the swipe type with the swiped item's userId and id; onCountChanged
     * receives how many greetings are left.
     */
    interface GreetActionListener {
        fun onGreetAction(type: Int, userId: String, infoId: String)
        fun onCountChanged(count: Int)
    }

    private var listener: GreetActionListener? = null


    init {
        // Clicks on the more-messages badge and on the report view go to the adapter's child click
        // listener rather than the row click.
        addChildClickViewIds(R.id.text_greet_more, R.id.report)

    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun onItemSwiped(position: Int, type: Int) {
        // A stale position past the end of data is ignored, so nothing is reported or removed.
        if (position >= data.size) {
            return
        }
        val item = data[position]
        // The listener is told before removal so it still gets this item's ids; the count sent
        // afterwards has dropped by one, e.g. 3 items become 2.
        listener?.onGreetAction(type, item.userId, item.id)
        data.remove(item)
        notifyItemRemoved(position)
        listener?.onCountChanged(data.size)
    }

    override fun onItemMove(from: Int, to: Int) {
        // 数据交换
        Collections.swap(data, from, to)
        // 通知数据已交换
        notifyItemMoved(from, to)
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        requestManager.load(item.avatar).apply(memoryCacheOption)
            .into(holder.getView<ImageView>(R.id.avatar))
        requestManager.load(item.countryFlag).into(holder.getView<ImageView>(R.id.country_flag))
        holder.setText(R.id.nickname, item.nickname)
        holder.setImageDrawable(R.id.sex, ResourceUtils.getSexDrawable(item.sex))
        holder.setText(R.id.user_id, item.userNo)
        holder.setText(R.id.country, item.countryName)
        holder.setGone(R.id.nice_number, !item.isPrettyNumber())
        holder.setText(R.id.desc, item.sign)
        holder.setText(R.id.text_greet, item.getMessageTemp())
        // A reused row may have been expanded for another greeting: show its text, not that list.
        holder.setGone(R.id.text_greet, false)
        (holder.getView<RecyclerView>(R.id.greet_group).adapter as FriendGreetContentAdapter).setNewInstance(null)
        // The badge shows the message count only when there is more than one message, e.g. "3";
        // with one or none it is hidden.
        if (item.getMessageSize() > 1) {
            holder.setGone(R.id.text_greet_more, false)
            holder.setText(R.id.text_greet_more, "${item.getMessageSize()}")
        } else {
            holder.setGone(R.id.text_greet_more, true)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        // With no album photos both the grid and its title row are hidden; otherwise the grid's
        // photo adapter gets this item's list.
        if (item.albumList.isEmpty()) {
            recyclerView.visibility = View.GONE
            holder.setGone(R.id.rl_photo_title, true)
        } else {
            recyclerView.visibility = View.VISIBLE
            holder.setGone(R.id.rl_photo_title, false)
            (recyclerView.adapter as FriendPhotoAdapter).setNewInstance(item.albumList)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val createDefViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = createDefViewHolder.getView<RecyclerView>(R.id.recycler)
        val layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = layoutManager
        val layoutParams = recyclerView.layoutParams
        // The grid's height is set to itemWidth, the width of one of its three columns.
        layoutParams.height = itemWidth
        recyclerView.layoutParams = layoutParams
        // The nested adapters are created once per holder here; convert and the payload bind cast
        // them back, so these adapter types must stay in step with those casts.
        val adapter = FriendPhotoAdapter(mContext, requestManager)
        recyclerView.adapter = adapter
        val groupRecyclerView = createDefViewHolder.getView<RecyclerView>(R.id.greet_group)
        groupRecyclerView.layoutManager = LinearLayoutManager(context)
        val groupAdapter = FriendGreetContentAdapter()
        groupRecyclerView.adapter = groupAdapter
        return createDefViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        //局部刷新
        val any = payloads[0]
        // Payload 1 expands the row: the single greeting text and its count badge are hidden and
        // the whole messageList fills the nested list.
        if (any == 1) {
            //隐藏默认的小纸条
            holder.setGone(R.id.text_greet, true)
            holder.setGone(R.id.text_greet_more, true)

            val groupRecyclerView = holder.getView<RecyclerView>(R.id.greet_group)
            val groupAdapter = groupRecyclerView.adapter as FriendGreetContentAdapter
            groupAdapter.setNewInstance(item.messageList)

        }
    }

    fun setListener(listener: GreetActionListener?) {
        this.listener = listener
    }

    override fun setNewInstance(list: MutableList<FriendGreetBean>?) {
        super.setNewInstance(list)
        // Only a null or empty list reports a count, which is 0; a non-empty list does not call
        // onCountChanged here.
        if(list.isNullOrEmpty()){
            listener?.onCountChanged(0)
        }
    }
}
