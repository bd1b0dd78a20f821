/*
 * Shows the user's owned props in four tabs. Each tab is a PropOfMyFragment told its category by a
 * "type" argument: headwear 3, mounts 1, bubble 10, floating screen 9. The incoming "type" extra
 * uses the same codes to choose the opening tab. resolveTabIndex converts a left-to-right tab
 * position into the pager position for right-to-left layouts.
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

import app.binding2.PropOfMyBinding;

import app.fragment.PropOfMyFragment;

import app.pager.RtlFragmentPagerAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import statusbar.StatusBarUtils;

public class PropOfMyActivity extends ModelVBActivity<PropOfMyBinding, BaseModel, BasePresenter> {

    // In RTL layouts the tab order is mirrored, so the index is flipped
    private int resolveTabIndex(int tabIndex) {
        // Positions above 3 fall back to 0. In RTL, position p becomes |p - 3|; for example, 1
        // becomes 2 and 3 becomes 0, which reads the four tabs from the other end.
        if (tabIndex > 3) {
            return 0;
        }
        if (ResourceUtils.isRtl()) {
            tabIndex -= 3;
            return Math.abs(tabIndex);
        }
        return tabIndex;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // This extra is a category code, not a tab position; the switch below maps it to a tab.
        int tabIndex = getIntent().getIntExtra("type", 0);
        initCustomToolbar(viewBinding.toolbar);
        Bundle mallHeadwear = new Bundle();
        mallHeadwear.putInt("type", 3);
        Bundle mallMounts = new Bundle();
        mallMounts.putInt("type", 1);

        Bundle mallScreen = new Bundle();
        mallScreen.putInt("type", 9);

        Bundle mallBubble = new Bundle();
        mallBubble.putInt("type", 10);

        // The tab order is headwear, mounts, bubble, floating screen, which fixes the positions 0
        // to 3 that the switch below relies on.
        RtlFragmentPagerAdapter pagerItemAdapter = new RtlFragmentPagerAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.mall_headwear, PropOfMyFragment.class, mallHeadwear)
                        .add(R.string.mall_mounts, PropOfMyFragment.class, mallMounts)
                        .add(R.string.mall_bubble, PropOfMyFragment.class, mallBubble)
                        .add(R.string.mall_floating_screen, PropOfMyFragment.class, mallScreen)
                        .create()
        );
        viewBinding.viewPager.setAdapter(pagerItemAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        StatusBarUtils.setLightStatusBar(this, true);


        // Codes 1, 10 and 9 select tabs 1, 2 and 3. Any other code, including 3 for headwear and
        // the default 0, targets the first tab. In left-to-right layouts nothing is set for it,
        // while in RTL position 3 is set directly as the mirror of tab 0.
        switch (tabIndex) {
            case 1:
                viewBinding.viewPager.setCurrentItem(resolveTabIndex(1));
                break;
            case 10:
                viewBinding.viewPager.setCurrentItem(resolveTabIndex(2));
                break;
            case 9:
                viewBinding.viewPager.setCurrentItem(resolveTabIndex(3));
                break;
            default:
                if (ResourceUtils.isRtl()) {
                    viewBinding.viewPager.setCurrentItem(3);
                }
                break;
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

}
