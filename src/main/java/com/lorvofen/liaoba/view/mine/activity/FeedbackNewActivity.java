/*
 * Hosts a tab strip over a pager whose only page is an FAQ list, which receives the faqType extra
 * as its arguments. The unread marker on the strip follows the totals that
 * NotificationCountManager reports, observed for this activity's lifetime. Users whose level is
 * above zero get a button that opens FeedbackCreateActivity for a result. A successful return
 * moves the pager and stops the refresh indicator of a feedback list page if one sits there. The
 * static start method opens FAQCenterActivity rather than this screen.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.faq.ui.FAQCenterActivity;

import app.binding2.FeedbackActivityBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.fragment.FaqListFragment;
import app.fragment.FeedbackListFragment;
import app.pager.RtlFragmentPagerAdapter;
import statusbar.StatusBarUtils;

import unread.NotificationCountManager;

/**
 * Feedback screen with one FAQ tab; the unread flag on the tab strip follows NotificationCountManager.
 */
public class FeedbackNewActivity extends ModelVBActivity<FeedbackActivityBinding, BaseModel, BasePresenter> {
    /**
     * Kept as a field so refreshCurrentTab can look up the fragment shown at a given index.
     */
    RtlFragmentPagerAdapter pagerAdapter;

    /**
     * Any total above zero shows the marker; zero hides it.
     */
    private void updateUnread(Integer unreadTotal) {
        if (viewBinding != null) {
            viewBinding.tabLayout.setUnRead(unreadTotal > 0);
        }
    }

    private void onCreateFeedback(View view) {
        // Request code 4097 is the one onActivityResult checks before refreshing.
        startActivityForResult(new Intent(this, FeedbackCreateActivity.class), 4097);
    }

    /**
     * Entry point: launch Help Center.
     */
    public static void start(Context context, int faqType) {
        FAQCenterActivity.start(context, faqType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 4097) {
            refreshCurrentTab();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        // The manager is given this activity as owner, and each reported total reaches
        // updateUnread.
        NotificationCountManager.getInstance().observe(this, this::updateUnread);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing; it is forwarded unchanged as the FAQ fragment's
        // arguments.
        int faqType = getIntent().getIntExtra("faqType", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("faqType", faqType);
        initCustomToolbar(viewBinding.toolbar);

        viewBinding.toolbar.setTitleTextColor(ResourceCompat.getColorFromApp(R.color.color_262626));

        pagerAdapter = new RtlFragmentPagerAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.faq, FaqListFragment.class, bundle)
                        .create());

        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        if (ResourceUtils.isPreferSecondTab()) {
            viewBinding.viewPager.setCurrentItem(1);
        }
        StatusBarUtils.setLightStatusBar(this, true);
        // Only a level above zero reveals the feedback button; otherwise it keeps its layout
        // visibility and has no click handler.
        if (LevelBadgeUtils.getSvipLevel() > 0) {
            viewBinding.feedbackImage.setVisibility(View.VISIBLE);
            viewBinding.feedbackImage.setOnClickListener(this::onCreateFeedback);
        }
    }

    /**
     * 切换 Tab 并刷新反馈列表。
     */
    public void refreshCurrentTab() {
        // The index is the inverse of the preference: with the preference set it selects 0,
        // otherwise 1. The page is stopped only if it is a FeedbackListFragment.
        int currentIndex = ResourceUtils.isPreferSecondTab() ? 0 : 1;
        viewBinding.viewPager.setCurrentItem(currentIndex);
        if (pagerAdapter.getPage(currentIndex) instanceof FeedbackListFragment) {
            FeedbackListFragment f = (FeedbackListFragment) pagerAdapter.getPage(currentIndex);
            f.stopRefreshing();
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Null because the toolbar comes from the layout through initCustomToolbar in onInitView.
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
