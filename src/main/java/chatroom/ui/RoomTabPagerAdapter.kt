/*
 * Feeds a ViewPager2 one DynamicEmojiFragment per entry of tabIds, in array order, and builds each
 * page through the fragment's factory from the id at its position.
 */
package chatroom.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.chatroom.cert.DynamicEmojiFragment

class RoomTabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val tabIds: IntArray) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = tabIds.size
    override fun createFragment(position: Int): DynamicEmojiFragment {
        return DynamicEmojiFragment.FACTORY.newInstance(tabIds[position])
    }
}
