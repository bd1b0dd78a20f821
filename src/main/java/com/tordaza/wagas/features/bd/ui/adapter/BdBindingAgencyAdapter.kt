/*
 * Binds agency records into list rows, each with a rounded avatar, a name, a number, a
 * registration time and a three-line summary. The load-more base adapter gets its holders from
 * createViewBinding and calls convert for each item. buildAgencyInfo builds the summary as
 * spannable text, so that only its salary line is colored.
 */
package com.tordaza.wagas.features.bd.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.BdAgencyItemBinding
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import imageloader.ImageLoader

class BdBindingAgencyAdapter(
    context: Context
) : BaseLoadMoreVBAdapter<BdBindInfoBean, BdAgencyItemBinding>() {

    /**
     * A single image request manager, tied to the constructor's context, is reused for every row.
     */
    private val requestManager = ImageLoader.with(context)


    override fun createViewBinding(parent: ViewGroup, viewType: Int): BdAgencyItemBinding {
        return BdAgencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<BdAgencyItemBinding>, item: BdBindInfoBean) {
        val binding = holder.viewBinding
        // Corner radius is 5 dp, converted to pixels for the loader.
        requestManager.loadImageWithConfig(
            url = item.agencyAvatar,
            radius = DimenUtils.dp2px(5f).toInt()
        ).into(binding.avatar)
        binding.nameText.text = item.agencyName
        binding.numberText.text =
            StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.agencyNo)
        binding.registerTimeText.text =
            StringUtils.formatResourceCurrentLocale(R.string.bd_binding_register_time, item.registerTimeStr)
        binding.contentText.text = buildAgencyInfo(item)
    }

    /**
     * Builds three lines: founder, active/total members and salaries. Example: activeMemNum 3 and
     * totalMemNum 10 give "3/10" inside the active-member format string.
     */
    private fun buildAgencyInfo(bean: BdBindInfoBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(ResourceUtils.getString(R.string.family_patriarch)).append(":")
            .append(bean.founderNo ?: "")
        builder.append("\n")
        val activeNo: String = bean.activeMemNum.toString() + "/" + bean.totalMemNum
        builder.append(
            StringUtils.formatResourceCurrentLocale(
                R.string.bd_binding_agency_active_member,
                activeNo
            )
        )
        builder.append("\n")
        var salaryNo: String = ""
        // Joins the entries with "/", so [100, 200] becomes "100/200". A null or empty list leaves
        // an empty string in the format.
        bean.salaryList?.forEachIndexed { index, s ->
            if (index != 0) {
                salaryNo += "/"
            }
            salaryNo += s
        }
        // Only the salary line gets the black color span; the lines above it keep the view's
        // default color.
        builder.append(SpannableString(
                StringUtils.formatResourceCurrentLocale(
                    R.string.bd_binding_agency_salary,
                    salaryNo
                )
            ).applyColorSpan(ResourceUtils.getColor(R.color.black))
        )
        return builder
    }
}
