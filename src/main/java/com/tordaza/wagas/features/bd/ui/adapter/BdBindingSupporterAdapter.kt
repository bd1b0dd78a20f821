/*
 * Binds supporter records into list rows that show an avatar, a sex icon, a nickname, a user
 * number, a registration time and a three-line recharge summary. The load-more base adapter gets
 * its holders from createViewBinding and calls convert for each item. buildSupporterInfo returns
 * spannable text in which the two time lines are tinted with the hint color. The avatar is
 * registered as a child-click target, so a host can respond to taps on it.
 */
package com.tordaza.wagas.features.bd.ui.adapter

import util.NumberUtils
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.BdSupporterItemBinding
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import imageloader.ImageLoader

class BdBindingSupporterAdapter(
    context: Context
) : BaseLoadMoreVBAdapter<BdBindInfoBean, BdSupporterItemBinding>() {

    /**
     * A single image request manager, tied to the constructor's context, is reused for every row.
     */
    private val requestManager = ImageLoader.with(context)

    init {
        // Only registered ids reach an item child click listener set on this adapter.
        addChildClickViewIds(R.id.mAvatar)
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): BdSupporterItemBinding {
        return BdSupporterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(
        holder: BaseViewBindingHolder<BdSupporterItemBinding>,
        item: BdBindInfoBean
    ) {
        val binding = holder.viewBinding
        requestManager.loadErrorImage(url = item.avatar).into(binding.userInfo.avatarView)
        // NumberUtils picks the icon resource from item.sex.
        binding.userInfo.sexIcon.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
        binding.userInfo.nameText.text = item.nickname
        binding.userInfo.userNoText.text =
            StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.userNo)
        binding.userInfo.registerTimeText.text =
            StringUtils.formatResourceCurrentLocale(R.string.bd_binding_register_time, item.registerTimeStr)
        binding.mTvContent.text = buildSupporterInfo(item)
    }

    /**
     * Builds three lines: recharge amounts, last recharge time and last login time.
     */
    private fun buildSupporterInfo(bean: BdBindInfoBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        var rechargeNo: String = ""
        // Joins the entries with "/", so ["30", "60"] becomes "30/60". A null or empty list leaves
        // an empty string in the first line's format.
        bean.rechargeList?.forEachIndexed { index, s ->
            if (index != 0) {
                rechargeNo += "/"
            }
            rechargeNo += s
        }
        builder.append(StringUtils.formatResourceCurrentLocale(R.string.bd_binding_desc1, rechargeNo))

        builder.append("\n")
        val lastRecharge = StringUtils
            .formatResourceCurrentLocale(R.string.bd_binding_desc2, bean.lastRechargeTimeStr)
        // The last-recharge and last-login lines use the hint color, while the first line keeps
        // the default color.
        builder.append(
            SpannableString(lastRecharge).applyColorSpan(ResourceUtils.getColor(R.color.text_hint))
        )

        builder.append("\n")
        val lastLoginTime = StringUtils
            .formatResourceCurrentLocale(R.string.bd_binding_desc3, bean.lastLoginTimeStr)
        builder.append(
            SpannableString(lastLoginTime).applyColorSpan(ResourceUtils.getColor(R.color.text_hint))
        )
        return builder
    }

}
