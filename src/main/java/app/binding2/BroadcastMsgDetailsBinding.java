/*
 * Exposes the sixteen views of the broadcast_dialog_msg_details layout as public final fields that
 * are fixed once the binding is built, so callers read and fill them directly. Static inflate and
 * bind factories reach ViewDataBinding's shared logic with that layout id. The short overloads
 * first supply DataBindingUtil's default component and then call their deprecated twins.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BroadcastMsgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  @NonNull
  public final LinearLayoutCompat layoutLeft;

  @NonNull
  public final LinearLayoutCompat layoutRight;

  @NonNull
  public final RTextView btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * Arguments are matched purely by position. Runs of same-typed parameters (four
   * AppCompatTextView, then five AppCompatImageView) mean a swapped pair still compiles, but it
   * leaves, say, ivIcon2 pointing at the view meant for ivIcon3.
   */
  protected BroadcastMsgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNickname, AppCompatTextView tvUserId, AppCompatTextView tvTime,
      AppCompatTextView tvCount, CircleImageView ivAvatar, AppCompatImageView ivIcon1,
      AppCompatImageView ivIcon2, AppCompatImageView ivIcon3, AppCompatImageView ivIcon4,
      AppCompatImageView ivIcon5, LinearLayoutCompat layoutLeft, LinearLayoutCompat layoutRight,
      RTextView btnClose, TextView tvContent, AppCompatTextView tvTip, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvAction = tvAction;
  }

  /**
   * Inflating with no parent gives the root no parent-derived layout params. Callers that later
   * add it to a container should use the three-argument form with that container and false if the
   * root's layout_width and layout_height must apply.
   */
  @NonNull
  public static BroadcastMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BroadcastMsgDetailsBinding>inflateInternal(inflater, R.layout.broadcast_dialog_msg_details, null, false, component);
  }

  /**
   * With attachToParent true and a non-null parent, the inflated layout is added to parent, and
   * the binding still refers to this layout's root rather than to parent. With a null parent
   * nothing is attached, whatever the flag.
   */
  @NonNull
  public static BroadcastMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<BroadcastMsgDetailsBinding>inflateInternal(inflater, R.layout.broadcast_dialog_msg_details, parent, attachToParent, component);
  }

  public static BroadcastMsgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastMsgDetailsBinding bind(@NonNull View view, Object component) {
    // The view must come from broadcast_dialog_msg_details. The binding chosen for that layout id
    // is cast to this abstract type, so the object returned is the concrete subclass for the
    // layout.
    return (BroadcastMsgDetailsBinding)bind(component, view, R.layout.broadcast_dialog_msg_details);
  }
}
