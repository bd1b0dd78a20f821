/*
 * Wraps the follow screen layout and holds typed references to its tab strip, toolbar and view
 * pager under a LinearLayout root. Both inflate overloads end in bind, and bind can also be called
 * on a view the caller already has. bind looks up each child by id and either returns a complete
 * binding or throws, so no instance is built with a missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code activity_follow.xml}
 */
public final class ActivityFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  private final LinearLayout root;

  public final SmartTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private ActivityFollowBinding(LinearLayout root, SmartTabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and is added to parent afterwards, so parent still
   * supplies the layout params. parent must be non-null when attachToParent is true, because
   * addView is called on it.
   */
  public static ActivityFollowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so the thrown message names the first absent view in the
    // order tab_layout, toolbar, view_pager.
    missingId: {
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new ActivityFollowBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
