/*
 * Backs a chat-style list of MessageBean items, keeping the newest message at index 0 of data.
 * Insertions and deletions notify only the position that changed, and addNewMessage either scrolls
 * to the new item or counts it in unread. scrollToPosition uses the RecyclerView reference
 * captured on attach, so it does nothing before the adapter is attached. Each bind passes the
 * current mention listener to the bean before asking it for its styled text. Click listeners are
 * set once per holder and read the holder's live position.
 */
package com.lorvofen.feature.live.message

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.databinding.ItemScreenMessageViewBinding

class MessageAdapter :
	androidx.recyclerview.widget.RecyclerView.Adapter<MessageContentViewHolder<ItemScreenMessageViewBinding>>() {

	val data = ArrayList<MessageBean>()

	private var recyclerView: RecyclerView? = null
	private var click: ((MessageBean, Int) -> Unit)? = null
	private var longClick: ((MessageBean, Int) -> Unit)? = null
	private var atClick: ((String) -> Unit)? = null

	/**
	 * Grows by one for each message added without auto-scroll.
	 */
	var unread: Int = 0

	fun addNewMessage(msg: MessageBean, autoScroll: Boolean = true) {
		data.add(0, msg)
		notifyItemInserted(0)
		if (autoScroll) {
			scrollToPosition(0)
		} else {
			unread++
		}
	}

	fun deleteMessage(msg: MessageBean) {
		// Matches on messageId, so only the first bean with that id is removed.
		val index = data.indexOfFirst { it.messageId == msg.messageId }
		if (index < 0) return
		data.removeAt(index)
		notifyItemRemoved(index)
	}

	override fun getItemCount(): Int {
		return data.size
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		recyclerView.setItemViewCacheSize(10)
		this.recyclerView = recyclerView
	}

	fun setOnItemClickListener(click: ((MessageBean, Int) -> Unit)?) {
		this.click = click
	}

	fun setOnItemLongClickListener(longClick: ((MessageBean, Int) -> Unit)?) {
		this.longClick = longClick
	}

	fun setOnMessageMentionClickListener(listener: ((String) -> Unit)?) {
		this.atClick = listener
	}

	fun scrollToPosition(position: Int) {
		// Out-of-range positions are ignored, including every position when the list is empty.
		if (position < 0 || position >= data.size) return
		recyclerView?.scrollToPosition(position)
	}

	override fun onBindViewHolder(
		holder: MessageContentViewHolder<ItemScreenMessageViewBinding>,
		position: Int
	) {
		val message = data[position]
		// Reassigned on every bind, so a rebound bean picks up the listener that was set most
		// recently.
		message.addAtClickMention(atClick = atClick)
		holder.binding.textMessage.text = message.getMessage(holder.binding.textMessage)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): MessageContentViewHolder<ItemScreenMessageViewBinding> {
		val binding = ItemScreenMessageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		// Lets clickable spans in the message text receive taps.
		binding.textMessage.movementMethod = LinkMovementMethod.getInstance()
		val holder = MessageContentViewHolder(binding)
		binding.textMessage.background = GradientDrawable().apply {
			setColor(Color.parseColor("#4d000000"))
			// Scales 11.5 by screen density, so at density 3 the corner radius is 34.5px.
			cornerRadius = parent.context.resources.displayMetrics.density * 11.5F
		}
		binding.textMessage.setOnClickListener {
			// The position is read at click time, and NO_POSITION means the item was removed or
			// has not been laid out yet.
			if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
			click?.invoke(data[holder.adapterPosition], holder.adapterPosition)
		}
		binding.textMessage.setOnLongClickListener {
			if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
			longClick?.invoke(data[holder.adapterPosition], holder.adapterPosition)
			// Returning true consumes the long press, so a plain click does not follow it.
			true
		}
		return holder
	}
}
