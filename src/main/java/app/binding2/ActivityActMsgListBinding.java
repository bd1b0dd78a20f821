/*
 * Holds typed references to five views of the activity_act_msg_list layout: two RecyclerViews, a
 * SmartRefreshLayout, a ProgressLinearLayout and a LinearLayout. Its static factories either
 * inflate that layout or wrap a view already inflated from it. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass R.layout.activity_act_msg_list to ViewDataBinding's inflateInternal or bind. The
 * class is abstract, so the object returned is the subclass the data binding library registers for
 * this layout, and that subclass supplies the views through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class ActivityActMsgListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * Named root but stored apart from the _root View handed to the superclass, so getRoot from
   * ViewDataBinding does not read this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments arrive as root, progressLayout, recyclerView, headerRecyclerView, refreshLayout,
   * which is not the field order. The two RecyclerView parameters share a type, so swapping them
   * still compiles and binds each field to the other list.
   */
  protected ActivityActMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ProgressLinearLayout progressLayout, RecyclerView recyclerView,
      RecyclerView headerRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.headerRecyclerView = headerRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityActMsgListBinding>inflateInternal(inflater, R.layout.activity_act_msg_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActMsgListBinding>inflateInternal(inflater, R.layout.activity_act_msg_list, null, false, component);
  }

  public static ActivityActMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActMsgListBinding)bind(component, view, R.layout.activity_act_msg_list);
  }
}
