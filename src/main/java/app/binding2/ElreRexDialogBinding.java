/*
 * View binding for the view_lucky_box_dialog layout. Its RatioConstraintLayout root holds a
 * turntable with its border and pointer, two priced buttons, a gold balance label, a scrolling
 * marquee list and several icons. inflate passes the inflated root to bind, which looks up sixteen
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * The view_result child is not stored as a view: bind wraps it with ElreRexResultBinding.bind, so
 * callers reach its contents through the nested resultView binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public final class ElreRexDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RatioConstraintLayout, so the layout's top element
   * must be that class.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView pointerImage;

  @NonNull
  public final RelativeLayout buttonOne;

  @NonNull
  public final RelativeLayout buttonTwo;

  @NonNull
  public final TextView priceOneText;

  @NonNull
  public final TextView priceTwoText;

  @NonNull
  public final AutoScrollRecyclerView marqueeRecycler;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TurnTableMainCommonView turnTable;

  @NonNull
  public final RatioImageView turnBorderImage;

  @NonNull
  public final TextView goldBalanceText;

  @NonNull
  public final TextView buttonOneText;

  @NonNull
  public final TextView buttonTwoText;

  /**
   * Holds the nested binding that bind builds from the view_result child, rather than the child
   * view itself.
   */
  @NonNull
  public final ElreRexResultBinding resultView;

  /**
   * Typed as plain View because bind only checks that view_top is present; no narrower class is
   * required of it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView weekRewardImage;

  /**
   * Private; bind is the only caller and passes the views in this parameter order.
   */
  private ElreRexDialogBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView pointerImage,
      @NonNull RelativeLayout buttonOne, @NonNull RelativeLayout buttonTwo,
      @NonNull TextView priceOneText, @NonNull TextView priceTwoText,
      @NonNull AutoScrollRecyclerView marqueeRecycler, @NonNull ImageView recordImage,
      @NonNull TurnTableMainCommonView turnTable, @NonNull RatioImageView turnBorderImage,
      @NonNull TextView goldBalanceText, @NonNull TextView buttonOneText,
      @NonNull TextView buttonTwoText, @NonNull ElreRexResultBinding resultView,
      @NonNull View topView, @NonNull ImageView weekRewardImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.pointerImage = pointerImage;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.priceOneText = priceOneText;
    this.priceTwoText = priceTwoText;
    this.marqueeRecycler = marqueeRecycler;
    this.recordImage = recordImage;
    this.turnTable = turnTable;
    this.turnBorderImage = turnBorderImage;
    this.goldBalanceText = goldBalanceText;
    this.buttonOneText = buttonOneText;
    this.buttonTwoText = buttonTwoText;
    this.resultView = resultView;
    this.topView = topView;
    this.weekRewardImage = weekRewardImage;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElreRexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. The addView below
    // attaches the view and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lucky_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElreRexDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after the block names the first one that
    // failed.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_pointer;
      ImageView pointerImage = ViewBindings.findChildViewById(rootView, id);
      if (pointerImage == null) {
        break missingId;
      }

      // lb_btn1 and lb_btn2 are the two button containers; their price and label texts are looked
      // up separately under mPrice1, mPrice2, tv_btn1 and tv_btn2.
      id = R.id.lb_btn1;
      RelativeLayout buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.lb_btn2;
      RelativeLayout buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.mPrice1;
      TextView priceOneText = ViewBindings.findChildViewById(rootView, id);
      if (priceOneText == null) {
        break missingId;
      }

      id = R.id.mPrice2;
      TextView priceTwoText = ViewBindings.findChildViewById(rootView, id);
      if (priceTwoText == null) {
        break missingId;
      }

      id = R.id.marquee_recycler;
      AutoScrollRecyclerView marqueeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (marqueeRecycler == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnTableMainCommonView turnTable = ViewBindings.findChildViewById(rootView, id);
      if (turnTable == null) {
        break missingId;
      }

      id = R.id.turn_border;
      RatioImageView turnBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (turnBorderImage == null) {
        break missingId;
      }

      id = R.id.tv_balance_gold;
      TextView goldBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (goldBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView buttonOneText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneText == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView buttonTwoText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoText == null) {
        break missingId;
      }

      id = R.id.view_result;
      // Found as a plain View first, so a missing view_result takes the same break path as the
      // other lookups.
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and its result, not resultView, goes to
      // the constructor.
      ElreRexResultBinding resultViewBinding = ElreRexResultBinding.bind(resultView);

      // id is reassigned after the nested bind, so a later miss still reports view_top or
      // week_reward rather than view_result.
      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.week_reward;
      ImageView weekRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (weekRewardImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RatioConstraintLayout.
      return new ElreRexDialogBinding((RatioConstraintLayout) rootView, closeImage, pointerImage,
          buttonOne, buttonTwo, priceOneText, priceTwoText, marqueeRecycler, recordImage, turnTable,
          turnBorderImage, goldBalanceText, buttonOneText, buttonTwoText, resultViewBinding, topView,
          weekRewardImage);
    }
    // For example, a layout lacking week_reward reaches here with id equal to R.id.week_reward,
    // and the message appends that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
