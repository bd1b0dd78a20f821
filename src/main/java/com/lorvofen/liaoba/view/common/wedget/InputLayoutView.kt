/*
 * Wraps a search-style text field inflated from a layout, with a clear button that empties it and
 * a callback that reports the text when input is finished. Styled XML attributes set the field's
 * color, background, hint, input type, IME options, length limit, text size and start icon at
 * construction. The text watcher and editor action listener exist only while the view is attached:
 * onAttachedToWindow installs them and onDetachedFromWindow removes them. onCompleteListener
 * receives the text on a send, done or Enter action, and an empty string whenever the text becomes
 * empty.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class InputLayoutView : FrameLayout {

    private var textWatcher: TextWatcher? = null
    var onCompleteListener: ((text: String?) -> Unit)? = null
    private var clearButton: View? = null
    var editText: AppCompatEditText? = null
        private set

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        // attachToRoot is true, so the returned view is this layout and the lookups search the
        // inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_edit_text, this, true)
        editText = view.findViewById(R.id.edit_text)
        clearButton = view.findViewById(R.id.clear)
        clearButton?.let {
            it.setOnClickListener {
                // If the view is attached, emptying the text lets the watcher hide this button and
                // report an empty string.
                editText?.setText("")
            }
        }
        // Styling runs only when attrs are supplied, so the one-argument constructor keeps the
        // layout's own look.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.InputLayoutView)
            editText?.let {
                textWatcher?.let { watcher ->
                    it.addTextChangedListener(watcher)
                }
                it.setTextColor(
                    attributes.getColor(
                        R.styleable.InputLayoutView_inputTextColor,
                        ResourceCompat.getColorFromApp(R.color.text_normal)
                    )
                )
                it.setBackground(
                    attributes.getDrawable(R.styleable.InputLayoutView_editBackground)
                        ?: ResourceCompat.getDrawableFromApp(R.drawable.bg_search_edit_text)
                )
                val backgroundColor = attributes.getColor(R.styleable.InputLayoutView_editBackgroundColor, 0)
                // A value of 0 counts as unset. Only a GradientDrawable can be recolored; other
                // backgrounds keep their colors.
                if (backgroundColor != 0) {
                    it.background?.let { bgDrawable ->
                        if (bgDrawable is GradientDrawable) {
                            // mutate() gives this field its own drawable state, so recoloring does
                            // not change other users of the same resource.
                            bgDrawable.mutate()
                            bgDrawable.setColor(backgroundColor)
                            it.background = bgDrawable
                        }
                    }
                }
                val hint = attributes.getString(R.styleable.InputLayoutView_editHint)
                if (!TextUtils.isEmpty(hint))
                    it.hint = hint
                // Without the attribute the layout's input type is kept.
                it.inputType = attributes.getInt(R.styleable.InputLayoutView_android_inputType, it.inputType)
                // -1 marks the attribute as absent.
                val imeOptions = attributes.getInt(R.styleable.InputLayoutView_android_imeOptions, -1)
                if (imeOptions != -1) {
                    it.imeOptions = imeOptions
                }
                val maxLength = attributes.getInt(R.styleable.InputLayoutView_android_maxLength, 0)
                // 0 means no limit. A set limit replaces all existing filters with a single length
                // filter.
                if (maxLength != 0) {
                    it.filters = arrayOfNulls<InputFilter>(1).also { filters ->
                        filters[0] = InputFilter.LengthFilter(maxLength)
                    }
                }
                val textSize: Int = attributes.getDimensionPixelSize(R.styleable.InputLayoutView_android_textSize, 0)
                if (textSize != 0)
                    // getDimensionPixelSize has already converted the value to pixels, hence the
                    // pixel unit.
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    attributes.getDrawable(R.styleable.InputLayoutView_startDrawable)
                        ?: ResourceCompat.getDrawableFromApp(R.drawable.icon_search),
                    null,
                    null,
                    null
                )
            }
            // The TypedArray must not be read after it is recycled.
            attributes.recycle()
        }
    }

    fun getText(): String {
        // Returns an empty string when the field or its text is missing.
        return editText?.editableText?.toString() ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Created once per attachment and cleared on detach, so attach and detach cycles do not
        // stack watchers.
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) {
                        return
                    }
                    if (s.length > 0) {
                        clearButton?.visibility = View.VISIBLE
                    } else {
                        clearButton?.visibility = View.GONE
                        // Empty text is reported as a completion with an empty string, including
                        // after the clear button is tapped.
                        onCompleteListener?.invoke("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            editText?.addTextChangedListener(textWatcher)
        }
        editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                onCompleteListener?.invoke(getText())
            }
            // Returning false leaves the action unhandled, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let {
            editText?.removeTextChangedListener(it)
            textWatcher = null
        }
        editText?.setOnEditorActionListener(null)
    }

    fun setText(text: String?) {
        editText?.setText(text)
        // Only non-empty text shows the clear button here, because before attachment no watcher
        // exists to do it.
        text?.takeIf { it.isNotEmpty() }?.also {
            clearButton?.visibility = View.VISIBLE
        }
    }

}
