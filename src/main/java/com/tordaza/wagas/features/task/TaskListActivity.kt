/*
 * Shows two task tabs, both TaskFragment pages told apart by a "type" of 1 or 2, under a
 * collapsing app bar. As the app bar collapses, its offset is turned into the status bar's alpha,
 * and the reward marquee pauses once alpha passes 0.7. View model LiveData supplies
 * received-reward items for the marquee, check-in data for the daily check-in dialog, and the
 * user's credit for the title. onDestroy releases the tab mediator, the offset listener and the
 * disposables.
 */
package com.tordaza.wagas.features.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.liaoba.bean.TaskReceivedBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.views.DailyCheckInDialog
import tabs.TabMediator
import statusbar.StatusBarUtils
import kotlin.properties.Delegates
import app.mine.task.TaskFragment
import app.mine.task.TaskViewModel
import app.navigation.ImagePreviewHelper
import app.binding2.ActivityTaskListLayoutBinding
import app.binding2.TaskRewardItemBinding
import app.binding2.TaskTitleBinding
import io.reactivex.disposables.CompositeDisposable
import imageloader.ImageLoader
import com.tordaza.wagas.R

class TaskListActivity : ModelMVVMActivity<ActivityTaskListLayoutBinding, TaskViewModel>() {
    /**
     * Created and attached in onInit, detached in onDestroy.
     */
    private var tabMediator: TabMediator<TaskTitleBinding, String>? = null
    // Scroll range of the app bar above the toolbar and tabs
    private var contentHeight: Int = 0
    /**
     * Passed to the record page helper and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    // Pauses the marquee while the app bar is mostly collapsed
    private var marqueeState: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            // True is set from appBarAlpha when it rises above 0.7, meaning the app bar is mostly
            // collapsed.
            if (new) {
                binding.marqueeView.stopFlipping()
            } else {
                binding.marqueeView.startFlipping()
            }
        }
    }

    /**
     * Runs from 0.0 when the app bar is expanded toward 1.0 at a collapse of contentHeight.
     */
    private var appBarAlpha: Double by Delegates.observable(0.0) { _, old, new ->
        if (old != new) {
            // For example, an alpha of 0.5 gives 255 * 0.5 = 127.5, which truncates to 127.
            binding.toolbar.statusBar.background.alpha = (255 * new).toInt()
            marqueeState = new > 0.7
        }
    }

