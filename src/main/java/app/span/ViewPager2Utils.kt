/*
 * Multiplies the touch slop of a ViewPager2's inner RecyclerView by reading its private fields
 * through reflection.
 */
package app.span

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 通过反射将内部RecyclerView的touchSlop放大6倍
 *
 * @receiver ViewPager2    pager
 * @return Unit
 */
fun ViewPager2.increaseTouchSlop() {
    // Any failure, such as a missing field, is swallowed and leaves the slop as it was. Each call
    // multiplies again, so two calls give 36 times.
    try {
        (ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
            isAccessible = true
        }.get(this) as RecyclerView).let { recyclerView ->
            RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
                isAccessible = true
            }.let { touchSlopField ->
                touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * 6)
            }
        }
    } catch (ignore: Exception) {

    }
}
