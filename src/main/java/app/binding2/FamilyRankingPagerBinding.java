/*
 * Holds typed references to a ranking pager layout: three background images, an entrance image,
 * three hexagon avatars, a tab strip and a view pager. The inflate overloads build the view tree
 * and pass the root to bind. bind looks up all nine children in a fixed order and hands them to
 * the private constructor. Unlike some other bindings, the root is not exposed as a named field
 * and is reachable only through getRoot. Any missing child aborts with a NullPointerException that
 * names the resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the same
 * views it was bound with.
 */
public final class FamilyRankingPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bgEntrance;

  @NonNull
  public final HexagonImageView familyAvatar1;

  @NonNull
  public final HexagonImageView familyAvatar2;

  @NonNull
  public final HexagonImageView familyAvatar3;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FamilyRankingPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bgEntrance,
      @NonNull HexagonImageView familyAvatar1, @NonNull HexagonImageView familyAvatar2,
      @NonNull HexagonImageView familyAvatar3, @NonNull SmartTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bgEntrance = bgEntrance;
    this.familyAvatar1 = familyAvatar1;
    this.familyAvatar2 = familyAvatar2;
    this.familyAvatar3 = familyAvatar3;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRankingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout parameters here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_family_ranking_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankingPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null wins. If both bg_2 and tab_layout are absent, for
      // example, the exception names only bg_2 because it is checked first.
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg_entrance;
      ImageView bgEntrance = ViewBindings.findChildViewById(rootView, id);
      if (bgEntrance == null) {
        break missingId;
      }

      id = R.id.family_avatar1;
      // The generic lookup returns the view as the declared type, so a view with this ID but a
      // different class fails with ClassCastException, not the missing-view exception.
      HexagonImageView familyAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar1 == null) {
        break missingId;
      }

      id = R.id.family_avatar2;
      HexagonImageView familyAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar2 == null) {
        break missingId;
      }

      id = R.id.family_avatar3;
      HexagonImageView familyAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all nine lookups succeed, so a root of
      // another type is reported only once every child is found.
      return new FamilyRankingPagerBinding((LinearLayout) rootView, bg1, bg2, bg3, bgEntrance,
          familyAvatar1, familyAvatar2, familyAvatar3, tabLayout, viewPager);
    }
    // Only a break reaches this line, and id then still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
