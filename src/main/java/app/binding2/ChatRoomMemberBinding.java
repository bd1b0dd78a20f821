/*
 * Wraps the fragment_chat_room_detail_member layout, whose root view is itself the member
 * RecyclerView, so getRoot and recyclerMembers return the same object. inflate inflates without
 * attaching, optionally adds the root to parent, then hands it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class ChatRoomMemberBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerMembers;

  private ChatRoomMemberBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerMembers) {
    this.rootView = rootView;
    this.recyclerMembers = recyclerMembers;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_room_detail_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMemberBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only check is this explicit null test, which throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerMembers = (RecyclerView) rootView;

    return new ChatRoomMemberBinding((RecyclerView) rootView, recyclerMembers);
  }
}
