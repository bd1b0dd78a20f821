/*
 * Shows a dialog with three crystal tiers, and for the selected tier either its top users or its
 * prize list with a progress percentage. initView wires the views and subscribes to
 * viewModel.crystalData, and show and showWithTier ask the view model to load crystals for the
 * current chat room. Each emitted list is stored in crystalList and drawn by refreshUi, as is each
 * tap on a tier icon, which first changes currentTier. initView must run before any refreshUi,
 * because the image loader and prize adapter are created there. updateCrystalProgress applies live
 * counts, and dismissImmediately stops the floating icon animation.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils as AppResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import crystal.CrystalViewModel
import crystal.PrizeAdapter
import app.binding2.CrystalRoomBaseBinding
import db.CrystalLevel
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.lorvofen.liaoba.common.utils.ResourceUtils
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/**
 * 宝晶展示弹框
 */
class CrystalDialog(context: FragmentActivity, ) :
    BaseMVVMDialogView<CrystalRoomBaseBinding, CrystalViewModel>(context) {
    /**
     * Entries 0, 1 and 2 are read as the GREEN, BLUE and PURPLE tiers by refreshUi and percent;
     * the list is replaced on every LiveData emission.
     */
    private var crystalList: List<CrystalInfoBean>? = null
    /**
     * Chooses which list entry refreshUi draws, and whether updateCrystalProgress touches the
     * progress bar.
     */
    private var currentTier = CrystalLevel.GREEN
    private var screenWidth: Int = 0
    /**
     * Set once in init as the share of screen width left after 32dp of horizontal padding.
     */
    private val widthRatio: Float
    private var cornerRadius: Int = 0
    /**
     * Holds the result of AppResourceUtils.isRtl() taken at construction.
     */
    private var enabledFlag = false
    private var prizeAdapter: PrizeAdapter? = null
    private var imageLoader: ImageRequestManager? = null
    /**
     * The single floating animation on the top image, kept so it can be cancelled before a new one
     * starts and on dismissal.
     */
    private var animator: ValueAnimator? = null

    init {
        screenWidth = DensityUtils.getScreenWidth(context)
        enabledFlag = AppResourceUtils.isRtl()
        cornerRadius = DensityUtils.dp2px(context, 9f)
        val horizontalPaddingPx = DensityUtils.dp2px(context, 16f + 16f)
        val availableScreenWidth = screenWidth - horizontalPaddingPx
        // The subtraction is done in pixels before the float division; for example, at 1080px
        // width and 96px padding the ratio is 984/1080 ≈ 0.911.
        widthRatio = availableScreenWidth / screenWidth.toFloat()
    }




    /**
     * Left empty: this dialog sets no extra options.
     */
    override fun initOptions() {
    }

    override fun getLayout(): Int {
        return R.layout.crystal_popup_window
    }

    /**
     * Returns progress within the tier's own band, from the previous tier's total up to this
     * tier's total. For example, type 2 with list[0] total 1000, current 1500 and total 3000 gives
     * (1500−1000)·100/(3000−1000) = 25. The result is not clamped to 0–100; refreshUi caps it at
     * 100.
     */
    private fun percent(crystalType: Int, current: Long, total: Long): Int {
        var baseTotal: Long
        when (crystalType) {
            1 -> {
                baseTotal = 0
            }
            2 -> {
                // Relies on refreshUi having checked that the list is non-empty.
                baseTotal = crystalList!![0].crystal_total_count
            }
            3 -> {
                baseTotal = if (crystalList!!.size > 1) crystalList!![1].crystal_total_count else 0
            }
            else -> {
                baseTotal = 0
            }
        }
        // max(…, 1) keeps the divisor positive when a tier's total is not above the previous
        // tier's total.
        val perent = (current - baseTotal) * 100.0 / max(total - baseTotal, 1L)
        // A small non-zero share is rounded up so it still shows: current 1005, base 1000 and
        // total 3000 give 0.25, which returns 1.
        if (perent > 0 && perent < 1) return 1
        return perent.toInt()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun refreshUi() {
        if (crystalList != null && crystalList!!.isNotEmpty()) {
            // Stays null when the list is shorter than the selected tier's index; the icons still
            // update, and the method returns at the null check.
            var crystalInfoBean: CrystalInfoBean? = null
            var ic_icon = 0
            when (currentTier) {
                CrystalLevel.GREEN -> {
                    crystalInfoBean = crystalList!![0]
                    binding.crystalLevel1.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv1)
                    )
                    binding.crystalLevel2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv2_nor)
                    )
                    binding.crystalLevel3.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv3_nor)
                    )
                    ic_icon = R.drawable.ic_chat_room_crystal_top_l1
                }

                CrystalLevel.BLUE -> {
                    if (crystalList!!.size > 1) crystalInfoBean = crystalList!![1]
                    binding.crystalLevel1.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv1_nor)
                    )
                    binding.crystalLevel2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv2)
                    )
                    binding.crystalLevel3.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv3_nor)
                    )
                    ic_icon = R.drawable.ic_chat_room_crystal_top_l2
                }

                CrystalLevel.PURPLE -> {
                    if (crystalList!!.size > 2) crystalInfoBean = crystalList!![2]
                    binding.crystalLevel1.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv1_nor)
                    )
                    binding.crystalLevel2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv2_nor)
                    )
                    binding.crystalLevel3.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_chat_room_crystal_progress_lv3)
                    )
                    ic_icon = R.drawable.ic_chat_room_crystal_top_l3
                }

                else -> {}
            }

            binding.topImg.setImageDrawable(ResourceUtils.getDrawable(ic_icon))
            // Restarts the float for every refresh; startFloatAnimation cancels any earlier
            // animator itself.
            startFloatAnimation(WeakReference(binding.topImg))

            if (crystalInfoBean == null) return
            val topUserInfo = crystalInfoBean.top_user_info
            //有头像赋值头像
            if (topUserInfo != null && topUserInfo.size > 0) {
                binding.topBinding.rootLayout.visibility = View.VISIBLE
                binding.bottomBinding.container.visibility = View.GONE
                // imageLoader is non-null only after initView has run.
                imageLoader!!.load(ImageUrls.getFullUrl(topUserInfo[0].avatar)).into(binding.topBinding.firstAvatar)
                binding.topBinding.firstName.text = topUserInfo[0].nicknameOrRemark
                binding.topBinding.firstAvatar.setOnClickListener (object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The listener captures this refresh's list, so a click opens the user
                        // shown at the time of drawing.
                        UserDetailActivity.start(context, topUserInfo[0].user_id)
                    }
                })
                if (topUserInfo.size > 1) {
                    imageLoader!!.load(ImageUrls.getFullUrl(topUserInfo[1].avatar))
                        .into(binding.topBinding.secondAvatar)
                    binding.topBinding.secondName.text = topUserInfo[1].nicknameOrRemark
                    binding.topBinding.secondAvatar.setOnClickListener (object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            UserDetailActivity.start(
                                context,
                                topUserInfo[1].user_id
                            )
                        }
                    })
                } else {
                    // Clears the second slot so a tier with fewer top users does not keep the
                    // previous tier's avatar, name or click target.
                    binding.topBinding.secondAvatar.setImageDrawable(null)
                    binding.topBinding.secondName.text = ""
                    binding.topBinding.secondAvatar.setOnClickListener (null)
                }
                if (topUserInfo.size > 2) {
                    imageLoader!!.load(ImageUrls.getFullUrl(topUserInfo[2].avatar))
                        .into(binding.topBinding.thirdAvatar)
                    binding.topBinding.thirdName.text = topUserInfo[2].nicknameOrRemark
                    binding.topBinding.thirdAvatar.setOnClickListener (object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            UserDetailActivity.start(
                                context,
                                topUserInfo[2].user_id
                            )
                        }
                    })
                } else {
                    binding.topBinding.thirdAvatar.setImageDrawable(null)
                    binding.topBinding.thirdName.text = ""
                    binding.topBinding.thirdAvatar.setOnClickListener (null)
                }
            } else {
                // 无头像时展示奖品列表
                binding.topBinding.rootLayout.visibility = View.GONE
                binding.bottomBinding.container.visibility = View.VISIBLE
                // A null prize list is shown as empty.
                prizeAdapter?.setList(crystalInfoBean.prize_info ?: ArrayList())
                prizeAdapter?.notifyDataSetChanged()
            }
            // A tier with top users is shown as 100%; otherwise its band percentage is used,
            // capped at 100.
            var progress = 100
            if (topUserInfo == null || topUserInfo.size <= 0) {
                progress = min(100, percent( //计算进度
                    crystalInfoBean.crystal_type,
                    crystalInfoBean.crystal_current_count,
                    crystalInfoBean.crystal_total_count
                ))
            }
            binding.progressBar.progress = progress
            // Only the label raises negative values to 0; the bar receives the raw value.
            binding.tvBattery.text = "${max(progress, 0)}%"
        }
    }

    override fun initView() {
        val p = binding.cardLayout.layoutParams
        // Card height keeps a 360:501 ratio to screen width; for example, 1080px wide gives
        // 1080/360·501 = 1503px.
        p.height = (DensityUtils.getScreenWidth(context) / 360f * 501).toInt()
        binding.cardLayout.setLayoutParams(p)

        // Horizontal grid with two rows: item 0 spans both rows and later items take one row each.
        val layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return (if (position == 0) 2 else 1)
            }
        })

        binding.bottomBinding.progressList.setLayoutManager(layoutManager)
        prizeAdapter = PrizeAdapter(context)
        binding.bottomBinding.progressList.setAdapter(prizeAdapter)

        imageLoader = ImageLoader.with(context)
        binding.crystalLevel1.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                currentTier = CrystalLevel.GREEN
                refreshUi()
            }
        })
        binding.crystalLevel2.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                currentTier = CrystalLevel.BLUE
                refreshUi()
            }
        })
        binding.crystalLevel3.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                currentTier = CrystalLevel.PURPLE
                refreshUi()
            }
        })
        binding.rule.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                WebViewActivity.startWithTitle(context, H5Constants.getCRYSTAL_RULE(), "")
            }
        })
        binding.mIvClose.setOnClickListener { dismiss() }

        //liveData
        viewModel!!.crystalData.observe(this) { crystalInfoBeans ->
            crystalList = crystalInfoBeans
            refreshUi()
        }
    }

    /**
     * Moves the image's translationY back and forth between 0 and 40px, 1800ms each way, without
     * end. Through the WeakReference, the update listener does not keep the ImageView alive; once
     * it is collected, updates do nothing.
     */
    private fun startFloatAnimation(iconThree: WeakReference<ImageView?>?) {
        // Listeners are removed before cancelling so the old animator stops moving the view.
        if (animator != null) {
            animator!!.removeAllUpdateListeners()
            animator!!.cancel()
        }
        animator = ValueAnimator.ofFloat(0f, 40f)
        animator!!.setDuration(1800)
        animator!!.setRepeatCount(ValueAnimator.INFINITE)
        animator!!.setRepeatMode(ValueAnimator.REVERSE)
        animator!!.addUpdateListener { animation: ValueAnimator? ->
            val imageView = iconThree!!.get()
            if (imageView != null) imageView.translationY =
                animation!!.animatedValue as Float
        }
        animator!!.start()
    }

    /**
     * Works only when exactly three tiers are loaded, and writes the same current count into every
     * entry. The bar is set only if moduleEnum is the displayed tier, and the percentage text
     * keeps its value from the last refreshUi.
     */
    fun updateCrystalProgress(moduleEnum: CrystalLevel, progress: Int, current: Long, total: Long) {
        if (crystalList != null && crystalList!!.size == 3) {
            for (i in crystalList!!.indices) {
                crystalList!![i].crystal_current_count = current
            }
            if (currentTier == moduleEnum) {
                binding.progressBar.progress = progress
            }
        }
    }

    fun showWithTier(moduleEnum: CrystalLevel) {
        // The tier is set after super.show(), and before the load request whose result refreshUi
        // will draw with this tier.
        super.show()
        this.currentTier = moduleEnum
        viewModel.loadCrystals(ChatRoomManager.getInstance().roomId)
    }

    /**
     * Clears update and lifecycle listeners and cancels the animator so it stops changing the
     * image once the dialog is gone.
     */
    override fun dismissImmediately() {
        super.dismissImmediately()
        if (animator != null) {
            animator!!.removeAllUpdateListeners()
            animator!!.removeAllListeners()
            animator!!.cancel()
        }
    }

    override fun show() {
        super.show()
        // Reloads for the current room on every show while keeping the previously selected tier.
        viewModel.loadCrystals(ChatRoomManager.getInstance().roomId)
    }
}
