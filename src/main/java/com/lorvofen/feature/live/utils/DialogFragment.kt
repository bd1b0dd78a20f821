/*
 * Extension that shows a dialog through DialogFragmentUtil, tagged by default with the dialog's
 * runtime class name.
 */
package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(
    fragmentManager: FragmentManager,
    tag: String = javaClass.name
) {
    DialogFragmentUtil.showAllowingStateLoss(this, fragmentManager, tag)
}
