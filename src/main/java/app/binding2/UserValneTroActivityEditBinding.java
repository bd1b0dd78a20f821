/*
 * Holds typed references to ten views of the user_voice_card_activity_edit layout: two icons,
 * three texts, a circular avatar, a card layout, a divider, a ValneTroRecordingView and a
 * CommonToolbar. This abstract class has a protected constructor, so a subclass supplies the found
 * views, and callers reach instances only through the static inflate and bind methods. Each of
 * those passes R.layout.user_voice_card_activity_edit to ViewDataBinding, so the class name and
 * the layout id do not match.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.usercenter.valnetro.ValneTroRecordingView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserValneTroActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final View divider;

  /**
   * The binding holds no recording state; it only keeps this reference.
   */
  @NonNull
  public final ValneTroRecordingView recordingView;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Assignments follow parameter order. backIcon and editIcon share a type, as do the three
   * TextViews, so swapped arguments would still compile.
   */
  protected UserValneTroActivityEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView editIcon,
      TextView nameText, TextView bioText, TextView tagText, CircleImageView avatarImage,
      RConstraintLayout cardLayout, View divider, ValneTroRecordingView recordingView,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.editIcon = editIcon;
    this.nameText = nameText;
    this.bioText = bioText;
    this.tagText = tagText;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.divider = divider;
    this.recordingView = recordingView;
    this.toolbar = toolbar;
  }

  @Deprecated
  @NonNull
  public static UserValneTroActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot adds the inflated view to it. A null component is
    // allowed.
    return ViewDataBinding.<UserValneTroActivityEditBinding>inflateInternal(inflater, R.layout.user_voice_card_activity_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserValneTroActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the view.
    return ViewDataBinding.<UserValneTroActivityEditBinding>inflateInternal(inflater, R.layout.user_voice_card_activity_edit, null, false, component);
  }

  public static UserValneTroActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserValneTroActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserValneTroActivityEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding for this layout id is cast to this abstract type.
    return (UserValneTroActivityEditBinding)bind(component, view, R.layout.user_voice_card_activity_edit);
  }

  public static UserValneTroActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
