/*
 * Exposes the single RecyclerView of the fragment_family_members data binding layout and forwards
 * every inflate and bind overload to ViewDataBinding with that layout id, supplying
 * DataBindingUtil's default component when none is given. Instances come from the concrete
 * subclass the data binding mapper returns.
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

public abstract class FamilyMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView membersList;

  /**
   * membersList is the only view kept; the subclass resolves it and passes it in after the
   * component, root and observable field count that ViewDataBinding needs.
   */
  protected FamilyMembersBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView membersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersList = membersList;
  }

  public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, null, false, component);
  }

  public static FamilyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result for this layout id to this type.
    return (FamilyMembersBinding)bind(component, view, R.layout.fragment_family_members);
  }
}
