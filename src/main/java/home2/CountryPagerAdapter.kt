/*
 * Gives a ViewPager2 one HotCountryRoomFragment per country in data, and the page count follows
 * the size of data.
 */
package home2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.HotCountryRoomFragment
import com.tordaza.wagas.bean.home.HomeHotBean

class CountryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var data: List<HomeHotBean.Country>? = null

    override fun createFragment(position: Int): Fragment {
        // A null list or a position past the end falls back to country id 0 instead of throwing.
        val countryId = if (data != null && position < data!!.size) {
            data!![position].countryId
        } else {
            0
        }
        return HotCountryRoomFragment.newInstance(countryId)
    }

    override fun getItemCount(): Int = data?.size ?: 0
}
