/*
 * Shows one ranking board: a paged list of entries plus a header that presents the first three
 * entries in detail. onInit reads the board type and time period from the arguments and hands them
 * to the view model. It then builds the list adapter and observes four view-model streams: page
 * data feeds the adapter, while firstRanking, secondRanking and thirdRanking fill the shared
 * header binding. The header is created lazily by the firstRanking observer, so the second and
 * third observers do nothing until a first entry has arrived, and a page value of -3 discards the
 * header so the next first entry builds a fresh one. Tapping a list item or a header avatar goes
 * through openUserProfile.
 */
package app.ui.home

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TotalRankingHeaderBinding2
import app.binding2.TotalRankingListBinding
import app.chatroom.RoomNavigator
import imageloader.ImageLoader
import app.viewmodel2.TotalRankingViewModel
import app.vip.SVipPrivileges
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.common.utils.toDrawable
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import util.DimenUtils

/**
 * Both type and timeType are set once in onInit and then read by the adapter, the rule text and
 * every header observer.
 */
class TotalRankingFragment : BaseMvvmFragment<TotalRankingListBinding, TotalRankingViewModel>() {

    /**
     * Ranking type.
     */
    private var type = 0
    /**
     * Stays null until onInit creates it; header inflation and page updates use safe calls, so
     * before that they are skipped silently.
     */
    private var adapter: TotalRankingListAdapter? = null
    /**
     * Shared by all three header observers; null means no header has been built yet, or a -3 page
     * dropped it.
     */
    private var headerBinding: TotalRankingHeaderBinding2? = null
    /**
     * Time period of the board; in updateRuleText, 0 to 3 pick the hourly, daily, weekly and month
     * rule text.
     */
    private var timeType = 0

    /**
     * Inflates the top-three header only once, so it is not added to the adapter twice.
     */
    private fun inflateHeader() {
        if (headerBinding == null) {
            headerBinding = TotalRankingHeaderBinding2.inflate(LayoutInflater.from(context))
            headerBinding?.apply {
                // Type 2 and unknown types fall back to the charm background, the same as type 0.
                val resId = when (type) {
                    0 -> R.drawable.bg_total_rank_charm
                    1 -> R.drawable.bg_total_rank_famous
                    3 -> R.drawable.bg_total_rank_room
                    else -> R.drawable.bg_total_rank_charm
                }
                firstLevelImage.setImageDrawable(resId.toDrawable())
                // Passes the fields, so it must run after onInit has stored type and timeType.
                updateRuleText(type, timeType)
                // The header is attached only if the adapter already exists; otherwise the binding
                // is kept but never shown, and the null check above stops any later retry.
                adapter?.addHeaderView(root)
            }
        }
    }

    private fun openUserProfile(bean: Rankings) {
        // Returns before requireContext, which would throw once the fragment is detached.
        if (context == null) return
        // The privilege helper gets 12 with the entry's SVIP, rank_hint and user id; when it
        // returns true, navigation is skipped entirely.
        if (SVipPrivileges.tryShowUsedPrivilegeHint(requireContext(), 12, bean.SVIP, bean.rank_hint, bean.user_id)) return
        // Branches on the view model's rankingType, not on this fragment's type field: the value 3
        // opens a room for the entry's user_id, and any other value opens the user detail screen.
        if (viewModel.rankingType == 3) {
            RoomNavigator.enterRoom(context, bean.user_id)
        } else {
            UserDetailActivity.launcher.start(context, bean.user_id)
        }
    }

    /**
     * Builds the header title as the board rule followed by the period rule; for example, type 1
     * with timeType 2 gives the famous rule text followed by the weekly rule text.
     */
    private fun updateRuleText(type: Int, timeType: Int) {
        val title = when (type) {
            0 -> ResourceUtils.getString(R.string.total_rank_rule_charm)
            1 -> ResourceUtils.getString(R.string.total_rank_rule_famous)
            3 -> ResourceUtils.getString(R.string.total_rank_rule_room)
            else -> ""
        }
        val content = when (timeType) {
            0 -> ResourceUtils.getString(R.string.total_rank_rule_hourly)
            1 -> ResourceUtils.getString(R.string.total_rank_rule_daily)
            2 -> ResourceUtils.getString(R.string.total_rank_rule_weekly)
            3 -> ResourceUtils.getString(R.string.total_rank_rule_month)
            else -> ""
        }
        // An unknown type or timeType adds an empty string, so the title can hold only one part or
        // nothing at all; if no header has been inflated, nothing is set.
        headerBinding?.titleText?.text = StringBuilder(title).append(content)
    }

