/*
 * Builds a couple-space screen: a pull-to-refresh list of proposals whose header is a separately
 * inflated layout holding a bless wall, an SVGA animation, two avatars and shortcut images. onInit
 * inflates the header first, then wires both adapters and observes the view model's squareList,
 * blessInfo, topInfo and pageNumber to fill them. The first visible moment triggers an automatic
 * refresh, which loads page 1. Header clicks reach onItemClick, which matches the clicked view
 * against the header's views and picks a screen based on viewModel.special. The fragment also
 * restarts the header animation when that view is reattached, and it undoes that listener and the
 * bless-wall scrolling in onDestroy.
 */
package app.fragment

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import imageloader.ImageLoader
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleBlessListAdapter
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleProposeAdapter
import app.binding2.CoupleProposeBinding
import app.binding2.HomeBlessCoupleBindingBase
import app.couple.CoupleProposeViewModel
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  邂逅-情侣空间
 */
class HomeCoupleProposeFragment : BaseMvvmFragment<CoupleProposeBinding, CoupleProposeViewModel>(), View.OnAttachStateChangeListener {

    /**
     * Header binding; it stays null until initContentBinding runs, so every use goes through a
     * safe call.
     */
    private var contentBinding: HomeBlessCoupleBindingBase? = null

    override fun getLayout(): Int {
        return R.layout.fragment_couple_propose
    }

    override fun onFirstVisible() {
        // Posting defers autoRefresh until after the pending layout pass of refreshLayout.
        binding.refreshLayout.post {
            refreshOnFirstVisible()
        }
    }

