/*
 * Draws one bottom-bar tab as an SVGA-capable icon stacked over a label, with an optional red dot
 * in the foreground. Icons and colors come from XML attributes with fallbacks, and SkinManager can
 * override the label colors. setMainTabInfo can supply a pair of skin files: source for the normal
 * state and target for the selected state. setTabSelected is the call that actually swaps color
 * and icon; setMainTabInfo only stores and preloads the files, so they appear on the next
 * setTabSelected. setIsRead toggles the dot.
 */
package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import app.skin.SkinManager
import svga.toRequestManager
import ui.FilePair
import ui.SvgaDrawableTarget
import com.lorvofen.liaoba.common.utils.FileUtils2 as MediaUploader

class MainTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_COLOR = Color.parseColor("#1BD4C1")
    }

    private lateinit var imageView: SVGAImageView
    private lateinit var textView: TextView
    private var selected = false
    private var normalIconRes = 0
    private var selectedIconRes = 0

    private var normalTextColor = 0
    private var selectedTextColor = 0

    private val flagLazy = lazy { SkinManager.instance.hasSkinConfig() }

    private var context: Context? = null
    private val iconSize = DensityUtils.dp2px(30f)
    private val minHeight = DensityUtils.dp2px(40f)
    private var text: String? = null
    private var originalText: String? = null


    /**
     * Runs before the property initializers declared below it, so mainTabInfo is still null when
     * initViews calls setTabSelected, and the first icon shown is the drawable resource.
     */
    init {
        initViews(context, attrs, defStyleAttr)
    }

    private var mainTabInfo: FilePair? = null

    private var badgeRadius = 0f// 外圆半径

    private var isRead = false
    private lateinit var paint: Paint

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        paint = Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(getContext(), R.color.my_red)
        }

        gravity = Gravity.CENTER
        orientation = VERTICAL
        //加载imageView
        imageView = SVGAImageView(context, attrs).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // One play, no clearing after stop and forward fill, so an SVGA icon stays on its last
            // frame.
            loops = 1
            clearsAfterStop = false
            fillMode = SVGAImageView.FillMode.Forward
        }

        var layoutParams = generateDefaultLayoutParams().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            height = iconSize
            width = iconSize
        }
        addView(imageView, layoutParams)

        //加载textView
        layoutParams = generateDefaultLayoutParams().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }

        textView = TextView(context, attrs)
        addView(textView, layoutParams)

        this.context = context
        // Overrides the CENTER set above, so the children are packed toward the bottom.
        gravity = Gravity.BOTTOM

        val typedArray =
            context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.f1)
        normalIconRes = typedArray.getResourceId(com.lorvofen.liaoba.R.styleable.f1_normalIcon, R.drawable.bottom_tab_icon_normal)
        selectedIconRes = typedArray.getResourceId(com.lorvofen.liaoba.R.styleable.f1_selectedIcon, R.drawable.bottom_tab_icon_selected)
        normalTextColor = typedArray.getColor(com.lorvofen.liaoba.R.styleable.f1_normalTextColor, DEFAULT_COLOR)
        selectedTextColor = typedArray.getColor(com.lorvofen.liaoba.R.styleable.f1_selectedTextColor, DEFAULT_COLOR)
        text = typedArray.getString(com.lorvofen.liaoba.R.styleable.f1_tabText)
        typedArray.recycle()
        // Colors applied here are the attribute values; the skin colors read just below take
        // effect only on the next setTabSelected call.
        setTabSelected(false)
        originalText = text
        textView.text = text

        val skinManager = SkinManager.instance
        selectedTextColor = skinManager.getColor("bottomTextColor", selectedTextColor)
        normalTextColor = skinManager.getColor("bottomTextNorColor", normalTextColor)
    }

    private fun setIcon(selected: Boolean) {
        // A null mainTabInfo, or a null file on the side being shown, falls back to the drawable
        // resource for that state.
        val iconSrc = if (selected) mainTabInfo?.target else mainTabInfo?.source
        val iconResId = if (selected) selectedIconRes else normalIconRes
        val layoutParams = generateDefaultLayoutParams().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            height = iconSize
            width = iconSize
        }
        imageView.layoutParams = layoutParams

        if (iconSrc == null) {
            imageView.apply {
                Glide.with(this).clear(this)
                Glide.with(this)
                    .load(iconResId)
                    .priority(Priority.HIGH)
                    .into(this)
            }
        } else if (iconSrc.name.endsWith(".svga", ignoreCase = true) || MediaUploader.getSuffix(iconSrc.name).equals(".svga", ignoreCase = true)) {
            Glide.with(imageView)
                .toRequestManager()
                .load(iconSrc)
                .priority(Priority.HIGH)
                .error(iconResId)
                .into(SvgaDrawableTarget(imageView, true))
        } else {
            Glide.with(imageView)
                .load(iconSrc)
                .priority(Priority.HIGH)
                .error(iconResId)
                .into(imageView)
        }
        postInvalidate()
    }

    fun setTabSelected(selected: Boolean) {
        this.selected = selected
        textView.setTextColor(if (selected) selectedTextColor else normalTextColor)
        setIcon(selected)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas.save()
        if (isRead) {
            // badgeRadius stays 0 until setIsRead runs, then becomes 3.5 dp. The dot sits at two
            // thirds of the width and half the height; for a 90×60 px tab that is (60, 30).
            val radius = DensityUtils.dp2px(badgeRadius).toFloat()
            val cx = measuredWidth * 2 / 3f
            val cy = measuredHeight / 2f
            canvas.drawCircle(cx, cy, radius, paint)
        }
        canvas.restore()
    }

    /**
     * The dot is drawn when isRead is true and hidden when it is false.
     */
    fun setIsRead(isRead: Boolean) {
        badgeRadius = 3.5f
        this.isRead = isRead
        postInvalidate()
    }

    fun setMainTabInfo(mainTabInfo: FilePair?) {
        this.mainTabInfo = mainTabInfo
        // Preloads only files that exist, so a later setIcon load can come from Glide's cache;
        // nothing is redrawn here.
        if (this::imageView.isInitialized) {
            if (mainTabInfo != null && mainTabInfo.target?.exists() == true) {
                Glide.with(imageView)
                    .load(mainTabInfo.target)
                    .priority(Priority.HIGH)
                    .preload()
            }

            if (mainTabInfo != null && mainTabInfo.source?.exists() == true) {
                Glide.with(imageView)
                    .load(mainTabInfo.source)
                    .priority(Priority.HIGH)
                    .preload()
            }
        }
    }

    /**
     * Changes only the shown label; the text and originalText fields keep the attribute value.
     */
    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
