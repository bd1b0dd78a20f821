package com.lorvofen.liaoba.view.chatRoom.view.turntable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import listener.TurntableListener as UserTurntableListener

/**
 * The room's user turntable: one sector per joined user. setResultAndStart takes the user ids in
 * the order the server drew them and spins out one user per round; when a single user is left,
 * that user is the winner and is posted to the handler as message 8.
 */
class TurnTableMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TurntableMainCommonView2<TurnTableMainView.UserItem>(context, attrs) {

    class UserItem(val user: ChatRoomUser) : TurntableItem {
        override val id: String
            get() = user.id ?: ""
    }

    /** The users on the wheel, in sector order. */
    val listUser: MutableList<ChatRoomUser> = mutableListOf()

    /** The drawn user ids, in the order they leave the wheel; the last one wins. */
    val result: MutableList<String> = mutableListOf()

    private var turntableListener: UserTurntableListener? = null
    private var myHandler: Handler? = null
    private val nextRound = Runnable { spinNext() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }

    init {
        listener = object : TurntableMainCommonView2.TurntableListener<UserItem> {
            override fun onIndexChanged(index: Int) {}

            override fun onTurnStart(result: UserItem) {
                turntableListener?.onTurntableStart()
            }

            override fun onTurnResult(result: UserItem) {
                turntableListener?.onTurntableEnd(animator, result.user)
                listUser.remove(result.user)
                refresh()
                // A short pause shows who left before the next round starts.
                postDelayed(nextRound, ROUND_PAUSE_MS)
            }
        }
    }

    fun setTurnTableListener(listener: UserTurntableListener?) {
        turntableListener = listener
    }

    fun setMyHandler(handler: Handler?) {
        myHandler = handler
    }

    fun setUsers(users: List<ChatRoomUser>, refresh: Boolean) {
        listUser.clear()
        listUser.addAll(users)
        if (refresh) refresh()
    }

    /** Adds the users not yet on the wheel and returns how many are on it now. */
    fun addUsers(users: List<ChatRoomUser>, refresh: Boolean): Int {
        for (user in users) {
            if (listUser.none { it.id == user.id }) listUser.add(user)
        }
        if (refresh) refresh()
        return listUser.size
    }

    fun setResultAndStart(ids: List<String>) {
        result.clear()
        result.addAll(ids)
        spinNext()
    }

    private fun spinNext() {
        if (isRunning) return
        if (listUser.size == 1) {
            val winner = listUser[0]
            myHandler?.sendMessage(Message.obtain(myHandler, MSG_WINNER, winner))
            return
        }
        // The next user out is the first drawn id still on the wheel.
        val next = result.firstOrNull { id -> listUser.any { it.id == id } } ?: return
        startTurn(listData.indexOfFirst { it.id == next })
    }

    fun refresh() {
        setItems(listUser.map { UserItem(it) }.toMutableList(), false)
    }

    fun clear() {
        removeCallbacks(nextRound)
        stopTurn()
        listUser.clear()
        result.clear()
        refresh()
    }

    override fun reset() {
        removeCallbacks(nextRound)
        listUser.clear()
        result.clear()
        super.reset()
    }

    fun release() {
        removeCallbacks(nextRound)
        stopTurn()
    }

    override fun drawItem(canvas: Canvas, item: UserItem, radius: Float) {
        textPaint.textSize = radius / 8
        canvas.drawText(item.user.nickname ?: "", width / 2f, height / 2f - radius * 0.6f, textPaint)
    }

    companion object {
        /** The handler message that carries the winner. */
        const val MSG_WINNER = 8
        private const val ROUND_PAUSE_MS = 1500L
    }
}
