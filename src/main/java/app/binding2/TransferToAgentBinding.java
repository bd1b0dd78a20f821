/*
 * Provides typed access to the six views of the dialog_transfer_to_agent data binding layout:
 * three TextViews, two AppCompatButtons and an AppCompatEditText. Every inflate and bind overload
 * forwards to ViewDataBinding with that layout id, using DataBindingUtil's default component when
 * the caller gives none, and the data binding mapper supplies the concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class TransferToAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessToken;

  @NonNull
  public final AppCompatButton acquireToken;

  @NonNull
  public final AppCompatButton cancelTransfer;

  /**
   * Editable input view; its current text is read from the widget itself.
   */
  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final TextView confirmTransfer;

  @NonNull
  public final TextView title;

  /**
   * confirmTransfer is a TextView while cancelTransfer is a button, so the subclass must pass
   * views in this exact parameter order; adjacent TextView parameters such as confirmTransfer and
   * title could be swapped without a compile error.
   */
  protected TransferToAgentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView accessToken, @NonNull AppCompatButton acquireToken,
      @NonNull AppCompatButton cancelTransfer, @NonNull AppCompatEditText comment,
      @NonNull TextView confirmTransfer, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessToken = accessToken;
    this.acquireToken = acquireToken;
    this.cancelTransfer = cancelTransfer;
    this.comment = comment;
    this.confirmTransfer = confirmTransfer;
    this.title = title;
  }

  public static TransferToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<TransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, null, false, component);
  }

  public static TransferToAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferToAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind asks the mapper for the binding registered under this layout
    // id; the cast narrows it.
    return (TransferToAgentBinding)bind(component, view, R.layout.dialog_transfer_to_agent);
  }
}
