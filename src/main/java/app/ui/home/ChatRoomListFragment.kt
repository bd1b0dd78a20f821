/*
 * Shows a paged list of chat rooms for one country and opens a room when one is tapped.
 * lazyFetchData reads the filter and asks the view model for page 1. Later pages are requested
 * through the adapter's load-more hook. The observer registered in onInit is the only path by
 * which each (page, rooms) result reaches the adapter.
 */
package app.ui.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.chatroom.RoomNavigator
import app.span.GridDividerDecoration
import app.viewmodel2.CountryViewModel
import app.binding2.FragmentCountryChatRoomListBinding

internal class ChatRoomListFragment : BaseMvvmFragment2<FragmentCountryChatRoomListBinding, CountryViewModel>()
{
	/**
	 * Defaults stay in force when the "bundle" argument is missing, and are then sent to
	 * loadCountryRooms unchanged.
	 */
	private var type: Int = 1
	private var countryId: String = ""

	private var adapter: ChatRoomListNewAdapter? = null

	override fun getLayout(): Int
	{
		return R.layout.fragment_country_chat_room_list_new
	}

	override fun lazyFetchData()
	{
		// The values sit in a Bundle nested under the key "bundle", not directly in the arguments;
		// a missing country id becomes an empty string.
		arguments?.getBundle("bundle")?.let {
			type = it.getInt("type")
			countryId = it.getString("country_id") ?: ""
		}
		viewModel.loadCountryRooms(1, countryId, type)

	}

	override fun onInit()
	{
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		val gridDecor =
			GridDividerDecoration(context, R.color.view_line_normal, 2, 5, DensityUtils.dp2px(14f))
		binding.recyclerView.addItemDecoration(gridDecor)

		binding.recyclerView.adapter = ChatRoomListNewAdapter(context).also {
			adapter = it
			// The adapter keeps the page counter, so the fragment holds no paging state of its
			// own.
			it.loadMoreModule.setOnLoadMoreListener { onLoadMore(it) }
			it.setOnItemClickListener { adapter, view, position ->
				onItemClicked(it, adapter, view, position)
			}
		}
		// first is the page number and second the rooms; an empty first page sets the empty view
		// before addDataWithPage runs.
		viewModel.chatRoomsLiveData.observe(this, Observer<Pair<Int, List<ChatRoom>>> {
			if (it.first == 1 && it.second.isEmpty())
			{
				adapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
			}
			adapter?.addDataWithPage(it.first, it.second)
		})
	}


	private fun onLoadMore(adapter: ChatRoomListNewAdapter)
	{
		viewModel.loadCountryRooms(adapter.page, countryId, type)
	}

	private fun onItemClicked(
		adapter: ChatRoomListNewAdapter, sadapter: BaseQuickAdapter<*, *>,
		view: View, position: Int
	)
	{
		// The room is looked up from the typed adapter by the clicked position.
		val room = adapter.getItem(position)
		RoomNavigator.enterChatRoom(context, room)
	}

}
