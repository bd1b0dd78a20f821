/*
 * Hosts two tabs of TransferRecordFragment, told apart by a type argument of 1 or 2, and opens
 * agent users on the second tab. When a child screen started with request code 4353 returns OK
 * with a User extra, the same intent is passed on as this activity's result and the activity
 * closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import app.binding2.TransferRecordBinding
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import app.router.UserSession
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.fragment.TransferRecordFragment
import app.pager.RtlFragmentPagerAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder

class TransferRecordNewActivity : ModelVBActivity<TransferRecordBinding, BaseModel, BasePresenter<*, *>>() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 4353) {
            (data?.getSerializableExtra("user") as? User)?.let {
                // The incoming intent is forwarded unchanged, so the caller reads the same user
                // extra.
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onInitView(bundle: Bundle?) {
        val fm = supportFragmentManager
        val tabs = PagerItemsBuilder.with(this)
            .add(
                R.string.transfer_of_mine,
                TransferRecordFragment::class.java,
                Bundle().apply {
                    this.putInt("type", 1)
                }
            )
            .add(
                R.string.transfer_of_users,
                TransferRecordFragment::class.java,
                Bundle().apply {
                    this.putInt("type", 2)
                }
            )
            .create()
        // The tab layout is bound only after the pager has its adapter.
        val adapter = RtlFragmentPagerAdapter(fm, tabs)
        viewBinding.viewPager.adapter = adapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

        if (UserSession.isAgent) {
            // Index 1 is the second tab added, the one with type 2.
            viewBinding.viewPager.currentItem = 1
        }
    }

    /**
     * No presenter view is supplied, and onEvent below is left empty.
     */
    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_account_record)
            .build(this)
    }
}
