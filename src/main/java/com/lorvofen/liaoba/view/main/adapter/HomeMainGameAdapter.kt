/*
 * Lists game rooms in two row kinds: type 0 shows one room, and type 1 holds a nested vertical
 * list of rooms run by HomeNewGameAdapter. onCreateDefViewHolder builds the image request manager
 * and the view pool once, when the first holder of either type is made. It also attaches an inner
 * list to each new holder, so convert only has to push data into views and adapters that already
 * exist. All type 0 rows share one view pool for their horizontal seat lists. convert feeds the
 * type 1 row through the newGameAdapter field.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.chatroom.RoomNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
class HomeMainGameAdapter : BaseLoadMoreMultipleItemQuickAdapter<GameRoomBean, BaseViewHolder>() {

    /**
     * Set from the parent of the first holder ever created and reused for every later image load,
     * including by each RoomOnlineAdapter built here.
     */
    private lateinit var requestManager: ImageRequestManager

    /**
     * Replaced each time a type 1 holder is created, so convert only reaches the most recently
     * created nested list. It stays null until then, and convert skips type 1 data while it is
     * null.
     */
    private var newGameAdapter: HomeNewGameAdapter? = null

    /**
     * Given to every type 0 row's horizontal list so seat views can move between rows instead of
     * being inflated again for each row.
     */
    private lateinit var recycledViewPool: RecycledViewPool

    init {
        // Item types: 0 one room row, 1 the nested room list
        addItemType(0, R.layout.item_home_game_room)
        addItemType(1, R.layout.item_home_recommend_gather_room)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The base class inflates the layout that init registered for this viewType; the code
        // below only finishes wiring it.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The isInitialized checks make this run once per adapter, whichever view type arrives
        // first, so both type 0 and type 1 creation can rely on the field.
        if (!::requestManager.isInitialized) requestManager = Glide.with(parent)
        if (!::recycledViewPool.isInitialized) recycledViewPool = RecycledViewPool()
        when (viewType) {
            1 -> {
                // getViewOrNull means a layout without recycler_gather is left unwired and
                // newGameAdapter stays unset.
                holder.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.let { recyclerView ->
                    val layoutParams = recyclerView.layoutParams
                    // The nested list gets a fixed height from DensityUtils.dp2px(212f) instead of
                    // the layout's own value.
                    layoutParams.height = DensityUtils.dp2px(212f)
                    // Add and move animations run for 500 ms, so rooms that appear or reorder in
                    // the nested list animate slowly.
                    recyclerView.itemAnimator?.apply {
                        setAddDuration(500)
                        setMoveDuration(500)
                    }
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    // A new nested adapter for each type 1 holder; it is kept in the field so
                    // convert can hand it that row's rooms.
                    HomeNewGameAdapter(context).also {
                        newGameAdapter = it
                        recyclerView.adapter = it //设置适配器
                    }
                }
            }
            0 -> {
                holder.getView<RecyclerView>(R.id.recycler_user)?.let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(context).also { manager ->
                        manager.orientation = RecyclerView.HORIZONTAL
                        // Returns this row's seat views to the shared pool when the list detaches,
                        // which is what lets other rows reuse them.
                        manager.setRecycleChildrenOnDetach(true)
                    }
                    recyclerView.setRecycledViewPool(recycledViewPool)
                    // The 1 passed to RoomOnlineAdapter is used as it stands. Inside this let, the
                    // two calls below register on the outer adapter, not on the seat adapter.
                    recyclerView.adapter = RoomOnlineAdapter(requestManager, 1).let {
                        // This runs each time a type 0 holder is created. The outer click listener
                        // is set again with the same body, and it opens the room of the tapped
                        // outer row by its position.
                        addChildClickViewIds(R.id.enter_room)
                        setOnItemClickListener { adapter, view, position ->
                            RoomNavigator.enterRoom(context, getItem(position).roomId)
                        }
                        // let returns the seat adapter itself, so it becomes the recycler's
                        // adapter.
                        it
                    }
                }

            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, bean: GameRoomBean?) {
        super.convert(holder, bean)
        // The body first branches on the holder's view type, then skips all work when bean is
        // null.
        holder?.apply {
            when (holder.itemViewType) {
                1 -> {
                    bean?.apply {
                        // Replaces the whole nested list with this bean's rooms. If no type 1
                        // holder has been created yet, nothing happens.
                        newGameAdapter?.setNewInstance(bean.getGameRooms())
                    }
                }
                0 -> {
                    bean?.apply {
                        setText(R.id.room_name, bean.roomName)
                        setText(R.id.room_online, bean.onlineNum)
                        // Gold is shown only when it is above zero, so 0 or a negative value hides
                        // it. Both branches set visibility because a recycled row keeps its last
                        // state.
                        if (bean.getGold() > 0) {
                            setText(R.id.gold, bean.getGold().toString())
                            setGone(R.id.gold,false)
                        } else {
                            setGone(R.id.gold,true)
                        }
                        requestManager.load(bean.country).into(getView<ImageView>(R.id.country))
                        // Status 0 gets the join style, and any other value gets the watch style.
                        // Each branch sets background, colour and text together so a reused row
                        // never mixes the two styles.
                        if (bean.status == 0) {
                            setBackgroundResource(R.id.enter_room, R.drawable.bg_common_btn)
                            setTextColor(R.id.enter_room, ResourceCompat.getColorFromApp(R.color.white))
                            setText(R.id.enter_room, R.string.turntable_join)
                        } else {
                            setBackgroundResource(R.id.enter_room, R.drawable.task_action_go)
                            setTextColor(R.id.enter_room, ResourceCompat.getColorFromApp(R.color.colorAccent))
                            setText(R.id.enter_room, R.string.watch)
                        }
                        // gameType 5 picks its icon by type, and any type outside 1..7 falls back
                        // to the lucky icon. gameType 1 shows ludo_2 only when number is 2,
                        // otherwise ludo_1. Any other gameType hides the icon.
                        when (bean.gameType) {
                            5-> { //转盘
                                setGone(R.id.game_type, false)
                                when (bean.type) {
                                    1 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_turn_gift)) //礼物必得
                                    2 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_turn_specific)) //指定奖池
                                    3 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_turn_custom)) //自选奖池
                                    4 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_prize_b)) //我要有奖
                                    5 -> setImageDrawable(R.id.game_type,ResourceCompat.getDrawableFromApp(R.drawable.icon_mora_b)) //一起猜
                                    6 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_treasure_b)) //寻宝
                                    7 -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_calculator)) //心算
                                    else -> setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_turn_lucky)) //幸运转盘

                                }
                            }
                            //飞行棋图标
                            1->{
                                setGone(R.id.game_type, false)
                                if (bean.number==2){
                                    setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_game_ludo_2))
                                }else {
                                    setImageDrawable(R.id.game_type, ResourceCompat.getDrawableFromApp(R.drawable.icon_game_ludo_1))
                                }
                            }
                            else -> {
                                setGone(R.id.game_type, true)
                            }
                        }
                        // Only swaps data into the seat adapter set at creation. The type check
                        // skips a recycler whose adapter is missing or of another class.
                        val recycler = getView<RecyclerView>(R.id.recycler_user)
                        val adapter = recycler.adapter
                        if (adapter is RoomOnlineAdapter) {
                            adapter.setNewInstance(bean.seatInfoToView)
                        }


                    }

                }
            }
        }
    }

}
