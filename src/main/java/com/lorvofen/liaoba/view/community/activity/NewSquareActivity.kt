/*
 * Hosts a single HomeNewSquareFragment in the layout's fragment container under a titled toolbar.
 * The early return in onInitView matters when the activity is recreated: the fragment manager then
 * restores the earlier fragment into the container, and adding another would stack a second copy
 * on top of it. The screen has no presenter view and wires no events.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelActivity
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment
import com.tordaza.wagas.R

class NewSquareActivity : ModelActivity<BaseModel, BasePresenter<BaseView<*>,BaseModel>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_task_and_promote
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.fragment_home_tab_discovery_chat_room_new)
                .build(this)
    }

    override fun onInitView(bundle: Bundle?) {
        if (supportFragmentManager.findFragmentById(R.id.fragment) != null) return
        val fragment = HomeNewSquareFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // A new fragment is added only when none is already in the container.
        transaction.add(R.id.fragment, fragment)
        transaction.commit()
    }

    override fun onEvent() {

    }

    override fun getView(): BaseView<*>? = null

}
