/*
 * Declares typed references to the views of the foodie big reward rule layout under data binding:
 * a title, a content text and five icons. The abstract class is filled in by a subclass through
 * its constructor. Every inflate and bind overload forwards to ViewDataBinding with the same
 * layout resource, using the default component when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class FoodieBigRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final ImageView ruleIcon1;

  @NonNull
  public final ImageView ruleIcon2;

  @NonNull
  public final ImageView ruleIcon3;

  @NonNull
  public final ImageView ruleIcon4;

  @NonNull
  public final ImageView ruleIcon5;

  @NonNull
  public final TextView ruleTitle;

  /**
   * Parameter order differs from field order: the five icons come first and ruleContent last. A
   * subclass therefore has to pass arguments in this order, not in declaration order.
   */
  protected FoodieBigRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleIcon1, ImageView ruleIcon2, ImageView ruleIcon3, ImageView ruleIcon4,
      ImageView ruleIcon5, TextView ruleTitle, TextView ruleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleIcon1 = ruleIcon1;
    this.ruleIcon2 = ruleIcon2;
    this.ruleIcon3 = ruleIcon3;
    this.ruleIcon4 = ruleIcon4;
    this.ruleIcon5 = ruleIcon5;
    this.ruleTitle = ruleTitle;
    this.ruleContent = ruleContent;
  }

  @NonNull
  public static FoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rule layout and returns the binding created for it. attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<FoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the component the caller supplies.
    return ViewDataBinding.<FoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, null, false, component);
  }

  public static FoodieBigRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodieBigRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which assumes the view came from the rule layout.
    return (FoodieBigRewardRuleBinding)bind(component, view, R.layout.view_foodie_big_reward_rule);
  }
}
