package com.lorvofen.feature.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyApplicationNoticeAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<() -> Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Makes a new page from the list's entry for that position each time the pager asks for one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()
    override fun getItemCount(): Int = fragments.size
}
