/*
 * Declares the typed view fields of the couple-propose data-binding layout, along with static
 * factories that inflate or bind it. The class is abstract. Its factories pass
 * R.layout.item_home_discover_couple_propose to ViewDataBinding, which creates a concrete subclass
 * that calls the protected constructor with the views it found. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the deprecated variant
 * that takes one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds eighteen view references. Unlike the view-binding classes, this class checks none of them
 * for null itself.
 */
public abstract class CoupleProposeBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final CircleImageView avatar6;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RLinearLayout linearButtons;

  @NonNull
  public final CircleImageView avatarCenter;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SVGAImageView svgaEffect;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView avatarExtra;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * arguments are stored exactly as passed, with no checks.
   */
  protected CoupleProposeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarLeft, CircleImageView avatarRight, CircleImageView avatar3,
      CircleImageView avatar4, CircleImageView avatar5, CircleImageView avatar6,
      ImageView iconLeft, ImageView iconRight, ImageView icon, RelativeLayout rlTop,
      FrameLayout frameContainer, RLinearLayout linearButtons, CircleImageView avatarCenter,
      RelativeLayout rlBottom, SVGAImageView svgaEffect, TextView titleText, TextView subtitleText,
      CircleImageView avatarExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.icon = icon;
    this.rlTop = rlTop;
    this.frameContainer = frameContainer;
    this.linearButtons = linearButtons;
    this.avatarCenter = avatarCenter;
    this.rlBottom = rlBottom;
    this.svgaEffect = svgaEffect;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarExtra = avatarExtra;
  }

  @NonNull
  public static CoupleProposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleProposeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupleProposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot is
    // passed through as given, so when it is true, root must be non-null.
    return ViewDataBinding.<CoupleProposeBinding2>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoupleProposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument variant, with no parent and no attaching.
    return ViewDataBinding.<CoupleProposeBinding2>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, null, false, component);
  }

  @NonNull
  public static CoupleProposeBinding2 bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupleProposeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and view, then narrows the generic ViewDataBinding
    // result to this type.
    return (CoupleProposeBinding2) bind(component, view, R.layout.item_home_discover_couple_propose);
  }
}
