/*
 * Binds the layout_screen_message_view layout, whose FrameLayout root holds a message recycler
 * view and a tips text view. inflate always inflates detached, adds the view to the parent only
 * when asked, and then calls bind. bind looks up both children by id and fails fast with the id's
 * resource name if either one is absent.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.ScreenMessageRecyclerView;

public final class LayoutScreenMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScreenMessageRecyclerView messageRecycler;

  @NonNull
  public final TextView tips;

  private LayoutScreenMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ScreenMessageRecyclerView messageRecycler, @NonNull TextView tips) {
    this.rootView = rootView;
    this.messageRecycler = messageRecycler;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only supplies layout params until
    // addView below.
    View root = inflater.inflate(R.layout.layout_screen_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenMessageViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failure can name exactly the view that is missing.
    int id;
    // Each lookup that fails breaks out of this block to the error path below.
    missingId: {
      // id is set before each lookup. If the recycler is absent, the error names message_recycler.
      id = R.id.message_recycler;
      ScreenMessageRecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found. A missing tips view reports R.id.tips.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Both views exist here. The root must be a FrameLayout, or this cast fails.
      return new LayoutScreenMessageViewBinding((FrameLayout) rootView, messageRecycler, tips);
    }
    // Reached only through a break. It turns the failed id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
