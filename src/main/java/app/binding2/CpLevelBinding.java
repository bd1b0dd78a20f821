/*
 * Holds the views of view_cp_level as public final fields, each set once by the protected
 * constructor from the arguments a subclass passes in. The parameter order is the only link
 * between a layout view and its field: a subclass passing views by position must follow it
 * exactly. Where two neighbours share a type, as icon0 to icon5 and label0 to label5 do, a swapped
 * argument still compiles and silently puts a view in the wrong field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_cp_level: the six level icons and labels on their background, and the current
 * level with its tip. UserLevelBinding is the generated implementation.
 */
public abstract class CpLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLevelText;

  @NonNull
  public final TextView currentLevelTip;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final View iconBg;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final ConstraintLayout levelLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields by
   * it; the other arguments are stored in the fields of the same name.
   */
  protected CpLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLevelText, TextView currentLevelTip, ImageView icon0, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, View iconBg,
      TextView label0, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, ConstraintLayout levelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevelText = currentLevelText;
    this.currentLevelTip = currentLevelTip;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.iconBg = iconBg;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.levelLayout = levelLayout;
  }
}
