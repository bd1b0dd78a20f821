/*
 * Abstract binding that holds the family screen's views and its FamilyViewModel variable. Each
 * view reaches the FamilyDetailsBinding constructor and is also kept in a final field here, so
 * both types expose it. The concrete binding passes the views in constructor order and implements
 * setViewModel. The viewModel field is protected so that subclass can use it.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import app.viewmodel2.FamilyViewModel;

/** The binding ActivityFamilyBinding builds on: its views and variables, under FamilyDetailsBinding (the type the family screen uses). */
public abstract class ActivityFamilyBindingBase extends FamilyDetailsBinding {
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.CommonButton btnJoin;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.RoundRectImageView coverImage;

  @NonNull
  public final android.widget.ImageView imageFamilyBackground;

  @NonNull
  public final android.widget.ImageView rightImage;

  @NonNull
  public final android.widget.TextView monthRank;

  /**
   * Three avatar views, rankAvatar1 to rankAvatar3, all CircleImageViews.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView rankAvatar1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView rankAvatar2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView rankAvatar3;

  /**
   * The tab strip and the pager are separate fields; nothing here links them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.lorvofen.base.widget.CommonToolbar toolbar;

  @NonNull
  public final android.widget.TextView memberText;

  @NonNull
  public final android.widget.TextView tvFamilyMemberNumber;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.RelativeLayout viewActivityUserRank;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Not assigned in this class; that is left to subclasses.
   */
  protected FamilyViewModel viewModel;

  /**
   * Argument order must match the subclass's call. Many arguments share a type (ImageView,
   * TextView, CircleImageView), so a swap still compiles but wires the wrong view.
   */
  protected ActivityFamilyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvofen.liaoba.view.common.wedget.CommonButton btnJoin,
      androidx.cardview.widget.CardView cardView,
      com.lorvofen.liaoba.view.common.wedget.RoundRectImageView coverImage,
      android.widget.ImageView imageFamilyBackground,
      android.widget.ImageView rightImage,
      android.widget.TextView monthRank,
      de.hdodenhof.circleimageview.CircleImageView rankAvatar1,
      de.hdodenhof.circleimageview.CircleImageView rankAvatar2,
      de.hdodenhof.circleimageview.CircleImageView rankAvatar3,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.lorvofen.base.widget.CommonToolbar toolbar,
      android.widget.TextView memberText,
      android.widget.TextView tvFamilyMemberNumber,
      android.widget.TextView titleText,
      android.widget.RelativeLayout viewActivityUserRank,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The same views, in the same order, go to FamilyDetailsBinding before they are stored here,
    // because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount, btnJoin, cardView, coverImage, imageFamilyBackground, rightImage,
        monthRank, rankAvatar1, rankAvatar2, rankAvatar3, tabLayout, toolbar, memberText, tvFamilyMemberNumber, titleText,
        viewActivityUserRank, viewPager);
    // Stored again in this class's fields, so code typed as ActivityFamilyBindingBase reads them
    // without going through the superclass.
    this.btnJoin = btnJoin;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.imageFamilyBackground = imageFamilyBackground;
    this.rightImage = rightImage;
    this.monthRank = monthRank;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.memberText = memberText;
    this.tvFamilyMemberNumber = tvFamilyMemberNumber;
    this.titleText = titleText;
    this.viewActivityUserRank = viewActivityUserRank;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: each concrete binding decides how the model is stored and applied.
   */
  public abstract void setViewModel(FamilyViewModel viewModel);
}
