/*
 * Abstract data-binding holder for the layout_nameplate_activity_manage layout that exposes two
 * RecyclerView children. A concrete subclass supplies the binding behaviour. Every static inflate
 * and bind overload resolves to that one layout id. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * bindingComponent, and those do the real work through inflateInternal or ViewDataBinding.bind.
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

public abstract class AbstractRecyclerDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Subclasses pass in list views they have already located. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected AbstractRecyclerDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryList, RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  @NonNull
  public static AbstractRecyclerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with a null parent and is
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast only holds if this layout id maps to a binding of this type; any other mapping
    // fails here with ClassCastException.
    return (AbstractRecyclerDisplayBinding)inflateInternal(inflater, R.layout.layout_nameplate_activity_manage, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AbstractRecyclerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent is a caller error; the library overload does the
    // attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AbstractRecyclerDisplayBinding)inflateInternal(inflater, R.layout.layout_nameplate_activity_manage, null, false, bindingComponent);
  }

  @NonNull
  public static AbstractRecyclerDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerDisplayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one; the result is
    // cast as in inflate.
    return (AbstractRecyclerDisplayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_nameplate_activity_manage);
  }
}
