/*
 * Searches topics by keyword and keeps a per-user search history. Before a search, the list shows
 * up to three cached topics under a header that holds the history chips. A search removes that
 * header, swaps the divider decoration and shows the presenter's results. Clearing the input puts
 * back the header, the cached topics and the original decoration. History lives in the adapter
 * while the screen is open; it is loaded from an MMKV store in onInitView and written back as JSON
 * in onStop. onInitView must run before onEvent or any text change, because the listeners use the
 * adapters, the saved header and the lateinit decorations it creates.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TopicSearchBinding
import app.chatroom.KeyboardUtils
import app.skin.CacheManager
import app.span.GridDividerDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.community.TopicSearchLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicSearchPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.SearchHistoryAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.tencent.mmkv.MMKV
import com.tordaza.wagas.R
import statusbar.StatusBarUtils

class TopicSearchActivity : ModelVBActivity<TopicSearchBinding, TopicSearchLogic, TopicSearchPresenterImp>(),
    TopicSearchContract.View,
    OnClickListener {
    private var topicListAdapter: TopicListAdapter? = null
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    /**
     * Per-user MMKV store that holds the history as a JSON string under "topic_history".
     */
    private var searchCache: MMKV? = null
    /**
     * Kept so the text watcher can re-attach the same header after searchTopic removes it.
     */
    private var headerView: View? = null
    private var emptyView: View? = null
    private var historyGroup: Group? = null
    /**
     * Cached square topics, at most the first three, shown while no search is active and restored
     * when the input is cleared.
     */
    private var topics: List<TopicBean>? = null

    /**
     * Gives Gson the full List<String?> type at runtime, which a plain class literal cannot carry
     * because of generic erasure.
     */
    private class SearchHistoryTypeToken : TypeToken<List<String?>?>()

    // Restores the history header and cached topics once the search input is cleared
    private inner class SearchTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val topicListAdapter = topicListAdapter ?: return
            // The header-count check limits this to once per search: searchTopic removed the
            // header, and re-adding it here makes later empty-text callbacks skip.
            if (null != s && s.isEmpty() && topicListAdapter.headerLayoutCount == 0) {
                topicListAdapter.setHeaderView(headerView!!)
                topicListAdapter.setNewInstance(topics)

                // Switches back to the decoration used with the header; search results use
                // searchDecoration instead.
                viewBinding.recyclerView.removeItemDecoration(searchDecoration)
                viewBinding.recyclerView.addItemDecoration(itemDecoration)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    private val searchTextWatcher = SearchTextWatcher()
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.history_del -> {
                // Drops the stored history and empties the chips; onStop later writes back
                // whatever the adapter holds at that moment.
                searchCache?.removeValueForKey("topic_history")
                searchHistoryAdapter?.setNewInstance(null)
                historyGroup?.visibility = View.GONE
            }
            R.id.search_cancel -> {
                viewBinding.layoutSearch.editSearch.removeTextChangedListener(searchTextWatcher)
                finish()
            }
            R.id.empty -> {
                // The empty view's add button opens the detail screen with a fixed number rather
                // than a topic id.
                TopicDetailActivity.start(this, 97)
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        viewBinding.layoutSearch.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Leading and trailing whitespace is trimmed; a blank query returns false, so the
            // editor handles the action as usual.
            val content = viewBinding.layoutSearch.editSearch.editableText.trim().toString()
            if (content.isEmpty()) return@setOnEditorActionListener false
            showHUD(getString(R.string.loading))
            KeyboardUtils.hideKeyboard(this)
            mPresenter?.searchTopic(content)
            // Only new terms are inserted, at the front; a repeated term keeps its old position.
            // The list is capped at ten: with ten entries, a new term makes the size 11 and
            // remove(10) drops the last, oldest entry.
            searchHistoryAdapter?.apply {
                if (data.none { it == content }) {
                    addData(0, content)
                    if (data.size > 10) {
                        remove(10)
                    }
                }
            }
            return@setOnEditorActionListener true
        }
        viewBinding.layoutSearch.editSearch.addTextChangedListener(searchTextWatcher)
        // Tapping a chip searches at once and fills the input; since the text is non-empty, the
        // watcher does not restore the header.
        searchHistoryAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is SearchHistoryAdapter) return@setOnItemClickListener
            val content = adapter.getItem(position)
            mPresenter?.searchTopic(content)
            viewBinding.layoutSearch.editSearch.setText(content)
        }
        // Serves both the cached topics and the search results, because both are shown by the same
        // adapter.
        topicListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is TopicListAdapter) return@setOnItemClickListener
            val topic = adapter.getItem(position)
            TopicDetailActivity.start(this, topic.id)
        }
    }

    private lateinit var itemDecoration: GridDividerDecoration
    private lateinit var searchDecoration: GridDividerDecoration
    override fun onInitView(savedInstanceState: Bundle?) {
        // The two decorations differ only in the extra last argument. They are swapped depending
        // on whether the header list or search results are shown.
        itemDecoration = GridDividerDecoration(this, R.color.main_bg, 2, 1, DensityUtils.dp2px(15f), 0)
        searchDecoration = GridDividerDecoration(this, R.color.main_bg, 2, 1, DensityUtils.dp2px(15f))
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // The light status bar is first turned off and then requested again; if that request
        // reports failure, the bar gets a fixed colour instead.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        topics = CacheManager.getInstance().getList("community_square_topic_cache", TopicBean::class.java)
        topics?.let {
            // Keeps only the first three cached topics; for example, five cached topics show the
            // first three.
            if (it.size > 3) {
                topics = it.subList(0, 3)
            }
        }

        viewBinding.layoutSearch.editSearch.apply {
            setHint(R.string.search_topic_hint)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        viewBinding.layoutSearch.searchCancel.setOnClickListener(this)
        topicListAdapter = TopicListAdapter(this, false)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(itemDecoration)
        viewBinding.recyclerView.adapter = topicListAdapter
        topicListAdapter?.setNewInstance(topics)
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_topic_search, null)
        val recyclerViewHistory = headerView.findViewById<RecyclerView>(R.id.search_history)
        val ivHistoryDel = headerView.findViewById<ImageView>(R.id.history_del)
        historyGroup = headerView.findViewById(R.id.history_group)
        // History is stored per user: the MMKV id includes the user id, and the files sit under
        // the cache directory.
        val cachePath = this.cacheDir.absolutePath + "/mmkv_search"

        searchCache = MMKV.mmkvWithID("search-" + ResourceUtils.getUserId(), cachePath)
        // Chips wrap into rows, and the inner list never scrolls vertically, so it sizes to its
        // content inside the outer list's header.
        recyclerViewHistory.layoutManager = object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        searchHistoryAdapter = SearchHistoryAdapter()
        recyclerViewHistory.adapter = searchHistoryAdapter
        val gson = GsonFactory.createGson()
        // Missing data falls back to an empty JSON array, so a first launch yields an empty list.
        val historyJson = searchCache?.getString("topic_history", "[]") ?: "[]"
        var historyList: List<String> = gson.fromJson(historyJson, SearchHistoryTypeToken().type)
        // Trims older stores to ten entries, matching the cap applied on each new search.
        historyList = if (historyList.size > 10) {
            historyList.subList(0, 10)
        } else {
            historyList
        }
        // The group is made visible here only when history exists; with none, it stays as the
        // layout defines it.
        if (historyList.size > 0) historyGroup?.visibility = View.VISIBLE
        searchHistoryAdapter?.setNewInstance(historyList)
        ivHistoryDel.setOnClickListener(this)
        // The header is both attached and saved, so the text watcher can re-attach it later.
        topicListAdapter?.setHeaderView(headerView)
        this.headerView = headerView

        val emptyView = LayoutInflater.from(this).inflate(R.layout.topic_search_empty_view, null)
        val tvAdd = emptyView.findViewById<TextView>(R.id.empty)
        tvAdd.setOnClickListener(this)
        // The adapter shows this when a search returns no topics; its add action is handled in
        // onClick.
        topicListAdapter?.setEmptyView(emptyView)
        this.emptyView = emptyView
    }

    override fun onStop() {
        searchCache?.let {
            val gson = GsonFactory.createGson()
            // Writes the adapter's current list as JSON on every stop, or an empty list when the
            // adapter is absent.
            it.putString("topic_history", gson.toJson(searchHistoryAdapter?.data ?: ArrayList<String>()))
        }
        super.onStop()
    }

    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        return null
    }

    override fun showErrorWithStatus(msg: String?) {
        // Only hides the loading HUD; the message is not shown.
        dismiss()
    }

    override fun searchTopic(list: List<TopicBean>?) {
        dismiss()
        topicListAdapter?.apply {
            // Marks the history group visible even though the header is removed next, so the group
            // shows when the watcher re-attaches the header.
            if (historyGroup?.visibility == View.GONE) {
                historyGroup?.visibility = View.VISIBLE
            }
            removeAllHeaderView()
            setNewInstance(list)
            // Both decorations are removed before searchDecoration is added, so repeated searches
            // never stack duplicate decorations.
            viewBinding.recyclerView.removeItemDecoration(itemDecoration)
            viewBinding.recyclerView.removeItemDecoration(searchDecoration)
            viewBinding.recyclerView.addItemDecoration(searchDecoration)
        }
    }
}
