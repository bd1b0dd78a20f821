package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.api.ServerApi
import app.binding2.ActivityUserDetailBinding
import app.couple.UserDetailViewModel
import app.fragment.UserDetailFragment
import app.fragment.UserDetailRoomsFragment
import app.fragment.UserDetailsPageFragment
import app.pager.RtlFragmentPagerAdapter
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.community.fragment.UserPostListFragment
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder
import image.ImageLoader2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.mine.views.MedalShowDialog
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult

/**
 * A user's profile for the "user_id" extra: its pages (profile, honor, rooms, posts; "show_post" opens
 * the posts) under a header with the user's avatar and album photos and follow and fans counts, and for
 * another user the bottom bar (follow, joined by the profile page; say hi; chat). It keeps what the pages
 * report about the shown user; the user's SVGA effect plays over the pages once.
 */
class UserDetailActivity : ModelMVVMActivity<ActivityUserDetailBinding, BaseViewModel>() {
    var user: User? = null
        private set
    var specialRelation: SpecialRelationBean? = null
        private set
    var medalList: List<BackPacket> = emptyList()
        private set
    var backPackets: List<BackPacket?> = emptyList()
        private set
    private var propDialog: MedalShowDialog? = null
    private lateinit var animManager: AnimManager
    /** SVGA banners waiting to play in the effect container, one at a time. */
    private val svgaBanners = ArrayDeque<String>()

    override fun getLayout() = R.layout.activity_user_details

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.loading).build(this)

    override fun onInit() {
        binding.imagesBanner.addBannerLifecycleObserver(this)
        animManager = AnimManager(this) { animManager.attach(binding.effectContainer) }
        animManager.animListener = EffectAnimListener(this)
        val userId = intent.getStringExtra("user_id")
        val details = binding.details
        val pages = PagerItemsBuilder.with(this)
            .add(R.string.profile, UserDetailFragment::class.java, bundleOf("user_id" to userId))
            .add(R.string.profile_tab_honor, UserDetailsPageFragment::class.java, bundleOf("user_id" to userId))
            .add(R.string.chat_room, UserDetailRoomsFragment::class.java, bundleOf("room_type" to 0, "target_id" to userId))
            .add(R.string.post, UserPostListFragment::class.java, bundleOf("user_id" to userId))
            .create()
        details.viewPager.adapter = RtlFragmentPagerAdapter(supportFragmentManager, pages)
        // Every page is kept, so the posts page is there when the user arrives and lets it load.
        details.viewPager.offscreenPageLimit = pages.size
        details.tabLayout.setViewPager(details.viewPager)
        if (intent.getBooleanExtra("show_post", false)) details.viewPager.currentItem = pages.size - 1
        val isMine = userId == AppUtils.getUserId()
        details.viewBottom.root.visibility = if (isMine) View.GONE else View.VISIBLE
        details.viewBottom.userSendMsg.setOnClickListener {
            IMManager.INSTANCE.startC2CChat(this, userId.orEmpty(), user?.nickname.orEmpty())
        }
        details.viewBottom.userSayHi.setOnClickListener {
            val shown = user ?: return@setOnClickListener
            val greetUser = FriendSquareBean()
            greetUser.userId = shown.user_id
            greetUser.nick = shown.nickname.orEmpty()
            greetUser.avatar = shown.avatar.orEmpty()
            startActivity(Intent(this, FriendGreetUserActivity::class.java)
                .putExtra("bundle", Bundle().apply { putParcelable("friend_square_item", greetUser) }))
        }
        // The pages read the user from the shared UserDetailViewModel; another user's profile is
        // asked for as their visitor.
        loadUser(!isMine)
    }

    /** Asks for the shown user (as their visitor or not) and hands them to the pages; a follow reloads them. */
    fun loadUser(isVisitor: Boolean) {
        val model = ViewModelProvider(this).get("UserDetailViewModel", UserDetailViewModel::class.java)
        ServerApi.getUserDetails(intent.getStringExtra("user_id"), isVisitor)
            .subscribeHttpResult({ model.user.value = it })
            .addDisposable(model.compositeDisposable)
    }

    fun getUserData(user: User) {
        // The user's SVGA is queued only when the user first arrives, not on every reload.
        if (this.user == null && !TextUtils.isEmpty(user.svga)) {
            svgaBanners.addLast(user.svga)
            if (binding.effectContainer.visibility != View.VISIBLE) triggerSvgaBanner()
        }
        this.user = user
        commonToolbar?.setToolbarTitle(user.nickname)
        val photos = (listOf(user.avatar) + user.album_list.orEmpty().map { it.imageUrl })
            .filterNot { it.isNullOrEmpty() }.map { ImageUrls.getFullUrl(it) }
        binding.imagesBanner.setAdapter(AvatarBannerAdapter(photos, this))
        val header = binding.details.header
        ImageLoader2.load(this, ImageUrls.getFullUrl(user.avatar), header.userAvatar)
        header.tvFollow.text = "${user.follow_number2} ${getString(R.string.following)}"
        header.tvFans.text = "${user.fans_number2} ${getString(R.string.fans)}"
        binding.details.viewBottom.userFollow.setText(if (user.other_follow) R.string.following else R.string.follow)
        val pager = binding.details.viewPager.adapter as RtlFragmentPagerAdapter
        for (i in 0 until pager.count) (pager.getPage(i) as? UserPostListFragment)?.enableFetch()
    }

    /** Placeholder and error picture of the photo banner. */
    @DrawableRes
    fun getDefaultBgRes(): Int = R.drawable.default_user_header_img

    /** Plays the next queued SVGA banner, if any; EffectAnimListener calls it when one ends. */
    fun triggerSvgaBanner() {
        val url = svgaBanners.removeFirstOrNull() ?: return
        animManager.play(BigEffect(1, url), true)
    }

    fun setSpecialRelation(relation: SpecialRelationBean?) {
        specialRelation = relation
    }

    fun updateMedalList(list: List<BackPacket>) {
        medalList = list
    }

    /** The shown user's backpack: medals, motions, dresses, valneTro and background card. */
    fun onBackPacket(
        normalList: List<BackPacket>?, motionList: List<BackPacket>?, dressList: List<BackPacket>?,
        valneTro: BackPacket?, backgroundCard: BackPacket?,
    ) {
        medalList = normalList ?: emptyList()
        backPackets = (motionList ?: emptyList()) + (dressList ?: emptyList()) + listOf(valneTro, backgroundCard)
    }

    /** Plays a prop's effect, or shows its picture when it has none. */
    fun showPropPacket(item: BackPacket) {
        val dialog = propDialog ?: MedalShowDialog(this).also { propDialog = it }
        if (!TextUtils.isEmpty(item.svga)) dialog.showEffect(item.svga, item.prop_name, 0)
        else dialog.showImage(item.prop_url)
    }

    companion object launcher {
        @JvmStatic
        @JvmOverloads
        fun start(activityContext: Context?, userId: String?, showPost: Boolean = false) {
            open(activityContext, userId, -1, showPost)
        }

        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, userId: String?, sex: Int = -1, showPost: Boolean = false) {
            if (context == null || TextUtils.isEmpty(userId)) return
            val intent = Intent(context, UserDetailActivity::class.java)
                .putExtra("user_id", userId)
                .putExtra("sex", sex)
                .putExtra("show_post", showPost)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
