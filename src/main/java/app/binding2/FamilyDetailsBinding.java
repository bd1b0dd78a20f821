/*
 * Holds typed references to the views of the activity_family_details layout, together with the
 * FamilyViewModel it works with. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which attaches to a tree already inflated from that layout. Each short
 * overload fetches the default component from DataBindingUtil and passes it down to the deprecated
 * form that names the layout resource. A concrete subclass supplies the views to the constructor
 * and implements setViewModel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

import app.viewmodel2.FamilyViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundRectImageView coverImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so that the subclass implementing setViewModel can reach it.
   */
  protected FamilyViewModel mViewModel;

  protected FamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, CardView cardView, RoundRectImageView coverImage,
      ImageView leftImage, ImageView rightImage, TextView nameText, CircleImageView avatarImage,
      CircleImageView secondAvatar, CircleImageView thirdAvatar, TabLayout tabLayout,
      CommonToolbar toolbar, TextView titleText, TextView subtitleText, TextView memberText,
      RelativeLayout contentLayout, ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    // The views are stored exactly as the subclass passes them, so their order must match the
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.memberText = memberText;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed by the annotation; the implementing subclass decides how the views react to a
   * change.
   */
  public abstract void setViewModel(@Nullable FamilyViewModel viewModel);

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given. A null root with attachToRoot false yields a detached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_family_details and returns the binding made for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, null, false, component);
  }

  public static FamilyDetailsBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_family_details; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's lookup by layout id and casts the result to this type.
    return (FamilyDetailsBinding)bind(component, view, R.layout.activity_family_details);
  }
}
