/*
 * Shows two tabs, the follow list and the fans list, each a UserListFragment whose arguments
 * bundle names the list and sets a result-click flag. setToolbar returns null, so the toolbar
 * comes from the layout through initCustomToolbar. Anchors open on the fans tab.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.fragment.UserListFragment;

import app.pager.RtlFragmentPagerAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.binding2.ActivityChoseFriendsBinding;

/**
 * 选择好友界面（关注/粉丝）
 */
@Deprecated
public class ChoseFriendsActivity extends ModelVBActivity<ActivityChoseFriendsBinding, BaseModel, BasePresenter> {


    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initCustomToolbar(viewBinding.toolbar);
        Bundle userListBundle = new Bundle();
        // The two bundles differ only in user_list_type; both set user_set_result_click to true.
        userListBundle.putString("user_list_type", "follow_list");
        userListBundle.putBoolean("user_set_result_click", true);

        Bundle fansListBundle = new Bundle();
        fansListBundle.putString("user_list_type", "fans_list");
        fansListBundle.putBoolean("user_set_result_click", true);


        RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.follow, UserListFragment.class, userListBundle)
                        .add(R.string.fans, UserListFragment.class, fansListBundle)
                        .create());
        viewBinding.viewPager.setAdapter(adapter);

        // The tab strip is bound after the pager has its adapter, so it can build one tab for each
        // page.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        //主播默认显示粉丝页
        if (ResourceUtils.isAnchor()) {
            // Index 1 is the fans page, the second item added to the adapter above.
            viewBinding.viewPager.setCurrentItem(1);
        }
    }
}
