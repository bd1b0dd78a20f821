/*
 * Holds typed references to twelve views of the layout_mask_chat_activity_tim layout. These
 * include layouts and frames, a MaskScoreProgressView with a score text, a back icon, a logo and a
 * hint text. The class is abstract and its constructor protected, so a subclass supplies the
 * views. Callers use the static inflate and bind methods, all of which pass
 * R.layout.layout_mask_chat_activity_tim to ViewDataBinding. The layout id differs from the class
 * name, so a search for the layout must use that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.chat.masked.ui.MaskScoreProgressView;

public abstract class LayoutSolviRaActivityTimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * The binding only stores this view; no progress value is set here.
   */
  @NonNull
  public final MaskScoreProgressView scoreProgress;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView hintText;

  /**
   * Each view argument is assigned to the field of the same name. The two FrameLayouts, two
   * LinearLayouts and four TextViews are told apart only by position.
   */
  protected LayoutSolviRaActivityTimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RelativeLayout headerLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView titleText, TextView subtitleText,
      LinearLayout scoreLayout, MaskScoreProgressView scoreProgress, TextView scoreText,
      AppCompatImageView backIcon, ImageView logoImage, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreLayout = scoreLayout;
    this.scoreProgress = scoreProgress;
    this.scoreText = scoreText;
    this.backIcon = backIcon;
    this.logoImage = logoImage;
    this.hintText = hintText;
  }

  @Deprecated
  @NonNull
  public static LayoutSolviRaActivityTimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only if attachToRoot is true, and component may be null.
    return ViewDataBinding.<LayoutSolviRaActivityTimBinding>inflateInternal(inflater, R.layout.layout_mask_chat_activity_tim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSolviRaActivityTimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root.
    return ViewDataBinding.<LayoutSolviRaActivityTimBinding>inflateInternal(inflater, R.layout.layout_mask_chat_activity_tim, null, false, component);
  }

  public static LayoutSolviRaActivityTimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSolviRaActivityTimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSolviRaActivityTimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result for this layout id is cast to the abstract type.
    return (LayoutSolviRaActivityTimBinding)bind(component, view, R.layout.layout_mask_chat_activity_tim);
  }

  public static LayoutSolviRaActivityTimBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
