/*
 * Shows a fixed rules page whose only built part is the toolbar from setToolbar. The init and
 * event hooks do nothing and getView returns null, so the page loads no data and reacts to no
 * input.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import app.binding2.SvipRulesBinding
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

/** The SVIP rules page: static text from activity_svip_rules under a "Rules" toolbar. */
class SVIPRulesActivity : ModelVBActivity<SvipRulesBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onInitView(bundle: Bundle?) {
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.rules)
            .build(this)
    }
}
