/*
 * Shows the couple-level privilege screen for the current user or for another user. A pager of six
 * animated level pages, one per level from 0 to 5, drives everything else. Each page change calls
 * bindPage, which refills the privilege grid, the arrows, the title and the progress block from
 * the last loaded bean. onInit wires the adapters and listeners, observes the view model, and then
 * asks it to load data. The pager position and selectedPage must agree so that each page is bound
 * once. Layout-dependent sizes are applied in posted runnables after views have been measured.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.bean.mine.Top
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.views.CpPrivilegeDescDialog
import com.lorvofen.liaoba.view.mine.views.CpPrivilegeItemDialog

import app.binding2.PrivilegeCpBinding
import app.couple.CpPrivilegeViewModel
import app.span.GridSpacingDecoration
import statusbar.StatusBarUtils
import imageloader.ImageLoader

import com.tordaza.wagas.R

/**
 * Opened through launch with the target user's id under the "otherUid" extra.
 */
class CpPrivilegeActivity : ModelMVVMActivity<PrivilegeCpBinding, CpPrivilegeViewModel>()  {

    /**
     * Latest emission from the view model; it stays null until the first load completes and is
     * reread on every page change.
     */
    private var privilegeBean: CpPrivilegeBean? = null
    /**
     * Each row holds a title pair (main text, secondary text), a description and a drawable
     * resource id; only the main title and the icon are drawn in the grid.
     */
    private lateinit var mTypeAdapter: BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>
    /**
     * Holds SVGA asset file names; the position of each name is the level that page shows.
     */
    private lateinit var svgaAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * True when the viewer owns the pair being shown; it can only turn true after creation, first
     * from the intent and then from the loaded pair.
     */
    private var isSelf = false
    /**
     * The page last bound, used to ignore page callbacks for a page that is already showing.
     */
    private var selectedPage = 0

    override fun getLayout(): Int {
        return R.layout.activity_privilege_cp
    }

