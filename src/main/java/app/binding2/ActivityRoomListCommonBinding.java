/*
 * Wraps the common room list layout in a ViewBinding with two views: a tab RecyclerView and a
 * ViewPager2, under a ConstraintLayout root. inflate always calls bind, which requires both IDs to
 * exist and throws otherwise, so both fields are set whenever a binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordaza.wagas.R;

public final class ActivityRoomListCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRoomListCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabRecycler, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabRecycler = tabRecycler;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root passed to bind is the
    // inflated layout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_recycler is checked before view_pager, so when both are missing the error names
      // tab_recycler.
      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityRoomListCommonBinding((ConstraintLayout) rootView, tabRecycler, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
