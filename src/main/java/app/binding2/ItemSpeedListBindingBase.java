/*
 * Abstract binding for the item_chat_room_backpack_child layout, whose only exposed view is a
 * SpeedRecyclerView. Callers inflate or bind through the static overloads, each of which ends in a
 * ViewDataBinding call that carries that layout id. Callers then reach the list through
 * rvBackpack, which a concrete subclass fills through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.tordaza.wagas.R;

public abstract class ItemSpeedListBindingBase extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same list instance is returned for the binding's
   * whole life.
   */
  @NonNull
  public final SpeedRecyclerView rvBackpack;

  protected ItemSpeedListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedRecyclerView rvBackpack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBackpack = rvBackpack;
  }

  @NonNull
  public static ItemSpeedListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpeedListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice through unchanged. Only the component may be
    // defaulted, and that happens in the three-argument overload.
    return ViewDataBinding.<ItemSpeedListBindingBase>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpeedListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ItemSpeedListBindingBase>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, null, false, component);
  }

  public static ItemSpeedListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedListBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpeedListBindingBase)bind(component, view, R.layout.item_chat_room_backpack_child);
  }
}
