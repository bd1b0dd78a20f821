/*
 * Abstract data binding base for the activity_home_broadcast layout that holds its container and
 * toolbar views. Static inflate and bind methods create a binding or attach one to an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding to do the work.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public abstract class ActivityHomeBroadcastBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
     * tracks.
     */
    protected ActivityHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout container, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_broadcast, root, attachToRoot, _bindingComponent);
    }

    public static ActivityHomeBroadcastBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @Nullable
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_broadcast, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityHomeBroadcastBinding bindWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view is bound as the activity_home_broadcast layout and the result is cast to this
        // type.
        return (ActivityHomeBroadcastBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_home_broadcast);
    }
}
