/*
 * Declares the seven views of the data binding for R.layout.activity_chatroom_mask_club_list,
 * including a StatusBarHeightView, a SmartRefreshLayout, a RecyclerView and a CircleImageView. The
 * class holds no binding logic. Its static factories pick a data-binding component and delegate to
 * ViewDataBinding, inflating or binding with that layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final StatusBarHeightView statusBar;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RecyclerView clubRecycler;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView background;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments arrive in a different order from the field declarations: avatar, background,
     * clubRecycler, refreshLayout, statusBar, titleView, subtitleView. titleView and subtitleView
     * are both TextView, so passing them swapped compiles but exposes each under the other's name.
     */
    protected UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, ImageView background, RecyclerView clubRecycler,
        SmartRefreshLayout refreshLayout, StatusBarHeightView statusBar, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.clubRecycler = clubRecycler;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Deprecated
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot to inflateInternal. When attachToRoot is false, the
        // inflated view is not added to root.
        return ViewDataBinding.<UserInfoBindingBase>inflateInternal(inflater, R.layout.activity_chatroom_mask_club_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserInfoBindingBase>inflateInternal(inflater, R.layout.activity_chatroom_mask_club_list, null, false, component);
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for the view to this class; a different binding type raises
        // ClassCastException.
        return (UserInfoBindingBase)bind(component, view, R.layout.activity_chatroom_mask_club_list);
    }

    public static UserInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
