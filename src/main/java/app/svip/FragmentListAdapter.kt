/*
 * ViewPager2 adapter that hands out a caller-supplied list of fragment instances by position, with
 * the page count equal to the list size.
 */
package app.svip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int) = fragments[position]
    override fun getItemCount() = fragments.size
}
