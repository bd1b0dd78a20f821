/*
 * Holds typed references to the views of the activity_av_chat_room_props layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * and bind path ends in the ViewDataBinding base class, which creates the concrete subclass and
 * passes the views to the protected constructor. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). Callers normally use those overloads and leave
 * the deprecated ones alone.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come through the static methods below. Every view field is final and set
 * once in the constructor, so a reference never changes for the life of the binding.
 */
public abstract class ActivityAvChatRoomPropsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group groupPanel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView propsList;

  @NonNull
  public final ImageView propIcon;

  @NonNull
  public final ConstraintLayout propLayout;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SVGAImageQueueView svgaView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView ownerBadge;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order differs from the field order; for example, hintText comes before
   * contentLayout here. Each assignment below therefore goes by name, and a subclass must pass its
   * views in this parameter order, not in field order. _localFieldCount is handed to the base
   * class unchanged.
   */
  protected ActivityAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView hintText, ConstraintLayout contentLayout, RecyclerView propsList,
      Group groupPanel, ImageView propIcon, ConstraintLayout infoLayout,
      CustomProgressView progressView, CircleImageView ownerAvatar, TextView labelText,
      ImageView ownerBadge, ConstraintLayout propLayout, SVGAImageQueueView svgaView,
      TextView priceText, TextView subtitleText, TextView timeText, TextView tipText,
      TextView titleText, TextView nameText, TextView statusText, CommonToolbar toolbar,
      CircleImageView avatarImage, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.groupPanel = groupPanel;
    this.hintText = hintText;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.priceText = priceText;
    this.propsList = propsList;
    this.propIcon = propIcon;
    this.propLayout = propLayout;
    this.progressView = progressView;
    this.subtitleText = subtitleText;
    this.svgaView = svgaView;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.titleText = titleText;
    this.ownerAvatar = ownerAvatar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ownerBadge = ownerBadge;
    this.badgeImage = badgeImage;
    this.statusText = statusText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root;
   * otherwise root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads inflate the same layout id. The cast happens through the type
    // argument, so inflating a different layout here would only fail at run time.
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_av_chat_room_props. The base bind call is given
   * that layout id, and its result is cast to this type.
   */
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomPropsBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base class returns a binding for this layout. A view from another
    // layout would not produce this type.
    return (ActivityAvChatRoomPropsBinding)bind(bindingComponent, view, R.layout.activity_av_chat_room_props);
  }
}
