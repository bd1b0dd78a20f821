/*
 * Shows the room PK rules in a bottom-anchored dialog. The text is built from six string resources
 * joined by newlines, and tapping the icon closes the dialog.
 */
package app.lanrotia

import android.view.Gravity
import android.view.View
import app.binding2.LayoutGaldeToRulesBinding
import dialog.base.BaseDialog
import dialog.base.DialogConfig
import com.lorvofen.liaoba.common.utils.ResourceUtils
import app.view.ext.mirrorImageDrawable
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class GaldeToRulesDialog : BaseDialog<LayoutGaldeToRulesBinding, BaseViewModel>() {

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.gravity = Gravity.BOTTOM //dialog位置
        return config
    }

    override fun onInit() {
        binding.ruleIcon.mirrorImageDrawable()
        // Every rule is followed by a newline, including the last, so the text ends with a
        // trailing line break.
        binding.ruleText.text =
            (ResourceUtils.getString(R.string.room_pk_rules1) + "\n"
                    + ResourceUtils.getString(R.string.room_pk_rules2) + "\n"
                    + ResourceUtils.getString(R.string.room_pk_rules3) + "\n"
                    + ResourceUtils.getString(R.string.room_pk_rules4)
                    + "\n"
                    + ResourceUtils.getString(R.string.room_pk_rules5)
                    + "\n"+ResourceUtils.getString(R.string.room_pk_rules6) + "\n")

        //按钮点击监听
        binding.ruleIcon.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View?) {
        // Allowing state loss lets the close work even after the host has saved its state, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss()
    }
}
