/*
 * Holds typed references to an add icon, an options container and a duration field inside a
 * linear-layout root. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. It throws NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class PostVoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView add;

  public final LinearLayout options;

  public final TextLay textLayDuration;

  private PostVoteBinding(LinearLayout rootView, ImageView add,
      LinearLayout options, TextLay textLayDuration) {
    this.rootView = rootView;
    this.add = add;
    this.options = options;
    this.textLayDuration = textLayDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PostVoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostVoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so that the call returns the layout's root rather than parent. A given
    // parent still provides layout params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostVoteBinding bind(View rootView) {
    int id;
    // The label gives a single exit for every missing view: break skips the constructor call and
    // falls through to the error below, with id still holding the failed lookup.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.text_lay_duration;
      TextLay textLayDuration = ViewBindings.findChildViewById(rootView, id);
      if (textLayDuration == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new PostVoteBinding((LinearLayout) rootView, add, options, textLayDuration);
    }
    // getResourceName gives the full package:type/name form, so the message shows which id was
    // absent. It throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
