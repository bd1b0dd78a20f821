/*
 * Holds typed references to the four views of the item_sub_premium_list layout: a root layout, an
 * action text, a name text and a price text. A subclass supplies the views through the protected
 * constructor, and callers obtain instances from the static inflate and bind methods. These all
 * pass R.layout.item_sub_premium_list to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ItemSubPremiumListBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final RTextView actionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  protected ItemSubPremiumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout rootLayout, RTextView actionText, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionText = actionText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Deprecated
  @NonNull
  public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, the view is added to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ItemSubPremiumListBinding>inflateInternal(inflater, R.layout.item_sub_premium_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubPremiumListBinding>inflateInternal(inflater, R.layout.item_sub_premium_list, null, false, component);
  }

  public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubPremiumListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this abstract type.
    return (ItemSubPremiumListBinding)bind(component, view, R.layout.item_sub_premium_list);
  }

  public static ItemSubPremiumListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
