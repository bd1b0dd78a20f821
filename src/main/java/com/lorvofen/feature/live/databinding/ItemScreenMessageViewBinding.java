/*
 * Binds the item_screen_message_view layout, whose root is itself the only TextView, so
 * textMessage and the root are the same object. inflate always inflates detached, adds the view to
 * the parent only when asked, and then wraps it with bind, which does no id lookup.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.feature.live.R;

public final class ItemScreenMessageViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMessage;

  /**
   * Both arguments are the same view when created through bind.
   */
  private ItemScreenMessageViewBinding(@NonNull TextView rootView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params. Attaching is done explicitly in the
    // next step.
    View root = inflater.inflate(R.layout.item_screen_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenMessageViewBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null view fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, because any other view type fails this cast.
    TextView textMessage = (TextView) rootView;

    return new ItemScreenMessageViewBinding((TextView) rootView, textMessage);
  }
}