    override fun onInit() {
        // Must run before the adapters are set up, because the header view and the bless list both
        // come from contentBinding.
        initContentBinding()
        binding.refreshLayout.setOnRefreshListener {
            loadFirstPage()
        }
        val proposalAdapter = HomeCoupleProposeAdapter(binding.proposalList.context)
        // The adapter asks for an SVGA drawable by url and adapter position, and the view model
        // hands the result back with that position.
        proposalAdapter.setSvgaLoadCallback { url, position ->
            viewModel.loadSVGADrawable(url, position) { drawable, pos ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // The position counts the header rows, so they are subtracted to index the
                    // data: with one header, position 3 maps to item 2. If the item is gone by
                    // then, nothing is updated.
                    val itemPos = pos - proposalAdapter.headerLayoutCount
                    val item = proposalAdapter.getItemOrNull(itemPos) ?: return@launch
                    item.drawable = drawable
                    // The notify call uses the unadjusted adapter position and a payload, so only
                    // a partial rebind of that row is requested.
                    proposalAdapter.notifyItemChanged(pos, 1)
                }
            }
        }
        binding.proposalList.layoutManager = LinearLayoutManager(binding.proposalList.context)
        binding.proposalList.adapter = proposalAdapter
        contentBinding?.root?.let {
            //设置顶部View
            proposalAdapter.setHeaderView(it)
            // Starts the list empty, so only the header shows until the first page arrives.
            proposalAdapter.setNewInstance(null)
        }
        //初始化希望墙
        val blessAdapter = contentBinding?.layoutBlessList?.run {
            val adapter = HomeCoupleBlessListAdapter(context)
            layoutManager = CircleLinearLayoutManager(RecyclerView.VERTICAL)
            setScrollOrientation(RecyclerView.VERTICAL)
            setAutoScrollEnabled(true)
            setAdapter(adapter)
            adapter
        }
        viewModel.squareList.observe(this) {
            // Only page 1 ends the refresh spinner and can reveal the square tag. Later pages just
            // append.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
                if (it.data.isNotEmpty()) {
                    contentBinding?.tagCoupleSquare?.visibility = View.VISIBLE
                }
            }
            proposalAdapter.addDataWithPage(it.page, it.data)
        }
        viewModel.blessInfo.observe(this) {
            contentBinding?.run {
                // The same header label switches text on viewModel.special, matching the branch
                // onItemClick takes for ratioImageProposal.
                textProposalHint.setText(if (viewModel.special) R.string.cp_privilege else R.string.proposal)
                // A missing or empty svga url hides the whole bless section, and the bless list is
                // left unchanged.
                if (it.svga.isNullOrEmpty()) {
                    //希望墙隐藏
                    tagBless.visibility = View.GONE
                    layoutBless.visibility = View.GONE
                } else {
                    tagBless.visibility = View.VISIBLE
                    layoutBless.visibility = View.VISIBLE
                    blessAdapter?.setNewInstance(it.getBlessList())
                    //加载SVGA
                    viewModel.loadSVGADrawable(it.svga!!, -2) { drawable, _ ->
                        svgaBless.setImageDrawable(drawable)
                        svgaBless.startAnimation()
                    }
                    //控制希望墙滚动
                    if ((it.getBlessList()?.size ?: 0) < 4) {
                        layoutBlessList.isAutoScrollEnabled = false
                        layoutBlessList.stopAutoScroll()
                    } else {
                        layoutBlessList.startAutoScroll(true, 1800, 1800, DensityUtils.dp2px(32f))
                        layoutBlessList.bindLifecycle(lifecycle)
                    }
                }
            }
        }
        viewModel.topInfo.observe(this) {
            contentBinding?.run {
                // Each avatar falls back to its own default image, male on the left and female on
                // the right, when loading fails.
                ImageLoader.with(imageUser1)
                    .loadErrorImage(it.leftAvatar, R.drawable.default_avatar_male)
                    .into(imageUser1)
                ImageLoader.with(imageUser2)
                    .loadErrorImage(it.rightAvatar, R.drawable.default_avatar_female)
                    .into(imageUser2)
            }
        }

        viewModel.pageNumber.observe(this) {
            // Any page-number update also ends the refresh, covering the case where squareList
            // does not emit page 1.
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun initContentBinding() {
        // The header binding uses this fragment as lifecycle owner and as the click target, so
        // layout bindings can call onItemClick.
        HomeBlessCoupleBindingBase.inflate(LayoutInflater.from(context)).also {
            it.lifecycleOwner = this
            it.setProposeInfo(viewModel)
            it.setProposeUser(this)
            // Fallback line spacing can only be set from API 28 (P) on; older devices keep the
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.textNickname.setFallbackLineSpacing(false)
                it.textOtherNickname.setFallbackLineSpacing(false)
            }
            // The fragment listens for svgaBless attach so the animation can restart when the
            // header comes back on screen; the listener is removed in onDestroy.
            it.svgaBless.addOnAttachStateChangeListener(this)
            // Each icon is made auto-mirrored so it flips in right-to-left layouts.
            ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_bless_couple_left).apply {
                isAutoMirrored = true
                it.imageWingLeft.setImageDrawable(this)
            }
            ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_bless_couple_right).apply {
                isAutoMirrored = true
                it.imageWingRight.setImageDrawable(this)
            }
            ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_couple_propose).apply {
                isAutoMirrored = true
                it.ratioImageProposal.setImageDrawable(this)
            }
            ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_couple_zone).apply {
                isAutoMirrored = true
                it.ratioImageUser1.setImageDrawable(this)
            }
            ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_gift_wall).apply {
                isAutoMirrored = true
                it.ratioImageUser2.setImageDrawable(this)
            }
            this.contentBinding = it
        }
    }

    /**
     * Called only from the posted block in onFirstVisible.
     */
    private fun refreshOnFirstVisible() = binding.refreshLayout.autoRefresh()

    /**
     * Always asks for page 1; the observers treat page 1 as a reset of the list.
     */
    private fun loadFirstPage() = viewModel.loadProposeList(1)

    fun onItemClick(view: View) {
        // Views are matched by identity against the header's views. When contentBinding is null
        // every branch compares against null, so no branch runs.
        when (view) {
            contentBinding?.ratioImageProposal -> {
                if (viewModel.special) { //CP Privilege
                    CpPrivilegeActivity.launch(requireContext(), ResourceUtils.getUserId())
                } else {  //求Cp
                    ContextCompat.startActivity(requireContext(), Intent(requireContext(), CoupleProposeActivity::class.java), null)
                }
            }
            contentBinding?.ratioImageUser1 -> {
                if (viewModel.special) { //Couple Zone
                    CoupleHouseActivity.start(view.context, ResourceUtils.getUserId())
                } else {  //提示单身
                    // For a user who is not special, tapping the first user image shows a tip
                    // instead of opening the couple house.
                    ChatRoomDialogs.showConfirmTipsFlag(
                        view.context,
                        getString(R.string.sure),
                        getString(R.string.proposal_single_tips),
                        false
                    ) {
                        // Confirming the single-user tip re-enters this method as a click on
                        // ratioImageProposal, which opens the propose screen or CP privilege. If the
                        // header is gone, nothing happens.
                        onItemClick(contentBinding?.ratioImageProposal ?: return@showConfirmTipsFlag)
                    }
                }
            }
            // This branch does not depend on viewModel.special; it opens CommonActivity with
            // activity_type set to 1.
            contentBinding?.ratioImageUser2 -> { //礼物墙
                ContextCompat.startActivity(view.context, Intent(view.context, CommonActivity::class.java).apply {
                    putExtra("activity_type", 1)
                }, null)
            }
            contentBinding?.imageAvatar -> { //ta的主页
                // Avatar and bless-section clicks do nothing until blessInfo holds a value.
                viewModel.blessInfo.value?.let {
                    UserDetailActivity.start(view.context, it.userId)
                }
            }
            contentBinding?.imageOtherUser -> { //ta的主页
                viewModel.blessInfo.value?.let {
                    UserDetailActivity.start(view.context, it.otherId)
                }
            }
            contentBinding?.layoutBless -> { //跳转情侣空间
                viewModel.blessInfo.value?.let {
                    CoupleHouseActivity.start(view.context, it.userId)
                }
            }
            contentBinding?.layoutCoupleTop -> { //Top点击跳转
                viewModel.topInfo.value?.let {
                    // Opens topInfo's jumpUrl with an empty title.
                    WebViewActivity.startWithTitle(view.context, it.jumpUrl, "")
                }
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // Restarts only an SVGA view that already holds a drawable, that is, after
        // loadSVGADrawable has delivered one.
        if (v is SVGAImageView && v.drawable != null) {
            v.startAnimation()
        }
    }

    /**
     * Nothing is done on detach.
     */
    override fun onViewDetachedFromWindow(v: View) {

    }

    override fun onDestroy() {
        // Removes the listener added in initContentBinding and stops the bless-wall scrolling
        // before the superclass teardown.
        contentBinding?.svgaBless?.removeOnAttachStateChangeListener(this)
        contentBinding?.layoutBlessList?.stopAutoScroll()
        super.onDestroy()
    }
}
