/*
 * Display counterpart of the edit field. setTextTopic turns #digits# markers into numbered labels
 * "#N.<label># ", keeps each label with its digits in objectList, and shows the result with a
 * colored clickable span on each label. A tap passes the label's digits to mTopicClickListener,
 * and getOriginalText turns labels back into markers. Plain setText skips the parsing and leaves
 * objectList as it was.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorvofen.liaoba.R
import model.TopicObject
import java.util.regex.Pattern

class TopicTextView : AppCompatTextView {

    private var textColor: Int = DEFAULT_TEXT_COLOR
    private var backgroundColor: Int = DEFAULT_BACKGROUND_COLOR
    private var label: CharSequence = "text"

    /**
     * Filled only by setTextTopic; getOriginalText relies on it matching the text shown.
     */
    val objectList: MutableList<TopicObject> = mutableListOf()

    /**
     * Setting a listener installs LinkMovementMethod, without which the ClickableSpans in a
     * TextView get no taps; setting null keeps that method in place.
     */
    var mTopicClickListener: OnTopicTextClickListener? = null
        set(value) {
            movementMethod = LinkMovementMethod()
            field = value
        }

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        context?.let {
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.TopicTextView)
                textColor = typedArray.getColor(
                    R.styleable.TopicTextView_topicTextColor,
                    DEFAULT_TEXT_COLOR
                )
                // Falls back to the current value, which is still the default when this runs.
                backgroundColor = typedArray.getColor(
                    R.styleable.TopicTextView_topicBackgroundColor,
                    backgroundColor
                )
                label = typedArray.getText(R.styleable.TopicTextView_topicLabel) ?: label
                typedArray.recycle()
            }
        }
    }

    /**
     * Spans the first occurrence of each label, and later copies stay plain; empty text clears the
     * list and returns an empty builder.
     */
    private fun buildSpannedText(text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (!objectList.isNullOrEmpty()) {
            if (TextUtils.isEmpty(text)) {
                objectList.clear()
                return builder
            }
            for (topic in objectList) {
                val contentLabel = topic.content
                val startIndex = text.indexOf(contentLabel)
                if (startIndex != -1) {
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mTopicClickListener?.onClick(topic.id)
                            Log.d("topic_object", "id=${topic.id}")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = textColor
                            // Unlike the edit field, labels here are always drawn on the
                            // background color, not only after a delete selects them.
                            ds.bgColor = backgroundColor
                        }
                    }

                    builder.setSpan(
                        clickableSpan,
                        startIndex,
                        startIndex + contentLabel.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return builder
    }



    // Replaces each #id# marker with a numbered label and records the pair
    private fun parseTopicMarkup(source: CharSequence?): CharSequence {
        if (TextUtils.isEmpty(source)) return ""
        // The list is rebuilt on every call; no null guard is needed because only setTextTopic
        // reaches this, never the base constructor.
        objectList.clear()
        var topicString = source.toString()
        var index = 1
        // Parses like the edit field: "a #12#" becomes "a #1.<label># " with the pair recorded,
        // and a repeated marker gets the first label in every place.
        val pattern = Pattern.compile("#([0-9]*)#")
        val matcher = pattern.matcher(source)
        while (matcher.find()) {

            objectList.add(
                TopicObject(
                    "#${index}." + label + "# ",
                    matcher.group().replace("#", "")
                )
            )
            index++
        }

        for (detectedObject in objectList) {
            topicString = topicString.replace(
                "#${detectedObject.id}#",
                detectedObject.content
            )
        }
        return topicString
    }

    // Puts the #id# markers back in place of the labels
    fun getOriginalText(): String {
        var objectString: String
        if (!objectList.isNullOrEmpty()) {
            objectString = text.toString()
            for (detectedObject in objectList) {
                Log.d("topic_object", "original_string2 = ${detectedObject.content.trim()}")
                // The whole label, including its trailing space, is replaced.
                objectString = objectString.replace(
                    detectedObject.content,
                    "#${detectedObject.id}#"
                )
                Log.d("topic_object", "original_string3 = $objectString")
            }
            Log.d("topic_object", "original_string = $objectString")
        } else {
            objectString = text.toString()
        }
        return objectString
    }
    interface OnTopicTextClickListener {
        fun onClick(id: String)
    }

    fun setTextTopic(text: CharSequence) {
        // Parsing must come first, because it fills objectList, which buildSpannedText uses to
        // find the labels.
        setText(buildSpannedText(parseTopicMarkup(text).toString()))
    }

    companion object {
        private val DEFAULT_TEXT_COLOR = Color.parseColor("#FF8C00")
        private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD")
    }
}
