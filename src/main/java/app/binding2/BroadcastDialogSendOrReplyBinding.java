/*
 * Holds typed references to the broadcast_dialog_send_or_reply layout's views: an avatar, a
 * CheckBox, a MySpanEditTextView input and two RTextView buttons. Its static factories inflate
 * that layout or wrap a view already inflated from it. The plain inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.broadcast_dialog_send_or_reply to ViewDataBinding's inflateInternal or bind. The class
 * is abstract, so the returned object is the subclass the data binding library registers for this
 * layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.stfalcon.chatkit.messages.MySpanEditTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BroadcastDialogSendOrReplyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MySpanEditTextView messageInput;

  /**
   * Shares the RTextView type with sendButton, so the constructor cannot tell the two apart by
   * type.
   */
  @NonNull
  public final RTextView replyButton;

  @NonNull
  public final RTextView sendButton;

  /**
   * Arguments arrive as checkBox, avatar, messageInput, sendButton, replyButton, not in field
   * order. Passing the two buttons the other way round still compiles but binds each field to the
   * wrong view.
   */
  protected BroadcastDialogSendOrReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CircleImageView avatar,
      MySpanEditTextView messageInput, RTextView sendButton, RTextView replyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatar = avatar;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.replyButton = replyButton;
  }

  @NonNull
  public static BroadcastDialogSendOrReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BroadcastDialogSendOrReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastDialogSendOrReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BroadcastDialogSendOrReplyBinding>inflateInternal(inflater, R.layout.broadcast_dialog_send_or_reply, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BroadcastDialogSendOrReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BroadcastDialogSendOrReplyBinding>inflateInternal(inflater, R.layout.broadcast_dialog_send_or_reply, null, false, component);
  }

  public static BroadcastDialogSendOrReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastDialogSendOrReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BroadcastDialogSendOrReplyBinding)bind(component, view, R.layout.broadcast_dialog_send_or_reply);
  }
}
