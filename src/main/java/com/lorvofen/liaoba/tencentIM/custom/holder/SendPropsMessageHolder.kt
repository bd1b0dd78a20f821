/*
 * Binds a SendPropsMessage into a bubble with an image and a notice text, then installs a click
 * handler. layoutVariableViews loads msg.propUrl into the image and builds the notice by msg.type
 * from formatted string resources plus msg.expand. For most types it appends a trailing phrase
 * coloured with text_menu through one ForegroundColorSpan. The finished notice is assigned once at
 * the end. The click handler branches on the same type independently, opening the prop list, the
 * profile, noble details, a room or the main screen, or the couple house, and shows a default
 * toast for other types.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SendPropsMessage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import toast.ToastUtils
import app.chatroom.RoomNavigator
import imageloader.ImageLoader

class SendPropsMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        if (msg is SendPropsMessage) {
            ImageLoader.with(imageView.context)
                .load(msg.propUrl)
                .into(imageView)
            //提示
            val span = ForegroundColorSpan(
                ResourceCompat.getColorFromApp(R.color.text_menu)
            )
            // Each branch replaces this value. Types 4, 5 and unknown types give a plain String;
            // the others give a SpannableStringBuilder with a coloured tail.
            var notice: CharSequence = SpannableStringBuilder()
            // Scale type and visibility are reset on every bind because the else branch hides the
            // image, and a reused view must show it again for known types.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.visibility = View.VISIBLE
            when (msg.type) {
                1, 3,
                9,
                10 -> {
                    // Example: if the formatted prefix plus msg.expand is 20 characters and
                    // tips_prop_2 is 6, the span covers indices 20 to 26, only the appended
                    // phrase.
                    val prefix =
                        StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips_prop_1, msg.text, msg.effectiveTime) + msg.expand
                    notice = SpannableStringBuilder(prefix)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_prop_2))
                    notice.setSpan(span, prefix.length, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

                2 -> {
                    // An effectiveTime of exactly "0d" selects medal_3, which takes no time
                    // argument; any other value is formatted into medal_1.
                    val medals = (if (msg.effectiveTime == "0d") {
                        ResourceUtils.getString(R.string.gift_send_message_tips_medal_3)
                    } else {
                        StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips_medal_1, msg.effectiveTime)
                    }) + msg.expand
                    notice = SpannableStringBuilder(medals)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_medal_2))
                    notice.setSpan(span, medals.length, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                4,
                5 -> {
                    // Plain String, so types 4 and 5 get no trailing phrase and no coloured span.
                    notice = StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips, msg.text, msg.effectiveTime) + msg.expand
                }

                6 -> {
                    val baseNotice =
                        (if (!msg.isShowVip) {
                            StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips_1, msg.effectiveTime)
                        } else {
                            StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips_vip, msg.vipTime, msg.effectiveTime)
                        }) + msg.expand
                    notice = SpannableStringBuilder(baseNotice)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_2))
                    notice.setSpan(span, baseNotice.length, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

                7 -> {
                    val baseNotice =
                        StringUtils.formatResourceCurrentLocale(R.string.gift_send_message_tips_gift_1, msg.text) + msg.expand
                    notice = SpannableStringBuilder(baseNotice)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_gift_2))
                    notice.setSpan(span, baseNotice.length, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

                8 -> {
                    // Levels 4 to 7 map to their own noble names; any other level uses the generic
                    // noble string.
                    val level = when (msg.level) {
                        4 -> ResourceUtils.getString(R.string.noble_name4)
                        5 -> ResourceUtils.getString(R.string.noble_name5)
                        6 -> ResourceUtils.getString(R.string.noble_name6)
                        7 -> ResourceUtils.getString(R.string.noble_name7)
                        else -> ResourceUtils.getString(R.string.noble)
                    }
                    val basePrefix =
                        StringUtils.formatResourceCurrentLocale(R.string.activation_vip_message_tip_1, level)
                    // Level 4 adds tip_2, levels 5 to 7 add tip_3, and any other level contributes
                    // only msg.expand to the postfix.
                    val postfix = when (msg.level) {
                        4 -> ResourceUtils.getString(R.string.activation_vip_message_tip_2)
                        5, 6, 7 -> ResourceUtils.getString(R.string.activation_vip_message_tip_3)
                        else -> ""
                    } + msg.expand
                    notice = SpannableStringBuilder(basePrefix)
                    notice.append(postfix)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_prop_2))
                    // The span starts after both basePrefix and postfix; for a 12-character prefix
                    // and an 8-character postfix it colours from index 20 to the end, covering
                    // only tips_prop_2.
                    notice.setSpan(span, basePrefix.length + postfix.length, notice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                }

                12 -> {
                    // isOperator equal to 1 builds the nameplate-style notice from propName and an
                    // optional validity. Any other value uses the purchase message with buyName,
                    // propName and price.
                    if (msg.isOperator == 1) {
                        // For "0d" the time part is empty; otherwise it is a space followed by
                        // prop_validity, formatted with effectiveTime, inside parentheses.
                        val time = if (msg.effectiveTime == "0d") {
                            ""
                        } else {
                            " (${StringUtils.formatResourceCurrentLocale(R.string.prop_validity, msg.effectiveTime)})"
                        }
                        val prefixText = StringUtils.formatResourceCurrentLocale(
                            R.string.gift_send_message_tips_nameplate,
                            msg.propName,
                            time
                        )
                        notice = SpannableStringBuilder(prefixText)

                        // The price phrase is added only for a price above zero, converted with
                        // toInt before formatting.
                        if (msg.price > 0) {
                            notice.append(
                                StringUtils.formatResourceCurrentLocale(
                                    R.string.gift_send_message_tips_ring_point, msg.price.toInt().toString()
                                )
                            )
                        }
                        notice.append(msg.expand)
                    } else {
                        notice = StringUtils.formatResourceCurrentLocale(
                            R.string.couple_house_buy_ring_message,
                            msg.buyName,
                            msg.propName,
                            msg.price.toInt().toString()
                        )
                    }
                    // The length is taken before re-wrapping, so the coloured span starts right
                    // after whichever text either sub-branch produced.
                    val postfixLength = notice.length
                    // Re-wrapping is needed because the non-operator path produced a plain String,
                    // which cannot be appended to or given a span.
                    notice = SpannableStringBuilder(notice)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_medal_2))
                    notice.setSpan(span, postfixLength, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                11 -> {
                    val time = if (msg.effectiveTime == "0d") {
                        ""
                    } else {
                        " (${StringUtils.formatResourceCurrentLocale(R.string.prop_validity, msg.effectiveTime)})"
                    }
                    val postfix = msg.expand
                    // Built like type 12's operator path, but the name comes from the
                    // prop_nameplate resource, and expand is appended before the tail, so the span
                    // offset adds both lengths.
                    val prefixText = StringUtils.formatResourceCurrentLocale(
                        R.string.gift_send_message_tips_nameplate,
                        ResourceUtils.getString(R.string.prop_nameplate),
                        time
                    )
                    notice = SpannableStringBuilder(prefixText)
                    notice.append(postfix)
                    notice.append(ResourceUtils.getString(R.string.gift_send_message_tips_medal_2))
                    notice.setSpan(
                        span,
                        prefixText.length + postfix.length, notice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                else -> {
                    // Unknown types hide the image and show the default tip with no coloured tail.
                    imageView.visibility = View.GONE
                    notice = ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }
            // Assigned once after the when, so String and spannable results go through the same
            // path.
            textView.text = notice

            msgContentFrame.setOnClickListener { view ->
                when (msg.type) {
                    // Types 1, 3, 9 and 10 each open PropOfMyActivity with their own number as the
                    // "type" extra; type 8 opens it with no extra.
                    1 -> {
                        val intent = Intent(view.context, PropOfMyActivity::class.java)
                        intent.putExtra("type", 1)
                        view.context.startActivity(intent)
                    }
                    2, 11 -> {
                        // Types 2 and 11 open the detail page of the current user id from
                        // ResourceUtils.
                        UserDetailActivity.launcher.start(view.context, ResourceUtils.getUserId())}
                    3 -> {
                        val intent = Intent(view.context, PropOfMyActivity::class.java)
                        intent.putExtra("type", 3)
                        view.context.startActivity(intent)
                    }
                    9 -> {
                        val intent = Intent(view.context, PropOfMyActivity::class.java)
                        intent.putExtra("type", 9)
                        view.context.startActivity(intent)
                    }
                    10 -> {
                        val intent = Intent(view.context, PropOfMyActivity::class.java)
                        intent.putExtra("type", 10)
                        view.context.startActivity(intent)
                    }
                    8 -> {
                        view.context.startActivity(Intent(view.context, PropOfMyActivity::class.java))
                    }
                    5 -> {
                        // Only type 5 opens noble details; type 4 has no branch here and reaches
                        // the toast below.
                        view.context.startActivity(Intent(view.context, NobleDetailsActivity::class.java))
                    }

                    6,
                    7 -> {
                        // Types 6 and 7 enter the first room from LevelBadgeUtils when one exists.
                        // With no room, they bring up MainActivity with taskType 1.
                        val room = LevelBadgeUtils.getFirstRoom()
                        if (room != null) {
                            RoomNavigator.enterRoom(view.context, room.room_id)
                        } else {
                            val intent = Intent(view.context, MainActivity::class.java)
                            // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity
                            // in the task and removes the activities above it, instead of stacking
                            // a new instance.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("taskType", 1)
                            view.context.startActivity(intent)
                        }
                    }
                    12 -> {
                        val context = view.context
                        // Opens the couple house of the current user id, as type 3 does in the
                        // gift holder.
                        CoupleHouseActivity.start(context, ResourceUtils.getUserId())
                    }

                    else -> {
                        // Reached by type 4 and by any type without a branch above.
                        ToastUtils.showToast(view.context, R.string.gift_send_message_tips_default)
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }
}
