/*
 * Declares the data-binding holder for a layout whose binding exposes no child views; callers
 * reach only the root, through the base class. Every overload resolves to ViewDataBinding with the
 * same layout id. Each uses DataBindingUtil.getDefaultComponent() unless a component is passed.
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

public abstract class UserBattleRecordEmptyViewBinding extends ViewDataBinding {

  /**
   * Stores no views of its own; all of its state lives in ViewDataBinding.
   */
  protected UserBattleRecordEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind overload, so pointing this class at
    // another layout means changing all four references.
    return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, null, false, component);
  }

  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this type for the given layout id.
    return (UserBattleRecordEmptyViewBinding)bind(component, view, R.layout.user_battle_record_empty_view);
  }
}
