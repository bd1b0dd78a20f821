/*
 * Provides one option row in a vote editor: a text field and a delete icon. When built from code,
 * the row shows the icon; tapping it removes the row from its parent and then tells its
 * OnDeleteListener. When built from XML, the icon is hidden. Callers can read and set the option
 * text and move focus into the field.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.tordaza.wagas.R

class VotePostView:LinearLayout {

    private lateinit var editOption: EditText
    private lateinit var imageDel: ImageView
    private var listener:OnDeleteListener? = null

    /**
     * Only this code-only constructor passes false, so only rows created in code can be deleted.
     */
    constructor(context: Context) : super(context) {
        initView(false)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(true)
    }

    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style) {
        initView(true)
    }

    fun initView(isReadOnly: Boolean) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_post_vote_option, this)
        editOption = view.findViewById(R.id.edit_option)
        imageDel = view.findViewById(R.id.image_del)

        // The flag affects only the delete icon; the text field stays editable either way.
        if (isReadOnly) {
            imageDel.visibility = View.GONE
        } else {
            imageDel.visibility = View.VISIBLE
            imageDel.setOnClickListener {
                onDeleteClick(this, it)
            }
        }
    }

    fun requestOptionFocus() {
        // requestFocus has no effect on a view that is not focusable, so both flags are set first.
        editOption.isFocusable = true
        editOption.isFocusableInTouchMode = true
        editOption.requestFocus()
    }

    fun getOptionString():String {
        // Leading and trailing whitespace is dropped, so a blank field gives an empty string.
        return editOption.editableText.trim().toString()
    }

    fun setOnDeleteListener(listener:OnDeleteListener) {
        this.listener = listener
    }

    fun setOptionString(option: String) {
        editOption.setText(option)
    }

    private fun onDeleteClick(view:VotePostView,v: View) {
        // The row must be attached when the icon is tapped, because the parent is cast without a
        // null check. The row is removed before onDelete runs, so the listener already sees the
        // parent without it.
        val parent:ViewGroup = view.parent as ViewGroup
        parent.removeView(view)
        view.listener?.onDelete()
    }

    interface OnDeleteListener {
        fun onDelete()
    }
}
