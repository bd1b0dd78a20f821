/*
 * Shows a chat-room gift grid that mixes three row kinds: normal gifts (type 0), a banner (type 1)
 * and a custom-gift entrance (type 2). Row clicks either route away (a web page, the upload
 * screen, or a toast) or select a normal gift. Selection is tracked by two fields, selectedGiftId
 * and selectedPosition, which the click handler, the full bind and the payload bind all read and
 * write. On a selection, the click handler sends payload 2 to the old row and payload 1 to the new
 * one, and the payload bind then repaints only the highlight.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.gift.GiftIconResolver
import app.navigation.ViewAnimUtils
import app.util.ToastHelper
import app.view.ext.disableFallbackLineSpacing
import app.vip.SVipPrivileges
import app.router.UserSession
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader
import ui.recycler.ItemSelectListener

/**
 * mode 1 switches normal rows to a timed style: a time icon next to the name, "+<price>s" as the
 * text, and blocked banner clicks.
 */
class GiftListAdapter(context:Context,private val mode: Int): BaseMultiItemQuickAdapter<Gift, BaseViewHolder>(null) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    private var selectedPosition = 0
    private var selectedGiftId = 0
    private var clickListener: ItemSelectListener<Gift>? = null

    init {
        addItemType(0, R.layout.item_gift_list)
        addItemType(1, R.layout.item_gift_list_1)
        addItemType(2, R.layout.item_gift_custom_entrance)
        // The isFist check runs before the type-2 check, so an isFist item shows the finger-game
        // toast whatever its type, unless it is a banner.
        setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = getItem(position)
            if (item.itemType == 1) {
                if(mode == 1){
                    ToastUtils.showToast(BaseApplication.applicationInstance,R.string.gift_activity_click_limit_tips)
                    return@setOnItemClickListener
                }

                WebViewActivity.startWithTitle(view.context,item.banner?.jumpUrl,"")
            }else if(item.isFist){
                ToastUtils.showToast(BaseApplication.applicationInstance,R.string.finger_guessing_game_gift_tips)
            }else if(item.itemType == 2){
                // The custom entrance opens only when last month's recharge is at least 1000; for
                // example, 999.9 shows the requirement toast instead.
                if(UserSession.getLastMonthRecharge()>=1000F){
                    UploadBrilaTiaActivity.start(view.context)
                }else{
                    ToastHelper
                        .showMessage(ResourceUtils.getString(R.string.recharge_does_not_meet_require))
                }
            } else {
                // selectedGiftId is set before the notifications, because the payload-1 bind
                // highlights only when this id matches the bound item.
                selectedGiftId = item.id
                clickListener?.onItemSelected(this@GiftListAdapter, view, position, item)
                // The bound check skips a stale index after the list shrank, and the inequality
                // avoids clearing the row that is about to be highlighted.
                if (selectedPosition < itemCount && selectedPosition != position) {
                    notifyItemChanged(selectedPosition, 2)
                }
                notifyItemChanged(position, 1)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            1 -> {
                // The colour stops run transparent, then translucent grey, then transparent, so
                // the divider fades out at both ends.
                val colors = intArrayOf(
                    ResourceCompat.getColorFromApp(R.color.transparent),
                    Color.parseColor("#80454447"),
                    ResourceCompat.getColorFromApp(R.color.transparent)
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                holder.getView<View>(R.id.line).background = gradientDrawable

            }

            2 -> {

            }

            else -> {
                // This branch covers type 0 and any other unlisted type; the timed-mode icon is
                // set once per holder rather than on every bind.
                val view = holder.getView<TextView>(R.id.gift_name)
                view.disableFallbackLineSpacing()
                if (mode == 1) {
                    ViewUtils.setDrawableAt(view, R.drawable.video_call_icon_time_s, 0)
                }
            }
        }

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Gift) {
        when (holder.itemViewType) {
            // The divider is hidden only on the first row; the Boolean returned through let is
            // ignored.
            1 -> holder.setGone(
                R.id.line,
                holder.bindingAdapterPosition == 0
            ).let {
                requestManager
                    .loadImageWithConfig(item.banner?.showUrl ?: "", DensityUtils.dp2px(10f),R.drawable.default_banner)
                    .into(holder.getView<ImageView>(R.id.img_banner))
            }
            2 -> {

            }else->{
                bindGift(holder, item)

            }
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: Gift,
        payloads: List<Any>
    ) {
        // Only normal gift rows react to payloads, and only the first payload in the list is read.
        if (holder.itemViewType != 0) {
            return
        }
        when (payloads[0]) {
            // Payload 1 highlights only if this row still holds the selected gift id, and it
            // records the row's current position as the new selectedPosition.
            1 -> if (selectedGiftId == item.id) {
                holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)

                ViewAnimUtils.playPulse(holder.getView<View>(R.id.gift_content))

                selectedPosition = holder.bindingAdapterPosition
            }

            2 -> holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }

    /**
     * Changes the stored index without notifying, so the caller has to refresh the rows itself.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    private fun bindGift(holder: BaseViewHolder, gift: Gift) {
        holder.itemView.visibility = View.VISIBLE

        // The photo is used when present; a null or empty photo falls back to the thumbnail.
        requestManager.load(if (gift.photo.isNullOrEmpty()) gift.thumb else gift.photo)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_photo))

        if (mode == 1) {
            holder.setText(R.id.gift_name, StringUtils.formatStringCurrentLocale("+%ss", gift.price))
        } else {
            holder.setText(R.id.gift_name, gift.name)
        }
        holder.setText(R.id.gift_price, gift.price)
        // The price view's selected state is true only for giftType 2; getViewOrNull tolerates a
        // layout without this view.
        holder.getViewOrNull<TextView>(R.id.gift_price)?.isSelected = gift.giftType == 2

        // The effect badge is hidden whenever the resolver returns no drawable.
        val giftIcon = GiftIconResolver.INSTANCE.resolveIcon(gift)
        if (giftIcon == null) {
            holder.setGone(R.id.is_effect, true)
        } else {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, giftIcon)
        }

        // A positive svipLevel takes priority over isSpecial: if no SVIP icon exists, the badge is
        // hidden and isSpecial is not consulted.
        if (gift.svipLevel > 0) {
            val icon = SVipPrivileges.getGiftTypeIcon(gift.svipLevel)
            if (icon != null) {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, icon)
            } else {
                holder.setGone(R.id.is_special, true)
            }
        } else {
            // isSpecial 1 shows the CP badge, 2 and 3 share the friend badge, and any other value
            // hides it.
            when (gift.isSpecial) {
                1 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(
                        R.id.is_special,
                        ResourceCompat.getDrawableFromApp(R.drawable.is_special_cp)
                    )
                }

                2, 3 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(
                        R.id.is_special,
                        ResourceCompat.getDrawableFromApp(R.drawable.is_special_friend)
                    )
                }

                else -> holder.setGone(R.id.is_special, true)
            }
        }

        // Both id and position must match; with id 7 selected at position 3, a second id-7 row at
        // position 5 stays plain.
        if (selectedGiftId == gift.id && selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimUtils.playPulse(holder.getView<View>(R.id.gift_content))
        } else {
            holder.setBackgroundResource(R.id.gift_body, 0)
        }

        // top values 1 to 3 pick the matching rank badge; any other value hides ivTop.
        when (gift.top) {
            1 -> {
                holder.setGone(R.id.ivTop, false)
                holder.setImageDrawable(
                    R.id.ivTop,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_ic_custom_top1)
                )
            }

            2 -> {
                holder.setGone(R.id.ivTop, false)
                holder.setImageDrawable(
                    R.id.ivTop,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_ic_custom_top2)
                )
            }

            3 -> {
                holder.setGone(R.id.ivTop, false)
                holder.setImageDrawable(
                    R.id.ivTop,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_ic_custom_top3)
                )
            }

            else -> holder.setGone(R.id.ivTop, true)
        }
    }

    fun setClickListener(clickListener: ItemSelectListener<Gift>?) {
        this.clickListener = clickListener
    }

    /**
     * Like setSelectedPosition, this only stores the value; visible rows keep their old highlight
     * until they are rebound.
     */
    fun setSelectedGiftId(id: Int) {
        selectedGiftId = id
    }
}
