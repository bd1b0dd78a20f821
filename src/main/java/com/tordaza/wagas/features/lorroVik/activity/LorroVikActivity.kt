/*
 * Shows a screen of tier levels for either the signed-in user or another user whose id comes in
 * the intent. onInit wires the views and listeners, then asks the view model for data; each
 * emission goes to applyTierBean, which rebuilds the level list and calls selectLevel. selectLevel
 * is the one path that changes currentPosition and then refreshes the pager, arrows, name label,
 * level strip, score bar and privilege grid. tierBean, levelInfos and currentPosition are shared
 * by every helper, and levelInfos must be filled before any helper indexes it.
 */
package com.tordaza.wagas.features.lorroVik.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.LorroVikBinding
import app.span.GridSpacingDecoration
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.LorroVikBean
import com.tordaza.wagas.bean.lorrovik.LorroVikLevelInfo
import com.tordaza.wagas.features.lorroVik.adapter.LorroVikBannerAdapter
import com.tordaza.wagas.features.lorroVik.adapter.LorroVikBroadcastAdapter
import com.tordaza.wagas.features.lorroVik.adapter.LorroVikPrivilegeAdapter
import com.tordaza.wagas.features.lorroVik.dialog.LorroVikIntroDialog
import statusbar.StatusBarUtils
import lorrovik.LorroVikViewModel

