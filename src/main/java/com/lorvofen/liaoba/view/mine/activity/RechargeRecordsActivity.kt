/*
 * Shows the user's recharge history in two tabs, ordinary and agent. Each tab is a
 * RechargeRecordsFragment given its kind through a type argument. The BillDetailsContract
 * callbacks have empty bodies here. All setup happens in onInitView, which titles the toolbar with
 * the user number, builds the pager and links the tab strip to it.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import app.fragment.RechargeRecordsFragment
import app.pager.RtlFragmentPagerAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.RechargeRecordsBinding

class RechargeRecordsActivity :
    ModelVBActivity<RechargeRecordsBinding, BillDetailLogic, BillDetailPresenterImp>(),
    BillDetailsContract.View {

    override fun getBillDetailList(page: Int, records: MutableList<Record>?) {

    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The title is the recharge-record label followed by (ID:<user number>). setToolbar builds
        // the toolbar without a title, so this text is what shows.
        commonToolbar?.setToolbarTitle(getString(R.string.recharge_record) + "(ID:" + ResourceUtils.getUserNo() + ")")
        val pages = PagerItemsBuilder.with(this)
            .add(R.string.recharge_record_ordinary, RechargeRecordsFragment::class.java, Bundle().apply {
                putInt("type", 1)
            })
            .add(R.string.recharge_record_agent, RechargeRecordsFragment::class.java, Bundle().apply {
                putInt("type", 2)
            })
            .create()
        val adapter =
            RtlFragmentPagerAdapter(
                supportFragmentManager,
                pages
            )
        viewBinding.viewPager.adapter = adapter
        // The tab strip is bound after the pager has its adapter, because it builds its tabs from
        // the pager's pages.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        // Agents open on the second tab (index 1, the agent records); everyone else stays on the
        // first.
        if (ResourceUtils.isAgent()) {
            viewBinding.viewPager.currentItem = 1
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun getTotalRecharge(totalRecharge: String?) {
    }
}
