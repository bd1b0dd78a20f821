/*
 * Holds the views of a dialog layout: a GameButton, an RFrameLayout, an inner RConstraintLayout,
 * two ImageButtons and a TextView. They are found by id at bind time rather than through data
 * binding. Both inflate forms end in bind, which looks up the six children one by one. It either
 * builds the binding or throws an exception naming the first id it could not find. The root must
 * itself be an RConstraintLayout, because bind casts it before returning.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.game.view.GameButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.tordaza.wagas.R;

/**
 * A view binding class for the layout file
 * view_game_duck_dialog_start.xml.
 *
 * <p>Provides access to all the views within the layout by their ID.
 *
 * <p>The binding can be used to inflate a new view hierarchy, or bind to an existing one.
 * See {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} respectively.
 */
public final class GameDuckStartDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final GameButton create;

  @NonNull
  public final RFrameLayout frameMode;

  @NonNull
  public final RConstraintLayout mode;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final TextView startGold;

  @NonNull
  public final ImageButton startLess;

  private GameDuckStartDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull GameButton create, @NonNull RFrameLayout frameMode,
      @NonNull RConstraintLayout mode, @NonNull ImageButton startAdd,
      @NonNull TextView startGold, @NonNull ImageButton startLess) {
    this.rootView = rootView;
    this.create = create;
    this.frameMode = frameMode;
    this.mode = mode;
    this.startAdd = startAdd;
    this.startGold = startGold;
    this.startLess = startLess;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDuckStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDuckStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets layout params suited to parent without being
    // added yet; it is added below only on request.
    View root = inflater.inflate(R.layout.view_game_duck_dialog_start, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDuckStartDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, without
    // nesting the checks.
    missingId: {
      id = R.id.create;
      GameButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.frame_mode;
      RFrameLayout frameMode = ViewBindings.findChildViewById(rootView, id);
      if (frameMode == null) {
        break missingId;
      }

      id = R.id.mode;
      RConstraintLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = ViewBindings.findChildViewById(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = ViewBindings.findChildViewById(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = ViewBindings.findChildViewById(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not an RConstraintLayout.
      return new GameDuckStartDialogBinding((RConstraintLayout) rootView, create, frameMode, mode,
          startAdd, startGold, startLess);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a failed lookup of R.id.start_gold reports a name ending in id/start_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
