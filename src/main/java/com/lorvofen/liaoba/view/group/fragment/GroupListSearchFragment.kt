/*
 * Runs the group search screen. It first shows a recommendation list whose header holds the browse
 * history and an optional banner, and it swaps to a result list when the view model reports a
 * search state. onInit builds both adapters, attaches the header through initHistory, subscribes
 * to three live data streams from the view model and then requests the first recommendation page.
 * Browse history is read from a JSON string in ResourceUtils and grows each time a result is
 * tapped. It is written back under the same key in onStop, and history taps are forwarded to a
 * host SearchActivity.
 */
package com.lorvofen.liaoba.view.group.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import app.group.GroupEditViewModel
import app.binding2.FragmentGroupListSearchBinding
import app.binding2.GroupListHeaderBinding
import imageloader.ImageLoader
import com.tordaza.wagas.R

class GroupListSearchFragment : BaseMvvmFragment2<FragmentGroupListSearchBinding, GroupEditViewModel>(),
    OnItemClickListener {
    /**
     * Shared by initHistory, the result click listener and onStop; it stays null until initHistory
     * runs from onInit.
     */
    private var historyAdapter: BrowseHistoryAdapter? = null
    fun initHistory(headerBinding: GroupListHeaderBinding) {
        historyAdapter = BrowseHistoryAdapter()
        // Keyword taps reach the host only when it is a SearchActivity; under any other host they
        // are ignored.
        historyAdapter?.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (adapter !is BrowseHistoryAdapter) {
                return@OnItemClickListener
            }
            val keyword = adapter.getItem(position)
            val activity = activity
            if (activity != null && activity is SearchActivity) {
                activity.searchKeyword(keyword)
            }
        })
        headerBinding.tagHistory.apply {
            textSize = 14F
            setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal))
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // The cast requires the header's parent to give margin layout params; reassigning
            // layoutParams applies the 15dp top margin.
            val titleLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            titleLayoutParams.topMargin = DensityUtils.dp2px(15F)
            layoutParams = titleLayoutParams
        }
        headerBinding.tagRecommend.apply { 
            textSize = 14F
            setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal))
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            visibility = View.GONE
        }
        headerBinding.searchHistory.apply {
            layoutManager =
                object : FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {}
            adapter = historyAdapter
        }
        // Clearing hides the section, drops the stored key and empties the adapter, so the next
        // onStop stores an empty list.
        headerBinding.historyDel.setOnClickListener { headerBinding.historyGroup.visibility = View.GONE
            ResourceUtils.remove("search_browse_history_group")
            historyAdapter?.setList(null)
        }
        // A missing key falls back to "[]", which parses to an empty list and leaves the history
        // section in its layout state.
        val json =
            GsonFactory.createGson().fromJson<List<String>>(ResourceUtils.getString("search_browse_history_group", "[]"),
                object : TypeToken<List<String>>() {}.type)
        if (json!!.isNotEmpty()) {
            headerBinding.historyGroup.visibility = View.VISIBLE
            // Only the first 10 entries are shown, e.g. 14 stored gives 10. Because onStop saves
            // the adapter data, the other 4 are lost on the next save.
            historyAdapter?.setList(if (json.size > 10) json.subList(0, 10) else json)
        }
        val searchBanner = MmkvStore.getInstance()
            .getObject<PKActiveInfo>("common_config_search_banner_group",
                PKActiveInfo::class.java)
        // The banner appears only when the cached config exists and both its image URL and jump
        // URL are non-empty; otherwise the method returns with the banner untouched.
        if (searchBanner == null || searchBanner.showUrl.isEmpty()
            || searchBanner.jumpUrl.isEmpty()
        ) {
            return
        }
        headerBinding.imgBanner.apply {
            visibility = View.VISIBLE
            // Loads with 10dp rounding and default_banner as placeholder, and tapping opens the
            // jump URL in a web view with an empty title.
            ImageLoader.with(this).loadImageWithConfig(
                searchBanner.showUrl,
                DensityUtils.dp2px(10F),
                R.drawable.default_banner
            )
            .into(this)
            setOnClickListener { WebViewActivity.startWithTitle(
                context,
                searchBanner.jumpUrl,
                ""
            ) }
        }
    }

    /**
     * Always asks for page 1. The loading state is shown only for a non-empty keyword, so an empty
     * search leaves the current view state alone.
     */
    fun search(keyword: String) {
        viewModel.searchGroups(keyword, 1)
        if (keyword.isNotEmpty()) {
            binding.progressLayout.showLoading()
        }
    }

    override fun onInit() {
        // Inflated with no parent because the adapter takes it as a header view.
        val historyBinding = GroupListHeaderBinding.inflate(LayoutInflater.from(requireContext()))
        val hotGroups = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener(OnItemClickListener { _, _, position: Int ->
                GroupInfoDetailsActivity.Companion.start(
                    requireContext(),
                    getItem(position).id
                )
            })
            setHeaderView(historyBinding.root)
            // Calls the fragment's initHistory, which fills historyAdapter before any result click
            // can use it.
            initHistory(historyBinding)
        }

        val backGroups: GroupListAdapter = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                val groupBean = getItem(position)
                GroupInfoDetailsActivity.Companion.start(
                    requireContext(),
                    groupBean.id
                )
                // Prepends the tapped group's name, cut to 20 characters, e.g. a 25-character name
                // keeps its first 20. Repeated taps add duplicates, and no cap applies until the
                // next load.
                historyAdapter?.addData(0,
                    if (groupBean.name.length > 20) groupBean.name.subSequence(0, 20).toString() else groupBean.name
                )
                // Reveals the history section in case it was empty or cleared earlier.
                if (historyBinding.historyGroup.visibility == View.GONE) {
                    historyBinding.historyGroup.visibility = View.VISIBLE
                }
            })
        }
        val searchGroupsLiveData = viewModel.searchListLiveData
        searchGroupsLiveData.observe(this, Observer { dataListResponse ->
                if (dataListResponse.data?.isNotEmpty() == true) {
                    binding.progressLayout.showContent()
                    backGroups.setList(dataListResponse.data)
                } else  binding.progressLayout.showEmpty(
                    R.drawable.default_empty,
                    getString(R.string.search_result_empty_hint), ""
                )
        })

        val recommendListLiveData = viewModel.recommendListLiveData
        recommendListLiveData.observe(this, Observer { dataListResponse ->
            if (dataListResponse.data?.isNotEmpty() == true) {
                if (dataListResponse.data.isNotEmpty()) {
                    historyBinding.tagRecommend.visibility = View.VISIBLE
                    // At most 10 recommendations are shown, e.g. 15 returned gives the first 10.
                    hotGroups.setList(if (dataListResponse.data.size > 10) dataListResponse.data.subList(
                            0,
                            10
                        ) else dataListResponse.data
                    )
                }
            }
        })

        val searchStateLiveData = viewModel.searchStateLiveData
        searchStateLiveData.observe(this, Observer { searchResultStatus ->
            if (searchResultStatus != null) {
                // State 0 shows recommendations and 1 shows results; any other value leaves both
                // lists as they are.
                if (searchResultStatus == 0) {
                    binding.progressLayout.showContent()
                    binding.historyList.visibility = View.VISIBLE
                    binding.resultList.visibility = View.GONE
                } else if (searchResultStatus == 1) {
                    binding.historyList.visibility = View.GONE
                    binding.resultList.visibility = View.VISIBLE
                }
            }
        })
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(this@GroupListSearchFragment.context)
            adapter = hotGroups
        }
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(this@GroupListSearchFragment.context)
            adapter = backGroups
        }
        // Requested after the observers are attached, so the first page feeds hotGroups and
        // reveals the recommend tag.
        viewModel.loadRecommendList(1)
    }

    /**
     * Both adapters set their own click listeners, so this handler only acts on GroupListAdapter
     * items it receives directly.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupListAdapter) return
        GroupInfoDetailsActivity.Companion.start(
            requireContext(),
            adapter.getItem(position).id
        )
    }

    override fun onStop() {
        super.onStop()
        // With no adapter an empty list is stored, which overwrites any saved history.
        val hisList = historyAdapter?.data ?: ArrayList()
        ResourceUtils.putString(
            "search_browse_history_group",
            GsonFactory.createGson().toJson(hisList)
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_group_list_search
    }
}
