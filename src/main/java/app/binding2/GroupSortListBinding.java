/*
 * Abstract data binding for R.layout.activity_group_sort_list that exposes a ProgressLinearLayout,
 * a RecyclerView and an AppCompatTextView as final fields, set by a subclass through the protected
 * constructor. Its inflate and bind factories pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads that take no component
 * fill in DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public abstract class GroupSortListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The three views are stored exactly as passed, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected GroupSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recyclerView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static GroupSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: no parent and nothing
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Deprecated overload: the caller's component, possibly null, reaches inflateInternal
    // unchanged.
    return ViewDataBinding.<GroupSortListBinding>inflateInternal(inflater, R.layout.activity_group_sort_list, null, false, _bindingComponent);
  }

  @NonNull
  public static GroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Deprecated overload: root and attachToRoot are passed straight to inflateInternal along with
    // the caller's component.
    return ViewDataBinding.<GroupSortListBinding>inflateInternal(inflater, R.layout.activity_group_sort_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static GroupSortListBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSortListBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view of this layout; the ViewDataBinding returned by bind is cast to this
    // type.
    return (GroupSortListBinding)bind(_bindingComponent, view, R.layout.activity_group_sort_list);
  }
}
