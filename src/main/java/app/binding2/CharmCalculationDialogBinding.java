/*
 * Exposes ten views of one layout as public final fields and offers static factories that either
 * inflate that layout or attach to a view tree that is already inflated, all through the data
 * binding library. The class is abstract: each factory gets its instance from ViewDataBinding and
 * casts it, and the constructor only stores the views a subclass hands in. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so both paths behave the same
 * apart from that default.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CharmCalculationDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RecyclerView userList;

  /**
   * The binding component, root and count of observed local fields go straight to ViewDataBinding,
   * then one view per field in declaration order. Each parameter must line up with the field it is
   * stored into, since several share a type.
   */
  protected CharmCalculationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, TextView titleText,
      ConstraintLayout contentLayout, ImageView closeIcon, ImageView avatarIcon, TextView nameText,
      TextView valueText, CircleImageView avatarImage, TextView scoreText, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.avatarIcon = avatarIcon;
    this.nameText = nameText;
    this.valueText = valueText;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.userList = userList;
  }

  @NonNull
  public static CharmCalculationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root supplies layout
    // parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharmCalculationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharmCalculationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharmCalculationDialogBinding>inflateInternal(inflater, R.layout.view_charm_calculation_user_detail_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CharmCalculationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container until a caller adds it somewhere.
    return ViewDataBinding.<CharmCalculationDialogBinding>inflateInternal(inflater, R.layout.view_charm_calculation_user_detail_dialog, null, false, component);
  }

  public static CharmCalculationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharmCalculationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from this same layout; the library's result is cast to this
    // abstract type.
    return (CharmCalculationDialogBinding) bind(component, view, R.layout.view_charm_calculation_user_detail_dialog);
  }
}
