/*
 * Binds a layout whose root is itself a single ImageView, so getRoot() and dispatcherImage return
 * the same view object. inflate creates that view, and bind wraps it without any child lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class GiftSeatDispatcherBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView dispatcherImage;

  private GiftSeatDispatcherBinding(@NonNull ImageView root, @NonNull ImageView dispatcherImage) {
    this.root = root;
    this.dispatcherImage = dispatcherImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static GiftSeatDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSeatDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the inflater returns it directly; it is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_gift_of_seat_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSeatDispatcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by ID because the root is the image. A root of any other type fails this
    // cast with ClassCastException.
    ImageView dispatcherImage = (ImageView) rootView;

    return new GiftSeatDispatcherBinding((ImageView) rootView, dispatcherImage);
  }
}
