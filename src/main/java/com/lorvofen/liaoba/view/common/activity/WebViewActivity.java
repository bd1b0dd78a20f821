/*
 * Hosts a web page in a WebViewFragment for a URL passed in the launching intent, and offers
 * static starters that build that intent's extras. setToolbar reads query flags from the URL to
 * choose full-screen or hidden-toolbar mode and returns no toolbar in those modes. onInit depends
 * on those flags: it reads the title and colour extras, wires the back, refresh and optional
 * right-text buttons, then adds the fragment. View-model observers show the refresh button again
 * when progress is reported, and replace the title unless resetTitle was cleared. Back presses go
 * to the page's history first, and finish releases the fragment's RTC resources.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding2.FrameBindingBase;
import statusbar.StatusBarUtils;
import app.viewmodel2.WebViewModel;
import app.webview.WebViewFragment;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager;
import com.tordaza.wagas.R;

public class WebViewActivity extends ModelMVVMActivity<FrameBindingBase, WebViewModel> {

    /**
     * When a subclass sets this false, onInit skips toolbar wiring and falls into the transparent
     * status bar branch unless hideToolbar is set.
     */
    protected boolean toolbarEnabled = true;
    /**
     * Read from the "resetTitle" extra in onInit; when false the launch title stays fixed and
     * updateToolbarTitle ignores title updates.
     */
    private boolean resetTitle = true;
    /**
     * Set by applyUrlFlags when the URL has game_screen_state=1; it makes the window full screen,
     * drops the toolbar and is passed to the fragment.
     */
    private boolean gameScreen = false;
    private boolean hideToolbar = false;
    /**
     * Null until onInit adds it, so each use checks for null first.
     */
    private WebViewFragment fragment;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Hides the clicked refresh icon while the page reloads; showRightView makes the toolbar's
     * right view visible again on the next progress report.
     */
    private void onRefreshClicked(View view) {
        view.setVisibility(View.GONE);
        if (fragment != null) {
            fragment.reloadUrl();
        }
    }

    /**
     * Opens another instance of this activity for the right-side link, using the right-side text
     * as its title.
     */
    private void onRightTextClicked(String url, String title, View view) {
        WebViewActivity.startWithTitle(this, url, title);
    }

    /**
     * Every starter stores the page under "url"; onInit finishes at once if that extra is missing
     * or empty.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startWithShareInfo(Context context, String url, String title, Banner.ShareInfo data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("share_info", data);
        context.startActivity(intent);
    }

    public static void startWithShareFlag(Context context, String url, boolean isShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_share", isShare);
        context.startActivity(intent);
    }

    /**
     * Passing resetTitle=false keeps the given title even after the page reports its own title.
     */
    public static void startWithoutTitleReset(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("resetTitle", false);
        context.startActivity(intent);
    }

    /**
     * A flag counts only when getBooleanQueryParameter accepts it and its raw value is exactly
     * "1". For example, is_hide_toolbar=1&is_dark_theme=1 hides the toolbar with dark status bar
     * text, while is_hide_toolbar=true leaves the toolbar shown.
     */
    private void applyUrlFlags() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) return;
        // Defaults to dark status bar text; only is_dark_theme, read when is_hide_toolbar is
        // present, can change it.
        boolean useDarkText = true;
        try {
            Uri uri = Uri.parse(url);
            if (uri.getBooleanQueryParameter("game_screen_state", false) &&
                    TextUtils.equals("1", uri.getQueryParameter("game_screen_state"))) {
                gameScreen = true;
            }

            if (uri.getBooleanQueryParameter("is_hide_toolbar", false)) {
                if (TextUtils.equals("1", uri.getQueryParameter("is_hide_toolbar"))) {
                    hideToolbar = true;
                }
                if (uri.getBooleanQueryParameter("is_dark_theme", false)) {
                    useDarkText = TextUtils.equals("1", uri.getQueryParameter("is_dark_theme"));
                }
            }
        } catch (Exception ignored) {
        }

        if (gameScreen) {
            StatusBarUtils.setFullScreen(this);
        }
        if (hideToolbar) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTransparent(this);
            // If the light status bar mode can't be applied, a translucent black bar keeps the
            // status icons readable over the page.
            if (!StatusBarUtils.setLightStatusBar(this, useDarkText)) {
                StatusBarUtils.setStatusBarColor(this, 0x55000000);
            }
        }
    }

    /**
     * Calls applyUrlFlags here, so gameScreen and hideToolbar are set before onInit reads them;
     * returns null for either mode and also turns off the broadcast view.
     */
    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        applyUrlFlags();
        if (gameScreen || hideToolbar) {
            setShowBroadcast(false);
            return null;
        }
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports state -1 to LiveVideoManager each time the activity becomes visible.
        LiveVideoManager.notifyLiveState(-1);
    }

    @Override
    public void onInit() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        resetTitle = getIntent().getBooleanExtra("resetTitle", true);

        // 没有url就直接关闭
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        // Trimming happens after the empty check, so a URL of only spaces passes the check and
        // loads as an empty string.
        url = url.trim();

        // Colour extras default to 0, which means "not given", so a fully transparent colour can't
        // be requested this way.
        int toolbarColor = getIntent().getIntExtra("toolbar_color", 0);
        int titleColor = getIntent().getIntExtra("title_color", 0);
        if (getCommonToolbar() != null && toolbarEnabled) {
            getCommonToolbar().setBackButtonLisenter(this::onBackClicked);
            getCommonToolbar().setToolbarTitle(title);
            if (toolbarColor != 0) {
                getCommonToolbar().setToolbarBackgroundColor(toolbarColor);
            }
            if (titleColor != 0) {
                getCommonToolbar().setTitleTextColor(titleColor);
            }
            // 显示刷新按钮
            getCommonToolbar().showImageRight(R.drawable.icon_refresh_black, this::onRefreshClicked);
        } else if (!hideToolbar) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTransparent(this);
            // 顶部状态栏，设置失败时使用半透明颜色
            if (!StatusBarUtils.setLightStatusBar(this, false)) {
                StatusBarUtils.setStatusBarColor(this, 0x55000000);
            }
        }

        // 检查右上角文字
        String rightText = getIntent().getStringExtra("right_text");
        String rightUrl = getIntent().getStringExtra("right_url");
        // The right-side button needs both a label and a link, and a toolbar to hold it.
        if (rightText != null && !rightText.isEmpty() && rightUrl != null && !rightUrl.isEmpty() && getCommonToolbar() != null) {
            getCommonToolbar().showTextRight(rightText, view -> onRightTextClicked(rightUrl, rightText, view));
        }
        fragment = WebViewFragment.newInstance(url, gameScreen);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment, fragment);
        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The progress value itself is ignored; any progress report makes the right view visible.
     */
    private void showRightView(Integer progress) {
        if (getCommonToolbar() == null) return;
        getCommonToolbar().getRightView().setVisibility(View.VISIBLE);
    }

    /**
     * The title comes from the view model's media URL data; it is applied only when resetTitle is
     * true and a toolbar exists.
     */
    private void updateToolbarTitle(String title) {
        if (resetTitle && getCommonToolbar() != null) {
            getCommonToolbar().setToolbarTitle(title);
        }
    }

    @Override
    protected void createObserver() {
        viewModel.getProgressData().observe(this, this::showRightView);
        viewModel.getMediaUrlData().observe(this, this::updateToolbarTitle);
    }

    @Override
    public void finish() {
        // The fragment's RTC resources are released after the finish request, on every path that
        // finishes the activity.
        super.finish();
        if (fragment != null) {
            fragment.releaseRtc();
        }
    }

    @Override
    protected String getViewModelKey() {
        // Uses the class's simple name as the view-model key, so instances of this activity share
        // one key.
        return WebViewActivity.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {
        // goBackInWeb returns false when the page has no history left; only then does the activity
        // close, and only once the fragment exists.
        if (fragment != null && !fragment.goBackInWeb()) {
            super.onBackPressed();
        }
    }
}
