/*
 * Abstract data-binding holder for a group member detail layout: count texts, an empty-state text,
 * a member RecyclerView and a sex-ratio view. Unlike a plain view holder, it carries a
 * GroupManageViewModel variable that concrete subclasses accept through the abstract setMember.
 * bind and inflate create the concrete binding through ViewDataBinding with the layout ID, using
 * DataBindingUtil's default component when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupManageViewModel;

import com.lorvofen.liaoba.view.group.view.GroupSexRatioView;
import com.tordaza.wagas.R;

public abstract class ViewGroupInfoDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminCountText;

  /**
   * Nullable and protected; this class never assigns it, so any value is stored by subclass code.
   */
  @Nullable
  protected GroupManageViewModel member;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView ownerCountText;

  @NonNull
  public final GroupSexRatioView sexRatioView;

  protected ViewGroupInfoDetailMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adminCountText, TextView memberCountText,
      TextView emptyText, RecyclerView memberList, GroupSexRatioView sexRatioView,
      TextView ownerCountText) {
    // Parameter order (admin, member count, empty, list, sex ratio, owner) differs from field
    // order. Values are stored by name, so subclasses must pass views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminCountText = adminCountText;
    this.memberList = memberList;
    this.memberCountText = memberCountText;
    this.emptyText = emptyText;
    this.ownerCountText = ownerCountText;
    this.sexRatioView = sexRatioView;
  }

  @Deprecated
  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the concrete binding that ViewDataBinding builds, which is then cast
    // to this type.
    return (ViewGroupInfoDetailMemberBinding)ViewDataBinding.bind(component, view, R.layout.view_group_info_detail_member);
  }

  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root starts without parent layout parameters.
    return ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, null, false, component);
  }

  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and the call delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each concrete binding supplies the implementation. The parameter is nullable, so passing null
   * is allowed.
   */
  public abstract void setMember(@Nullable GroupManageViewModel member);
}
