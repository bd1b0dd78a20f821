/*
 * Binds the activity_user_details layout, a ConstraintLayout root with an app bar, coordinator,
 * tab strip, toolbar, pager, several mask views and two included layouts, to typed final fields.
 * inflate builds the tree and hands it to bind, which looks each view up by id in a fixed order
 * and wraps the two included layouts, header and view_bottom, in their own binding objects. A
 * binding is returned only when every lookup succeeds; the first missing id aborts the search and
 * is reported by resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.tordaza.wagas.R;

public final class UserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SVGAImageView floatingScreenSvga;

  /**
   * Binding for the included header layout rather than its view; the header's own children are
   * reached through it.
   */
  @NonNull
  public final UserDetailHeaderBinding header;

  @NonNull
  public final FrameLayout mEffectContainer;

  /**
   * Same object as rootView, exposed publicly under a second name; bind assigns both from the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final BottomViewBinding viewBottom;

  @NonNull
  public final ConstraintLayout viewMask;

  @NonNull
  public final RatioRelativeLayout viewMask1;

  /**
   * Typed as a plain View, so bind accepts any view class for view_mask_2.
   */
  @NonNull
  public final View viewMask2;

  @NonNull
  public final FrameLayout viewMask3;

  @NonNull
  public final TextView viewMask4;

  @NonNull
  public final ViewPager viewPager;

  private UserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull SVGAImageView floatingScreenSvga,
      @NonNull UserDetailHeaderBinding header, @NonNull FrameLayout mEffectContainer,
      @NonNull ConstraintLayout root, @NonNull SmartTabLayout tabLayout,
      @NonNull CommonToolbar toolbar, @NonNull BottomViewBinding viewBottom,
      @NonNull ConstraintLayout viewMask, @NonNull RatioRelativeLayout viewMask1,
      @NonNull View viewMask2, @NonNull FrameLayout viewMask3, @NonNull TextView viewMask4,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.floatingScreenSvga = floatingScreenSvga;
    this.header = header;
    this.mEffectContainer = mEffectContainer;
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask2 = viewMask2;
    this.viewMask3 = viewMask3;
    this.viewMask4 = viewMask4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Order matters for the error message: with both toolbar and view_pager absent, toolbar is hit
    // first and is the one named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The coordinator is looked up under the id cl, so the field name and the resource name
      // differ.
      id = R.id.cl;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.floatingScreenSvga;
      SVGAImageView floatingScreenSvga = ViewBindings.findChildViewById(rootView, id);
      if (floatingScreenSvga == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is the root of an included layout, which gets its own
      // binding just below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if a later one fails this nested binding is
      // simply dropped with the exception.
      UserDetailHeaderBinding headerBinding = UserDetailHeaderBinding.bind(header);

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      // No lookup is needed for root; it is the view passed in, cast to ConstraintLayout, and any
      // other root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // Same pattern as header: the included bottom view is wrapped in its own binding class.
      BottomViewBinding viewBottomBinding = BottomViewBinding.bind(viewBottom);

      id = R.id.view_mask;
      ConstraintLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_1;
      RatioRelativeLayout viewMask1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.view_mask_2;
      View viewMask2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMask2 == null) {
        break missingId;
      }

      id = R.id.view_mask_3;
      FrameLayout viewMask3 = ViewBindings.findChildViewById(rootView, id);
      if (viewMask3 == null) {
        break missingId;
      }

      id = R.id.view_mask_4;
      TextView viewMask4 = ViewBindings.findChildViewById(rootView, id);
      if (viewMask4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast again for the private field, so rootView and root
      // hold the same object.
      return new UserDetailsBinding((ConstraintLayout) rootView, appBar, coordinator,
          floatingScreenSvga, headerBinding, mEffectContainer, root, tabLayout, toolbar,
          viewBottomBinding, viewMask, viewMask1, viewMask2, viewMask3, viewMask4, viewPager);
    }
    // Reached only by break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
