package com.lorvofen.liaoba.view.main.activity

import app.binding2.FrameBindingBase
import app.ui.home.HomeGiftWallFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class CommonActivity : ModelMVVMActivity<FrameBindingBase, BaseViewModel>() {
    private var activityType = 0
    override fun onInit() {
        val transaction = supportFragmentManager.beginTransaction()
        val containerId = binding.container.id
        // Only type 1 adds a fragment. Any other value leaves the container empty, and its title
        // falls back to the loading string.
        when (activityType) {
            1 -> {
                transaction.b(containerId, HomeGiftWallFragment())
                transaction.j()
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // activityType is set here and read by onInit. If onInit ran first, it would still be 0
        // and no fragment would be added.
        activityType = intent.getIntExtra("activity_type", 0)
        return CommonToolbar.Builder().setTitle(
            if (activityType == 1) R.string.fragment_home_tab_discovery_gift_wall else R.string.loading
        ).build(this)
    }

    override fun getLayout(): Int = R.layout.activity_common_view
}
