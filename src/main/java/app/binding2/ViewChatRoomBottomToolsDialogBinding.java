/*
 * Binds a ConstraintLayout root holding three LinearLayouts, a TextView, an ImageView and two
 * RecyclerViews. Either inflate overload ends in bind, which looks up all seven children by id in
 * a fixed order. It throws, naming the first one missing, so a returned instance has every field
 * set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ViewChatRoomBottomToolsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final LinearLayout viewHotGame;

  @NonNull
  public final LinearLayout viewPartyGame;

  private ViewChatRoomBottomToolsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView gameTitle, @NonNull ImageView ivBgBlur,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerGame,
      @NonNull LinearLayout viewHotGame, @NonNull LinearLayout viewPartyGame) {
    this.rootView = rootView;
    this.container = container;
    this.gameTitle = gameTitle;
    this.ivBgBlur = ivBgBlur;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.viewHotGame = viewHotGame;
    this.viewPartyGame = viewPartyGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the XML root's layout attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflated root, not the parent, is returned, then adds it by
    // hand only when attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_bottom_tools_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id not found under
    // rootView.
    missingId: {
      // Unlike in ChatRoomExitPickerBinding, container here is a child found by lookup;
      // findChildViewById searches only below rootView.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_game;
      RecyclerView recyclerGame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGame == null) {
        break missingId;
      }

      id = R.id.view_hot_game;
      LinearLayout viewHotGame = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGame == null) {
        break missingId;
      }

      id = R.id.view_party_game;
      LinearLayout viewPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (viewPartyGame == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewChatRoomBottomToolsDialogBinding((ConstraintLayout) rootView, container,
          gameTitle, ivBgBlur, recycler, recyclerGame, viewHotGame, viewPartyGame);
    }
    // Turns the numeric id into its full resource name; for example, a missing view_party_game
    // yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
