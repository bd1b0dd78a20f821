/*
 * Shows one user's profile as the header of a gift-wall grid, so the whole page scrolls as a
 * single RecyclerView. onViewCreated reads the "user_id" argument, inflates the header, looks up
 * its views, asks the presenter for special relations and starts observing the activity-scoped
 * UserDetailViewModel. Each delivered user goes through getUserData, which fills the header and
 * then asks the presenter for the backpack. Presenter callbacks (onBackPacket,
 * getSpecialRelationInfo, getGiftList, onLoadNameplateSvga, deleteCloseFriendSeat) fill or change
 * the other sections, and several results are also passed on to a hosting UserDetailActivity. The
 * show methods read the nullable view fields and adapters set in onViewCreated and skip their work
 * while those are still null.
 */
package app.fragment

import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.SexType
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.MedalSortActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserSupportRankActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import com.lorvofen.liaoba.view.mine.adapter.FavouriteGameAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.SpecialFriendAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserNameplateAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserSuperSupporterAdapter
import com.lorvofen.liaoba.view.mine.views.MedalShowDialog
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.FavouriteGameBean
import com.tordaza.wagas.features.lorroVik.activity.LorroVikActivity
import com.tordaza.wagas.features.main.ui.MainActivity
import toast.ToastUtils
import imageloader.ImageLoader
import image.ImageLoader2
import app.couple.UserDetailViewModel
import app.vip.SVipPrivileges
import app.navigation.ImagePreviewHelper
import com.bumptech.glide.Glide
import app.span.GridDividerDecoration
import app.span.SpaceItemDecoration
import app.view.ext.setEndDrawable
import app.lorrovik.LorroVikHelper
import app.svga.SvgaAttachListener
import app.binding2.FragmentUserDetailsBinding
import app.binding2.UserDetailBinding

/**
 * Acts both as the presenter's view and as the option listener for the close-friend seat menu, so
 * menu picks come back to onOptionSelected on this same instance.
 */
