/*
 * Wraps the view_living_group_avatar_loop_view layout, whose root FrameLayout is also exposed as
 * contentFrame. No children are looked up, so binding cannot fail for a missing id, only for a
 * null or non-FrameLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class LivingGroupAvatarLoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private LivingGroupAvatarLoopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingGroupAvatarLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGroupAvatarLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_living_group_avatar_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGroupAvatarLoopBinding bind(@NonNull View rootView) {
    // Explicit check because nothing else dereferences rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of another type throws ClassCastException here.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new LivingGroupAvatarLoopBinding((FrameLayout) rootView, contentFrame);
  }
}
