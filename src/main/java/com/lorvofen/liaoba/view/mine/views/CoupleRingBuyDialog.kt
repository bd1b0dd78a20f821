/*
 * Shows a centered dialog for buying a couple ring. It fills the price, name, story and count
 * texts from a RingPropBean and plays the ring's SVGA animation, which is loaded from its URL.
 * Callers enter through showPropItem, which converts a PropItemBean first, or through showRing
 * directly, and both store the ring in currentRing. Pressing the button dismisses the dialog. It
 * then opens CoupleRingBoxActivity when the button's tag is true, or otherwise hands currentRing
 * to the callback. SvgaLoadCallback installs and starts the decoded animation, and onResult stops
 * and clears it.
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
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnResultListener
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.tordaza.wagas.R
import app.binding2.RingBuyDialogBinding
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import java.net.URL
import java.util.Locale

class CoupleRingBuyDialog(
    context: Context,
    private val callback: (ring: RingPropBean) -> Unit,
) : BaseDialogView<RingBuyDialogBinding>(context), OnResultListener {

    /**
     * Holds the ring shown last. showRing sets it and onButtonClick force-unwraps it, so a show
     * call must come before the button is pressed.
     */
    private var currentRing: RingPropBean? = null

    override fun setupViews() {
        setOnDismissListener(this)

        // Both backgrounds share this radius, so the purple header's rounded top and the white
        // body's rounded bottom together form one rounded card.
        val radius = DensityUtils.dp2px(14f).toFloat()

        val topBg = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ("#a649de").toColorInt(),
                ("#8033de").toColorInt()
            )
        )
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded here.
        topBg.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        binding.constraintLayout.background = topBg

        val bottomBg = GradientDrawable()
        bottomBg.setColor(Color.WHITE)
        bottomBg.cornerRadii =
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        binding.linearLayout.background = bottomBg

        binding.button.setOnClickListener {
            onButtonClick(it)
        }
    }

    /**
     * Dismisses first, then acts. A tag equal to true opens the ring box screen, and any other
     * tag, including null, passes currentRing to the callback.
     */
    private fun onButtonClick(view: View) {
        dismiss()
        if (view.tag == true) {
            ContextCompat.startActivity(
                view.context,
                Intent(view.context, CoupleRingBoxActivity::class.java), null
            )
        } else {
            callback.invoke(currentRing!!)
        }
    }

    fun showPropItem(prop: PropItemBean) {
        // price holds the numeric value used for visibility and the point text, while priceText
        // keeps the prop's own price string for textFirst.
        currentRing = RingPropBean().apply {
            propId = prop.id
            ringName = prop.prop_name
            ringStory = prop.ringStory
            price = prop.priceToDouble
            priceText = prop.price
            number = prop.number
            svga = prop.svga
        }
        showRing(currentRing!!)
    }

    fun showRing(ring: RingPropBean) {
        // The dialog is shown before its views are filled. clear() drops the previous ring's
        // frame, so a failed load leaves the view empty rather than stale.
        super.show()
        currentRing = ring
        binding.let {
            it.svgaImageView.clear()
            it.textFirst.text = ring.priceText
            it.textFifth.text = ring.ringName
            it.textSecond.text = ring.ringStory
            // A price of zero or below hides the point text, and a number of zero or below hides
            // the count text. Both texts are still formatted.
            it.textThird.visibility = if (ring.price <= 0) View.GONE else View.VISIBLE
            it.textFourth.visibility = if (ring.number <= 0) View.GONE else View.VISIBLE
            // The price is truncated, not rounded: 12.9 becomes "12" before it is formatted with
            // Locale.ENGLISH.
            it.textThird.text = StringUtils.formatResource(
                R.string.ring_point_format,
                Locale.ENGLISH, ring.price.toLong().toString()
            )
            it.textFourth.text = StringUtils.formatResource(
                R.string.ring_number_format,
                Locale.ENGLISH, ring.number.toString()
            )
            it.button.visibility = View.VISIBLE
            it.button.isEnabled = true
            it.button.setText(R.string.mall_buy)
            // loops = 0 makes the animation repeat without end until it is stopped.
            it.svgaImageView.loops = 0
            it.svgaImageView.clearsAfterStop = true
            // 解析
            val parser = SVGAParser.shareParser()
            // URL() throws for a malformed or missing address. That exception is swallowed, so the
            // dialog shows no animation.
            try {
                parser.decodeFromURL(URL(ring.svga), SvgaLoadCallback(it))
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Stops the SVGA animation with clearing and also clears any view animation.
     */
    override fun onResult(result: Any?) {
        binding.svgaImageView.stopAnimation(true)
        binding.svgaImageView.clearAnimation()
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * Keeps only the binding, not the dialog. It wraps the parsed entity in an SVGADrawable and
     * starts it, while onError leaves the cleared view as it is.
     */
    class SvgaLoadCallback(private val binding: RingBuyDialogBinding) :
        SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val dynamicDrawer = DynamicTextDrawable(videoItem)
            binding.svgaImageView.setImageDrawable(dynamicDrawer)
            binding.svgaImageView.startAnimation()
        }

        override fun onError() {
            // ignore
        }

    }

}
