/*
 * Binds a small dialog layout with a frame root, two images and one text view. The inflate
 * overloads produce the tree and delegate to bind, which finds the three children by id and
 * creates the binding only when all are present. If one is missing it throws with the resource
 * name of the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class SvipPrivilegeHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView roomState;

  @NonNull
  public final TextView tips;

  private SvipPrivilegeHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView help,
      @NonNull ImageView roomState, @NonNull TextView tips) {
    this.rootView = rootView;
    this.help = help;
    this.roomState = roomState;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_svip_privilege_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeHintBinding bind(@NonNull View rootView) {
    int id;
    // Checks help, then room_state, then tips; the first null result leaves the block with id
    // still naming that view.
    missingId: {
      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.room_state;
      ImageView roomState = ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new SvipPrivilegeHintBinding((FrameLayout) rootView, help, roomState, tips);
    }
    // Reached only through a break; getResourceName turns the recorded id into a readable name, so
    // the message names the first missing view, for example tips when only the two images were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
