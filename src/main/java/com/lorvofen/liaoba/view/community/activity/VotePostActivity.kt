/*
 * Edits the options and duration of a vote and returns them to the caller. The options container
 * starts with two option views from the layout. Options passed in the intent fill those two, and
 * any extra ones are inserted after them. The add button appends more until the container holds
 * more than three children. The toolbar's right text submits: every option must be non-empty, and
 * the result carries the options as a JSON array of objects with an option field, plus the chosen
 * hours.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout
import app.picker.PickerHelper
import app.binding2.PostVoteBinding
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.view.VotePostView
import com.tordaza.wagas.R
import toast.ToastUtils
import org.json.JSONArray
import org.json.JSONObject

class VotePostActivity : ModelVBActivity<PostVoteBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>(),
    OnClickListener,
    VotePostView.OnDeleteListener {
    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
        viewBinding.add.setOnClickListener(this)
        viewBinding.textLayDuration.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Input options arrive as parcelable beans under the same key that the result later uses
        // for a JSON string.
        val optionBeans = intent.getParcelableArrayListExtra<VotePostBean>("date_options")
        viewBinding.textLayDuration.setContent(durationHours.toString() + "h")

        if (optionBeans != null && !optionBeans.isEmpty()) {
            // Walks backwards because extra options are inserted at index 2. For A, B, C, D, D
            // goes in first and C then lands before it, giving A, B, C, D, while indices 0 and 1
            // fill the two built-in views.
            var i = optionBeans.size - 1
            while (i >= 0) {
                if (i < 2) {
                    val view = viewBinding.options.getChildAt(i) as VotePostView
                    view.setOptionString(optionBeans[i].option)
                } else {
                    val view = addOptionView(false)
                    view.setOptionString(optionBeans[i].option)
                    updateAddButton()
                }
                i--
            }
        }

        // Focus ends on the first option, overriding the focus requested by each inserted view.
        val view = viewBinding.options.getChildAt(0) as VotePostView
        view.requestOptionFocus()
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.vote)
            .showTextRight(R.string.add, this)
            .build(this)
    }

    /**
     * When isEnd is true, the view is appended after all options; when false, it is inserted at
     * index 2, right after the two built-in views. Each new view gets the delete listener and
     * takes focus.
     */
    private fun addOptionView(isEnd: Boolean): VotePostView {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, DensityUtils.dp2px(9f), 0, 0)
        val view = VotePostView(this)
        view.setOnDeleteListener(this)
        view.layoutParams = params
        if (isEnd) viewBinding.options.addView(view) else viewBinding.options.addView(view, 2)
        view.isFocusableInTouchMode = true
        view.requestFocus()

        return view
    }

    /**
     * Both start at the first offered value, 12 hours at index 0, matching the label set in
     * onInitView.
     */
    private var durationHours: Int = 12
    private var durationIndex = 0
    /**
     * Stops at the first empty option, shows a tip and returns without setting a result; children
     * that are not VotePostView are skipped.
     */
    private fun submit() {
        val jsonArray = JSONArray()
        for (i in 0 until viewBinding.options.childCount) {
            val child = viewBinding.options.getChildAt(i)
            if (child is VotePostView) {
                val option = child.getOptionString()
                if (option.isEmpty()) {
                    ToastUtils.showToast(this, R.string.post_vote_option_tip)
                    return
                }
                val item = JSONObject()
                item.put("option", option)
                jsonArray.put(item)
            }
        }
        val intent = Intent()
        intent.putExtra("date_options", jsonArray.toString())
        intent.putExtra("date_duration", durationHours)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateAddButton() {
        // Hidden once the container has four or more children, for example two built-in options
        // plus two added ones.
        viewBinding.add.visibility = if (viewBinding.options.childCount > 3) View.GONE else View.VISIBLE
    }

    /**
     * Called by an option view after deletion, so the add button can reappear.
     */
    override fun onDelete() {
        updateAddButton()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.add -> {
                addOptionView(true)
                updateAddButton()
            }
            R.id.toolbar_text_right -> {
                submit()
            }
            R.id.text_lay_duration -> {
                // The callback stores the picked index, so reopening the picker starts from the
                // current choice among 12, 24, 48 and 72 hours.
                PickerHelper(this).showHourPicker(durationIndex,
                    { date ->
                        durationIndex = date.index
                        durationHours = date.value
                        viewBinding.textLayDuration.setContent(durationHours.toString() + "H")
                    },
                    *intArrayOf(12, 24, 48, 72))
            }
        }
    }
}
