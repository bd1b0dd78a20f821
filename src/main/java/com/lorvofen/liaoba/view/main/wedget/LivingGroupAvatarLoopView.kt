/*
 * Shows up to three overlapping circular avatars and cycles them every two seconds. In each step
 * the front avatar shrinks and is removed, the others slide one slot forward, and a pooled spare
 * view is loaded with the next URL and grows in at the last slot. initAvatars builds the fixed set
 * of views once, and setList supplies the URLs and starts the loop. startCycle runs one step and
 * reposts itself through resetCallback. The animating and paused flags gate startCycle so only one
 * step is pending, and lifecycle pause and resume stop and restart the loop.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.binding2.LivingGroupAvatarLoopBinding

import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.common.utils.loadImage

import com.tordaza.wagas.R

import de.hdodenhof.circleimageview.CircleImageView

import imageloader.ImageLoader

/**
 * Describe: 动态头像数组显示自定义View
 *
 */
class LivingGroupAvatarLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Inflated with attachToParent true, so contentFrame is a child of this view. It is declared
     * above init, and Kotlin runs initializers in declaration order, so it is ready when
     * initAvatars runs.
     */
    val binding = LivingGroupAvatarLoopBinding.inflate(LayoutInflater.from(context), this, true)

    // 最大显示数量
    private val maxCount = 3

    private val requestManager = ImageLoader.with(context)

    // 当前显示索引
    private var currentIndex = -1

    // 头像尺寸
    private val avatarSize = com.lorvofen.liaoba.common.utils.DensityUtils.dp2px(32f)
    // 头像重叠宽度
    private val avatarOverlap = com.lorvofen.liaoba.common.utils.DensityUtils.dp2px(6f)

    /**
     * Pool of avatar views outside contentFrame. getAddView takes the first one with no parent,
     * and the shrink animation hands the removed front view back here.
     */
    private var avatarViews: ArrayList<ImageView> = arrayListOf()
    private var imageUrls:ArrayList<String> = arrayListOf()
    /**
     * Set from the start of a step until resetCallback fires 2000ms later; startCycle returns
     * early while it is set.
     */
    private var animating = false
    /**
     * Set by ON_PAUSE and cleared by ON_RESUME; startCycle does nothing while it is set.
     */
    private var paused = false

    // 重置动画状态
    private val resetCallback = Runnable {
        // Cleared before startCycle, otherwise the guard there would end the loop.
        animating = false
        startCycle()
    }

    init {
        initAvatars()
    }

    private fun initAvatars() {
        val frame = binding.contentFrame
        // Changes contentFrame's existing FrameLayout params in place so the row is aligned to the
        // start edge.
        val params = frame.layoutParams as LayoutParams
        params.gravity = Gravity.START

        // 创建 maxCount + 1 个头像
        for (i in 0..maxCount) {
            // maxCount + 1 views means 3 shown plus 1 spare, so a new avatar can grow in while the
            // outgoing one is still shrinking.
            val img = CircleImageView(context)
            val vlp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
            img.borderWidth = com.lorvofen.liaoba.common.utils.DensityUtils.dp2px(2f)
            img.borderColor = Color.parseColor("#4DFFFFFF")
            img.layoutParams = vlp
            avatarViews.add(img)
        }
        // 初始添加到容器
        var iterator = avatarViews.iterator()

        // Moves the first maxCount views into the frame and removes them from the pool, leaving
        // one spare. Slot i gets marginStart i * step and z = -i, so the leftmost avatar draws on
        // top.
        for (i in 0 until maxCount) {
            if (iterator.hasNext()){
                val avatar = iterator.next()
                if (avatar.parent == null) {
                    avatar.z = (-i).toFloat()
                    val ov = avatar.layoutParams as? MarginLayoutParams
                    ov?.marginStart = i * (avatarSize - avatarOverlap)
                    avatar.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.default_avatar_circle))
                    frame.addView(avatar)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 移除一个头像，并从最后一个开始依次移动到最前面,然后添加新头像
     */
    private fun startCycle() {
        // Does nothing while a step is pending, with no URLs, or while paused. A call from setList
        // during a step is dropped, and the pending resetCallback continues with the new list.
        if (animating || imageUrls.isEmpty()||paused) return
        animating = true
        // rm is child 0, add is a pooled view with no parent, and translateViews are children
        // 1..end. They are read before add is appended, so add is not among them.
        val rm = getRemoveView()
        val add = getAddView()
        val translateViews = getTranslateViews()

        val scaleOut = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 1f, 0.3f))
        // 在动画前确保 z 轴顺序正确（被移除的元素放在最上层）
        rm.let {
            val currentParams = it?.layoutParams
            it?.z = 0f  // 确保被移除的元素在最上层，这样不会影响其他元素的显示
            it?.layoutParams = currentParams
        }
        scaleOut.addUpdateListener { rt ->
            rm.let {
                val value = rt.getAnimatedValue("animateScale") as Float
                it?.scaleX = value
                it?.scaleY = value
                // Once the value reaches 0.3f the front view is detached and pooled, and the
                // remaining children shift down to start at index 0.
                if (value == 0.3f && it?.parent != null) {
                    binding.contentFrame.removeView(it)
                    avatarViews.add(it)
                }
            }
        }
        scaleOut.duration = 400

        // 启动移除动画
        scaleOut.start()

        // 后面移动到最前面的动画
        translateViews.forEachIndexed { index, view ->
            val translateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_avatar_loop_view2)
            translateAnimation.fillAfter = true
            
            // 在动画开始前就更新 z 轴顺序
            val ov = view.layoutParams as? MarginLayoutParams
            ov?.let {
                it.marginStart = index * (avatarSize - avatarOverlap )
                view.layoutParams = it
                view.z = (-index).toFloat() // 使用负值调整层级
            }
            
            // 清除之前的动画监听器
            view.animation?.setAnimationListener(null)
            view.animation?.cancel()
            
            // 设置新动画
            view.animation = translateAnimation
            view.startAnimation(translateAnimation)
        }

        // 创建放大动画
        val scaleIn = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 0f, 1f))
        scaleIn.addUpdateListener { animation ->
            val value = animation.getAnimatedValue("animateScale") as Float
            add?.let {
                add.scaleX = value
                add.scaleY = value
            }
        }
        scaleIn.duration = 500

        // 设置新头像的层级和位置，并添加到容器
        if (add != null && add.parent == null) {
            // 设置新头像到正确的位置（最后一个位置）
            val ov = add.layoutParams as? MarginLayoutParams
            if (ov != null) {
                ov.marginStart = (maxCount - 1) * (avatarSize - avatarOverlap)
            }
            add.z = (1 - maxCount).toFloat() // z轴设置为正确的负值，根据位置调整

            // 加载图片
            loadImage(requestManager, getImageUrl()).into(add)
            // Appended last, so once the front view is removed it is the last child and moves
            // forward in the next step.
            binding.contentFrame.addView(add)

            // 开始放大动画
            scaleIn.start()
        }

        // 延迟后执行下一次循环
        postDelayed(resetCallback, 2000)
    }

    /**
     * 获取要移除的头像（第一个子View）
     */
    private fun getRemoveView(): ImageView? {
        var removeView: ImageView? = null
        // Returns null when the frame is empty or child 0 is not an ImageView; startCycle's
        // null-safe calls then skip the shrink.
        if (binding.contentFrame.childCount > 0) {
            val child = binding.contentFrame.getChildAt(0)
            if (child is ImageView) {
                removeView = child
            }
        }
        return removeView
    }

    /**
     * 获取需要往前移动的头像
     * 从 contentFrame 获取除第一个以外的头像进行动画
     */
    private fun getTranslateViews(): List<ImageView> {
        val views = mutableListOf<ImageView>()
        
        // With zero or one child the list stays empty.
        if (binding.contentFrame.childCount > 1) {
            for (i in 1 until binding.contentFrame.childCount) {
                val child = binding.contentFrame.getChildAt(i) as? ImageView
                child?.let { views.add(it) }
            }
        }
        
        return views
    }

    /**
     * 获取需要显示的头像
     */
    private fun getAddView(): ImageView? {
        var addView: ImageView? = null
        // Views already in the frame fail the parent check. Returns null when no pooled view is
        // free.
        for (view in avatarViews) {
            if (view.parent == null) {
                addView = view
                break
            }
        }
        return addView
    }

    private fun getImageUrl(): String? {
        if (imageUrls.isEmpty()) return null
        // Advances first, then wraps to 0 past the end. With 3 URLs the results run 0, 1, 2, 0.
        // Returns null only for an empty list.
        currentIndex++
        if (currentIndex >= imageUrls.size || currentIndex < 0) {
            currentIndex = 0
        }
        return imageUrls[currentIndex]
    }

    /**
     * Events arrive only after this view is added as an observer to a lifecycle. Pause also
     * removes the pending resetCallback so no step runs while paused.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                paused = false
                startCycle()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // 暂停动画
                paused = true
                animating = false
                removeCallbacks(resetCallback)
            }
            else -> {}
        }
    }

    fun setList(list: List<String>?) {
        // A null or empty list is ignored, and the previous URLs keep cycling.
        if (!list.isNullOrEmpty()) {
            imageUrls.clear()
            imageUrls.addAll(list)
            currentIndex = -1
            // Fills the children already shown, in order. With 5 URLs the three children get URLs
            // 0, 1, 2, and the first step then loads URL 3. With 2 URLs they get 0, 1, 0.
            for (i in 0 until binding.contentFrame.childCount) {
                val imageView = binding.contentFrame.getChildAt(i) as? ImageView
                imageView?.let {
                    requestManager.loadErrorImage(getImageUrl(), R.drawable.default_avatar_circle).into(it)
                }
            }
            startCycle()
        }
    }

}
