/*
 * Binds party-moment items into an auto-scrolling grid that loops its data. Past a per-tab
 * threshold, getDefItemCount reports a huge count, and getItem and getItemOrNull fold each
 * position back into the list by modulo, so the recycler can keep scrolling. The
 * AutoScrollRecyclerView is held weakly from attach to detach. Scrolling starts on attach, on the
 * owner's ON_START and through updateList, and it stops on detach, ON_STOP and ON_DESTROY.
 */
package com.lorvofen.liaoba.view.chatRoom.view.partymoment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ChatRoomPartyMomentListBinding
import app.chatroom.RoomNavigator
import app.navigation.NumberFormatUtils
import java.lang.ref.WeakReference
import java.util.Locale

class PartyMomentListAdapter(context: Context, private var tabType: Int, owner: LifecycleOwner?) :
    BaseDBAdapter<PartyMomentBean, ChatRoomPartyMomentListBinding>(R.layout.item_chat_room_party_moment_list),
    LifecycleEventObserver {
    private val glideRequests: com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(context)
    private var recyclerRef: WeakReference<AutoScrollRecyclerView>? = null
    /**
     * Tab type 1 loops any non-empty list. Tab type 2 loops only past 9 items, so 9 items stay a
     * plain list and 10 start scrolling.
     */
    private val scrollThreshold = if (tabType == 1) 0 else 9

    /**
     * Types 1 and 2 format param under Locale.ENGLISH and type 4 inserts giftNum unchanged. Type 3
     * gets fixed text, and any other type gets an empty title.
     */
    private fun formatRewardText(bean: PartyMomentBean): String {
        return when (bean.type) {
            3 -> "Crystal"
            1 -> {
                StringUtils.formatStringCurrentLocale("x%s", NumberFormatUtils.format(bean.param, Locale.ENGLISH))
            }
            2 -> StringUtils.formatStringCurrentLocale("x%s", NumberFormatUtils.format(bean.param, Locale.ENGLISH))
            4 -> StringUtils.formatStringCurrentLocale("x%s", bean.giftNum)
            else -> ""
        }
    }

    private fun startAutoScroll() {
        // Uses the same threshold as getDefItemCount, so scrolling never starts on a list that is
        // not looping.
        if (data.size <= scrollThreshold) return
        recyclerRef?.get()?.startAutoScroll()
    }

    override fun getDefItemCount(): Int {
        return if (data.size <= scrollThreshold) {
            data.size
        } else {
            // With 5 items on tab type 1 the list reports Int.MAX_VALUE - 100 rows, and getItem
            // maps position 12 to item 12 % 5 = 2.
            Int.MAX_VALUE - 100
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // 加载更多与底部视图类型按普通条目 0 处理
        return when (type) {
            268436002 -> 0
            268436275 -> 0
            else -> type
        }
    }

    override fun getItem(position: Int): PartyMomentBean {
        // An empty list uses a divisor of 1, so the modulo cannot divide by zero.
        val count = data.size.takeIf { it > (0) } ?: 1
        return super.getItem(position % count)
    }

    override fun getItemOrNull(position: Int): PartyMomentBean? {
        val count = data.size.takeIf { it > (0) } ?: 1
        return super.getItemOrNull(position % count)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView as? AutoScrollRecyclerView)?.let {
            // The reference is weak, so the adapter does not keep the view alive.
            recyclerRef = WeakReference(it)
            startAutoScroll()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopAutoScroll()
        recyclerRef = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startAutoScroll()
            Lifecycle.Event.ON_STOP -> stopAutoScroll()
            Lifecycle.Event.ON_DESTROY -> stopAutoScroll()
            else -> {
                // ignore
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ChatRoomPartyMomentListBinding>, item: PartyMomentBean) {
        holder.dataBinding?.run {
            // The spacer shows only for data positions 0 and 2, counted after the header: with one
            // header, adapter position 1 is data position 0.
            viewSpace.visibility = (holder.adapterPosition - headerLayoutCount).let {
                if (it == 0 || it == 2) View.VISIBLE else View.GONE
            }

            // Items whose itemType is not 0 keep their grid cell but show nothing, and the click
            // listener ignores them too.
            if (item.itemType != 0) {
                llItem.visibility = View.INVISIBLE
                return
            }

            llItem.visibility = View.VISIBLE

            // Type 3 picks a diamond icon by param, with "1", "2" and any other value each mapping
            // to a different drawable. Types outside 1 to 3 load giftImgUrl with a placeholder.
            when (item.type) {
                1,
                2 -> {
                    image3.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_float_treasure))
                }
                3 -> {
                    image3.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(
                            when (item.param) {
                                "1" -> R.drawable.base_bean_icon_wheel_diamond_b
                                "2" -> R.drawable.base_bean_icon_wheel_diamond_gold
                                else -> R.drawable.base_bean_icon_wheel_diamond_10_b
                            }
                        )
                    )
                }
                else -> {
                    glideRequests.load(item.giftImgUrl)
                        .placeholder(R.drawable.icon_gift_placeholder)
                        .error(R.drawable.icon_gift_placeholder)
                        .into(image3)
                }
            }
            title.text = formatRewardText(item)
            // Visibility is set in both branches because recycled rows may carry an earlier state.
            item.acceptAvatar?.takeIf { it.isNotEmpty() }?.let {
                avatarAccept.visibility = View.VISIBLE
                ImageLoadUtils.loadAvatar(glideRequests, item.acceptAvatar).into(avatarAccept)
            } ?: let {
                avatarAccept.visibility = View.GONE
            }
            ImageLoadUtils.loadAvatar(glideRequests, item.avatar).into(avatarSecond)
            LevelBadgeUtils.setVipIcon(image2, item.sVipLevel)

        }
    }

    init {
        owner?.lifecycle?.addObserver(this)
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        addChildClickViewIds(R.id.user_avatar,R.id.bg_round)
        // Positions pass through getItemOrNull, so clicks on looped rows resolve to the real item.
        // A tap on the row background enters the room only on tab type 1 and only with a non-empty
        // roomId.
        setOnItemChildClickListener { _, view, position ->
            getItemOrNull(position)?.run {
                if (itemType != 0) return@run
                when (view.id) {
                    R.id.user_avatar -> UserDetailActivity.launcher.start(context, userId)
                    R.id.bg_round -> {
                        if (!TextUtils.isEmpty(roomId) && tabType == 1) {
                            RoomNavigator.enterRoom(context, roomId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replacing the data also changes whether getDefItemCount loops. Scrolling starts only when
     * start is true and the new size passes the threshold.
     */
    fun updateList(collection: Collection<PartyMomentBean>, start: Boolean) {
        super.setList(collection)
        if (start) {
            // 开始自动滚动
            startAutoScroll()
        }
    }

    /**
     * The dialog calls this to halt scrolling before it clears the list to reload.
     */
    fun stopAutoScroll() {
        recyclerRef?.get()?.stopAutoScroll()
    }
}
