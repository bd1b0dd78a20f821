/*
 * Declares the binding type for item_user_nameplate and exposes an SVGAImageView and a FrameLayout
 * as public final fields, set once in the constructor. bind and inflate get the concrete binding
 * for the layout through ViewDataBinding and cast it. The overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public abstract class NameplateBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final FrameLayout container;


    protected NameplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SVGAImageView svgaImage
        , FrameLayout container
    ) {
        // The base class sizes its observed-field slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
        this.container = container;
    }

    @NonNull
    @Deprecated
    public static NameplateBinding bindWith(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding registered for the layout is not this
        // type.
        return (NameplateBinding)ViewDataBinding.bind(_bindingComponent, _view, R.layout.item_user_nameplate);
    }

    @NonNull
    public static NameplateBinding bind(@NonNull View _view) {
        return NameplateBinding.bindWith(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static NameplateBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The view is added to _root only when _attachToRoot is true.
        return (NameplateBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.item_user_nameplate, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NameplateBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied.
        return (NameplateBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.item_user_nameplate, null, false, _bindingComponent);
    }

    @NonNull
    public static NameplateBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Passes the default component to the deprecated overload.
        return NameplateBinding.inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameplateBinding inflate(@NonNull LayoutInflater _inflater) {
        return NameplateBinding.inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
