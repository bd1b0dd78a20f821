/*
 * Abstract data binding for the activity_web_view layout. It exposes the frame, the two progress
 * bars and the bridge web view as public fields. bind and inflate go through the data binding
 * library with its default component, which builds the concrete binding for this layout. The
 * result is then cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.jsbridge.NestedBridgeWebView;
import com.tordaza.wagas.R;

/**
 * Base binding for activity_web_view: the web view, its progress bar and the loading view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final FrameLayout frBase;
    public final ProgressBar progressbarWebView;
    public final ProgressBar viewLoading;
    public final NestedBridgeWebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frBase, ProgressBar progressbarWebView, ProgressBar viewLoading,
            NestedBridgeWebView webView) {
        // The local field count tells the base class how many observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frBase = frBase;
        this.progressbarWebView = progressbarWebView;
        this.viewLoading = viewLoading;
        this.webView = webView;
    }

    public static WebViewBinding bind(View view) {
        return (WebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the binding in one step, attaching to
        // root only when attachToRoot is true.
        return (WebViewBinding) inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
