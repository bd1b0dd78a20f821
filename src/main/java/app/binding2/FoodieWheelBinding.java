/*
 * Finds the nineteen required children of the view_foodie_wheel layout and keeps them as typed
 * final fields under a RatioConstraintLayout root. These are eight FoodieItemView slots, a result
 * container with two result texts, a countdown text, a tips text, five decorative images and a
 * center view. Both inflate overloads build the tree and pass it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, throwing NullPointerException
 * with that id's resource name. Several fields are renamed from their ids, so the id named in an
 * error may not match the field name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public final class FoodieWheelBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView barsImage;

  @NonNull
  public final ImageView centerBottomImage;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView dogImage;

  /**
   * The eight item slots are kept as separate fields numbered 0 to 7, each tied to the matching
   * foodieItem id. Code that treats them as a ring must index them itself.
   */
  @NonNull
  public final FoodieItemView foodieItem0;

  @NonNull
  public final FoodieItemView foodieItem1;

  @NonNull
  public final FoodieItemView foodieItem2;

  @NonNull
  public final FoodieItemView foodieItem3;

  @NonNull
  public final FoodieItemView foodieItem4;

  @NonNull
  public final FoodieItemView foodieItem5;

  @NonNull
  public final FoodieItemView foodieItem6;

  @NonNull
  public final FoodieItemView foodieItem7;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultText2;

  @NonNull
  public final ImageView centerMarqueeImage;

  @NonNull
  public final TextView selectTipsText;

  @NonNull
  public final ImageView centerTopImage;

  /**
   * Parameter order groups views by type, not by field order. Because fourteen of them share
   * FoodieItemView, ImageView or TextView, a misordered call still compiles and silently swaps
   * views.
   */
  private FoodieWheelBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ConstraintLayout resultContainer,
      @NonNull FoodieItemView foodieItem0, @NonNull FoodieItemView foodieItem1,
      @NonNull FoodieItemView foodieItem2, @NonNull FoodieItemView foodieItem3,
      @NonNull FoodieItemView foodieItem4, @NonNull FoodieItemView foodieItem5,
      @NonNull FoodieItemView foodieItem6, @NonNull FoodieItemView foodieItem7,
      @NonNull ImageView barsImage, @NonNull ImageView centerBottomImage,
      @NonNull ImageView centerMarqueeImage, @NonNull ImageView centerTopImage,
      @NonNull ImageView dogImage, @NonNull TextView countDownText,
      @NonNull TextView resultText, @NonNull TextView resultText2,
      @NonNull TextView selectTipsText, @NonNull View centerView) {
    this.rootView = rootView;
    this.barsImage = barsImage;
    this.centerBottomImage = centerBottomImage;
    this.centerView = centerView;
    this.countDownText = countDownText;
    this.dogImage = dogImage;
    this.foodieItem0 = foodieItem0;
    this.foodieItem1 = foodieItem1;
    this.foodieItem2 = foodieItem2;
    this.foodieItem3 = foodieItem3;
    this.foodieItem4 = foodieItem4;
    this.foodieItem5 = foodieItem5;
    this.foodieItem6 = foodieItem6;
    this.foodieItem7 = foodieItem7;
    this.resultContainer = resultContainer;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.centerMarqueeImage = centerMarqueeImage;
    this.selectTipsText = selectTipsText;
    this.centerTopImage = centerTopImage;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodieWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodieWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from the parent.
    // Attaching happens below, and with attachToParent true a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_foodie_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodieWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so the exit after the block reports exactly the id
    // being checked. For example, if ivDog is missing, the lookups for the first thirteen ids
    // succeed, id holds R.id.ivDog, the remaining five are skipped, and the thrown message names
    // ivDog. Views already found are discarded.
    missingId: {
      id = R.id.flResult;
      // Stored as resultContainer.
      ConstraintLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.foodieItem0;
      FoodieItemView foodieItem0 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem0 == null) {
        break missingId;
      }

      id = R.id.foodieItem1;
      FoodieItemView foodieItem1 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem1 == null) {
        break missingId;
      }

      id = R.id.foodieItem2;
      FoodieItemView foodieItem2 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem2 == null) {
        break missingId;
      }

      id = R.id.foodieItem3;
      FoodieItemView foodieItem3 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem3 == null) {
        break missingId;
      }

      id = R.id.foodieItem4;
      FoodieItemView foodieItem4 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem4 == null) {
        break missingId;
      }

      id = R.id.foodieItem5;
      FoodieItemView foodieItem5 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem5 == null) {
        break missingId;
      }

      id = R.id.foodieItem6;
      FoodieItemView foodieItem6 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem6 == null) {
        break missingId;
      }

      id = R.id.foodieItem7;
      FoodieItemView foodieItem7 = ViewBindings.findChildViewById(rootView, id);
      if (foodieItem7 == null) {
        break missingId;
      }

      // This and the following image ids become barsImage, centerBottomImage, centerMarqueeImage,
      // centerTopImage and dogImage.
      id = R.id.ivBars;
      ImageView ivBars = ViewBindings.findChildViewById(rootView, id);
      if (ivBars == null) {
        break missingId;
      }

      id = R.id.ivCenterBottom;
      ImageView ivCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBottom == null) {
        break missingId;
      }

      id = R.id.ivCenterMarquee;
      ImageView ivCenterMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarquee == null) {
        break missingId;
      }

      id = R.id.ivCenterTop;
      ImageView ivCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterTop == null) {
        break missingId;
      }

      id = R.id.ivDog;
      ImageView ivDog = ViewBindings.findChildViewById(rootView, id);
      if (ivDog == null) {
        break missingId;
      }

      // The text ids map to countDownText, resultText, resultText2 and selectTipsText.
      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every child is known to be present.
      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RatioConstraintLayout.
      // The arguments must stay in the constructor's type-grouped order.
      return new FoodieWheelBinding((RatioConstraintLayout) rootView, flResult, foodieItem0,
          foodieItem1, foodieItem2, foodieItem3, foodieItem4, foodieItem5, foodieItem6,
          foodieItem7, ivBars, ivCenterBottom, ivCenterMarquee, ivCenterTop, ivDog,
          tvCountDownTime, tvResult, tvResult2, tvSelectTips, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
