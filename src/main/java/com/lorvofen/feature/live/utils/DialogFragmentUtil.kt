package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogFragmentUtil {
    /** Shows the dialog even after the host saved its state (a plain show would throw then). */
    @JvmStatic
    fun showAllowingStateLoss(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }
}
