/*
 * Holds the title text, content ConstraintLayout and RecyclerView of the activity_recharge_agent
 * layout; it has no bound variables. Instances come from inflate, which builds a new tree, or from
 * bind, which wraps a tree inflated from that layout. Each short overload adds the default
 * DataBindingUtil component and forwards to the deprecated form that names the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class RechargeAgentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  protected RechargeAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout contentLayout, RecyclerView listView) {
    // The local field count goes to ViewDataBinding; the three views are stored in the order
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.listView = listView;
  }

  @NonNull
  public static RechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recharge_agent and returns the binding it creates, typed
    // to this class.
    return ViewDataBinding.<RechargeAgentBinding>inflateInternal(inflater, R.layout.activity_recharge_agent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RechargeAgentBinding>inflateInternal(inflater, R.layout.activity_recharge_agent, null, false, component);
  }

  public static RechargeAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_recharge_agent on view and casts it, so the view must come
    // from that layout.
    return (RechargeAgentBinding)bind(component, view, R.layout.activity_recharge_agent);
  }
}
