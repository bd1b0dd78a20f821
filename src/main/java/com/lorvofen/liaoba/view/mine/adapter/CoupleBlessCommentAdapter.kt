/*
 * Shows a fixed list of eight blessing phrases, one per row. The adapter builds its own data at
 * construction from string resources, so each row's text is read once when the adapter is created.
 * It is not read again on later binds.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

/**
 * @Description: 情侣仓库祝福评论适配器
 */
class CoupleBlessCommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_couple_house_bless_comment,
    mutableListOf(
        ResourceUtils.getString(R.string.couple_house_bless_string_1),
        ResourceUtils.getString(R.string.couple_house_bless_string_2),
        ResourceUtils.getString(R.string.couple_house_bless_string_3),
        ResourceUtils.getString(R.string.couple_house_bless_string_4),
        ResourceUtils.getString(R.string.couple_house_bless_string_5),
        ResourceUtils.getString(R.string.couple_house_bless_string_6),
        ResourceUtils.getString(R.string.couple_house_bless_string_7),
        ResourceUtils.getString(R.string.couple_house_bless_string_8)
    )
) {

    /**
     * The row item is the phrase itself, so binding only copies the string into text_bless.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_bless, item)
    }
}
