/*
 * Shows the games home tab: a three-column grid of hot games and a rounded image banner, both fed
 * by HomeGamesViewModel LiveData, plus three child fragments of one type shown one at a time in a
 * frame under a radio group. onInit builds the child list, selects index 0, wires the listeners,
 * and then calls observeViewModel to attach the data observers. Pull-to-refresh reloads the view
 * model's games and the first page of the visible child, and onFirstVisible starts that refresh
 * automatically. selectTab and currentIndex together track the shown child, and onDestroyView
 * detaches every added child.
 */
package app.ui.home

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.adapter.HomePartyGameAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.JumpBean
import com.tordaza.wagas.features.task.TaskListActivity
import com.youth.banner.holder.BannerImageHolder
import app.banner.RoundImageBannerAdapter
import app.binding2.HomeGamesBinding
import imageloader.ImageLoader
import app.router.JumpRouter
import app.view.ext.setStartDrawable
import app.viewmodel2.HomeGamesViewModel

class HomeGamesFragment : BaseMvvmFragment3<HomeGamesBinding, HomeGamesViewModel>() {

    /**
     * Nulled in onDestroyView, and the observer reaches it through a safe call, so list updates
     * after that are dropped.
     */
    private var gameAdapter: HomePartyGameAdapter? = null
    private val fragments = ArrayList<HomeGamesFragment2>()
    /**
     * Index into fragments of the child currently shown, updated by selectTab only after the
     * transaction is committed.
     */
    private var currentIndex = 0

    override fun getLayout(): Int {
        return R.layout.fragment_home_games
    }

    //função 刷新
    fun autoRefresh() {
        // While isViewPrepared is false the call does nothing.
        if (!isViewPrepared) {
            return
        }
        //开始刷新
        binding.refreshLayout.autoRefresh(200)
    }

    private fun selectTab(index: Int) {
        // An index at or past the list size is ignored and currentIndex keeps its old value.
        if (index >= fragments.size)
            return
        val fragment = fragments[index]

        val transaction = childFragmentManager.beginTransaction()
        // The previous child is hidden only when it differs, so reselecting the current tab just
        // shows it again. Example: going from 0 to 2 hides fragments[0] and, on the first visit,
        // adds fragments[2].
        if (fragment != fragments[currentIndex]) {
            transaction.hide(fragments[currentIndex])
        }

        // Each child is added once and afterwards toggled with show and hide, so it keeps its
        // state across tab switches.
        if (fragment.isAdded) {
            transaction.show(fragment)
        }
        else {
            transaction.add(R.id.frame, fragment)
        }
        transaction.commitAllowingStateLoss()
        currentIndex = index

        // Only index 0 gets the hot icon on radioSecond, and every other index clears it.
        if (index == 0) {
            binding.radioSecond.setStartDrawable(ResourceCompat.getDrawableFromApp(R.drawable.home_games_list_hot))
        }
        else {
            binding.radioSecond.setStartDrawable(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every added child is removed, so the next view starts with the list that onInit clears
        // and refills.
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (fragment.isAdded) {
                transaction.remove(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
        gameAdapter = null
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        autoRefresh()
    }

    override fun onInit() {
        // Drops children left from an earlier view before three new instances are added.
        fragments.clear()
        binding.apply {
            ratioFrame.setOnClickListener {
                //打开游戏排行榜
                GameRankingActivity.start(requireContext(), 1)
            }
            ratioFrameOther.setOnClickListener {
                //有任务链接时打开网页，否则打开任务列表
                if (viewModel.partyGames?.taskJumpUrl.isNullOrEmpty()) {
                    TaskListActivity.start(requireContext())
                } else {
                    WebViewActivity.startWithUrl(requireContext(), viewModel.partyGames?.taskJumpUrl)
                }
            }

            //热门游戏列表
            recyclerGames.layoutManager = GridLayoutManager(requireContext(), 3)
            gameAdapter = HomePartyGameAdapter(requireContext(), 2)
            recyclerGames.adapter = gameAdapter

            // List positions 0, 1 and 2 hold instances created with 2, 1 and 0, and the radio
            // mapping below depends on this order.
            fragments.add(HomeGamesFragment2.newInstance(2))
            fragments.add(HomeGamesFragment2.newInstance(1))
            fragments.add(HomeGamesFragment2.newInstance(0))

            //默认选中第一个tab
            selectTab(0)

            // Reads the group's checked id rather than the lambda's second argument, and any other
            // id leaves the tab unchanged.
            radioGroup.setOnCheckedChangeListener { group, _ ->
                when (group.checkedRadioButtonId) {
                    R.id.rb_waiting -> {
                        selectTab(2)
                    }

                    R.id.rb_gaming -> {
                        selectTab(1)
                    }

                    R.id.rb_hot -> {
                        selectTab(0)
                    }
                }
            }

            refreshLayout.setOnRefreshListener {
                // 最多10秒后结束刷新状态
                it.finishRefresh(10000)
                viewModel.loadPartyGames()

                // Only the shown child reloads, and hidden children keep their current data.
                ImageLoadUtils.getOrNull(fragments, currentIndex)?.loadFirstPage()
            }

            // 观察游戏列表和横幅数据
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Each observer is attached only while its LiveData holds no value yet.
        if (viewModel.hotGamesLive.value == null) {
            viewModel.hotGamesLive.observe(this, Observer {
                binding.refreshLayout.finishRefresh()

                gameAdapter?.setList(it)
            })
        }

        if (viewModel.bannersLive.value == null) {
            viewModel.bannersLive.observe(this, Observer {
                // An empty list hides the banner area and leaves the banner's earlier data in
                // place.
                if (it.size == 0) {
                    binding.ratioRelative.visibility = View.GONE
                    return@Observer
                }

                if (binding.ratioRelative.visibility == View.GONE) {
                    binding.ratioRelative.visibility = View.VISIBLE
                }

                // The first non-empty list sets up the indicator, lifecycle observer, adapter and
                // click handler once, and later lists only swap data through setDatas.
                if (binding.banner.adapter == null) {
                    binding.banner.setIndicator(binding.indicator, false)
                    binding.banner.addBannerLifecycleObserver(this)
                    val radius = DensityUtils.dp2px(10F)
                    binding.banner.setAdapter(BannerAdapter2(it, radius))
                    binding.banner.setOnBannerListener { data, _ ->
                        val jumpTarget = data as? JumpBean
                        jumpTarget?.let { target -> JumpRouter.jump(requireContext(), target.type, target.value) }
                    }
                } else {
                    binding.banner.setDatas(it)
                }
            })
        }
    }

    /**
     * The list is asserted non-null, so a null list throws NullPointerException.
     */
    private class BannerAdapter2(bannerList: List<JumpBean>?, radius: Int)
        : RoundImageBannerAdapter<JumpBean>(radius, bannerList!!) {

        override fun onBindView(holder: BannerImageHolder?, data: JumpBean?, position: Int, size: Int) {
            if (holder == null) {
                return
            }

            // Banner images are center-cropped, and one default drawable serves as both
            // placeholder and error image.
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.with(holder.itemView)
                .load(ImageUrlUtils.resizeWidth(data?.showUrl, 720))
                .placeholder(R.drawable.default_banner)
                .error(R.drawable.default_banner)
                .into(holder.imageView)
        }
    }

}
