/*
 * Declares the views of a game dialog as public final fields, plus two variables, a
 * MagicLudoDialogView and a ludo.LudoViewModel, that are set through abstract setters. The
 * protected constructor stores the thirty-seven views it is given and passes the binding
 * component, root and local field count to ViewDataBinding. There are no inflate or bind methods
 * here, so instances come only from a subclass.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.chatRoom.games.sud.ludo.MagicLudoDialogView;

/** The binding MagicLudoDialogBinding builds on: its views and variables. */
public abstract class MagicLudoBindingBase extends ViewDataBinding {
  /**
   * Fields use fully qualified types; each NonNull mark is a promise the subclass keeps by never
   * passing null for that view.
   */
  @NonNull
  public final android.widget.ImageView view1;

  @NonNull
  public final com.lorvofen.game.view.GameButton view11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton currencyModelGold;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton view6;

  @NonNull
  public final android.widget.ImageView view3;

  @NonNull
  public final android.widget.ImageView endBg1;

  @NonNull
  public final android.widget.ImageView endBg2;

  @NonNull
  public final android.widget.ImageView endBg3;

  /**
   * Nothing in this class gives this RecyclerView an adapter or a layout manager; that is left to
   * the code using the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView endMemberRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton view12;

  @NonNull
  public final android.widget.TextView endTvWinGold;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner;

  @NonNull
  public final android.widget.FrameLayout flMem;

  @NonNull
  public final android.widget.FrameLayout frameGold;

  @NonNull
  public final android.widget.TextView view9;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupGameCreate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupGameSettlement;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGold;

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * There are three RadioGroups: modePlayType, modePlayerNum and player. The RadioButtons rbMode1,
   * rbMode2, rbPlayerNum1 and rbPlayerNum2 below are held separately, so a caller can check one
   * directly or read a group's checked id.
   */
  @NonNull
  public final android.widget.RadioGroup modePlayType;

  @NonNull
  public final android.widget.RadioGroup modePlayerNum;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat modeSelect;

  @NonNull
  public final android.widget.RadioGroup player;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton view10;

  /**
   * This is a CheckBox, not a RadioButton, so no RadioGroup manages its checked state and it
   * toggles on its own.
   */
  @NonNull
  public final android.widget.CheckBox rbMagic;

  @NonNull
  public final android.widget.RadioButton rbMode1;

  @NonNull
  public final android.widget.RadioButton rbMode2;

  @NonNull
  public final android.widget.RadioButton rbPlayerNum1;

  @NonNull
  public final android.widget.RadioButton rbPlayerNum2;

  @NonNull
  public final android.widget.ImageView view2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton view13;

  @NonNull
  public final android.widget.ImageButton view8;

  @NonNull
  public final android.widget.ImageButton view7;

  @NonNull
  public final android.widget.ImageView view4;

  @NonNull
  public final android.widget.TextView tvPunishHint;

  @NonNull
  public final android.widget.TextView winnerName;

  /**
   * The constructor sets neither variable, so each stays null until a subclass assigns it.
   */
  protected MagicLudoDialogView mMagicLudoDialog;

  protected ludo.LudoViewModel mLudoViewModel;

  /**
   * Parameters follow the field order exactly, and many share a type (ImageView, TextView,
   * AppCompatButton). A subclass that passes two of them swapped still compiles but binds the
   * wrong views.
   */
  protected MagicLudoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView view1,
      com.lorvofen.game.view.GameButton view11,
      androidx.appcompat.widget.AppCompatRadioButton currencyModelGold,
      androidx.appcompat.widget.AppCompatRadioButton view6,
      android.widget.ImageView view3,
      android.widget.ImageView endBg1,
      android.widget.ImageView endBg2,
      android.widget.ImageView endBg3,
      androidx.recyclerview.widget.RecyclerView endMemberRecycler,
      androidx.appcompat.widget.AppCompatButton view12,
      android.widget.TextView endTvWinGold,
      de.hdodenhof.circleimageview.CircleImageView endWinner,
      android.widget.FrameLayout flMem,
      android.widget.FrameLayout frameGold,
      android.widget.TextView view9,
      androidx.constraintlayout.widget.ConstraintLayout groupGameCreate,
      androidx.constraintlayout.widget.ConstraintLayout groupGameSettlement,
      androidx.constraintlayout.widget.ConstraintLayout layoutGold,
      android.widget.ImageView logo,
      android.widget.RadioGroup modePlayType,
      android.widget.RadioGroup modePlayerNum,
      androidx.appcompat.widget.LinearLayoutCompat modeSelect,
      android.widget.RadioGroup player,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatButton view10,
      android.widget.CheckBox rbMagic,
      android.widget.RadioButton rbMode1,
      android.widget.RadioButton rbMode2,
      android.widget.RadioButton rbPlayerNum1,
      android.widget.RadioButton rbPlayerNum2,
      android.widget.ImageView view2,
      androidx.appcompat.widget.AppCompatButton view13,
      android.widget.ImageButton view8,
      android.widget.ImageButton view7,
      android.widget.ImageView view4,
      android.widget.TextView tvPunishHint,
      android.widget.TextView winnerName) {
    // ViewDataBinding creates one observer slot per local field from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view11 = view11;
    this.currencyModelGold = currencyModelGold;
    this.view6 = view6;
    this.view3 = view3;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.view12 = view12;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.view9 = view9;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.modePlayType = modePlayType;
    this.modePlayerNum = modePlayerNum;
    this.modeSelect = modeSelect;
    this.player = player;
    this.progressBar = progressBar;
    this.view10 = view10;
    this.rbMagic = rbMagic;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rbPlayerNum1 = rbPlayerNum1;
    this.rbPlayerNum2 = rbPlayerNum2;
    this.view2 = view2;
    this.view13 = view13;
    this.view8 = view8;
    this.view7 = view7;
    this.view4 = view4;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Abstract, so each subclass decides how a new dialog reference is stored and whether it
   * triggers rebinding.
   */
  public abstract void setMagicLudoDialog(MagicLudoDialogView MagicLudoDialog);

  /**
   * The view model setter follows the same contract; nothing at this level rejects a null
   * argument.
   */
  public abstract void setLudoViewModel(ludo.LudoViewModel LudoViewModel);
}
