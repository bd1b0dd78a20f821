/*
 * Builds the notice for granting or revoking manager status: operation 1 picks the
 * be_group_manager string and any other value picks the cancel string, each formatted with
 * targetName.
 */
package com.welnotec.live.message

import android.view.View

import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class AdminSetMessage : OperationMessage(15) {

    var operation = 0

    init {
        this.hintName = true
    }

    override fun buildMessage(view: View): CharSequence {
        val format: String = if (operation == 1) {
            StringUtils.formatResourceCurrentLocale(R.string.be_group_manager, targetName)
        } else {
            StringUtils.formatResourceCurrentLocale(R.string.cancle_group_manager, targetName)
        }
        return format
    }
}
