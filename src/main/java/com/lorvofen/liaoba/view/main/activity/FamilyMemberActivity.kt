/*
 * Wraps FamilyMembersFragment in the shared common-view layout under a titled toolbar; the family
 * id goes from start's extra straight to the fragment.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import app.binding2.FrameBindingBase
import app.ui.home.FamilyMembersFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/** The member list of the family given by the "family_id" extra. */
class FamilyMemberActivity : ModelMVVMActivity<FrameBindingBase, BaseViewModel>() {
    override fun onInit() {
        // A missing extra reaches newInstance as null.
        supportFragmentManager.beginTransaction()
            .add(binding.container.id, FamilyMembersFragment.newInstance(intent.getStringExtra("family_id")))
            .commit()
    }

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.family_member).build(this)

    override fun getLayout(): Int = R.layout.activity_common_view

    companion object {
        @JvmStatic
        fun start(context: Context?, familyId: String?) {
            // A null context starts nothing, while a null family id is still put into the intent.
            context?.startActivity(Intent(context, FamilyMemberActivity::class.java).putExtra("family_id", familyId))
        }
    }
}
