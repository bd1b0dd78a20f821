/*
 * Binds the group recommendation screen to typed view references and an activity variable. The
 * views are a CommonButton, a constraint Group, an InputLayoutView, two RecyclerViews and a
 * SmartRefreshLayout. The class is abstract, and every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with activity_group_recommend, so the data binding
 * library supplies the concrete subclass that implements setActivity. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally only need
 * inflate(inflater) or bind(view).
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class ActivityGroupRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton commonButton;

  @NonNull
  public final Group group;

  @NonNull
  public final InputLayoutView inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView quickEntryView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the object that the layout's expressions read from; it changes only through the
   * subclass's setActivity.
   */
  protected GroupRecommendActivity activity;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable fields to watch. The parameter order (recyclerView before inputLayout)
   * differs from the field order, so a subclass must match this signature and not the field list.
   */
  protected ActivityGroupRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton commonButton, Group group, RecyclerView recyclerView,
      RecyclerView quickEntryView, SmartRefreshLayout refreshLayout, InputLayoutView inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonButton = commonButton;
    this.group = group;
    this.recyclerView = recyclerView;
    this.quickEntryView = quickEntryView;
    this.refreshLayout = refreshLayout;
    this.inputLayout = inputLayout;
  }

  /**
   * The annotation allows null, so implementations have to accept a cleared activity.
   */
  public abstract void setActivity(@Nullable GroupRecommendActivity activity);

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, which means the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller adds the
    // returned binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_recommend, null, false, component);
  }

  public static ActivityGroupRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from activity_group_recommend; DataBindingUtil rejects a view
    // that is not the root of a data binding layout.
    return (ActivityGroupRecommendBinding)bind(component, view, R.layout.activity_group_recommend);
  }
}
