/*
 * Builds one fragment per class in mClasses for a ViewPager2 and passes it the bundle at the same
 * position directly as its arguments, or null when bundleList is shorter. getFragment finds an
 * already created page through the adapter's own FragmentManager, and getTitle falls back to an
 * empty string.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvofen.liaoba.common.utils.getOrNull

class ClassListFragmentAdapter(
    private val mClasses: List<Class<out Fragment>>,
    private val fm: FragmentManager,
    lifecycle: Lifecycle,
    private val bundleList: List<Bundle>,
    private val titles: List<String>
) : FragmentStateAdapter(
    fm, lifecycle
) {

    override fun createFragment(position: Int): Fragment {
        return mClasses[position].newInstance().also {
            it.arguments = bundleList.getOrNull(position)
        }
    }

    override fun getItemCount() = mClasses.size


    // FragmentStateAdapter tags its fragments as "f" + item id
    fun getFragment(position: Int): Fragment? {
        // getItemId is not overridden here, so the item id equals the position. The lookup returns
        // null for a page that fm does not currently hold.
        return fm.findFragmentByTag("f$position")
    }

    fun getTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }
}
