/*
 * Wraps the gift list screen layout so callers get its progress container and list without
 * repeated lookups. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes the root to bind, which finds the one required child and either builds the binding or
 * throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class ChatRoomGiftListBinding implements ViewBinding {
  private final ProgressLinearLayout rootView;

  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recycler;

  private ChatRoomGiftListBinding(ProgressLinearLayout rootView,
      ProgressLinearLayout progressLayout, RecyclerView recycler) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  public static ChatRoomGiftListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRoomGiftListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_chat_room_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRoomGiftListBinding bind(View rootView) {
    int id;
    missingId: {
      // progressLayout is the root itself, so rootView and progressLayout refer to the same object
      // and the cast fails if the layout root is not a ProgressLinearLayout.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ChatRoomGiftListBinding((ProgressLinearLayout) rootView, progressLayout, recycler);
    }
    // id holds the resource checked last, so the message names the recycler that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
