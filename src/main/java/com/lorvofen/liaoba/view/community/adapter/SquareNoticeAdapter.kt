/*
 * Turns community notice records into list rows. Each row shows the sender's avatar, how long ago
 * the notice was created, the sender's nickname plus an action phrase picked by the notice type,
 * and a preview of the item the notice points at. One Glide request manager and one set of request
 * options serve every row. convert fills the avatar and time first, then branches on type to set
 * the nickname line and choose which of the text, image and gift views are visible. It then picks
 * the preview in a fixed priority order: deleted, shielded, image, text, voice, else empty. Avatar
 * taps are reported as child clicks.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import imageloader.ImageLoader

class SquareNoticeAdapter(context: Context) : BaseLoadMoreQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_square_notice) {
    /**
     * Built from the constructor's context and used for the avatar, the gift thumbnail and the
     * preview image, and to clear the preview view.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    /**
     * Shared by every load: the memory cache stays on and decoded resources are kept on disk.
     * Placeholders are set per request, not here.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * Built once and applied to each row's fresh nickname builder.
     */
    private val nickColorSpan = ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.full_text))

    init {
        // Registering the avatar view means its taps reach the adapter's item child click listener
        // instead of the row click.
        addChildClickViewIds(R.id.user_avatar)
    }

    override fun convert(holder: BaseViewHolder?, bean: NoticeBean?) {
        // A null holder or bean skips binding entirely, so that row keeps whatever it showed
        // before.
        if (holder == null || bean == null) {
            return
        }

        requestManager.load(ImageUrls.avatarUrl(bean.fromAvatar))
            .apply(requestOptions)
            .placeholder(R.drawable.default_avatar_square)
            .error(R.drawable.default_avatar_square)
            .into(holder.getView<ImageView>(R.id.user_avatar))

        // elapsed time in seconds since the notice was created
        holder.setText(
            R.id.notice_time,
            DateFormatUtils.getPostCreateTime((System.currentTimeMillis() / 1000).toInt() - bean.createTime)
        )

        // The span covers only the nickname. With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the
        // end is not covered, so the action phrase added below keeps the default color; for "Amy"
        // plus " replied:", only "Amy" is colored.
        val span = SpannableStringBuilder(bean.fromNickname)
        span.setSpan(nickColorSpan, 0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Types 1 and 2 show a reply, 3 and 4 use the like phrase, 5 a deleted comment, 6 a vote
        // end and 7 a sent gift. Any other type shows only the nickname.
        when (bean.type) {
            1, 2 -> {
                span.append(" " + context.getString(R.string.replied) + ":")
                holder.setText(R.id.user_nick, span)

                // Rows are recycled, so each branch sets the visibility of all three content
                // views. Otherwise a view shown for an earlier notice would stay visible.
                holder.setGone(R.id.notice_content_image, true)
                holder.setGone(R.id.notice_content_text, false)
                holder.setGone(R.id.ll_notice_gift, true)
                // When actionIsScr is 1, the reply text is replaced by the comment_screen label.
                // The spaces around the label let its background color extend a little past the
                // words.
                if (bean.actionIsScr == 1) {
                    val foregroundColorSpan = ForegroundColorSpan(
                        ResourceCompat.getColorCompat(
                            context,
                            R.color.text_normal3
                        )
                    )
                    val backgroundColorSpan = BackgroundColorSpan(
                        ResourceCompat.getColorCompat(context, R.color.special_operation_bg)
                    )
                    val builder =
                        SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_screen) + " ")
                    builder.setSpan(
                        backgroundColorSpan,
                        0,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        foregroundColorSpan,
                        0,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.notice_content_text, builder)
                } else {
                    // Reply text wins and is shown trimmed. With no text, a non-empty replyVoice
                    // shows the voice label; otherwise the photo label is shown.
                    if (bean.replyContent!!.length > 0) {
                        holder.setText(
                            R.id.notice_content_text,
                            bean.replyContent!!.trim().toString()
                        )
                    } else if (bean.replyVoice!!.length > 0) {
                        holder.setText(R.id.notice_content_text, R.string.comment_voice)
                    } else {
                        holder.setText(R.id.notice_content_text, R.string.comment_photo)
                    }
                }
            }
            3, 4 -> {
                span.append(" " + context.getString(R.string.square_notice_action_like))
                holder.setText(R.id.user_nick, span)
                // Like notices show the image slot and hide both the text and the gift block.
                holder.setGone(R.id.notice_content_image, false)
                holder.setGone(R.id.notice_content_text, true)
                holder.setGone(R.id.ll_notice_gift, true)
            }
            5 -> {
                span.append(" " + context.getString(R.string.replied) + ":")
                holder.setText(R.id.user_nick, span)

                holder.setGone(R.id.notice_content_image, true)
                holder.setGone(R.id.notice_content_text, false)
                holder.setGone(R.id.ll_notice_gift, true)
                // Type 5 always shows the comment_delete label, styled with the same colors and
                // padding as the shielded label above.
                val foregroundColorSpan = ForegroundColorSpan(
                    ResourceCompat.getColorCompat(
                        context,
                        R.color.text_normal3
                    )
                )
                val backgroundColorSpan = BackgroundColorSpan(
                    ResourceCompat.getColorCompat(context, R.color.special_operation_bg)
                )
                val builder =
                    SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_delete) + " ")
                builder.setSpan(
                    backgroundColorSpan,
                    0,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    foregroundColorSpan,
                    0,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.notice_content_text, builder)
            }
            6 -> {
                span.append(" " + context.getString(R.string.post_vote_end))
                holder.setText(R.id.user_nick, span)

                // The vote-end text is fixed, so it does not depend on any field of the bean.
                holder.setText(R.id.notice_content_text, R.string.vote_end_notice)
                holder.setGone(R.id.notice_content_image, true)
                holder.setGone(R.id.notice_content_text, false)
                holder.setGone(R.id.ll_notice_gift, true)
            }
            7 -> {
                span.append(" " + context.getString(R.string.backpack_prop_sent))
                holder.setText(R.id.user_nick, span)

                // The gift thumbnail is loaded from bean.thumb as is, with no avatar or size
                // rewriting. The count reads "×" plus number, so 3 gives "×3".
                requestManager.load(bean.thumb)
                    .apply(requestOptions)
                    .into(holder.getView<ImageView>(R.id.notice_content_gift))
                holder.setText(R.id.notice_content_gift_num, "×" + bean.number)
                holder.setGone(R.id.notice_content_image, true)
                holder.setGone(R.id.notice_content_text, true)
                holder.setGone(R.id.ll_notice_gift, false)
            }
            else -> {
                // Unknown types keep the text slot visible and append no action phrase.
                holder.setText(R.id.user_nick, span)
                holder.setGone(R.id.notice_content_image, true)
                holder.setGone(R.id.notice_content_text, false)
                holder.setGone(R.id.ll_notice_gift, true)
            }
        }

        // Clearing the preview view first cancels any load still pending from a recycled row.
        // Without it, an old image could land after the drawable or text below is set.
        requestManager.clear(holder.getView<ImageView>(R.id.notice_image))
        // The checks are ordered by priority: a deleted target hides its content even when it has
        // an image or text, and a shielded one does the same unless it is also deleted.
        if (bean.beIsDel == 1) {
            holder.setGone(R.id.notice_image, false)
            holder.setGone(R.id.notice_text, true)
            holder.setImageDrawable(
                R.id.notice_image,
                ResourceCompat.getDrawableCompat(context, R.drawable.pic_post_notice_delete)
            )
        } else if (bean.beIsScr == 1) {
            holder.setGone(R.id.notice_image, false)
            holder.setGone(R.id.notice_text, true)
            holder.setImageDrawable(
                R.id.notice_image,
                ResourceCompat.getDrawableCompat(context, R.drawable.pic_post_notice_shield)
            )
        } else if (bean.beCommentImage!!.length > 0) {
            holder.setGone(R.id.notice_image, false)
            holder.setGone(R.id.notice_text, true)
            // several images are joined with "|"; only the first one is shown
            val img =
                if (bean.beCommentImage!!.contains("|")) bean.beCommentImage!!.split(
                    "|"
                ).get(0)
                else bean.beCommentImage

            // Only the first image is requested, at size 200: "a.jpg|b.jpg" loads a.jpg, and a
            // value without "|" is used whole.
            requestManager.load(ImageUrls.withSize(img, 200))
                .apply(requestOptions)
                .placeholder(R.drawable.default_avatar_square)
                .error(R.drawable.default_avatar_square)
                .into(holder.getView<ImageView>(R.id.notice_image))
        } else if (bean.beCommentContent!!.length > 0) {
            holder.setGone(R.id.notice_image, true)
            holder.setGone(R.id.notice_text, false)
            holder.setText(
                R.id.notice_text,
                bean.beCommentContent!!.trim().toString()
            )
        } else if (bean.beCommentVoice!!.length > 0) {
            holder.setGone(R.id.notice_image, false)
            holder.setGone(R.id.notice_text, true)
            holder.setImageDrawable(
                R.id.notice_image,
                ResourceCompat.getDrawableCompat(context, R.drawable.pic_post_notice_voice)
            )
        } else {
            holder.setGone(R.id.notice_image, true)
            holder.setGone(R.id.notice_text, false)
            // With nothing to preview, the text is cleared so a recycled row shows no stale
            // preview.
            holder.setText(R.id.notice_text, "")
        }
    }
}
