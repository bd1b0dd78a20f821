/*
 * Sets up its toolbar from the binding and adds BroadcastListFragment to the container once. The
 * broadcast id reaches the fragment through its arguments. start launches the screen with id 0
 * when no id is given.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.binding2.ActivityHomeBroadcastBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.features.broadcast.ui.BroadcastListFragment

/** The broadcast square: hosts BroadcastListFragment, which opens the broadcast of the "broadcast_id" extra. */
class HomeBroadcastActivity : ModelMVVMActivity<ActivityHomeBroadcastBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_home_broadcast

    override fun onInit() {
        binding.toolbar.setToolbarTitle(R.string.broadcast)
        binding.toolbar.setBackButtonLisenter { finish() }
        val containerId = binding.container.id
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            val fragment = BroadcastListFragment()
            // A missing extra gives 0, the same value start uses by default.
            fragment.arguments = bundleOf("broadcast_id" to intent.getIntExtra("broadcast_id", 0))
            supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
        }
    }

    companion object launcher {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, broadcastId: Int = 0) {
            context.startActivity(Intent(context, HomeBroadcastActivity::class.java).putExtra("broadcast_id", broadcastId))
        }
    }
}
