/*
 * Shows a titled toolbar over a transparent status bar and fills the container with
 * HomeRoomRecentFragment; the back button finishes the activity.
 */
package com.lorvofen.liaoba.model.home.share

import android.view.View
import app.binding2.RoomRecentBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import statusbar.StatusBarUtils

class HomeRoomRecentActivity : ModelMVVMActivity<RoomRecentBinding, BaseViewModel>() {

    override fun onInit() {
        StatusBarUtils.setTransparent(this)
        binding.toolbar.setToolbarTitle(getString(R.string.share))
        binding.toolbar.setBackButtonLisenter(View.OnClickListener {
            finish()
        })
        // replace passes the intent's extras, which may be null, as the fragment's arguments, so
        // the fragment gets whatever the activity was launched with.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mContainer, HomeRoomRecentFragment::class.java, intent?.extras)
            .commit()
    }

}
