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
    private var titles:ArrayList<String> = ArrayList()

    /**
     * Every created fragment is appended, so the list grows with each recreation and its index
     * need not match the page position.
     */
    override fun createFragment(position: Int): Fragment {
        return mClazz.newInstance().also {
            fragments.add(it)
            val bundle = Bundle()
            // Each page learns its tab value from tabs under the key "type".
            bundle.putInt("type",tabs[position])
            it.arguments = bundle
        }
    }

    override fun getItemCount() = tabs.size

    /**
     * Returns null until enough fragments have been created.
     */
    fun getFragment(position:Int):Fragment?{
        if (position<fragments.size){
            return fragments[position]
        }
        return null
    }

}
