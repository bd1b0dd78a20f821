/*
 * Gives typed access to a ProgressLinearLayout and a RecyclerView in the fragment_nameplate
 * layout. The two short inflate overloads add DataBindingUtil's default component and forward to
 * the overloads that take a component. Those call ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads attach to a view that is already inflated. The class is abstract, so the
 * data binding runtime provides the concrete instance.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

abstract public class FragmentNameplateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the two views passed by a subclass; the base constructor records the root and the
   * number of observed fields.
   */
  protected FragmentNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be a parent that can take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_nameplate and returns the binding created for its root.
    return ViewDataBinding.<FragmentNameplateBinding>inflateInternal(inflater, R.layout.fragment_nameplate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentNameplateBinding>inflateInternal(inflater, R.layout.fragment_nameplate, null, false, component);
  }

  public static FragmentNameplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_nameplate, cast to this type.
    return (FragmentNameplateBinding)bind(component, view, R.layout.fragment_nameplate);
  }
}
