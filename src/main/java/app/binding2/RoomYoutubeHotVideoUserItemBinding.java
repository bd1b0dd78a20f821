/*
 * Wraps a layout whose root is one circular image view, which is exposed both as the root and as
 * the avatar field. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomYoutubeHotVideoUserItemBinding implements ViewBinding {
  private final de.hdodenhof.circleimageview.CircleImageView rootView;

  public final CircleImageView avatar;

  private RoomYoutubeHotVideoUserItemBinding(CircleImageView rootView, CircleImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  public de.hdodenhof.circleimageview.CircleImageView getRoot() {
    return rootView;
  }

  public static RoomYoutubeHotVideoUserItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomYoutubeHotVideoUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. It is then added to the parent
    // only when attachToParent is true, and a null parent then throws from addView.
    View view = inflater.inflate(R.layout.layout_room_youtube_item_hot_video_online_user, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static RoomYoutubeHotVideoUserItemBinding bind(View rootView) {
    if (rootView == null) {
      // The message names the argument, so a null root fails here rather than at the cast.
      throw new NullPointerException("rootView");
    }
    // The layout's root is the avatar view itself.
    CircleImageView avatar = (CircleImageView) rootView;
    // One instance fills both fields; a root of any other type makes the cast throw
    // ClassCastException.
    return new RoomYoutubeHotVideoUserItemBinding(avatar, avatar);
  }
}
