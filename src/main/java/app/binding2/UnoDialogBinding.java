/*
 * Declares typed fields for every view of the view_uno_dialog data-binding layout, plus two bound
 * variables: a UnoCreateGameRequest view model and a UnoDialogView. The class is abstract. The
 * variable setters and the binding logic belong to the implementation the data-binding runtime
 * creates, and the static inflate and bind methods return it cast to this type. The non-deprecated
 * factories use the default DataBindingComponent; the deprecated ones take it explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chatroom.game.UnoCreateGameRequest;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UnoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final AppCompatButton catchButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final GameButton playButton;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final AppCompatButton drawButton;

  @NonNull
  public final ImageView drawPileImage;

  @NonNull
  public final ImageView discardImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final RecyclerView handList;

  @NonNull
  public final AppCompatRadioButton optionOneRadio;

  @NonNull
  public final AppCompatRadioButton optionTwoRadio;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatButton unoButton;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView turnText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton settingsButton;

  /**
   * Last value given to setViewModel; protected so that the implementing subclass can store it and
   * read it when binding.
   */
  protected UnoCreateGameRequest mViewModel;

  /**
   * Last value given to setDialogView, held on the same terms as mViewModel.
   */
  protected UnoDialogView mDialogView;

  /**
   * Views are passed positionally in this parameter order, which differs from the field order. It
   * begins arrowImage, playButton, the two option radios, backgroundImage, colorImage,
   * directionImage, drawPileImage, handList and runs through to nameText. Swapping two arguments
   * of the same type, such as two ImageViews or two ConstraintLayouts, compiles but binds the
   * wrong view.
   */
  protected UnoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, GameButton playButton, AppCompatRadioButton optionOneRadio,
      AppCompatRadioButton optionTwoRadio, ImageView backgroundImage, ImageView colorImage,
      ImageView directionImage, ImageView drawPileImage, RecyclerView handList,
      AppCompatButton catchButton, TextView cardCountText, CircleImageView avatarImage,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView scoreText,
      ConstraintLayout centerLayout, ConstraintLayout bottomLayout, ConstraintLayout topLayout,
      ImageView discardImage, RadioGroup modeGroup, ProgressBar progressBar,
      AppCompatButton drawButton, ImageView hintImage, AppCompatButton unoButton,
      ImageButton closeButton, ImageButton settingsButton, TextView turnText,
      TextView nameText) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.backgroundImage = backgroundImage;
    this.colorImage = colorImage;
    this.cardCountText = cardCountText;
    this.centerLayout = centerLayout;
    this.catchButton = catchButton;
    this.bottomLayout = bottomLayout;
    this.playButton = playButton;
    this.leftFrame = leftFrame;
    this.closeButton = closeButton;
    this.directionImage = directionImage;
    this.drawButton = drawButton;
    this.drawPileImage = drawPileImage;
    this.discardImage = discardImage;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.hintImage = hintImage;
    this.handList = handList;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.rightFrame = rightFrame;
    this.topLayout = topLayout;
    this.unoButton = unoButton;
    this.modeGroup = modeGroup;
    this.scoreText = scoreText;
    this.turnText = turnText;
    this.nameText = nameText;
    this.settingsButton = settingsButton;
  }

  /**
   * Both setters are abstract and accept null; the concrete binding supplies their bodies.
   */
  public abstract void setViewModel(@Nullable UnoCreateGameRequest viewModel);

  public abstract void setDialogView(@Nullable UnoDialogView dialogView);

  @NonNull
  public static UnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_uno_dialog and returns the binding that the runtime maps to that layout id.
    // attachToRoot is passed through, so the inflater itself attaches the view when it is true.
    return ViewDataBinding.<UnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<UnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, null, false, component);
  }

  public static UnoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from view_uno_dialog.
    return (UnoDialogBinding)bind(component, view, R.layout.view_uno_dialog);
  }
}
