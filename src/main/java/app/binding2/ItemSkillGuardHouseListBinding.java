/*
 * Abstract binding holder for the item_skill_guard_house_list layout. It exposes an avatar, a
 * CommonButton, four TextViews and a LinearLayout container as public final fields, set by the
 * concrete subclass through the protected constructor. Short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.item_skill_guard_house_list to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSkillGuardHouseListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The views follow _localFieldCount in declaration order: avatar, button, the name, level, time
   * and price texts, then the container.
   */
  protected ItemSkillGuardHouseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, CommonButton actionButton,
      TextView nameText, TextView levelText, TextView timeText, TextView priceText,
      LinearLayout contentLayout) {
    // The superclass stores the root and the local field count, and the seven child views are kept
    // below exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.levelText = levelText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_skill_guard_house_list under the given parent and
    // returns the binding typed as this class.
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, parent, attachToParent, bindingComponent);
  }

  public static ItemSkillGuardHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillGuardHouseListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ItemSkillGuardHouseListBinding)bind(bindingComponent, view, R.layout.item_skill_guard_house_list);
  }
}
