/*
 * Lists live streams in a two-column grid with pull-to-refresh and paging, and records the chosen
 * stream's source in a LiveViewModel shared at activity scope. A refresh asks the view model for
 * page 1, and load-more asks for the adapter's current page. Results arrive through liveStream as
 * a (page, items) pair, which the observer hands to the adapter. Page 1 also ends the refresh
 * animation and, after a short delay, selects the first item, so mStreamUrl is set without a tap.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.lorvofen.feature.live.adapter.ChatLiveStreamAdapter
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentRoomLiveStreamBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatLiveStreamListFragment : Fragment() {
    private lateinit var binding: FragmentRoomLiveStreamBinding
    /**
     * Limits the automatic refresh to the first onResume of this instance; later resumes keep the
     * existing data.
     */
    private var isLoad = false
    lateinit var viewModel: LiveViewModel
    var adapter: ChatLiveStreamAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentRoomLiveStreamBinding>(
                inflater, R.layout.fragment_room_live_stream, container, false
        )
        // The view model is keyed by a fixed string and scoped to the activity. Any fragment of
        // the same activity that asks for this key gets the same instance and sees mStreamUrl.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        if (isLoad){
            return
        }
        // autoRefresh drives the refresh listener set in onViewCreated, which requests page 1.
        binding.refresh.autoRefresh()
        isLoad = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localAdapter: ChatLiveStreamAdapter = ChatLiveStreamAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = this.setSelectItem(position)
                // Only a non-null item with a non-null source replaces mStreamUrl; otherwise the
                // previous URL stays.
                if (bean != null && bean.source != null) {
                    viewModel.mStreamUrl = bean.source
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Passes the adapter's own page counter, so the adapter decides which page is
                // requested next.
                viewModel.getLiveStream(this.page)
            }
        }
        adapter = localAdapter
        binding.refresh.setOnRefreshListener { viewModel.getLiveStream(1) }
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter
        viewModel.liveStream.observe(viewLifecycleOwner) {
            // it.first is the page number and it.second holds the items; only page 1 ends the
            // refresh indicator.
            if (it.first == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addDataWithPage(it.first, it.second.toMutableList())
            // 数据加载后默认选中第一项
            if (it.first == 1) lifecycleScope.launch {
                // Runs only after page 1 is emitted, so item 0 is reselected 200 ms after that
                // batch is added; later pages keep the current selection.
                delay(200)
                // If setSelectItem gives null, the also block is skipped and mStreamUrl keeps its
                // value.
                adapter?.setSelectItem(0)?.also { bean ->
                    viewModel.mStreamUrl = bean.source
                }
            }
        }
    }

}
