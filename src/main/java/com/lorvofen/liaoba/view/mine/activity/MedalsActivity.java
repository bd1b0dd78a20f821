/*
 * Two-tab screen with the medal wall at index 0 and the honor nameplates at index 1. The screen
 * uses the layout's own toolbar with a white back arrow and a transparent status bar. A help
 * button opens a medal description dialog. No presenter view or common toolbar is supplied, since
 * both getters return null.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.views.MedalDescDialog;
import com.tordaza.wagas.R;

import app.binding2.MedalsBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.fragment.MedalDetailFragment;
import app.fragment.NameplateHonorFragment;
import app.pager.RtlFragmentPagerAdapter;

public class MedalsActivity extends ModelVBActivity<MedalsBinding,BaseModel,BasePresenter > {

    private void showMedalDescription(View view) {
        new MedalDescDialog(this).show();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Set before the toolbar is initialised, as the first step of view setup.
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left_white);

        // Each tap builds and shows a new dialog instance.
        viewBinding.helpButton.setOnClickListener(this::showMedalDescription);

        RtlFragmentPagerAdapter pagerAdapter = new RtlFragmentPagerAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                    .add(R.string.medals_wall, MedalDetailFragment.class)
                    .add(R.string.honor_title, NameplateHonorFragment.class)
                    .create()
        );
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // The tab titles come from the string resources registered with each pager item.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }
}
