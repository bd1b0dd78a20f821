/*
 * Chooses a chat-room seat layout from one integer style code and tells the base layout which seat
 * views to use in it. The style code passed to the constructor drives three overrides:
 * `getLayoutRes` picks the XML layout, `getAspectRatio` gives the size ratio for that layout, and
 * `initViews` registers the seat children by resource id through `addChildById`. All three read
 * only `seatStyle`, so a given instance gives the same layout, ratio and seat set on every call.
 * For the styles that have a numbered seat branch, the style number is also the seat count: style
 * N registers `seat_1` through `seat_N`.
 */
package app.chatroom.seat

import android.content.Context
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import com.tordaza.wagas.R

/**
 * Extends `BaseSeatLayout` and supplies only style-specific data. Adding a new style means editing
 * all three `when` blocks together, because a value missing from any one of them silently takes
 * that block's fallback.
 */
class SeatLayoutStyle(context: Context, private val seatStyle: Int, private val position: Int) : BaseSeatLayout(context) {

    /**
     * A `when` with no subject, where each branch tests `seatStyle` for equality against a
     * constant. Style 1 has no branch of its own and reaches `view_chat_room_seat_style_1` through
     * `else`. That same fallback also catches 0, 14, negative numbers and anything above 20.
     */
    override fun getLayoutRes(): Int = when {
            // Each condition tests the same value for equality with a different constant, so at
            // most one branch can match. The unsorted order of the branches (4 before 3, 9 after
            // 2) does not change which layout is returned.
            4 == seatStyle -> R.layout.view_chat_room_seat_style_4
            5 == seatStyle -> R.layout.view_chat_room_seat_style_5
            6 == seatStyle -> R.layout.view_chat_room_seat_style_6
            7 == seatStyle -> R.layout.view_chat_room_seat_style_7
            8 == seatStyle -> R.layout.view_chat_room_seat_style_8
            3 == seatStyle -> R.layout.view_chat_room_seat_style_3
            2 == seatStyle -> R.layout.view_chat_room_seat_style_2
            9 == seatStyle -> R.layout.view_chat_room_seat_style_9
            10 == seatStyle -> R.layout.view_chat_room_seat_style_10
            11 == seatStyle -> R.layout.view_chat_room_seat_style_11
            12 == seatStyle -> R.layout.view_chat_room_seat_style_12
            13 == seatStyle -> R.layout.view_chat_room_seat_style_13
            15 == seatStyle -> R.layout.view_chat_room_seat_style_15
            16 == seatStyle -> R.layout.view_chat_room_seat_style_16
            17 == seatStyle -> R.layout.view_chat_room_seat_style_17
            18 == seatStyle -> R.layout.view_chat_room_seat_style_18
            // 20 is the highest style code with its own layout. For example, `seatStyle` = 21
            // passes every test and falls through to the style 1 layout.
            20 == seatStyle -> R.layout.view_chat_room_seat_style_20
            else -> R.layout.view_chat_room_seat_style_1
        }

    // Ratio used to size the seat area for each style; 0 for styles without one.
    override fun getAspectRatio(): Float = when (seatStyle) {
            // Styles 1 through 10 all share the ratio 0.589. Unlike `getLayoutRes`, this `when`
            // lists style 1 explicitly, so style 1 gets 0.589 rather than the `else` value.
            1 -> 0.589f
            2 -> 0.589f
            3 -> 0.589f
            4 -> 0.589f
            5 -> 0.589f
            6 -> 0.589f
            7 -> 0.589f
            8 -> 0.589f
            9 -> 0.589f
            10 -> 0.589f
            // Styles 11, 12, 13 and 15 share 0.8028. Style 14 is not listed, so it takes the
            // `else` value of 0.0.
            11 -> 0.8028f
            12 -> 0.8028f
            13 -> 0.8028f
            15 -> 0.8028f
            // Styles 16, 17, 18 and 20 share the largest ratio, 1.0306. The styles fall into three
            // bands: 1–10, then 11–15, then 16–20.
            16 -> 1.0306f
            17 -> 1.0306f
            18 -> 1.0306f
            // Trace: `seatStyle` = 12 matches the 0.8028 band, `seatStyle` = 18 matches 1.0306,
            // and `seatStyle` = 0 matches nothing and returns 0.0.
            20 -> 1.0306f
            else -> 0.0f
        }

    /**
     * Registers the seat views of the inflated layout by resource id, one `addChildById` call per
     * seat, in ascending seat order. This `when` has no `else`, so any style without a branch
     * here, such as 0 or 14, registers no seats at all. Every id passed must exist in the layout
     * that `getLayoutRes` chose for the same style.
     */
    override fun initViews() {
        when (seatStyle) {
            // Style 1 registers only `seat_1`, which lines up with the single-seat
            // `view_chat_room_seat_style_1` layout that `getLayoutRes` returns through its `else`
            // branch.
            1 -> {
                addChildById(R.id.seat_1)
            }
            // Each later branch repeats the previous one and adds the next seat id. For example,
            // style 2 gives `seat_1` and `seat_2`, and style 3 adds `seat_3`, so the number of
            // calls equals the style number.
            2 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
            }
            3 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
            }
            4 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
            }
            5 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
            }
            6 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
            }
            7 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
            }
            8 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
            }
            9 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
            }
            10 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
            }
            // From style 11 on, the branches fall in the 0.8028 ratio band. They keep the same
            // pattern of listing `seat_1` up to `seat_N`, with N equal to the style.
            11 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
            }
            12 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
            }
            13 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
            }
            // Style 15 registers fifteen ids, `seat_1` to `seat_15`, including `seat_14`, even
            // though there is no style 14 branch. The seat count follows the style number, not the
            // number of branches above it.
            15 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
            }
            // Style 16 is the first branch in the 1.0306 ratio band and registers sixteen seats.
            16 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
                addChildById(R.id.seat_16)
            }
            17 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
                addChildById(R.id.seat_16)
                addChildById(R.id.seat_17)
            }
            18 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
                addChildById(R.id.seat_16)
                addChildById(R.id.seat_17)
                addChildById(R.id.seat_18)
            }
            19 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
                addChildById(R.id.seat_16)
                addChildById(R.id.seat_17)
                addChildById(R.id.seat_18)
                addChildById(R.id.seat_19)
            }
            // Style 20 is the largest branch, registering twenty seats, `seat_1` through
            // `seat_20`. A higher style number matches no branch here and registers nothing.
            20 -> {
                addChildById(R.id.seat_1)
                addChildById(R.id.seat_2)
                addChildById(R.id.seat_3)
                addChildById(R.id.seat_4)
                addChildById(R.id.seat_5)
                addChildById(R.id.seat_6)
                addChildById(R.id.seat_7)
                addChildById(R.id.seat_8)
                addChildById(R.id.seat_9)
                addChildById(R.id.seat_10)
                addChildById(R.id.seat_11)
                addChildById(R.id.seat_12)
                addChildById(R.id.seat_13)
                addChildById(R.id.seat_14)
                addChildById(R.id.seat_15)
                addChildById(R.id.seat_16)
                addChildById(R.id.seat_17)
                addChildById(R.id.seat_18)
                addChildById(R.id.seat_19)
                addChildById(R.id.seat_20)
            }
        }
    }
}
