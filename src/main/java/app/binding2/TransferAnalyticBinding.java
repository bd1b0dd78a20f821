/*
 * Binds the transfer analytic layout, a ConstraintLayout root, to a holder for its app bar,
 * coordinator, search input, tab strip, protect hint text and view pager. Callers either inflate
 * the layout, which is then passed to bind, or bind an existing view directly. bind resolves the
 * six children in a fixed order and throws a NullPointerException naming the first missing id. A
 * holder is therefore returned only with every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferAnalyticBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final InputLayoutView search;

  public final SmartTabLayout tabLayout;

  public final TextView protectHint;

  public final ViewPager viewPager;

  private TransferAnalyticBinding(ConstraintLayout root, AppBarLayout appBar,
      CoordinatorLayout coordinator, InputLayoutView search, SmartTabLayout tabLayout,
      TextView protectHint, ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.search = search;
    this.tabLayout = tabLayout;
    this.protectHint = protectHint;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TransferAnalyticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransferAnalyticBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransferAnalyticBinding bind(View rootView) {
    int id;
    missingId: {
      // Not every field shares its id's name: appBar comes from appbar, coordinator from cl and
      // protectHint from tv_protect_hint.
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl;
      // findChildViewById searches all descendants below the root, so these views may sit at any
      // depth, such as inside the coordinator.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_protect_hint;
      TextView protectHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (protectHint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This ViewPager is the androidx widget, not the LazyViewPager used by the search screen.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new TransferAnalyticBinding((ConstraintLayout) rootView, appBar, coordinator, search,
          tabLayout, protectHint, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
