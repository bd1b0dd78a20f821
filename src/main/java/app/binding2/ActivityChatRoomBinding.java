/*
 * Holds typed references to the views of the activity_chat_room layout, built through the data
 * binding runtime rather than plain lookups by id. The class is abstract:
 * ViewDataBinding.inflateInternal or bind picks the concrete subclass for the layout id and calls
 * the protected constructor with every view and child binding. Each static inflate or bind
 * overload leads to one of these two library calls, inflateInternal to create a new tree and bind
 * to wrap an existing one. When the caller gives no component, the default DataBindingComponent is
 * filled in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tordaza.wagas.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final KeyboardFrameLayout keyboardFrame;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final RatioFrameLayout firstRatioFrame;

  @NonNull
  public final FrameLayout seventhFrame;

  @NonNull
  public final FrameLayout eighthFrame;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout ninthFrame;

  @NonNull
  public final RatioFrameLayout secondRatioFrame;

  /**
   * These fields hold child bindings rather than views, so the views inside them are reached
   * through each child binding's own fields.
   */
  @NonNull
  public final ChatRoomActiveContentBinding chatRoomActiveContent;

  @NonNull
  public final ViewChatRoomBillboardBinding chatRoomBillboard;

  @NonNull
  public final ChatRoomBottomBinding chatRoomBottom;

  @NonNull
  public final ViewChatRoomTopBinding chatRoomTop;

  @NonNull
  public final ViewChatRoomInputToolsBinding chatRoomInputTools;

  @NonNull
  public final ChatRoomQuoteContentBinding chatRoomQuoteContent;

  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifImageView, KeyboardFrameLayout keyboardFrame,
      ConstraintLayout constraintRoot, FrameLayout firstFrame, FrameLayout secondFrame,
      FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame,
      FrameLayout sixthFrame, RatioFrameLayout firstRatioFrame, FrameLayout seventhFrame,
      FrameLayout eighthFrame, MessageInput messageInput, ImageView imageView,
      FrameLayout ninthFrame, RatioFrameLayout secondRatioFrame,
      ChatRoomActiveContentBinding chatRoomActiveContent,
      ViewChatRoomBillboardBinding chatRoomBillboard, ChatRoomBottomBinding chatRoomBottom,
      ViewChatRoomTopBinding chatRoomTop, ViewChatRoomInputToolsBinding chatRoomInputTools,
      ChatRoomQuoteContentBinding chatRoomQuoteContent) {
    // The base constructor must run before any field is set; the component, root and field count
    // are passed through unchanged as the subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImageView = gifImageView;
    this.keyboardFrame = keyboardFrame;
    this.constraintRoot = constraintRoot;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.firstRatioFrame = firstRatioFrame;
    this.seventhFrame = seventhFrame;
    this.eighthFrame = eighthFrame;
    this.messageInput = messageInput;
    this.imageView = imageView;
    this.ninthFrame = ninthFrame;
    this.secondRatioFrame = secondRatioFrame;
    this.chatRoomActiveContent = chatRoomActiveContent;
    this.chatRoomBillboard = chatRoomBillboard;
    this.chatRoomBottom = chatRoomBottom;
    this.chatRoomTop = chatRoomTop;
    this.chatRoomInputTools = chatRoomInputTools;
    this.chatRoomQuoteContent = chatRoomQuoteContent;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the tree is detached and the caller
    // must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads remain for callers that pass their own component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library call, instead of being handled here with
    // addView as the plain view binding classes do.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new tree stands alone until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  @Deprecated
  public static ActivityChatRoomBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the library mapping
    // activity_chat_room to a subclass of this class; it wraps an already inflated view instead of
    // creating one.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View view) {
    // Entry point for a tree already inflated from activity_chat_room, using the default
    // component.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }
}
