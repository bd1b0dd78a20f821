/*
 * Shows the user's saved tracks and keeps them in sync with the music view model. Taps and row
 * buttons go to MusicPlayer or to the view model. Two observed lists, the saved list and the
 * search results, each replace the adapter's contents. It registers on EventBus in onInit and
 * unregisters in onDestroyView, so a ShowMusicListEvent opens the local music screen only while
 * the view exists.
 */
package musiclist

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentChatRoomMusicBinding
import app.chatroom4.ShowMusicListEvent
import chat.music.MusicPlayer
import chat.music.MusicViewModel
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.LocalMusicActivity
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MyMusicListAdapter
import com.tordaza.wagas.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The user's music list in the music player: a tap plays the track, the row buttons delete it or
 * move it to the top, the header searches it, and the toolbar's add button opens the local music.
 */
class MusicListFragment : BaseMvvmFragment2<FragmentChatRoomMusicBinding, MusicViewModel>() {
    private val adapter = MyMusicListAdapter()

    override fun getLayout() = R.layout.fragment_chat_room_music

    override fun onInit() {
        binding.musicList.layoutManager = LinearLayoutManager(requireContext())
        binding.musicList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            MusicPlayer.instance.play(adapter.getItem(position))
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.del) {
                viewModel.delMusic(item.id)
                // The row is removed from the adapter at once, without waiting for the view
                // model's delete.
                adapter.remove(item)
            } else {
                // Any child click other than the delete button is treated as move to top.
                viewModel.addToTop(item)
            }
        }
        binding.musicHeader.searchEdit.doAfterTextChanged {
            // The keyword goes to the adapter and the search goes to the view model; the results
            // then arrive through searchResults.
            adapter.setKeyWord(it.toString())
            viewModel.search(it.toString())
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.getMyMusicList() }
        viewModel.myMusicList.observe(viewLifecycleOwner) {
            // Ends the pull-to-refresh indicator whenever a list arrives, including the first load
            // started below.
            binding.refreshLayout.finishRefresh()
            adapter.setList(it)
        }
        viewModel.searchResults.observe(viewLifecycleOwner) { adapter.setList(it) }
        EventBus.getDefault().register(this)
        viewModel.getMyMusicList()
    }

    @Subscribe
    fun onShowMusicList(event: ShowMusicListEvent) {
        startActivity(Intent(requireContext(), LocalMusicActivity::class.java))
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
