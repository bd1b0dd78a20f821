/*
 * Supplies a ViewPager2 with one fragment per class in mClasses, each built by reflection when the
 * pager asks for that page. The bundle at the same position is stored nested under the key
 * "bundle" in the fragment's arguments, and getBundle reads it back from inside the fragment.
 * getTitle looks titles up by position and falls back to an empty string.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvofen.liaoba.common.utils.getOrNull

class BundleFragmentAdapter(
    private val mClasses: List<Class<out Fragment>>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val bundleList: List<Bundle> = ArrayList(),
    private val titles: List<String> = ArrayList()
) : FragmentStateAdapter(
    fm, lifecycle
) {
    companion object {
        fun getBundle(fragment: Fragment): Bundle? {
            return fragment.arguments?.getBundle("bundle")
        }
    }

    override fun createFragment(position: Int): Fragment {
        val clazz = mClasses[position]
        val fragment = clazz.newInstance()
        val bundle = Bundle()
        // Pages past the end of bundleList still get an arguments Bundle, just without the nested
        // entry, so getBundle returns null for them.
        if (position < bundleList.size) {
            bundle.putBundle("bundle", bundleList[position])
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() = mClasses.size

    fun getTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }

}
