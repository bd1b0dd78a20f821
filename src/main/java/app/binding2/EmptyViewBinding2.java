/*
 * Holds the hint text and icon of the empty_view_dark layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, and finish in bind. bind resolves the two children by id and either returns a complete
 * binding or throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class EmptyViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final ImageView imageIcon;

  private EmptyViewBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView textHint,
      @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.empty_view_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if empty_hint is found but empty_icon is
      // not, the thrown message names empty_icon.
      id = R.id.empty_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, R.id.empty_hint);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.empty_icon);
      if (imageIcon == null) {
        break missingId;
      }

      return new EmptyViewBinding2((ConstraintLayout) rootView, textHint, imageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
