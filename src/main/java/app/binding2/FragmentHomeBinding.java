/*
 * Binds the fragment_home layout by plain view lookup. inflate creates the view tree, and bind
 * pulls the four required children out of it by id. If a child is missing, bind throws a
 * NullPointerException that names the first one it cannot find. The resulting object only holds
 * those views and the LinearLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

/** View binding for fragment_home: status bar spacer, tab strip with a search button, and the pager. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarHeightView statusBarHeightView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarHeightView statusBarHeightView, @NonNull SmartTabLayout tabLayout,
      @NonNull ImageView searchButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.statusBarHeightView = statusBarHeightView;
    this.tabLayout = tabLayout;
    this.searchButton = searchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. With
    // attachToParent true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it names the
    // missing view for the message below.
    int id = R.id.status_bar_height_view;
    StatusBarHeightView statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
    if (statusBarHeightView != null) {
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout != null) {
        id = R.id.search_button;
        ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
        if (searchButton != null) {
          id = R.id.view_pager;
          ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
          if (viewPager != null) {
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException.
            return new FragmentHomeBinding((LinearLayout) rootView, statusBarHeightView, tabLayout,
                searchButton, viewPager);
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the failing id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
