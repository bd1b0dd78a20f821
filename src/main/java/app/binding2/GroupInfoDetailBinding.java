/*
 * Holds the views and nested bindings of the activity_group_info_detail layout, plus the
 * GroupInfoDetailsActivity and GroupManageViewModel it works with. Three sections arrive as their
 * own binding objects. Several fields are nullable, so callers must check those before use.
 * inflate builds a new tree and bind wraps an existing one; each short overload forwards the
 * default DataBindingUtil component to the deprecated form that names the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.tordaza.wagas.R;

import app.group.GroupManageViewModel;

public abstract class GroupInfoDetailBinding extends ViewDataBinding {
  /**
   * Binding of a nested section; its own views are reached through this object, not through this
   * class.
   */
  @NonNull
  public final GroupInfoDetailActiveBinding topView;

  @NonNull
  public final BaseGroupInfoBinding bottomView;

  /**
   * Nullable, unlike topView and bottomView, so any code that touches it must handle null.
   */
  @Nullable
  public final CommonButton actionButton;

  /**
   * A nested section binding that may be null, so check it before reaching its views.
   */
  @Nullable
  public final ViewGroupInfoDetailMemberBinding middleView;

  @Nullable
  public final CommonButton confirmButton;

  @Nullable
  public final TextView infoText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Protected for the subclass that implements setActivity and setViewModel.
   */
  protected GroupInfoDetailsActivity mActivity;

  protected GroupManageViewModel mViewModel;

  protected GroupInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupInfoDetailActiveBinding topView, BaseGroupInfoBinding bottomView,
      CommonButton actionButton, ViewGroupInfoDetailMemberBinding middleView,
      CommonButton confirmButton, TextView infoText, LinearLayout contentLayout) {
    // The nested bindings and views are stored exactly as passed, in the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.actionButton = actionButton;
    this.middleView = middleView;
    this.confirmButton = confirmButton;
    this.infoText = infoText;
    this.contentLayout = contentLayout;
  }

  /**
   * Both setters are abstract. The subclass decides how each value reaches the views, and either
   * value may be null.
   */
  public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

  public abstract void setViewModel(@Nullable GroupManageViewModel viewModel);

  @NonNull
  public static GroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_info_detail through inflateInternal and returns the binding it
    // creates, typed to this class.
    return ViewDataBinding.<GroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<GroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, null, false, component);
  }

  public static GroupInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on view and casts it, so view must come from
    // activity_group_info_detail.
    return (GroupInfoDetailBinding)bind(component, view, R.layout.activity_group_info_detail);
  }
}
