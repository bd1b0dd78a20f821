/*
 * Abstract data-binding base for a group-info member rank item whose only exposed child is a
 * circle avatar. The inflate overloads and bind all route to ViewDataBinding with the
 * item_group_info_mem_rank layout id. The library then creates or finds the binding for that
 * layout, and this class casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupInfoMemRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  protected ItemGroupInfoMemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    // _localFieldCount tells the base class how many observed fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_group_info_mem_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless overload: a null root and attach set to false leave the view detached.
    return inflateInternal(inflater, R.layout.item_group_info_mem_rank, null, false, component);
  }

  public static ItemGroupInfoMemRankBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoMemRankBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupInfoMemRankBinding)bind(component, view, R.layout.item_group_info_mem_rank);
  }
}
