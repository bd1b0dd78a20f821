/*
 * Binds a layout whose root view is itself the SmartTabLayout, so getRoot and tabLayout return the
 * same object and no child lookup is done. inflate adds the root to parent only when asked, and
 * bind checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

public final class TabLayoutSquareBinding implements ViewBinding {
  @NonNull
  private final SmartTabLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  private TabLayoutSquareBinding(@NonNull SmartTabLayout rootView,
      @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SmartTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the tab layout itself is returned and can be cast; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static TabLayoutSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_activity_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutSquareBinding bind(@NonNull View rootView) {
    // The explicit check is the only null guard, since no child lookup happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SmartTabLayout.
    SmartTabLayout tabLayout = (SmartTabLayout) rootView;

    return new TabLayoutSquareBinding((SmartTabLayout) rootView, tabLayout);
  }
}
