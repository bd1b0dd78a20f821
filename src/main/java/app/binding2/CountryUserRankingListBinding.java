/*
 * View binding for the activity_country_user_ranking_list layout, whose root is a LinearLayout
 * holding a tab layout, a title, a toolbar and a view pager. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it returns a binding that holds
 * all of them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

/**
 * CountryUserRankingListBinding.java 国家用户排行榜
 */
public final class CountryUserRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private CountryUserRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull SmartTabLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only on request. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_country_user_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryUserRankingListBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the error after the block names the exact view that was missing.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        // The break skips the return and lands on the error below the block.
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CountryUserRankingListBinding((LinearLayout) rootView, root, tabLayout, title,
          toolbar, viewPager);
    }
    // getResourceName returns the full type/name form of the id, such as one ending in
    // id/tab_layout, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
