/*
 * Shows a web page from ResourceUtils.getWebUrl in the bound WebView. The WebView is configured
 * and loaded in lazyFetchData, not in onInitView. onDestroy tears the WebView down before the base
 * class's destroy runs. getViewImp returns null, so no contract view is supplied.
 */
package app.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import app.binding2.FragmentAdminResponsibilityBinding;

public class WebViewFragment extends BaseVBFragment<FragmentAdminResponsibilityBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {
        if(viewBinding == null){
            return;
        }
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden. The wide viewport
        // and overview mode fit the page to the screen width, and single-column layout reflows the
        // text.
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);

        String url = ResourceUtils.getWebUrl();
        viewBinding.webView.loadUrl(url);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void onDestroy() {
        if (viewBinding != null){
            // The WebView is detached from its parent first, so it is no longer in the view tree
            // when it is destroyed.
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(viewBinding.webView);
            }

            viewBinding.webView.stopLoading();
            viewBinding.webView.getSettings().setJavaScriptEnabled(false);
            viewBinding.webView.clearHistory();
            viewBinding.webView.clearView();
            viewBinding.webView.removeAllViews();

            // The destroy call is wrapped so that any Throwable from it still lets super.onDestroy
            // run.
            try {
                viewBinding.webView.destroy();
            } catch (Throwable ex) {

            }
        }
        super.onDestroy();
    }
}
