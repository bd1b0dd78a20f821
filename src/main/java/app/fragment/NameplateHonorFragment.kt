/*
 * Lists honor medals in a two-column grid, loading page 1 only when the fragment is first shown
 * and appending each page that propList delivers. A tap passes the item index and its svga to the
 * ViewModel, which later reports back through nameplateCallback with that index and a drawable.
 * The callback stores the drawable on the item and refreshes just that row on the main thread.
 */
package app.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.view.mine.adapter.NameplateHonorMedalAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.binding2.FragmentNameplateBinding
import app.couple.HonorMedalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameplateHonorFragment : BaseMvvmFragment2<FragmentNameplateBinding, HonorMedalViewModel>() {
    override fun getLayout() = R.layout.fragment_nameplate

    override fun lazyFetchData() {
        // The loading state set here is cleared by the propList observer once page 1 arrives.
        binding.progressLayout.showLoading()
        viewModel.loadPropPage(1)
    }

    private var medalAdapter: NameplateHonorMedalAdapter? = null

    override fun onDestroy() {
        // Clearing the listener drops the adapter's hold on the lambda, which captures the
        // ViewModel.
        medalAdapter?.setItemClickListener(null)
        super.onDestroy()
    }

    override fun onInit() {
        context?.let { context ->
            medalAdapter = NameplateHonorMedalAdapter(context).also {
                it.setItemClickListener { i, p ->
                    viewModel.loadNameplateSvga(i, p.svga)
                }
            }
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = medalAdapter
            // Turning off change animations stops the row from cross-fading each time
            // notifyItemChanged runs after a drawable loads.
            binding.recyclerView.itemAnimator?.let {
                (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }

        // The callback may run off the main thread, and launching in lifecycleScope drops updates
        // once the fragment is destroyed.
        viewModel.nameplateCallback = { i, p ->
            // 回到主线程刷新对应条目
            lifecycleScope.launch(Dispatchers.Main) {
                medalAdapter?.let { adapter ->
                    val item = adapter.getItemOrNull(i)
                    // An index that no longer exists in the data, for example after a reload, is
                    // ignored.
                    if (item != null) {
                        item.svgaDrawable = p
                        // Adapter positions count header views first: with one header, data index
                        // 2 is refreshed at position 3.
                        adapter.notifyItemChanged(adapter.headerLayoutCount + i)
                    }
                }
            }
        }
        viewModel.propList.observe(this) {
            if (it.page == 1) {
                binding.progressLayout.showContent()
            }
            medalAdapter?.addPageData(it)
        }
    }
}
