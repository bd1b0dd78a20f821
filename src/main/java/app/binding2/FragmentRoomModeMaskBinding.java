/*
 * Collects typed references to the views of a room screen. These are a background image, a toolbar
 * with a title and buttons, side panels, a ratio-sized frame, a message input with a send button,
 * and two nested bindings for included layouts. A subclass maps the tree and hands each view to
 * the protected constructor, which only stores them. Callers create an instance through inflate
 * with R.layout.fragment_room_mode_mask or attach it to an existing view through bind. When no
 * component is given, DataBindingUtil's default is used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tordaza.wagas.R;

public abstract class FragmentRoomModeMaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * This field is a nested binding rather than a view: it belongs to the included layout, and that
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final ViewChatRoomTopBinding chatInputPanel;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final KeyboardFrameLayout keyboardLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RTextView sendButton;

  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Also a nested binding for an included layout, whose views are accessed through its own fields.
   */
  @NonNull
  public final ChatRoomQuoteContentBinding roomModePanel;

  @NonNull
  public final RatioFrameLayout ratioLayout;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Fifteen values arrive in an order unrelated to the field list, and the two nested bindings
   * come last. Several share a type, such as ImageView and FrameLayout, so a subclass that passes
   * them out of order would compile yet assign the wrong view.
   */
  protected FragmentRoomModeMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, KeyboardFrameLayout keyboardLayout, ConstraintLayout rootLayout,
      ImageView leftButton, ImageView moreButton, MarqueeTextView titleText, RTextView sendButton,
      LinearLayout toolbar, MessageInput messageInput, ImageView rightButton, FrameLayout leftPanel,
      FrameLayout rightPanel, RatioFrameLayout ratioLayout,
      ViewChatRoomTopBinding chatInputPanel, ChatRoomQuoteContentBinding roomModePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.chatInputPanel = chatInputPanel;
    this.leftPanel = leftPanel;
    this.leftButton = leftButton;
    this.messageInput = messageInput;
    this.keyboardLayout = keyboardLayout;
    this.moreButton = moreButton;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.rightPanel = rightPanel;
    this.rootLayout = rootLayout;
    this.roomModePanel = roomModePanel;
    this.ratioLayout = ratioLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRoomModeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomModeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomModeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomModeMaskBinding>inflateInternal(inflater, R.layout.fragment_room_mode_mask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomModeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentRoomModeMaskBinding>inflateInternal(inflater, R.layout.fragment_room_mode_mask, null, false, component);
  }

  public static FragmentRoomModeMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomModeMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the looked-up binding to this type.
    return (FragmentRoomModeMaskBinding)bind(component, view, R.layout.fragment_room_mode_mask);
  }
}
