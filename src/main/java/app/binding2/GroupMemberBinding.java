/*
 * Abstract data-binding base for a layout that holds an ImageView, a LinearLayout, a DragLayout, a
 * RecyclerView, a SmartRefreshLayout and an InputLayoutView. A concrete subclass fills these
 * fields through the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. When no
 * component is given, they pass DataBindingUtil's default component. The data-binding library
 * decides which concrete class is returned for the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class GroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView searchInput;

  protected GroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout contentLayout, DragLayout dragLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, InputLayoutView searchInput) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.dragLayout = dragLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
  }

  @NonNull
  public static GroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is whatever was set on DataBindingUtil and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback, for a detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data-binding library maps to it.
    // attachToRoot is handed to the inflater unchanged.
    return ViewDataBinding.<GroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<GroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static GroupMemberBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the binding mapped to this layout id is a
    // GroupMemberBinding subclass.
    return (GroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
