/*
 * Mirrors ChatRoomManager's message list into a RecyclerView adapter, either whole or filtered
 * down to chat, image and system rows, and picks one of three view holders per row from whether
 * the message has a sender and from its message_type. The holders share listener bundles that send
 * taps either to the RoomSession (user cards, gifts) or to the MessageActionListener the screen
 * sets (replies, image retries). Building an instance makes it the static current list and takes a
 * first snapshot. New messages appear only when scrollToBottom takes a fresh snapshot.
 * attachToParent moves the one MessagesList view between containers, and release detaches it and
 * drops the static reference if it still points here.
 */
package app.chatroom.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.ChatRoomMessages
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.RoomSession
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingImageMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomSystemMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomNewTalreTorResultDialog
import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomNewTalreTorVsDialog
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesList
import com.tordaza.wagas.R
import java.lang.ref.WeakReference

/**
 * The room's public message list: shows ChatRoomManager.messages in a MessagesList that the room
 * screen moves between its containers (1 the normal one, 2 the one shown while typing).
 */
class ChatRoomMessageList(private val activity: FragmentActivity, private val session: RoomSession) : ChatMessageCallback {

    /**
     * Callbacks to the hosting screen; within this class only onReply (long press) and uploadImage
     * (image retry) are ever called.
     */
    interface MessageActionListener {
        fun onReply(v: View, message: ChatRoomMessage)
        fun setInputting(visible: Boolean)
        fun uploadImage(url: String, transformable: Boolean, filePath: String?)
        fun onFavoriteChanged(userId: String?, favoriteCount: Int)
        fun onAdminConfirm(realMode: Int, targetMode: String?, realName: String?)
    }

    /**
     * Nullable so release can drop the screen; every call goes through a safe call, so taps after
     * release do nothing.
     */
    private var actionListener: MessageActionListener? = null
    /** false: only chat, image and system notices are listed (no gift or game rows). */
    private var typeVisible = true
    /**
     * The snapshot the adapter reads. It is replaced only by reload, so adapter positions stay
     * fixed between notify calls even while the manager's list grows.
     */
    private var shown: List<ChatRoomMessage> = emptyList()
    /**
     * 0 until the first attachToParent, then the container number that call was given.
     */
    var container = 0
        private set

    /**
     * Listeners for text rows: a user tap opens the user card, a long press goes to onReply, and a
     * rebate gives a gift through the session's modeHandler (nothing happens when that is null).
     */
    private val textPayload = ChatRoomCustomIncomingTextMessageViewHolder.TextMessageListeners().apply {
        userListener = ChatRoomCustomIncomingTextMessageViewHolder.UserClickListener { session.showUserCard(it) }
        longClickListener = ChatRoomCustomIncomingTextMessageViewHolder.LongClickListener { v, m -> actionListener?.onReply(v, m) }
        rebateListener = ChatRoomCustomIncomingTextMessageViewHolder.RebateListener { session.modeHandler?.giveGift(it) }
        // A talreTor at step 1 opens the VS dialog; any other step opens the result dialog.
        talreTorListener = ChatRoomCustomIncomingTextMessageViewHolder.TalreTorListener { user, talreTor ->
            if (talreTor.step == 1) ChatRoomNewTalreTorVsDialog(activity, user, talreTor).show()
            else {
                // The result comes from the taker with other_user the challenger: to the challenger, the other side is the taker.
                val me = ChatRoomMessages.createCurrentUser()
                // The swap is made on what mClone returns, not on the message's own talreTor. If
                // other_user is someone other than the viewer, it stays as it is.
                ChatRoomNewTalreTorResultDialog(activity).showResult(me, talreTor.mClone().apply { if (other_user?.id == me.id) other_user = user })
            }
        }
    }
    /**
     * Shares the text rows' user and long-press listeners, so taps on image rows act the same way.
     */
    private val imagePayload = ChatRoomCustomIncomingImageMessageViewHolder.ImageMessageCallbacks().apply {
        userListener = textPayload.userListener
        longClickListener = textPayload.longClickListener
        messageListener = object : ChatRoomCustomIncomingImageMessageViewHolder.ImageMessageListener {
            override fun onMessageClicked(t: ChatRoomMessage) {}
            override fun onRetry(t: ChatRoomMessage) {
                // Retries from the stored local path, or an empty string when there is none.
                // Message type 19 makes it transformable, and the message id is passed as the
                // third argument.
                actionListener?.uploadImage(t.imageLocalPath ?: "", t.message_type.toInt() == 19, t.id)
            }
        }
    }
    private val systemPayload = ChatRoomCustomSystemMessageViewHolder.UserClickHandler().apply {
        listener = ChatRoomCustomSystemMessageViewHolder.UserClickListener { session.showUserCard(it) }
    }

