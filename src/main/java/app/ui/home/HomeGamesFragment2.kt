/*
 * Shows a vertical list of game rooms for one game type taken from the fragment arguments. onInit
 * builds the list and its adapter, reads the type, ties an observer on the view model's page
 * LiveData to the view lifecycle and then requests page 1. Each published page is appended to the
 * adapter. The adapter's load-more callback asks for later pages using the adapter's own page
 * counter, and tapping a row enters that room by its id.
 */
package app.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentHomeGamesWithTypeBinding2
import app.chatroom.RoomNavigator
import app.span.GridDividerDecoration
import app.viewmodel2.HomeGamesViewModel
import com.lorvofen.liaoba.view.main.adapter.HomeGamesListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R

class HomeGamesFragment2 : BaseMvvmFragment2<FragmentHomeGamesWithTypeBinding2, HomeGamesViewModel>() {
    private var gamesAdapter: HomeGamesListAdapter? = null
    /**
     * Defaults to 2 when the arguments carry no type. onInit overwrites it before the first load,
     * and the load-more listener reads the field only when it fires.
     */
    private var gameType = 2  // 从 arguments 中获取，辅助 ViewModel 进行数据加载

    override fun onInit() {
        if (!isAdded) return

        // 初始化 RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                GridDividerDecoration(
                    requireContext(),
                    R.color.view_line_normal,
                    2,
                    5
                )
            )
            gamesAdapter = HomeGamesListAdapter(requireContext()).apply {
                setOnItemClickListener { _, _, position ->
                    val gameId = getItemOrNull(position)?.roomId.orEmpty()
                    RoomNavigator.enterRoom(requireContext(), gameId)
                }

                loadMoreModule.setOnLoadMoreListener {
                    // Inside this apply the receiver is the adapter, so this.page is the adapter's
                    // page counter and gameType has to be qualified to reach the fragment's field.
                    viewModel.loadGameRooms(this@HomeGamesFragment2.gameType, this.page)
                }
            }
            adapter = gamesAdapter
        }

        // 获取 gameType
        gameType = arguments?.getInt(EXTRA_TYPE) ?: 2

        // 监听 ViewModel 中的数据更新
        // The observer is registered for every view, so a recreated view also receives the
        // cached page and later pages.
        viewModel.roomPageLive.observe(viewLifecycleOwner, Observer { data ->
            gamesAdapter?.addPageData(data)
        })

        // 触发数据加载
        loadFirstPage()
    }

    /**
     * Does nothing until the view is prepared. Otherwise it always asks for page 1 of the current
     * gameType.
     */
    fun loadFirstPage() {
        if (!isViewPrepared) return

        viewModel.loadGameRooms(gameType, 1)
    }

    /**
     * The observer ends with the view lifecycle, so dropping the adapter here leaves nothing
     * pointing at the old list; the next onInit builds a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放相关资源
        gamesAdapter = null
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_games_with_type
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * Stores the type under EXTRA_TYPE, which is the key onInit reads back.
         */
        fun newInstance(type: Int): HomeGamesFragment2 {
            val fragment = HomeGamesFragment2()
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
