/*
 * Drives a screen showing one couple's shared space, identified by the "target_id" extra, and
 * rebuilds its parts each time the view model publishes new couple detail, ring, blessing or timer
 * data. onInit wires the toolbar, two tab pages, the ring grid and the observers, then asks the
 * view model to load the detail. The observers toggle sections, decide whether the viewer is one
 * of the pair through the shared isVisitor flag, and fill the tab labels, the gift-bless wall and
 * a rotating blessing banner. onClick reads the last loaded detail, so every click does nothing
 * until that load has delivered a value.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleBlessCommentAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseRingWallAdapter
import com.lorvofen.liaoba.view.mine.views.CoupleRingInfoDialog
import com.tordaza.wagas.R
import app.binding2.CoupleHouseBinding
import app.couple.CoupleHouseViewModel
import app.fragment.CoupleHouseGiftBlessFragment
import app.fragment.CoupleHouseMessageFragment
import app.svip.FragmentListAdapter
import app.chatroom.KeyboardUtils
import app.span.GridSpacingDecoration
import statusbar.StatusBarUtils
import util.NumberUtils
import jb.GiftOfSeatDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Listens to AppBar offsets so the status bar fades in as the header collapses, using scrollRange
 * measured after the first layout pass.
 */
class CoupleHouseActivity : ModelMVVMActivity<CoupleHouseBinding, CoupleHouseViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBar滚动的总距离
     */
    private var scrollRange = 0

    /**
     * 戒指墙适配器
     */
    private var ringAdapter: CoupleHouseRingWallAdapter? = null
    /**
     * Created on the first ring click and reused afterwards, so later clicks only call showInfo on
     * the same dialog.
     */
    private var ringInfoDialog: CoupleRingInfoDialog? = null

    /**
     * 送礼对话框
     */
    private var giftDialog: ChatRoomGiftDialog? = null

    /**
     * TabLayout和ViewPager关联器
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * 送礼座位面板
     */
    private var giftPanel: GiftOfSeatDispatcher? = null

    /**
     * 动画管理
     */
    private lateinit var mAnimManager: AnimManager

    /**
     * 是否游客
     */
    private var isVisitor = true

    /**
     * Backgrounds cycled through by the blessing banner, picked by index modulo the array size, so
     * the sixth message reuses the first colour.
     */
    private val themeColors =
        arrayOf("#4D349DFF", "#4DFF57E9", "#4D2BBE23", "#4DFF7B00", "#4D8250FF")

    /**
     * 当前对象
     */
    private val currentUser by lazy { ChatRoomUser() }

    /**
     * A single instance is registered on editBless in onInit.
     */
    private val inputWatcher = InputTextWatcher()

    /**
     * 输入框文本监听
     */
    private inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Marks the send icon selected while the field has text: typing "hi" selects it, and
            // clearing the field deselects it.
            binding.backIcon.isSelected = s?.isNotEmpty() == true
        }
    }

    /**
     * 跑马灯动画
     */
    val marqueeAnimator = AnimatorSet()

    /**
     * 跑马灯动画
     */
    private fun startMarquee() {
        // Eight alpha keyframes spread evenly over the duration give seven one-second steps: fade
        // in during the first second, stay opaque for five, fade out in the last.
        val panelList = arrayOf(
            ObjectAnimator.ofFloat(binding.layoutBlessRecommend, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
                1.0f, 0.0f),
        )
        // Called once when the first page of messages arrives; the coroutine then restarts this
        // same set for each following message.
        marqueeAnimator.apply {
            duration = 7 * 1000L
            play(panelList[0])
            start()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fraction of the collapsible range already scrolled: the offset is 0 when expanded and
        // -scrollRange when collapsed. With scrollRange 400 and offset -100,
        // collapsedFraction = 1 - 300/400 = 0.25, so the status bar alpha becomes 63. Until the
        // layout listener sets scrollRange, it is 0 and the division gives NaN or infinity.
        val collapsedFraction = 1 - (verticalOffset + scrollRange).toFloat() / scrollRange
        // Past the range collapsedFraction could exceed 1, and 255 * collapsedFraction would then
        // leave the valid alpha range of 0 to 255, so only values up to 1 are applied.
        if (collapsedFraction <= 1f) {
            binding.toolbar.statusBar.background.alpha = (255 * collapsedFraction).toInt()
        }
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun getLayout(): Int {
        return R.layout.activity_couple_house
    }

    /**
     * Without a non-empty target id the screen closes at once, before any view or view model setup
     * runs.
     */
    override fun onInit() {
        isShowBroadcast = false
        val targetId = intent.getStringExtra("target_id") ?: ""
        if (targetId.isEmpty()) {
            finish()
            return
        }
        // The callback given to AnimManager attaches it to mEffectContainer, which is where gift
        // effects played from the gift dialog appear.
        mAnimManager = AnimManager(this) {
            mAnimManager.attach(
                binding.mEffectContainer
            )
        }
        viewModel.targetUserId = targetId
        // Observers and the offset listener are registered here, before the detail load below, so
        // the first published values reach them.
        onEvent()
        StatusBarUtils.setTransparent(this)
        binding.setActivity(this)
        binding.toolbar.setToolbarTitle(R.string.couple_house)
        binding.toolbar.statusBar.background.alpha = 0
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) { _ ->
            WebViewActivity.startWithTitle(
                this@CoupleHouseActivity, NetWorkApi.COUPLE_HOUSE_RULE, ""
            )
        }
        val fragments = arrayListOf(
            CoupleHouseGiftBlessFragment(), CoupleHouseMessageFragment()
        )
        // With both pages kept offscreen, switching tabs does not recreate either fragment.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        // Each tab gets a custom bold TextView; the label observers later find that view through
        // the tab strip and replace its text with a count.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val textView = TextView(this@CoupleHouseActivity)
            val hPadding = DensityUtils.dp2px(9f)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.textSize = 14f
            textView.setPadding(hPadding, 0, hPadding, 0)
            textView.setTextColor(ResourceCompat.getColorStateListFromApp(R.color.tab_couple_house))
            textView.setText(if (position == 0) R.string.blessing else R.string.comment)
            tab.customView = textView
        }
        tabMediator?.attach()
        // One GradientDrawable instance, rounded by 35dp and filled white, is set as the
        // background of both avatar views.
        val helpIconDrawable = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(35f).toFloat()
            setColor(ResourceCompat.getColorFromApp(R.color.white))
        }
        binding.helpIcon.background = helpIconDrawable
        // backgroundImage opens the acceptId profile and helpIcon the userId profile, as handled
        // in onClick.
        binding.backgroundImage.background = helpIconDrawable
        setupRingWall()
        viewModel.loadCoupleDetail()
        binding.editBless.addTextChangedListener(inputWatcher)
    }

    /**
     * 设置戒指墙
     */
    private fun setupRingWall() {
        // Sets the binding's activity again, the same call onInit made just before.
        binding.setActivity(this)
        val gridSpacing = DensityUtils.dp2px(10f)
        val horizontalSpacing = DensityUtils.dp2px(12f)
        // Five rings per row, spaced by 10dp and 12dp through the decoration.
        binding.recyclerRing.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerRing.addItemDecoration(
            GridSpacingDecoration(
                gridSpacing, horizontalSpacing
            )
        )
        ringAdapter = CoupleHouseRingWallAdapter(this).apply {
            // The dialog's callback ignores a null ring and otherwise asks the view model to use
            // it; isVisitor is passed on each show so the dialog reflects the current membership.
            setOnItemClickListener { _, view, position ->
                if (ringInfoDialog == null) {
                    ringInfoDialog = CoupleRingInfoDialog(
                        view.context
                    ) { ring ->
                        ring ?: return@CoupleRingInfoDialog
                        viewModel.useRing(ring)
                    }
                }
                ringInfoDialog?.showInfo(getItem(position), isVisitor)
            }
        }
        binding.recyclerRing.adapter = ringAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun onEvent() {
        binding.appbar.addOnOffsetChangedListener(this)
        // The listener removes itself on its first call, so scrollRange is computed once after
        // measurement; with ratioImage 600px and toolbar 200px it becomes 400.
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollRange = binding.ratioImage.measuredHeight - binding.toolbar.measuredHeight
            }
        })
        // An empty or null list leaves the adapter and the grid visibility unchanged.
        viewModel.ringProps.observe(this) { list: List<RingPropBean>? ->
            list ?: return@observe
            if (list.isEmpty()) {
                return@observe
            }
            ringAdapter?.setList(list)
            binding.recyclerRing.visibility = View.VISIBLE
            // The return exits the whole observer, so only the first ring with isUse == 1 becomes
            // selectedRing and later ones are not checked.
            list.forEach { item ->
                if (item.isUse == 1) {
                    viewModel.selectedRing.value = item
                    return@observe
                }
            }
        }
        // Every detail emission re-runs this block, so sections, hints and listeners are reapplied
        // rather than added once.
        viewModel.coupleDetail.observe(this) { bean: CoupleDetailBean? ->
            bean ?: return@observe
            val info = bean.cpInfo
            if (info != null) {
                binding.groupCoupleInfo.visibility = View.VISIBLE
                binding.layoutBottomTool.visibility = View.VISIBLE
                binding.layoutTabGroup.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                // isMessage == 1 allows free text in editBless; any other value disables the field
                // and shows a list of preset comments instead.
                val isMessage = info.isMessage == 1
                binding.editBless.isEnabled = isMessage
                if (isMessage) {
                    binding.recyclerView.visibility = View.GONE
                    binding.editBless.hint = getString(R.string.couple_house_bless_edit_hint)
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.editBless.hint = getString(
                        R.string.couple_house_bless_edit_hint_limit
                    )
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    binding.recyclerView.adapter = CoupleBlessCommentAdapter().apply {
                        // Tapping a preset sends that text; on success the callback receives the
                        // new message id and builds a local message so the comment page can show
                        // it without a reload.
                        setOnItemClickListener { _, _, position ->
                            val content = getItem(position)
                            binding.layoutBlessEdit.visibility = View.GONE
                            viewModel.sendBlessing(content) {
                                val blessBean = BlessMessageBean()
                                blessBean.id = it
                                blessBean.avatar = ResourceUtils.getUserAvatar()
                                blessBean.nickname = ResourceUtils.getUserName()
                                blessBean.content = content
                                blessBean.createTime = LevelBadgeUtils.getServerTime().toString()
                                viewModel.singleBlessMessage.value = blessBean
                                // The count is read from the latest published detail: a
                                // commentValue of "4" becomes 5, is written back and shown as the
                                // comment label with (5).
                                val detail = viewModel.coupleDetail.value ?: return@sendBlessing
                                var count = detail.cpInfo?.commentValue?.let { value -> NumberUtils.parseInt(value) } ?: 0
                                detail.cpInfo?.apply {
                                    commentValue = (++count).toString()
                                }
                                viewModel.commentLabel.setValue(
                                    String.format(
                                        "%s(%s)", getString(R.string.comment), count.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                // The viewer is a member when their id equals either side of the pair; the
                // partner's id, the opposite side, is stored under "user_couple_id" only if
                // nothing is stored there yet.
                if (ResourceUtils.getUserId() == info.acceptId || ResourceUtils.getUserId() == info.userId) {
                    val pref = ResourceUtils.getString("user_couple_id", "")
                    if (pref.isNullOrEmpty()) {
                        ResourceUtils.putString(
                            "user_couple_id",
                            if (ResourceUtils.getUserId() == info.acceptId) info.userId else info.acceptId
                        )
                    }
                    isVisitor = false
                    // The validity line appears only for a positive end time, formatted as
                    // year/month/day.
                    if (info.cpEndTime > 0) {
                        binding.createTime.visibility = View.VISIBLE
                        binding.createTime.text = StringUtils.formatResourceCurrentLocale(
                            R.string.prop_validity, DateUtils.formatTimestamp(info.cpEndTime, "yyyy/MM/dd")
                        )
                    }
                }
                binding.actionButton.visibility = if (!isVisitor) View.VISIBLE else View.GONE
                binding.coverImage.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(info.cpLevel))
                // A cpSignStatus of 1 shows the sign-in count with the first arrow; any other
                // status shows "GO", an arrow mirrored for right-to-left layouts and an empty
                // description.
                if (info.cpSignStatus == 1) {
                    binding.mTvTaskDay.text = info.cpSignNumber.toString()
                    binding.mIvTaskArrow.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(
                            R.drawable.ic_cp_current_tip_arrow
                        )
                    )
                    binding.textTaskDesc.text = getString(R.string.couple_zone_check_in_hint)
                } else {
                    binding.mTvTaskDay.text = "GO"
                    binding.mIvTaskArrow.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(
                            R.drawable.ic_cp_current_tip_arrow2
                        ).apply {
                            this?.isAutoMirrored = ResourceUtils.isRtl()
                        })
                    binding.textTaskDesc.text = ""
                }
            }
            val jumpUrl = bean.jumpUrl
            // With no jumpUrl the count text and task area keep their current visibility and
            // listeners.
            if (!jumpUrl.isNullOrEmpty()) {
                binding.countText.visibility = View.VISIBLE
                binding.countText.setOnClickListener { view ->
                    WebViewActivity.startWithTitle(
                        view.context, bean.jumpUrl, ""
                    )
                }
                binding.mClTask.visibility = View.VISIBLE
                binding.mClTask.setOnClickListener { view ->
                    WebViewActivity.startWithTitle(
                        view.context, bean.jumpUrl, ""
                    )
                }
            }
        }
        viewModel.loadingState.observe(this) { loadStatus ->
            if (loadStatus == true) {
                binding.emptyView.root.visibility = View.VISIBLE
            }
        }
        viewModel.selectedRing.observe(this) { ring ->
            ring ?: return@observe
            // The adapter highlights the selected ring; each new selectedRing value replaces the
            // previous highlight through setSelectedProp.
            ringAdapter?.apply {
                setSelectedProp(ring)
            }
            ring.svga
        }
        viewModel.blessUsers.observe(this, object : Observer<PageData<BlessUser>> {
            // The observer removes itself on its first value, so only that first delivery is
            // handled, and a first value that is not page 1 ends the handling for good.
            override fun onChanged(t: PageData<BlessUser>) {
                viewModel.blessUsers.removeObserver(this)
                if (t.page != 1) {
                    return
                }
                val bless = ArrayList<BlessUser>()
                // Entries without a gift thumbnail are dropped; if none remain the wall stays
                // hidden.
                t.data.forEach {
                    if (!it.thumb.isNullOrEmpty()) {
                        bless.add(it)
                    }
                }
                if (bless.isEmpty()) {
                    return
                }
                binding.recyclerGiftBless.visibility = View.VISIBLE
                // More than three entries use a circular manager with auto-scroll bound to the
                // lifecycle; three or fewer use a plain vertical list that does not scroll by
                // itself.
                binding.recyclerGiftBless.layoutManager = if (bless.size > 3) {
                    CircleLinearLayoutManager(LinearLayoutManager.VERTICAL)
                } else {
                    LinearLayoutManager(binding.recyclerGiftBless.context)
                }
                binding.recyclerGiftBless.setScrollOrientation(LinearLayoutManager.VERTICAL)
                binding.recyclerGiftBless.setAutoScrollEnabled(bless.size > 3)
                binding.recyclerGiftBless.adapter = CoupleHouseGiftBlessWallAdapter().apply {
                    setList(bless)
                }
                if (bless.size > 3) {
                    binding.recyclerGiftBless.startAutoScroll()
                    binding.recyclerGiftBless.bindLifecycle(lifecycle)
                }
            }
        })
        viewModel.blessMessages.observe(this, object : Observer<PageData<BlessMessageBean>> {
            override fun onChanged(t: PageData<BlessMessageBean>) {
                // Same one-shot pattern as the gift wall: only the first delivered page is used,
                // and only when it is page 1 and not empty.
                viewModel.blessMessages.removeObserver(this)
                if (t.page != 1) {
                    return
                }
                if (t.data.isEmpty()) {
                    return
                }
                startMarquee()
                // At most the first eight messages rotate; a page of 12 shows messages 0 to 7.
                val bless = if (t.data.size > 8) ArrayList(t.data.subList(
                    0,
                    8
                )) else ArrayList(t.data)
                binding.layoutBlessRecommend.visibility = View.VISIBLE
                binding.layoutBlessRecommend.alpha = 0f
                // lifecycleScope cancels this loop when the activity is destroyed; each step waits
                // the seven-second animation plus 600ms, so eight messages take about 61 seconds
                // and the loop then ends.
                lifecycleScope.launch {
                    // The colour index wraps, so message 6 gets themeColors[1].
                    bless.forEachIndexed { index, item ->
                        binding.layoutBlessRecommend.helper.setBackgroundColorNormal(
                            Color.parseColor(themeColors[index % themeColors.size])
                        )
                        binding.textBlessContent.text = StringUtils.formatStringCurrentLocale(
                            "%s--%s", item.content, StringUtils.formatResourceCurrentLocale(
                                R.string.treasure_from, item.nickname
                            )
                        )
                        marqueeAnimator.start()
                        delay(7 * 1000L + 600L)
                    }
                }
            }
        })
        viewModel.blessingLabel.observe(this) { label: String? ->
            if (binding.tabLayout.childCount < 1) {
                return@observe
            }
            val childView = (binding.tabLayout[0] as? ViewGroup) ?: return@observe
            if (childView.childCount < 1) {
                return@observe
            }
            val titleView = (childView[0] as? TabLayout.TabView)?.tab?.customView as? TextView
                ?: return@observe
            titleView.text = label
        }
        viewModel.commentLabel.observe(this) { label: String? ->
            if (binding.tabLayout.childCount < 1) {
                return@observe
            }
            val childView = (binding.tabLayout[0] as? ViewGroup)
                ?: return@observe
            // The comment tab is the second tab view, so at least two children are needed.
            if (childView.childCount < 2) {
                return@observe
            }
            val titleView = (childView[1] as? TabLayout.TabView)?.tab?.customView as? TextView
                ?: return@observe
            titleView.text = label
        }
        viewModel.timerSeconds.observe(this) { seconds ->
            // 剩余秒数拆分为天数和时:分:秒
            binding.timeDay.text = (seconds / 86400).toString()
            binding.timeHour.text = String.format(
                Locale.ENGLISH,
                "%02d     :     %02d     :     %02d", seconds % 86400 / 3600,
                seconds % 86400 % 3600 / 60, seconds % 86400 % 3600 % 60
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The panel exists only after the first gift click, so before that nothing is attached
        // here.
        giftPanel?.attach(this, binding.viewGiftDispatcherContainer)
    }

    override fun onPause() {
        super.onPause()
        giftPanel?.pause()
    }

    /**
     * The gift panel is detached and dropped when the screen finishes, so a later onResume finds
     * no panel to reattach.
     */
    override fun finish() {
        super.finish()
        giftPanel?.detach()
        giftPanel = null
    }

    fun onClick(v: View) {
        // Every branch, including those that do not use the detail, does nothing until the couple
        // detail has loaded.
        val bean = viewModel.coupleDetail.value ?: return
        when (v) {
            binding.backgroundImage -> {
                val cpInfo = bean.cpInfo ?: return
                UserDetailActivity.start(v.context, cpInfo.acceptId)
            }

            binding.helpIcon -> {
                val cpInfo = bean.cpInfo ?: return
                UserDetailActivity.start(v.context, cpInfo.userId)
            }

            binding.inviteButton -> {
                val cpInfo = bean.cpInfo ?: return
                // Only members open the value page; visitors get no response.
                if (ResourceUtils.getUserId() == cpInfo.userId || ResourceUtils.getUserId() == cpInfo.acceptId) {
                    CoupleValueInfoActivity.start(v.context, 2)
                }
            }

            binding.joinButton -> {
                val cpInfo = bean.cpInfo ?: return
                if (isVisitor) {
                    return
                }
                try {
                    // Opens the visitor list keyed by the smaller numeric id: userId "120" and
                    // acceptId "85" give 85, while a null side counts as 0 and non-numeric ids
                    // throw and open nothing.
                    val userId = (cpInfo.userId?.toInt() ?: 0).coerceAtMost(cpInfo.acceptId?.toInt()
                        ?: 0)
                    UserListCommonActivity.startWithTarget(
                        v.context, "cp_zone_visitors", userId.toString(), cpInfo.visitorsValue
                    )
                } catch (e: NumberFormatException) {
                }
            }

            binding.countText -> {
            }

            binding.timeText -> {
                // A RESULT_OK from the ring box leads onActivityResult to reload the couple
                // detail.
                startActivityForResult(
                    Intent(
                        v.context, CoupleRingBoxActivity::class.java
                    ), 0x1001
                )
            }

            binding.descText -> {
                // The edit panel is shown before the cpInfo check; the 100ms delay lets it become
                // visible before focus and keyboard are requested, which happens only when free
                // text is allowed.
                binding.layoutBlessEdit.visibility = View.VISIBLE
                val cpInfo = bean.cpInfo ?: return
                if (cpInfo.isMessage == 1) {
                    binding.layoutBlessEdit.postDelayed({
                        binding.editBless.requestFocus()
                        KeyboardUtils.showKeyboard(this, binding.editBless)
                    }, 100)
                }
            }

            binding.titleText -> {
                val cpInfo = bean.cpInfo ?: return
                // The panel, built with 5, is created and attached on the first gift click, and
                // from then on onResume and onPause manage it.
                if (giftPanel == null) {
                    giftPanel = GiftOfSeatDispatcher(
                        this, 5
                    ).apply {
                        attach(this@CoupleHouseActivity, binding.viewGiftDispatcherContainer)
                    }
                }
                if (giftDialog == null) {
                    val dialog = ChatRoomGiftDialog(
                        this,
                        5,
                        ResourceUtils.getRegion(),
                        ""
                    )
                    // The dialog is built once and its listener keeps the cpInfo of that first
                    // click. A send adds count times sumCoin to blessValue, so 3 gifts at 10 turn
                    // "50" into "80", and the blessing label shows the new value.
                    dialog.setGiftAnimationListener { giftThumb, giftEffect, giftId, count, sumCoin, sendName, targetName ->
                        cpInfo.apply {
                            blessValue = ((count * sumCoin).toInt() + (blessValue?.let { value -> NumberUtils.parseInt(value) } ?: 0)).toString()
                        }
                        viewModel.blessingLabel.setValue(
                            String.format(
                                "%s(%s)", getString(R.string.blessing), cpInfo.blessValue
                            )
                        )
                        // The local bless entry uses the sender's current profile, with the level
                        // arrays indexed by the user's stored levels.
                        viewModel.singleBlessUser.setValue(
                            BlessUser().apply {
                                thumb = giftThumb
                                avatar = ResourceUtils.getUserAvatar()
                                nickname = ResourceUtils.getUserName()
                                sex = ResourceUtils.getSex()
                                vip = LevelBadgeUtils.getNobleLevel()
                                vipTime = LevelBadgeUtils.getNobleLevelTime()
                                sVip = LevelBadgeUtils.getSvipLevel()
                                number = count.toString()
                                wealthValue = LevelBadgeUtils.wealthLevels[ResourceUtils.getFirstLevel()].toDouble()
                                charmValue = LevelBadgeUtils.charmLevels[ResourceUtils.getSecondLevel()].toDouble()
                                activeValue = LevelBadgeUtils.starLevels[ResourceUtils.getThirdLevel()].toDouble()
                                flag = ResourceUtils.getString("user_country_flag", "")
                            }
                        )
                        // A gift with an effect plays a full-screen animation, falling back to the
                        // sender's own avatar and the partner's avatar when names are empty;
                        // without an effect the panel flies the thumbnail to the partner's avatar.
                        if (!giftEffect.isNullOrEmpty()) {
                            val sId = if (sendName.isNullOrEmpty()) ResourceUtils.getUserAvatar()
                            else sendName
                            val rId = if (targetName.isNullOrEmpty()) currentUser.avatar
                            else targetName
                            mAnimManager.play(
                                BigEffect(
                                    giftEffect, sId, rId, giftId
                                ), true
                            )
                        } else {
                            giftPanel?.dispatch(GiftGiveResult().apply {
                                gift_url = giftThumb
                                // When the viewer is userId the partner is shown at
                                // backgroundImage, otherwise at helpIcon; the vertical target
                                // always comes from helpIcon's centre.
                                if (cpInfo.userId == ResourceUtils.getUserId()) {
                                    targetX = binding.backgroundImage.left + binding.backgroundImage.width / 2
                                } else {
                                    targetX = binding.helpIcon.left + binding.helpIcon.width / 2
                                }
                                targetY = binding.helpIcon.top + binding.helpIcon.height / 2
                            })
                        }
                    }
                    giftDialog = dialog
                }
                // The selected recipient is the other side of the pair from the viewer; a visitor,
                // matching neither id, gets the userId side.
                if (cpInfo.userId == ResourceUtils.getUserId()) {
                    currentUser.id = cpInfo.acceptId
                    currentUser.name = cpInfo.acceptNickname
                    currentUser.avatar = cpInfo.acceptAvatar
                } else {
                    currentUser.id = cpInfo.userId
                    currentUser.name = cpInfo.nickname
                    currentUser.avatar = cpInfo.avatar
                }
                giftDialog?.refreshSelection(currentUser)
            }

            binding.backIcon -> {
                binding.layoutBlessEdit.visibility = View.GONE
                KeyboardUtils.hideKeyboard(this, binding.editBless)
                // Sends the typed text; on success the field is cleared, the message is shown
                // locally and the comment count of this bean goes up by one.
                val content = binding.editBless.text.toString()
                viewModel.sendBlessing(content) {
                    binding.editBless.setText("")
                    val blessBean = BlessMessageBean()
                    blessBean.id = it
                    blessBean.avatar = ResourceUtils.getUserAvatar()
                    blessBean.nickname = ResourceUtils.getUserName()
                    blessBean.content = content
                    blessBean.createTime = LevelBadgeUtils.getServerTime().toString()
                    viewModel.singleBlessMessage.value = blessBean
                    var count = bean.cpInfo?.commentValue?.let { value -> NumberUtils.parseInt(value) } ?: 0
                    bean.cpInfo?.apply {
                        commentValue = (++count).toString()
                    }
                    viewModel.commentLabel.setValue(String.format("%s(%s)", getString(R.string.comment), count.toString()))
                }
            }

            binding.ratioImage -> {
                val cpInfo = bean.cpInfo ?: return
                // Only members may pick a theme; the result under 0x1002 sets backgroundUrl.
                if (ResourceUtils.getUserId() != cpInfo.userId && ResourceUtils.getUserId() != cpInfo.acceptId) {
                    return
                }
                bean.backgroundList?.let { backgroundList ->
                    startActivityForResult(
                        Intent(
                            v.context, CoupleThemeActivity::class.java
                        ).apply {
                            putStringArrayListExtra(
                                "couple_theme_list",
                                ArrayList(backgroundList)
                            )
                        }, 0x1002
                    )
                }
            }

            binding.giftImage -> {
                ChatRoomDialogs.showConfirmTipsSimple(
                    v.context, getString(R.string.sure),
                    getString(R.string.couple_house_bless_explanation), false, null
                )
            }

            binding.coverImage, binding.actionButton -> {
                CpPrivilegeActivity.launch(this, viewModel.targetUserId)
            }
        }
    }

    /**
     * Cancelled or failed results are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            0x1001 -> {
                viewModel.loadCoupleDetail()
            }

            0x1002 -> {
                // A missing or empty theme leaves the background unchanged.
                val theme = data?.getStringExtra("couple_theme") ?: return
                if (theme.isEmpty()) {
                    return
                }
                viewModel.backgroundUrl.value = theme
            }
        }
    }

    override fun onDestroy() {
        // Stops the marquee, the offset listener and the ring animation before the base teardown
        // runs.
        marqueeAnimator.cancel()
        binding.appbar.removeOnOffsetChangedListener(this)
        binding.imageRing.callback = null
        binding.imageRing.stopAnimation()
        tabMediator?.detach()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, userId: String?) {
            // A null or empty id launches nothing, matching the check in onInit that would
            // otherwise close the screen right away.
            if (userId.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, CoupleHouseActivity::class.java)
            intent.putExtra("target_id", userId)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
