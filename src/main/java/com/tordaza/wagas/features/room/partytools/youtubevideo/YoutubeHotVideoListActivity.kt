/*
 * Shows a vertical, paged list of videos now playing in rooms, loaded from the server one page at
 * a time. onInit wires a vertical ViewPager2 to VideoPageAdapter and loads page 1. Later pages are
 * requested when the user pages near the end of the loaded data. loadPage and its result callback
 * share the nextPage, loading and ended fields, so no second request starts while one is pending,
 * and paging stops after an empty page. Every request goes into one CompositeDisposable, which
 * onDestroy clears.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.api.ChatRoomApi2
import app.binding2.HotVideoBinding
import app.binding2.HotVideoHomeItemBinding
import app.navigation.RoomEntryManager
import app.net.rx.subscribeHttpResult
import com.bumptech.glide.Glide
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import io.reactivex.disposables.CompositeDisposable

/** All videos playing in rooms now, one per page; a tap enters the video's room. */
class YoutubeHotVideoListActivity : ModelMVVMActivity<HotVideoBinding, BaseViewModel>() {
    /**
     * Holds each page request so onDestroy can drop the ones still pending.
     */
    private val disposables = CompositeDisposable()
    private val adapter = VideoPageAdapter()
    /**
     * Page number the next request asks for; starts at 1 and rises by one after each successful
     * response.
     */
    private var nextPage = 1
    /**
     * True while a request is pending; makes loadPage return at once instead of sending a second
     * request.
     */
    private var loading = false
    /**
     * Set when a page comes back empty; from then on loadPage does nothing, since nothing resets
     * it.
     */
    private var ended = false

    override fun getLayout() = R.layout.layout_room_youtube_activity_hot_video

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.room_youtube_room_hot_list).build(this)

    override fun onInit() {
        // Paging is driven by page selection below, so the adapter's own load-more footer is
        // turned off.
        adapter.stateHelper.setLoadMoreEnabled(false)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let { RoomEntryManager.enterRoomByStrId(this, it.room_id, false) }
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Loads more when the selected page is one of the last two loaded: with 10 items,
                // selecting position 8 or 9 calls loadPage.
                if (position >= adapter.data.size - 2) loadPage()
            }
        })
        loadPage()
    }

    private fun loadPage() {
        if (loading || ended) return
        loading = true
        // On error only loading is cleared, so nextPage stays and the same page is asked for again
        // on the next trigger.
        disposables.add(ChatRoomApi2.getOnlineVideoList(nextPage).subscribeHttpResult({ list ->
            loading = false
            ended = list.isEmpty()
            // Page 1 replaces whatever the adapter holds, and later pages append; an empty page
            // still counts and moves nextPage on.
            if (nextPage == 1) adapter.setList(list) else adapter.addData(list)
            nextPage++
        }, { loading = false }))
    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the adapter after the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    private class VideoPageAdapter : BaseLoadMoreVBAdapter<YoutubeHotVideoData, HotVideoHomeItemBinding>() {
        override fun createViewBinding(parent: ViewGroup, viewType: Int): HotVideoHomeItemBinding =
            HotVideoHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                // ViewPager2 requires each page to fill it, so the inflated root's layout params
                // are replaced with MATCH_PARENT in both directions.
                it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

        override fun convert(holder: BaseViewBindingHolder<HotVideoHomeItemBinding>, item: YoutubeHotVideoData) {
            holder.viewBinding.run {
                Glide.with(videoFrame).load(item.pic).placeholder(R.color.default_preloading).into(videoFrame)
                desc.text = item.title
                onlineNum.text = item.count.toString()
                // The viewer count is hidden when it is 0 or less.
                onlineNum.isVisible = item.count > 0
                duration.text = DateUtils.formatClock(item.duration.toLong())
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the list from any Context.
            context.startActivity(Intent(context, YoutubeHotVideoListActivity::class.java))
        }
    }
}
