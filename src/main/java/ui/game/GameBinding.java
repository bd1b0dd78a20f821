/*
 * Abstract binding for the game layout: it holds that layout's views as public fields plus the two
 * bound variables, a MagicLudoViewModel and an UnoController. The static factories either bind an
 * existing view or inflate the layout. Each passes LayoutIds.layout_game_uno to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. The concrete subclass supplies the
 * variable setters and the binding work.
 */
package ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;

import app.game.room.MagicLudoViewModel;
import app.res.LayoutIds;
import uno.controller.UnoController;

/**
 * Data binding for LayoutIds.layout_game_uno. The view fields are resolved once in the constructor and
 * never reassigned.
 */
public abstract class GameBinding extends ViewDataBinding {
   public final TextView countText;
   public final ImageView iconImage;
   public final ImageView leftImage;
   public final ImageView centerImage;
   public final ImageView rightImage;

   public final LinearLayout buttonBar;
   public final GameButton primaryButton;
   public final GameButton secondaryButton;
   public final GameButton tertiaryButton;

   public final TextView subtitleText;
   public final TextView titleText;

   public final ConstraintLayout rootLayout;
   public final RatioFrameLayout ratioLayout;
   public final RecyclerView list;

   /**
    * Bound variables, stored by setViewModel and setGamePresenter; in GameViewBindingImpl those
    * setters also mark dirty bits and request a rebind.
    */
   protected MagicLudoViewModel viewModel;
   protected UnoController gamePresenter;

   /**
    * The view parameters come in a different order from the fields. GameViewBindingImpl fills them
    * by index from its mapped views array, so reordering parameters here must be matched there.
    * localFieldCount is the number of observable fields the binding tracks.
    */
   protected GameBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, TextView subtitleText, ImageView iconImage, ConstraintLayout rootConstraint, RatioFrameLayout ratioLayout, GameButton primaryButton, ImageView leftImage, ImageView centerImage, ImageView rightImage, LinearLayout buttonBar, GameButton secondaryButton, RecyclerView list, GameButton tertiaryButton, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.rootLayout = rootConstraint;
    this.ratioLayout = ratioLayout;
     this.primaryButton = primaryButton;
     this.leftImage = leftImage;
     this.centerImage = centerImage;
     this.rightImage = rightImage;
     this.buttonBar = buttonBar;
     this.secondaryButton = secondaryButton;
     this.list = list;
     this.tertiaryButton = tertiaryButton;
     this.titleText = titleText;
  }

  @Deprecated
  public static GameBinding bindView(View view, Object component) {
    // bind reaches this same path and only supplies the default component.
    return (GameBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_game_uno);
  }

  public static GameBinding bind(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the inflated root is added to viewGroup.
   */
  public static GameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (GameBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_game_uno, viewGroup, attachToRoot, component);
  }

  public static GameBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBinding inflate(LayoutInflater layoutInflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is not added to any view
    // group.
    return (GameBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_game_uno, null, false, component);
  }

  /**
   * Implemented by the subclass to store the controller and schedule a rebind.
   */
  public abstract void setGamePresenter(UnoController gamePresenter);

  public abstract void setViewModel(MagicLudoViewModel magicLudoViewModel);
}
