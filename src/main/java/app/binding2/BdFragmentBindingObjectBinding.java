/*
 * Holds typed references to the search input, tab strip and pager inside the
 * bd_fragment_binding_object layout, whose root must be a LinearLayoutCompat. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root to bind directly.
 * bind looks up each child by id in a fixed order. It either returns a binding with all three
 * views set or throws on the first view that is absent, so a built instance never holds a null
 * view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public final class BdFragmentBindingObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InputLayoutView searchView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BdFragmentBindingObjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputLayoutView searchView, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BdFragmentBindingObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdFragmentBindingObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent only supplies layout
    // params. Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bd_fragment_binding_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdFragmentBindingObjectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run search view, tab layout, then pager. If the tab layout and pager are both
    // missing, the error names mTabLayout, because the block exits at the first null.
    missingId: {
      id = R.id.mSearchView;
      InputLayoutView searchView = ViewBindings.findChildViewById(rootView, R.id.mSearchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.mTabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.mViewPager);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException instead of
      // the missing-view exception.
      return new BdFragmentBindingObjectBinding((LinearLayoutCompat) rootView, searchView,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