    /**
     * Reads only shown, so what it displays changes only after reload plus a notify.
     */
    private val adapter = object : RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<ChatRoomMessage>>() {
        override fun getItemCount() = shown.size

        // View type 0 is a system row (no sender), 2 an image row (type 3 or 19), and 1 everything
        // else. Example: a message with a sender and type 19 gets 2, while the same message with
        // no sender gets 0.
        override fun getItemViewType(position: Int): Int {
            val m = shown[position]
            return when {
                m.chatRoomUser == null -> 0
                m.message_type.toInt() == 3 || m.message_type.toInt() == 19 -> 2
                else -> 1
            }
        }

        // Each view type maps to its own layout and holder; any type other than 0 or 2 gets the
        // text holder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolders.BaseMessageViewHolder<ChatRoomMessage> {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> ChatRoomCustomSystemMessageViewHolder(inflater.inflate(R.layout.item_chat_room_message_system, parent, false), systemPayload)
                2 -> ChatRoomCustomIncomingImageMessageViewHolder(inflater.inflate(R.layout.item_chat_room_message_image, parent, false), imagePayload)
                else -> ChatRoomCustomIncomingTextMessageViewHolder(inflater.inflate(R.layout.item_chat_room_message_text, parent, false), textPayload)
            }
        }

        // Binds from the snapshot by position, matching the count and view type computed above.
        override fun onBindViewHolder(holder: MessageHolders.BaseMessageViewHolder<ChatRoomMessage>, position: Int) {
            holder.onBind(shown[position])
        }
    }

    /**
     * stackFromEnd makes a short list sit at the bottom like a chat, with the newest row nearest
     * the input.
     */
    private val list = MessagesList(activity).apply {
        layoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }
        // The adapter property is initialised above this one, so it already exists when the list
        // is built.
        adapter = this@ChatRoomMessageList.adapter
    }

    /**
     * The newest instance replaces any earlier one as current. The first snapshot is taken here,
     * and it is drawn once attachToParent calls scrollToBottom.
     */
    init {
        current = WeakReference(this)
        reload()
    }

    /**
     * The new filter takes effect at once, because scrollToBottom reloads with it.
     */
    fun setMessageTypeVisible(visible: Boolean) {
        typeVisible = visible
        scrollToBottom()
    }

    fun setActionListener(listener: MessageActionListener?) {
        actionListener = listener
    }

    /** Moves the list into parent; container tells which of the screen's containers that is. */
    fun attachToParent(parent: ViewGroup, container: Int) {
        (list.parent as? ViewGroup)?.removeView(list)
        // The list is removed from its old parent first because an Android view can have only one
        // parent; adding it without that throws.
        parent.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.container = container
        scrollToBottom()
    }

    /**
     * Fills shown from the manager's messages.
     */
    private fun reload() {
        val all = ChatRoomManager.getInstance().messages
        // Both branches make a new list, so later additions to the manager's list do not shift
        // rows under the adapter. Filtered, it keeps rows with no sender plus types 1, 2, 3 and
        // 19; a message with a sender and type 5 is dropped.
        shown = if (typeVisible) ArrayList(all) else all.filter { it.chatRoomUser == null || it.message_type.toInt() in intArrayOf(1, 2, 3, 19) }
    }

    /** Shows the messages added since the last call and scrolls to the newest. */
    fun scrollToBottom() {
        reload()
        // Notifies the whole data set because the new snapshot may differ anywhere, not only at
        // its end.
        adapter.notifyDataSetChanged()
        // Skipped on an empty list, where the last position would be -1.
        if (shown.isNotEmpty()) list.scrollToPosition(shown.size - 1)
    }

    /** Updates the local image message: its upload status (1 sending, 0 sent, -1 failed) and url. */
    fun updateImageStatus(messageId: String, url: String, status: Byte) {
        // Searches only the current snapshot, so a message filtered out, or added since the last
        // reload, is silently ignored.
        val index = shown.indexOfFirst { it.id == messageId }
        if (index < 0) return
        val message = shown[index]
        // The message object is changed in place. The snapshot holds the same objects as the
        // manager's list, since an ArrayList copy copies only references.
        message.message_status = status
        // An empty url keeps the old image, so a status-only update, such as a failure, does not
        // clear it.
        if (url.isNotEmpty()) message.image = ChatRoomMessage.Image(url)
        adapter.notifyItemChanged(index)
    }

    /**
     * Can be called more than once; the second call finds no parent and no listener.
     */
    fun release() {
        (list.parent as? ViewGroup)?.removeView(list)
        actionListener = null
        // Clears current only if it still points here, so releasing an old list does not
        // unregister a newer one.
        if (current?.get() === this) current = null
    }

    companion object {
        /**
         * Held weakly, so once the list is otherwise unreachable getInstance returns null even if
         * release never ran.
         */
        private var current: WeakReference<ChatRoomMessageList>? = null

        /** The list of the room screen now shown, if any. */
        @JvmStatic
        fun getInstance(): ChatRoomMessageList? = current?.get()
    }
}
