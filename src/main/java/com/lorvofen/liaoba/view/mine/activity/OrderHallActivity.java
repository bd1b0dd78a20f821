/*
 * Shows the ticket hall as a tabbed pager with a search icon that looks up a user. Super admins
 * get an extra tab, for recently banned users, between the appeal tab and the responsibilities web
 * page. In RTL the pager starts on its last index. The search dialog is created once and reused,
 * and its result opens the appeal details for the user it returns.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.views.SearchUserWithIdDialog;
import com.tordaza.wagas.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.fragment.OrderAppealFragment;
import app.fragment.OrderAppealFragment2;
import app.fragment.WebViewFragment;
import app.pager.RtlFragmentPagerAdapter;
import app.binding2.ActivityOrderBinding;

/**
 * 工单大厅
 */

public class OrderHallActivity extends ModelVBActivity<ActivityOrderBinding, BaseModel, BasePresenter> {

    /**
     * Created on the first search click; later clicks show the same instance again.
     */
    private SearchUserWithIdDialog searchDialog;

    @Override
    protected void onEvent() {
        viewBinding.iconSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        viewBinding.title.setText(R.string.order_hall);
        isStatusBarTransparent = true;
        // The binding's own toolbar serves as the title bar, which is why setToolbar returns null.
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);

        RtlFragmentPagerAdapter adapter;
        boolean canViewBanRecords = ResourceUtils.isSuperAdmin();
        // The admin check is made once here, so it sets the tab count for this screen's lifetime.
        if (canViewBanRecords){
            adapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                    .add(R.string.order_appeal, OrderAppealFragment.class)
                    .add(R.string.order_recently_banned, OrderAppealFragment2.class)
                    .add(R.string.super_admin_responsibility, WebViewFragment.class)
                    .create());
        }else {
            adapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                    .add(R.string.order_appeal, OrderAppealFragment.class)
                    .add(R.string.super_admin_responsibility, WebViewFragment.class)
                    .create());
        }

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        if (ResourceUtils.isRtl()){
            // Selects the last index, 2 with three tabs or 1 with two.
            viewBinding.viewPager.setCurrentItem(canViewBanRecords ? 2 : 1);
        }

    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }


    private void onSearchClick(View view) {

        if (searchDialog == null) {
            searchDialog = new SearchUserWithIdDialog(this);
            // Search type 2 and the callback are set only when the dialog is created, not on each
            // show.
            searchDialog.setSearchType(2);
            searchDialog.setResultCallback(this::openAppealDetail);
        }
        searchDialog.show();
    }

    private void openAppealDetail(User user) {
        // The user's getId2 value is what the details screen is opened with.
        OrderHallAppealDetailActivity.start(this, user.getId2());
    }
}
