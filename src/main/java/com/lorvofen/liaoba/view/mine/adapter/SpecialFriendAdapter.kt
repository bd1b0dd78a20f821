/*
 * Shows special-relationship slots as a multi-type list in which the item type decides the whole
 * look of a row. All registered types use one layout, and onCreateDefViewHolder styles each new
 * holder by its view type. Types 2 and 3 each get their own avatar ring, card background, level
 * badge and tag icon, and any other type gets a locked slot with a lock mask and no level badge.
 * Because holders are recycled per view type, this styling stays valid for the life of a holder,
 * and convert fills per-user data only for types 2 and 3.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import imageloader.ImageLoader

class SpecialFriendAdapter(mContext: Context) :
    BaseMultiItemQuickAdapter<SpecialRelationBean, BaseViewHolder>(null) {
    private val imageLoader = ImageLoader.with(mContext)

    init {
        // 2: bosom friend, 3: close friend, other types: locked close friend slot
        addItemType(0, R.layout.item_special_friend)
        addItemType(2, R.layout.item_special_friend)
        addItemType(3, R.layout.item_special_friend)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        // Locked slots carry no user data, so rows of other types are left as they were styled at
        // creation.
        if(holder.itemViewType==2||holder.itemViewType==3){
            holder.setText(R.id.user_friend_level,item.getLevel())
            // An empty otherAvatar means the slot has no user yet, so the empty placeholder shows
            // and the level text and tag are hidden. Otherwise the reverse holds, and the avatar
            // loads with default_avatar as both placeholder and error image.
            if (TextUtils.isEmpty(item.otherAvatar)){
                holder.setGone(R.id.user_empty,false)
                holder.setGone(R.id.user_friend_level,true)
                holder.setGone(R.id.image_tag,true)
            }else{
                holder.setGone(R.id.user_empty,true)
                holder.setGone(R.id.user_friend_level,false)
                holder.setGone(R.id.image_tag,false)
                imageLoader.load(item.otherAvatar).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(holder.getView<ImageView>(R.id.user_avatar))
            }
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val relativeLayout=holder.getView<RelativeLayout>(R.id.rl_item)
        val userAvatar=holder.getView<CircleImageView>(R.id.user_avatar)
        val layoutLevel=holder.getView<FrameLayout>(R.id.layout_level)
        val imageTag=holder.getView<ImageView>(R.id.image_tag)
        val vMask=holder.getView<View>(R.id.mIconLock)
        // These are four rounded backgrounds with 25dp corners. bg1 and bg2 are avatar rings with
        // a 1.5dp stroke. For the level badge, bg3 repeats bg1's fill color at 0x80 alpha and bg4
        // repeats bg2's stroke color at 0x80 alpha.
        val bg1=GradientDrawable()
        val bg2=GradientDrawable()
        val bg3=GradientDrawable()
        val bg4=GradientDrawable()


        bg1.cornerRadius=DensityUtils.dp2px(25.0f).toFloat()
        bg1.setColor(Color.parseColor("#FD8110"))
        bg1.setStroke(DensityUtils.dp2px(1.5f),Color.parseColor("#FFE792"))

        bg2.cornerRadius=DensityUtils.dp2px(25.0f).toFloat()
        bg2.setColor(Color.parseColor("#1061FF"))
        bg2.setStroke(DensityUtils.dp2px(1.5f),Color.parseColor("#0092FF"))

        bg3.cornerRadius=DensityUtils.dp2px(25.0f).toFloat()
        bg3.setColor(Color.parseColor("#80FD8110"))


        bg4.cornerRadius=DensityUtils.dp2px(25.0f).toFloat()
        bg4.setColor(Color.parseColor("#800092FF"))
        when (viewType) {
            // The locked style clears the avatar and tag images and hides the level layout, so a
            // locked slot shows only the ring and the lock mask.
            !in 2..3-> {
                userAvatar.background=bg2
                userAvatar.setImageDrawable(null)
                relativeLayout.background=ResourceUtils.getDrawable(R.drawable.special_relationship_close_item_bg)
                layoutLevel.visibility=View.GONE
                imageTag.setImageDrawable(null)
                vMask.visibility=View.VISIBLE
            }
            2-> {
                userAvatar.background=bg1
                relativeLayout.background=ResourceUtils.getDrawable(R.drawable.special_relationship_bosom_item_bg)
                layoutLevel.background=bg3
                imageTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_special_friend_bosom))
                vMask.visibility=View.GONE
            }
            3-> {
                userAvatar.background=bg2
                relativeLayout.background=ResourceUtils.getDrawable(R.drawable.special_relationship_close_item_bg)
                layoutLevel.background=bg4
                imageTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_special_friend_close))
                vMask.visibility=View.GONE
            }
        }

        return holder
    }

}
