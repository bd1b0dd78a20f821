/*
 * Turns #digits# markers in text set on the field into numbered labels "#N.<label># ", keeps each
 * label with its digits in objectList, and converts them back with getOriginalText.
 * highlightTopics puts a colored ClickableSpan on each label and runs on every edit through the
 * text watcher, and TopicLinkMovementMethod delivers taps on a label to mTopicClickListener. The
 * key listener makes a delete press first select a whole label and then remove it together with
 * its list entry. onSelectionChanged collapses selections that begin inside a label, and setObject
 * inserts and registers a new label at the cursor.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lorvofen.liaoba.R
import model.TopicObject
import java.util.regex.Pattern

/**
 * 话题输入框
 */
class TopicEditText : AppCompatEditText {
    private var textColor: Int = DEFAULT_TEXT_COLOR
    /**
     * Shade painted over a label that a delete press has selected in handleDeleteKey.
     */
    private var backgroundColor: Int = DEFAULT_BACKGROUND_COLOR
    /**
     * Text between the number and the closing # of each label, giving "#2.text# " with the
     * default.
     */
    private var label: CharSequence = "text"
    /**
     * Labels currently shown, in marker order; they are found in the text by exact string search,
     * so the list and the text must stay in step.
     */
    val objectList: MutableList<TopicObject> = mutableListOf()
    var mTopicClickListener: OnTopicClickListener? = null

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

