/*
 * Base binding for the layout_mask_chat_dialog_matching_details layout, giving typed access to its
 * icon, avatar and avatar border, tag, play, close and title views. Callers get an instance
 * through inflate or bind. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly. Views are fixed at
 * construction and kept in final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchingDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleImageView mAvatar;

  @NonNull
  public final CircleImageView mAvatarBorder;

  @NonNull
  public final RTextView mTag;

  @NonNull
  public final ImageView mVIewPlay;

  @NonNull
  public final ImageView mViewClose;

  @NonNull
  public final TextView mViewTitle;

  /**
   * The subclass passes views in this parameter order. Swapping two of the same type, such as
   * mVIewPlay and mViewClose or mAvatar and mAvatarBorder, would still compile but store the wrong
   * view in each field.
   */
  protected MatchingDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CircleImageView mAvatar, CircleImageView mAvatarBorder,
      RTextView mTag, ImageView mVIewPlay, ImageView mViewClose, TextView mViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mAvatar = mAvatar;
    this.mAvatarBorder = mAvatarBorder;
    this.mTag = mTag;
    this.mVIewPlay = mVIewPlay;
    this.mViewClose = mViewClose;
    this.mViewTitle = mViewTitle;
  }

  @NonNull
  public static MatchingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Both inflate paths end in inflateInternal with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingDetailsDialogBinding>inflateInternal(inflater, R.layout.layout_mask_chat_dialog_matching_details, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<MatchingDetailsDialogBinding>inflateInternal(inflater, R.layout.layout_mask_chat_dialog_matching_details, null, false, component);
  }

  public static MatchingDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for view belongs to this layout.
    return (MatchingDetailsDialogBinding)bind(component, view, R.layout.layout_mask_chat_dialog_matching_details);
  }
}
