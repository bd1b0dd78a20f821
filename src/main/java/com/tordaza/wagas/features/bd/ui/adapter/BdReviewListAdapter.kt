/*
 * Binds review records into list rows that show user info, a three-line summary of the former
 * platform, and a status area. The load-more base adapter gets its holders from createViewBinding
 * and calls convert for each item. convert uses item.status to pick which of the three status
 * views is visible: stateReview, stateTime or stateResult. The avatar and review-state ids are
 * registered as child-click targets, and BdReviewListFragment handles them to open a profile or
 * the review screen.
 */
package com.tordaza.wagas.features.bd.ui.adapter

import util.NumberUtils
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.BdReviewItemBinding
import app.view.ext.setStartDrawable
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import imageloader.ImageLoader

class BdReviewListAdapter(
    context: Context
) : BaseLoadMoreVBAdapter<BdBindInfoBean, BdReviewItemBinding>() {

    /**
     * A single image request manager, tied to the constructor's context, is reused for every row.
     */
    private val requestManager = ImageLoader.with(context)

    init {
        // These two ids are the only child views that reach the fragment's item child click
        // listener.
        addChildClickViewIds(R.id.mAvatar, R.id.mTvStateReview)
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): BdReviewItemBinding {
        return BdReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<BdReviewItemBinding>, item: BdBindInfoBean) {
        val binding = holder.viewBinding
        requestManager.loadErrorImage(url = item.avatar).into(binding.userInfo.avatarView)
        binding.userInfo.sexIcon.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
        binding.userInfo.nameText.text = item.nickname
        binding.userInfo.userNoText.text =
            StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.userNo)
        binding.userInfo.registerTimeText.text =
            StringUtils.formatResourceCurrentLocale(R.string.bd_binding_register_time, item.registerTimeStr)
        binding.contentText.text = buildReviewInfo(item)
        // Rows are recycled, so every branch sets all three status views. If a branch left one
        // out, a reused row could keep the previous item's state. Any status outside 0 to 3 hides
        // all three views.
        when (item.status) {
            0 -> {
                // 待审核
                binding.stateReview.visibility = View.VISIBLE
                binding.stateTime.visibility = View.GONE
                binding.stateResult.visibility = View.GONE
            }

            1 -> {
                //审核中
                binding.stateReview.visibility = View.GONE
                binding.stateTime.visibility = View.VISIBLE
                binding.stateResult.visibility = View.GONE
                // The submission time is shown only for status 1.
                binding.stateTime.text =
                    StringUtils.formatResourceCurrentLocale(R.string.submission_time, item.submitTimeStr)
            }

            2 -> {
                // 已绑定
                binding.stateReview.visibility = View.GONE
                binding.stateTime.visibility = View.GONE
                binding.stateResult.visibility = View.VISIBLE
                // Success and failure share stateResult and differ only in the enabled flag, the
                // start icon and the text. Each branch sets all three, so a recycled row cannot
                // keep the other outcome's values.
                binding.stateResult.isEnabled = true
                binding.stateResult.setStartDrawable(
                    ResourceUtils.getDrawable(R.drawable.bd_icon_bind_success)
                )
                binding.stateResult.setText(R.string.bd_bind_review_success)
            }

            3 -> {
                // 绑定失败
                binding.stateReview.visibility = View.GONE
                binding.stateTime.visibility = View.GONE
                binding.stateResult.visibility = View.VISIBLE
                binding.stateResult.isEnabled = false
                binding.stateResult.setStartDrawable(
                    ResourceUtils.getDrawable(R.drawable.bd_icon_bind_failed)
                )
                binding.stateResult.setText(R.string.bd_bind_review_failed)
            }

            else -> {
                binding.stateReview.visibility = View.GONE
                binding.stateTime.visibility = View.GONE
                binding.stateResult.visibility = View.GONE
            }
        }

    }

    /**
     * Builds three label-and-value lines: former platform, former id and former level. A null
     * value becomes an empty string, so its label still shows. Values get the text_normal color,
     * while labels keep the view's default color.
     */
    private fun buildReviewInfo(bean: BdBindInfoBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(ResourceUtils.getString(R.string.bd_reviewing_desc1))
            .append(
                SpannableString(bean.formerPlatform ?: "").applyColorSpan(ResourceUtils.getColor(R.color.text_normal))
            )
        builder.append("\n")
        builder.append(ResourceUtils.getString(R.string.bd_reviewing_desc2))
            .append(
                SpannableString(bean.formerId ?: "").applyColorSpan(ResourceUtils.getColor(R.color.text_normal))
            )
        builder.append("\n")
        builder.append(ResourceUtils.getString(R.string.bd_reviewing_desc3))
            .append(
                SpannableString(bean.formerLevel ?: "").applyColorSpan(ResourceUtils.getColor(R.color.text_normal))
            )
        return builder
    }
}
