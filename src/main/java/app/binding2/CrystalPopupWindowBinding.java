/*
 * Holds typed references to the views of the crystal_popup_window data binding layout, including
 * two nested bindings for included layouts, prizeFrame and topContributors. Every inflate and bind
 * overload ends in a ViewDataBinding helper with the crystal_popup_window layout id, and the ones
 * without a component argument supply DataBindingUtil's default component. The abstract class only
 * stores what its subclass constructor passes in; view lookup and binding logic live in that
 * subclass, which the data binding mapper creates.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.tordaza.wagas.R;

public abstract class CrystalPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blueName;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final FrameLayout purpleBg;

  @NonNull
  public final ImageView redAuctionIcon;

  @NonNull
  public final RatioFrameLayout redBg;

  @NonNull
  public final LinearLayoutCompat redButton;

  @NonNull
  public final ProgressBar redCrystalProgress;

  @NonNull
  public final ImageView redHeart1;

  @NonNull
  public final ImageView redHeart2;

  @NonNull
  public final ImageView redHeart3;

  @NonNull
  public final TextView redName;

  @NonNull
  public final TextView redTime;

  /**
   * Receives the views already resolved by the subclass in the order listed; prizeFrame and
   * topContributors arrive as binding objects, not views, so their children are reached through
   * those objects.
   */
  protected CrystalPopupWindowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout blueName,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView mCloseBtn,
      @NonNull FrameLayout purpleBg, @NonNull ImageView redAuctionIcon,
      @NonNull RatioFrameLayout redBg, @NonNull LinearLayoutCompat redButton,
      @NonNull ProgressBar redCrystalProgress, @NonNull ImageView redHeart1,
      @NonNull ImageView redHeart2, @NonNull ImageView redHeart3, @NonNull TextView redName,
      @NonNull TextView redTime, @NonNull AbstractPrizeListBinding prizeFrame,
      @NonNull ChatRoomCrystalTopContributorsBinding topContributors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueName = blueName;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mCloseBtn = mCloseBtn;
    this.purpleBg = purpleBg;
    this.redAuctionIcon = redAuctionIcon;
    this.redBg = redBg;
    this.redButton = redButton;
    this.redCrystalProgress = redCrystalProgress;
    this.redHeart1 = redHeart1;
    this.redHeart2 = redHeart2;
    this.redHeart3 = redHeart3;
    this.redName = redName;
    this.redTime = redTime;
    // Legal even though the two fields are declared below the constructor, since Java assigns
    // final fields by name regardless of where they appear in the class.
    this.prizeFrame = prizeFrame;
    this.topContributors = topContributors;
  }

  @NonNull
  public final AbstractPrizeListBinding prizeFrame;

  @NonNull
  public final ChatRoomCrystalTopContributorsBinding topContributors;

  /**
   * Goes through the two-argument overload below, so the result is neither parented nor attached.
   */
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the mapper creates
    // for it; when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, null, false, component);
  }

  public static CrystalPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrystalPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (CrystalPopupWindowBinding)bind(component, view, R.layout.crystal_popup_window);
  }
}
