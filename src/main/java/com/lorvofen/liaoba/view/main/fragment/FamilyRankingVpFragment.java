/*
 * Hosts a three-tab family ranking pager with daily, weekly and monthly pages. Each page is a
 * FamilyRankingFragment told its period by a "type" argument of 1, 2 or 3. Below the pager sits an
 * activity entrance banner that opens a web page and shows up to three family avatars. Both banner
 * parts come from activity info held in a FamilyViewModel shared across the host activity under
 * the key "ranking". This fragment only reads that info, handling the first value it can use and
 * then stopping.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.common.utils.ImageLoadUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;

import app.binding2.FamilyRankingPagerBinding;
import app.ui.home.FamilyRankingFragment;
import imageloader.ImageLoader;
import app.pager.RtlFragmentPagerAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.viewmodel2.FamilyViewModel;

import java.util.List;

public class FamilyRankingVpFragment extends BaseVBFragment<FamilyRankingPagerBinding, BaseModel, BasePresenter> {
    /**
     * Set from the activity info. Until then, or whenever it is empty, tapping the banner does
     * nothing.
     */
    String jumpUrl;
    private void openActivityPage(View v) {
        if (!TextUtils.isEmpty(jumpUrl)) {
            WebViewActivity.startWithTitle(v.getContext(), jumpUrl, "");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }

        // Each page gets its own Bundle, so the three fragments read different "type" values.
        Bundle dailyArgs = new Bundle();
        dailyArgs.putInt("type", 1);
        Bundle weeklyArgs = new Bundle();
        weeklyArgs.putInt("type", 2);
        Bundle monthlyArgs = new Bundle();
        monthlyArgs.putInt("type", 3);
        RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add(R.string.ranking_list_daily, FamilyRankingFragment.class, dailyArgs)
                        .add(R.string.ranking_list_weekly, FamilyRankingFragment.class, weeklyArgs)
                        .add(R.string.ranking_list_monthly, FamilyRankingFragment.class, monthlyArgs)
                        .create());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In right-to-left layouts the pager starts at index 2 instead of 0.
        if (ResourceUtils.isRtl()) {
            viewBinding.viewPager.setCurrentItem(2);
        }

        final Drawable drawable = ResourceCompat.getDrawableFromApp(R.drawable.bg_family_activity_entrance);
        // Mirrors the banner art only in right-to-left layouts, so it follows the reading
        // direction.
        drawable.setAutoMirrored(ResourceUtils.isRtl());
        viewBinding.bgEntrance.setImageDrawable(drawable);
        viewBinding.bgEntrance.setOnClickListener(this::openActivityPage);

        if (getActivity() != null) {
            // Scoping to the activity with a fixed key means any fragment of the same activity
            // that asks for "ranking" shares this instance and its data.
            final FamilyViewModel viewModel = new ViewModelProvider(getActivity()).get("ranking", FamilyViewModel.class);
            viewModel.getActivityLiveData().observe(this, new Observer<FamilyDetailBean.ActivityInfo>() {
                @Override
                public void onChanged(FamilyDetailBean.ActivityInfo activityInfo) {
                    // Returning here skips the removal below, so the observer stays registered and
                    // handles the next value.
                    if (viewBinding == null || getActivity() == null) {
                        return;
                    }
                    // only the first delivered value is needed
                    viewModel.getActivityLiveData().removeObserver(this);
                    // The link is stored before the avatar check, so the banner opens its page
                    // even when no avatar list arrived.
                    jumpUrl = activityInfo.jumpUrl;
                    List<String> avatars = activityInfo.avatarList;
                    if (avatars == null) {
                        return;
                    }
                    // Only the first three avatars are placed. A list of five fills the three
                    // slots and drops the rest, and a list of two leaves the third slot as it was.
                    for (int i = 0; i < avatars.size(); i++) {
                        switch (i) {
                            case 0:
                                ImageLoadUtils.loadWithPlaceholder(ImageLoader.with(getActivity()), avatars.get(0), R.drawable.default_avatar)
                                        .into(viewBinding.familyAvatar1);
                                break;
                            case 1:
                                ImageLoadUtils.loadWithPlaceholder(ImageLoader.with(getActivity()), avatars.get(1), R.drawable.default_avatar)
                                        .into(viewBinding.familyAvatar2);
                                break;
                            case 2:
                                ImageLoadUtils.loadWithPlaceholder(ImageLoader.with(getActivity()), avatars.get(2), R.drawable.default_avatar)
                                        .into(viewBinding.familyAvatar3);
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

}
