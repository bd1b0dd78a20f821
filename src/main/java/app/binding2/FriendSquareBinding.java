/*
 * View binding for R.layout.activity_friend_square with a LinearLayout root. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, and then hands the
 * new root to bind. bind looks up five children by id in a fixed order and throws on the first one
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.UnreadView;
import com.tordaza.wagas.R;

public final class FriendSquareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final StatusBarHeightView headView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final UnreadView unreadView;

  private FriendSquareBinding(LinearLayout rootView, FrameLayout frameLayout,
      StatusBarHeightView headView, TextView titleView, Toolbar toolbar, UnreadView unreadView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.unreadView = unreadView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FriendSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FriendSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: inflating with true would return the
    // parent instead of the new view, and bind must receive the new view.
    View root = inflater.inflate(R.layout.activity_friend_square, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FriendSquareBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if head_view is absent, frame is found first, the break leaves id as
    // R.id.head_view, and the message names that resource.
    missingId: {
      id = R.id.frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      StatusBarHeightView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unread;
      UnreadView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FriendSquareBinding((LinearLayout) rootView, frameLayout, headView, titleView,
          toolbar, unreadView);
    }
    // Resolves the numeric id left by the break into its resource name, so the exception names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
