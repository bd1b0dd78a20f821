/*
 * Provides typed access to five children of the fragment_main_discover layout under a LinearLayout
 * root: a tab strip, two ImageViews, a status-bar-height view and a ViewPager2. The inflate
 * overloads inflate without attaching, optionally call addView on parent, and pass the root to
 * bind. bind resolves the children in a fixed order, recording each id before its lookup. It
 * either returns a binding with all five views set or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public final class SkinTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabFind;

  @NonNull
  public final ImageView imageGroup;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private SkinTopBarBinding(@NonNull LinearLayout rootView, @NonNull CustomTabLayout tabFind,
      @NonNull ImageView imageGroup, @NonNull ImageView imageSearch,
      @NonNull StatusBarHeightView statusBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabFind = tabFind;
    this.imageGroup = imageGroup;
    this.imageSearch = imageSearch;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinTopBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Field and id names differ (tabFind from fragment_find_tab, statusBarView from
      // mStatusBarHeightView), so search the layout by id, not by field name.
      id = R.id.fragment_find_tab;
      CustomTabLayout tabFind = ViewBindings.findChildViewById(rootView, R.id.fragment_find_tab);
      if (tabFind == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imageGroup = ViewBindings.findChildViewById(rootView, R.id.img_group);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, R.id.img_search);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView statusBarView = ViewBindings.findChildViewById(rootView, R.id.mStatusBarHeightView);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, the cast throws ClassCastException, not the
      // missing-view exception.
      return new SkinTopBarBinding((LinearLayout) rootView, tabFind, imageGroup, imageSearch,
          statusBarView, viewPager);
    }
    // For example, with img_search absent the block exits after two successful lookups and the
    // message names img_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
