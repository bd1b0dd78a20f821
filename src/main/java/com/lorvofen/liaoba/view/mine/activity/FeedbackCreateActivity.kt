package com.lorvofen.liaoba.view.mine.activity

import app.binding2.FrameBindingBase
import app.fragment.FeedBackFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/**
 * New feedback: hosts FeedBackFragment. When the fragment's submit succeeds it calls openPicker,
 * which hands RESULT_OK back to the opener (the feedback lists refresh on it).
 */
class FeedbackCreateActivity : ModelMVVMActivity<FrameBindingBase, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_common_view

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.feedback_question_type).build(this)

    override fun onInit() {
        val containerId = binding.container.id
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            supportFragmentManager.beginTransaction().add(containerId, FeedBackFragment()).commit()
        }
    }

    fun openPicker() {
        setResult(RESULT_OK)
        finish()
    }
}
