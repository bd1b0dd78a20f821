/*
 * Builds the one-line text of each nested reply under a comment as a SpannableStringBuilder set on
 * comment_comment. View type 0 is a reply: the sender's nickname becomes a user link, and when
 * there is a target user, the target nickname becomes a second link in another color. View type 1
 * is a summary line showing the total reply count in one color. Both types share one layout.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import app.ui.UserLinkSpan

class CommentReplyAdapter() : BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_post_comment_comment) //评论数据
        addItemType(1, R.layout.item_post_comment_comment) //回复总数
        addChildClickViewIds(R.id.comment_comment) //回复评论
    }


    override fun convert(holder : BaseViewHolder, item : CommentBean) {
        val ssb = SpannableStringBuilder()
        if (holder.itemViewType == 0) {
            val s =
                UserLinkSpan(item.fromUid.toString(), ColorUtil.getColorFromApp(R.color.full_text))
            // Voice or image replies get the matching label in front of the text. replyVoice and
            // replyImage must be non-null here.
            if (item.toUid > 0) {
                //用户昵称|回复昵称 回复内容
                ssb.append(
                    StringUtils.formatResourceCurrentLocale(
                        R.string.who_reply_who,
                        item.fromNickname,
                        "|${item.toNickname}",
                        if (item.replyVoice!!.isNotEmpty()) {
                            context.getString(R.string.comment_voice) + item.replyContent
                        } else if (item.replyImage!!.isNotEmpty()) {
                            context.getString(R.string.comment_photo) + item.replyContent
                        } else {
                            item.replyContent
                        }
                    )
                )

                // The sender link covers the first occurrence of fromNickname in the formatted
                // text.
                ssb.setSpan(
                    s,
                    ssb.indexOf(item.fromNickname!!),
                    ssb.indexOf(item.fromNickname!!) + item.fromNickname!!.length,
                    Spanned.SPAN_MARK_MARK
                )

                //回复的昵称单独设置颜色
                val fromEnd = ssb.indexOf(item.fromNickname!!) + item.fromNickname!!.length
                // The target nickname is passed with a leading "|" so it can be told apart from
                // the sender. The search starts after the sender's nickname and falls back to the
                // first match, and the + 1 skips the "|". For example, with the text "Ann reply
                // |Ann: hi", fromEnd is 3 and "|Ann" is found at 10. The link then covers 11 to
                // 14, and the "|" at 10 is removed.
                val tag = "|${item.toNickname}"
                val rIndex = (ssb.indexOf(tag, fromEnd).takeIf { it >= 0 } ?: ssb.indexOf(tag)) + 1
                val r =
                    UserLinkSpan(
                        item.toUid.toString(),
                        ColorUtil.getColorFromApp(R.color.text_normal3)
                    )
                // The "|" is removed after this span is set, so the span shifts left by one along
                // with the text and still covers the nickname.
                ssb.setSpan(
                    r,
                    rIndex,
                    rIndex + item.toNickname!!.length,
                    Spanned.SPAN_MARK_MARK
                )

                //移除多余的标签
                ssb.replace(rIndex - 1, rIndex, "")
            } else {
                //用户昵称：回复内容
                ssb.append(item.fromNickname)
                // The link is set before the separator and the content are appended.
                // SPAN_MARK_MARK equals inclusive-exclusive, so text appended at the span's end
                // stays outside the link.
                ssb.setSpan(s, 0, ssb.length, Spanned.SPAN_MARK_MARK)

                ssb.append(
                    " :" + if (item.replyVoice!!.isNotEmpty()) {
                        context.getString(R.string.comment_voice) + item.replyContent
                    } else if (item.replyImage!!.isNotEmpty()) {
                        context.getString(R.string.comment_photo) + item.replyContent
                    } else {
                        item.replyContent
                    }
                )
            }
        } else {
            val s =
                ForegroundColorSpan(ColorUtil.getColorFromApp(R.color.full_text))
            // Summary row: total_comment_hint formatted with totalComment, colored over its full
            // length.
            ssb.append(StringUtils.formatResourceCurrentLocale(R.string.total_comment_hint, item.totalComment))
            ssb.setSpan(s, 0, ssb.length, Spanned.SPAN_MARK_MARK)
        }
        val tv = holder.getView<AppCompatTextView>(R.id.comment_comment)
        // Needed so the UserLinkSpan links respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ssb
    }
}
