/*
 * Shows a family's trend feed as a paged list under a header banner, with pull-to-refresh. The
 * base class is given the activity as view-model owner and the key "FamilyDetails", so the view
 * model comes from the activity's store. Pull-to-refresh, load-more and the first call in onInit
 * all go through loadTrendList. The getTrendPage observer passes every page to the adapter. Page 1
 * also toggles the header's right layout and ends the refresh animation.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.viewmodel2.FamilyViewModel
import app.binding2.FamilyTrendBinding
import app.binding2.HeaderFamilyTrendBinding

internal class FamilyTrendFragment : BaseMvvmFragment2<FamilyTrendBinding, FamilyViewModel>()
{
	companion object
	{
		// A null familyId is stored as is under "family_id".
		fun newInstance(familyId: String?): FamilyTrendFragment
		{
			val args = Bundle()
			args.putString("family_id", familyId)
			val fragment = FamilyTrendFragment()
			fragment.arguments = args
			return fragment
		}
	}

	override fun getLayout(): Int
	{
		return R.layout.fragment_family_trend
	}

	override fun getViewModelKey(): String
	{
		return "FamilyDetails"
	}

	override fun getViewModelOwner(): ViewModelStoreOwner
	{
		return requireActivity()
	}

	private var headerBinding: HeaderFamilyTrendBinding? = null

	private fun createHeaderView(): View
	{
		// The header binding gets the same view model, so its layout reads the same data as the
		// list.
		headerBinding = HeaderFamilyTrendBinding.inflate(LayoutInflater.from(requireContext())).apply {
			viewModel = this@FamilyTrendFragment.viewModel
			val drawable =
				ResourceCompat.getDrawableFromApp(R.drawable.bg_family_details_trend_announcement)
			// The announcement background is mirrored automatically when the layout direction is
			// right-to-left.
			drawable.isAutoMirrored = ResourceUtils.isRtl() //自动镜面
			imageView.setImageDrawable(drawable)
		}
		return headerBinding!!.root
	}

	override fun onInit()
	{
		// The family name is read once here; if the family LiveData has no value yet, the adapter
		// gets an empty string, and later updates do not reach it.
		val adapter = FamilyTrendAdapter(requireContext(), viewModel.getFamilyLiveData().value?.family_name ?: "")
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.adapter = adapter
		adapter.setHeaderView(createHeaderView())
		viewModel.getTrendPage().observe(this, Observer<PageData<FamilyTrendBean>> {
			// Only a first page decides the header: an empty page 1 hides the right layout, any
			// other shows it.
			if (it.page == 1)
			{
				if (it.data.isEmpty())
				{
					headerBinding?.rightLayout?.visibility = View.GONE
				} else
				{
					headerBinding?.rightLayout?.visibility = View.VISIBLE
				}
				binding.refreshLayout.finishRefresh()
			}
			adapter.addPageData(it!!)
		})
		binding.refreshLayout.setOnRefreshListener {
			viewModel.loadTrendList(1)
		}
		adapter.loadMoreModule.setOnLoadMoreListener {
			// adapter.page supplies the next page number; refresh always restarts at 1.
			viewModel.loadTrendList(adapter.page)
		}
		viewModel.loadTrendList(1)

	}
}