class LorroVikActivity : ModelMVVMActivity<LorroVikBinding, LorroVikViewModel>() {
    /**
     * True when no userId extra is given or it equals the current user's id; it gates the score
     * bar and hides frameLayoutThird.
     */
    private var isMySelf = false
    /**
     * Latest data from the view model, null until the first emission, so helpers fall back to 0 or
     * empty defaults.
     */
    private var tierBean: LorroVikBean? = null
    /**
     * An index into levelInfos, not a level number; only selectLevel assigns it.
     */
    private var currentPosition = 0
    private var broadcastAdapter: LorroVikBroadcastAdapter? = null
    private var bannerAdapter: LorroVikBannerAdapter? = null
    /**
     * Copy of tierBean.levelInfo and the same list instance handed to the banner adapter, so it is
     * cleared and refilled rather than replaced.
     */
    private var levelInfos: MutableList<LorroVikLevelInfo> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.activity_game_tier
    }

    override fun finish() {
        super.finish()
        binding.viewPager.setAdapter(null)
    }

    override fun onInit() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightStatusBar(this, false)
        binding.commonToolbar.setBackButton(R.drawable.icon_arrow_left_white)
        // Auto-mirroring flips the arrow images in right-to-left layouts; updateArrowStates sets
        // this again because setImageResource installs a fresh drawable.
        binding.imageViewSecond.getDrawable().setAutoMirrored(true)
        binding.imageViewFourth.getDrawable().setAutoMirrored(true)
        // Swiping is off, so pages change only through selectLevel from the arrows or the level
        // strip.
        binding.viewPager.setUserInputEnabled(false)
        val userId = intent.getStringExtra("userId")
        // For example, no extra gives true and the request below sends null; an extra equal to the
        // own id also gives true.
        isMySelf = userId == null || ResourceUtils.getUserId() == userId
        setPagerCacheSize(binding.viewPager, 10)
        binding.lorroVikLevelView.setIsMySelf(isMySelf)
        binding.frameLayoutThird.setVisibility(if (isMySelf) GONE else VISIBLE)
        // Opens a new instance with no userId, which shows the signed-in user's own tiers.
        binding.textViewFirst.setOnClickListener { launch(this) }
        bannerAdapter = LorroVikBannerAdapter()
        binding.viewPager.setAdapter(bannerAdapter)
        broadcastAdapter = LorroVikBroadcastAdapter()
        binding.autoScrollRecyclerView.setAdapter(broadcastAdapter)
        binding.autoScrollRecyclerView.setTouchEvent(true)
        binding.autoScrollRecyclerView.setLayoutManager(CircleLinearLayoutManager())
        // A click opens the detail screen of the user in that broadcast row, if the adapter has an
        // item at that position.
        broadcastAdapter?.setOnItemClickListener { _, _, pos ->
            broadcastAdapter?.getItem(pos)?.let { user ->
                UserDetailActivity.start(this, user.userId)
            }
        }
        binding.lorroVikLevelView.setListener { position -> selectLevel(position) }
        binding.imageViewSecond.setOnClickListener { v: View? ->
            if (levelInfos.isEmpty()) return@setOnClickListener
            // The left arrow stops at index 0 and the right arrow at the last index, so
            // selectLevel never gets -1 from these.
            if (currentPosition == 0) return@setOnClickListener
            selectLevel(currentPosition - 1)
        }
        binding.imageViewFourth.setOnClickListener { v: View? ->
            if (levelInfos.isEmpty()) return@setOnClickListener
            if (currentPosition >= levelInfos.size - 1) return@setOnClickListener
            selectLevel(currentPosition + 1)
        }
        // The intro dialog lists every level except one whose level is exactly 0; entries with a
        // null level are kept.
        binding.imageViewSeventh.setOnClickListener { v: View? ->
            val beans = tierBean?.levelInfo ?: return@setOnClickListener
            val dialog = LorroVikIntroDialog(this)
            val infos: MutableList<LorroVikLevelInfo> = ArrayList<LorroVikLevelInfo>()
            for (bean in beans) {
                val level = bean.level
                if (level == null || level != 0) {
                    infos.add(bean)
                }
            }
            dialog.showLevelInfo(infos)
        }
        val data = viewModel.lorroVikData
        // Every emission reapplies the whole screen, so a later emission resets the selection to
        // the user's level.
        data.observe(this) { bean -> applyTierBean(bean!!) }
        // The own screen passes null so the view model decides which user to load.
        viewModel.requestLorroVikData(if (isMySelf) null else userId)
    }

    /**
     * INVISIBLE keeps the broadcast frame's space when the list is null or empty; otherwise
     * auto-scroll starts and the adapter receives the list.
     */
    private fun updateBroadcastList() {
        val list = tierBean?.list
        if (list == null || list.isEmpty()) {
            binding.frameLayoutFirst.setVisibility(INVISIBLE)
            return
        }
        binding.frameLayoutFirst.setVisibility(VISIBLE)
        binding.autoScrollRecyclerView.startAutoScroll(false, 1000, 1000, 150)
        broadcastAdapter?.setNewInstance(list)
    }

    private fun updateBannerList() {
        // Clearing first means a null or empty levelInfo leaves no levels, and selectLevel then
        // returns at its bounds check.
        levelInfos.clear()
        val currentLevelInfos = tierBean?.levelInfo ?: return
        if (currentLevelInfos.isEmpty()) return
        levelInfos.addAll(currentLevelInfos)
        bannerAdapter?.setNewInstance(levelInfos)
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // selectLevel calls setCurrentItem, which fires this callback again; because
                    // currentPosition already equals position, the guard stops a loop.
                    if (currentPosition != position) {
                        selectLevel(position)
                    }
                }
            }
        )
    }

    /**
     * With 5 levels the left arrow is disabled at index 0 and the right arrow at index 4; every
     * index in between enables both.
     */
    private fun updateArrowStates() {
        if (currentPosition == 0) {
            binding.imageViewSecond.setImageResource(R.drawable.ic_gt_left_disable)
        } else {
            binding.imageViewSecond.setImageResource(R.drawable.ic_gt_left_enable)
        }
        binding.imageViewSecond.getDrawable().setAutoMirrored(true)
        if (currentPosition < levelInfos.size - 1) {
            binding.imageViewFourth.setImageResource(R.drawable.ic_gt_right_enable)
        } else {
            binding.imageViewFourth.setImageResource(R.drawable.ic_gt_right_disable)
        }
        binding.imageViewFourth.getDrawable().setAutoMirrored(true)
    }

    /**
     * Ignores positions at or past the end, which covers any position when levelInfos is empty.
     * currentPosition must be set before the helpers below because they all read it.
     */
    private fun selectLevel(position: Int) {
        if (position >= levelInfos.size) {
            return
        }
        currentPosition = position
        binding.viewPager.setCurrentItem(position, false)
        updateArrowStates()
        val levelInfo = levelInfos[position]
        // A null or empty uiName hides the label while keeping its space.
        val uiName = levelInfo.uiName ?: ""
        if (uiName.length == 0) {
            binding.textViewNinth.setVisibility(INVISIBLE)
        } else {
            binding.textViewNinth.setVisibility(VISIBLE)
            binding.textViewNinth.setText(uiName)
        }
        binding.lorroVikLevelView.setSelectedLevel(position)
        updateScoreBar()
        updatePrivilegeList()
    }

    /**
     * Level null or 0 shows textViewTenth instead of the grid; other levels show the grid only
     * when privileges exist, otherwise both are hidden.
     */
    private fun updatePrivilegeList() {
        val currentLevelInfo = levelInfos[currentPosition]
        val list = currentLevelInfo.privilege ?: ArrayList()
        val level = currentLevelInfo.level
        if (level == null || level == 0) {
            binding.textViewTenth.setVisibility(VISIBLE)
            binding.recyclerView.setVisibility(GONE)
        } else {
            if (list.isNotEmpty()) {
                binding.textViewTenth.setVisibility(GONE)
                binding.recyclerView.setVisibility(VISIBLE)
                // A new adapter and layout manager are made on every selection, while the spacing
                // decoration is added only once so spacing does not stack.
                val privilegeAdapter = LorroVikPrivilegeAdapter()
                binding.recyclerView.setLayoutManager(GridLayoutManager(this, 3))
                // Horizontal space left over for three 100dp cells between the side margins
                val space = DimenUtils.screenWidth() -
                    ScreenUtils.getDp(12) * 2 -
                    ScreenUtils.getDp(100) * 3 -
                    ScreenUtils.getDp(30) * 2
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(GridSpacingDecoration(space, 0, false))
                }
                binding.recyclerView.setAdapter(privilegeAdapter)
                privilegeAdapter.setNewInstance(list)
            } else {
                binding.textViewTenth.setVisibility(GONE)
                binding.recyclerView.setVisibility(GONE)
            }
        }
    }

    /**
     * Switches between the progress bar with textViewFifth and the two highest-tier texts.
     */
    private fun setHighestLevelMode(highest: Boolean) {
        if (highest) {
            binding.progressBar.setVisibility(GONE)
            binding.textViewFifth.setVisibility(GONE)
            binding.textViewSeventh.setVisibility(VISIBLE)
            binding.textViewEighth.setVisibility(VISIBLE)
            return
        }
        binding.progressBar.setVisibility(VISIBLE)
        binding.textViewFifth.setVisibility(VISIBLE)
        binding.textViewSeventh.setVisibility(GONE)
        binding.textViewEighth.setVisibility(GONE)
    }

    private fun updateScoreBar() {
        val userLevel = tierBean?.level ?: 0
        // Compares currentPosition, an index, directly with tierBean.level, so the bar appears
        // only for the own screen when that index equals the level number.
        if (!isMySelf || currentPosition != userLevel) {
            binding.constraintLayout.setVisibility(GONE)
            return
        }
        binding.constraintLayout.setVisibility(VISIBLE)
        val score = tierBean?.score ?: 0L
        val keepScore = tierBean?.keepScore ?: 0L
        val currentLevelScore = tierBean?.levelScore ?: 0L
        binding.textViewSecond.setText(score.toString())
        binding.textViewFifth.setText(currentLevelScore.toString())
        if (userLevel == 0) {
            binding.rTextView.setVisibility(GONE)
            binding.imageViewEighth.setVisibility(GONE)
            binding.textViewSixth.setVisibility(GONE)
            setHighestLevelMode(false)
            // A zero levelScore returns before dividing, leaving the bar at whatever progress it
            // had.
            if (currentLevelScore == 0L) return
            // Example: score 200 of 400 gives 50; score 3 of 400 gives 0.75, truncated to 0 and
            // shown as 1.
            val p = (score.toFloat() / currentLevelScore * 100).toInt()
            // A non-zero score always shows at least 1% progress
            binding.progressBar.setProgress(if (score == 0L || p != 0) p else 1)
        } else if (userLevel >= 8) {
            binding.rTextView.setVisibility(GONE)
            binding.imageViewEighth.setVisibility(GONE)
            binding.textViewSixth.setVisibility(GONE)
            setHighestLevelMode(true)
            binding.textViewSeventh.setText(
                StringUtils.formatResourceCurrentLocale(
                    R.string.highest_game_tier_maintain_tips,
                    keepScore.toString()
                )
            )
            binding.progressBar.setProgress(100)
        } else {
            binding.rTextView.setVisibility(VISIBLE)
            binding.imageViewEighth.setVisibility(VISIBLE)
            binding.textViewSixth.setVisibility(VISIBLE)
            setHighestLevelMode(false)
            if (currentLevelScore == 0L) return
            val p = (score.toFloat() / currentLevelScore * 100).toInt()
            binding.progressBar.setProgress(if (score == 0L || p != 0) p else 1)
            binding.textViewSixth.setText(keepScore.toString())
            // Without a root view the marker keeps its previous position.
            val view = rootView ?: return
            // Position the keep-score marker once the progress bar has been measured
            view.post {
                // The marker sits at keepScore/levelScore of the bar width. Example: bar 600 px,
                // keepScore 100, levelScore 400 gives 150; a 40 px wide textViewSixth gets margin
                // 130. Only rTextView's margin is clamped at 0.
                val startMargin =
                    binding.progressBar.getWidth() * (keepScore.toFloat() / currentLevelScore)
                var params = binding.textViewSixth.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.setMarginStart(startMargin.toInt() - binding.textViewSixth.getWidth() / 2)
                binding.textViewSixth.setLayoutParams(params)
                params = binding.imageViewEighth.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.setMarginStart(
                    startMargin.toInt() - binding.imageViewEighth.getWidth() / 2
                )
                binding.imageViewEighth.setLayoutParams(params)
                params = binding.rTextView.getLayoutParams() as ViewGroup.MarginLayoutParams
                val startM = startMargin.toInt() - binding.rTextView.getWidth() / 2
                params.setMarginStart(
                    if (startM < 0) 0 else startM
                )
                binding.rTextView.setLayoutParams(params)
            }
        }
    }

    private fun applyTierBean(bean: LorroVikBean) {
        tierBean = bean
        // A null level counts as 0 for the strip and the match below.
        val bannerPos = bean.level ?: 0
        binding.lorroVikLevelView.setUserLevel(bannerPos)
        binding.lorroVikLevelView.setSelectedLevel(bannerPos)
        updateBroadcastList()
        updateBannerList()
        val info = levelInfos.stream()
            .filter { item -> item.level == bannerPos }
            .findFirst()
        // Picks the index whose level equals the user's level, else 0. Example: levels [0, 1, 2]
        // with user level 2 selects index 2.
        selectLevel(if (info.isPresent) levelInfos.indexOf(info.get()) else 0)
    }

    // ViewPager2 does not expose its inner RecyclerView, so it is reached by reflection
    private fun setPagerCacheSize(viewPager: ViewPager2, pageSize: Int) {
        // If the field lookup or cast fails, the exception is printed and the default view cache
        // size stays.
        try {
            val field = viewPager.javaClass.getDeclaredField("mRecyclerView")
            field.setAccessible(true)
            val recyclerView = field.get(viewPager) as RecyclerView
            recyclerView.setItemViewCacheSize(pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null userId stores a null extra, so the new screen reads null and shows the signed-in
     * user.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context, userId: String? = null) {
            val intent = Intent(context, LorroVikActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }
}
