package tabs

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Links a TabLayout to a ViewPager2; each tab's custom view is a bindingClass row, filled by bind
 * with the matching entry of data.
 */
class TabMediator<VB : ViewBinding, T>(
    context: Context,
    bindingClass: Class<VB>,
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    private val data: List<T>,
    private val bind: (VB, T) -> Unit
) {
    private val inflater = LayoutInflater.from(context)
    private val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)

    @Suppress("UNCHECKED_CAST")
    private val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        val binding = inflate.invoke(null, inflater) as VB
        bind(binding, data[position])
        tab.customView = binding.root
    }

    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
