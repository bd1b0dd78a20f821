/*
 * Stacks at most two card views, with the lower one shrunk to 0.9 and the upper one on top, and
 * lets the user fling the top card sideways. onInterceptTouchEvent records where a gesture starts
 * and takes it over once it turns mostly horizontal. onTouchEvent then drags and tilts the top
 * card while growing the lower one, and on release either flies the card out or eases it back.
 * When the fly-out ends, the top view is removed and the listener gets the direction. Card views
 * come from a GreetAdapter, whose observable tells the inner observer to add views or rebind the
 * top one.
 */
package com.lorvofen.liaoba.view.friend.wedget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.database.Observable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.lorvofen.liaoba.common.utils.ResourceUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class GreetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), Animator.AnimatorListener {
    private var bottomView: View? =
        null

    private var topView: View? =
        null

    private var downX = 0f

    private var downY = 0f

    /**
     * True only while the fly-out set runs (set by its start callback, cleared on end or cancel)
     * or after setStart(true). The spring-back set has no listener, so it never sets this.
     */
    private var animating = false

    private var animatorSet: AnimatorSet? =
        null

    /**
     * Holds the size from the last onMeasure spec and is used as the denominator for tilt, scale
     * and timing; inside this class the name refers to this field, not the laid-out size.
     */
    private var width = 0

    private var height = 0

    private var direction = 0

    /**
     * Last code sent to the adapter during a drag, so a code is sent only when it changes. The
     * reset value 0 is never produced by onDrag, so the first move of each drag always notifies.
     */
    private var dragPosition = 0


    private var rtl = ResourceUtils.isRtl()

    private fun onDrag(x: Float, y: Float) {
        topView?.let {
            val rotation: Float
            val translationX = x - downX
            // Within 49 px either way of the start, the code is 4. Beyond that it is 3 on the side
            // treated as direction 2 (right in LTR, left in RTL) and 2 on the other side.
            val position = if (translationX in -49.0f..49.0f) {
                4
            } else if (if (rtl) translationX < 0 else translationX > 0) {
                3
            } else {
                2
            }
            if (position != dragPosition) {
                dragPosition = position
                adapter?.notifyItemChanged(position)
            }
            val translationY = y - downY
            // Width 1000 and a 300 px drag give rotation 0.6, so the card turns -13.5 degrees and
            // the lower card scales to 0.96. An 800 px drag clamps to 1, giving -22.5 degrees and
            // full scale.
            rotation = 2.0f * translationX / width
            val realRotation = when {
                rotation > 1.0f -> 1.0f
                rotation < -1.0f -> -1.0f
                else -> rotation
            }
            it.translationX = translationX
            it.translationY = translationY
            it.rotation = (-realRotation * 22.5f)
            applyScale(realRotation)
        }

    }

    private fun animateBack(x: Float, y: Float) {
        topView?.let {
            // The duration follows the larger offset as a share of half the view. Width 1000,
            // height 2000, dx 300 and dy 400 give 120 ms and 80 ms, so the set runs 120 ms.
            val offsetXRatio = abs(x - downX) * 2.0f / width
            val offsetYRatio = abs(y - downY) * 2.0f / height
            val rotationAnimator = ObjectAnimator.ofFloat(it, "rotation", 0.0f)
            val translationXAnimator = ObjectAnimator.ofFloat(it, "translationX", 0.0f)
            val translationYAnimator = ObjectAnimator.ofFloat(it, "translationY", 0.0f)
            animatorSet = AnimatorSet()
            animatorSet?.duration = max((200.0f * offsetXRatio).toLong(), (200.0f * offsetYRatio).toLong())
            animatorSet?.playTogether(rotationAnimator, translationXAnimator, translationYAnimator)
            animatorSet?.start()
            // The set has no lifecycle listener, so the card is never removed here; this update
            // listener only sends code 4 once translationX is back at 0.
            translationXAnimator.addUpdateListener(ResetUpdateListener(translationXAnimator, this))
        }
    }

    private fun applyScale(rotation: Float) {
        bottomView?.let{
            // Maps the clamped tilt 0..1 onto a scale of 0.9..1.0, so the lower card reaches full
            // size when the top card reaches its largest tilt.
            val scale = 0.9f + 0.1f * abs(rotation)
            it.scaleX = scale
            it.scaleY = scale
        }

    }


    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onAnimationCancel(animation: Animator) {
        animating = false
    }

    override fun onAnimationEnd(animation: Animator) {
        animating = false
        // Removing the view requests a new layout, in which onLayout takes the remaining child as
        // the top card; this happens before the listener hears of the swipe.
        removeView(topView)
        listener?.onSwiped(direction)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        animating = true
    }

    private var listener: OnGreetOperationListener? = null

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when(it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }
                // The gesture is claimed only after more than 50 px of horizontal travel that is
                // at least the vertical travel. For example, dx 60 with dy 40 is taken over, while
                // dx 60 with dy 70 stays with the child.
                MotionEvent.ACTION_MOVE -> if (abs(event.rawX - downX) > 50 && abs(event.rawX - downX) >= abs(event.rawY - downY)) {
                    return true
                }
                else -> {

                }
            }

        }

        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both references are rebuilt on every layout. With two or more children, index 0 is the
        // lower card and the last child is the top card; a single child is the top card and has no
        // lower card to scale.
        topView = null
        bottomView = null
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as MarginLayoutParams
            child.layout(
                params.marginStart, params.topMargin, r - l - params.rightMargin,
                b - t - params.bottomMargin
            )
            if (childCount > 1) {
                //下层
                if (i == 0) {
                    child.scaleX = 0.9f
                    child.scaleY = 0.9f
                    bottomView = child
                } else { //上层
                    topView = child
                }
            } else {
                topView = child
            }
            i++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        if (childCount > 0) {
            val view = getChildAt(0)
            val params = view.layoutParams as MarginLayoutParams
            val measuredWidth = width - params.rightMargin - params.leftMargin
            val measuredHeight = height - params.topMargin - params.bottomMargin
            measureChildren(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns false while a fly-out runs; otherwise returns true, so this view keeps receiving
        // the rest of the gesture it claimed.
        if (animating) return false
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_MOVE -> {
                    onDrag(event.rawX, event.rawY)
                }

                MotionEvent.ACTION_UP -> {
                    val direction = if (if (rtl) event.rawX - downX < 0 else event.rawX - downX > 0) {
                        2
                    } else {
                        1
                    }
                    // Half the width, using integer division, is the fling threshold: with width
                    // 1000, a 520 px release flies out and a 480 px release springs back. downX is
                    // cleared only after animateOut has used it for timing.
                    if (abs(event.rawX - downX) > width / 2) {
                        animateOut(event.rawX, event.rawY, direction)
                    } else {
                        animateBack(event.rawX, event.rawY)
                    }
                    dragPosition = 0
                    downX = 0.0f
                    downY = 0.0f
                }

                MotionEvent.ACTION_CANCEL -> {
                    animateBack(event.rawX, event.rawY)
                    dragPosition = 0
                    downX = 0.0f
                    downY = 0.0f
                }
            }
        }

        return true
    }

    fun animateOut(x: Float, y: Float, direction: Int, duration: Int = 300) {
        adapter?.notifyItemChanged(if (direction == 1) 2 else 3)
        this.direction = direction
        topView?.let {
            val diagonal = sqrt(2.0) * it.measuredWidth
            // The timing scales with the remaining distance. With measuredWidth 1000 the target is
            // about 1414 px, so a 600 px drag leaves a ratio of 0.576, about 172 ms of the 300.
            val ratio = 1.0 - abs(x - downX) / diagonal
            val rotationAnimator =
                if (rtl) ObjectAnimator.ofFloat(
                    it,
                    "rotation",
                    (if (direction == 1) -22.5f else 22.5f)
                ) else ObjectAnimator.ofFloat(
                    it,
                    "rotation",
                    (if (direction == 1) 22.5f else -22.5f)
                )
            // In LTR, direction 2 moves right to +diagonal at -22.5 degrees and direction 1 moves
            // left at +22.5 degrees; RTL mirrors both.
            val translationAnimator = if (rtl) ObjectAnimator.ofFloat(
                it,
                "translationX",
                (if (direction == 1) diagonal else -diagonal).toFloat()
            ) else ObjectAnimator.ofFloat(
                it,
                "translationX",
                (if (direction == 1) -diagonal else diagonal).toFloat()
            )
            // Unhooks the previous set before replacing it, so an older set that ends later cannot
            // call onAnimationEnd and remove another view.
            animatorSet?.removeAllListeners()
            animatorSet = AnimatorSet()
            animatorSet?.duration = (duration * ratio).toLong()
            animatorSet?.playTogether(rotationAnimator, translationAnimator)
            animatorSet?.addListener(this)
            animatorSet?.start()
            translationAnimator.addUpdateListener(
                DragUpdateListener(
                    translationAnimator,
                    this
                )
            )
        }

    }

    fun setOnGreetOperationListener(listener: OnGreetOperationListener) {
        this.listener = listener
    }

    private var adapter: GreetAdapter<*>? = null

    fun setAdapter(adapter: GreetAdapter<*>) {
        // android.database.Observable throws on a duplicate registration, so the old adapter is
        // unhooked first. No views are created until the new adapter notifies a change.
        this.adapter?.unregisterObserver(observer)
        this.adapter = adapter
        adapter.registerObserver(observer)
    }
    fun isAnimating(): Boolean {
        return animating
    }

    private val observer: GreetDataObserver = GreetDataObserver()
    fun setStart(start: Boolean) {
        animating = start
    }

    inner class GreetDataObserver : GreetObserver() {

        override fun onItemChanged(position: Int) {
            // Rebinds the top view (the last child) with item 0 and the given code. Does nothing
            // if there is no first item or no child.
            val item: Any = adapter?.getItem(0) ?: return
            val view = getChildAt(childCount - 1) ?: return
            (adapter as? GreetAdapter<Any>)?.bindViewAt(view, item, position)
            requestLayout()
        }

        override fun onChanged() {
            val childCount = childCount
            // Fills the stack up to two views: with 0 children it inserts items 0 and 1, and with
            // 1 child it inserts item 1. Each new view goes in at index 0, beneath the others, so
            // from an empty stack item 0 ends up on top. The loop stops at the first missing view
            // or item.
            val insertCount = 2 - if (childCount > 2) 2 else childCount
            for (i in 0 until insertCount) {
                val view = adapter?.createView(this@GreetLayout) ?: break
                val item: Any = adapter?.getItem(childCount + i) ?: break
                (adapter as? GreetAdapter<Any>)?.bindView(view, item)
                addView(view, 0)
            }
        }
    }

    class ResetUpdateListener(private val animator: ObjectAnimator, private val layout: GreetLayout) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            // The spring-back ends at exactly 0, so this listener fires once at the end and then
            // detaches itself.
            if (animatedValue == 0.0f) {
                layout.adapter?.notifyItemChanged(4)
                animator.removeUpdateListener(this)
            }
        }

    }

    /**
     * Direction 2 is a swipe toward the right in LTR and toward the left in RTL; direction 1 is
     * the other way.
     */
    interface OnGreetOperationListener {
        /**
         * @param direction 滑出方向（1 或 2）
         */
        fun onSwiped(direction: Int)
    }

    class DragUpdateListener(
        private val animator: ObjectAnimator,
        private val layout: GreetLayout
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            // This maps how far the card has flown to a scale for the lower card, as a drag does.
            // Once it is more than half a width out, the listener removes itself.
            val scaleValue = abs(animatedValue) * 2.0f / layout.width
            val fixedScaleValue: Float
            when {
                scaleValue > 1.0f -> {
                    fixedScaleValue = 1.0f
                    animator.removeUpdateListener(this)
                }
                scaleValue < -1.0f -> {
                    animator.removeUpdateListener(this)
                    fixedScaleValue = 1.0f
                }
                else -> {
                    fixedScaleValue = scaleValue
                }
            }
            // Width 1000 with the card at 300 px gives 0.3, which is a lower-card scale of 0.93.
            layout.applyScale(fixedScaleValue)
        }

    }


    abstract class GreetAdapter<T> {
        //视图内容改变监听者
        private val observable = GreetAdapterObservable()

        //创建视图
        abstract fun createView(parent: ViewGroup?): View?

        //绑定视图
        abstract fun bindView(view: View, item: T)
        abstract fun bindViewAt(view: View, item: T, position: Int)
        abstract fun getItem(position: Int): T?

        fun removeTopItem() {
            // Removes the first item and notifies a change. The observer only adds views, so
            // onAnimationEnd is what removes the top view. If that removal runs first, as it does
            // before onSwiped, the refill reads item 1, the item after the card still shown.
            val arrayList = getItems()
            if (!arrayList.isNullOrEmpty()) {
                val items = getItems()
                if (items != null)
                    items.removeAt(0)
                observable.dispatchChanged()
            }

        }

        //获取数据源
        abstract fun getItems(): MutableList<out T>?

        //注册与取消注册
        fun registerObserver(observer: GreetObserver) {
            observable.registerObserver(observer)
        }

        open fun unregisterObserver(observer: GreetObserver) {
            observable.unregisterObserver(observer)
        }

        //手动触发Observe改变
        fun notifyDataChanged() {
            observable.dispatchChanged()
        }

        fun notifyItemChanged(position: Int) {
            observable.dispatchItemChanged(position)
        }

        class GreetAdapterObservable : GreetObservable()
    }

    abstract class GreetObservable : Observable<GreetObserver>() {
        // 逆序通知观察者
        open fun dispatchChanged() {
            // Walking the list backwards lets an observer unregister itself during its callback
            // without the loop skipping another observer or running past the end.
            for (index in mObservers.size - 1 downTo 0) {
                mObservers[index].onChanged()
            }
        }

        open fun dispatchItemChanged(position: Int) {
            for (index in mObservers.size - 1 downTo 0) {
                mObservers[index].onItemChanged(position)
            }
        }
    }

    abstract class GreetObserver {
        open fun onChanged() {}
        open fun onItemChanged(position: Int) {

        }
    }

    companion object
}
