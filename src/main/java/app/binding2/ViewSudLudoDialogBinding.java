/*
 * Declares the abstract data-binding type for the view_sud_ludo_dialog layout. It holds public
 * final fields for the layout's views, two protected binding variables for a MagicLudoDialogView
 * and a LudoViewModel, and static bind and inflate factories. The factories delegate to
 * ViewDataBinding, which creates the concrete subclass for that layout; that subclass implements
 * the two abstract setters. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ludo.LudoViewModel;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.ludo.MagicLudoDialogView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSudLudoDialogBinding extends ViewDataBinding {
   public final CircleImageView avatarImage;
   public final ImageView backgroundImage;
   public final ImageView boatImage1;
   public final ImageView boatImage2;
   public final ImageView boatImage3;
   public final ImageView boatImage4;
   public final RecyclerView chatRecyclerView;
   public final ImageView closeView;
   public final LinearLayoutCompat containerButton;
   public final CheckBox deskCheckbox;
   public final TextView deskDescView;
   public final GameButton gameButton;
   public final AppCompatRadioButton gameModeOne;
   public final AppCompatRadioButton gameModeTwo;
   /**
    * Binding variable held for the concrete subclass and assigned through setMagicDialogView.
    */
   protected MagicLudoDialogView magicDialogView;
   public final ConstraintLayout panelLayout;
   public final FrameLayout playerFrameOne;
   public final FrameLayout playerFrameTwo;
   public final ConstraintLayout playerPositionFour;
   public final TextView playerTitleOne;
   public final RadioButton playingMode2Option1;
   public final RadioGroup playingModeGroup;
   public final ConstraintLayout playingModeLayout;
   public final ProgressBar progressBar;
   public final RadioGroup roomPeopleRadio;
   public final RadioButton rollDiceOptionPlayer;
   public final RadioButton rollDiceOptionPlayer2;
   public final RadioButton rollDiceOptionRobot;
   public final RadioGroup rollDiceRadio;
   public final AppCompatButton rollDiceView;
   public final ImageButton rollDiceViewLeft;
   public final ImageButton rollDiceViewRight;
   public final ImageView rollDiceViewTuler;
   public final ImageView roomTypeImage;
   /**
    * Binding variable held for the concrete subclass and assigned through setSudViewModel.
    */
   protected LudoViewModel sudViewModel;
   public final AppCompatButton ttkJoinGameButton;
   public final AppCompatButton ttkRoomCreateButton;
   public final TextView ttkRoomPlayList;
   public final TextView ttkRoomPlayListClose;

   /**
    * The parameters come in a different order from the field declarations, so the concrete
    * subclass must pass views in this parameter order. localFieldCount goes to ViewDataBinding to
    * size its table of observed local fields.
    */
   protected ViewSudLudoDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeView, GameButton gameButton, AppCompatRadioButton gameModeOne, AppCompatRadioButton gameModeTwo, ImageView boatImage1, ImageView boatImage2, ImageView boatImage3, ImageView boatImage4, RecyclerView chatRecyclerView, AppCompatButton ttkRoomCreateButton, TextView deskDescView, CircleImageView avatarImage, FrameLayout playerFrameOne, FrameLayout playerFrameTwo, TextView playerTitleOne, ConstraintLayout playerPositionFour, ConstraintLayout playingModeLayout, ConstraintLayout panelLayout, ImageView backgroundImage, RadioGroup playingModeGroup, RadioGroup roomPeopleRadio, LinearLayoutCompat containerButton, RadioGroup rollDiceRadio, ProgressBar progressBar, AppCompatButton rollDiceView, CheckBox deskCheckbox, RadioButton playingMode2Option1, RadioButton rollDiceOptionPlayer, RadioButton rollDiceOptionPlayer2, RadioButton rollDiceOptionRobot, ImageView roomTypeImage, AppCompatButton ttkJoinGameButton, ImageButton rollDiceViewLeft, ImageButton rollDiceViewRight, ImageView rollDiceViewTuler, TextView ttkRoomPlayList, TextView ttkRoomPlayListClose) {
      super(bindingComponent, root, localFieldCount);
      this.closeView = closeView;
      this.gameButton = gameButton;
      this.gameModeOne = gameModeOne;
      this.gameModeTwo = gameModeTwo;
      this.boatImage1 = boatImage1;
      this.boatImage2 = boatImage2;
      this.boatImage3 = boatImage3;
      this.boatImage4 = boatImage4;
      this.chatRecyclerView = chatRecyclerView;
      this.ttkRoomCreateButton = ttkRoomCreateButton;
      this.deskDescView = deskDescView;
      this.avatarImage = avatarImage;
      this.playerFrameOne = playerFrameOne;
      this.playerFrameTwo = playerFrameTwo;
      this.playerTitleOne = playerTitleOne;
      this.playerPositionFour = playerPositionFour;
      this.playingModeLayout = playingModeLayout;
      this.panelLayout = panelLayout;
      this.backgroundImage = backgroundImage;
      this.playingModeGroup = playingModeGroup;
      this.roomPeopleRadio = roomPeopleRadio;
      this.containerButton = containerButton;
      this.rollDiceRadio = rollDiceRadio;
      this.progressBar = progressBar;
      this.rollDiceView = rollDiceView;
      this.deskCheckbox = deskCheckbox;
      this.playingMode2Option1 = playingMode2Option1;
      this.rollDiceOptionPlayer = rollDiceOptionPlayer;
      this.rollDiceOptionPlayer2 = rollDiceOptionPlayer2;
      this.rollDiceOptionRobot = rollDiceOptionRobot;
      this.roomTypeImage = roomTypeImage;
      this.ttkJoinGameButton = ttkJoinGameButton;
      this.rollDiceViewLeft = rollDiceViewLeft;
      this.rollDiceViewRight = rollDiceViewRight;
      this.rollDiceViewTuler = rollDiceViewTuler;
      this.ttkRoomPlayList = ttkRoomPlayList;
      this.ttkRoomPlayListClose = ttkRoomPlayListClose;
   }

   @Deprecated
   public static ViewSudLudoDialogBinding bind(View view, Object component) {
      // Forwards the component and the layout id to ViewDataBinding and casts the result to this
      // abstract type.
      return (ViewSudLudoDialogBinding)ViewDataBinding.bind(component, view, R.layout.view_sud_ludo_dialog);
   }

   public static ViewSudLudoDialogBinding bind(View view) {
      // Same as the deprecated overload, but using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewSudLudoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates and binds in one step, passing attachToParent through to the inflater.
      return (ViewSudLudoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_ludo_dialog, parent, attachToParent, component);
   }

   @Deprecated
   public static ViewSudLudoDialogBinding inflate(LayoutInflater inflater, Object component) {
      // No parent and no attaching, so the root gets no layout params from a parent.
      return (ViewSudLudoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sud_ludo_dialog, (ViewGroup)null, false, component);
   }

   public static ViewSudLudoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Same as the deprecated four-argument overload, using the default component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static ViewSudLudoDialogBinding inflate(LayoutInflater inflater) {
      // Goes through the deprecated two-argument overload with the default component, so the
      // layout is inflated without a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Implemented by the concrete subclass for this layout.
    */
   public abstract void setMagicDialogView(MagicLudoDialogView magicDialogView);

   /**
    * Implemented by the concrete subclass for this layout.
    */
   public abstract void setSudViewModel(LudoViewModel sudViewModel);
}
