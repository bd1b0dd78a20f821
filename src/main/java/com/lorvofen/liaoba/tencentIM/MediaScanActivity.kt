/*
 * Full-screen, horizontally paged viewer for the images and videos of chat messages, opened from a
 * message passed in the intent. onInit runs view setup, then starts loading around that message,
 * then subscribes to the view model. The view model's primaryQueue replaces the whole list and
 * secondaryQueue adds pages at one end. Reaching the first or last page asks for newer or older
 * messages. currentPosition, updated by paging and by both queues, picks the item the download
 * button saves. Dragging past a threshold shrinks and fades the pager, then closes the activity.
 */
package com.lorvofen.liaoba.tencentIM

import android.Manifest
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import statusbar.StatusBarUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.MediaScanAdapter
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.OnViewPagerListener
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ViewPagerLayoutManager
import com.tordaza.wagas.R
import app.binding2.ImageVideoScanBinding

/**
 * 图片视频查看 Activity
 */
class MediaScanActivity : ModelMVVMActivity<ImageVideoScanBinding, IMMediaScanViewModel>(),
    DragLayout.DragDistanceListener {

    /**
     * Created in initViews, so every other use depends on onInit having run it first.
     */
    private lateinit var adapter: MediaScanAdapter
    private var dismissAnimator: ValueAnimator? = null

    /**
     * -1 means no page is known yet, and the download click does nothing until a page is selected
     * or the list is loaded.
     */
    private var currentPosition = -1

    private fun initViews() {
        commonController?.setFloatEnabled(false)

        // 设置全屏，隐藏标题栏和状态栏
        StatusBarUtils.setFullScreen(this, true)
        StatusBarUtils.setFullScreen(this)

        val pageLayoutManager = ViewPagerLayoutManager(this, RecyclerView.HORIZONTAL)
        adapter = MediaScanAdapter()
        binding.recyclerView.layoutManager = pageLayoutManager
        binding.recyclerView.adapter = adapter
        binding.dragLayout.setOnDragDistanceChangeListener(this)
        // 设置触发关闭页面的最低拖动距离
        binding.dragLayout.setMDismissSlop(DensityUtils.dp2px(75f))

        binding.scanImage.setOnClickListener { view ->
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // requestPermissions only shows the prompt, and the download below runs in the same
            // click either way.
            if (ContextCompat.checkSelfPermission(
                    this@MediaScanActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this@MediaScanActivity, permissions, 1)
            }
            // Both bounds are checked because the position can outlast a list that has since been
            // replaced by a shorter one.
            if (currentPosition >= 0) {
                if (currentPosition < adapter.itemCount){
                    val data = adapter.getItem(currentPosition) as TUIMessageBean
                    viewModel.downloadMedia(data, this@MediaScanActivity)
                }
            }
        }


        pageLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                // Do nothing
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Do nothing
            }

            // The list runs from newest at index 0 to oldest at the end. Example: with 5 items,
            // paging forward onto index 4 calls loadOlder with the last item, and paging back onto
            // index 0 calls loadNewer with the first.
            override fun onPageSelected(position: Int, isBottom: Boolean, isNext: Boolean) {
                currentPosition = position
                if (!isNext) {
                    if (position == 0) {
                        // 第0个的时候表示刷新的是首条数据，应该查询比这条数据的id大的更新的消息
                        viewModel.loadNewer(adapter.getFirstItem(), position)
                    }
                } else if (position == adapter.itemCount - 1){
                    // 查询比这条消息早的生成的消息
                    viewModel.loadOlder(adapter.getLastItem(), position)
                }


            }
        })
    }
    private fun readIntentMessage(){
        // If the extra is missing or is not a TUIMessageBean, nothing is loaded and the pager
        // stays empty.
        intent.getSerializableExtra("open_message_scan")?.also {
            val message = it as? TUIMessageBean ?: return
            viewModel.loadConversation(message)
        }
    }

    private fun observeViewModel(){
        // primaryQueue swaps in a whole new list, while secondaryQueue only inserts pages next to
        // the ones already shown.
        viewModel.primaryQueue.observe(this){
            refreshItems(it)
        }
        viewModel.secondaryQueue.observe(this){
            scrollToItem(it)
        }
    }

    private fun refreshItems(resource: IMMediaScanViewModel.MediaResource){
        // currentPosition is set directly so that the download button targets the item just
        // scrolled to.
        adapter.setNewInstance(resource.medias)
        binding.recyclerView.scrollToPosition(resource.position)
        currentPosition = resource.position
    }

    private fun scrollToItem(resource: IMMediaScanViewModel.MediaResource){
        // addMessages returns the index to scroll to after inserting; currentPosition follows it.
        val position = adapter.addMessages(resource.medias, resource.isForward, resource.position)
        binding.recyclerView.scrollToPosition(position)
        currentPosition = position
    }


    /**
     * Passes each drag step back to the layout so it can move the content with the finger.
     */
    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        binding.dragLayout.updateDragDistance(distanceX, distanceY)
    }

    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        // 触发了可以关闭页面的滑动边界
        // 解除拖动事件监听
        binding.dragLayout.setOnDragDistanceChangeListener(null)
        // Built only on the first dismiss and reused afterwards. It fades the background from its
        // current alpha to 0 and scales the pager from 1 to 0, linearly over 300 ms.
        if (dismissAnimator == null) {
            val propertyValuesHolderAlpha =
                PropertyValuesHolder.ofInt("mAnimatorAlpha", binding.dragLayout.mAlpha, 0)
            // 属性动画 1-0 缩放
            val propertyValuesHolderScale = PropertyValuesHolder.ofFloat("mAnimatorValue", 1f, 0f)
            val valueAnimator = ValueAnimator.ofPropertyValuesHolder(
                propertyValuesHolderScale, propertyValuesHolderAlpha
            )
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.duration = 300
            valueAnimator.addUpdateListener { animator: ValueAnimator ->
                // 获取属性动画1-0的中间值，设置给图片缩放绽放的参数属性
                val alpha = animator.getAnimatedValue("mAnimatorAlpha") as Int
                val scale = animator.getAnimatedValue("mAnimatorValue") as Float
                binding.recyclerView.scaleX = scale
                binding.recyclerView.scaleY = scale
                // 设置给页面背景透明度参数
                binding.dragLayout.background.alpha = alpha
                // 形变为 0 时，关闭页面
                if (scale == 0f) {
                    finish()
                    overridePendingTransition(0,0)
                }
            }
            dismissAnimator = valueAnimator
        }
        // 上半部分 view 平移动画
        val topTranslateAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.photo_view_dismiss_top
        )
        // 下半部分平移动画
        val bottomTranslateAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.photo_view_dismiss_bottom
        )
        topTranslateAnim.fillAfter = true
        bottomTranslateAnim.fillAfter = true
        topTranslateAnim.start()
        bottomTranslateAnim.start()
        dismissAnimator?.start()
    }

    override fun onPause() {
        super.onPause()
        // Resets the adapter's current player whenever the activity leaves the foreground.
        adapter.resetCurrentPlayer()
    }

    override fun onDestroy() {
        // Listeners are removed before cancelling so that no later update can call finish or touch
        // the binding after the activity is destroyed.
        dismissAnimator?.removeAllUpdateListeners()
        dismissAnimator?.cancel()
        dismissAnimator = null
        super.onDestroy()
    }

    override fun getLayout(): Int = R.layout.activity_image_video_scan

    /**
     * initViews must come first, because it creates the adapter that refreshItems and scrollToItem
     * use.
     */
    override fun onInit() {
        initViews()
        readIntentMessage()
        observeViewModel()
    }




}
