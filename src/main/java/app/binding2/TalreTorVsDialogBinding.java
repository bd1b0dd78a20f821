/*
 * Declares typed fields for view_chat_room_finger_guessing_new_vs_dialog: rock, paper and scissors
 * radio buttons, a RadioGroup, a head info view, an image, and countdown, title and result texts.
 * The class is abstract; ViewDataBinding.inflateInternal and bind create the subclass registered
 * for the layout id and pass the found views to the protected constructor. Overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class TalreTorVsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rockRadio;

  @NonNull
  public final AppCompatRadioButton paperRadio;

  @NonNull
  public final AppCompatRadioButton scissorsRadio;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final ChatRoomFGHeadInfoView headInfoView;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final RTextView countdownText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RTextView resultText;

  /**
   * The final fields are set once from the views ViewDataBinding found, and _localFieldCount goes
   * straight to the superclass.
   */
  protected TalreTorVsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rockRadio, AppCompatRadioButton paperRadio,
      AppCompatRadioButton scissorsRadio, RadioGroup choiceGroup,
      ChatRoomFGHeadInfoView headInfoView, ImageView vsImage, RTextView countdownText,
      TextView titleText, RTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rockRadio = rockRadio;
    this.paperRadio = paperRadio;
    this.scissorsRadio = scissorsRadio;
    this.choiceGroup = choiceGroup;
    this.headInfoView = headInfoView;
    this.vsImage = vsImage;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.resultText = resultText;
  }

  @NonNull
  public static TalreTorVsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Attaching needs a non-null root; use the single-argument overload when there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalreTorVsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalreTorVsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_vs_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TalreTorVsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalreTorVsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<TalreTorVsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_vs_dialog, null, false, component);
  }

  public static TalreTorVsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalreTorVsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-type result of ViewDataBinding.bind is cast to this class.
    return (TalreTorVsDialogBinding)bind(component, view, R.layout.view_chat_room_finger_guessing_new_vs_dialog);
  }
}