    override fun onDestroy() {
        tabMediator?.detach()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
        offsetListener = null
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        binding.toolbar.statusBar.background.alpha = 0
        // The listener may fire before contentHeight is measured; onOffsetChanged ignores those
        // calls while the value is 0.
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
        binding.marqueeView.apply {
            setAnimateFirstView(false)
            setFlipInterval(3000)
            setAnimations(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
            setMarqueeFactory(marqueeFactory)
        }
        with(binding) {
            appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // For example, an app bar of 500px with a 80px toolbar and 60px tabs gives
                    // 360px. The listener removes itself, so this runs for the first layout pass
                    // only.
                    contentHeight =
                        appBarLayout.measuredHeight - toolbar.measuredHeight - tabLayout.measuredHeight
                    appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
            btnSecond.setOnClickListener { onSignClick(it) }
            // imgBack opens the record page rather than navigating back.
            imgBack.setOnClickListener { onRecordClick(it) }
            viewPager.apply {
                adapter = BundleFragmentAdapter(
                    arrayListOf(
                        TaskFragment::class.java, TaskFragment::class.java
                    ),
                    supportFragmentManager, lifecycle,
                    bundleList = arrayListOf(Bundle().apply {
                        // The type values follow page order, so page 0 is type 1 and page 1 is
                        // type 2.
                        putInt("type", 1)
                    }, Bundle().apply {
                        putInt("type", 2)
                    })
                )

            }
            // The titles must stay in the same order as the adapter's pages: daily, then growing
            // up.
            tabMediator = TabMediator(
                this@TaskListActivity,
                TaskTitleBinding::class.java,
                tabLayout,
                viewPager,
                data = arrayListOf(
                    getString(R.string.task_daily),
                    getString(R.string.task_growing_up),
                ),
                bind = { mBinding, item ->
                    mBinding.textView.text = item
                }
            ).also {
                it.attach()
            }
        }
        with(viewModel) {
            getReceived().observe(this@TaskListActivity) { furniture ->
                if (furniture.isEmpty()) return@observe
                binding.contentLayout.layoutParams?.apply {
                    this.height = DensityUtils.dp2px(254f)
                }
                binding.marqueeView.visibility = View.VISIBLE
                marqueeFactory.setData(furniture)
                binding.marqueeView.startFlipping()
                // Widens the range that alpha is measured against by 31dp, to match the marquee
                // row shown above.
                contentHeight += DensityUtils.dp2px(31f)
            }
            binding.titleText.setOnClickListener { onAccountClick(it) }
            getCheckIn().observe(this@TaskListActivity) {
                // The triple is passed in order as isSigned, continuedDays and isPremiumMember.
                this@TaskListActivity.getSignInfo(it.first, it.second, it.third)
            }
            getUserInfo.observe(this@TaskListActivity) {
                binding.titleText.text = it.credit3.toInt().toString()
            }
            getUserCenterInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads task details on every resume, so they refresh when the user returns from another
        // screen.
        viewModel.loadTaskDetail()
    }

    /**
     * As a property initializer this runs during construction, so it already exists when onInit
     * calls setMarqueeFactory.
     */
    private val marqueeFactory = object : MarqueeAdapter<View, TaskReceivedBean>(this) {
        override fun createView(data: TaskReceivedBean?): View {
            val itemBinding = TaskRewardItemBinding.inflate(LayoutInflater.from(this@TaskListActivity), null, false)
            // A null item still returns an inflated but unfilled view.
            data?.run {
                ImageLoader.with(itemBinding.avatarView).loadAvatar(avatar).into(itemBinding.avatarView)
                itemBinding.rewardView.text =
                    StringUtils.formatResourceCurrentLocale(R.string.task_received_reward_content, content)
            }
            return itemBinding.root
        }

    }

    override fun getViewModelKey(): String {
        return "TaskViewModelKey"
    }

    /**
     * Also created during construction, before onInit registers it; onDestroy sets it to null
     * after removing it.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? =
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onOffsetChanged(
                layout,
                verticalOffset
            )
        }

    // Maps the collapse offset of the app bar to a 0..1 alpha
    private fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // Skips the division while the height is unmeasured, which avoids dividing by zero.
        if (contentHeight == 0){
            return
        }
        // verticalOffset is 0 when expanded and negative while collapsing. For example, -180 with
        // a contentHeight of 360 gives 0.5.
        appBarAlpha = -1.0 * offset / contentHeight
    }

    private fun onSignClick(view: View) {
        // Once the current time passes the stored time, sign-in info is fetched through the view
        // model. Until then the dialog is built from stored values.
        if (DateFormatUtils.currentTime() > ResourceUtils.getLong(
                   "last_request_sign_info_time", 0L
            )
        ) {
            viewModel.loadSignInfo()
        } else {
            getSignInfo(
                !ResourceUtils.needCheckIn(),
                ResourceUtils.getInt("daily_check_in_times", 0),
                LevelBadgeUtils.isPremiumSubscriber()
            )
        }
    }

    private fun onRecordClick(view: View) {
        ImagePreviewHelper.openRecordPage(this, disposables)
    }

    private fun onAccountClick(view: View) {
        AccountDetailActivity.start(this)
    }

    /**
     * Public so the view model's check-in observer can reach it. It dismisses any loading
     * indicator before showing the dialog.
     */
    fun getSignInfo(
        isSigned: Boolean,
        continuedDays: Int,
        isPremiumMember: Boolean
    ) {
        dismissLoading()
        DailyCheckInDialog(this)
            .show(isSigned, continuedDays, isPremiumMember )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts this screen from any Context.
            context.startActivity(
                Intent(
                    context,
                    TaskListActivity::class.java,
                )
            )
        }
    }
}
