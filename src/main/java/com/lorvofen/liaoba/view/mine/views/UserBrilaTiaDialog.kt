/*
 * Shows a dialog explaining user custom gifts: it inflates a layout holding an SVGA animation
 * view, a description, a close button and a details link, then sizes the animation once the view
 * has been laid out. The listeners use the views found in initContent and are skipped through safe
 * calls if any lookup returned null. The details link opens a web page. Dismissing first lets the
 * base class close the dialog, then stops the animation and releases every sound pool in the list.
 */
package com.lorvofen.liaoba.view.mine.views

import android.media.SoundPool
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

/**
 * 获取用户自定义礼物说明
 *
 */
class UserBrilaTiaDialog protected constructor() :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(null) {
    private var svgaImage: SVGAImageView? = null
    private var desView: TextView? = null
    private var howGetView: TextView? = null
    private var closeView: View? = null
    private var soundPools = ArrayList<SoundPool>()

    override fun initContent() {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_user_custom_gift_dialog, contentContainer)
        svgaImage = contentView.findViewById<SVGAImageView>(R.id.svga_image)
        desView = contentView.findViewById(R.id.tv_des)
        closeView = contentView.findViewById(R.id.close)
        howGetView = contentView.findViewById(R.id.tv_how_get)
        // Posting defers the sizing until the view has been attached and has layout params;
        // reading them earlier could give null params.
        svgaImage?.post { adjustSvgaRatio() }
    }

    override fun initListeners() {
        closeView?.setOnClickListener {
            dismiss()

        }
        howGetView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, NetWorkApi.USER_CUSTOM_GIFT_GET, "")
        }

        // The link text becomes the localized detail string followed by ">".
        howGetView?.text = StringUtils.formatStringCurrentLocale("%s>", context.getString(R.string.detail))

    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent)
        // The animation gravity goes to START on right-to-left layouts and END otherwise, so it
        // follows the reading direction.
        animGravity = if (ResourceUtils.isRtl()) {
            Gravity.START
        } else {
            Gravity.END
        }
    }


    override fun createView(): BaseView<*>? {
        return null

    }

    override fun dismiss() {
        super.dismiss()
        // Releasing after super.dismiss stops the animation and clears its callback, so nothing
        // calls back into a closed dialog.
        releaseResources()
    }


    private fun adjustSvgaRatio() {
        val width: Int
        val height: Int
        val view = svgaImage ?: return

        // The cast throws ClassCastException unless the view's parent is a ConstraintLayout.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        // 基于宽高比 0.562 计算适合屏幕比例的宽高
        val screenWidth: Int = DensityUtils.getScreenWidth()
        val screenHeight: Int = DensityUtils.getScreenHeight()

        val screenRatio = 1.0f * screenWidth / screenHeight

        val svgaRatio = 0.562f

        // The view keeps a 0.562 width-to-height ratio and covers the whole screen, letting one
        // side overflow. On 1080x2400 the screen ratio is 0.45, so the height is 2400 and the
        // width is (int)(1348.8+0.5)=1349. On 1080x1920 the screen ratio is 0.5625, so the width
        // is 1080 and the height is (int)(1921.7+0.5)=1922.
        if (screenRatio > svgaRatio) {
            // svga偏瘦,满宽,计算高度
            width = screenWidth
            height = (1.0f * screenWidth / svgaRatio + 0.5f).toInt()
        } else {
            // svga偏胖,满高,计算宽度
            width = (1.0f * screenHeight * svgaRatio + 0.5f).toInt()
            height = screenHeight
        }

        layoutParams.width = width
        layoutParams.height = height
        view.setLayoutParams(layoutParams)
    }

    private fun releaseResources() {
        svgaImage?.run {
            stopAnimation()
            callback = null
        }
        for (pool in soundPools) {
            pool.setOnLoadCompleteListener(null)
            pool.release()
        }
    }

}
