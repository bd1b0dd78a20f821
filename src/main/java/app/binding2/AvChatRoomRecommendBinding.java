/*
 * Wraps the dialog_av_chat_room_recommend layout and gives typed access to its background, content
 * container, text fields, close image, room list, cover image and action button. Creation goes
 * through inflate, which builds the tree from the layout, or through bind, which wraps an existing
 * tree. Both take an optional binding component and otherwise use DataBindingUtil's default. The
 * fields are final and set once in the constructor, so a binding always points at the views of the
 * tree it was created for.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public abstract class AvChatRoomRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RView backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only the list view is held here; adapters and data are attached by whoever owns the binding.
   */
  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final RImageView coverImage;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters arrive in the same order as the fields are declared, one per view, after the three
   * values forwarded to the base class.
   */
  protected AvChatRoomRecommendBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RView backgroundView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView closeImage, @NonNull TextView subtitleText,
      @NonNull RecyclerView roomList, @NonNull RImageView coverImage,
      @NonNull RTextView actionButton, @NonNull TextView descriptionText,
      @NonNull TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.roomList = roomList;
    this.coverImage = coverImage;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @NonNull
  public static AvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static AvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attaching leaves the root detached. Layout parameters
    // from a container are therefore not applied until the caller adds the root somewhere.
    return ViewDataBinding.<AvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, null, false, component);
  }

  public static AvChatRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup for this layout id and narrows the result to this type.
    return (AvChatRoomRecommendBinding)bind(component, view, R.layout.dialog_av_chat_room_recommend);
  }
}
