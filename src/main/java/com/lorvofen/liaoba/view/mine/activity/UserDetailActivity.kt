package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.api.ServerApi
import app.binding2.ActivityUserDetailBinding
import app.couple.UserDetailViewModel
import app.fragment.UserDetailFragment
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
 * A user's profile: hosts UserDetailFragment for the "user_id" extra ("sex" and "show_post" are
 * passed along for the page) and keeps what the fragment reports about the shown user. Above the
 * page a banner shows the user's avatar and album photos; the user's SVGA effect plays over it once.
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

    override fun getLayout() = R.layout.activity_user_detail

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.loading).build(this)

    override fun onInit() {
        binding.imagesBanner.addBannerLifecycleObserver(this)
        animManager = AnimManager(this) { animManager.attach(binding.effectContainer) }
        animManager.animListener = EffectAnimListener(this)
        val containerId = binding.container.id
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            val fragment = UserDetailFragment()
            fragment.arguments = bundleOf("user_id" to intent.getStringExtra("user_id"))
            supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
        }
        // The pages read the user from the shared UserDetailViewModel; another user's profile is
        // asked for as their visitor.
        val userId = intent.getStringExtra("user_id")
        val model = ViewModelProvider(this).get("UserDetailViewModel", UserDetailViewModel::class.java)
        ServerApi.getUserDetails(userId, userId != AppUtils.getUserId())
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
