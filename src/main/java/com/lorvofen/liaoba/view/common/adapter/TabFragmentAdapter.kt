package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(private val mClazz: Class<out Fragment>, fm: FragmentManager, lifecycle: Lifecycle,private val tabs:IntArray) : FragmentStateAdapter(
    fm, lifecycle
) {
    private val fragments = ArrayList<Fragment>()
    private val pageFragments = HashMap<Int, Fragment>()
    private var titles:ArrayList<String> = ArrayList()

    /**
     * Every created fragment is kept against its page position, replacing the one created earlier
     * for that position.
     */
    override fun createFragment(position: Int): Fragment {
        return mClazz.newInstance().also {
            pageFragments.put(position, it)?.let { old -> fragments.remove(old) }
            fragments.add(it)
            val bundle = Bundle()
            // Each page learns its tab value from tabs under the key "type".
            bundle.putInt("type",tabs[position])
            it.arguments = bundle
        }
    }

    override fun getItemCount() = tabs.size

    /**
     * Returns null until the fragment of that page has been created, or once it is no longer added.
     */
    fun getFragment(position:Int):Fragment?{
        return pageFragments[position]?.takeIf { it.isAdded }
    }

}
