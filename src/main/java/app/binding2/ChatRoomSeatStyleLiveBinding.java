/*
 * Binds view_chat_room_seat_style_live: a RelativeLayout root holding a SeatLiveParentView with id
 * scroll_view and a LinearLayout with id seat_container. The inflate overloads inflate without
 * attaching and delegate to bind. bind finds both children by id and returns the binding, or
 * throws naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatLiveParentView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomSeatStyleLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeatLiveParentView scrollView;

  @NonNull
  public final LinearLayout seatContainer;

  /**
   * Private, so instances only come from bind.
   */
  private ChatRoomSeatStyleLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull SeatLiveParentView scrollView, @NonNull LinearLayout seatContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.seatContainer = seatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomSeatStyleLiveBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message names scroll_view if that is missing, otherwise
    // seat_container.
    int id;
    missingId: {
      id = R.id.scroll_view;
      // Throws ClassCastException if a view with this id exists but is not a SeatLiveParentView.
      SeatLiveParentView scrollView = (SeatLiveParentView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_container;
      LinearLayout seatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view passed in is a RelativeLayout.
      return new ChatRoomSeatStyleLiveBinding((RelativeLayout) rootView, scrollView,
          seatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
