/*
 * Binds the search screen layout to a holder with the nested SearchLayoutBinding of the included
 * search bar, a SmartTabLayout and a LazyViewPager. Every inflate overload ends in bind. bind
 * looks the children up in a fixed order (search bar, tabs, pager) and binds the included search
 * bar along the way. It returns the holder only if all three are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;
import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
  private final LinearLayout root;

  public final SearchLayoutBinding searchLayout;

  public final SmartTabLayout tabLayout;

  public final LazyViewPager viewPager;

  private SearchBinding(LinearLayout root, SearchLayoutBinding searchLayout,
      SmartTabLayout tabLayout, LazyViewPager viewPager) {
    this.root = root;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_search;
      // The include is fetched as a plain View and bound separately. The field is named
      // searchLayout, while its id is layout_search.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_layoutSearch = SearchLayoutBinding.bind(layoutSearch);

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager's id is view_page, not a name that matches the field.
      id = R.id.view_page;
      LazyViewPager viewPager = (LazyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchBinding((LinearLayout) rootView, binding_layoutSearch, tabLayout, viewPager);
    }
    // id holds the first id that was not found, and getResourceName turns it into the full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