    override fun initData() {
        // Requests page 1 here; any later pages arrive through the same pageData stream.
        viewModel.loadRankingList(1)
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // Arguments are nested under a "bundle" key; if the bundle is absent the elvis gives 0,
        // and getInt also returns 0 for a missing key.
        val bundle = arguments?.getBundle("bundle")
        type = bundle?.getInt("type") ?: 0
        timeType = bundle?.getInt("type_time") ?: 0
        // A touch slop of 70 dp, converted to whole pixels, for the scroll host.
        binding.scrollHost.setScrollTouchSlop(DimenUtils.dp2px(70f).toInt())
        // The filter is set before the adapter and observers exist, so the view model knows this
        // board and period before the first load.
        viewModel.setRankingFilter(type, timeType)
        // The adapter gets the same type and timeType, so its rows match the board shown in the
        // header.
        adapter = TotalRankingListAdapter(requireContext(), type, timeType)
        // getItemOrNull makes a tap on a position with no item do nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItemOrNull(position)?.let { openUserProfile(it) }
        }
        // Inside apply, adapter refers to the RecyclerView's property, hence the qualified this to
        // reach the fragment's field.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TotalRankingFragment.adapter
        }
        // Page values -2 and -3 act as control signals; any other value is passed to the adapter
        // as real page data.
        viewModel.pageData.observe(this) {
            when(it.page) {
                // -2: only the empty view has to go
                -2 -> adapter?.removeEmptyView()
                // -3: drop the header and show an empty first page
                -3 -> {
                    adapter?.removeAllHeaderView()
                    // Clearing the binding lets inflateHeader build and attach a new header on the
                    // next first entry, instead of its null check keeping the removed one.
                    headerBinding = null
                    adapter?.addPageData(PageData(1, arrayListOf()))
                }
                else -> adapter?.addPageData(it)
            }
        }

        // Only this observer inflates the header, so the first entry must arrive before the second
        // and third can be shown.
        viewModel.firstRanking.observe(this) {
            inflateHeader()
            val root = headerBinding ?: return@observe
            // Root and container are set visible on every first entry, whatever their state was
            // before.
            root.root.visibility = View.VISIBLE
            root.containerLayout.visibility = View.VISIBLE
            ImageLoader.with(this).loadAvatar(it.avatar).into(root.firstAvatar)
            root.firstRankText.text = it.nickname
            root.firstMedalImage.setDrawableWithLong(it.vip, it.vip_time)
            LevelBadgeUtils.setVipIcon(root.firstIconImage, it.SVIP)
            // timeType 2 and 3 hide the summy line; 0 and 1 show it with the entry's text.
            if (timeType > 1) {
                root.firstNameText.visibility = View.GONE
            } else {
                root.firstNameText.text = it.summy
                root.firstNameText.visibility = View.VISIBLE
            }

            // An active rank hint hides the identity details (country frame, wealth tag, ID,
            // medals and medal group) in the else branch. Otherwise each is made visible again,
            // since the header views are reused across updates.
            if (SVipPrivileges.isRankHintActive(it.SVIP, it.rank_hint).not()) {
                root.firstAvatarFrame.visibility = View.VISIBLE
                root.firstTagImage.visibility = View.VISIBLE
                root.firstIdText.visibility = View.VISIBLE
                root.firstScoreText.visibility = View.VISIBLE
                ImageLoader.with(this).loadPreloadingImage(it.countryUrl).into(root.firstAvatarFrame)
                root.firstTagImage.setImageFromIntValue(it.wealthLevel)
                root.firstIdText.text = StringUtils.formatStringCurrentLocale("ID:%s", it.user_no)
                // The nice-number icon is set or cleared on every update, so a previous entry's
                // icon does not stay on the ID text.
                val drawable: Drawable? = if (it.isNiceNum) {
                    ResourceCompat.getDrawableFromApp(R.drawable.a_nice_number_icon)
                } else {
                    null
                }
                root.firstIdText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                // Room boards (type 3) show a sized medal list and a meal background chosen from
                // cost_money. Other boards show noble badge text and leave the background image's
                // visibility as it was.
                if (type == 3) {
                    LevelBadgeUtils.setMedalListWithSize(root.firstScoreText, it.medals, 20)
                    val mealDrawable: Drawable? = LevelBadgeUtils.getRoomMealDrawable(it.cost_money)
                    if (mealDrawable == null) {
                        root.firstBackgroundImage.visibility = View.GONE
                    } else {
                        root.firstBackgroundImage.visibility = View.VISIBLE
                        root.firstBackgroundImage.setImageDrawable(mealDrawable)
                    }

                } else {
                    LevelBadgeUtils.setNobleBadgeText(root.firstScoreText, it.medals, 0, 0L)
                }
                // The medal group is hidden only when nothing would show in it: no room medal, no
                // SVIP, no medals and no active VIP level. Otherwise it is made visible again, so
                // a later update for a user with medals shows it.
                if (root.firstBackgroundImage.isGone && it.SVIP<=0 && it.medals.isEmpty() && LevelBadgeUtils.getLevelIfActive(it.vip, it.vip_time)<=0) {
                    root.firstInfoLayout.visibility = View.GONE
                } else {
                    root.firstInfoLayout.visibility = View.VISIBLE
                }
            } else {
                root.firstAvatarFrame.visibility = View.GONE
                root.firstTagImage.visibility = View.GONE
                root.firstIdText.visibility = View.GONE
                root.firstScoreText.visibility = View.GONE
                root.firstInfoLayout.visibility = View.GONE
            }
            // Applied last, so on room boards the country frame stays hidden even when the branch
            // above made it visible.
            if (type == 3) root.firstAvatarFrame.visibility = View.GONE

            // The listener captures this entry and is replaced on each update, so a tap opens the
            // current first-place entry.
            root.firstAvatar.setOnClickListener { _ -> openUserProfile(it) }
        }

        viewModel.secondRanking.observe(this) {
            // Returns early until the first entry has created the header; a second entry dropped
            // this way is not shown until it is emitted again. The steps below mirror the first
            // entry, applied to the second-place views.
            val root = headerBinding ?: return@observe
            root.firstLayout.visibility = View.VISIBLE
            ImageLoader.with(this).loadAvatar(it.avatar).into(root.secondAvatar)
            root.secondRankText.text = it.nickname
            root.secondMedalImage.setDrawableWithLong(it.vip, it.vip_time)
            LevelBadgeUtils.setVipIcon(root.secondIconImage, it.SVIP)
            if (timeType > 1) {
                root.secondNameText.visibility = View.GONE
            } else {
                root.secondNameText.text = it.summy
                root.secondNameText.visibility = View.VISIBLE
            }

            if (SVipPrivileges.isRankHintActive(it.SVIP, it.rank_hint).not()) {
                root.secondAvatarFrame.visibility = View.VISIBLE
                root.secondTagImage.visibility = View.VISIBLE
                root.secondIdText.visibility = View.VISIBLE
                root.secondScoreText.visibility = View.VISIBLE
                ImageLoader.with(this).loadPreloadingImage(it.countryUrl).into(root.secondAvatarFrame)
                root.secondTagImage.setImageFromIntValue(it.wealthLevel)
                root.secondIdText.text = StringUtils.formatStringCurrentLocale("ID:%s", it.user_no)
                val drawable: Drawable? = if (it.isNiceNum) {
                    ResourceCompat.getDrawableFromApp(R.drawable.a_nice_number_icon)
                } else {
                    null
                }
                root.secondIdText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

                if (type == 3) {
                    LevelBadgeUtils.setMedalListWithSize(root.secondScoreText, it.medals, 20)
                    val mealDrawable: Drawable? = LevelBadgeUtils.getRoomMealDrawable(it.cost_money)
                    if (mealDrawable == null) {
                        root.secondBackgroundImage.visibility = View.GONE
                    } else {
                        root.secondBackgroundImage.visibility = View.VISIBLE
                        root.secondBackgroundImage.setImageDrawable(mealDrawable)
                    }
                } else {
                    LevelBadgeUtils.setNobleBadgeText(root.secondScoreText, it.medals, 0, 0L)
                }
                // Same medal-group rule as the first entry: hidden only when there is no room meal
                // image, no SVIP, no medals and no active VIP level.
                if (root.secondBackgroundImage.isGone && it.SVIP<=0 && it.medals.isEmpty() && LevelBadgeUtils.getLevelIfActive(it.vip, it.vip_time)<=0) {
                    root.secondInfoLayout.visibility = View.GONE
                } else {
                    root.secondInfoLayout.visibility = View.VISIBLE
                }
            } else {
                root.secondAvatarFrame.visibility = View.GONE
                root.secondTagImage.visibility = View.GONE
                root.secondIdText.visibility = View.GONE
                root.secondScoreText.visibility = View.GONE
                root.secondInfoLayout.visibility = View.GONE
            }
            if (type == 3) root.secondAvatarFrame.visibility = View.GONE

            root.secondAvatar.setOnClickListener { _ -> openUserProfile(it) }
        }

        // The third entry follows the same steps, but this observer shows firstAvatarLayout and
        // uses titleLayout as its medal group.
        viewModel.thirdRanking.observe(this) {
            val root = headerBinding ?: return@observe
            root.firstAvatarLayout.visibility = View.VISIBLE
            ImageLoader.with(this).loadAvatar(it.avatar).into(root.thirdAvatar)
            root.thirdRankText.text = it.nickname
            root.thirdMedalImage.setDrawableWithLong(it.vip, it.vip_time)
            LevelBadgeUtils.setVipIcon(root.thirdIconImage, it.SVIP)
            if (timeType > 1) {
                root.thirdNameText.visibility = View.GONE
            } else {
                root.thirdNameText.text = it.summy
                root.thirdNameText.visibility = View.VISIBLE
            }

            if (!SVipPrivileges.isRankHintActive(it.SVIP, it.rank_hint)) {
                root.thirdAvatarFrame.visibility = View.VISIBLE
                root.thirdTagImage.visibility = View.VISIBLE
                root.thirdIdText.visibility = View.VISIBLE
                root.thirdScoreText.visibility = View.VISIBLE
                ImageLoader.with(this).loadPreloadingImage(it.countryUrl).into(root.thirdAvatarFrame)
                root.thirdTagImage.setImageFromIntValue(it.wealthLevel)
                root.thirdIdText.text = StringUtils.formatStringCurrentLocale("ID:%s", it.user_no)
                val drawable: Drawable? = if (it.isNiceNum) {
                    ResourceCompat.getDrawableFromApp(R.drawable.a_nice_number_icon)
                } else {
                    null
                }
                root.thirdIdText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                if (type == 3) {
                    LevelBadgeUtils.setMedalListWithSize(root.thirdScoreText, it.medals, 20)
                    val mealDrawable: Drawable? = LevelBadgeUtils.getRoomMealDrawable(it.cost_money)
                    if (mealDrawable == null) {
                        root.thirdBackgroundImage.visibility = View.GONE
                    } else {
                        root.thirdBackgroundImage.visibility = View.VISIBLE
                        root.thirdBackgroundImage.setImageDrawable(mealDrawable)
                    }
                } else {
                    LevelBadgeUtils.setNobleBadgeText(root.thirdScoreText, it.medals, 0, 0L)
                }
                if (root.thirdBackgroundImage.isGone && it.SVIP<=0 &&  it.medals.isEmpty() && LevelBadgeUtils.getLevelIfActive(it.vip, it.vip_time)<=0) {
                    root.titleLayout.visibility = View.GONE
                } else {
                    root.titleLayout.visibility = View.VISIBLE
                }
            } else {
                root.thirdAvatarFrame.visibility = View.GONE
                root.thirdTagImage.visibility = View.GONE
                root.thirdIdText.visibility = View.GONE
                root.thirdScoreText.visibility = View.GONE
                root.titleLayout.visibility = View.GONE
            }
            // As with the other two entries, room boards hide the country frame whatever the
            // rank-hint branch did.
            if (type == 3) root.thirdAvatarFrame.visibility = View.GONE

            // Rebound on each update, so a tap on this avatar always opens the latest third-place
            // entry.
            root.thirdAvatar.setOnClickListener { _ -> openUserProfile(it) }
        }
    }

}
