package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.chatroom.RoomNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

/**
 * Single-type list of game-room rows. Binding matches the type 0 row of HomeMainGameAdapter.
 */
class HomeNewGameAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<GameRoomBean, BaseViewHolder>(R.layout.item_home_game_room) {

    private val requestManager: ImageRequestManager

    /**
     * Created once per adapter and shared by every row's user strip.
     */
    private val recycledViewPool: RecycledViewPool

    init {
        requestManager = ImageLoader.with(context)
        recycledViewPool = RecycledViewPool()
        // enter_room must be registered as a child click view, or the child listener below never
        // fires.
        addChildClickViewIds(R.id.enter_room)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.enter_room) {
                // Tapping the button and tapping the row both enter the same room.
                RoomNavigator.enterRoom(context, getItem(position).roomId)
            }
        }
        setOnItemClickListener { _, _, position ->
            RoomNavigator.enterRoom(context, getItem(position).roomId)
        }
    }

    /**
     * A null holder or bean skips binding and leaves the row as it was.
     */
    override fun convert(viewHolder: BaseViewHolder?, bean: GameRoomBean?) {
        viewHolder?.apply {
            bean?.apply {
                setText(R.id.room_name, bean.roomName)
                setText(R.id.room_online, bean.onlineNum)
                // Gold is shown only when positive, and hidden otherwise, so recycled rows don't
                // keep an old amount.
                if (bean.gold>0){
                    setText(R.id.gold, bean.gold.toString())
                    setGone(R.id.gold,false)
                }else{
                    setGone(R.id.gold,true)
                }
                requestManager.load(bean.country).into(getView<ImageView>(R.id.country))
                // Status 0 shows the join style. Any other status shows the watch style.
                if (bean.status == 0) {
                    setBackgroundResource(R.id.enter_room, R.drawable.bg_common_btn)
                    setTextColor(R.id.enter_room, ResourceCompat.getColorFromApp(R.color.white))
                    setText(R.id.enter_room, R.string.turntable_join)
                } else {
                    setBackgroundResource(R.id.enter_room, R.drawable.task_action_go)
                    setTextColor(R.id.enter_room, ResourceCompat.getColorFromApp(R.color.colorAccent))
                    setText(R.id.enter_room, R.string.watch)
                }
                // Every branch sets game_type visibility, because rows are recycled.
                when (bean.gameType) {
                    5-> { //转盘
                        setGone(R.id.game_type, false)
                        // Turntable types outside 1 to 7 fall back to the lucky turntable icon.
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
                        // Number 2 selects the second ludo icon. Any other number selects the
                        // first.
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
                val recycler = getView<RecyclerView>(R.id.recycler_user)
                val adapter = recycler.adapter
                // The seat list is pushed only into the RoomOnlineAdapter installed in
                // onCreateDefViewHolder.
                if (adapter is RoomOnlineAdapter) {
                    adapter.setNewInstance(bean.getSeatInfoToView())
                }


            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Each holder gets its horizontal strip, the shared pool and its own RoomOnlineAdapter
        // once. convert fills it in later.
        holder.getView<RecyclerView>(R.id.recycler_user)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context).also { manager ->
                manager.orientation = RecyclerView.HORIZONTAL
                // Detached strips return their children to the shared pool.
                manager.setRecycleChildrenOnDetach(true)
            }
            recyclerView.setRecycledViewPool(recycledViewPool)
            recyclerView.adapter = RoomOnlineAdapter(requestManager, 1)
        }
        return holder
    }
}