class UserDetailFragment :
    BaseVBFragment<FragmentUserDetailsBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>(),
    UserDetailsPageContract.View, OnOptionSelectedListener<MenuItem> {

    /**
     * Holds the gift grid and carries headerView as its header, which is why the profile sections
     * scroll together with the gifts.
     */
    private var giftWallAdapter: GiftWallAdapter? = null
    private var specialRelationRecycler: RecyclerView? = null
    /**
     * Filled from the "user_id" argument and left empty when that argument is missing. It is
     * compared with AppUtils.getUserId() to switch own-profile features on, and it is the id sent
     * with presenter and navigation calls.
     */
    private var userId: String = ""
    private var specialRelationLayout: LinearLayout? = null
    private var mallImageView: ImageView? = null
    private var specialImageView: ImageView? = null
    private var cpInfoView: View? = null
    private var cpAvatarView1: ImageView? = null
    private var cpAvatarView2: ImageView? = null
    private var mountRecycler: RecyclerView? = null
    private var mountLayout: LinearLayout? = null
    private var supporterLayout: LinearLayout? = null
    private var supporterRecycler: RecyclerView? = null
    private var coupleHouseSortView: View? = null
    private var giftEmptyText: TextView? = null
    /**
     * The last user passed to getUserData, and null until one arrives. Click handlers, the medal
     * section and the favourite-game tier all read it.
     */
    private var user: User? = null
    private var medalAdapter: BackPackMedalAdapter? = null
    /**
     * Binding of the header view, set while the header is inflated in onViewCreated. Methods that
     * need it return early while it is null.
     */
    private var binding: UserDetailBinding? = null
    private var medalShowDialog: MedalShowDialog? = null
    private var groupListAdapter: ProfileGroupListAdapter? = null
    private var nameplateAdapter: UserNameplateAdapter? = null
    private var headerView: View? = null
    /**
     * Taken from the activity's ViewModelProvider, so the hosting activity and any other fragment
     * that uses the same key share this instance.
     */
    private var viewModel: UserDetailViewModel? = null
    private var specialCoupleLayout: View? = null
    private var specialCoupleHeartView: View? = null
    private var specialCoupleLvText: TextView? = null
    private var specialCoupleFlag: ImageView? = null
    private var specialCoupleTimeText: TextView? = null
    private var headwearView1: SVGAImageView? = null
    private var headwearView2: SVGAImageView? = null
    /**
     * One listener shared by both headwear views. It is added in onViewCreated and removed from
     * both views in onDestroy.
     */
    private var attachListener: SvgaAttachListener? = null
    private var favouriteGameLayout: LinearLayout? = null
    private var favouriteGameRecycler: RecyclerView? = null
    private var moreGamesText: TextView? = null
    private var lorroVikIcon: ImageView? = null
    private var lorroVikNameText: TextView? = null

    /**
     * Hands the presenter this fragment as its view.
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Receives each user from the view model's LiveData. A non-null user is stored, passed to a
     * hosting UserDetailActivity and bound to the header: profile info, supporters, favourite
     * games, CP section and body details. The backpack request after the null check always runs,
     * and it uses userId from the arguments, so it goes out even when user is null.
     */
    @SuppressLint("SetTextI18n")
    override fun getUserData(user: User?) {
        this.user = user
        if (user != null) {
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity).getUserData(user)
            }
            bindUserInfo(user)
            // The supporter grid is rebuilt on every delivery, and sup_count is kept for the rank
            // screen.
            showSuperSupporters(user.super_user, user.sup_count)

            // With game_tab equal to 1, the games are fetched through the view model and reach
            // showFavouriteGames through the favouriteGames observer. Any other value hides the
            // section by passing null directly.
            if (user.game_tab == 1) {
                if (!user.id.isNullOrEmpty()) {
                    viewModel?.requestFavouriteGames(user.id.toInt())
                }
            } else {
                showFavouriteGames(null)
            }
            // The CP panel is filled only when the user has a partner, meaning accepter_id is not
            // empty. Otherwise the panel shows the ring state, with the user's own avatar beside
            // an empty-partner image.
            if (user.cp_info != null && !user.cp_info?.accepter_id.isNullOrEmpty()) {
                showCpInfo(user.cp_info)
            } else {
                cpInfoView?.visibility = View.VISIBLE
                binding?.apply {
                    this.cpGroupState1.visibility = View.GONE
                    this.cpRing.visibility = View.VISIBLE
                }
                ImageLoader2.loadAvatar(
                    context,
                    ImageUrls.getFullUrl(user.avatar),
                    cpAvatarView1
                )
                cpAvatarView2?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_special_relation_couple_empty_avatar))
                // Choosing the empty panel's click target: on someone else's profile the
                // couple-house sort view is hidden and the click opens the main screen with
                // taskType 4. On the viewer's own profile the click goes to proposing.
                if (AppUtils.getUserId() != userId) {
                    coupleHouseSortView?.visibility = View.GONE
                    cpInfoView?.setOnClickListener {
                        onGoToMainTaskClick()
                    }
                } else {
                    cpInfoView?.setOnClickListener {
                        onProposeClick()
                    }
                }
            }

            // The details row appears only if at least one of careers, height or weight has a
            // value, and a height or weight of "0" counts as missing. For example, careers "",
            // height "170" and weight "0" show only the height text, and informationView becomes
            // visible.
            binding?.apply {
                var showDetailInfo = false
                if (!TextUtils.isEmpty(user.careers)) {
                    this.jobText.visibility = View.VISIBLE
                    this.jobText.text = user.careers
                    showDetailInfo = true
                }
                if (!TextUtils.isEmpty(user.height) && !TextUtils.equals(user.height, "0")) {
                    this.heightText.visibility = View.VISIBLE
                    this.heightText.text =
                        StringUtils.formatResourceCurrentLocale(R.string.height_unit_format, user.height)
                    showDetailInfo = true
                }
                if (!TextUtils.isEmpty(user.weight) && !TextUtils.equals(user.weight, "0")) {
                    this.weightText.visibility = View.VISIBLE
                    this.weightText.text =
                        StringUtils.formatResourceCurrentLocale(R.string.weight_unit_format, user.weight)
                    showDetailInfo = true
                }
                this.informationView.visibility = if (showDetailInfo) View.VISIBLE else View.GONE

            }
        }

        // 获取用户背包
        mPresenter?.getBackPacket2(userId)
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP brings back an existing MainActivity and closes the
     * activities above it, rather than stacking a new copy. The taskType extra here is -2.
     */
    private fun openMainActivity() {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("taskType", -2)
        startActivity(intent)
    }

    /**
     * Copies each Nameplate into a NameplateLoadData (id, sizeType, svgaUrl, nameplateType), which
     * is the item type the adapter and the svga loading use. A null or empty list hides the row.
     */
    private fun showNameplates(list: List<Nameplate>?) {
        val binding = binding ?: return
        if (!list.isNullOrEmpty()) {
            val itemList = mutableListOf<NameplateLoadData>()
            for (item in list) {
                itemList.add(
                    NameplateLoadData(
                        item.id,
                        item.sizeType,
                        item.svgaUrl,
                        item.nameplateType
                    )
                )
            }
            binding.nameplateRecycler.visibility = View.VISIBLE
            // In the flexbox library, 0 and 1 are the row direction and wrapping, so the
            // nameplates flow left to right and wrap onto new lines.
            val layoutManager = FlexboxLayoutManager(context, 0, 1)
            binding.nameplateRecycler.layoutManager = layoutManager
            nameplateAdapter = UserNameplateAdapter(requireContext())
            binding.nameplateRecycler.adapter = nameplateAdapter
            // For each item the adapter asks the presenter to load the svga, and the answer comes
            // back through onLoadNameplateSvga. A new adapter is built on every call, so older
            // answers are checked there against the current list.
            nameplateAdapter?.setLoadCallback { position, nameplate ->
                mPresenter?.loadNameplateSvga(user, position!!, nameplate)
            }
            nameplateAdapter?.setList(itemList)
        } else {
            binding.nameplateRecycler.visibility = View.GONE
        }
    }

    /**
     * Works out the wealth, charm and active levels from the raw values and writes them back into
     * the User object, so later readers of this user see the levels. It then fills the header
     * texts and badges and finishes with the nameplates.
     */
    private fun bindUserInfo(user: User) {
        val binding = binding ?: return
        val wealthLevel = LevelBadgeUtils.getWealthLevel(user.contribution_value)
        val charmLevel = LevelBadgeUtils.getCharmLevel(user.charm_value)
        val activeLevel = LevelBadgeUtils.getSignificantlyLevel(user.active_value)
        user.wealth_level = wealthLevel
        user.charm_level = charmLevel
        user.active_level = activeLevel

        binding.nicknameText.applyVipStyle(user.realVip, false)
        binding.nicknameText.text = user.nickname
        val remarkName = user.getRemarkName()
        showRemarkName(remarkName)

        binding.nicknameText.setEndDrawable(AppUtils.getSexIcon(user.sex2))
        binding.userNoText.setUserNo(user.user_no, user.realVip)
        LevelBadgeUtils.setNiceIconEnd(
            binding.userNoText,
            user.isNiceNumber
        )
        // The country row is shown only for a non-super user who has a country. A state is added
        // after a dash: country "Canada" with state "Ontario" becomes "Canada-Ontario". The flag
        // image appears only when country_url is set.
        if (!user.isSuper && !TextUtils.isEmpty(user.country)) {
            binding.countryLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(user.country_url)) {
                binding.countryFlag.visibility = View.VISIBLE
                ImageLoader
                    .load(context, user.country_url, binding.countryFlag, R.color.transparent)
            } else {
                binding.countryFlag.visibility = View.GONE
            }
            var countryStr = user.country
            if (!TextUtils.isEmpty(user.userState)) {
                countryStr += "-" + user.userState
            }
            binding.userCountryText.text = countryStr
        }
        // The noble badge is shown only when LevelBadgeUtils reports an active level above 0 for
        // the vip value and its vip_time.
        val vipLevel = LevelBadgeUtils.getLevelIfActive(user.vip, user.vip_time)
        if (vipLevel > 0) {
            binding.vipView.visibility = View.VISIBLE
            binding.vipIcon.setImageDrawable(
                LevelBadgeUtils.getNobleMedalDrawable(user.vip, user.vip_time)
            )
            binding.vipNameText.text = LevelBadgeUtils.getNobleName(vipLevel)
        } else {
            binding.vipView.visibility = View.GONE
        }
        // The certification text is shown when the type is non-zero or the level is above 0. It
        // reads "name (LVn)", for example certName "Host" at level 2 gives "Host (LV2)". Types 1,
        // 2 and 3 each choose an icon, and any other type leaves the text without a new icon.
        user.certInfo?.let {
            if (it.authentication_type != 0 || it.level > 0) {
                binding.certInfoText.visibility = View.VISIBLE
                binding.certInfoText.text =
                    StringUtils.formatStringCurrentLocale("%s (LV%s)", it.certName, it.level.toString())
                when (it.authentication_type) {
                    1 ->
                        // 银牌认证
                        ViewUtils.setDrawableAt(
                            binding.certInfoText,
                            R.drawable.chat_room_icon_certified_silver,
                            0
                        )
                    // Type 2 uses the plain certified icon.
                    2 ->
                        ViewUtils.setDrawableAt(
                            binding.certInfoText,
                            R.drawable.chat_room_icon_certified,
                            0
                        )
                    3 ->
                        // 铜牌认证
                        ViewUtils.setDrawableAt(
                            binding.certInfoText,
                            R.drawable.chat_room_icon_certified_copper,
                            0
                        )
                }
            }
        }
        // A family name makes the text visible and clickable, opening the family details for
        // family_id. Without one the text is hidden.
        if (!user.family_name.isNullOrEmpty()) {
            binding.familyText.visibility = View.VISIBLE
            binding.familyText.text = user.family_name
            binding.familyText.setOnClickListener {
                onFamilyNameClick(user)
            }
        } else {
            binding.familyText.visibility = View.GONE
        }
        LevelBadgeUtils.setUserLevelText(
            binding.levelsText,
            wealthLevel,
            charmLevel,
            activeLevel
        )
        // A tap on the level badges calls ImagePreviewHelper.open with only the context.
        binding.levelsText.setOnClickListener {
            onFamilyEntryClick()
        }
        // The nickname colour comes from the vip state, and user_profile_text_1 is used when no
        // vip colour applies.
        binding.nicknameText.setTextColor(
            LevelBadgeUtils.getVipColorIfActive(
                user.vip, user.vip_time,
                R.color.user_profile_text_1
            )
        )
        // The signature is shown only when it is not empty. This branch never hides it again.
        if (!TextUtils.isEmpty(user.sign)) {
            binding.signText.visibility = View.VISIBLE
            binding.signText.text = user.sign
        }
        showNameplates(user.nameplateList)
    }

    /**
     * Opens the family screen for the family_id of the user that was bound.
     */
    private fun onFamilyNameClick(user: User) {
        ImagePreviewHelper.openFamilyDetails(context, user.family_id)
    }

    private fun onFamilyEntryClick() {
        ImagePreviewHelper.open(context)
    }

    override fun lazyFetchData() {

    }

    override fun onEvent() {

    }

    /**
     * Creates the attach listener that onViewCreated adds to both headwear views.
     */
    override fun onInitView(bundle: Bundle?) {
        attachListener = SvgaAttachListener()
    }

    /**
     * Not used on this page. The same holds for the other empty contract methods below.
     */
    public override fun vipSendMessageStatus(isSend: Boolean) {}

    /** The follow was kept: the activity asks for the user again, with their new fans count. */
    public override fun followResult(isFollow: Boolean) {
        (activity as? UserDetailActivity)?.loadUser(false)
    }

    public override fun uploadSuccess(code: Int, msg: String?, id: String?, backPath: String?) {}

    public override fun getMediaInfo(code: Int, msg: MediaBean?) {}

    public override fun getRoomUserType(roomIsFromWxMiniProgram: Int) {}

    /**
     * Answers the getSpecialRelationList request made in onViewCreated. The list fills the seat
     * grid, and userInfo goes to a hosting UserDetailActivity.
     */
    override fun getSpecialRelationInfo(
        userInfo: SpecialRelationBean?,
        list: List<SpecialRelationBean?>?
    ) {
        showSpecialRelations(list)
        val activity = activity
        if (activity != null && activity is UserDetailActivity) {
            activity.setSpecialRelation(userInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses a fixed key with the activity as owner, so the user and games LiveData observed
        // below are the ones the activity fills.
        viewModel = ViewModelProvider(requireActivity())
            .get("UserDetailViewModel", UserDetailViewModel::class.java)

        // userId has to be set before anything below uses it: the own-profile check, the presenter
        // request and the follow button.
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("user_id")?.let {
                userId = it
            }
        }
        // The gift wall is a 4-column grid. The header is inflated with the recycler's parent for
        // its layout parameters but is not attached there (false), because the adapter adds it as
        // a header view.
        giftWallAdapter = GiftWallAdapter(context)
        viewBinding?.rvGiftWall?.apply {
            val gridLayoutManager = GridLayoutManager(this@UserDetailFragment.context, 4)
            layoutManager = gridLayoutManager
            adapter = giftWallAdapter
            headerView =
                UserDetailBinding.inflate(
                    LayoutInflater.from(this@UserDetailFragment.context),
                    parent as ViewGroup,
                    false
                ).also {
                    binding = it
                }.root
        }
        // All header views are looked up once here. The show methods later use these fields and do
        // nothing while they are null.
        headerView?.let {
            giftWallAdapter?.addHeaderView(it)
            mountRecycler = it.findViewById(R.id.recycler_mount)
            mountLayout = it.findViewById(R.id.ll_mount)
            supporterLayout = it.findViewById(R.id.ll_supporter)
            coupleHouseSortView = it.findViewById(R.id.couple_house_sort)
            coupleHouseSortView?.setOnClickListener {
                onCoupleHouseSortClick()
            }
            specialRelationLayout = it.findViewById(R.id.ll_special_relation)
            mallImageView = it.findViewById<ImageView>(R.id.image_mall).apply {
                setOnClickListener {
                    onMallClick()
                }
            }
            // The special-relation entry is shown and wired only on the viewer's own profile. On
            // other profiles specialImageView stays null.
            if (userId == AppUtils.getUserId()) {
                specialImageView = it.findViewById<ImageView>(R.id.image_special).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        onSpecialRelationClick()
                    }
                }
            }
            specialCoupleLayout = it.findViewById(R.id.rl_special_couple)
            cpInfoView = it.findViewById(R.id.mRlCpInfo)
            cpAvatarView1 = it.findViewById(R.id.cp_avatar_1)
            cpAvatarView2 = it.findViewById(R.id.cp_avatar_2)
            specialCoupleLvText = it.findViewById(R.id.special_couple_lv)
            specialCoupleFlag = it.findViewById(R.id.special_couple_flag)
            specialCoupleTimeText = it.findViewById(R.id.special_couple_time)
            // clearsAfterDetached set to false keeps the svga frames when the view scrolls off and
            // detaches. For that reason onDestroy clears both views explicitly.
            headwearView1 = it.findViewById<SVGAImageView>(R.id.special_couple_headwear_1).apply {
                clearsAfterDetached = false
                addOnAttachStateChangeListener(attachListener)
            }
            headwearView2 = it.findViewById<SVGAImageView>(R.id.special_couple_headwear_2).apply {
                clearsAfterDetached = false
                addOnAttachStateChangeListener(attachListener)
            }
            specialCoupleHeartView = it.findViewById(R.id.special_couple_heart)
            specialCoupleHeartView?.setOnClickListener { heartView ->
                onCpHeartClick(heartView)
            }
            supporterRecycler = it.findViewById(R.id.recycler_supporter)
            // Nested scrolling is turned off for the inner grids so that scrolling is handled by
            // the outer gift-wall list.
            specialRelationRecycler = it.findViewById<RecyclerView>(R.id.recycler_special_relation).apply {
                isNestedScrollingEnabled = false
            }
            giftEmptyText = it.findViewById(R.id.tv_gift)
            favouriteGameLayout = it.findViewById(R.id.llFavouriteGame)
            favouriteGameRecycler = it.findViewById(R.id.recyclerGames)
            moreGamesText = it.findViewById(R.id.tvMoreGames)
            lorroVikIcon = it.findViewById(R.id.ivLorroVikIcon)
            lorroVikNameText = it.findViewById(R.id.tvLorroVikName)
        }
        binding?.apply {
            this.medalSortText.setOnClickListener {
                onMedalSortClick(this.medalSortText)
            }
            // A 2-column group grid with 24dp spacing. The adapter is created only when the
            // fragment has a context, and a tap on a group opens its details by id.
            this.groupRecycler.apply {
                layoutManager = GridLayoutManager(this@UserDetailFragment.context, 2)
                isNestedScrollingEnabled = false
                addItemDecoration(
                    GridDividerDecoration(
                        this@UserDetailFragment.context, R.color.transparent, 0,
                        DensityUtils.dp2px(24f)
                    )
                )
                val context = this@UserDetailFragment.context
                if (context != null) {
                    val groupAdapter = ProfileGroupListAdapter(context)
                    groupListAdapter = groupAdapter
                    groupAdapter.setOnItemClickListener { _, _, position ->
                        GroupInfoDetailsActivity.start(
                            context,
                            groupAdapter.getItem(position).id
                        )
                    }
                    adapter = groupAdapter
                }
            }
        }

        // The response arrives in getSpecialRelationInfo.
        mPresenter?.getSpecialRelationList(userId)
        // The bottom bar's follow button of the hosting profile follows or unfollows the shown user.
        activity?.findViewById<View>(R.id.user_follow)?.setOnClickListener {
            // Sends the opposite of the current other_follow state, so a followed user is
            // unfollowed. Nothing happens before the first user has been delivered.
            user?.let { mPresenter?.follow(userId, !it.other_follow) }
        }
        // The observers are tied to the view lifecycle. A recreated view registers again, and
        // LiveData then delivers the latest value, so getUserData runs again.
        viewModel?.user?.observe(viewLifecycleOwner, ::getUserData)
        viewModel?.favouriteGames?.observe(viewLifecycleOwner, ::showFavouriteGames)
    }

    /**
     * Shows the loading HUD for the delete request. It is dismissed in deleteCloseFriendSeat or in
     * showErrorWithStatus. The dialog result is not read.
     */
    private fun onConfirmDeleteFriendSeat(result: String?) {
        showHUD(R.string.loading)
        mPresenter?.deleteCloseFriendSeat()
    }

    /**
     * Opens a web page at CP_CAR_PARK with target_id set to the profile's userId, and passes an
     * empty title.
     */
    private fun onCpHeartClick(view: View) {
        WebViewActivity.startWithTitle(
            view.context, AppUtils.buildUrl(
                NetWorkApi.CP_CAR_PARK,
                "target_id=$userId"
            ), ""
        )
    }

    /**
     * With no partner the user is sent to propose. Otherwise the couple house of the profile's
     * userId opens.
     */
    private fun onCoupleHouseSortClick() {
        if (user?.cp_info?.accepter_id.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), CoupleProposeActivity::class.java))
        } else {
            CoupleHouseActivity.start(requireContext(), userId)
        }
    }

    private fun onMallClick() {
        PropMallActivity.launchWithPageType(activity, 7)
    }

    private fun onSpecialRelationClick() {
        val relationIntent = Intent(activity, SpecialRelationActivity::class.java)
        relationIntent.putExtra("is_return", false)
        startActivity(relationIntent)
    }

    /**
     * Works only after showBackPackMedals has created medalAdapter. The current medals are sent as
     * a parcelable list, and the reordered list comes back in onActivityResult under request code
     * 4097.
     */
    private fun onMedalSortClick(view: TextView) {
        medalAdapter?.let {
            val intent = Intent(view.context, MedalSortActivity::class.java)
            intent.putParcelableArrayListExtra("medal_list", ArrayList(it.data))
            this@UserDetailFragment.startActivityForResult(
                intent,
                4097
            )
        }
    }

    /**
     * Null or empty hides the section. Otherwise the game list is shown in a horizontal row with a
     * new adapter each time, and every tap on a text or a game item gets its navigation.
     */
    private fun showFavouriteGames(list: List<FavouriteGameBean>?) {
        if (!list.isNullOrEmpty()) {
            favouriteGameLayout?.visibility = View.VISIBLE

            // showLorroVik can be true only when user is non-null, so the user!! below cannot
            // throw. With no user, or with game_level 0, the tier icon and name are hidden.
            val showLorroVik = (user?.game_level ?: 0) != 0
            if (showLorroVik) {
                val level = user!!.game_level
                lorroVikIcon?.visibility = View.VISIBLE
                lorroVikNameText?.visibility = View.VISIBLE
                lorroVikIcon?.setImageDrawable(LorroVikHelper.getTierIcon(level))
                lorroVikNameText?.text = LorroVikHelper.getTierName(level)
                lorroVikNameText?.background = LorroVikHelper.getTierBackground(level)
            } else {
                lorroVikIcon?.visibility = View.GONE
                lorroVikNameText?.visibility = View.GONE
            }

            val adapter = FavouriteGameAdapter(requireContext())
            favouriteGameRecycler?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            favouriteGameRecycler?.isNestedScrollingEnabled = false
            favouriteGameRecycler?.adapter = adapter
            adapter.setList(list)

            binding?.favouriteGamesText?.setOnClickListener { onOpenMainClick() }
            binding?.lorroVikText?.setOnClickListener { onLorroVikClick() }
            binding?.moreGamesText?.setOnClickListener { onLorroVikMoreClick() }
            adapter.setOnItemClickListener { _, _, _ -> onFavouriteGameItemClick() }
        } else {
            favouriteGameLayout?.visibility = View.GONE
        }
    }

    private fun onOpenMainClick() {
        openMainActivity()
    }

    private fun onLorroVikClick() {
        LorroVikActivity.launch(requireContext(), user?.id)
    }

    private fun onLorroVikMoreClick() {
        LorroVikActivity.launch(requireContext(), user?.id)
    }

    private fun onFavouriteGameItemClick() {
        openMainActivity()
    }

    /**
     * Fills the medal section from the backpack's normal list. The sort button appears only on the
     * viewer's own profile and only when there are medals. The score and rank texts are filled
     * whenever a user is known, even if the list is empty.
     */
    @SuppressLint("SetTextI18n")
    private fun showBackPackMedals(medalList: List<BackPacket>?) {
        val binding = binding ?: return
        val user = this.user
        if (user != null) {
            if (user.user_id == AppUtils.getUserId()) {
                if (!medalList.isNullOrEmpty()) {
                    binding.medalSortText.visibility = View.VISIBLE
                }
            }
            binding.medalScoreText.text = getString(R.string.medal_score) + user.medal_value
            binding.medalScoreRankText.text = getString(R.string.medal_score_rank) + user.medal_rank
        }
        if (!medalList.isNullOrEmpty()) {
            binding.medalLayout.visibility = View.VISIBLE
            binding.medalRecycler.apply {
                isNestedScrollingEnabled = false
                // The decoration is added only once, so repeated backpack callbacks keep the
                // same spacing.
                layoutManager = GridLayoutManager(this@UserDetailFragment.context, 4)
                // A layout manager assigned again simply replaces the old one, but a second
                // decoration would add to the spacing, which is why this count is checked.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SpaceItemDecoration(
                            DensityUtils.dp2px(this@UserDetailFragment.context, 17f),
                            DensityUtils.dp2px(this@UserDetailFragment.context, 12f)
                        )
                    )
                }
            }
            // A new adapter replaces any earlier one, and the medal sort screen then reads its
            // data.
            medalAdapter = BackPackMedalAdapter(context, medalList)
            val sex = user?.sex
            // If the parsed sex equals SexType.FEMALE the female item background is used, and any
            // other value gets the male one.
            medalAdapter?.setItemBackground(
                ResourceCompat.getDrawableFromApp(
                    if (NumberUtils.parseInt(sex) == SexType.FEMALE) R.drawable.user_detail_bg_item_medal_femail else R.drawable.user_detail_bg_item_medal_male
                )
            )
            binding.medalRecycler.adapter = medalAdapter
            medalAdapter?.setOnItemClickListener { _, view, position ->
                onMedalItemClick(
                    view,
                    position
                )
            }
        } else {
            // The "none" text is only made visible. Nothing here hides it again when medals arrive
            // later.
            binding.medalNoneText.visibility = View.VISIBLE
        }
    }

    /**
     * Ignores a click whose position has no item. The dialog is created once and reused. A medal
     * with an svga plays as an effect labelled with the user's nickname, or an empty string when
     * no user is known. Other medals show their prop_url image.
     */
    private fun onMedalItemClick(view: View, position: Int) {
        val backPacket =
            medalAdapter?.data?.get(
                position
            )
                ?: return
        if (medalShowDialog == null) {
            medalShowDialog = MedalShowDialog(context)
        }
        if (!TextUtils.isEmpty(backPacket.svga)) {
            medalShowDialog?.showEffect(
                backPacket.svga,
                if (user == null) "" else user!!.nickname,
                0
            )
        } else {
            medalShowDialog?.showImage(
                backPacket.prop_url
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled. An empty returned list leaves the
        // current data unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4097 -> {
                    val medalList = data.getParcelableArrayListExtra<BackPacket>(
                        "medal_list"
                    )
                    if (!medalList.isNullOrEmpty()) {
                        // The returned order replaces the adapter data and is also passed to a
                        // hosting UserDetailActivity.
                        medalAdapter?.setNewInstance(medalList)
                        (activity as? UserDetailActivity)?.updateMedalList(
                            medalList
                        )
                    }
                }

                4113 -> {
                    // The returned groups replace the group adapter's items, through an unchecked
                    // cast to a Parcelable adapter.
                    val mutableList = data.getParcelableArrayListExtra<Parcelable>("group_list")
                    if (!mutableList.isNullOrEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (groupListAdapter as BaseQuickAdapter<Parcelable, *>?)?.setList(mutableList)
                    }
                }
            }
        }
    }

    /**
     * An empty remark hides the line. Otherwise it shows the remark label, a colon and the name,
     * for example "Remark: Ann".
     */
    private fun showRemarkName(remarkName: String?) {
        val binding = binding ?: return
        if (TextUtils.isEmpty(remarkName)) {
            binding.remarkNameText.visibility = View.GONE
        } else {
            binding.remarkNameText.visibility = View.VISIBLE
            val builder = StringBuilder()
                .append(getString(R.string.remark))
                .append(": ")
                .append(remarkName)
            binding.remarkNameText.text = builder
        }
    }

    /**
     * Switches the CP panel from the ring state to the paired state and fills the level, medal
     * flag, start time and both avatars. It also replaces the click target that getUserData set
     * earlier with the couple house.
     */
    private fun showCpInfo(cpInfo: RankingCPBean?) {
        cpInfo ?: return
        specialCoupleLayout?.visibility = View.VISIBLE
        cpInfoView?.visibility = View.VISIBLE
        binding?.apply {
            cpGroupState1.visibility = View.VISIBLE
            cpRing.visibility = View.GONE
        }
        specialCoupleLvText?.text = "LV" + cpInfo.cpLevel
        // cpLevel 0 to 5 picks a matching medal, for example 3 shows "LV3" with ic_cp_medal_lv3.
        // Any other level passes 0 to Glide, and the placeholder is set for that load.
        val flagResId = when (cpInfo.cpLevel) {
            0 -> R.drawable.ic_cp_medal_lv0
            1 -> R.drawable.ic_cp_medal_lv1
            2 -> R.drawable.ic_cp_medal_lv2
            3 -> R.drawable.ic_cp_medal_lv3
            4 -> R.drawable.ic_cp_medal_lv4
            5 -> R.drawable.ic_cp_medal_lv5
            else -> 0
        }
        specialCoupleFlag?.let {
            Glide.with(requireContext()).load(flagResId)
                .placeholder(R.drawable.default_preloading).into(it)
        }
        specialCoupleTimeText?.text = StringUtils.formatResourceCurrentLocale(
            R.string.special_couple_time,
            cpInfo.createtime
        )
        // The left avatar comes from avatar and the right one from accepter_avatar.
        ImageLoader2.loadAvatar(
            context,
            ImageUrls.getFullUrl(cpInfo.avatar),
            cpAvatarView1
        )
        ImageLoader2.loadAvatar(
            context,
            ImageUrls.getFullUrl(cpInfo.accepter_avatar),
            cpAvatarView2
        )
        cpInfoView?.setOnClickListener {
            onCoupleHouseClick()
        }
    }

    private fun onCoupleHouseClick() {
        CoupleHouseActivity.start(requireContext(), userId)
    }

    /**
     * Shows the seats as a 3-column grid with 11dp spacing and a new adapter. A null list becomes
     * an empty mutable list, which deleteCloseFriendSeat later edits in place.
     */
    private fun showSpecialRelations(list: List<SpecialRelationBean?>?) {
        specialRelationLayout?.visibility = View.VISIBLE
        specialRelationRecycler?.apply {
            visibility = View.VISIBLE
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(
                        11f
                    ), DensityUtils.dp2px(
                        11f
                    )
                )
            )
            layoutManager = GridLayoutManager(this@UserDetailFragment.context, 3)
            val adapter = SpecialFriendAdapter(requireContext())
            setAdapter(adapter)
            adapter.setNewInstance(list as MutableList<SpecialRelationBean>? ?: mutableListOf())
            adapter.setOnItemClickListener { _, view, position ->
                onSpecialRelationItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * A seat with otherId opens that user's profile and finishes the current UserDetailActivity,
     * so profiles are not stacked. An empty seat on the viewer's own profile either prompts a
     * purchase (itemType 0) or opens a menu. On other profiles an empty seat opens the mall with
     * page type 7.
     */
    private fun onSpecialRelationItemClick(
        adapter: SpecialFriendAdapter,
        view: View,
        position: Int
    ) {
        val item =
            adapter.getItem(position)
        if (TextUtils.isEmpty(item.otherId)) {
            if (userId == AppUtils.getUserId()) {
                if (item.itemType == 0) {
                    ChatRoomDialogs.showConfirmTipsSimple(
                        view.context, getString(R.string.mall_buy),
                        getString(R.string.mall_purchase_hint3), true
                    ) { result ->
                        onPurchaseConfirm(view, result)
                    }
                } else {
                    val menuItems = ArrayList<MenuItem>()
                    menuItems.add(MenuItem(1, R.string.menu_close_friend_handsel))
                    // Delete is offered only from the fourth seat onward. Position 3 gets both
                    // options, and positions 0 to 2 get only the gift option.
                    if (position > 2) {
                        menuItems.add(
                            MenuItem(
                                2,
                                R.string.delete
                            )
                        )
                    }
                    // The picked option comes back to onOptionSelected on this fragment.
                    MenuSelectView.showMenuWithCallback(view.context, menuItems, this)
                }
            } else {
                PropMallActivity.launchWithPageType(
                    view.context,
                    7
                )
            }
        } else {
            UserDetailActivity.start(view.context, item.otherId)
            activity?.let {
                if (it is UserDetailActivity) it.finish()
            }
        }
    }

    /**
     * Opens the mall page whatever the dialog result is.
     */
    private fun onPurchaseConfirm(view: View, result: String?) {
        PropMallActivity.launchWithPageType(
            view.context,
            7
        )
    }

    /**
     * Pads the list with blank Users up to 4 so the 4-column grid always has a full first row. For
     * example, one supporter gives one real cell and three blank ones. Longer lists are kept
     * whole.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuperSupporters(supporterList: List<User>?, supporterCount: Int) {
        val list = mutableListOf<User>()
        if (!supporterList.isNullOrEmpty()) list.addAll(supporterList)
        val paddingCount = 4
        while (list.size < paddingCount) {
            list.add(User())
        }
        supporterRecycler?.apply {
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
            val adapter = UserSuperSupporterAdapter(context)
            adapter.setList(list)
            setAdapter(adapter)
            adapter.setOnItemClickListener { _, view, position ->
                onSupporterItemClick(
                    adapter,
                    this,
                    view,
                    position
                )
            }
        }
        binding?.supportTitleText?.text = getString(R.string.user_super_supporter)
        // The rank screen receives the supporter count that was delivered with the user.
        binding?.rankSupportText?.setOnClickListener {
            onSupporterRankClick(supporterCount)
        }
    }

    /**
     * Blank padding cells have no user_id and do nothing. If
     * SVipPrivileges.tryShowUsedPrivilegeHint returns true, its hint replaces the navigation.
     * Otherwise the supporter's profile opens and the current UserDetailActivity finishes.
     */
    private fun onSupporterItemClick(
        adapter: UserSuperSupporterAdapter,
        spView: RecyclerView?,
        view: View,
        position: Int
    ) {
        spView ?: return
        val item = adapter.getItem(position) ?: return
        if (TextUtils.isEmpty(item.user_id)) return
        if (SVipPrivileges.tryShowUsedPrivilegeHint(
                spView.context,
                12,
                item.svip_level,
                item.rank_hint,
                item.user_id
            )
        ) {
            return
        }
        UserDetailActivity.start(spView.context, item.user_id)
        activity?.let {
            if (it is UserDetailActivity) it.finish()
        }
    }

    private fun onSupporterRankClick(supporterCount: Int) {
        context?.let {
            UserSupportRankActivity.start(
                it,
                userId,
                supporterCount
            )
        }
    }

    /**
     * Uses the same flags as openMainActivity, but with taskType 4.
     */
    private fun onGoToMainTaskClick() {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("taskType", 4)
        startActivity(intent)
    }

    private fun onProposeClick() {
        CoupleProposeActivity.start(requireContext())
    }

    /**
     * Drops svga results that no longer match the list. For example, a result for position 5 after
     * the list was replaced by 3 items, or one whose id differs from the item now at that
     * position, is ignored. A matching result replaces the item in place.
     */
    override fun onLoadNameplateSvga(position: Int, nameplate: NameplateLoadData) {
        val adapter = nameplateAdapter ?: return
        if (position >= adapter.data.size) {
            return
        }
        if (nameplate.id != adapter.getItem(position).id) {
            return
        }
        adapter.setData(position, nameplate)
    }

    /**
     * Only an empty first page shows the empty text. Every page, including page 1, goes to
     * addDataWithPage so the adapter can decide whether to replace or append.
     */
    public override fun getGiftList(list: List<GiftWall?>?, page: Int) {
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                giftEmptyText?.visibility = View.VISIBLE
            }
        }
        giftWallAdapter?.addDataWithPage(page, list)
    }

    /**
     * Options are matched by their string resource. "Handsel" opens the mall with page type 7.
     * "Delete" asks for confirmation with the two hint lines joined by a newline and then starts
     * the seat deletion.
     */
    override fun onOptionSelected(index: Int, item: MenuItem?) {
        when (item?.menuResId) {
            R.string.menu_close_friend_handsel -> {
                PropMallActivity.launchWithPageType(context, 7)
            }

            R.string.delete -> {
                val text =
                    StringUtils.formatStringCurrentLocale("%s\n%s", getString(R.string.delete_special_relationship_seat_hint_1),
                        getString(R.string.delete_special_relationship_seat_hint_2)
                    )
                ChatRoomDialogs.showDefaultConfirmTips(
                    requireContext(), text
                ) { result ->
                    onConfirmDeleteFriendSeat(result)
                }
            }

            else -> {}
        }
    }

    /**
     * Runs after the presenter has deleted a close-friend seat. It frees the last occupied seat by
     * setting its type to 0. If that seat begins a row of three (index divisible by 3), the last
     * three items are removed. Otherwise only that item is redrawn. Example: with 9 seats and
     * index 6 occupied last, items 6 to 8 go. With index 7 only item 7 changes. The HUD is then
     * dismissed.
     */
    override fun deleteCloseFriendSeat() {
        val specialRelationRecycler = specialRelationRecycler ?: return
        val adapter = specialRelationRecycler.adapter
        if (adapter !is SpecialFriendAdapter) return
        val data = adapter.data
        val dataSize: Int = data.size
        var index = -1
        // 从末尾找到最后一个已占用的座位并清空
        for (i in dataSize - 1 downTo 0) {
            if (data[i].type != 0) {
                data[i].type = 0
                index = i
                break
            }
        }
        if (index < 0) return
        if (index % 3 == 0) {
            for (i in 0 until 3) {
                data.removeLast()
            }
            // The range count here matches the three items removed above; anyone touching the
            // removal loop must keep this count in step with it.
            adapter.notifyItemRangeRemoved(index, 3)
        } else {
            adapter.notifyItemChanged(index)
        }
        dismiss()
    }

    /**
     * The normal list drives the medal section, and all five results are passed on unchanged to a
     * hosting UserDetailActivity.
     */
    public override fun onBackPacket(
        normalList: List<BackPacket>?,
        motionList: List<BackPacket>?,
        dressList: List<BackPacket>?,
        valneTro: BackPacket?,
        backgroundCard: BackPacket?
    ) {
        showBackPackMedals(normalList)
        if (activity is UserDetailActivity) {
            (activity as UserDetailActivity).onBackPacket(
                normalList, motionList,
                dressList, valneTro, backgroundCard
            )
        }
    }

    public override fun resetAvatar(curHeadImg: String?, requestCode: Int) {}

    public override fun actionSuccess(flag: Int, msg: String?) {}

    /**
     * The HUD is dismissed before the null check, so it closes even when there is no message. The
     * toast uses the application context, so it does not depend on the fragment still being
     * attached.
     */
    public override fun showErrorWithStatus(error: String?) {
        dismiss()
        val appContext = BaseApplication.applicationInstance
        if (error == null) return
        ToastUtils.showToast(appContext, error)
    }

    /**
     * Because clearsAfterDetached is false, the svga frames are cleared here by hand, and the
     * shared attach listener is detached from both views.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the load callback so the adapter cannot ask the presenter for nameplate svgas
        // after the view is gone.
        nameplateAdapter?.setLoadCallback(null)
    }
}
