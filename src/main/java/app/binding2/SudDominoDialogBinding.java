/*
 * Abstract data-binding class for the view_sud_domino_dialog layout. It stores references to its
 * buttons, radio buttons, images, frames, three ConstraintLayout panels, a RecyclerView and a
 * ProgressBar. It also declares two bindable variables, a DominoDialogView and a DominoViewModel,
 * which a concrete subclass sets through setDialog and setPresenter. The inflate overloads all
 * reach ViewDataBinding.inflateInternal for this layout, and the bind overloads look up the
 * binding for an existing view. Overloads without a component pass DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.domino.DominoViewModel;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.domino.DominoDialogView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SudDominoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final GameButton actionButton;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Left for the concrete subclass to store through setDialog, and null until then.
   */
  @Bindable
  protected DominoDialogView mDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Left for the concrete subclass to store through setPresenter, and null until then.
   */
  @Bindable
  protected DominoViewModel mPresenter;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView hintText;

  /**
   * Called by the concrete subclass with views it has already found. Each view is only stored, so
   * the parameter order must match what that subclass passes, or fields end up holding the wrong
   * widgets of the same type.
   */
  protected SudDominoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, GameButton actionButton, AppCompatRadioButton firstRadio,
      AppCompatRadioButton secondRadio, ImageView leftImage, ImageView rightImage,
      ImageView topImage, ImageView bottomImage, RecyclerView recyclerView,
      AppCompatButton confirmButton, TextView titleText, CircleImageView avatarImage,
      FrameLayout topFrame, FrameLayout bottomFrame, TextView messageText,
      ConstraintLayout firstPanel, ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
      ImageView closeImage, RadioGroup optionGroup, ProgressBar progressBar,
      AppCompatButton cancelButton, ImageView infoImage, AppCompatButton okButton,
      ImageButton backButton, ImageButton closeButton, TextView tipsText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.actionButton = actionButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.messageText = messageText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.closeImage = closeImage;
    this.optionGroup = optionGroup;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.infoImage = infoImage;
    this.okButton = okButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.tipsText = tipsText;
    this.hintText = hintText;
  }

  /**
   * The parameter is nullable, so a caller may clear the dialog reference.
   */
  public abstract void setDialog(@Nullable DominoDialogView dialog);

  /**
   * The parameter is nullable, so a caller may clear the presenter reference.
   */
  public abstract void setPresenter(@Nullable DominoViewModel presenter);

  @NonNull
  public static SudDominoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SudDominoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SudDominoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout becomes a child of root. The layout id
    // fixes which generated binding comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_domino_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SudDominoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_domino_dialog, null, false, component);
  }

  public static SudDominoDialogBinding bind(@NonNull View view) {
    // Uses the default component when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SudDominoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_sud_domino_dialog.
    return (SudDominoDialogBinding)bind(component, view, R.layout.view_sud_domino_dialog);
  }
}
