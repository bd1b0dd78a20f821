/*
 * Shows transfer analytics in two tabs. Both tabs are `TransferAnalyticFragment`s, told apart by a
 * `type` argument of 1 or 2. The search box's completed text is pushed to the visible tab's
 * fragment on completion and again whenever the selected tab changes, so both tabs filter with the
 * current query. `currentPage` tracks the selected tab and is how `applyQueryToFragment` finds the
 * fragment. The toolbar icon opens the transfer records screen for a result.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding2.TransferAnalyticBinding
import app.chatroom.KeyboardUtils
import app.pager.RtlFragmentPagerAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter as PagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.fragment.TransferAnalyticFragment

class TransferAnalyticActivity
	: ModelVBActivity<TransferAnalyticBinding, BaseModel, BasePresenter<*, *>>() {
	private var pagerAdapter: PagerItemAdapter? = null
	// Starts at 0 to match the first tab and is changed only by the page-change listener.
	var currentPage = 0

	override fun setToolbar(): CommonToolbar {
		setIsShowBroadcast(false)
		return CommonToolbar.Builder()
			.setTitle(R.string.transfer_analytic)
			.showImageRight(R.drawable.icon_wallet_bill_list_dark) { onRecordsClick(this) }
			.build(this)
	}

	override fun onEvent() {
		viewBinding.search.onCompleteListener = { text ->
			applySearch(this, text)
			if (!TextUtils.isEmpty(text)) {
				// The keyboard is hidden only for non-empty text, but the text, empty or not, is
				// still passed on to the current tab.
				KeyboardUtils.hideKeyboard(this)
			}
		}
	}

	override fun onInitView(savedInstanceState: Bundle?) {
		val v = viewBinding

		val fm = supportFragmentManager
		val items = FragmentPagerItems.with(this)
			.add(
				R.string.this_month, TransferAnalyticFragment::class.java,
				Bundle().apply {
					// The `type` argument is what separates the two fragments, which otherwise
					// share one class.
					putInt("type", 1)
				}
			)
			.add(
				R.string.last_month, TransferAnalyticFragment::class.java,
				Bundle().apply {
					putInt("type", 2)
				}
			)
			.create()
		pagerAdapter = RtlFragmentPagerAdapter(fm, items)
		v.viewPager.adapter = pagerAdapter
		v.tabLayout.setViewPager(v.viewPager)
		// `onPageSelected` skips reselection of the same page. Otherwise it records the page and
		// re-applies the search box's current text to the newly shown tab.
		v.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}

			override fun onPageSelected(position: Int) {
				if (currentPage != position) {
					currentPage = position
					applySearch(this@TransferAnalyticActivity, v.search.getText())
				}
			}

			override fun onPageScrollStateChanged(state: Int) {
			}

		})
		// The listener is already registered, so switching to tab 1 here also updates
		// `currentPage` and applies the current search text to that tab.
		if (AppUtils.shouldShowLastMonth()) {
			v.viewPager.currentItem = 1
		}
	}

	// Delegates through the passed activity, which at every call site shown is this activity.
	private fun applySearch(activity: TransferAnalyticActivity, s: String?) {
		activity.applyQueryToFragment(s)
	}

	private fun onRecordsClick(activity: TransferAnalyticActivity) {
		// Opens the records screen with request code 4353.
		activity.startActivityForResult(
			Intent(activity, TransferRecordNewActivity::class.java),
			4353
		)
	}

	private fun applyQueryToFragment(
		s: String?,
	) {
		// If the adapter has no fragment for that position yet, the safe cast yields null and the
		// keyword is not applied.
		val fm = pagerAdapter?.getPage(this.currentPage)
		(fm as? TransferAnalyticFragment)?.setKeyword(s)
	}

	// Exposed so other code can show or hide the hint view.
	fun setProgressVisible(visible: Boolean) {
		viewBinding.protectHint.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun getView(): BaseView<*>? {
		return null
	}
}
