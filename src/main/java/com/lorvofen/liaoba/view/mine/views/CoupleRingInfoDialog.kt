/*
 * Shows a centered dialog describing one couple ring: its name, story, point price, count and SVGA
 * animation, plus a single button whose role depends on the caller. showInfo fills the views,
 * stores the ring in currentRing and writes the mall flag into the button's tag. After dismissing,
 * onButtonClick reads that tag back. It opens CoupleRingBoxActivity when the tag is true and
 * otherwise passes currentRing to the callback. The animation is decoded from the ring's svga URL
 * and started in SvgaInfoLoadCallback, and onResult stops and clears it.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnResultListener
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.tordaza.wagas.R
import app.binding2.CoupleHouseRingDialogBinding
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import java.net.URL
import java.util.Locale

class CoupleRingInfoDialog(
    context: Context,
    private val callback: (ring: RingPropBean) -> Unit,
) : BaseDialogView<CoupleHouseRingDialogBinding>(context), OnResultListener {

    /**
     * Only showInfo sets this, and onButtonClick force-unwraps it.
     */
    private var currentRing: RingPropBean? = null

    override fun setupViews() {
        setOnDismissListener(this)

        val radius = DensityUtils.dp2px(14f).toFloat()

        val topBg = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ("#a649de").toColorInt(),
                ("#8033de").toColorInt()
            )
        )
        // Rounds only the top-left and top-right corners (radii come as pairs per corner,
        // clockwise from top-left), which matches the body's rounded bottom.
        topBg.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        binding.ringLayout.background = topBg

        val bottomBg = GradientDrawable()
        bottomBg.setColor(Color.WHITE)
        bottomBg.cornerRadii =
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        binding.container.background = bottomBg

        binding.button.setOnClickListener {
            onButtonClick(it)
        }

    }

    private fun onButtonClick(view: View) {
        dismiss()
        // The tag is the mall flag stored by showInfo: true goes to the ring box, and anything
        // else uses the callback.
        if (view.tag == true) {
            ContextCompat.startActivity(
                view.context,
                Intent(view.context, CoupleRingBoxActivity::class.java), null
            )
        } else {
            callback.invoke(currentRing!!)
        }
    }

    fun showInfo(ring: RingPropBean, mall: Boolean) {
        // The dialog is shown before it is filled. clear() removes the previous ring's animation,
        // so a failed load shows nothing rather than the old ring.
        super.show()
        currentRing = ring
        binding.let {
            it.svgaImage.clear()
            it.descText.text = ring.ringName
            it.titleText.text = ring.ringStory
            // nameText carries the price and timeText carries the count. Each is hidden when its
            // value is zero or below.
            it.nameText.visibility = if (ring.price <= 0) View.GONE else View.VISIBLE
            it.timeText.visibility = if (ring.number <= 0) View.GONE else View.VISIBLE
            it.nameText.text = StringUtils.formatResource(
                R.string.ring_point_format,
                Locale.ENGLISH, ring.price.toLong().toString()
            )
            it.timeText.text = StringUtils.formatResource(
                R.string.ring_number_format,
                Locale.ENGLISH, ring.number.toString()
            )
            // Written on every call, so a later showInfo with mall = false replaces an earlier
            // true tag.
            it.button.tag = mall
            it.button.visibility = View.VISIBLE
            // mall wins over the wearing state. For example, mall = false with isUse() == 1 gives
            // a disabled "wearing" button, so the callback cannot be reached for that ring.
            if (mall) {
                it.button.isEnabled = true
                it.button.setText(R.string.couple_ring_mall)
            } else if (ring.isUse() == 1) {
                it.button.isEnabled = false
                it.button.setText(R.string.wearing)
            } else {
                it.button.isEnabled = true
                it.button.setText(R.string.wear)
            }
            it.svgaImage.loops = 0
            it.svgaImage.clearsAfterStop = true
            // 解析
            val parser = SVGAParser.shareParser()
            // A bad URL string throws from URL() and is ignored. Decoding errors go to onError,
            // which also does nothing.
            try {
                parser.decodeFromURL(URL(ring.svga), SvgaInfoLoadCallback(it))
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * stopAnimation() without an argument relies on clearsAfterStop, which showInfo set to true,
     * to clear the frame.
     */
    override fun onResult(result: Any?) {
        binding.svgaImage.stopAnimation()
        binding.svgaImage.clearAnimation()
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * Holds only the binding. It installs the decoded animation as an SVGADrawable before starting
     * it.
     */
    class SvgaInfoLoadCallback(private val binding: CoupleHouseRingDialogBinding) :
        SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val dynamicDrawer = DynamicTextDrawable(videoItem)
            binding.svgaImage.setImageDrawable(dynamicDrawer)
            binding.svgaImage.startAnimation()
        }

        override fun onError() {
            // ignore
        }

    }

}
