/*
 * Declares the typed view fields and two layout variables for view_sud_monster_crush_dialog, and
 * inflates that layout through the data-binding runtime. A concrete subclass supplies the 28 views
 * to the constructor and implements both setters. The static inflate methods return whatever
 * binding the default component builds for this layout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.monstercrush.MonsterCrushDialogView;
import de.hdodenhof.circleimageview.CircleImageView;
import room.game.MonsterCrushCreateGame;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/** The binding ViewSudMonsterCrushDialogBinding builds on: its views and variables. */
public abstract class SudMonsterCrushDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView view1;

  @NonNull
  public final GameButton view10;

  @NonNull
  public final AppCompatRadioButton currencyModelGold;

  @NonNull
  public final AppCompatRadioButton view5;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton view11;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final FrameLayout frameGold;

  @NonNull
  public final TextView view8;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioGroup player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton view9;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final AppCompatButton view12;

  @NonNull
  public final ImageButton view7;

  @NonNull
  public final ImageButton view6;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Arguments are assigned by position only, and many share a type (ImageView, AppCompatButton,
   * TextView, ConstraintLayout, ImageButton). A subclass that swaps two of the same type still
   * compiles but wires each field to the other's view. The local field count sizes the runtime's
   * table of observed fields.
   */
  protected SudMonsterCrushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView view1,
      GameButton view10,
      AppCompatRadioButton currencyModelGold,
      AppCompatRadioButton view5,
      ImageView view3,
      ImageView endBg1,
      ImageView endBg2,
      ImageView endBg3,
      RecyclerView endMemberRecycler,
      AppCompatButton view11,
      TextView endTvWinGold,
      CircleImageView endWinner,
      FrameLayout flMem,
      FrameLayout frameGold,
      TextView view8,
      ConstraintLayout groupGameCreate,
      ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold,
      ImageView logo,
      RadioGroup player,
      ProgressBar progressBar,
      AppCompatButton view9,
      ImageView view2,
      AppCompatButton view12,
      ImageButton view7,
      ImageButton view6,
      TextView tvPunishHint,
      TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view10 = view10;
    this.currencyModelGold = currencyModelGold;
    this.view5 = view5;
    this.view3 = view3;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.view11 = view11;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.view8 = view8;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.player = player;
    this.progressBar = progressBar;
    this.view9 = view9;
    this.view2 = view2;
    this.view12 = view12;
    this.view7 = view7;
    this.view6 = view6;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /** Last value passed to setDialogView; may be null. */
  protected MonsterCrushDialogView mDialogView;

  /** Last value passed to setViewModel; may be null. */
  protected MonsterCrushCreateGame mViewModel;

  /**
   * The subclass decides whether the dialog view is kept in mDialogView and whether setting it
   * schedules a rebind.
   */
  public abstract void setDialogView(MonsterCrushDialogView dialogView);

  /**
   * This follows the same contract as setDialogView, for the game model stored in mViewModel.
   */
  public abstract void setViewModel(MonsterCrushCreateGame viewModel);

  @NonNull
  public static SudMonsterCrushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudMonsterCrushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding through the default
    // DataBindingComponent. With attachToRoot true and a non-null root, the inflated view is added
    // to root.
    return ViewDataBinding.<SudMonsterCrushDialogBinding>inflateInternal(inflater, R.layout.view_sud_monster_crush_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
