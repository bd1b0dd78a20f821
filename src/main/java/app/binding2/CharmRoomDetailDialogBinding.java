/*
 * Declares typed references to the views of the charm room detail dialog layout for data binding.
 * The class is abstract, so a concrete subclass passes the found views into the protected
 * constructor when the layout is inflated or bound. The static inflate and bind overloads all go
 * through ViewDataBinding with the same layout resource. They differ only in the parent,
 * attachment and binding component they supply.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CharmRoomDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final CircleImageView levelAvatar;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in exactly this parameter order, and each is stored unchanged in
   * the same-named field. The component, root and count of observed local fields go to
   * ViewDataBinding.
   */
  protected CharmRoomDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView contentText, TextView hintText, ConstraintLayout rootLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      CircleImageView avatar, ImageView badgeIcon, TextView nameText, TextView idText,
      LinearLayout infoLayout, ImageView sexIcon, CircleImageView levelAvatar, ImageView levelIcon,
      TextView rankText, TextView valueText, TextView totalText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.contentText = contentText;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.avatar = avatar;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
    this.idText = idText;
    this.infoLayout = infoLayout;
    this.sexIcon = sexIcon;
    this.levelAvatar = levelAvatar;
    this.levelIcon = levelIcon;
    this.rankText = rankText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.titleText = titleText;
  }

  @NonNull
  public static CharmRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the application-wide default binding component, which is null when none has been set,
    // and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharmRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root is not attached anywhere and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharmRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type. inflateInternal inflates the dialog layout and
    // returns the binding created for it, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<CharmRoomDetailDialogBinding>inflateInternal(inflater, R.layout.view_charm_calculation_room_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CharmRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CharmRoomDetailDialogBinding>inflateInternal(inflater, R.layout.view_charm_calculation_room_detail_dialog, null, false, component);
  }

  public static CharmRoomDetailDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharmRoomDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast assumes the view was inflated
    // from the charm room detail dialog layout.
    return (CharmRoomDetailDialogBinding)bind(component, view, R.layout.view_charm_calculation_room_detail_dialog);
  }
}
