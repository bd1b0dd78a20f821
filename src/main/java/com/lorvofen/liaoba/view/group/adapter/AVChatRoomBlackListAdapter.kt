/*
 * Shows the members on a room's blacklist: avatar, name with ID and sex icon, then a line with a
 * formatted openTime and the operator's name. The init block turns load-more off and shows a dark
 * empty view when there are no rows. It also registers the remove button, so taps on it reach the
 * adapter's child click listener and not the row click.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.AvChatRoomBlackListItemBinding
import imageloader.ImageLoader
import app.view.ext.setEndDrawable

class AVChatRoomBlackListAdapter(context: Context) : BaseLoadMordDBAdapter<AVChatRoomBlackMemBean, AvChatRoomBlackListItemBinding>(R.layout.item_av_chat_room_black_list) {
    /**
     * One image request manager per adapter, tied to the given context and reused for every row's
     * avatar.
     */
    private val requestManager = ImageLoader.with(context)
    /**
     * Used only to colour the operator's nickname.
     */
    private val accentColor = Color.parseColor("#445ecc")

    init {
        stateHelper.apply {
            setLoadMoreEnabled(false)
            setEmptyEnabled(true)
            setEmptyView(R.layout.empty_view_dark)
        }
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AvChatRoomBlackListItemBinding>,
        item: AVChatRoomBlackMemBean
    ) {
        // A holder without a binding leaves the row as it is.
        val binding = holder.dataBinding ?: return

        requestManager.loadPreloadingImage(item.avatar).into(binding.avatar)

        // Formatted with the current locale. For example, nickname "Ann" and userNo 1024 give "Ann
        // (ID:1024)".
        binding.subtitleText.text = StringUtils.formatStringCurrentLocale("%s (ID:%s)", item.nickname, item.userNo)
        binding.subtitleText.setEndDrawable(ResourceUtils.getSexDrawable(item.sex))

        // Built as the label string, then openTime as yyyy-MM-dd HH:mm, a tab, and the operator
        // nickname in the accent colour. "Admin" is used when opNickname is null.
        binding.nameText.text = SpannableStringBuilder(ResourceUtils.getString(R.string.countdown))
            .append(DateUtils.formatTimestampString(item.openTime, "yyyy-MM-dd HH:mm"))
            .append("\t")
            .append(ViewUtils.colorText(item.opNickname ?: "Admin", accentColor))
    }

}
