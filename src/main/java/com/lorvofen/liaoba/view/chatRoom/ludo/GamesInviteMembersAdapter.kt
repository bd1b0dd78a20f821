/*
 * Binds LudoMember rows into invite-member items, loading each avatar through one request manager
 * created from the constructor context. The game type given to the constructor picks the avatar
 * border color. For type 5 it also shrinks the avatar and name, and both changes are applied when
 * a view holder is created, so they hold for the adapter's whole life. setCurrentUserId stores the
 * member whose row shows the role icon. Nothing here refreshes rows, so after changing that id the
 * caller has to notify the adapter before convert reruns.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader
import image.ImageLoader2

class GamesInviteMembersAdapter(context: Context, gameType: Int) :
    BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.item_chat_room_game_invite_member) {
    private var mImageLoader: RequestManager = ImageLoader.with(context)
    private var mImageOptions = ImageLoader2.getMemoryCacheOption2(com.tordaza.likepool.R.drawable.mine_default_header)
    private var selfChoose = false
    /**
     * Starts at the type 1 color; a game type not handled in initBorderColor (anything other than
     * 1, 2, 3 or 5) keeps this value.
     */
    private var borderColor = Color.parseColor("#b2c9ff")
    private var selfUserId = ""
    private var gameType = 1
    private val borderWidth = DensityUtils.dp2px(1f)

    init {
        // Registers role_icon for child clicks, so an item-child click listener set on the adapter
        // receives taps on that icon.
        addChildClickViewIds(R.id.role_icon)
        this.gameType = gameType
        // Runs after gameType is stored, so borderColor is final before any view holder is
        // created.
        initBorderColor(gameType)
    }

    private fun initBorderColor(gameType: Int) {
        when (gameType) {
            1 -> {
                borderColor = Color.parseColor("#b2c9ff")
            }
            2 -> {
                borderColor = Color.parseColor("#a5f4d9")
            }
            3 -> {
                borderColor = Color.parseColor("#a8c2ff")
            }
            5 -> {
                borderColor = Color.parseColor("#5e85e3")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        val imageView = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        holder.setText(R.id.user_name, item.nickName)
        mImageLoader.load(ImageUrls.getFullUrl(item.avatar)).apply(mImageOptions).into(imageView)
        // The border width is set on every bind, while the border color is set only once per
        // holder in onCreateDefViewHolder.
        imageView.borderWidth = borderWidth
        // Only the member whose id equals the stored id shows room_switch_pos. Every other row
        // hides the icon explicitly, so a recycled holder never keeps it.
        if (selfUserId == item.userId) {
            holder.setGone(R.id.role_icon, false)
            holder.setImageDrawable(R.id.role_icon, ResourceCompat.getDrawableFromApp(R.drawable.room_switch_pos))
        } else {
            holder.setGone(R.id.role_icon, true)
        }
    }

    /**
     * Runs once per new holder, not per bind, and convert never resets the color or sizes set
     * here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val imageView = baseViewHolder.getViewOrNull<CircleImageView>(R.id.join_mem_avatar)
        imageView?.let {
            it.borderColor = borderColor
            // Type 5 gives a 35dp square avatar and a 49dp-wide name in 10sp text; a layout
            // without the avatar view skips both.
            if (gameType == 5) {
                val lp = it.layoutParams
                lp.height = DensityUtils.dp2px(35f)
                lp.width = DensityUtils.dp2px(35f)
                it.layoutParams = lp
                val tvName = baseViewHolder.getViewOrNull<TextView>(R.id.user_name)
                tvName?.let {
                    tvName.textSize = 10f
                    tvName.width = DensityUtils.dp2px(49f)
                }
            }
        }
        return baseViewHolder
    }

    /**
     * Only stores the id; rows already bound keep their old role icon until they are rebound.
     */
    fun setCurrentUserId(userId: String) {
        selfUserId = userId
        selfChoose = userId == ResourceUtils.getUserId()
    }
}
