package com.lorvofen.feature.live.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.databinding.LayoutScreenMessageViewBinding
import com.lorvofen.feature.live.utils.ScreenUtils

/**
 * The live room's message list: newest message at the bottom, and a tip counting the messages that
 * came in while the user had scrolled away from the bottom; tapping the tip goes back down.
 */
class ScreenMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

	private val binding = LayoutScreenMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
	private val adapter = MessageAdapter()
	private var atBottom = true

	init {
		binding.messageRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
		binding.messageRecycler.adapter = adapter
		binding.messageRecycler.setOnScreenListener(object : ScreenMessageRecyclerView.OnScreenListener {
			override fun lastMessageInScreen(inScreen: Boolean) {
				atBottom = inScreen
				if (inScreen) clearUnread()
			}
		})
		binding.tips.setOnClickListener {
			adapter.scrollToPosition(0)
			clearUnread()
		}
	}

	fun addNewMessage(msg: MessageBean) {
		adapter.addNewMessage(msg, atBottom)
		binding.tips.isVisible = adapter.unread > 0
		binding.tips.text = adapter.unread.toString()
	}

	private fun clearUnread() {
		adapter.unread = 0
		binding.tips.isVisible = false
	}

	/** Level 0 is the high list, 1 the medium one, any other the low one. */
	fun setScreenHeight(level: Int) {
		binding.messageRecycler.layoutParams = binding.messageRecycler.layoutParams.apply {
			height = ScreenUtils.getDp(if (level == 0) 300 else if (level == 1) 220 else 150)
		}
	}

	fun setOnItemClickListener(click: ((MessageBean, Int) -> Unit)?) = adapter.setOnItemClickListener(click)

	fun setOnItemLongClickListener(longClick: ((MessageBean, Int) -> Unit)?) = adapter.setOnItemLongClickListener(longClick)

	fun setOnMessageMentionClickListener(listener: ((String) -> Unit)?) = adapter.setOnMessageMentionClickListener(listener)
}
