/*
 * Builds a user's profile page: a four-column gift wall list whose header view holds the mount,
 * headwear, supporter, special couple, special friend and group sections. onViewCreated reads the
 * target user id from the arguments, inflates and wires the header, and then observes the user
 * held by the activity-scoped view model. Each user update runs through getUserData, which
 * forwards the user to the host activity, shows supporters, chooses between loading the gift wall
 * and showing a hint footer, and asks the presenter for backpack items. Presenter callbacks then
 * fill the cached header views, which are all nullable and reached by safe calls.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.couple.UserDetailViewModel
import app.span.GridDividerDecoration
import app.span.GridSpacingDecoration
import app.svga.SvgaAttachListener
import app.view.ext.getTagLong
import app.view.ext.setTagLong
import app.vip.SVipPrivileges
import app.binding2.FragmentUserDetailsBinding
import app.binding2.HeaderGiftWallBinding
import app.binding2.UserGiftWallHideShowBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserPropListActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import com.lorvofen.liaoba.view.mine.adapter.BackPackMountAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.SpecialFriendAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserSuperSupporterAdapter
import com.tordaza.wagas.R
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import toast.ToastUtils
import image.ImageLoader2

/**
 * Acts as the presenter's view and as the listener for the special friend seat menu, so it
 * receives both network results and menu choices.
 */
