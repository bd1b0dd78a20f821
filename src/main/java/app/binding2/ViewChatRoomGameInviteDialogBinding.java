/*
 * Builds a view binding for view_chat_room_game_invite_dialog, whose root is a CardView. It holds
 * a button, two ImageViews for close and logo, a RecyclerView with a background ImageView, a
 * content TextView and a content ConstraintLayout. inflate creates the tree and hands it to bind,
 * which looks up seven children by id and stops at the first one absent, reporting it by resource
 * name. The cardView field and getRoot return the same object, since cardView is the root cast
 * rather than a found child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomGameInviteDialogBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  /**
   * Constructor parameters follow the lookup order in bind, not the field order, with cardView
   * last. A new view must be added in both places in matching position.
   */
  private ViewChatRoomGameInviteDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton enterButton, @NonNull ImageView closeImage,
      @NonNull ImageView logoImage, @NonNull RecyclerView recycler, @NonNull ImageView recyclerBg,
      @NonNull TextView contentText, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.enterButton = enterButton;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only gives layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_chat_room_game_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_enter, close, logo, recycler, recycler_bg, tv_content, view_content. id
    // keeps the one last tried, so the error names the first absent view; for example, with both
    // logo and recycler missing it names logo.
    missingId: {
      id = R.id.btn_enter;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      ImageView recyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // cardView is not looked up: the root is the card, so rootView and cardView end up as the
      // same object.
      CardView cardView = (CardView) rootView;

      return new ViewChatRoomGameInviteDialogBinding((CardView) rootView, enterButton, closeImage,
          logoImage, recycler, recyclerBg, contentText, contentLayout, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
