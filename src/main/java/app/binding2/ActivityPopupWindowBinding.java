/*
 * Wraps the popup window layout and exposes its card, dismiss image and ratio poster image, plus a
 * nested PosterBinding for the poster sub-layout. inflate funnels into bind, which looks up four
 * ids in a fixed order. The binding is built only when all four are found; otherwise bind throws
 * with the first missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code activity_popup_window.xml}
 */
public final class ActivityPopupWindowBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final CardView cardView;

  public final ImageView dismissImage;

  public final RatioImageView posterImage;

  /**
   * Made by passing the view found under view_poster to PosterBinding.bind after the null check,
   * so that call never receives null.
   */
  public final PosterBinding posterBinding;

  private ActivityPopupWindowBinding(ConstraintLayout root, CardView cardView,
      ImageView dismissImage, RatioImageView posterImage, PosterBinding posterBinding) {
    this.root = root;
    this.cardView = cardView;
    this.dismissImage = dismissImage;
    this.posterImage = posterImage;
    this.posterBinding = posterBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation, and it must be non-null if
   * attachToParent is true.
   */
  public static ActivityPopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPopupWindowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_dismiss;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage == null) {
        break missingId;
      }

      id = R.id.image_poster;
      RatioImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.view_poster;
      View viewPoster = ViewBindings.findChildViewById(rootView, id);
      if (viewPoster == null) {
        break missingId;
      }
      // Anything PosterBinding.bind throws propagates as-is, not as this method's missing-id
      // message.
      PosterBinding posterBinding = PosterBinding.bind(viewPoster);

      return new ActivityPopupWindowBinding((ConstraintLayout) rootView, cardView, dismissImage,
          posterImage, posterBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
