/*
 * Shows the SVIP overview screen: a level banner, a two-column grid of every privilege, a
 * horizontal auto-scrolling reward list and the subscription's dates. onInit wires the views,
 * registers the subscription product with BillingRepository, connects billing and requests the
 * detail. Each detail emitted by svipDetailLiveData closes any open subscription dialog and is
 * pushed into the views by getDetailData. levelInfos is shared: getDetailData fills and orders it,
 * and the banner's page listener reads it by position and passes the entry to selectLevel.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SvipDetailBinding
import app.navigation.ConfigData
import app.svip.SvipDetailBannerAdapter
import app.vip.SVipPrivileges
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailRollListAdapter
import com.lorvofen.liaoba.view.mine.views.SubsVipDetailsDialog
import com.tordaza.wagas.R
import com.youth.banner.listener.OnPageChangeListener
import statusbar.StatusBarUtils
import svip.SVipDetailsViewModel
import kotlin.math.abs

/**
 * SVIP 概览页面
 */
class SVIPDetailActivity : ModelMVVMActivity<SvipDetailBinding, SVipDetailsViewModel>() {

    private var levelAdapter: SvipDetailBannerAdapter? = null
    private var privilegeAdapter: SVIPDetailPrivilegeAdapter? = null
    /**
     * Last detail received; null until the first load, and read when opening the points screen.
     */
    private var detail: SVipDetailBean? = null
    private var rollAdapter: SVIPDetailRollListAdapter? = null
    private var subsDialog: SubsVipDetailsDialog? = null
    /**
     * Backs the banner; cleared and refilled for each detail and reversed under RTL so banner
     * positions index it directly.
     */
    private val levelInfos = mutableListOf<SVipInfoBean>()

    /**
     * Runs on each banner page change and fills the text as "(unlocked/total)", e.g. "(2/3)".
     */
    private fun selectLevel(bean: SVipInfoBean) {
        privilegeAdapter?.setCurrentLevel(bean.level)
        binding.tvPrice.text = StringUtils.formatStringCurrentLocale(
            "(%s/" + SVipPrivileges.getAllPrivileges().size + ")",
            countUnlockedPrivileges(bean.level, SVipPrivileges.getAllPrivileges()).toString()
        )
    }

