/*
 * Turns the fragment_home_hot layout into one holder of typed view references, with a
 * SmartRefreshLayout as its root. Both inflate overloads inflate the layout unattached, add it to
 * the parent only on request, and pass the tree to bind. bind finds each required child by id in a
 * fixed order and stops at the first one that is absent. refreshLayout is not found by id: it is
 * the root view cast to SmartRefreshLayout, so it and getRoot return the same object. Any id that
 * does not resolve makes bind throw, so this class and the layout file must be changed together.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.main.other.DrawableIndicator;
import com.lorvofen.lib.widget.ratioview.RatioCardView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, because the constructor is private. Every field is final and is
 * assigned exactly once.
 */
public final class FragmentHomeHotBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind also passes it in as refreshLayout.
   */
  private final SmartRefreshLayout root;

  public final AppBarLayout appBarLayout;

  public final Banner banner;

  public final ImageView dailySign;

  public final RatioCardView bannerCard;

  public final ImageView countryMore;

  public final CircleImageView coupleAvatar1;

  public final CircleImageView coupleAvatar2;

  public final ImageView coupleTag;

  public final CircleImageView rankAvatar1;

  public final CircleImageView rankAvatar2;

  public final CircleImageView rankAvatar3;

  public final ImageView rankTag1;

  public final ImageView rankTag2;

  public final ImageView rankTag3;

  public final DrawableIndicator indicator;

  public final MarqueeView marqueeBroadcast;

  /**
   * This is the same object as root, because bind casts rootView instead of searching its
   * children.
   */
  public final SmartRefreshLayout refreshLayout;

  public final CustomTabLayout tabCountry;

  public final ConstraintLayout coupleGroup;

  public final ConstraintLayout rankGroup;

  public final ViewPager2 roomPager;

  private FragmentHomeHotBinding(SmartRefreshLayout root, AppBarLayout appBarLayout, Banner banner,
      ImageView dailySign, RatioCardView bannerCard, ImageView countryMore,
      CircleImageView coupleAvatar1, CircleImageView coupleAvatar2, ImageView coupleTag,
      CircleImageView rankAvatar1, CircleImageView rankAvatar2, CircleImageView rankAvatar3,
      ImageView rankTag1, ImageView rankTag2, ImageView rankTag3, DrawableIndicator indicator,
      MarqueeView marqueeBroadcast, SmartRefreshLayout refreshLayout, CustomTabLayout tabCountry,
      ConstraintLayout coupleGroup, ConstraintLayout rankGroup, ViewPager2 roomPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.dailySign = dailySign;
    this.bannerCard = bannerCard;
    this.countryMore = countryMore;
    this.coupleAvatar1 = coupleAvatar1;
    this.coupleAvatar2 = coupleAvatar2;
    this.coupleTag = coupleTag;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.rankTag1 = rankTag1;
    this.rankTag2 = rankTag2;
    this.rankTag3 = rankTag3;
    this.indicator = indicator;
    this.marqueeBroadcast = marqueeBroadcast;
    this.refreshLayout = refreshLayout;
    this.tabCountry = tabCountry;
    this.coupleGroup = coupleGroup;
    this.rankGroup = rankGroup;
    this.roomPager = roomPager;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build the XML root's layout params
   * against, and the view is returned unattached.
   */
  public static FragmentHomeHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeHotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. The parent, when there is one, still supplies layout
    // params, and addView below attaches the view by hand.
    View root = inflater.inflate(R.layout.fragment_home_hot, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and must be a SmartRefreshLayout, or the casts below throw
   * ClassCastException. findChildViewById searches only the children of rootView.
   */
  public static FragmentHomeHotBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching. Example: if app_bar_layout is found but
    // banner_hot is not, the break leaves id equal to R.id.banner_hot, and that name appears in
    // the exception.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_hot;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.daily_sign;
      ImageView dailySign = ViewBindings.findChildViewById(rootView, id);
      if (dailySign == null) {
        break missingId;
      }

      id = R.id.frBanner;
      RatioCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.image_country_more;
      ImageView countryMore = ViewBindings.findChildViewById(rootView, id);
      if (countryMore == null) {
        break missingId;
      }

      id = R.id.image_couple_avatar_1;
      CircleImageView coupleAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (coupleAvatar1 == null) {
        break missingId;
      }

      id = R.id.image_couple_avatar_2;
      CircleImageView coupleAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (coupleAvatar2 == null) {
        break missingId;
      }

      id = R.id.image_couple_tag;
      ImageView coupleTag = ViewBindings.findChildViewById(rootView, id);
      if (coupleTag == null) {
        break missingId;
      }

      id = R.id.image_rank_avatar_1;
      CircleImageView rankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.image_rank_avatar_2;
      CircleImageView rankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.image_rank_avatar_3;
      CircleImageView rankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar3 == null) {
        break missingId;
      }

      id = R.id.image_rank_tag1;
      ImageView rankTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rankTag1 == null) {
        break missingId;
      }

      id = R.id.image_rank_tag2;
      ImageView rankTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rankTag2 == null) {
        break missingId;
      }

      id = R.id.image_rank_tag3;
      ImageView rankTag3 = ViewBindings.findChildViewById(rootView, id);
      if (rankTag3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.marquee_broadcast;
      MarqueeView marqueeBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (marqueeBroadcast == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated. A root that is not a SmartRefreshLayout
      // fails with ClassCastException, not with the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_country;
      CustomTabLayout tabCountry = ViewBindings.findChildViewById(rootView, id);
      if (tabCountry == null) {
        break missingId;
      }

      id = R.id.view_group_couple;
      ConstraintLayout coupleGroup = ViewBindings.findChildViewById(rootView, id);
      if (coupleGroup == null) {
        break missingId;
      }

      id = R.id.view_group_rank;
      ConstraintLayout rankGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankGroup == null) {
        break missingId;
      }

      id = R.id.view_pager_room;
      ViewPager2 roomPager = ViewBindings.findChildViewById(rootView, id);
      if (roomPager == null) {
        break missingId;
      }

      // Control reaches this line only when all twenty lookups have succeeded.
      return new FragmentHomeHotBinding((SmartRefreshLayout) rootView, appBarLayout, banner,
          dailySign, bannerCard, countryMore, coupleAvatar1, coupleAvatar2, coupleTag, rankAvatar1,
          rankAvatar2, rankAvatar3, rankTag1, rankTag2, rankTag3, indicator, marqueeBroadcast,
          refreshLayout, tabCountry, coupleGroup, rankGroup, roomPager);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
