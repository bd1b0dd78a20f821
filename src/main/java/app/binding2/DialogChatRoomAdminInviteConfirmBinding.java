/*
 * Exposes the title, content text, close icon and positive and negative buttons of the chat room
 * admin invite confirmation dialog layout. Static inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). They then delegate to deprecated
 * overloads that pass the layout id to ViewDataBinding, which returns a concrete instance of this
 * abstract type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class DialogChatRoomAdminInviteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final RTextView negativeButton;

  @NonNull
  public final RTextView positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Arguments arrive as positive button, negative button, close icon, title, then content, which
   * differs from the field declaration order; a subclass passing views must follow this parameter
   * order.
   */
  protected DialogChatRoomAdminInviteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView positiveButton, RTextView negativeButton,
      AppCompatImageView closeIcon, AppCompatTextView titleView, AppCompatTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @NonNull
  public static DialogChatRoomAdminInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, attaching is left to the data binding library, along with taking
    // layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomAdminInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomAdminInviteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_room_admin_invite_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomAdminInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomAdminInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the dialog root has no container params until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogChatRoomAdminInviteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_room_admin_invite_confirm, null, false, component);
  }

  public static DialogChatRoomAdminInviteConfirmBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomAdminInviteConfirmBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_chat_room_admin_invite_confirm.
    return (DialogChatRoomAdminInviteConfirmBinding)bind(component, view, R.layout.dialog_chat_room_admin_invite_confirm);
  }
}
