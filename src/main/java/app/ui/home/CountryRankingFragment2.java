package app.ui.home;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import app.binding2.CountryRankingListBinding;
import app.pager.RtlFragmentPagerAdapter;

/**
 * Hosts three tabs of CountryRankingFragment for one country, differing only in the
 * "time_ranking_type" string ("7", "8", "11") passed to each page.
 */
public class CountryRankingFragment2 extends BaseVBFragment<CountryRankingListBinding, BaseModel, BasePresenter> {

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // With no arguments or no binding the pager is never set up and the screen stays empty.
        if (null != getArguments() && null != viewBinding) {
            // May be null if the caller did not supply it; the null is then passed on to every
            // page unchanged.
            String departmentId = getArguments().getString("country_id");

            Bundle dailyBundle = new Bundle();
            dailyBundle.putString("time_ranking_type", "7");
            dailyBundle.putString("country_id", departmentId);

            Bundle weeklyBundle = new Bundle();
            weeklyBundle.putString("time_ranking_type", "8");
            weeklyBundle.putString("country_id", departmentId);

            Bundle monthlyBundle = new Bundle();
            monthlyBundle.putString("time_ranking_type", "11");
            monthlyBundle.putString("country_id", departmentId);


            RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(
                    getChildFragmentManager(),
                    FragmentPagerItems.with(getContext())
                            .add(R.string.ranking_list_daily, CountryRankingFragment.class, dailyBundle)
                            .add(R.string.ranking_list_weekly, CountryRankingFragment.class, weeklyBundle)
                            .add(R.string.ranking_list_monthly, CountryRankingFragment.class, monthlyBundle)
                            .create());

            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);


            // right-to-left layouts start on the last (mirrored) tab
            if (ResourceUtils.isRtl()) {
                // Index 2 is the last of the three pages, so this value must change if tabs are
                // added or removed.
                viewBinding.viewPager.setCurrentItem(2);
            }


        }
    }

    @Override
    protected void lazyFetchData() {
    }

}
