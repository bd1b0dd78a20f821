/*
 * Builds a four-tab pager of RankingListFragment2 pages (hour, daily, weekly, monthly). All pages
 * share the "ranking_type" argument and differ only in an int period index from 0 to 3. The
 * "time_ranking_type" argument picks the starting tab, mirrored in right-to-left layouts. There is
 * no presenter; onInitView hands all the work to initView.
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

import app.binding2.RankingListFragmentBinding;
import app.pager.RtlFragmentPagerAdapter;

public class RankingTabsFragment extends BaseVBFragment<RankingListFragmentBinding, BaseModel, BasePresenter> {
    /**
     * Read once at construction, so this instance does not see a later change of layout direction.
     */
    private boolean rtl;

    public RankingTabsFragment() {
        this.rtl = ResourceUtils.isRtl();
    }


    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onEvent() {

    }


    private void initView() {
        if (getArguments() != null && null != viewBinding) {
            // The defaults are ranking type 1 and period 0, so missing arguments open the hour
            // tab.
            int rankingType = getArguments().getInt("ranking_type", 1);
            int timeRankingType = getArguments().getInt("time_ranking_type", 0);

            Bundle hourBundle = new Bundle();
            hourBundle.putInt("ranking_type", rankingType);
            // The period indices 0–3 equal the tab positions in left-to-right order, which is why
            // setCurrentItem can use the period directly.
            hourBundle.putInt("time_ranking_type", 0);
            Bundle dailyBundle = new Bundle();
            dailyBundle.putInt("ranking_type", rankingType);
            dailyBundle.putInt("time_ranking_type", 1);
            Bundle weeklyBundle = new Bundle();
            weeklyBundle.putInt("ranking_type", rankingType);
            weeklyBundle.putInt("time_ranking_type", 2);
            Bundle monthlyBundle = new Bundle();
            monthlyBundle.putInt("ranking_type", rankingType);
            monthlyBundle.putInt("time_ranking_type", 3);

            RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(
                    getChildFragmentManager(),
                    FragmentPagerItems.with(getContext())
                            .add(R.string.ranking_list_hour, RankingListFragment2.class, hourBundle)
                            .add(R.string.ranking_list_daily, RankingListFragment2.class, dailyBundle)
                            .add(R.string.ranking_list_weekly, RankingListFragment2.class, weeklyBundle)
                            .add(R.string.ranking_list_monthly, RankingListFragment2.class, monthlyBundle)
                            .create());

            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
            // tab order is mirrored in right-to-left layouts
            if (this.rtl) {
                // Example: timeRankingType 1 (daily) selects item 2 in a right-to-left layout, and
                // 0 (hour) selects item 3.
                viewBinding.viewPager.setCurrentItem(3 - timeRankingType);
            } else {
                viewBinding.viewPager.setCurrentItem(timeRankingType);
            }


        }
    }

    @Override
    protected void lazyFetchData() {
    }
}
