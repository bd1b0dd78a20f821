/*
 * Abstract data binding for item_visitors_list, exposing sixteen views: ten avatar ImageViews, a
 * LinearLayout, a TextViewUserName, a ShapeBlurView, two TextViews and a gender ImageView. A
 * subclass fills them through the protected constructor. The static bind and inflate helpers send
 * this layout id through ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import net.center.blurview.ShapeBlurView;

public abstract class VisitorsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarOne;

  @NonNull
  public final ImageView avatarTwo;

  @NonNull
  public final ImageView avatarThree;

  @NonNull
  public final ImageView avatarFour;

  @NonNull
  public final ImageView avatarFive;

  @NonNull
  public final ImageView avatarSix;

  @NonNull
  public final ImageView avatarSeven;

  @NonNull
  public final ImageView avatarEight;

  @NonNull
  public final ImageView avatarNine;

  @NonNull
  public final ImageView avatarTen;

  @NonNull
  public final LinearLayout visitorContainer;

  @NonNull
  public final TextViewUserName userNameView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final TextView visitorNameText;

  @NonNull
  public final TextView visitTimeText;

  @NonNull
  public final ImageView genderIcon;

  /**
   * Views are stored strictly by position. Eleven parameters are ImageViews, ten avatars plus
   * genderIcon last, and two are TextViews. A subclass that passes them out of order still
   * compiles but shows avatars in the wrong places or swaps visitorNameText and visitTimeText.
   */
  protected VisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarOne, ImageView avatarTwo, ImageView avatarThree, ImageView avatarFour,
      ImageView avatarFive, ImageView avatarSix, ImageView avatarSeven, ImageView avatarEight,
      ImageView avatarNine, ImageView avatarTen, LinearLayout visitorContainer,
      TextViewUserName userNameView, ShapeBlurView blurView, TextView visitorNameText,
      TextView visitTimeText, ImageView genderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.avatarSix = avatarSix;
    this.avatarSeven = avatarSeven;
    this.avatarEight = avatarEight;
    this.avatarNine = avatarNine;
    this.avatarTen = avatarTen;
    this.visitorContainer = visitorContainer;
    this.userNameView = userNameView;
    this.blurView = blurView;
    this.visitorNameText = visitorNameText;
    this.visitTimeText = visitTimeText;
    this.genderIcon = genderIcon;
  }

  @Deprecated
  public static VisitorsListBinding bindWithObject(View view, Object component) {
    // The cast throws ClassCastException if the binding made for the view is not of this type.
    return (VisitorsListBinding) bind(component, view, R.layout.item_visitors_list);
  }

  public static VisitorsListBinding bind(@NonNull View view) {
    // Same as bindWithObject with the default component.
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. The inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_visitors_list, root, attachToRoot, component);
  }

  @Deprecated
  public static VisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_visitors_list, null, false, component);
  }

  public static VisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
