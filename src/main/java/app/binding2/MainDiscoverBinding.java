/*
 * Wraps fragment_main_discover_layout, a LinearLayout root holding two image views, a
 * StatusBarHeightView, a CustomTabLayout and a ViewPager2. Both inflate overloads finish in bind,
 * which finds all five children by id. It throws NullPointerException naming the first one absent,
 * so a returned binding has no null fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public final class MainDiscoverBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgGroup;

  public final ImageView imgSearch;

  /**
   * Resolved from R.id.mStatusBarHeightView; it is the only field here whose id carries an extra m
   * prefix.
   */
  public final StatusBarHeightView statusBarHeightView;

  public final CustomTabLayout tabLayout;

  public final ViewPager2 viewPager;

  private MainDiscoverBinding(LinearLayout rootView, ImageView imgGroup, ImageView imgSearch,
      StatusBarHeightView statusBarHeightView, CustomTabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.imgSearch = imgSearch;
    this.statusBarHeightView = statusBarHeightView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate keeps root as the inflated LinearLayout rather than the parent,
    // which bind's cast needs, while the parent still supplies layout params. addView attaches the
    // root afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_discover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainDiscoverBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks go in alphabetical id order, so if img_search and viewPager are both absent, the
      // exception names img_search.
      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all five
      // children were found.
      return new MainDiscoverBinding((LinearLayout) rootView, imgGroup, imgSearch,
          statusBarHeightView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
