/*
 * Binding for activity_room_live_list_activity that exposes a single FrameLayout container. Static
 * factories inflate that layout, or attach to an existing view, through the data binding library
 * and cast the result to this type. The overloads without a component delegate to the deprecated
 * ones with the default binding component.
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

import com.tordaza.wagas.R;

public abstract class RoomLiveListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected RoomLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set only here, so the container reference stays fixed for the life of the
        // binding.
        this.container = container;
    }

    @Deprecated
    public static RoomLiveListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library's binding for this layout id is of this type.
        return (RoomLiveListBinding) bind(component, view,
                R.layout.activity_room_live_list_activity);
    }

    @Deprecated
    @NonNull
    public static RoomLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RoomLiveListBinding) inflateInternal(inflater,
                R.layout.activity_room_live_list_activity, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static RoomLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RoomLiveListBinding) inflateInternal(inflater,
                R.layout.activity_room_live_list_activity, null, false, component);
    }

    @NonNull
    public static RoomLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout params, and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
