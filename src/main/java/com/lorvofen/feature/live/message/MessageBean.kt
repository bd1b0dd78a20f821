/*
 * Base class for a displayable message. It holds sender fields and mention data, and getMessage
 * assembles the final styled text from the subclass's buildTitle and buildMessage.
 */
package com.lorvofen.feature.live.message

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorvofen.feature.live.bean.AtUser

abstract class MessageBean {

	abstract fun isSelf(userId: String): Boolean

	open fun isToast(): Boolean {
		return false
	}

	var messageId = ""
	var userId = ""
	var userNo = ""
	var nick = ""
	var hintName = false
	var sex = 0
	var mention: List<AtUser> = arrayListOf()

	var atClick: ((String) -> Unit)? = null

	fun addAtClickMention(atClick: ((String) -> Unit)?) {
		this.atClick = atClick
	}

	/**
	 * With hintName set, only the body is shown. Otherwise the text is the title, then the nick
	 * plus a space in light grey, then the body. A toast nick gets a colon first, so the nick Ann
	 * becomes "Ann: ".
	 */
	fun getMessage(view: View): CharSequence {
		val out = SpannableStringBuilder()
		if (hintName) {
			out.append(buildMessage(view))
		} else {
			val name = SpannableStringBuilder(nick).apply {
				if (isToast()) {
					append(":")
				}
				append(" ")
				setSpan(ForegroundColorSpan(Color.parseColor("#DDDDDD")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			out.append(buildTitle(view)).append(name).append(buildMessage(view))
		}
		return out
	}

	abstract fun buildMessage(view: View): CharSequence

	abstract fun buildTitle(view: View): CharSequence

}