    /**
     * Forwards to handleDeleteKey; a true result there consumes the key, so the editor deletes
     * nothing for that press.
     */
    private val keyListener =
        View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            handleDeleteKey(this, v, keyCode, event)
        }

    /**
     * The watcher and key listener are attached only if the view is enabled at construction, so a
     * field disabled here never highlights while typing or guards deletes.
     */
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        context?.let {
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.TopicEditText)
                textColor = typedArray.getColor(
                    R.styleable.TopicEditText_topicTextColor,
                    DEFAULT_TEXT_COLOR
                )
                // Unlike the text color, this falls back to the field's current value, which is
                // still the default when this runs.
                backgroundColor = typedArray.getColor(
                    R.styleable.TopicEditText_topicBackgroundColor,
                    backgroundColor
                )
                label = typedArray.getText(R.styleable.TopicEditText_topicLabel) ?: label
                typedArray.recycle()
            }
        }
        if (isEnabled) {
            addTextChangedListener(textWatcher)
            setOnKeyListener(keyListener)
        }
        // Below API 23 the default movement method stays, and label taps reach the listener only
        // after setFocusableInTouchMode(false) installs TopicLinkMovementMethod.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            movementMethod = TopicLinkMovementMethod()
        }
    }

    /**
     * Spans the first occurrence of each label in text, with offsets taken from text but applied
     * to editableText, so the two must hold the same string; later copies of a label stay plain.
     */
    private fun highlightTopics(text: String) {
        // The list is still null while the super constructor calls setText
        if (!objectList.isNullOrEmpty()) {
            // Empty text means every label is gone, so the list is reset.
            if (TextUtils.isEmpty(text)) {
                objectList.clear()
                return
            }

            val editable = editableText

            //把与话题匹配的全部进行加色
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
                            // Only the color is overridden; the base ClickableSpan draw state
                            // still underlines the label.
                            ds.color = textColor
                        }
                    }
                    editable.setSpan(
                        clickableSpan,
                        startIndex,
                        startIndex + contentLabel.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    // Replaces each #id# marker with a numbered label and records the pair
    private fun parseTopicMarkup(source: CharSequence?): CharSequence {
        if (TextUtils.isEmpty(source)) return ""
        // The list is still null while the super constructor calls setText
        if (objectList == null) return source ?: ""
        // Each call rebuilds the list from scratch, so labels added earlier through setObject are
        // dropped.
        objectList.clear()
        var topicString = source.toString()
        var index = 1
        // With label "text", "a #12# b #7#" records "#1.text# " for 12 and "#2.text# " for 7 and
        // returns "a #1.text#  b #2.text# ", where the label's trailing space sits next to the
        // original one; an empty "##" also matches.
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

        // Each replace swaps every occurrence of a marker, so "#5# #5#" shows the first label
        // twice, and the second entry's label appears nowhere in the text.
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
            objectString = getText().toString()
            for (detectedObject in objectList) {
                Log.d("topic_object", "original_string2 = ${detectedObject.content.trim()}")
                // The whole label, including the space it adds, is replaced: "#1.text#  x"
                // becomes "#12# x".
                objectString = objectString.replace(
                    detectedObject.content,
                    "#${detectedObject.id}#"
                )
                Log.d("topic_object", "original_string3 = $objectString")
            }
            Log.d("topic_object", "original_string = $objectString")
        } else {
            // Without labels the text is returned as typed, with any markers left as they are.
            objectString = editableText.toString()
        }
        return objectString
    }


    /**
     * Re-highlights after every edit, including the two inserts made by setObject and the text
     * stored by setText.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            highlightTopics(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Shows a pressed label as a selection and fires its click only if the press began on a span.
     */
    class TopicLinkMovementMethod : LinkMovementMethod() {
        private var pressedSpan: ClickableSpan? = null

        private fun findClickableSpan(
            textView: TextView,
            spannable: Spannable,
            event: MotionEvent
        ): ClickableSpan? {
            // Turns the touch point into layout coordinates by removing padding and adding scroll,
            // then finds the character offset under it.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= textView.totalPaddingLeft
            y -= textView.totalPaddingTop
            x += textView.scrollX
            y += textView.scrollY
            val layout = textView.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
            // Where spans overlap at that offset, only the first one returned is used.
            return if (spans.isNotEmpty()) spans[0] else null
        }

        override fun onTouchEvent(
            textView: TextView,
            spannable: Spannable,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Touch keeps drag scrolling working alongside the span handling.
                Touch.onTouchEvent(textView, spannable, event)
                pressedSpan = findClickableSpan(textView, spannable, event)
                val start = spannable.getSpanStart(pressedSpan)
                val end = spannable.getSpanEnd(pressedSpan)
                // The span's range is selected to show the press; a null span or an empty range
                // leaves the selection alone.
                if (pressedSpan != null && start != end && start >= 0 && end >= 0) Selection.setSelection(
                    spannable,
                    start,
                    end
                )
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                Touch.onTouchEvent(textView, spannable, event)
                val span = findClickableSpan(textView, spannable, event)
                // Remove selection if the pressed span has changed
                if (pressedSpan != null && span !== pressedSpan) {
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
            } else {
                // Up, cancel and every other action land here; LinkMovementMethod fires onClick on
                // an up event over a span, and it is called only when the press started on a span.
                if (pressedSpan != null) super.onTouchEvent(textView, spannable, event)
                pressedSpan = null
                Selection.removeSelection(spannable)
            }
            // Every event is consumed, whether or not a span was pressed.
            return true
        }
    }

    /**
     * When selStart lies strictly inside a label, past its first character, the selection
     * collapses to selEnd; only the first occurrence of each label is checked.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (!objectList.isNullOrEmpty()) {
            for (detectedObject in objectList) {
                val contentLabel = detectedObject.content
                val startIndex = editableText.toString().indexOf(contentLabel)
                val endIndex = startIndex + contentLabel.length
                if (startIndex != -1 && selEnd != -1 && selStart > startIndex && selStart < endIndex) {
                    setSelection(selEnd)
                }
            }
        }
    }

    /**
     * Turning touch focus off installs TopicLinkMovementMethod on any API level, so label taps are
     * delivered.
     */
    override fun setFocusableInTouchMode(focusable: Boolean) {
        super.setFocusableInTouchMode(focusable)
        if (!focusable) {
            movementMethod = TopicLinkMovementMethod()
        }
    }

    interface OnTopicClickListener {
        fun onClick(id: String)
    }

    /**
     * With the cursor at 4, inserting "#1.text# " and then a space at 4 gives " #1.text# " from
     * offset 4, and the cursor goes back to 4, before the space; with no cursor the entry is still
     * added but nothing is inserted.
     */
    fun setObject(detectedObject: TopicObject) {
        if (TextUtils.isEmpty(detectedObject.content)) return
        objectList.add(detectedObject)
        val start = selectionStart
        val text = editableText
        //非法非当前光标位置
        if (!(selectionStart < 0)) {
            text.insert(selectionStart, detectedObject.content)
            text.insert(start, " ")
            setSelection(start)
        }
    }

    /**
     * Markup is parsed before the base class stores the text, and the watcher then highlights the
     * stored labels; the extra highlightTopics call searches the unparsed argument instead.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(parseTopicMarkup(text), type)
        highlightTopics(text.toString())
    }

    companion object {
        private val DEFAULT_TEXT_COLOR = Color.parseColor("#FF8C00")
        private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD")

        // A delete press next to a topic selects the whole label; deleting a selected label drops its topic
        private fun handleDeleteKey(
            editText: TopicEditText,
            v: View?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the key-down of DEL is handled; every other path returns false and leaves the
            // key to the editor.
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                val start = editText.selectionStart
                val end = editText.selectionEnd
                if (start == end) {
                    val spannableStringBuilder = editText.editableText
                    var startIndex = 0
                    // Labels are searched in list order, each search starting after the previous
                    // match, which relies on the labels appearing in the text in that order.
                    for (detectedObject in editText.objectList) {
                        val contentLabel = detectedObject.content
                        startIndex = editText.editableText.toString().indexOf(
                            contentLabel, startIndex
                        )
                        // Matches a cursor from just after a label's first character up to its
                        // end: with a label at 4..13 and the cursor at 13, the press selects
                        // 4..13, shades it and is consumed, so the next press takes the selection
                        // branch.
                        if (startIndex != -1 && start != 0 && start > startIndex && start <= startIndex + contentLabel.length) {
                            editText.setSelection(startIndex, startIndex + contentLabel.length)
                            spannableStringBuilder.setSpan(
                                BackgroundColorSpan(
                                    editText.backgroundColor
                                ), startIndex, startIndex + contentLabel.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            return true
                        }
                        startIndex += detectedObject.content.length
                    }
                } else {
                    // With a selection, an entry is dropped only if the selected text equals a
                    // label exactly; returning false then lets the editor delete the selected
                    // text.
                    val deleteString = editText.editableText.toString().substring(start, end)
                    var detectedObjectPosition = -1
                    var i = 0
                    for (detectedObject in editText.objectList) {
                        if (deleteString == detectedObject.content) {
                            detectedObjectPosition = i
                            break
                        }
                        i++
                    }
                    if (detectedObjectPosition != -1) {
                        editText.objectList.removeAt(detectedObjectPosition)
                    }
                }
            }
            return false
        }
    }
}
