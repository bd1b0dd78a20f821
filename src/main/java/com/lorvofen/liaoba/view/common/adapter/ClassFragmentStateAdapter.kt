/*
 * Pages a ViewPager2 through new instances of one fragment class, with one page per entry in
 * bundleList. The list sets both the page count and each page's nested "bundle" argument. Callers
 * fill the public mutable titles list, and getTitle returns an empty string for any position it
 * lacks.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvofen.liaoba.common.utils.getOrNull

class ClassFragmentStateAdapter(
    private val mClass: Class<out Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val bundleList: List<Bundle>,
) : FragmentStateAdapter(
    fm, lifecycle
) {
    var titles: ArrayList<String> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        val fragment = mClass.newInstance()
        val bundle = Bundle()
        bundle.putBundle("bundle",bundleList[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() = bundleList.size

    fun getTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }

}
