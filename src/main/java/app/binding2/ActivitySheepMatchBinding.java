/*
 * Abstract data binding for activity_game_sheep_match holding fifteen final view references, from
 * player avatars and markers to the timer, hint, board and result panels. A concrete subclass
 * supplies them through the protected constructor. Callers get an instance through the static
 * inflate methods, which use the library's default component so the subclass registered for the
 * layout is built.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.games.sheep.SheepFightBtn;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/** Data binding base for activity_game_sheep_match: the two players (red creator, blue acceptor), the fight button and the game frame. */
public abstract class ActivitySheepMatchBinding extends ViewDataBinding {
  public final CircleImageView civSecond;

  public final CircleImageView civFirst;

  public final ImageView ivFirstBadge;

  public final RatioConstraintLayout layoutResult;

  public final SheepFightBtn btnFight;

  public final AppCompatButton btnMicState;

  public final FrameLayout h5DecorView;

  public final ImageView ivSheep;

  public final TextView tvHint;

  public final TextView tvTimer;

  /**
   * pointBlue and pointRed are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View pointBlue;

  public final View pointRed;

  public final ImageView readyRed;

  public final RatioConstraintLayout layoutBoard;

  public final ImageView ivShare;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order. Neighbouring parameters share types (two CircleImageViews, two RatioConstraintLayouts,
   * several ImageViews and TextViews), so a swap would still compile.
   */
  protected ActivitySheepMatchBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView civSecond, CircleImageView civFirst, ImageView ivFirstBadge, RatioConstraintLayout layoutResult, SheepFightBtn btnFight, AppCompatButton btnMicState, FrameLayout h5DecorView, ImageView ivSheep, TextView tvHint, TextView tvTimer, View pointBlue, View pointRed, ImageView readyRed, RatioConstraintLayout layoutBoard, ImageView ivShare) {
    super(bindingComponent, root, localFieldCount);
    this.civSecond = civSecond;
    this.civFirst = civFirst;
    this.ivFirstBadge = ivFirstBadge;
    this.layoutResult = layoutResult;
    this.btnFight = btnFight;
    this.btnMicState = btnMicState;
    this.h5DecorView = h5DecorView;
    this.ivSheep = ivSheep;
    this.tvHint = tvHint;
    this.tvTimer = tvTimer;
    this.pointBlue = pointBlue;
    this.pointRed = pointRed;
    this.readyRed = readyRed;
    this.layoutBoard = layoutBoard;
    this.ivShare = ivShare;
  }

  @NonNull
  public static ActivitySheepMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheepMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast. It is still whatever binding the default component creates for the layout.
    return ViewDataBinding.<ActivitySheepMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
