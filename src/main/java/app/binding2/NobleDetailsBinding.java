/*
 * Binds the activity_noble_details layout without data binding: bind looks up each required view
 * by resource id under the root, and the first one missing aborts with an exception naming that
 * id. The nested bottom_view is wrapped in its own NobleDetailsBottomBinding, so its views are
 * reached through bottomView. Both inflate overloads inflate unattached, optionally add the root
 * to parent themselves, and then pass it to bind, so inflating and binding share one validation
 * path. The root is private and is exposed through getRoot as a FrameLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

public final class NobleDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomNotForSale;

  @NonNull
  public final NobleDetailsBottomBinding bottomView;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivNobleBadge;

  @NonNull
  public final ImageView ivNobleImage;

  @NonNull
  public final LinearLayout layoutPrivileges;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotBuyTips;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null once the object exists.
   */
  private NobleDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout bottomNotForSale, @NonNull NobleDetailsBottomBinding bottomView,
      @NonNull ImageView ivNobleIcon, @NonNull ImageView ivNobleBadge,
      @NonNull ImageView ivNobleImage, @NonNull LinearLayout layoutPrivileges,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull TextView tvNotBuyTips,
      @NonNull TextView tvPrivilegeCount, @NonNull TextView tvVip, @NonNull TextView tvVipTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNotForSale = bottomNotForSale;
    this.bottomView = bottomView;
    this.ivNobleIcon = ivNobleIcon;
    this.ivNobleBadge = ivNobleBadge;
    this.ivNobleImage = ivNobleImage;
    this.layoutPrivileges = layoutPrivileges;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvNotBuyTips = tvNotBuyTips;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NobleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout params be resolved
    // from parent without adding it yet. Adding happens below only when asked, so attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_noble_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_not_for_sale;
      FrameLayout bottomNotForSale = ViewBindings.findChildViewById(rootView, id);
      if (bottomNotForSale == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found; the outer binding stores this
      // wrapper, not the raw view.
      NobleDetailsBottomBinding bottomViewBinding = NobleDetailsBottomBinding.bind(bottomView);

      // Field names differ from the resource ids in the layout: ivNobleIcon comes from imageView4,
      // ivNobleBadge from imageView6, layoutPrivileges from linearLayout8 and tvTitle from
      // textView4. Search the layout by these ids, not by the field names.
      id = R.id.imageView4;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView ivNobleBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleBadge == null) {
        break missingId;
      }

      id = R.id.img_noble;
      ImageView ivNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleImage == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout layoutPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivileges == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvNotBuyTips;
      TextView tvNotBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_privilege_count;
      TextView tvPrivilegeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeCount == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Passing bind some other view that
      // happens to contain these ids throws ClassCastException here.
      return new NobleDetailsBinding((FrameLayout) rootView, appBarLayout, bottomNotForSale,
          bottomViewBinding, ivNobleIcon, ivNobleBadge, ivNobleImage, layoutPrivileges, tabLayout,
          tvTitle, tvNotBuyTips, tvPrivilegeCount, tvVip, tvVipTime, viewPager);
    }
    // Example: if tab_layout is absent, every earlier lookup has succeeded, id holds
    // R.id.tab_layout, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
