/*
 * Pager adapter that reverses page order when ResourceUtils.isRtl() is true at construction, so
 * the first page is served at the last position.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.lorvofen.liaoba.common.utils.ResourceUtils;

public class RtlFragmentPagerAdapter extends FragmentPagerItemAdapter {

    /**
     * Read once in the constructor; a later direction change does not affect an existing adapter.
     */
    private boolean isRtl;

    public RtlFragmentPagerAdapter(FragmentManager fragmentManager, FragmentPagerItems pagerItems) {
        super(fragmentManager, pagerItems);
        isRtl = ResourceUtils.isRtl();
    }

    @Override
    public Fragment getItem(int position) {
        if (isRtl) {
            // Maps position p to count - 1 - p: with 3 pages, 0 and 2 swap and 1 stays.
            // getPageTitle uses the same mapping, so each title matches its fragment.
            position = Math.abs(position - (getCount() - 1));
        }

        return super.getItem(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (isRtl) {
            position = Math.abs(position - (getCount() - 1));
        }

        return super.getPageTitle(position);
    }
}