class UserDetailsPageFragment: BaseVBFragment<FragmentUserDetailsBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>(),
    UserDetailsPageContract.View, OnOptionSelectedListener<MenuItem> {

    /**
     * Latest user from the view model; couple avatar taps compare against its id so they skip
     * reopening the profile already on screen.
     */
    private var user: User? = null
    /**
     * Profile owner's id from the "user_id" argument; comparing it with AppUtils.getUserId() turns
     * on owner-only controls and owner-only gift wall behaviour.
     */
    private var userId: String = ""

    private var headerView: View? = null
    private var headerBinding: HeaderGiftWallBinding? = null
    private var mountRecycler: RecyclerView? = null
    private var headRecycler: RecyclerView? = null
    private var supporterRecycler: RecyclerView? = null
    private var supporterLayout: LinearLayout? = null
    private var specialRelationRecycler: RecyclerView? = null

    private var mountLayout: LinearLayout? = null
    private var headLayout: LinearLayout? = null
    private var giftTextView: TextView? = null
    private var giftNoneText: TextView? = null

    /**
     * Created on first use by getSvgaParser and reused for every headwear decode.
     */
    private var svgaParser: SVGAParser? = null

    private var specialRelationLayout: LinearLayout? = null
    private var mallImage: ImageView? = null
    private var specialImage: ImageView? = null

    private var specialCoupleLayout: View? = null
    private var coupleAvatar1: ImageView? = null
    private var coupleAvatar2: ImageView? = null
    private var headwearView1: SVGAImageView? = null
    private var headwearView2: SVGAImageView? = null
    private var coupleLevelText: TextView? = null
    private var coupleTimeText: TextView? = null
    private var coupleHeartView: View? = null
    /**
     * One listener shared by both headwear views; it is added in onViewCreated and removed in
     * onDestroy.
     */
    private var attachListener: SvgaAttachListener? = null

    /**
     * Kept so the owner's mount detail link can pass the sorted mount list to
     * UserPropListActivity.
     */
    private var mountList: ArrayList<BackPacket>? = null
    private var headList: ArrayList<BackPacket>? = null

    private var giftWallAdapter: GiftWallAdapter? = null
    private var medalAdapter: BackPackMedalAdapter? = null
    private var groupAdapter: ProfileGroupListAdapter? = null

    /**
     * Contract callbacks that this page does not use are left empty.
     */
    override fun onLoadNameplateSvga(playUrl: Int, result: NameplateLoadData?) {}

    override fun vipSendMessageStatus(found: Boolean){}

    /**
     * Headwear animations are cleared by hand because their views are set not to clear themselves
     * on detach; the shared listener is then removed from both views.
     */
    override fun onDestroy() {
        headwearView1?.clear()
        headwearView2?.clear()
        attachListener?.let {
            headwearView1?.removeOnAttachStateChangeListener(it)
            headwearView2?.removeOnAttachStateChangeListener(it)
        }
        super.onDestroy()
    }

    /**
     * The listener must exist before onViewCreated passes it to addOnAttachStateChangeListener on
     * the headwear views.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        attachListener = SvgaAttachListener()
    }

    override fun onEvent() {}

    override fun lazyFetchData() {}

    /**
     * Order matters here: userId is set first because the header click handlers, the load-more
     * listener and the observer all read it later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("user_id")?.let {
            userId = it
        }
        giftWallAdapter = GiftWallAdapter(context)
        viewBinding?.rvGiftWall?.let { recyclerView->
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = giftWallAdapter
            // Inflating against the list's parent gives the header proper layout params, and
            // attachToRoot is false because the adapter adds the view as its header.
            headerBinding = HeaderGiftWallBinding.inflate(LayoutInflater.from(context), recyclerView.parent as ViewGroup, false)
            headerView = headerBinding?.root
        }
        // If the binding has no gift wall list, headerView stays null, and every header field
        // stays null, which makes later updates no-ops.
        headerView?.let {header->
            giftWallAdapter?.addHeaderView(header)
            mountRecycler = header.findViewById(R.id.recycler_mount)
            giftNoneText = header.findViewById(R.id.gift_none_text)
            headRecycler = header.findViewById(R.id.recycler_head)
            mountLayout = header.findViewById(R.id.ll_mount)
            headLayout = header.findViewById(R.id.ll_head)
            supporterLayout = header.findViewById(R.id.ll_supporter)
            specialRelationLayout = header.findViewById(R.id.ll_special_relation)
            mallImage = header.findViewById<ImageView>(R.id.image_mall).apply {
                setOnClickListener {
                    PropMallActivity.launchWithPageType(activity, 7)
                }
            }
            // The special relation entry point is only shown and wired for the owner; for visitors
            // specialImage stays null.
            if (userId == AppUtils.getUserId()) {
                specialImage = header.findViewById<ImageView>(R.id.image_special).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val intent = Intent(activity, SpecialRelationActivity::class.java)
                        intent.putExtra("is_return", false)
                        startActivity(intent)
                    }
                }
            }
            specialCoupleLayout = header.findViewById(R.id.rl_special_couple)
            coupleAvatar1 = header.findViewById(R.id.cp_avatar_1)
            coupleAvatar2 = header.findViewById(R.id.cp_avatar_2)
            coupleLevelText = header.findViewById(R.id.special_couple_lv)
            coupleTimeText = header.findViewById(R.id.special_couple_time)
            // With clearsAfterDetached off, the animation is kept when the header scrolls out of
            // the list and comes back.
            headwearView1 = header.findViewById<SVGAImageView>(R.id.special_couple_headwear_1).also {
                it.clearsAfterDetached = false
                it.addOnAttachStateChangeListener(attachListener)
            }
            headwearView2 = header.findViewById<SVGAImageView>(R.id.special_couple_headwear_2).also {
                it.clearsAfterDetached = false
                it.addOnAttachStateChangeListener(attachListener)
            }
            // The heart view is looked up as nullable; when present, a tap opens a web page built
            // from CP_CAR_PARK with this profile's id as target_id.
            coupleHeartView = header.findViewById<View?>(R.id.special_couple_heart)?.apply {
                setOnClickListener {
                    WebViewActivity.startWithTitle(context, AppUtils.buildUrl(NetWorkApi.CP_CAR_PARK, "target_id=$userId"), "")
                }
            }
            supporterRecycler = header.findViewById(R.id.recycler_supporter)
            // Nested scrolling is turned off on the inner grids so the outer gift wall list does
            // all the scrolling.
            specialRelationRecycler = header.findViewById<RecyclerView>(R.id.recycler_special_relation).apply {
                isNestedScrollingEnabled = false
            }
            giftTextView = header.findViewById(R.id.tv_gift)

            // Owner only: the detail link does nothing until onBackPacket has stored mountList.
            if (userId == AppUtils.getUserId()) {
                header.findViewById<View>(R.id.mTvMountDetail).visibility = View.VISIBLE
                header.findViewById<TextView>(R.id.mTvMountDetail).setOnClickListener {
                    mountList?.let { UserPropListActivity.start(header.context, 0, it) }
                }
            }
        }
        // The groups grid has two columns with a 24dp divider, and a tap opens the group detail
        // page using the tapped item's id.
        headerBinding?.groupRecycler?.run {
            layoutManager = GridLayoutManager(this@UserDetailsPageFragment.context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(GridDividerDecoration(this@UserDetailsPageFragment.context, R.color.transparent, 0, DensityUtils.dp2px(24f)))
            this@UserDetailsPageFragment.context?.let { ctx ->
                val groupListAdapter = ProfileGroupListAdapter(ctx)
                groupAdapter = groupListAdapter
                groupListAdapter.setOnItemClickListener { _, _, position ->
                    GroupInfoDetailsActivity.start(ctx, groupListAdapter.getItem(position).id)
                }
                adapter = groupListAdapter
            }
        }

        // The adapter's own page counter picks the next gift wall page, and getGiftList appends
        // the results through addDataWithPage.
        giftWallAdapter?.let { wallAdapter ->
            wallAdapter.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getGiftWall(userId, wallAdapter.page)
            }
        }

        // The view model is fetched from the activity under a fixed key, so the fragment and the
        // host activity share one user LiveData; observing with viewLifecycleOwner stops updates
        // once this view is destroyed.
        ViewModelProvider(requireActivity()).get("UserDetailViewModel", UserDetailViewModel::class.java).user.observe(viewLifecycleOwner) { user ->
            getUserData(user)
        }
    }

    /**
     * Created lazily because a context is needed; the non-null assertion follows the assignment
     * just above it.
     */
    private fun getSvgaParser() : SVGAParser {
        if (svgaParser == null) {
            svgaParser = SVGAParser(context)
        }
        return svgaParser!!
    }

    /**
     * An empty list only hides the section; the grid is still rebuilt with a new layout manager
     * and adapter on every call.
     */
    private fun showHeadwears(data: List<BackPacket>) {
        if (data.isEmpty()) {
            headLayout?.visibility = View.GONE
        } else {
            headLayout?.visibility = View.VISIBLE
        }
        // Two decorations, one for 15dp spacing and one for 8dp, are added only on the first call.
        headRecycler?.isNestedScrollingEnabled = false
        headRecycler?.layoutManager = GridLayoutManager(context, 4)
        if (headRecycler?.itemDecorationCount == 0) {
            headRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, DensityUtils.dp2px(context, 15F), 0))
            headRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(context, 8F)))
        }
        val adapter = BackPackMountAdapter(context, data, false)
        headRecycler?.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Works the same way as showHeadwears, except that a tapped mount is handed to the host's
     * showPropPacket when the host is a UserDetailActivity.
     */
    private fun showMounts(data: List<BackPacket>) {
        if (data.isEmpty()) {
            mountLayout?.visibility = View.GONE
        } else {
            mountLayout?.visibility = View.VISIBLE
        }
        mountRecycler?.isNestedScrollingEnabled = false
        mountRecycler?.layoutManager = GridLayoutManager(context, 4)
        if (mountRecycler?.itemDecorationCount == 0) {
            mountRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, DensityUtils.dp2px(context, 15F), 0))
            mountRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(context, 8F)))
        }
        val adapter = BackPackMountAdapter(context, data, false)
        mountRecycler?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            (activity as? UserDetailActivity)?.showPropPacket(item)
        }
    }

    /**
     * A null relation leaves the couple card in whatever visibility it already has; a non-null one
     * fills the level, the time, both avatars and the headwear animation.
     */
    private fun bindSpecialRelation(relation: SpecialRelationBean?) {
        if (relation != null) {
            specialCoupleLayout?.visibility = View.VISIBLE
            coupleLevelText?.text = relation.getLevel()
            coupleTimeText?.text = StringUtils.formatResourceCurrentLocale(R.string.special_couple_time, relation.createTimeFormat)
            ImageLoader2.load(context, ImageUrls.getFullUrl(relation.avatar), coupleAvatar1)
            ImageLoader2.load(context, ImageUrls.getFullUrl(relation.otherAvatar), coupleAvatar2)

            coupleAvatar1?.setOnClickListener {
                // Tapping the avatar of the user already on screen does nothing; any other user
                // opens a new profile, and the current UserDetailActivity finishes so that
                // profiles do not pile up.
                if (user?.id != relation.userId) {
                    UserDetailActivity.launcher.start(context, relation.userId)
                    if (activity is UserDetailActivity) {
                        activity?.finish()
                    }
                }
            }
            coupleAvatar2?.setOnClickListener {
                if (user?.id != relation.otherId) {
                    UserDetailActivity.launcher.start(context, relation.otherId)
                    if (activity is UserDetailActivity) {
                        activity?.finish()
                    }
                }
            }

            // The asset is decoded on each bind, and the same entity drives both headwear views;
            // with loops set to 0 the SVGA player repeats without end, and decode errors leave the
            // views blank.
            getSvgaParser().decodeFromAssets("special_couple_headwear.svga", object : SVGAParser.ParseCompletion{
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    headwearView1?.let { view ->
                        view.setImageDrawable(DynamicTextDrawable(videoItem))
                        view.loops = 0
                        view.startAnimation()
                    }
                    headwearView2?.let { view ->
                        view.setImageDrawable(DynamicTextDrawable(videoItem))
                        view.loops = 0
                        view.startAnimation()
                    }
                }

                override fun onError() {}
            })
        }
    }

    /**
     * Null or empty data leaves the section untouched; otherwise a new four-column grid adapter is
     * built and given the list.
     */
    private fun showSpecialFriends(data: MutableList<SpecialRelationBean>?) {
        if (!data.isNullOrEmpty()) {
            specialRelationLayout?.visibility = View.VISIBLE
            specialRelationRecycler?.visibility = View.VISIBLE

            specialRelationRecycler?.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(7F), DensityUtils.dp2px(6F)))
            specialRelationRecycler?.layoutManager = GridLayoutManager(context, 4)
            val adapter = SpecialFriendAdapter(requireContext())
            specialRelationRecycler?.adapter = adapter
            adapter.setNewInstance(data)
            adapter.setOnItemClickListener { _, v, position ->
                val item = adapter.getItem(position)
                // An item without otherId is an empty seat. For the owner, itemType 0 offers a
                // purchase confirmation, and other types open a menu. Visitors go straight to the
                // mall, and an occupied seat opens that friend's profile.
                if (TextUtils.isEmpty(item.otherId)) {
                    if (userId == AppUtils.getUserId()) {
                        if (item.itemType == 0) {
                            ChatRoomDialogs.showConfirmTipsFlag(
                                v.context, getString(R.string.mall_buy),
                                getString(R.string.mall_purchase_hint3), true
                            ) { PropMallActivity.launchWithPageType(v.context, 7) }
                        } else {
                            val menuItems = ArrayList<MenuItem>()
                            menuItems.add(MenuItem(1, R.string.menu_close_friend_handsel))
                            // Only seats after the first three can be deleted: tapping position 2
                            // shows only the gift option, while position 5 shows both gift and
                            // delete.
                            if (position > 2) {
                                menuItems.add(MenuItem(2, R.string.delete))
                            }
                            MenuSelectView.showMenuWithCallback(v.context, menuItems, this@UserDetailsPageFragment)
                        }
                    } else {
                        PropMallActivity.launchWithPageType(v.context, 7)
                    }
                } else {
                    UserDetailActivity.launcher.start(v.context, item.otherId)
                    if (activity is UserDetailActivity) {
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Supporters are shown as a horizontal row; the section is only made visible here, never
     * hidden.
     */
    private fun showSupporters(data: List<User?>, supCount: Int) {
        supporterLayout?.visibility = View.VISIBLE

        supporterRecycler?.let { view ->
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            view.isNestedScrollingEnabled = false
            val adapter = UserSuperSupporterAdapter(view.context)
            adapter.setList(data)
            view.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val item: User = adapter.getItem(position) ?: return@setOnItemClickListener
                // When tryShowUsedPrivilegeHint returns true, it takes the tap and the profile is
                // not opened.
                if (SVipPrivileges.tryShowUsedPrivilegeHint(view.context, 12,
                    item.svip_level, item.rank_hint, item.user_id)) {
                    return@setOnItemClickListener
                }
                UserDetailActivity.launcher.start(view.context, item.user_id)
                if (activity is UserDetailActivity) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Runs for every view model update. A null user skips everything except the backpack request
     * at the end.
     */
    override fun getUserData(user: User?) {
        this.user = user
        user?.let {
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity).getUserData(it)
            }

            it.super_user?.let { su->
                if (su.isNotEmpty()) {
                    showSupporters(su, it.sup_count)
                }
            }

            // With the gift wall hint privilege active, the owner still loads their wall and sees
            // a grey hint added to the title; visitors get no wall request, only a footer
            // explaining the hidden wall with a link to the privilege details.
            if (SVipPrivileges.isGiftWallHintActive(it.svip, it.gift_wall_hint)) {
                if (TextUtils.equals(AppUtils.getUserId(), userId)) {
                    mPresenter?.getGiftWall(userId, 1)
                    val builder = SpannableStringBuilder(getString(R.string.chat_room_gift))
                    // The hint is wrapped in full-width parentheses, and the span at the next step
                    // colours the whole wrapped string.
                    val hintText = SpannableString("（${getString(R.string.svip_privileges_desc_gift_wall_hint)}）")
                    hintText.setSpan(ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_hint)), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(hintText)
                    headerBinding?.tvGift?.text = builder
                } else {
                    val hintBinding = UserGiftWallHideShowBinding.inflate(LayoutInflater.from(context))
                    hintBinding.tvHint.text = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, getString(R.string.svip_privileges_desc_gift_wall_hint))
                    hintBinding.viewMore.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // ignore clicks within 800 ms of the last accepted one
                            val time = System.currentTimeMillis()
                            if (time - v.getTagLong() > 800) {
                                SVIPPrivilegeDetailActivity.start(requireContext(), 7)
                                v.setTagLong(time)
                            }
                        }
                    })
                    // On every user update for visitors the footer at index 0 is replaced, so only
                    // one hint footer is shown.
                    giftWallAdapter?.setFooterView(hintBinding.root)
                }
            } else {
                // Without the privilege, every viewer loads the first gift wall page.
                mPresenter?.getGiftWall(userId, 1)
            }
        }
        // Backpack data is requested on every update; onBackPacket handles the reply.
        mPresenter?.getBackPacket2(userId)
    }

    /**
     * When type is 1, the value the first-page requests pass, an empty result shows the no-gift
     * text; nothing in this class hides that text again.
     */
    override fun getGiftList(data: List<GiftWall>?, type: Int) {
        if (type == 1) {
            if (data.isNullOrEmpty()) {
                giftNoneText?.visibility = View.VISIBLE
            }
        }
        giftWallAdapter?.addDataWithPage(type, data)
    }

    override fun getMediaInfo(msg: Int, mediaBean: MediaBean?) {}

    /**
     * The couple card, then the friend grid, then the host activity receive the relation, in that
     * order.
     */
    override fun getSpecialRelationInfo(mySpecialRelation: SpecialRelationBean?, specialFriends: MutableList<SpecialRelationBean>?) {
        bindSpecialRelation(mySpecialRelation)
        showSpecialFriends(specialFriends)
        (activity as? UserDetailActivity)?.setSpecialRelation(mySpecialRelation)
    }

    override fun actionSuccess(code: Int, msg: String?) {}

    override fun getRoomUserType(userType: Int) {}

    override fun followResult(success: Boolean) {}

    /**
     * The menu ids come from showSpecialFriends; a null item matches neither branch and does
     * nothing.
     */
    override fun onOptionSelected(index: Int, item: MenuItem?) {
        when (item?.menuResId) {
            R.string.menu_close_friend_handsel -> {
                PropMallActivity.launchWithPageType(context, 7)
            }
            R.string.delete -> {
                //删除密友座位
                val hint = StringUtils.formatStringCurrentLocale("%s\n%s",
                    getString(R.string.delete_special_relationship_seat_hint_1),
                    getString(R.string.delete_special_relationship_seat_hint_2))
                // After confirmation a loading HUD is shown; deleteCloseFriendSeat or
                // showErrorWithStatus later calls dismiss.
                ChatRoomDialogs.showDefaultConfirm(requireContext(), hint) {
                    showHUD(R.string.loading)
                    mPresenter?.deleteCloseFriendSeat()
                }
            }
        }
    }

    /**
     * Scans from the end for the last seat whose type is not 0 and resets it to 0; if there is no
     * such seat, it returns at once.
     */
    override fun deleteCloseFriendSeat() {
        val list = (specialRelationRecycler?.adapter as? SpecialFriendAdapter)?.data ?: return
        var index = -1
        for (i in list.indices.reversed()) {
            if (list[i].type != 0) {
                list[i].type = 0
                index = i
                break
            }
        }
        if (index < 0) return

        val adapter = specialRelationRecycler?.adapter
        // A freed seat at the first cell of a four-column row removes the last four items. For
        // example, with 8 items and the seat at index 4, items 4 to 7 are removed; with the seat
        // at index 6, only cell 6 is refreshed.
        if (index % 4 == 0) {
            repeat(4) { list.removeLast() }
            adapter?.notifyItemRangeRemoved(index, 4)
        } else {
            adapter?.notifyItemChanged(index)
        }

        dismiss()
    }

    override fun onBackPacket(
        headwearList: MutableList<BackPacket>?,
        data: MutableList<BackPacket>?,
        headList: MutableList<BackPacket>?,
        mountAdd: BackPacket?,
        headAdd: BackPacket?
    ) {
        // Mounts are sorted by effective_time2 in ascending order, so an item with 30 comes before
        // one with 100, and they are shown before being cached for the detail link.
        data?.let {
            it.sortWith { o1, o2 -> o1.effective_time2.toInt() - o2.effective_time2.toInt() }
            showMounts(it)
            // Kept as an ArrayList; a list of another type is copied into a new ArrayList.
            mountList = it as? ArrayList<BackPacket> ?: ArrayList(it)
        }

        // Headwear items are sorted and shown the same way as mounts.
        headList?.let { data ->
            data.sortWith { o1, o2 -> o1.effective_time2.toInt() - o2.effective_time2.toInt() }
            showHeadwears(data)
            this.headList = data as? ArrayList<BackPacket>
        }
    }

    /**
     * Closes any loading HUD first and shows the message through the application context, so the
     * toast does not depend on this fragment's context.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        msg?.let {
            ToastUtils.showToast(BaseApplication.applicationInstance, msg)
        }
    }

    /**
     * Gives the presenter this fragment as its view.
     */
    override fun getViewImp(): BaseView<*>? {
        return this
    }

    override fun resetAvatar(bean: String?, size: Int) {}

    override fun uploadSuccess(index: Int, path: String?, url: String?, source: String?) {}

    /**
     * Only results with RESULT_OK are read. Request 4097 refills the medal adapter and request
     * 4113 the group adapter, through unchecked casts to a Parcelable adapter; an empty or missing
     * list keeps the current items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.run {
                when (requestCode) {
                    4097 -> {
                        val list = getParcelableArrayListExtra<Parcelable>("medal_list")
                        if (!list.isNullOrEmpty()) {
                            (medalAdapter as BaseQuickAdapter<Parcelable, *>?)?.setNewInstance(list)
                        }
                    }
                    4113 -> {
                        val list = getParcelableArrayListExtra<Parcelable>("group_list")
                        if (!list.isNullOrEmpty()) {
                            (groupAdapter as BaseQuickAdapter<Parcelable, *>?)?.setList(list)
                        }
                    }
                }
            }
        }
    }
}
