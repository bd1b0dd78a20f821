/*
 * Binds each couple-proposal row: the two partners' avatars, the proposal and blessing-count
 * texts, a strip of blessing avatars, an optional SVGA ring and a background that cycles through
 * four styles by position. When a row has an SVGA string but no decoded drawable, its ring is
 * cleared and the row is reported through svgaLoadCallback with the URL and position. The
 * payload-1 bind then puts item.drawable on the ring and starts it. A tap on the row opens the
 * couple house, and a tap on either avatar opens that user's detail page.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.ruffian.library.widget.RLinearLayout
import com.tordaza.wagas.R
import app.view.ext.setImageDrawableMirrored
import com.lorvofen.liaoba.common.utils.ResourceUtils
import image.ImageLoader2
import imageloader.ImageLoader

class HomeCoupleProposeAdapter (
    context: Context,
) : BaseLoadMoreQuickAdapter<HomeBlessCoupleBean, BaseViewHolder>(R.layout.item_home_discover_couple_propose) {

    private val requestManager = ImageLoader.with(context)
    /**
     * Set through setSvgaLoadCallback. It receives the item's SVGA URL and the holder's binding
     * position each time a row with an SVGA string but no drawable is bound. While it is null,
     * those rows keep an empty ring.
     */
    private var svgaLoadCallback: ((String,Int) -> Unit)? = null

    private val placeholder = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)
    /**
     * Two-stop colour arrays passed to the content view's background helper. convert picks one for
     * each row from its data position modulo 4.
     */
    private val blueGradient = intArrayOf(
        Color.parseColor("#A2E5FF"),
        Color.parseColor("#72AAFF")
    )
    private val pinkGradient = intArrayOf(
        Color.parseColor("#FDCBF0"),
        Color.parseColor("#F381D4")
    )
    private val purpleGradient = intArrayOf(
        Color.parseColor("#F1BDFF"),
        Color.parseColor("#DA75F4")
    )
    private val yellowGradient = intArrayOf(
        Color.parseColor("#FFE7A3"),
        Color.parseColor("#F7A663")
    )

    init {
        enableLoadMore = false
        // Only views registered here reach the child-click listener below. Other taps on the row
        // go to the item click listener.
        addChildClickViewIds(R.id.user_avatar, R.id.other_avatar)
        // A tap on the row opens the couple house keyed by the item's otherId.
        setOnItemClickListener { f, view, index ->
            var bean = getItem(index)
            CoupleHouseActivity.start(view.context, bean.otherId)
        }
        // Each avatar opens the user whose picture it shows. user_avatar is loaded from
        // otherAvatar, so it opens otherId. other_avatar is loaded from avatar, so it opens
        // userId.
        setOnItemChildClickListener { f, view, index ->
            var bean = getItem(index)
            when(view.id) {
                R.id.user_avatar -> {
                    UserDetailActivity.start(view.context, bean.otherId)
                }
                R.id.other_avatar -> {
                    UserDetailActivity.start(view.context, bean.userId)
                }
            }
        }
    }

    /**
     * Both arguments are nullable, so a missing holder or item skips the whole bind and the
     * recycled views keep their old content.
     */
    override fun convert(holder: BaseViewHolder?, item: HomeBlessCoupleBean?) {
        holder ?:return
        item ?:return
        // 头像
        requestManager.load(ImageUrls.getFullUrl(item.otherAvatar)).apply(placeholder).into(holder.getView(R.id.user_avatar))
        requestManager.load(ImageUrls.getFullUrl(item.avatar)).apply(placeholder).into(holder.getView(R.id.other_avatar))
        // 文案
        holder.setText(R.id.text_proposal_other,StringUtils.formatResourceCurrentLocale(R.string.discover_proposal_to_other, item.getOtherNickFormat(), item.nickname))
        // 祝福数
        holder.setText(R.id.text_bless_num,StringUtils.formatResourceCurrentLocale(R.string.discover_proposal_bless_num, item.blessNum))
        // 用户头像列表
        val avatarLayout = holder.getView<RelativeLayout>(R.id.layout_avatar_view)
        // When blessAvatar is null every avatar child is made invisible.
        var list = item.getBlessAvatar()
        // Children are walked from last to first, and child i shows list[5 - i], so the last child
        // holds the first URL. With six children and two URLs, children 5 and 4 show list[0] and
        // list[1], and children 3 to 0 (listIndex 2 to 5) are hidden. Every child is cast to
        // ImageView, so the layout may hold only ImageViews.
        if (list != null) {
            for (index in avatarLayout.childCount - 1 downTo 0) {
                val child = avatarLayout.getChildAt(index) as ImageView
                val listIndex = 5 - index
                if (listIndex >= list.size) {
                    child.setVisibility(View.INVISIBLE)
                } else {
                    child.setVisibility(View.VISIBLE)
                    requestManager.load(ImageUrls.getFullUrl(list[listIndex])).apply(placeholder).into(child)
                }
            }
        } else {
            for (index in 0 until avatarLayout.childCount) {
                avatarLayout.getChildAt(index).setVisibility(View.INVISIBLE)
            }
        }
        // svga动画
        var svgaView = holder.getView<SVGAImageView>(R.id.svga_ring)
        // A null or empty svga string stops and clears the ring, so a recycled row does not keep
        // animating the previous item's ring.
        if (!item.svga.isNullOrEmpty()) {
            if (null != item.drawable) {
                svgaView.setImageDrawable(item.drawable)
                svgaView.startAnimation()
            } else {
                // The ring is cleared before the callback fires, so it shows nothing until a
                // payload-1 bind supplies item.drawable.
                svgaView.setImageDrawable(null)
                svgaLoadCallback?.invoke(item.svga!!,holder.bindingAdapterPosition)
            }
        } else {
            svgaView.stopAnimation()
            svgaView.setImageDrawable(null)
        }
        //渐变背景
        var type = (holder.adapterPosition - headerLayoutCount) % 4
        // The style is picked by the position within the data, not the adapter position. With one
        // header, adapter position 3 gives (3 - 1) % 4 = 2, which is purple, and position 5 gives
        // 0, which is blue. Remainder 0, and any negative result such as from an unset position,
        // falls to blue.
        when (type) {
            1 -> {
                holder.getViewOrNull<RLinearLayout>(R.id.mContentView)?.helper?.setBackgroundColorNormalArray(pinkGradient)
                holder.getViewOrNull<ImageView>(R.id.image_bg_left)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left1),true)
                holder.getViewOrNull<ImageView>(R.id.image_bg_right)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right1),true)
            }
            2 -> {
                holder.getViewOrNull<RLinearLayout>(R.id.mContentView)?.helper?.setBackgroundColorNormalArray(purpleGradient)
                holder.getViewOrNull<ImageView>(R.id.image_bg_left)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left2),true)
                holder.getViewOrNull<ImageView>(R.id.image_bg_right)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right2),true)
            }
            3 -> {
                holder.getViewOrNull<RLinearLayout>(R.id.mContentView)?.helper?.setBackgroundColorNormalArray(yellowGradient)
                holder.getViewOrNull<ImageView>(R.id.image_bg_left)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left3),true)
                holder.getViewOrNull<ImageView>(R.id.image_bg_right)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right3),true)
            }
            else -> {
                holder.getViewOrNull<RLinearLayout>(R.id.mContentView)?.helper?.setBackgroundColorNormalArray(blueGradient)
                holder.getViewOrNull<ImageView>(R.id.image_bg_left)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left),true)
                holder.getViewOrNull<ImageView>(R.id.image_bg_right)?.setImageDrawableMirrored(
                    ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right),true)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the ring every time the row is attached to the window, not only when it is
        // bound.
        holder?.getViewOrNull<SVGAImageView>(R.id.svga_ring)?.startAnimation()
    }

    override fun convert(holder: BaseViewHolder?, item: HomeBlessCoupleBean?, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (null == holder ||  null == item) {
            return
        }
        // Only the first payload is checked. Value 1 applies item.drawable to the ring and starts
        // it without rebinding the avatars, texts or background, and other values do nothing here.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == 1) {
                holder.getView<SVGAImageView>(R.id.svga_ring).setImageDrawable(item.drawable)
                holder.getView<SVGAImageView>(R.id.svga_ring).startAnimation()
            }
        }
    }

    /**
     * Pass null to stop reporting rows whose SVGA still needs a drawable.
     */
    fun setSvgaLoadCallback(callback: ((String,Int) -> Unit)?) {
        svgaLoadCallback = callback
    }
}
