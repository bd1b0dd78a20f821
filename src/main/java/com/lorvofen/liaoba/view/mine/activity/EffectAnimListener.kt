/*
 * Shows the activity's effect container while a big effect animation plays, then hides it on end
 * and calls triggerSvgaBanner; both callbacks need the activity binding non-null.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager

internal class EffectAnimListener(private val activity: UserDetailActivity) : AnimManager.AnimListener {
    override fun onEffectStart(bigEffect: BigEffect?) {
        activity.binding!!.effectContainer.visibility = View.VISIBLE
    }

    override fun onEnd() {
        activity.binding!!.effectContainer.visibility = View.GONE
        activity.triggerSvgaBanner()
    }
}
