/*
 * Wraps an inflated fragment_user_details view. inflate builds the tree, and bind takes the
 * FrameLayout root and its gift-wall RecyclerView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

/**
 * Binding for fragment_user_details: the profile's gift-wall list, whose adapter header holds the
 * rest of the profile.
 */
public final class FragmentUserDetailsBinding implements ViewBinding {
  private final FrameLayout root;

  public final RecyclerView rvGiftWall;

  private FragmentUserDetailsBinding(FrameLayout root, RecyclerView rvGiftWall) {
    this.root = root;
    this.rvGiftWall = rvGiftWall;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentUserDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached. With attachToParent true it is added by hand, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserDetailsBinding bind(View rootView) {
    // There is no missing-view check: rvGiftWall is null if the id is absent, and a root that is
    // not a FrameLayout throws ClassCastException.
    return new FragmentUserDetailsBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.rv_gift_wall));
  }
}
