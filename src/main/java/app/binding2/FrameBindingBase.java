/*
 * Abstract data-binding base for the layout activity_common_view, exposing one FrameLayout
 * container. The static bind and inflate helpers all go through ViewDataBinding's bind or
 * inflateInternal with that layout id. The overloads that take no component pass DataBindingUtil's
 * default component. The result is cast because the library creates whichever concrete binding is
 * registered for the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout container;

    protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses pass the view they found for the container; it is kept as a public final
        // field.
        this.container = container;
    }

    //bind a view
    @Deprecated
    public static FrameBindingBase bindWithComponent(View view, Object _bindingComponent) {
        // Binds an already inflated view as activity_common_view; the result is cast, so the
        // binding made for that layout must extend this class.
        return (FrameBindingBase)bind(_bindingComponent, view, R.layout.activity_common_view);
    }

    public static FrameBindingBase bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    //inflate with root
    @Deprecated
    public static FrameBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FrameBindingBase)inflateInternal(inflater, R.layout.activity_common_view, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static FrameBindingBase inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Passes a null parent and false, so the inflated root comes back unattached.
        return (FrameBindingBase)inflateInternal(inflater, R.layout.activity_common_view, null, false, _bindingComponent);
    }

    public static FrameBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrameBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