    /**
     * Can run several times, once per emitted detail. The expiry texts are set only while the
     * subscription is active; otherwise they keep their previous content.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDetailData(detail: SVipDetailBean) {
        privilegeAdapter?.notifyDataSetChanged()
        this.detail = detail
        //有效期或到期时的日期
        detail.svipInfo?.let { info ->
            if (SVipPrivileges.isVipActive(info)) {
                binding.tvBack.text = DateUtils.formatTimestamp(info.premiumTime, "yyyy-MM-dd HH:mm")
                binding.tvDesc.text =
                    StringUtils.formatResourceCurrentLocale(
                        R.string.svip_out_time_hint,
                        DateUtils.formatTimestamp(info.outTime, "yyyy/MM/dd HH:mm")
                    )
            }
        }


        detail.levelInfo?.let { data ->
            levelInfos.clear()
            levelInfos.addAll(data)
            val level = detail.svipInfo?.level ?: 0
            // Stays 0 when no entry matches the user's level, e.g. level 0.
            var startPoint = 0
            detail.svipInfo?.let {
                // A frozen subscription marks every level with freeze 2 before the banner adapter
                // gets the list.
                if (it.isFreeze)
                    levelInfos.forEach { bean ->
                        bean.freeze = 2
                    }
            }

            // 计算每个等级对应的进度条数值
            for ((index, levelInfo) in levelInfos.withIndex()) {
                // Each entry's nextLevelPoint is the point of the entry after it in list order;
                // the last entry keeps its existing value.
                if (levelInfo.level == level) startPoint = levelInfo.point
                if ((index + 1) < levelInfos.size)
                    levelInfo.nextLevelPoint = levelInfos[index + 1].point
            }

            // Reversal comes after the point links are set, so those links still follow the
            // original order.
            if (ResourceUtils.isRtl()) {
                levelInfos.reverse()
            }

            // A new adapter is built for every detail, carrying the user's level, total points and
            // the start point of the current level.
            levelAdapter = SvipDetailBannerAdapter(
                this,
                levelInfos
            )

            levelAdapter?.run {
                frozen = SVipPrivileges.isVipActive(detail.svipInfo)
                unlockedLevel = level
                currentPoint = detail.totalPoint
                basePoint = startPoint
            }

            binding.banner.setAdapter(levelAdapter, false)
            if (levelInfos.isNotEmpty()) {
                // Level n maps to index n-1, with level 0 also at 0. clampIndex then caps and
                // mirrors it: with five entries, level 2 gives 1, or 3 under RTL.
                val index = (level - 1).coerceAtLeast(0)
                binding.banner.setCurrentItem(clampIndex(index, levelInfos.size - 1))
            }
        }
        //奖励滚动
        detail.rollList.let {
            // A null or empty roll list hides the whole frame; auto scroll starts only with two or
            // more entries.
            if (it.isNullOrEmpty()) {
                binding.ratioFrame.visibility = View.GONE
            } else {
                binding.ratioFrame.visibility = View.VISIBLE
                rollAdapter?.setList(it)
                if ((rollAdapter?.data?.size ?: 0) > 1) {
                    binding.autoScrollList.startAutoScroll()
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.black)
            .setBackButton(R.drawable.icon_arrow_left_white)
            .setTitle(R.string.svip)
            .showImageRight(R.drawable.svip_detail_icon_rule, this::onRulesClick)
            .build(this)
            .apply { showImageRight2(R.drawable.svip_detail_icon_points_record, this@SVIPDetailActivity::onPointsClick) }
    }

    /**
     * The adapters are created before the observer is registered and loadSvipDetail is called,
     * because getDetailData uses privilegeAdapter and rollAdapter.
     */
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        initBanner()
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(this@SVIPDetailActivity, 2)
            privilegeAdapter = SVIPDetailPrivilegeAdapter().also { adapter ->
                adapter.setList(SVipPrivileges.getAllPrivileges())
                adapter.setOnItemClickListener(this@SVIPDetailActivity::onPrivilegeItemClick)
                binding.recyclerView.adapter = adapter
            }
        }

        with(binding.autoScrollList) {
            layoutManager = LinearLayoutManager(
                this@SVIPDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            setScrollOrientation(RecyclerView.HORIZONTAL)
            setTouchEvent(true)
            rollAdapter = SVIPDetailRollListAdapter(this@SVIPDetailActivity).apply {
                setOnItemClickListener(this@SVIPDetailActivity::onRollItemClick)
            }
            adapter = rollAdapter
        }

        binding.tvBack.setOnClickListener(this::showSubsDialog)

        viewModel.svipDetailLiveData.observe(
            this,
            { data ->
                if (subsDialog != null && subsDialog?.isShowing() == true) {
                    subsDialog?.dismiss()
                }
                getDetailData(data!!)
            }
        )

        BillingRepository.getInstance(BaseApplication.applicationInstance)
            .setupSubList(listOf(ConfigData.getVipProductDetail()))
        viewModel.connectBilling()
        viewModel.loadSvipDetail()
    }

    private fun showSubsDialog(view: View) {
        // Created once and reused. The plan listener starts a billing flow for the chosen product
        // and plan.
        if (subsDialog == null) {
            subsDialog = SubsVipDetailsDialog(this)
            subsDialog?.setPlanSelectListener { subDetail, plan ->
                viewModel.launchFollowBilling(this, subDetail.productId, plan.planId)
            }
        }
        // Passes the latest cached values; either can be null if its data has not arrived yet.
        subsDialog?.showSubsDetails(
            viewModel.svipDetailLiveData.value?.svipInfo,
            viewModel.subProductLiveData.value
        )
    }

    private fun onPrivilegeItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The cast expects every grid item to be a PrivilegeBean; the detail screen is opened with
        // its type.
        SVIPPrivilegeDetailActivity.start(this, (adapter.getItem(position) as SVipInfoBean.PrivilegeBean).type)
    }

    private fun onRollItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        rollAdapter?.run {
            UserDetailActivity.start(this@SVIPDetailActivity, getItem(position).userId)
        }
    }

    private fun onRulesClick(view: View) {
        startActivity(Intent(this, SVIPRulesActivity::class.java))
    }

    private fun onPointsClick(view: View) {
        // Passes 0 when no detail has loaded yet.
        SVIPPointsDetailActivity.start(this, detail?.totalPoint ?: 0)
    }

    private fun initBanner() {
        val banner = binding.banner
        // 获取当前 Banner 的 LayoutParams
        banner.stopNestedScroll()
        val layoutParams = banner.layoutParams
        val aspectRatio = 0.4417
        // Height is the screen width × 0.4417, rounded; e.g. 1080 px gives 478 px.
        val height = (DensityUtils.getScreenWidth() * aspectRatio + 0.5f).toInt() // 根据比例和屏幕宽度计算高度
        layoutParams.height = height
        layoutParams.width = DensityUtils.getScreenWidth()
        banner.layoutParams = layoutParams

        val mar = 0.0805f
        // The first argument is 8.05% of the screen width, rounded and passed through pxToDp; e.g.
        // 1080 px gives 87 px before conversion.
        banner.setBannerGalleryEffect((DensityUtils.pxToDp((DensityUtils.getScreenWidth() * mar + 0.5f)).toInt()), 2,0.8679.toFloat())
        banner.isAutoLoop(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The bounds check keeps a position outside levelInfos from being read.
                if (position < levelInfos.size) {
                    selectLevel(levelInfos[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 4097) {
            privilegeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // The banner is released before the superclass tears down the activity.
        binding.banner.destroy()
        super.onDestroy()
    }

    /**
     * Counts the privileges whose sVIPLevel is at most level; e.g. level 2 against privileges
     * needing 1, 2 and 3 gives 2.
     */
    private fun countUnlockedPrivileges(
        level: Int,
        privileges: List<SVipInfoBean.PrivilegeBean>
    ): Int {
        var count = 0
        privileges.forEach { privilege ->
            if (level >= privilege.sVIPLevel) {
                count++
            }
        }
        return count
    }


    // 从右到左布局时列表已倒序，索引需镜像
    private fun clampIndex(index: Int, max: Int) = when {
        // Below max: LTR keeps the index, and RTL uses max - index, e.g. index 1 with max 4 gives
        // 3. At or past max: the last item, which is position 0 under RTL.
        index < max -> if (ResourceUtils.isRtl()) abs(index - max) else index
        else -> if (ResourceUtils.isRtl()) 0 else max
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SVIPDetailActivity::class.java))
        }
    }

}
