/*
 * Shows the broadcast list as a full-screen sheet that slides in and out from the bottom and
 * closes by tapping outside its content, tapping the icon or dragging far enough. onInit sizes the
 * root to the screen height, sets up the DragLayout and adds a BroadcastListFragment. The
 * DragLayout reports drags back to this activity, which passes each distance back to the layout
 * and finishes once the layout reports a dismiss. Each way of closing calls the overridden finish,
 * which applies the bottom slide animation.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.content.Context
import android.content.Intent
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.BroadcastDialogBinding

class BroadcastDialogActivity : ModelMVVMActivity<BroadcastDialogBinding, BaseViewModel>(), DragLayout.DragDistanceListener {
    override fun finish() {
        super.finish()
        // The transition is set after super.finish so the exit uses the bottom slide pair instead
        // of the default animation.
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);
    }

    override fun onInit() {
        isShowFloatView = false
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);
        // The layout params are read, changed and assigned back, because assigning them is what
        // makes the new full-screen height take effect.
        val layoutParams = binding!!.root.layoutParams
        layoutParams.height = DensityUtils.getScreenHeight(this)
        binding!!.root.layoutParams = layoutParams
        // Drag callbacks come back to this activity, and the four visual-variation flags are
        // switched off; the dismiss slop is 150dp in pixels, so on a 3x density screen it is
        // 450px.
        binding!!.dragLayout.apply {
            setOnDragDistanceChangeListener(this@BroadcastDialogActivity)
            setAlphaVariable(false)
            setScaleVariable(false)
            setTranslationXVariable(false)
            setTranslationYTopVariable(false)
            setMDismissSlop(DensityUtils.dp2px(150f))
            setOnClickListener { finish() }
        }
        // Swallows clicks so that tapping the content does not close the dialog
        binding!!.root.setOnClickListener {}
        binding!!.icon.setOnClickListener { finish() }
        // The fragment goes into R.id.fragment under the tag "fragment"; commitAllowingStateLoss
        // lets the commit go through even if the activity's state has already been saved.
        supportFragmentManager.beginTransaction().apply {
            val fragment = BroadcastListFragment()
            add(R.id.fragment, fragment, "fragment")
            commitAllowingStateLoss()
        }
    }

    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        finish()
    }

    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        // The distance is passed back to the layout so that it moves its content with the drag.
        binding!!.dragLayout.updateDragDistance(distanceX, distanceY)
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, BroadcastDialogActivity::class.java))
        }
    }

}
