/*
 * Abstract data binding for item_reward_record_list, exposing four TextViews as final fields.
 * Subclasses fill them through the protected constructor. The static bind and inflate helpers pass
 * this layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.tordaza.wagas.R;

public abstract class ItemRewardRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stored by position. All four views are TextViews, so a swapped order compiles and silently
   * mislabels firstText through fourthText.
   */
  protected ItemRewardRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Deprecated
  public static ItemRewardRecordListBinding bindWithObject(View view, Object component) {
    // The cast throws ClassCastException if another binding type is made for the view.
    return (ItemRewardRecordListBinding) bind(component, view, R.layout.item_reward_record_list);
  }

  public static ItemRewardRecordListBinding bind(@NonNull View view) {
    // Same as bindWithObject with the default component.
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_record_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_record_list, null, false, component);
  }

  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
