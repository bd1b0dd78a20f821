/*
 * Base for live-room chat messages that adds role, VIP and super-VIP data to the bean it extends.
 * buildTitle assembles badge spans from these fields, and buildUser fills them from either user
 * model. buildJSON turns them, plus the mention list, into a payload with user and at_user keys.
 * Subclasses extend buildJSON and supply their own buildMessage.
 */
package com.welnotec.live.message.base

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.welnotec.live.bean.LiveRoomUser
import com.tordaza.wagas.R

import app.span.TextBadgeSpan
import app.span.DrawableSpan

import org.json.JSONArray
import org.json.JSONObject

/**
 * im消息定义
 */
open class MessageContent : TextMessageBean() {
    /**
     * Role code: 2 renders an admin badge and 3 renders a host badge, while any other value shows
     * no role badge.
     */
    var role = 0
    var vip = 0
    var superVip = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0

    private val roleCharSequence: CharSequence get() {
        val roleDrawable: Drawable
        val roleName: String
        when (role) {
            /**
             * 管理员
             */
            2 -> {
                roleName = ResourceUtils.getString(R.string.chat_room_operation_auth_admin)
                roleDrawable = ResourceCompat.getDrawableFromApp(R.drawable.bg_room_live_user_role_admin)
            }
            /**
             * 主播
             */
            3 -> {
                roleName = ResourceUtils.getString(R.string.host)
                roleDrawable = ResourceCompat.getDrawableFromApp(R.drawable.bg_room_live_user_role_founder)
            }

            else -> return ""
        }

        val sizeDP5 = DensityUtils.dp2px(5f)
        val sizeDP4 = DensityUtils.dp2px(4f)
        val span = TextBadgeSpan(roleDrawable, sizeDP5, sizeDP4)
        val builder = SpannableStringBuilder(roleName)
        builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }


    private val vipCharSequence: CharSequence
        get() {
        // A null medal drawable for this vip level and the server time means no badge, signalled
        // by an empty string that buildTitle skips.
        val drawable: Drawable =
            LevelBadgeUtils.getNobleMedalDrawable(vip, LevelBadgeUtils.getServerTime()) ?: return ""

        val height = DensityUtils.dp2px(19f)
        drawable.setBounds(0, 0, DensityUtils.dp2px(23f), height)
        val drawableSpan = DrawableSpan(drawable)
        val builder = SpannableStringBuilder("￼")
        builder.setSpan(drawableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private val sVipCharSequence: CharSequence
        get() {
        // Only levels 1 to 8 index vipIconRes, so that array needs at least 9 entries, and any
        // other level gives no badge.
        if (superVip !in 1..8) return ""

        val drawable =
            ResourceCompat.getDrawableFromApp(LevelBadgeUtils.vipIconRes[superVip])

        val height = DensityUtils.dp2px(17f)
        // Width keeps the drawable's aspect ratio at a 17dp height. For example, a 51px height and
        // a 60x40 drawable give 76px after truncation.
        val width = (height * 1f * drawable.minimumWidth / drawable.minimumHeight).toInt()
        drawable.setBounds(0, 0, width, height)
        val drawableSpan = DrawableSpan(drawable)
        val builder = SpannableStringBuilder("￼")
        builder.setSpan(drawableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun buildTitle(view: View): CharSequence {
        // Badges go in the order role, super VIP, then VIP, each followed by a space. Empty parts
        // add nothing, so a user without badges gets an empty title.
        val builder = SpannableStringBuilder()
        val roleCharSequence = roleCharSequence
        if (roleCharSequence.isNotEmpty()) {
            builder.append(roleCharSequence)
            builder.append(" ")
        }
        val sVipCharSequence = sVipCharSequence
        if (sVipCharSequence.isNotEmpty()) {
            builder.append(sVipCharSequence)
            builder.append(" ")
        }
        val vipCharSequence = vipCharSequence
        if (vipCharSequence.isNotEmpty()) {
            builder.append(vipCharSequence)
            builder.append(" ")
        }
        return builder
    }

    open fun buildJSON(): JSONObject {
        val jsonObject = JSONObject()
        val user = LiveRoomUser(userId)
        user.name = nick
        user.role = role
        user.vip = vip
        user.vipTime = vipTime
        user.sVip = superVip

        val jsonAtArray = JSONArray()
        // Each mention becomes an object with user_id and name, and an empty mention list gives an
        // empty at_user array.
        for (atUser: AtUser in mention) {
            val jsonObject1 = JSONObject()
            jsonObject1.put("user_id", atUser.userId)
            jsonObject1.put("name", atUser.userName)
            jsonAtArray.put(jsonObject1)
        }
        // The user is serialized with Gson and then reparsed, so the keys of the user object are
        // whatever Gson produces for LiveRoomUser.
        jsonObject.put("user", JSONObject(GsonFactory.createGson().toJson(user)))
        jsonObject.put("at_user", jsonAtArray)
        return jsonObject
    }


    fun buildUser(user: ChatRoomUser) {
        // vip is stored through getLevelIfActive with the vip time instead of being copied raw,
        // and vipTime itself is not set here.
        vip = LevelBadgeUtils.getLevelIfActive(user.vip, user.vip_time)
        superVip = user.getSVIP()
        // The display name falls back to nickname only when name is empty.
        nick = if (user.name.isEmpty()) {
            user.nickname
        } else {
            user.name
        }
        this.userId = user.id
        this.role = user.user_type
    }

    /**
     * 从 LiveRoomUser 构建用户信息
     */
    fun buildUser(user: LiveRoomUser){
        vip = LevelBadgeUtils.getLevelIfActive(user.vip, user.vipTime)
        superVip = user.sVip
        nick = user.name
        userId = user.userId
        role = user.role
    }

    /**
     * True only when the id equals the current user id from ResourceUtils.
     */
    override fun isSelf(id: String): Boolean {
        return id == ResourceUtils.getUserId()
    }
}
