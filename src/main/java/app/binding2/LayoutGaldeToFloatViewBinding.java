/*
 * Wraps a RelativeLayout root holding an avatar image, a frame and an animation image as a view
 * binding, built from R.layout.layout_room_pk_float_view. Both inflate methods funnel into bind.
 * bind resolves the three child views in a fixed order and returns a binding only if all three
 * exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class LayoutGaldeToFloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mRoomAvatar;

  @NonNull
  public final FrameLayout mViewMatch;

  @NonNull
  public final ImageView mViewMatchAnim;

  private LayoutGaldeToFloatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mRoomAvatar, @NonNull FrameLayout mViewMatch,
      @NonNull ImageView mViewMatchAnim) {
    this.rootView = rootView;
    this.mRoomAvatar = mRoomAvatar;
    this.mViewMatch = mViewMatch;
    this.mViewMatchAnim = mViewMatchAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaldeToFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaldeToFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root instead of the parent. The view
    // is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_room_pk_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaldeToFloatViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    // The checks run in the order mRoomAvatar, mViewMatch, mViewMatchAnim. If only mViewMatch is
    // absent, id stops at R.id.mViewMatch and that name goes into the exception.
    missingId: {
      id = R.id.mRoomAvatar;
      ImageView mRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRoomAvatar == null) {
        break missingId;
      }

      id = R.id.mViewMatch;
      FrameLayout mViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (mViewMatch == null) {
        break missingId;
      }

      id = R.id.mViewMatchAnim;
      ImageView mViewMatchAnim = ViewBindings.findChildViewById(rootView, id);
      if (mViewMatchAnim == null) {
        break missingId;
      }

      return new LayoutGaldeToFloatViewBinding((RelativeLayout) rootView, mRoomAvatar, mViewMatch,
          mViewMatchAnim);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
