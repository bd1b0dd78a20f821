/*
 * Centered confirmation dialog whose options turn off both cancelable and outsideCancelable, so it
 * is meant to close through its two buttons. Confirm reports true and cancel reports false to
 * callback, then each dismisses. dismiss clears callback, so a later dismissal reports nothing.
 * MedalAdapter binds medal items into one image view, from a drawable or else from a URL through
 * Glide.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomMedalDataBean
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.callback.ResultCallback
import app.binding2.DialogEnterChatRoomMemberOnlyBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The base gets the caller's context, and createView returns null, so no MVP view is bound.
 */
class ChatRoomEnterMemberOnlyDialog(context: Context): BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    private var binding: DialogEnterChatRoomMemberOnlyBinding? = null
    /**
     * Must be set by the caller before a button is pressed; while it is null the buttons only
     * dismiss.
     */
    var callback: ResultCallback<Boolean>? = null

    override fun createView(): BaseView<*>? {
        return null
    }

    override fun initContent() {
        binding = DialogEnterChatRoomMemberOnlyBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    /**
     * Listeners attach only if initContent has already assigned binding.
     */
    override fun initListeners() {
        binding?.apply {
            confirmButton.setOnClickListener {
                callback?.onResult(true)
                dismiss()
            }
            cancelButton.setOnClickListener {
                callback?.onResult(false)
                dismiss()
            }
        }
    }

    /**
     * Clearing after super.dismiss drops the caller's reference; a reused instance needs callback
     * set again.
     */
    override fun dismiss() {
        super.dismiss()
        callback = null
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.outsideCancelable = false
        mPickerOptions.cancelable = false
    }

    class MedalAdapter protected constructor(): BaseQuickAdapter<RoomMedalDataBean, BaseViewHolder>(R.layout.item_member_only_medal) {
        /**
         * Assigned from the item view when the first item without a drawable is bound.
         */
        private lateinit var requestManager: RequestManager
        /**
         * A drawable takes precedence over the URL; the URL branch reuses requestManager once it
         * has been set.
         */
        override fun convert(holder: BaseViewHolder, item: RoomMedalDataBean) {
            if (item.getDrawable() != null) {
                holder.setImageDrawable(R.id.image, item.getDrawable())
            } else {
                    if (!::requestManager.isInitialized) requestManager = Glide.with(holder.itemView)
                    requestManager.load(item.getUrl()).into(
                        holder.getView<ImageView>(R.id.image)) // 加载图片
            }
        }
    }
}
