/*
 * Declares typed fields for the broadcast dialog layout's views, plus static factories that create
 * its data-binding object from R.layout.broadcast_dialog_activity. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind. The non-deprecated forms
 * supply DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so the
 * object those calls return is a concrete subclass the data-binding library picks for this layout
 * id; that subclass fills the fields through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

public abstract class BroadcastDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DragLayout dragLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView title;

    /**
     * Forwards the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then stores the view references.
     */
    protected BroadcastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout root, ImageView icon, DragLayout dragLayout,
                                     FrameLayout frame, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.dragLayout = dragLayout;
        this.frame = frame;
        this.title = title;
    }

    @NonNull
    public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<BroadcastDialogBinding>inflateInternal(inflater, R.layout.broadcast_dialog_activity, null, false, component);
    }

    @NonNull
    public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Unlike the view-binding classes, attaching is left to inflateInternal, which passes
        // attachToRoot through to the inflater.
        return ViewDataBinding.<BroadcastDialogBinding>inflateInternal(inflater, R.layout.broadcast_dialog_activity, root, attachToRoot, component);
    }

    public static BroadcastDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BroadcastDialogBinding bindWithComponent(@NonNull View view,
                                                           @Nullable Object component) {
        // Passes the layout id so the library can choose the matching binding class. The cast
        // assumes the view was inflated from broadcast_dialog_activity.
        return (BroadcastDialogBinding)bind(component, view, R.layout.broadcast_dialog_activity);
    }
}
