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
  public final AppCompatRadioButton view4;

  @NonNull
  public final AppCompatRadioButton view5;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view20;

  @NonNull
  public final ImageView view21;

  @NonNull
  public final ImageView view23;

  @NonNull
  public final RecyclerView view27;

  @NonNull
  public final AppCompatButton view11;

  @NonNull
  public final TextView view25;

  @NonNull
  public final CircleImageView view22;

  @NonNull
  public final FrameLayout view26;

  @NonNull
  public final FrameLayout view18;

  @NonNull
  public final TextView view8;

  @NonNull
  public final ConstraintLayout view14;

  @NonNull
  public final ConstraintLayout view19;

  @NonNull
  public final ConstraintLayout view17;

  @NonNull
  public final ImageView view15;

  @NonNull
  public final RadioGroup view16;

  @NonNull
  public final ProgressBar view13;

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
  public final TextView view28;

  @NonNull
  public final TextView view24;

  protected SudMonsterCrushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView view1,
      GameButton view10,
      AppCompatRadioButton view4,
      AppCompatRadioButton view5,
      ImageView view3,
      ImageView view20,
      ImageView view21,
      ImageView view23,
      RecyclerView view27,
      AppCompatButton view11,
      TextView view25,
      CircleImageView view22,
      FrameLayout view26,
      FrameLayout view18,
      TextView view8,
      ConstraintLayout view14,
      ConstraintLayout view19,
      ConstraintLayout view17,
      ImageView view15,
      RadioGroup view16,
      ProgressBar view13,
      AppCompatButton view9,
      ImageView view2,
      AppCompatButton view12,
      ImageButton view7,
      ImageButton view6,
      TextView view28,
      TextView view24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view10 = view10;
    this.view4 = view4;
    this.view5 = view5;
    this.view3 = view3;
    this.view20 = view20;
    this.view21 = view21;
    this.view23 = view23;
    this.view27 = view27;
    this.view11 = view11;
    this.view25 = view25;
    this.view22 = view22;
    this.view26 = view26;
    this.view18 = view18;
    this.view8 = view8;
    this.view14 = view14;
    this.view19 = view19;
    this.view17 = view17;
    this.view15 = view15;
    this.view16 = view16;
    this.view13 = view13;
    this.view9 = view9;
    this.view2 = view2;
    this.view12 = view12;
    this.view7 = view7;
    this.view6 = view6;
    this.view28 = view28;
    this.view24 = view24;
  }

  /** Last value passed to setDialogView; may be null. */
  protected MonsterCrushDialogView mDialogView;

  /** Last value passed to setViewModel; may be null. */
  protected MonsterCrushCreateGame mViewModel;

  public abstract void setDialogView(MonsterCrushDialogView dialogView);

  public abstract void setViewModel(MonsterCrushCreateGame viewModel);

  @NonNull
  public static SudMonsterCrushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudMonsterCrushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SudMonsterCrushDialogBinding>inflateInternal(inflater, R.layout.view_sud_monster_crush_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
