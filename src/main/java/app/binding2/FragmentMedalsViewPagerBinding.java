/*
 * Holds typed references to the views of the medals pager screen: an app bar, a back image, two
 * avatars, four icons, three texts, an auto-scrolling banner list, a tab strip and a pager.
 * Subclasses pass each view to the protected constructor, which stores it in a final field. The
 * static factories either bind a view that is already inflated or inflate the layout. The short
 * overloads fill in the default binding component and delegate to the longer ones, and every
 * factory ends in a cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.tordaza.wagas.R;

public abstract class FragmentMedalsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivAvatarLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRight;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AutoScrollRecyclerView recyclerBanner;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes every view a subclass has already resolved. The first three arguments go to the base
   * binding unchanged; the count is how many observable slots the subclass tracks.
   */
  protected FragmentMedalsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, ImageView ivBack,
      ShapeableImageView ivAvatarLeft, ShapeableImageView ivAvatarRight, ImageView ivIconOne,
      ImageView ivIconTwo, ImageView ivIconThree, ImageView ivIconFour, LinearLayout layoutTabs,
      TextView tvTitle, TextView tvSubtitle, TextView tvCount, AutoScrollRecyclerView recyclerBanner,
      SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.layoutTabs = layoutTabs;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.recyclerBanner = recyclerBanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static FragmentMedalsViewPagerBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base binding's lookup for this layout resource. If the view was inflated
    // from a layout mapped to another binding class, the cast throws a ClassCastException.
    return (FragmentMedalsViewPagerBinding) bind(component, view, R.layout.fragment_medals_view_pager);
  }

  public static FragmentMedalsViewPagerBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMedalsViewPagerBinding) inflateInternal(inflater, R.layout.fragment_medals_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMedalsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller gets a detached root view and must add it
    // to a hierarchy itself.
    return (FragmentMedalsViewPagerBinding) inflateInternal(inflater, R.layout.fragment_medals_view_pager, null, false, component);
  }

  public static FragmentMedalsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the deprecated two-argument overload, so the result is inflated without a parent,
   * as described there.
   */
  public static FragmentMedalsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
