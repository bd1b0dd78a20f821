/*
 * Shows backpack items in a gift grid and keeps one selection, tracked by item id. A click stores
 * the clicked id and tells the registered listener. It then sends partial-update payloads: close
 * to the row that was selected before and open to the clicked row, so only the highlight is
 * redrawn. Each full bind of the row whose id matches selectedId records that row's position, and
 * the next click uses it to clear the old highlight. setMode and setSelectedId only store values,
 * so they show on the next bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import toast.ToastUtils

import app.vip.SVipPrivileges

import app.navigation.ViewAnimUtils

import com.bumptech.glide.RequestManager as ImageRequestManager
import app.gift.GiftIconResolver

import imageloader.ImageLoader

import ui.recycler.ItemSelectListener

class BackpackListAdapter1(mContext: Context) : BaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_gift_list) {

    /**
     * Built once from the constructor context and reused for every thumbnail in this adapter.
     */
    private val requestManager: ImageRequestManager
    private var listener: ItemSelectListener<BackpackBean>? = null

    fun getSelectedId(): Int {
        return selectedId
    }

    /**
     * Each bind compares this id with the item's id to decide whether to draw the highlight.
     * Clicks and setSelectedId set it.
     */
    private var selectedId = 0
    /**
     * Adapter position of the last row bound as selected, which the click handler sends the close
     * payload to. It starts at 0, so the first click after construction clears row 0 when that row
     * is not the one clicked.
     */
    private var selectedPosition = 0
    /**
     * Only the value 1 changes how the name label is drawn. Every other value shows the plain
     * name.
     */
    private var mode = 0
    /**
     * Only stores the id. Rows already on screen change only after the caller triggers a refresh.
     */
    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    init {
        setLimitItemCount(10)
        requestManager = ImageLoader.with(mContext)

        setOnItemClickListener { _, view, position ->

            val bean = getItem(position) ?: return@setOnItemClickListener

            // An item flagged isFist cannot be selected. A toast is shown, and the stored id, the
            // listener and the highlights are left unchanged.
            if (bean.isFist) {
                ToastUtils.showToast(BaseApplication.applicationInstance,
                    R.string.finger_guessing_game_gift_tips)
                return@setOnItemClickListener
            }

            // The id is stored before the notify calls below, so the open-payload bind finds that
            // the clicked item matches.
            selectedId = bean.id

            // The listener is called before the highlight refresh, with the same view, position
            // and item the click delivered.
            listener?.onItemSelected(this, view, position, bean)

            // The old highlight is cleared only while its position is inside the list and differs
            // from the clicked row. For example, with selection at 3 and a click at 5, row 3 gets
            // close and row 5 gets open. Clicking the selected row again skips close, so the
            // highlight is not removed.
            if (selectedPosition < itemCount && (selectedPosition != position))
                notifyItemChanged(selectedPosition, SELECTED_CLOSE_PAYLOAD)

            notifyItemChanged(position, SELECTED_OPEN_PAYLOAD)
        }
    }

    fun setListener(itemSelectListener: ItemSelectListener<BackpackBean>?) {
        this.listener = itemSelectListener
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun convert(holder: BaseViewHolder?, bean: BackpackBean?) {
        if (null == holder || null == bean) return
        // Sets the row visible on every full bind.
        holder.itemView.setVisibility(View.VISIBLE)

        requestManager.load(bean.thumb).placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder).into(holder.getView<ImageView>(R.id.gift_photo))

        // In mode 1, a type 1 item shows its price as a seconds bonus with a time icon, so price
        // 30 reads "+30s". Other items show their name, and the start drawable is cleared so a
        // recycled row does not keep the time icon.
        if (1 == mode) {
            var shownAsRemainingTime = false
            val textView = holder.getView<TextView>(R.id.gift_name)
            //显示特殊道具为时间
            if (1 == bean.type) {
                shownAsRemainingTime = true
                val number = bean.price
                textView.text = StringUtils.formatStringCurrentLocale("+%ss", number)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.video_call_icon_time_s,
                    0,
                    0,
                    0
                )
            }

            if (!shownAsRemainingTime) {
                textView.text = bean.name
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

        } else {
            holder.setText(R.id.gift_name, bean.name)
        }
        // The price label is filled in every mode.
        holder.setText(R.id.gift_price, bean.getPrice())

        //根据特殊状态显示
        val miniGiftView = holder.getViewOrNull<TextView>(R.id.gift_price)
        if (miniGiftView != null) {
            // The price label is marked selected only for giftType 2. The getViewOrNull check lets
            // a layout without this view bind without error.
            miniGiftView.isSelected = (bean.giftType == 2)
        }

        // The effect badge is hidden when the resolver returns no icon for the item.
        val icon = GiftIconResolver.INSTANCE.resolveIcon(bean)

        if (icon == null) {
            holder.setGone(R.id.is_effect, true)
        } else {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, icon)
        }

        // An SVIP level above 0 alone decides the badge, and the badge is hidden when that level
        // has no icon. Otherwise isSpecial 1 shows the is_special_cp drawable, 2 or 3 show the
        // friend drawable, and any other value hides the badge.
        if (bean.getSVIPLevel() > 0) {
            var gift_special_type_icon = SVipPrivileges.getGiftTypeIcon(bean.getSVIPLevel())
            if (gift_special_type_icon != null) {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, gift_special_type_icon)
            } else {
                holder.setGone(R.id.is_special, true)
            }
        } else if (bean.isSpecial == 1) {
            holder.setGone(R.id.is_special, false)
            holder.setImageDrawable(
                R.id.is_special,
                ResourceCompat.getDrawableFromApp(R.drawable.is_special_cp)
            )
        } else if (bean.isSpecial == 2 || bean.isSpecial == 3) {     //好友专属和多重专属都显示好友专属
            holder.setGone(R.id.is_special, false)
            holder.setImageDrawable(
                R.id.is_special,
                ResourceCompat.getDrawableFromApp(R.drawable.is_special_friend)
            )
        } else {
            holder.setGone(R.id.is_special, true)
        }

        // A full bind re-applies the highlight, plays the pulse and records the position. This
        // keeps selectedPosition with the selected item after the data changes.
        if (selectedId == bean.id) {
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimUtils.playPulse(holder.getView(R.id.gift_content))
            selectedPosition = holder.getBindingAdapterPosition()
        } else {
            holder.setBackgroundResource(R.id.gift_body, 0)
        }

        //显示数量
        if (bean.getNumberForInt() > 1) {
            holder.setText(R.id.propNumber, "x" + bean.getNumber())
            holder.setGone(R.id.propNumber, false)
        } else {
            holder.setGone(R.id.propNumber, true)
        }

        // The expiry label is shown on every bind, whatever the item.
        holder.setVisible(R.id.propExpire, true)
        holder.setText(R.id.propExpire, bean.getExpired())

    }

    /**
     * Partial bind for selection changes. It reads only the first payload, and both payloads touch
     * only the background and animation, leaving the rest of the row as it was.
     */
    override fun convert(
        helper: BaseViewHolder?,
        item: BackpackBean?,
        payloads: List<Any?>
    ) {
        if (null == helper || null == item) return

        val payload = payloads[0]


        when (payload) {
            SELECTED_OPEN_PAYLOAD -> {
                // The open payload checks the id again, so a payload that arrives for a row no
                // longer selected does nothing.
                if (selectedId == item.id) {
                    helper.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                    ViewAnimUtils.playPulse(helper.getView(R.id.gift_content))
                    selectedPosition = helper.getBindingAdapterPosition()
                }
            }

            SELECTED_CLOSE_PAYLOAD -> {
                // The close payload removes the background without checking the id.
                helper.setBackgroundResource(R.id.gift_body, 0)
            }

            else -> {

            }
        }

    }

    /**
     * Tokens passed through notifyItemChanged. Any other payload value makes the partial bind do
     * nothing.
     */
    companion object {
        private const val SELECTED_OPEN_PAYLOAD = 1
        private const val SELECTED_CLOSE_PAYLOAD = 2
    }
}
