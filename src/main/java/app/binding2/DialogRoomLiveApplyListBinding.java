/*
 * Declares the abstract data-binding class for the room live-apply list dialog, exposing a confirm
 * button, a recycler list, its refresh layout and an empty-state text. Inflation and binding go
 * through ViewDataBinding with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Besides the views, the class holds one layout variable, a
 * dialog view object. Subclasses store it through the abstract setDialogView so that expressions
 * in the layout can use it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class DialogRoomLiveApplyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Backing field for the layout variable. It stays null until setDialogView assigns it, so any
   * bindings that read it work with null until then.
   */
  protected BaseMVVMDialogView mDialogView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Views arrive already found by the subclass and are only stored here. The component, root and
   * local field count go to ViewDataBinding unchanged.
   */
  protected DialogRoomLiveApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonConfirm, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, root, attachToRoot, component)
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
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view detached and without layout params from any
    // parent.
    return ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, null, false, component)
      ;
  }

  public static DialogRoomLiveApplyListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		backward compatibility
   * 	
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static DialogRoomLiveApplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id. The cast throws ClassCastException if a different
    // binding type comes back.
    return (DialogRoomLiveApplyListBinding)bind(component, view, R.layout.dialog_room_live_apply_list)
      ;
  }

  /**
   * Set the dialogView
   * @param dialogView the value to set
   */
  public abstract void setDialogView(@Nullable BaseMVVMDialogView dialogView);
}
