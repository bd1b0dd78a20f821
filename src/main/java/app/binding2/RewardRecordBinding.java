/*
 * Abstract data-binding class for the activity_reward_record layout, which exposes one
 * RecyclerView. The two factories without a component forward to deprecated overloads, passing
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal or
 * bind with the layout id, leaving creation of the concrete instance to the library.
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

import com.tordaza.wagas.R;

public abstract class RewardRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  /**
   * The library supplies the list already looked up, and _localFieldCount passes through unchanged
   * to ViewDataBinding.
   */
  protected RewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
  }

  @NonNull
  public static RewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<RewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, null, false, component);
  }

  public static RewardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the library returns for this layout id.
    return (RewardRecordBinding)bind(component, view, R.layout.activity_reward_record);
  }
}
