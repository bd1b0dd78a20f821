/*
 * Declares an InputLayoutView, a RecyclerView and a SmartRefreshLayout as the views of the data
 * binding for R.layout.activity_av_chat_room_user_list. Every static factory delegates to
 * ViewDataBinding with that layout id: inflate through inflateInternal, bind through
 * ViewDataBinding.bind with a cast. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class UserListBinding extends ViewDataBinding {
    @NonNull
    public final InputLayoutView inputLayout;
    @NonNull
    public final RecyclerView userRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount and the component pass straight to ViewDataBinding. The three views are
     * stored once and never reassigned.
     */
    protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        InputLayoutView inputLayout, RecyclerView userRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.userRecycler = userRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Deprecated
    public static UserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded, so inflateInternal alone decides whether the
        // inflated view gets attached.
        return ViewDataBinding.<UserListBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_user_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserListBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_user_list, null, false, component);
    }

    @NonNull
    public static UserListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserListBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for view is of another type.
        return (UserListBinding)bind(component, view, R.layout.activity_av_chat_room_user_list);
    }

    public static UserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
