/*
 * Builds two three-column grids that both use CountryListHotAdapter. The hot countries sit in a
 * header view that is attached to the main list's adapter, so both lists scroll as one. onEvent
 * wires the taps, shows the loading state and asks the presenter once. The presenter answers
 * through getCountryHotData or showErrorWithStatus, and each of these replaces the loading state
 * with the content.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.CountryListBinding2
import app.binding2.HeadCountryHotListBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.model.home.CountryHotLogic
import com.lorvofen.liaoba.presenter.home.impl.CountryHotPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.CountryListHotAdapter
import com.tordaza.wagas.R
import toast.ToastUtils

/** All countries, the hot ones in a header; a tap opens that country's rooms. */
class CountryListNewActivity : ModelVBActivity<CountryListBinding2, CountryHotLogic, CountryHotPresenterImp>(),
    CountryHotContract.View {
    /**
     * Only the header grid shows the hot icon; the main list uses a plain adapter of the same
     * type.
     */
    private val hotAdapter by lazy { CountryListHotAdapter(this).apply { setShowHotIcon(true) } }
    private val countryAdapter by lazy { CountryListHotAdapter(this) }

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.user_country).build(this)

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        val header = HeadCountryHotListBinding.inflate(LayoutInflater.from(this))
        header.hotCountryList.layoutManager = GridLayoutManager(this, 3)
        header.hotCountryList.adapter = hotAdapter
        // The header is added to countryAdapter, so the hot grid sits above the full list instead
        // of scrolling on its own.
        countryAdapter.addHeaderView(header.root)
        viewBinding.countryRecycler.layoutManager = GridLayoutManager(this, 3)
        viewBinding.countryRecycler.adapter = countryAdapter
    }

    override fun onEvent() {
        // Each grid has its own listener because the tapped item is read from that grid's own
        // adapter; both open the room list with true.
        hotAdapter.setOnItemClickListener { _, _, position -> CountryChatRoomListNewActivity.start(this, hotAdapter.getItem(position), true) }
        countryAdapter.setOnItemClickListener { _, _, position -> CountryChatRoomListNewActivity.start(this, countryAdapter.getItem(position), true) }
        // Loading stays on screen until one of the two presenter callbacks below replaces it.
        viewBinding.llRootContent.showLoading()
        mPresenter?.getCountryHotData()
    }

    override fun getCountryHotData(countryHotBean: CountryHotBean) {
        viewBinding.llRootContent.showContent()
        hotAdapter.setList(countryHotBean.hotList)
        countryAdapter.setList(countryHotBean.countryList)
    }

    override fun showErrorWithStatus(msg: String?) {
        // An error also leaves the loading state and shows whatever content is there; a null or
        // empty message gives no toast.
        viewBinding.llRootContent.showContent()
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
    }
}
