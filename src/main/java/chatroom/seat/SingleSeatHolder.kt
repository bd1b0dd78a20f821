/*
 * Follows the same show and hide contract as the other seat holder but with one LiveSeatView built
 * from the position. It has no background handling, so hide only hides and empties the container.
 */
package chatroom.seat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.chatroom.seat.LiveSeatView
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout

class SingleSeatHolder(context: Context, private val container: ViewGroup?, position: Int) :
    SeatHolderBase {

    private var seatView: LiveSeatView? = LiveSeatView(position, context)

    override fun show() {
        container?.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            // Cleared first so repeated show calls do not stack views.
            removeAllViews()
            seatView?.createView()?.let { addView(it) }
        }
    }

    override fun hide() {
        container?.run {
            visibility = View.GONE
            removeAllViews()
        }
    }

    override fun getAdapter(): BaseSeatLayout? {
        return seatView
    }

    override fun release() {

    }

}
