/*
 * Builds a seat layout holding a caller-chosen number of live seat views. Once the base layout has
 * a root view, initViews binds it, creates seatCount SeatViewLive children, registers each with
 * the base layout and adds it to the seat container, and then stores the binding.
 */
package app.chatroom.seat

import android.content.Context
import android.view.ViewGroup
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatViewLive
import app.binding2.ChatRoomSeatStyleLiveBinding
import com.tordaza.wagas.R

class LiveSeatView(private val seatCount : Int, context : Context) : BaseSeatLayout(context) {
    private var binding : ChatRoomSeatStyleLiveBinding ?= null
    override fun getLayoutRes(): Int {
        return R.layout.view_chat_room_seat_style_live
    }

    override fun getAspectRatio(): Float {
        return 0.0F
    }

    override fun initViews() {
        // If rootView is null, no seats are created and binding stays null.
        rootView?.let {
            val theBinding = ChatRoomSeatStyleLiveBinding.bind(it)
            // A seatCount of zero or less gives an empty range, so no seats are added.
            for (i in 0 until seatCount) {
                val seatView = SeatViewLive(context)
                registerChild(seatView)
                theBinding.seatContainer.addView(seatView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            binding = theBinding
        }
    }
}
