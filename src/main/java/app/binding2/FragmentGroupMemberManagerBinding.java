/*
 * Declares the abstract data-binding class for the group member management fragment layout,
 * exposing two recycler lists and a shared refresh layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the static
 * ViewDataBinding bind helper. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views into the
 * protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class FragmentGroupMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two recycler views come in a fixed order, apply list first and then members. Swapping
   * arguments of the same type would compile but assign the wrong views.
   */
  protected FragmentGroupMemberManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerApply, RecyclerView recyclerMembers,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerApply = recyclerApply;
    this.recyclerMembers = recyclerMembers;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, root, attachToRoot, component)
      ;
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view detached, with no layout params taken from a parent.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, null, false, component)
      ;
  }

  public static FragmentGroupMemberManagerBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		backward compatibility
   * 	
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentGroupMemberManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the ViewDataBinding helper. The cast fails
    // with ClassCastException if the result is of another type.
    return (FragmentGroupMemberManagerBinding)bind(component, view, R.layout.fragment_group_member_manager)
      ;
  }
}
