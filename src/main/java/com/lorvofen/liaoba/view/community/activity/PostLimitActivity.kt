/*
 * Lets the user choose who may see a post. The current value comes from the "limit" extra, which
 * defaults to 1 and preselects the matching button. A new choice sets RESULT_OK with "limit" of 1
 * or 4 and closes the screen 150 ms later.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.PostLimitBinding

class PostLimitActivity : ModelVBActivity<PostLimitBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onEvent() {

        // Limit values: 1 = public, 4 = private
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.limit_public -> {
                    val intent = Intent()
                    intent.putExtra("limit", 1)
                    setResult(RESULT_OK, intent)
                }
                R.id.limit_private -> {
                    val intent = Intent()
                    intent.putExtra("limit", 4)
                    setResult(RESULT_OK, intent)
                }
            }

            // The screen closes after any checked-id change, even one matching neither button, in
            // which case the result is left unchanged.
            group.postDelayed({
                finish()
            }, 150)
        }

    }

    override fun onInitView(bundle: Bundle?) {

        // Values other than 1 and 4 leave both buttons unchecked.
        when (intent.getIntExtra("limit", 1)) {
            1 -> viewBinding.publicButton.isChecked = true
            4 -> viewBinding.privateButton.isChecked = true
        }
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.post_limit)
        .build(this)

    override fun getView(): BaseView<out BaseView<*>>? = null
}
