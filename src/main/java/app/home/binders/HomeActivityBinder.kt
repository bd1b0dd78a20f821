/*
 * Renders a home feed section that shows the activity entries of a NewHomeDiscoverBean in a nested
 * two-column grid, and opens the activity square screen when the section is tapped.
 * createViewBinding sets up the nested RecyclerView once for each view holder, with its own
 * adapter, layout manager and spacing. bindHolder then only replaces that adapter's data, so
 * recycled holders keep their setup.
 */
package app.home.binders

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ItemHomeMoreBinding
import app.span.GridDividerDecoration
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.home.ui.adapter.HomeActivityAdapter
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreVBItemBinder

class HomeActivityBinder : BaseLoadMoreVBItemBinder<NewHomeDiscoverBean, ItemHomeMoreBinding>() {
    init {
        // Registers the text_more view id as a child click target with the base binder.
        addChildClickViewIds(R.id.text_more)
    }

    override fun createViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemHomeMoreBinding {
        val viewBinding = ItemHomeMoreBinding.inflate(layoutInflater, parent, false)
        // The grid is configured here rather than in bindHolder, because addItemDecoration stacks
        // on every call and would widen the spacing on each rebind.
        viewBinding.recyclerView.apply {
            adapter = HomeActivityAdapter()
            layoutManager = GridLayoutManager(context, 2)
            // Adds a transparent divider that is 8dp wide, converted to pixels, around the grid
            // cells.
            addItemDecoration(
                    GridDividerDecoration(
                            context,
                            R.color.transparent,
                            DensityUtils.dp2px(8f),
                            0)
            )
        }
        return viewBinding
    }

    override fun bindHolder(
            holder: BinderVBHolder<ItemHomeMoreBinding>,
            data: NewHomeDiscoverBean
    ) {
        val adapter = holder.viewBinding.recyclerView.adapter
        // The type check also smart-casts the adapter, so data.activity replaces whatever entries
        // the recycled holder showed before.
        if (adapter != null && adapter is HomeActivityAdapter)
            adapter.setNewInstance(data.activity)
    }

    override fun onItemClick(
            holder: BinderVBHolder<ItemHomeMoreBinding>,
            view: View,
            data: NewHomeDiscoverBean,
            position: Int
    ) {
        // Every item click opens ActivitySquareActivity, whatever the data or position.
        val intent = Intent(context, ActivitySquareActivity::class.java)
        context.startActivity(intent)
    }
}
