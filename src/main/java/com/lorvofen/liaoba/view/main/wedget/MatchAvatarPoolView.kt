/*
 * Stacks the avatar ImageViews of view_match_avatar_pool, with the last child drawn on top, and
 * loops a float animation through them. When a set's up part ends, the avatar second from the top
 * is animated and brought to front. When its down part ends, the child now second from the top
 * moves to the bottom and is reloaded with the next URL. rootLayout is looked up in a posted
 * runnable, and setData and startFloating also post, so they are queued after that lookup.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R

import image.ImageLoader2

import imageloader.ImageLoader

class MatchAvatarPoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentIndex = 0
    private var imageUrls = ArrayList<String>()

    private var rootLayout: FrameLayout? = null

    private var requestManager = ImageLoader.with(context)
    private var placeholderDrawable = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_match_avatar_pool, this, true)
        post {
            // Until this runs rootLayout is null, and every method that reads it returns without
            // doing anything.
            rootLayout = view.findViewById(R.id.root_view)
        }
    }

    private fun recycleTopAvatar() {
        val root = rootLayout ?: return

        // 取倒数第二个子View，移到最底层并刷新图片
        val top = root.getChildAt(root.childCount - 2)

        if (top == null) return

        top.clearAnimation()
        root.removeView(top)

        // Index 0 is the bottom of the stack, drawn under all others.
        root.addView(top, 0)

        if (top is ImageView) {
            requestManager
                .load(ImageUrls.avatarUrl(getImageUrl()))
                .apply(placeholderDrawable)
                .into(top)
        }
    }

    // 获取图片url
    private fun getImageUrl(): String? {
        if (imageUrls.isEmpty()) return null
        // Advances, then wraps: with 3 URLs the results run 0, 1, 2, 0. Returns null for an empty
        // list.
        currentIndex++
        if (currentIndex >= imageUrls.size || currentIndex < 0) {
            currentIndex = 0
        }
        return imageUrls[currentIndex]
    }

    fun startFloating() {
        post {
            // 先停掉旧动画，再启动
            clearAnimations()
            playFloatAnimation(1)
        }
    }

    // array 数据
    fun setData(list: List<String>) {
        post {
            imageUrls.clear()
            imageUrls.addAll(list)
            // Reset to -1 so the first child gets URL 0. Children that are not ImageViews are
            // skipped and use up no URL.
            currentIndex = -1

            val root = rootLayout ?: return@post
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i) as? ImageView ?: continue
                requestManager
                    .load(ImageUrls.avatarUrl(getImageUrl()))
                    .apply(placeholderDrawable)
                    .into(child)
            }
        }
    }

    /**
     * index counts from the top: 1 is the last child, 2 the one below it.
     */
    private fun playFloatAnimation(index: Int) {
        val translateUp = AnimationUtils.loadAnimation(context, R.anim.match_floating_avatar_anim)
        translateUp.fillAfter = true
        translateUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 对倒数第二个头像启动浮动动画
                playFloatAnimation(2)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        val translateDown = AnimationUtils.loadAnimation(context, R.anim.match_floating_avatar_anim2)
        translateDown.fillAfter = true
        translateDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                recycleTopAvatar()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // false lets each child animation keep its own interpolator.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(translateUp)
        animationSet.addAnimation(translateDown)

        val root = rootLayout ?: return
        // Example with children A, B, C. Calling with 1 animates C. C's up end calls this with 2
        // on B, and bringToFront reorders the stack to A, C, B. C's down end then recycles
        // childCount - 2 = C to the bottom, giving C, A, B.
        val target = root.getChildAt(root.childCount - index) ?: return
        target.animation?.setAnimationListener(null)
        target.animation?.cancel()
        target.startAnimation(animationSet)
        // Moves the target to the last index so it draws over the others.
        target.bringToFront()
    }

    /**
     * Called by startFloating before each restart.
     */
    fun clearAnimations() {
        val root = rootLayout ?: return
        for (i in 0 until root.childCount) {
            root.getChildAt(i)?.clearAnimation()
        }
    }
}
