/*
 * Shows the user's wealth and charm levels on two tabs, each with a level card, a progress bar
 * toward the next level, a grid of privileges and a list of upgrade rules. onInit builds both
 * adapters with wealth-styled headers, adds the tabs and requests user info; when the view model
 * delivers it, the user is stored and the wealth tab is shown. Choosing a tab goes through
 * TabSelectedListener to refreshLevel with the tab position (1 = charm, anything else = wealth).
 * refreshLevel then swaps the artwork, gradient colors, level label, progress and adapter data for
 * that type. Privilege and rule lists are built on first use per type and cached in fields, so
 * later tab switches reuse them.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.widget.AnimationTextView
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.adapter.UserLevelPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLevelRuleAdapter
import com.tordaza.wagas.R
import util.DimenUtils
import app.binding2.ActivityUserLevelBinding
import app.navigation.NumberFormatUtils
import app.span.DrawableSpan
import statusbar.StatusBarUtils
import imageloader.ImageLoader
import valnetro.UserCenterViewModel
import java.util.Locale

class UserLevelActivity : CommonMVVMActivity<ActivityUserLevelBinding, UserCenterViewModel>(),
    View.OnClickListener {

    /**
     * Null until the first user-info callback; while null, refreshLevel skips everything except
     * rebuilding the list headers.
     */
    private var user: User? = null

    private var ruleAdapter: UserLevelRuleAdapter? = null
    private var privilegeAdapter: UserLevelPrivilegeAdapter? = null
    /**
     * The four lists below stay null until their tab is first shown; loadWealthData and
     * loadCharmData then build them once and keep them for later switches.
     */
    private var wealthRules: MutableList<String>? = null
    private var charmRules: MutableList<String>? = null
    private var wealthPrivileges: MutableList<LevelPrivilegeBean>? = null
    private var charmPrivileges: MutableList<LevelPrivilegeBean>? = null

    private val tabListener = TabSelectedListener()

    override fun onInit() {
        StatusBarUtils.setTransparent(this)

        ImageUtils.setImageResource(this, binding.ivBackground, R.drawable.background_level_wealth)
        privilegeAdapter = UserLevelPrivilegeAdapter().apply {
            setHeaderView(
                createHeaderView(getString(R.string.level_privileges), 0)
            )
        }
        ruleAdapter = UserLevelRuleAdapter().apply {
            setHeaderView(
                createHeaderView(getString(R.string.how_to_update), 0)
            )
        }
        // The listener is registered before the tabs are added. TabLayout selects the first tab as
        // it is added, so this already calls refreshLevel(0); because user is still null, only the
        // headers are rebuilt at that point.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(createTab(getString(R.string.user_level_title_wealth)))
        binding.tabLayout.addTab(createTab(getString(R.string.user_level_title_charm)))

        binding.levelRecycler.layoutManager = GridLayoutManager(binding.levelRecycler.context, 3)
        binding.levelRecycler.adapter = privilegeAdapter
        binding.rewardRecycler.layoutManager = LinearLayoutManager(binding.rewardRecycler.context)
        binding.rewardRecycler.adapter = ruleAdapter


        // Each delivery resets the screen to the wealth tab. If tab 0 is already selected,
        // select() only triggers onTabReselected, which is empty, so refreshLevel(0) is called
        // directly to fill in the data.
        viewModel.getUserInfo.observe(this) {
            user = it
            val tab = binding.tabLayout.getTabAt(0)
            tab?.select()
            refreshLevel(0)
            ImageLoader.with(this)
                .load(it.avatar)
                .into(binding.avatar)
        }
        viewModel.getUserCenterInfo(true)
        onEvent()

    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }


    /**
     * type 1 draws the charm level from charm_value; any other value draws the wealth level from
     * contribution_value. Both branches find the current threshold arr[lv] and the next threshold,
     * then pass only the distance into this level and the level's span, so progress starts at 0.
     * For example, if lv is 1 with thresholds 100 and 300 and the value is 150, updateProgress
     * gets (1, 50, 0, 200). lv must be a valid index into arr.
     */
    private fun refreshLevel(type: Int) {
        user?.let { user ->
            if (type == 1) {
                binding.ivLevelCard.setImageDrawable(ResourceUtils.getDrawable(R.drawable.level_card_charm))
                binding.progressView.setConfigs(CustomProgressView.ProgressConfig().apply {
                    setGradientColors(intArrayOf(
                        Color.parseColor("#32CEFF"),
                        Color.parseColor("#96DD5E"),
                        Color.parseColor("#0FFFF1")
                    ))
                    setPrimaryColor(Color.parseColor("#36CFFA"))
                    setSecondaryColor(Color.parseColor("#ECC2FF"))
                    setTertiaryColor(Color.parseColor("#ECC2FF"))
                })
                val lv =
                    LevelBadgeUtils.getCharmLevel(user.charm_value)
                binding.levelButton.text =
                    SpannableStringBuilder("LV.$lv  ").append(createLevelSpan(type, lv))
                val arr = LevelBadgeUtils.charmLevels
                val startLevelValue = arr[lv]
                // At the last level the next threshold equals the current one, so the span passed
                // on is 0. updateProgress treats that as a full bar.
                val lastLevelValue =
                    if (lv >= arr.size - 1) startLevelValue else arr[lv + 1]
                updateProgress(lv, user.charm_value - startLevelValue, 0, lastLevelValue - startLevelValue)
                loadCharmData()
                ImageUtils.setImageResource(this, binding.ivBackground, R.drawable.background_level_charm)
                binding.levelFrame.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#6865FF"),
                        Color.parseColor("#B107FF")
                    )
                )
                binding.expBar.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#ECC2FF")
                    )
                )
                binding.rewardFrame.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#6865FF"),
                        Color.parseColor("#B107FF")
                    )
                )
                binding.expBarBg.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#ECC2FF")
                    )
                )
            } else {
                binding.ivLevelCard.setImageDrawable(ResourceUtils.getDrawable(R.drawable.level_card_wealth))
                binding.progressView.setConfigs(CustomProgressView.ProgressConfig().apply {
                    setGradientColors(intArrayOf(
                        Color.parseColor("#FFE483"),
                        Color.parseColor("#F9B920"),
                        Color.parseColor("#F9D487")
                    ))
                    setPrimaryColor(Color.parseColor("#FFE483"))
                    setSecondaryColor(Color.parseColor("#FFF4DE"))
                    setTertiaryColor(Color.parseColor("#FFF4DE"))
                })
                val lv =
                    LevelBadgeUtils.getWealthLevel(user.contribution_value)
                binding.levelButton.text =
                    SpannableStringBuilder("LV.$lv  ").append(createLevelSpan(type, lv))
                val arr = LevelBadgeUtils.wealthLevels
                val startLevelValue = arr[lv]
                val lastLevelValue =
                    if (lv >= arr.size - 1) startLevelValue else arr[lv + 1]
                updateProgress(
                    lv,
                    user.contribution_value - startLevelValue,
                    0,
                    lastLevelValue - startLevelValue
                )
                loadWealthData()
                ImageUtils.setImageResource(this, binding.ivBackground, R.drawable.background_level_wealth)
                binding.levelFrame.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#F9D487"),
                        Color.parseColor("#FFBA6D")
                    )
                )
                binding.expBar.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FFE2AF")
                    )
                )
                binding.rewardFrame.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#F9D487"),
                        Color.parseColor("#FFBA6D")
                    )
                )
                binding.expBarBg.helper.setBackgroundColorNormalArray(
                    intArrayOf(
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FFE2AF")
                    )
                )
            }
        }
        // These run outside the user check, so the header colors and icons follow the selected tab
        // even before user data arrives.
        privilegeAdapter?.setHeaderView(
            createHeaderView(getString(R.string.level_privileges), type)
        )
        ruleAdapter?.setHeaderView(
            createHeaderView(getString(R.string.how_to_update), type)
        )

    }

    /**
     * Must run after the adapters exist, which onInit guarantees by calling it last; otherwise
     * privilegeAdapter would be null and no item listener would be attached.
     */
    private fun onEvent() {
        binding.levelImage.setOnClickListener(this)
        binding.backgroundImage.setOnClickListener(this)
        // Items with an empty desc do nothing when tapped. Others open a dialog with their name
        // and description, and show the medal section when showMedal is true.
        privilegeAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter as? UserLevelPrivilegeAdapter)?.getItem(position)
                ?.takeIf { it.desc.isNotEmpty() }?.also { bean ->
                    showPrivilegeDialog(bean.name, bean.desc, bean.showMedal)
                }
        }
    }

    /**
     * Dispatches on the clicked view's id: about opens the level rule page in WebViewActivity, and
     * back calls onBackPressed. Any other id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.about -> {
                WebViewActivity.startWithTitle(
                    this,
                     NetWorkApi.USER_LEVEL_RULE, ""
                )
            }

            R.id.back -> {
                onBackPressed()
            }

        }

    }


    /**
     * Unregistered before super.onDestroy so the tab layout no longer calls refreshLevel on a
     * destroyed activity.
     */
    override fun onDestroy() {
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        super.onDestroy()
    }

    /**
     * The tab position maps straight to the level type, because the wealth tab is added at
     * position 0 and the charm tab at position 1.
     */
    private inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { refreshLevel(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }


    /**
     *
     *  type:  1:魅力 其他:财富
     * */
    private fun createHeaderView(text: String, type: Int): View {
        // Builds a centered bold 14sp title 41dp high, with decorative drawables on both sides
        // 10dp from the text. Type 1 gets the charm color and drawables; every other value gets
        // the wealth ones.
        val header = TextView(this)
        header.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            dpToPx(41f).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        header.textSize = 14f
        header.compoundDrawablePadding = dpToPx(10f).toInt()
        header.gravity = Gravity.CENTER
        header.text = text
        header.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        if (type == 1) {
            header.setTextColor(ResourceCompat.getColorFromApp(R.color.user_level_text_color_1_charm))
            header.setCompoundDrawablesWithIntrinsicBounds(
                ResourceCompat.getDrawableFromApp(R.drawable.level_title_left_1),
                null,
                ResourceCompat.getDrawableFromApp(R.drawable.level_title_right_1),
                null
            )
        } else {
            header.setTextColor(ResourceCompat.getColorFromApp(R.color.user_level_text_color_1_wealth))
            header.setCompoundDrawablesWithIntrinsicBounds(
                ResourceCompat.getDrawableFromApp(R.drawable.level_title_left_0),
                null,
                ResourceCompat.getDrawableFromApp(R.drawable.level_title_right_0),
                null
            )
        }
        return header
    }

    /**
     * The title is set both on the tab and on the custom AnimationTextView, which is shown in the
     * tab's place with 8dp side padding, white 16sp text.
     */
    private fun createTab(title: String): TabLayout.Tab {
        val tab = binding.tabLayout.newTab().setText(title)
        val m = AnimationTextView(this)
        m.setPadding(
            DimenUtils.dp2px(8f).toInt(), 0, DimenUtils.dp2px(8f).toInt(), 0
        )
        m.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        m.setTextColor(Color.WHITE)
        m.text = title
        return tab.setCustomView(m)
    }

    /**
     * Converts using the application's display metrics rather than this activity's.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, BaseApplication.applicationInstance.resources.displayMetrics
        )
    }

    /**
     * Builds the wealth privilege and rule lists only on the first call; the !! below cannot fail
     * because the list was assigned just above when it was null. The 0 passed to setPrivilegeList
     * and setRuleStyle selects the wealth style in the adapters.
     */
    private fun loadWealthData() {
        if (wealthPrivileges == null) {
            val power = ArrayList<LevelPrivilegeBean>()
            power.add(
                LevelPrivilegeBean(
                    0,
                    R.drawable.icon_level_tag,
                    ResourceUtils.getString(R.string.user_level_privilege_1),
                    ResourceUtils.getString(R.string.user_level_privilege_desc_1)
                )
            )
            wealthPrivileges = power
        }
        privilegeAdapter?.setPrivilegeList(0, wealthPrivileges!!)

        if (wealthRules == null) {
            val rules = ArrayList<String>()
            rules.add(getString(R.string.user_level_rule_1))
            wealthRules = rules
        }
        ruleAdapter?.setRuleStyle(0)
        ruleAdapter?.setList(wealthRules)
    }

    /**
     * Charm counterpart of loadWealthData, caching separate lists and passing style 1 to both
     * adapters.
     */
    private fun loadCharmData() {
        if (charmPrivileges == null) {
            val power = ArrayList<LevelPrivilegeBean>()
            power.add(
                LevelPrivilegeBean(
                    0,
                    R.drawable.icon_level_tag,
                    ResourceUtils.getString(R.string.user_level_privilege_1),
                    ResourceUtils.getString(R.string.user_level_privilege_desc_1)
                )
            )
            charmPrivileges = power
        }
        privilegeAdapter?.setPrivilegeList(1, charmPrivileges!!)

        if (charmRules == null) {
            val rules = ArrayList<String>()
            rules.add(getString(R.string.user_level_rule_2))
            charmRules = rules
        }
        ruleAdapter?.setRuleStyle(1)
        ruleAdapter?.setList(charmRules)
    }

    /**
     * type 1 uses the charm badge, 2 gives no badge (empty text), and anything else uses the
     * wealth badge. When a drawable exists it is sized to its minimum width and height so the span
     * has real bounds. The span covers only the second of two spaces, so the first space stays as
     * a gap before the badge.
     */
    private fun createLevelSpan(type: Int, level: Int): SpannableString {
        val d = when (type) {
            1 -> LevelBadgeUtils.getCharmDrawable(level)
            2 -> null
            else -> LevelBadgeUtils.getWealthDrawable(level)
        }
        val level = if (d != null) {
            SpannableString("  ").apply {
                d.setBounds(
                    0,
                    0,
                    d.minimumWidth,
                    d.minimumHeight
                )
                setSpan(
                    DrawableSpan(d),
                    1,
                    2,
                    1
                )
            }
        } else {
            SpannableString("")
        }
        return level
    }

    /**
     * levelValue shows the progress inside the level against the level's span, both with thousands
     * grouping; currentExp is truncated to a whole number, for example 1234.9 shows as 1,234. When
     * start equals max (a zero span, which is the last level), the bar is full and both labels
     * show the current level. Otherwise the labels show the current and next level, and the
     * percentage is floored at 1. For example, 50 of 200 gives 25, and 0 of 200 shows 1 so the bar
     * is never empty.
     */
    private fun updateProgress(level: Int, currentExp: Double, start: Long, max: Long) {
        binding.levelValue.text = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_exp_up_level,
            NumberFormatUtils.format(currentExp.toLong(), ",###"),
            NumberFormatUtils.format(max, ",###")
        )
        var progress: Float = if (start == max) {
            binding.levelTitle.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            binding.levelDesc.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            100f
        } else {
            binding.levelTitle.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            binding.levelDesc.text = String.format(Locale.ENGLISH, "Lv.%d", level + 1)
            (100 * (currentExp - start) / (max - start)).toFloat().coerceAtLeast(1f)
        }
        binding.progressView.setProgressAnim(progress)
    }

    /**
     * The layout is inflated without a parent and handed to the dialog first. Its title,
     * description and medal group are then filled through that same view before the dialog is
     * shown.
     */
    private fun showPrivilegeDialog(title: String, desc: String, show: Boolean) {
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_user_level_privilege_desc, null)
        val dialog = DialogConfirmNormal.DialogConfirmBuilder().setContentView(
            v
        ).setNeutralVisible(
            false
        ).setPositiveButton(
            R.string.sure, null
        ).build(this)
        val descView = v.findViewById<TextView>(com.tordaza.wagas.R.id.tips)
        val titleView = v.findViewById<TextView>(com.tordaza.wagas.R.id.tips_title)
        val medalGroup = v.findViewById<Group>(com.tordaza.wagas.R.id.medal)
        titleView.text = title
        descView.text = desc
        medalGroup.visibility = if (show) View.VISIBLE else View.GONE
        dialog.show()
    }

}
