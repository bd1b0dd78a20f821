/*
 * Wraps a layout whose root view is itself a ConversationLayout, so no child is looked up by id.
 * bind checks for null, casts the root, and stores the same object both as the private root and as
 * the public conversationLayout field. Both inflate overloads end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConversationLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private FragmentChatConversationBinding(@NonNull ConversationLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public ConversationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View rootView) {
    // No lookup runs before this check to fail first, so a null root is rejected here. The message
    // names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ConversationLayout conversationLayout = (ConversationLayout) rootView;

    return new FragmentChatConversationBinding((ConversationLayout) rootView, conversationLayout);
  }
}
