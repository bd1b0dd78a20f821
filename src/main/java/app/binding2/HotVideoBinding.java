/*
 * Declares the binding type for layout_room_youtube_activity_hot_video and exposes its ViewPager2
 * as a public final field. bind and inflate get the concrete binding for that layout through
 * ViewDataBinding and cast it. The overloads that are not deprecated supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordaza.wagas.R;

public abstract class HotVideoBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    protected HotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager
    ) {
        // The base class sizes its observed-field slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    @Deprecated
    public static HotVideoBinding bindWith(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the layout's registered binding is not of this
        // type.
        return (HotVideoBinding)ViewDataBinding.bind(_bindingComponent, _view, R.layout.layout_room_youtube_activity_hot_video);
    }

    @NonNull
    public static HotVideoBinding bind(@NonNull View _view) {
        return HotVideoBinding.bindWith(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static HotVideoBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The view is added to _root only when _attachToRoot is true.
        return (HotVideoBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.layout_room_youtube_activity_hot_video, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HotVideoBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, so the root's XML layout params are not applied until the view is
        // added somewhere.
        return (HotVideoBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.layout_room_youtube_activity_hot_video, null, false, _bindingComponent);
    }

    @NonNull
    public static HotVideoBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return HotVideoBinding.inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotVideoBinding inflate(@NonNull LayoutInflater _inflater) {
        return HotVideoBinding.inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
