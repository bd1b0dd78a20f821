/*
 * Wraps the inflated CP ranking list layout for view binding. inflate creates the LinearLayout
 * root and passes it to bind, which looks up the tab layout, toolbar and view pager under it and
 * stores them with the root in a new instance. A missing child stops bind with an exception naming
 * that view's resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

public final class CpRankingListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private CpRankingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SmartTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout itself, not the parent;
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cp_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw, with id
    // holding the first lookup that failed.
    missingId: {
      // The root is used directly because findChildViewById searches only the root's children,
      // never the root itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CpRankingListBinding((LinearLayout) rootView, container, tabLayout, toolbar,
          viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
