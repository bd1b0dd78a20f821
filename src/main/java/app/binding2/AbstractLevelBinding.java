/*
 * Data-binding base that holds the views of a tier-level layout as final fields, each assigned
 * once by the constructor from the arguments a concrete binding passes in. Nine tiers share the
 * index 0 to 8 across three groups of fields: the level icon, its shield image and its text. The
 * current level and its tip sit beside them, with a background view and the ConstraintLayout. As
 * this is an abstract ViewDataBinding, executeBindings and the other binding work belong to the
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_game_tier_level: nine tier levels (icon, text, shield), their background and
 * the current level with its tip. ViewLorroVikLevelBinding binds it.
 */
public abstract class AbstractLevelBinding extends ViewDataBinding {
  /**
   * The current level text and its tip are kept apart from the nine tier texts.
   */
  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView currentLevelTip;

  /**
   * levelN, levelNShield and levelTextN describe the same tier; the icon and shield are separate
   * ImageViews, so each can be set on its own.
   */
  @NonNull
  public final ImageView level0;

  @NonNull
  public final ImageView level0Shield;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level1Shield;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level2Shield;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final ImageView level3Shield;

  @NonNull
  public final ImageView level4;

  @NonNull
  public final ImageView level4Shield;

  @NonNull
  public final ImageView level5;

  @NonNull
  public final ImageView level5Shield;

  @NonNull
  public final ImageView level6;

  @NonNull
  public final ImageView level6Shield;

  @NonNull
  public final ImageView level7;

  @NonNull
  public final ImageView level7Shield;

  @NonNull
  public final ImageView level8;

  @NonNull
  public final ImageView level8Shield;

  /**
   * Typed only as View, so it offers just View members without a cast.
   */
  @NonNull
  public final View levelBg;

  /**
   * Tier texts 0 to 8, indexed like the icons above.
   */
  @NonNull
  public final TextView levelText0;

  @NonNull
  public final TextView levelText1;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final TextView levelText3;

  @NonNull
  public final TextView levelText4;

  @NonNull
  public final TextView levelText5;

  @NonNull
  public final TextView levelText6;

  @NonNull
  public final TextView levelText7;

  @NonNull
  public final TextView levelText8;

  /**
   * Typed as ConstraintLayout, so constraint changes need no cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order is the contract with the subclass: two same-typed views swapped, such as level3
   * and level3Shield, still compile but land in the wrong fields.
   */
  protected AbstractLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLevel,
      TextView currentLevelTip,
      ImageView level0,
      ImageView level0Shield,
      ImageView level1,
      ImageView level1Shield,
      ImageView level2,
      ImageView level2Shield,
      ImageView level3,
      ImageView level3Shield,
      ImageView level4,
      ImageView level4Shield,
      ImageView level5,
      ImageView level5Shield,
      ImageView level6,
      ImageView level6Shield,
      ImageView level7,
      ImageView level7Shield,
      ImageView level8,
      ImageView level8Shield,
      View levelBg,
      TextView levelText0,
      TextView levelText1,
      TextView levelText2,
      TextView levelText3,
      TextView levelText4,
      TextView levelText5,
      TextView levelText6,
      TextView levelText7,
      TextView levelText8,
      ConstraintLayout rootLayout) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is only an annotation; nothing here rejects a null argument.
    this.currentLevel = currentLevel;
    this.currentLevelTip = currentLevelTip;
    this.level0 = level0;
    this.level0Shield = level0Shield;
    this.level1 = level1;
    this.level1Shield = level1Shield;
    this.level2 = level2;
    this.level2Shield = level2Shield;
    this.level3 = level3;
    this.level3Shield = level3Shield;
    this.level4 = level4;
    this.level4Shield = level4Shield;
    this.level5 = level5;
    this.level5Shield = level5Shield;
    this.level6 = level6;
    this.level6Shield = level6Shield;
    this.level7 = level7;
    this.level7Shield = level7Shield;
    this.level8 = level8;
    this.level8Shield = level8Shield;
    this.levelBg = levelBg;
    this.levelText0 = levelText0;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
    this.levelText5 = levelText5;
    this.levelText6 = levelText6;
    this.levelText7 = levelText7;
    this.levelText8 = levelText8;
    this.rootLayout = rootLayout;
  }
}