    override fun onInit() {
        // A missing extra becomes an empty id.
        val otherId = intent.getStringExtra("otherUid") ?: ""
            isSelf = ResourceUtils.getUserId() == otherId

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightStatusBar(this, true)
        binding.toolbar.setTitleTextColor(getColor(R.color.text_normal))
        // Auto-mirroring flips the previous and next arrow drawables in right-to-left layouts.
        binding.badgeImage.drawable.setAutoMirrored(true)
        Log.d("test", "test")
        binding.extraBadge.drawable.setAutoMirrored(true)
        // Each broadcast row shows both partners' avatars and a message naming the level they
        // reached.
        val broadcastAdapter: BaseQuickAdapter<Top, BaseViewHolder> =
            object : BaseQuickAdapter<Top, BaseViewHolder>(R.layout.item_cp_privilege_broadcast) {
                override fun convert(holder: BaseViewHolder, item: Top) {
                    ImageLoader.with(context).load(ImageUrls.getFullUrl(item.avatar))
                        .into(holder.getView<ImageView>(R.id.mIvHead1))
                    ImageLoader.with(context).load(ImageUrls.getFullUrl(item.otherAvatar))
                        .into(holder.getView<ImageView>(R.id.mIvHead2))
                    holder.setText(
                        R.id.mTvBroadcast,
                        StringUtils.formatStringCurrentLocale(
                            getString(R.string.ungraded_to_cp),
                            getCpTitle(item.level?.toIntOrNull() ?: 0)
                        )
                    )
                }
            }
        this.binding.scrollList.setLayoutManager(CircleLinearLayoutManager())
        this.binding.scrollList.setAdapter(broadcastAdapter)
        // The broadcast list glides 150 px a second, unsmoothed, starting after 1 s.
        this.binding.scrollList.startAutoScroll(false, 1000L, 1000L, 150)

        // Grid of privileges for the page on screen; it is refilled by bindPage.
        mTypeAdapter = object : BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>(R.layout.item_cp_privilege) {
            override fun convert(
                holder: BaseViewHolder,
                item: Triple<Pair<String, String>, String, Int>
            ) {
                holder.setText(R.id.mTvPrivilege, item.first.first)
                holder.setImageResource(R.id.mIvPrivilege, item.third)
            }
        }
        this.binding.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(14f), 0))
        this.binding.recyclerView.adapter = mTypeAdapter
        // Tapping a privilege opens its detail dialog with the full row.
        mTypeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int -> this.onTypeItemClick(adapter, view, i) }


        svgaAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cp_privilege_svga) {
            // Decoding is asynchronous, and rows are recycled, so a holder may be rebound before
            // its animation is ready.
            protected override fun convert(holder: BaseViewHolder, item: String) {
                val parser = SVGAParser.shareParser()
                val mSVGAImageView = holder.getView<SVGAImageView>(R.id.mIvSvga)
                // Records which asset this view now expects, so a late callback for an older asset
                // can be recognised.
                mSVGAImageView.setTag(R.id.mIvSvga, item)
                parser.decodeFromAssets(item, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Drops a result whose view has since been rebound to another asset, so a
                        // page never plays another level's animation.
                        if (mSVGAImageView.getTag(R.id.mIvSvga) != item) return
                        mSVGAImageView.setVideoItem(videoItem)
                        mSVGAImageView.startAnimation()
                    }

                    // A failed decode leaves the page without an animation.
                    override fun onError() {
                    }
                })
            }
        }
        this.binding.viewPager.adapter = svgaAdapter
        // Six pages are added in order, so page index equals level and the last index is 5, which
        // updateArrows uses as the end of the range.
        svgaAdapter.addData("CP_LV0.svga")
        svgaAdapter.addData("CP_LV1.svga")
        svgaAdapter.addData("CP_LV2.svga")
        svgaAdapter.addData("CP_LV3.svga")
        svgaAdapter.addData("CP_LV4.svga")
        svgaAdapter.addData("CP_LV5.svga")

        // The left arrow steps back and the right arrow steps forward.
        this.binding.badgeImage.setOnClickListener { view: View -> this.onPrevClick(view) }
        this.binding.extraBadge.setOnClickListener { view: View -> this.onNextClick(view) }
        // The bottom bar is only visible when viewing someone else, and it opens the viewer's own
        // screen.
        this.binding.bottomContainer.setOnClickListener { view: View -> this.onOpenMyCp(view) }
        this.binding.imageIcon.setOnClickListener { view: View -> this.onDescClick(view) }

        this.binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The check skips callbacks for the page the observer has just set itself, so
                // bindPage is not run twice.
                if (selectedPage != position) {
                    selectedPage = position
                    // The old page's privileges are cleared at once, before the new list is built.
                    mTypeAdapter.getData().clear()
                    mTypeAdapter.notifyDataSetChanged()
                    bindPage(privilegeBean, position)
                }
            }
        })

        viewModel.cpPrivilege.observe(this@CpPrivilegeActivity) { bean ->
            privilegeBean = bean
            if (!isSelf) {
                // The viewer also counts as owner when they are either side of the loaded pair,
                // even if the intent carried a different id.
                isSelf = (bean?.cpInfo?.userId == ResourceUtils.getUserId()) || (bean?.cpInfo?.otherId == ResourceUtils.getUserId())
            }
            // Owners get the description icon, and visitors get the link to their own screen.
            this.binding.bottomContainer.visibility = if (isSelf) View.GONE else View.VISIBLE
            this.binding.imageIcon.visibility = if (isSelf) View.VISIBLE else View.GONE
            broadcastAdapter.setNewInstance(bean.topList)
            // The pair's current level picks the start page; a missing or non-numeric level gives
            // page 0.
            val page = bean.cpInfo?.cpLevel?.toIntOrNull() ?: 0
            if (binding.viewPager.getCurrentItem() != page) {
                // selectedPage is set before moving the pager, so the resulting page callback sees
                // no change and leaves the binding to the explicit call below.
                selectedPage = page
                binding.viewPager.setCurrentItem(selectedPage)
            }
            bindPage(bean, page)
        }
        // At this point isSelf reflects only the intent id, so a visitor's screen loads the other
        // user's data.
        viewModel.loadCpPrivilege(if (isSelf) ResourceUtils.getUserId() else otherId)
    }

    /**
     * Enables each arrow only when a page exists on that side: page 0 greys the left arrow and
     * page 5 (data size 6 minus 1) greys the right one.
     */
    private fun updateArrows(position: Int) {
        if (position < (svgaAdapter.data.size - 1)) {
            binding.extraBadge.setImageResource(R.drawable.cp_right_icon)
        } else {
            binding.extraBadge.setImageResource(R.drawable.cp_right_icon_disable)
        }

        if (position > 0) {
            binding.badgeImage.setImageResource(R.drawable.cp_left_icon)
        } else {
            binding.badgeImage.setImageResource(R.drawable.cp_left_icon_disable)
        }
    }


    /**
     * Binds one level page: its arrows, its privileges, its title, and, when a pair exists, the
     * level indicator and the owner's progress block.
     */
    private fun bindPage(bean: CpPrivilegeBean?, page: Int) {
        updateArrows(page)
        mTypeAdapter.setNewInstance(buildPrivilegeItems(page))
        // Page 0 has no level title, so the title text is hidden there.
        if (page != 0) {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = getCpTitle(page)
        } else {
            binding.priceText.visibility = View.GONE
        }

        // A pair exists only when the loaded info names a partner; without one, the level view and
        // the user block are hidden and a count text appears only on page 0.
        if (bean?.cpInfo?.otherId != null) {
            binding.levelView.visibility = View.VISIBLE
            // The level view marks the page being browsed and, separately, the level actually
            // reached.
            binding.levelView.selectLevel(page)
            val lv = bean.cpInfo.cpLevel?.toIntOrNull() ?: 0
            binding.levelView.updateLevel(lv)
            if (isSelf) {
                val targetPage = page + 1
                val cpScore = bean.cpInfo.myPoint?.toIntOrNull() ?: 0
                // Progress is shown only on the page that equals the pair's current level,
                // compared as text, so a level of "02" would never match page 2.
                if (page.toString() == bean.cpInfo.cpLevel) {
                    binding.userLayout.visibility = View.VISIBLE
                    // The condition reduces to page != 0 or cpScore != 0, so the validity date is
                    // hidden only at level 0 with no points.
                    if ((page == 0 && cpScore != 0) || page != 0) {
                        binding.extraLabel.visibility = View.VISIBLE
                        binding.extraLabel.text = StringUtils.formatStringCurrentLocale(
                            getString(R.string.prop_validity),
                            DateUtils.formatTimestamp(bean.cpInfo.cpLevelEndTime?.toLong() ?: 0L, "yyyy/MM/dd") ?: ""
                        )
                    } else {
                        binding.extraLabel.visibility = View.GONE
                    }
                    binding.nameText.text = cpScore.toString()
                    // Level 5 has no next threshold, so it gets a summary text instead of a
                    // progress bar.
                    if (page != 5) {
                        // The point threshold of the current level; an empty result hides the
                        // marker, its icon and the button.
                        val curContribution = findPointByLevel(page, bean.conInfo)
                        binding.rightText.text = curContribution
                        binding.actionButton.visibility =
                            if (!curContribution.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.rightText.visibility =
                            if (!curContribution.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.leftIcon.visibility =
                            if (!curContribution.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // The next level's threshold; when it is missing it becomes 0.
                        val maxVal =
                            findPointByLevel(targetPage, bean.conInfo)?.toIntOrNull() ?: 0
                        val minVal =
                            findPointByLevel(page, bean.conInfo)?.toIntOrNull() ?: 0
                        // The width of the current level band, e.g. thresholds 100 and 300 give
                        // grow 200.
                        val grow = (maxVal - minVal)
                        if (grow != 0) {
                            val leftScore: Number = curContribution?.toFloatOrNull() ?: 0
                            if (leftScore != 0) {
                                // The marker position is the current threshold divided by the
                                // band, e.g. 100 / 200 = 0.5.
                                val pct = if (curContribution != null) curContribution.toFloat() / grow else 0f
                                // Posted so that the bar and marker widths are measured before the
                                // margins are computed.
                                rootView?.post { updateProgressMarkers(pct) }
                            }
                        }
                        // The bar runs from 0 to grow and is filled with the raw score; the labels
                        // under it read "0" and grow.
                        binding.progressBar.setMax(grow)
                        binding.progressBar.progress = cpScore
                        binding.extraText.text = "0"
                        binding.leftText.text = grow.toString()
                    } else {
                        // At the top level, every progress element is hidden and only the title
                        // and subtitle remain.
                        binding.rightIcon.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.extraText.visibility = View.GONE
                        binding.rightText.visibility = View.GONE
                        binding.leftIcon.visibility = View.GONE
                        binding.leftText.visibility = View.GONE
                        binding.actionButton.visibility = View.GONE
                        binding.rateText.visibility = View.GONE
                        binding.titleText.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.subtitleText.text = StringUtils.formatStringCurrentLocale(
                            getString(R.string.cp_zone_highest_level_need),
                            ((findPointByLevel(
                                page,
                                bean.conInfo
                            )?.toIntOrNull() ?: 0)  - cpScore).coerceAtLeast(0).toString()
                        )
                    }
                } else {
                    // On pages other than the current level, the owner sees neither progress nor
                    // the validity date.
                    binding.extraLabel.visibility = View.GONE
                    binding.userLayout.visibility = View.GONE
                }
            } else {
                binding.userLayout.visibility = View.GONE
            }
        } else {
            binding.countText.visibility = if (page == 0) View.VISIBLE else View.GONE
            binding.levelView.visibility = View.GONE
            binding.userLayout.visibility = View.GONE
        }

        // Posted so the height is computed after the visibility changes above have been laid out.
        binding.imageAvatar.post(Runnable { this.adjustLayoutHeight() })
    }

    /**
     * Stretches the avatar background from its own top to 214 dp below the bottom of the overlay
     * container.
     */
    private fun adjustLayoutHeight() {
        val layoutParams =
            binding.imageAvatar.layoutParams
        if (layoutParams != null) {
            layoutParams.height =
                binding.overlayContainer.bottom - binding.imageAvatar.top + DensityUtils.dp2px(
                    214f
                )
        }
        binding.imageAvatar.setLayoutParams(layoutParams)
    }

    /**
     * Maps levels 0 to 5 to their title strings; any other value gives an empty string.
     */
    private fun getCpTitle(page: Int): String {
        return when (page) {
            1 -> getString(R.string.love_cp)
            2 -> getString(R.string.sweet_cp)
            3 -> getString(R.string.loyal_cp)
            4 -> getString(R.string.hot_cp)
            5 -> getString(R.string.glory_cp)
            0 -> getString(R.string.no_cp_title_yet)
            else -> ""
        }
    }

    // 按进度比例把中间分值、刻度和维持提示移到进度条对应位置
    private fun updateProgressMarkers(percent: Float) {
        // Each marker's start margin is the bar width times percent, minus half the marker's own
        // width, which centres it on that point, e.g. 600 × 0.5 − 80 / 2 = 260.
        val rightTextLayoutParams =
            binding.rightText.layoutParams as? ViewGroup.MarginLayoutParams
        if (rightTextLayoutParams != null) {
            rightTextLayoutParams.marginStart =
                (binding.rightIcon.width * percent).toInt() - binding.rightText.width / 2
        }
        binding.rightText.setLayoutParams(rightTextLayoutParams)

        val leftTextLayoutParams =
            binding.leftIcon.layoutParams as? ViewGroup.MarginLayoutParams
        if (leftTextLayoutParams != null) {
            leftTextLayoutParams.marginStart =
                (binding.rightIcon.width * percent).toInt() - binding.leftIcon.width / 2
        }
        // The icon is centred at the same x as the text above it.
        binding.leftIcon.setLayoutParams(leftTextLayoutParams)

        val buttonLayoutParams =
            binding.actionButton.layoutParams as? ViewGroup.MarginLayoutParams
        if (buttonLayoutParams != null) {
            // The button uses the same centring, then is moved further by twice its start padding.
            buttonLayoutParams.marginStart =
                (binding.rightIcon.width * percent).toInt() - binding.actionButton.width / 2 + (binding.actionButton.paddingStart * 2)
        }
        binding.actionButton.setLayoutParams(buttonLayoutParams)
    }

    /**
     * Rows are always built by buildPrivilegeItems, so the cast yields the same triple that the
     * dialog then shows.
     */
    private fun onTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        val dialog = CpPrivilegeItemDialog(this@CpPrivilegeActivity)
        dialog.showPrivilegeItem(adapter.getData()[i] as? Triple<Pair<String, String>, String, Int>)
    }

    private fun onPrevClick(view: View?) {
        // ViewPager2 clamps the index to its item range, so pressing the left arrow on page 0
        // keeps the pager on page 0.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1)
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem, true)
    }

    private fun onNextClick(view: View?) {
        // At page 5, the clamp keeps the pager on the last page in the same way.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem, true)
    }

    /**
     * Opens a new instance of this screen for the signed-in user on top of the current one.
     */
    private fun onOpenMyCp(view: View?) {
        CpPrivilegeActivity.launch(this@CpPrivilegeActivity, ResourceUtils.getUserId())
    }

    private fun onDescClick(view: View?) {
        val dialog = CpPrivilegeDescDialog(this@CpPrivilegeActivity)
        // Passes the list of level thresholds, which is null until the first load.
        dialog.showPrivileges(privilegeBean?.conInfo)
    }

    /**
     * Builds a cumulative list of perks per level: levels 0 to 5 give 2, 3, 4, 6, 7 and 8 rows.
     * Higher levels keep the lower perks but with level-specific icons, and any other page gives
     * an empty list.
     */
    private fun buildPrivilegeItems(page: Int): ArrayList<Triple<Pair<String, String>, String, Int>> {
        val privileges = ArrayList<Triple<Pair<String, String>, String, Int>>()
        when (page) {
            0 -> {
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv1
                    )
                )
            }

            1 -> {
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv1
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv1
                    )
                )
            }

            2 -> {
                // 甜蜜CP (Sweet CP)
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv2
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv2
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv2
                    )
                )
            }

            3 -> {
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv3
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv3
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv3
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                // The only kind of row with a secondary title, and its description joins the tip
                // and the rule with a line break.
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        (getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        )),
                        R.drawable.ic_cp_withdraw
                    )
                )
            }

            4 -> {
                // 爆款CP (Hot CP)
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv4
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv4
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv4
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        (getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        )),
                        R.drawable.ic_cp_withdraw
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.room_card_effects), ""),
                        getString(R.string.room_card_effects_des),
                        R.drawable.ic_cp_info_card
                    )
                )
            }

            5 -> {
                // 荣耀CP (Glory CP)
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv5
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv5
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv5
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        (getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        )),
                        R.drawable.ic_cp_withdraw
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.room_card_effects), ""),
                        getString(R.string.room_card_effects_des),
                        R.drawable.ic_cp_info_card
                    )
                )
                privileges.add(
                    Triple(
                        Pair<String, String>(getString(R.string.mic_effects), ""),
                        getString(R.string.mic_effects_des),
                        R.drawable.ic_cp_mic_effect
                    )
                )
            }

            else -> {}
        }

        return privileges
    }

    /**
     * Returns the point value of the first entry whose level text equals the level. A null list or
     * no match gives "", which callers treat as hidden or as 0.
     */
    private fun findPointByLevel(level: Int, conInfos: List<ConInfo>?): String? {
        if (conInfos != null) {
            for (conInfo in conInfos) {
                if (conInfo.level == level.toString()) {
                    return conInfo.point
                }
            }
        }
        return ""
    }

    companion object {
        /**
         * A null uid is stored as a null extra, which onInit reads as an empty id.
         */
        fun launch(context: Context, uid: String?) {
            val intent = Intent(context, CpPrivilegeActivity::class.java)
            intent.putExtra("otherUid", uid)
            context.startActivity(intent)
        }
    }
}
