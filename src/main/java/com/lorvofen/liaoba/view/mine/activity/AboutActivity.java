/*
 * Shows an about screen with the app icon given rounded corners, the app name with a fixed version
 * label, and a set of tappable rows. onInitView registers this activity as the click listener for
 * every row, and onClick picks a destination from the tapped view's id. The destinations are pages
 * opened in WebViewActivity, the app store listing through MarketLauncher, or the network test
 * screen. getView returns null because the screen loads no data through a presenter.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5Constants;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;

import app.binding2.AboutBinding;

import tools.MarketLauncher;

import com.bumptech.glide.request.RequestOptions;

import imageloader.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 关于
 */
public class AboutActivity extends ModelVBActivity<AboutBinding, BaseModel, BasePresenter> implements View.OnClickListener {


    /**
     * The toolbar carries only the about title and has no actions.
     */
    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.about)
                .build(this);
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
        // The 10dp corner radius is converted to pixels for the current screen density before
        // Glide rounds the launcher icon with it.
        RoundedCorners roundedCorners = new RoundedCorners(DensityUtils.dp2px(10.0F));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        ImageLoader.with(this)
                .load(ResourceCompat.getDrawableFromApp(R.mipmap.ic_launcher))
                .apply(options)
                .into(viewBinding.iconApp);

        // The label is the app name, a space, "V" and the version string, formatted in the current
        // locale.
        viewBinding.appVersion.setText(StringUtils.formatStringCurrentLocale("%s V%s",
                getString(R.string.app_name),
                "1.14.1"));
        // All eight rows share this activity as listener. A row added to the layout needs a line
        // here and a branch in onClick, or taps on it do nothing.
        viewBinding.userRule.setOnClickListener(this);
        viewBinding.permissionRule.setOnClickListener(this);
        viewBinding.copyrightRule.setOnClickListener(this);
        viewBinding.communityRule.setOnClickListener(this);
        viewBinding.officialWeb.setOnClickListener(this);
        viewBinding.rateUs.setOnClickListener(this);
        viewBinding.anchorCenter.setOnClickListener(this);
        viewBinding.netTest.setOnClickListener(this);
    }

    /**
     * 用户服务协议
     */
    private static final String RULE_USER = "https://h5.service.example/action/appH5/agreement20231116/Terms_of_Service.html";

    /**
     * 隐私政策
     */
    private static final String RULE_PERMISSION = "https://h5.service.example/action/appH5/agreement20231116/Privacy_Policy.html";
    /**
     * 版权声明
     */
    private static final String RULE_COPYRIGHT = "https://h5.service.example/action/appH5/agreement20231116/Copyright_Policy.html";


    /**
     * An id that matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_rule) {
            // The three policy pages share the same page title string and differ only in URL.
            WebViewActivity.startWithTitle(this, RULE_USER, getString(R.string.chose_login_rule_text));
        } else if (v.getId() == R.id.permission_rule) {
            WebViewActivity.startWithTitle(this, RULE_PERMISSION, getString(R.string.chose_login_rule_text));
        } else if (v.getId() == R.id.copyright_rule) {
            WebViewActivity.startWithTitle(this, RULE_COPYRIGHT, getString(R.string.chose_login_rule_text));
        } else if (v.getId() == R.id.community_rule) {

            // The community rules URL is fetched from ResourceUtils when the row is tapped, not
            // held in a constant.
            WebViewActivity.startWithTitle(this, ResourceUtils.getViolationRulesUrl(),
                    getString(R.string.violation_management_rules));

        } else if (v.getId() == R.id.official_web) {
            WebViewActivity.startWithTitle(this, "https://www.official.example/", "");
        } else if (v.getId() == R.id.rate_us) {
            // The application context is passed rather than the activity, together with the
            // store's package name.
            MarketLauncher.openMarket(BaseApplication.getApplicationInstance(), "com.android.vending");
        } else if (v.getId() == R.id.anchor_center) {
            WebViewActivity.startWithTitle(this, H5Constants.getZHUBO_DETAIL(), "");
        } else if (v.getId() == R.id.net_test) {

            // The network test screen opens as a plain activity, with no result expected back.
            startActivity(new Intent(this, NetworkTestActivity.class));
        }
    }

}
