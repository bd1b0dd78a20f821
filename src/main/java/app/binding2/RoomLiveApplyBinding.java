/*
 * Gives the room live-apply item layout an abstract data binding that holds a TextView and a
 * nested UserCommonBinding. The static factories pass R.layout.item_room_live_apply to
 * ViewDataBinding, which returns the concrete subclass. Each overload without a component argument
 * fills in DataBindingUtil's default and delegates to the deprecated variant that takes one.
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

public abstract class RoomLiveApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final UserCommonBinding roomApplyView;

  /**
   * Called only by the concrete subclass. The nested binding and the text view are stored exactly
   * as passed.
   */
  protected RoomLiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, UserCommonBinding roomApplyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.roomApplyView = roomApplyView;
  }

  @NonNull
  public static RoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a true value needs a non-null root.
    return ViewDataBinding.<RoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<RoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, null, false, component);
  }

  @NonNull
  public static RoomLiveApplyBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomLiveApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding resolved for this layout id and view to this type.
    return (RoomLiveApplyBinding) bind(component, view, R.layout.item_room_live_apply);
  }
}
