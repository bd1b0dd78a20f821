/*
 * Builds the discover screen: a vertical list of games with a footer that holds a horizontal list
 * of party games, each list fed by its own LiveData in the view model. Pull-to-refresh and the end
 * of onInit call the same two loads. Playing a game or tapping a party game either enters the room
 * the room manager already holds, or asks the view model for a room. In both cases the game type
 * is stored as the manager's waiting index before navigation. When no room comes back, a hint
 * toast appears only if the profile check returns false.
 */
package app.discover

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.features.discover.ui.DiscoverGamesAdapter
import com.tordaza.wagas.features.discover.ui.DiscoverGamesPartyAdapter
import app.binding2.DiscoverGamesFragmentBinding
import app.binding2.PartyGameFooterBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom.RoomNavigator
import app.router.UserSession
import toast.ToastUtils
import app.viewmodel2.HomeGamesViewModel

/**
 * 发现页
 */
class DiscoverFragment : BaseMvvmFragment3<DiscoverGamesFragmentBinding, HomeGamesViewModel>() {

    override fun onInit() {
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to finish after 10000 ms, so the spinner stops even if no data
            // arrives. The discover games observer finishes it sooner when data comes back.
            it.finishRefresh(10000)
            refreshData()
        }
        // 游戏Adapter
        val discoverGamesAdapter = DiscoverGamesAdapter(requireContext())
            .apply {
                setOnItemChildClickListener { _, view, position ->
                    val bean = getItem(position)
                    if (view.id == R.id.mBtnPlay) {
                        // A game with a URL opens in a web view. Without a URL, its type decides
                        // how the room is joined.
                        if (bean.url.isNullOrEmpty()) {
                            when (bean.type) {
                                // Type 9 joins with game type 21 and type 7 joins with -1. Any
                                // other type only shows the update-version toast.
                                9 -> {
                                    joinGameRoom(21)
                                }
                                7 -> {
                                    joinGameRoom(-1)
                                }
                                else -> {
                                    // app版本太低
                                    ToastUtils.showToast(requireContext(), R.string.update_version)
                                }
                            }
                        } else {
                            WebViewActivity.startWithUrl(
                                requireContext(),
                                bean.url
                            )
                        }
                    }
                }
            }

        //  配置活动游戏Adapter
        val discoverGamesPartyAdapter = DiscoverGamesPartyAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->

                    // 游戏类型为-1且已有房间时直接进入房间
                    if (getItem(position).gameType == -1 && ChatRoomManager.getInstance().roomId.isNotEmpty()) {
                        ChatRoomManager.getInstance().waitingIndex = getItem(position).gameType
                        RoomNavigator.enterRoom(requireContext(), ChatRoomManager.getInstance().roomId)
                    } else {
                        viewModel.loadRoom { room ->
                            if (room == null) {
                                if (!UserSession.ensureProfileComplete(requireContext())) {
                                    ToastUtils.showToast(requireContext(), R.string.create_room_hint)
                                }
                            } else {
                                // The item is read again after the room loads. If the position no
                                // longer has an item, nothing happens.
                                getItemOrNull(position)?.let {
                                    ChatRoomManager.getInstance().waitingIndex = it.gameType
                                    RoomNavigator.enterRoom(requireContext(), room.room_id)
                                }
                            }
                        }
                    }
                }
            }

        // 配置活动游戏Item
        val playGameBinding = PartyGameFooterBinding.inflate(LayoutInflater.from(requireContext()))
            .apply {
                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // As the footer of the games adapter, the party list is shown as the last row of
                // the main list.
                discoverGamesAdapter.addFooterView(root)
                recyclerView.adapter = discoverGamesPartyAdapter
            }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = discoverGamesAdapter
        }

        // 通用游戏数据更新
        viewModel.discoverGamesLive.observe(this) {
            binding.refreshLayout.finishRefresh()
            // The spinner stops as soon as data arrives, and the list is passed to the adapter as
            // page 1 on every update.
            discoverGamesAdapter.addDataWithPage(1, it)
        }
        // 活动游戏数据更新
        viewModel.hotGamesLive.observe(this) {
            discoverGamesPartyAdapter.setList(it)
        }

        // The first load runs after both observers are registered.
        refreshData()
    }

    //刷新
    private fun refreshData() {
        // The two loads run independently, and each result reaches the screen only through its
        // observer in onInit.
        viewModel.loadDiscoverGames()
        viewModel.loadPartyGames()
    }

    /** 进入游戏房间 */
    private fun joinGameRoom(gameType: Int) {
        // 已有房间时直接进入
        if (ChatRoomManager.getInstance().roomId.isNotEmpty()) {
            // With an existing room, no room is loaded, and the current room id is used directly.
            ChatRoomManager.getInstance().waitingIndex = gameType
            RoomNavigator.enterRoom(requireContext(), ChatRoomManager.getInstance().roomId)
        }
        else {
            viewModel.loadRoom { room ->
                if (room == null) {
                    // The create-room hint shows only when ensureProfileComplete returns false.
                    if (!UserSession.ensureProfileComplete(requireContext())) {
                        ToastUtils.showToast(requireContext(), R.string.create_room_hint)
                    }
                } else {
                    ChatRoomManager.getInstance().waitingIndex = gameType
                    RoomNavigator.enterRoom(requireContext(), room.room_id)
                }
            }
        }
    }
}
