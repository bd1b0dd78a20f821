/*
 * Hosts three tabs, each a CountryUserRankFragment for the same country and ranking type. The tabs
 * differ only in time_ranking_type, which is 1, 2 or 3 under the daily, weekly and monthly titles.
 * The fragment has no presenter or view of its own, so getViewImp returns null and onEvent and
 * lazyFetchData do nothing.
 */
package app.ui.home;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import app.pager.RtlFragmentPagerAdapter;

import app.binding2.RankingListFragmentBinding;

public class RankingPagerFragment extends BaseVBFragment<RankingListFragmentBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() == null || viewBinding == null) return;
        String countryId = getArguments().getString("country_id");
        // Defaults to 1 here, unlike the child's default of 0; because the value is always put
        // into each child's bundle, the child uses this one.
        int rankingType = getArguments().getInt("ranking_type", 1);

        // Each tab gets its own Bundle, so the three children keep separate arguments.
        Bundle day = new Bundle();
        day.putInt("ranking_type", rankingType);
        day.putInt("time_ranking_type", 1);
        day.putString("country_id", countryId);

        Bundle week = new Bundle();
        week.putInt("ranking_type", rankingType);
        week.putInt("time_ranking_type", 2);
        week.putString("country_id", countryId);

        Bundle month = new Bundle();
        month.putInt("ranking_type", rankingType);
        month.putInt("time_ranking_type", 3);
        month.putString("country_id", countryId);

        // The tab order is daily, weekly, monthly.
        RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerItems
                        .with(getContext())
                        .add(R.string.ranking_list_daily, CountryUserRankFragment.class, day)
                        .add(R.string.ranking_list_weekly, CountryUserRankFragment.class, week)
                        .add(R.string.ranking_list_monthly, CountryUserRankFragment.class, month)
                        .create()
        );
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In right-to-left layouts the pager opens at position 2 instead of position 0.
        if (ResourceUtils.isRtl()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }
}
