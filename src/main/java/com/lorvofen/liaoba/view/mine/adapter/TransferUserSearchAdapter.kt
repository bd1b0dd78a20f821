/*
 * Binds one transfer-search result row per TransferRecord, showing a rounded avatar, nickname,
 * formatted user number, sex icon, VIP badge and a dollar total. Rows are created and recycled by
 * the BaseLoadMordDBAdapter base through data binding. One image request manager, built from the
 * constructor context, serves every row's avatar.
 */
package com.lorvofen.liaoba.view.mine.adapter

import util.NumberUtils
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemTransferUserSearchBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequests

/**
 * 转账用户搜索结果适配器
 */
class TransferUserSearchAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<TransferRecord, ItemTransferUserSearchBinding>(R.layout.item_transfer_user_search) {

    /**
     * Created once per adapter and reused on every bind, rather than looked up for each row.
     */
    private val requestManager: ImageRequests = ImageLoader.with(mContext)

    override fun convert(holder: BaseDataBindingHolder<ItemTransferUserSearchBinding>, item: TransferRecord) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { binding ->
            // 头像加载
            requestManager.loadRoundedImage(item.avatar).into(binding.avatar)

            // 用户昵称
            binding.name.text = item.nickname

            // 用户ID
            binding.userId.text = StringUtils.formatStringCurrentLocale("ID: %s", item.user_no)

            // 性别图标
            binding.icon.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
            // The badge view is set from svip_level, using the same helper the visitor list uses.
            LevelBadgeUtils.setVipIcon(binding.badge, item.svip_level)
            // The total is written into userIdLabel in the current locale with a leading dollar
            // sign, so a totalDollar of 12.5 shows as "$12.5".
            binding.userIdLabel.text = StringUtils.formatStringCurrentLocale("$%s", item.totalDollar)
        }
    }
}
