/*
 * Hosts a four-page home pager (mine, recommend, games, online) whose page order is mirrored in
 * right-to-left layouts, so logical tab n sits at pager position 3 - n. onInitView skins the
 * status-bar strip and calls initTabs, which builds the adapter, picks the starting tab from the
 * host MainActivity and installs a page listener that maps positions back to logical pages for
 * storage and analytics. selectTab, refreshFirstTab, onResume and onHiddenChanged translate
 * between logical tabs and pager positions through the shared reversed flag, and each first checks
 * that the view binding or adapter exists.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.tordaza.wagas.R;

import analytics.Analytics;
import app.binding2.FragmentHomeBinding;
import app.pager.RtlFragmentPagerAdapter;
import app.skin.SkinManager;

@Deprecated
public class HomeFragment extends BaseVBFragment<FragmentHomeBinding, BaseModel, BasePresenter> {

    /**
     * Created in initTabs; it is null before then, which refreshFirstTab and onHiddenChanged check
     * for.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Read once when the fragment is constructed; when true, every mapping between logical tab and
     * pager position below is mirrored.
     */
    private boolean reversed = ResourceUtils.isRtl();

    private void initTabs() {

        int selectedTab;
        // Restores the host's current logical tab; any other host starts on the recommend tab
        // (logical 1).
        if (getActivity() instanceof MainActivity) {
            selectedTab = ((MainActivity) getActivity()).getCurrentTab();
        } else {
            selectedTab = 1;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);

        pagerAdapter = new RtlFragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add(R.string.mine, HomeMineFragment.class)
                        .add(R.string.fragment_home_tab_recommend, HomeRecommendFragment.class)
                        .add(R.string.chat_room_gaming, HomeGamesFragment.class)
                        .add(R.string.fragment_home_tab_discovery_chat_room_new, HomeOnlineFragment.class
                        ).create());
        if (viewBinding != null) {
            viewBinding.viewPager.setAdapter(pagerAdapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

            // Keeps every page except the visible one alive: four pages give a limit of 3, so
            // switching tabs does not recreate the page fragments.
            int limit = pagerAdapter.getCount() - 1;
            if (limit > 0) {
                viewBinding.viewPager.setOffscreenPageLimit(limit);
            }
        }

        // selectedTab is a logical index; a value of 4 or more falls back to the recommend tab.
        if (selectedTab < 4) {
            selectTab(selectedTab);
        } else {
            selectTab(1);
        }


        if (viewBinding != null) {

            viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(final int position) {
                    int page;
                    // Undoes the right-to-left mirroring: position 0 becomes page 3, 1 becomes 2,
                    // 2 becomes 1 and 3 becomes 0.
                    if (reversed) {
                        page = (position - 3);
                        page = Math.abs(page);
                    } else {
                        page = position;
                    }
                    // The logical page is stored, so the saved value names the same tab in either
                    // layout direction.
                    ResourceUtils.putInt("home_preview", page);
                    // Broadcasts are switched on for every page, and case 2 switches them off
                    // again when the page is the games fragment.
                    if (HomeFragment.this.getContext() instanceof MainActivity) {
                        ((MainActivity) HomeFragment.this.getContext()).setIsShowBroadcast(true);
                    }
                    switch (page) {
                        case 0:
                            HomeFragment.this.refreshFirstTab();
                            Analytics.getInstance()
                                    .logEvent("SC_Home_Room_My_Page_Enter", null);
                            break;
                        case 1:
                            Analytics.getInstance()
                                    .logEvent("SC_Home_Recommend_List_Show", null);
                            break;
                        case 3:
                            Analytics.getInstance()
                                    .logEvent("SC_Home_Room_New_Page_Enter", null);
                            break;
                        // Only a games fragment is auto-refreshed and hides the broadcast; the
                        // analytics event is logged either way.
                        case 2:
                            // 刷新游戏列表
                            Fragment fragment = pagerAdapter
                                    .getPage(position);
                            if (fragment instanceof HomeGamesFragment) {
                                ((HomeGamesFragment) pagerAdapter.getPage(position))
                                        .autoRefresh();
                                if (HomeFragment.this.getContext() instanceof MainActivity) {
                                    ((MainActivity) HomeFragment.this.getContext()).setIsShowBroadcast(false);
                                }
                            }
                            Analytics.getInstance()
                                    .logEvent("SC_Home_Room_More_Page_Enter", null);
                            break;
                    }
                }

                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                }
            });
        }
    }


    /**
     * Bound to the search button in onEvent; opens the search screen and logs the click.
     */
    private void onSearchClick(View view) {
        startActivity(new Intent(getContext(), SearchActivity.class));
        Analytics.getInstance().logEvent("SC_Home_Room_Search_Click", null);
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.searchButton.setOnClickListener(this::onSearchClick);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        if (viewBinding != null) {
            SkinManager.Companion.getInstance()
                    .applyBackground(viewBinding.statusBarHeightView, "ic_skin_top_bar");
        }
        // Tabs are built after skinning; without a binding the adapter is still created, but no
        // pager is attached and no tab is selected.
        initTabs();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // The recommend tab (logical 1) sits at position 2 in right-to-left layouts and at
        // position 1 otherwise.
        int index;
        if (this.reversed) {
            index = 2;
        } else {
            index = 1;
        }

        if (this.viewBinding != null) {
            // The recommend timer runs only while this fragment is shown and the recommend tab is
            // current: hiding passes false, showing again passes true.
            if (this.viewBinding.viewPager.getCurrentItem() == index) {
                if (this.pagerAdapter != null) {
                    Fragment fragment = this.pagerAdapter.getPage(index);
                    if (fragment instanceof HomeRecommendFragment) {
                        ((HomeRecommendFragment) fragment).updateTimerState(!hidden);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.viewBinding != null) {
            // The first tab sits at position 0, or at position 3 in right-to-left layouts.
            if (this.viewBinding.viewPager.getCurrentItem() == (this.reversed ? 3 : 0)) {
                this.refreshFirstTab();
            }
        }
    }


    /**
     * Asks the mine tab to refresh if its data is stale; it runs on entering logical page 0 and on
     * resume while that page is current.
     */
    public void refreshFirstTab() {
        if (this.pagerAdapter == null) {
            return;
        }
        if (this.pagerAdapter.getCount() >= 0) {
            try {
                // The "mine" tab is page 0, or page 3 in right-to-left layouts; a cast failure
                // is caught.
                final Fragment fragment = this.pagerAdapter.getPage(this.reversed ? 3 : 0);
                ((HomeMineFragment) fragment).refreshIfStale();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Takes a logical index and converts it to a pager position, so in right-to-left layouts index
     * 1 selects position 2 and index 0 selects position 3.
     */
    public void selectTab(int index) {
        if (this.viewBinding == null) {
            return;
        }
        if (this.reversed) {
            // A negative index such as -1 becomes 4 here and is then skipped by the check below.
            index = 3 - index;
            index = Math.abs(index);
        }
        if (index < 4) {
            this.viewBinding.viewPager.setCurrentItem(index);
        }
    }
}
