/*
 * View binding for the layout_activity_poster_new layout, which has a ConstraintLayout root. It
 * looks up nine required child views by id and exposes them, plus the root a second time as
 * mainLayout. inflate creates the view tree without attaching it, adds it to the parent if asked,
 * then hands it to bind. bind checks each id in turn, stops at the first one it cannot find and
 * names that id in the exception.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityPosterBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnColumn;

  @NonNull
  public final ShapeableImageView imagePoster;

  @NonNull
  public final ImageView imgRoom;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textActivitySupportStatus;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRoom;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textTime;

  private LayoutActivityPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnColumn, @NonNull ShapeableImageView imagePoster,
      @NonNull ImageView imgRoom, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textActivitySupportStatus, @NonNull TextView textDescription,
      @NonNull TextView textRoom, @NonNull TextView textState, @NonNull TextView textTheme,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnColumn = btnColumn;
    this.imagePoster = imagePoster;
    this.imgRoom = imgRoom;
    this.mainLayout = mainLayout;
    this.textActivitySupportStatus = textActivitySupportStatus;
    this.textDescription = textDescription;
    this.textRoom = textRoom;
    this.textState = textState;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; bind must match the ids declared in
    // layout_activity_poster_new.
    View root = inflater.inflate(R.layout.layout_activity_poster_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityPosterBinding bind(@NonNull View rootView) {
    // id holds the most recent id looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block, skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_column;
      // findChildViewById searches the descendants of rootView for the id; a null result means
      // this required view is absent.
      RTextView btnColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnColumn == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ShapeableImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.img_room;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      // The root doubles as mainLayout; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.text_activity_support_status;
      TextView textActivitySupportStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivitySupportStatus == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_theme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new LayoutActivityPosterBinding((ConstraintLayout) rootView, btnColumn, imagePoster,
          imgRoom, mainLayout, textActivitySupportStatus, textDescription, textRoom, textState,
          textTheme, textTime);
    }
    // getResourceName turns the numeric id into its resource name, so a missing image_poster, for
    // example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a required view is missing, since a successful bind returns from inside
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
