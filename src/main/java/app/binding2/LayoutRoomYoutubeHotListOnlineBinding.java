/*
 * Wraps a layout that consists of one circular image, exposing it both as the root and as avatar.
 * The inflate methods build the view and pass it to bind, and bind can also take an existing view.
 * bind checks only for null and the root type, since there are no children to look up.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRoomYoutubeHotListOnlineBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView avatar;

  private LayoutRoomYoutubeHotListOnlineBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomYoutubeHotListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomYoutubeHotListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; the addView below attaches only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_youtube_item_hot_list_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomYoutubeHotListOnlineBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message, rather than a missing-ID
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view itself is the avatar, so avatar and rootView are the same object; a root of any
    // other type fails with ClassCastException.
    CircleImageView avatar = (CircleImageView) rootView;

    return new LayoutRoomYoutubeHotListOnlineBinding((CircleImageView) rootView, avatar);
  }
}
