/*
 * Gives typed access to the views of the conversation header layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order. Child views that come from included layouts are wrapped in their own bindings. If
 * any lookup fails, bind throws a NullPointerException that names the resource of the first
 * missing id, so a partly found view tree never produces a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class ConversationHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layouts are exposed as nested bindings rather than as bare views.
   */
  @NonNull
  public final SystemMessageItemBinding activityView;

  @NonNull
  public final SystemMessageAssistantBinding assistantView;

  @NonNull
  public final AvChatRoomNoticeInfoItemView avChatRoomView;

  @NonNull
  public final LayoutItemSystemMessageFriendBinding friendView;

  @NonNull
  public final CircleImageView maskAvatar;

  @NonNull
  public final TextView maskContent;

  @NonNull
  public final TextView maskTitle;

  @NonNull
  public final RTextView maskUnread;

  @NonNull
  public final ConstraintLayout maskView;

  @NonNull
  public final LayoutItemSystemMessageBinding systemView;

  private ConversationHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView maskAvatar, @NonNull TextView maskContent,
      @NonNull TextView maskTitle, @NonNull RTextView maskUnread,
      @NonNull ConstraintLayout maskView, @NonNull SystemMessageItemBinding activityView,
      @NonNull SystemMessageAssistantBinding assistantView,
      @NonNull AvChatRoomNoticeInfoItemView avChatRoomView,
      @NonNull LayoutItemSystemMessageFriendBinding friendView,
      @NonNull LayoutItemSystemMessageBinding systemView) {
    this.rootView = rootView;
    this.activityView = activityView;
    this.assistantView = assistantView;
    this.avChatRoomView = avChatRoomView;
    this.friendView = friendView;
    this.maskAvatar = maskAvatar;
    this.maskContent = maskContent;
    this.maskTitle = maskTitle;
    this.maskUnread = maskUnread;
    this.maskView = maskView;
    this.systemView = systemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the layout's own root is returned rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_conversation_fragment_headview, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call.
    // Execution then falls through to the exception with id still holding the lookup that failed.
    missingId: {
      id = R.id.mMaskAvatar;
      CircleImageView maskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (maskAvatar == null) {
        break missingId;
      }

      id = R.id.mMaskContent;
      TextView maskContent = ViewBindings.findChildViewById(rootView, id);
      if (maskContent == null) {
        break missingId;
      }

      id = R.id.mMaskTitle;
      TextView maskTitle = ViewBindings.findChildViewById(rootView, id);
      if (maskTitle == null) {
        break missingId;
      }

      id = R.id.mMaskUnread;
      RTextView maskUnread = ViewBindings.findChildViewById(rootView, id);
      if (maskUnread == null) {
        break missingId;
      }

      id = R.id.mMaskView;
      ConstraintLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.view_activity;
      View viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }
      // The nested bind call checks the included layout's own children and can throw for its own
      // missing ids.
      SystemMessageItemBinding binding_activityView = SystemMessageItemBinding.bind(viewActivity);

      id = R.id.view_assistant;
      View viewAssistant = ViewBindings.findChildViewById(rootView, id);
      if (viewAssistant == null) {
        break missingId;
      }
      SystemMessageAssistantBinding binding_assistantView = SystemMessageAssistantBinding.bind(viewAssistant);

      id = R.id.view_av_chat_room;
      // This custom view is taken directly as a typed view, unlike the included layouts, which get
      // nested bindings.
      AvChatRoomNoticeInfoItemView avChatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (avChatRoomView == null) {
        break missingId;
      }

      id = R.id.view_friend;
      View viewFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewFriend == null) {
        break missingId;
      }
      LayoutItemSystemMessageFriendBinding binding_friendView = LayoutItemSystemMessageFriendBinding.bind(viewFriend);

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }
      LayoutItemSystemMessageBinding binding_systemView = LayoutItemSystemMessageBinding.bind(viewSystem);

      // The cast expects the layout root to be a LinearLayout; any other root type causes a
      // ClassCastException here.
      return new ConversationHeadViewBinding((LinearLayout) rootView, maskAvatar, maskContent,
          maskTitle, maskUnread, maskView, binding_activityView, binding_assistantView,
          avChatRoomView, binding_friendView, binding_systemView);
    }
    // getResourceName returns the fully qualified name of the id, in the form package:type/entry,
    // which makes the error message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
