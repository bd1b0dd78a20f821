/*
 * Holds a view binding for a ConstraintLayout root with a status bar height view, a help
 * ImageView, a TabLayout, a Toolbar and a ViewPager. inflate creates the layout unattached, adds
 * it to the parent when asked and passes the root to bind. bind finds the five children by id one
 * after another and constructs the binding only when all are found, so a binding never holds a
 * null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.tordaza.wagas.R;

public final class MedalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id mFlTitle, and helpButton from mIvHelp; renaming either id in the
   * layout means changing bind too.
   */
  @NonNull
  public final StatusBarHeightView titleBar;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private MedalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarHeightView titleBar, @NonNull ImageView helpButton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.helpButton = helpButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, which bind needs; the
    // explicit addView is the attaching step and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the id that failed.
    // Example: if the layout has no view_pager, the first four lookups succeed, id becomes
    // R.id.view_pager, the break skips the constructor and the exception names that resource.
    missingId: {
      id = R.id.mFlTitle;
      StatusBarHeightView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mIvHelp;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout root is a ConstraintLayout; any other root gives
      // ClassCastException instead of the NullPointerException below.
      return new MedalsBinding((ConstraintLayout) rootView, titleBar, helpButton, tabLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
