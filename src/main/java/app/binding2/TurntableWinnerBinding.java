/*
 * Gives typed access to the turntable winner layout: a ConstraintLayout root with close and
 * decoration images, a gift text, a play-again button, a circular avatar and a name text. inflate
 * builds the view tree and bind resolves each child by id, building the binding only when all six
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TurntableWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final AppCompatButton playAgainButton;

  @NonNull
  public final CircleImageView winnerAvatar;

  @NonNull
  public final TextView winnerName;

  /**
   * Parameter order puts playAgainButton before giftText, unlike the field declarations; bind
   * passes its arguments in this order.
   */
  private TurntableWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView decorImage, @NonNull AppCompatButton playAgainButton,
      @NonNull TextView giftText, @NonNull CircleImageView winnerAvatar,
      @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.decorImage = decorImage;
    this.playAgainButton = playAgainButton;
    this.giftText = giftText;
    this.winnerAvatar = winnerAvatar;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout root, and adds it only on
   * request; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static TurntableWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_turntable_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break leaves this block with id on the failed lookup; for example, a missing
    // R.id.winner_avatar skips the return and reports that id.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The id R.id.imageView5 fills the decorImage field.
      id = R.id.imageView5;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.play_again;
      AppCompatButton playAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (playAgainButton == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.winner_avatar;
      CircleImageView winnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (winnerAvatar == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new TurntableWinnerBinding((ConstraintLayout) rootView, closeButton, decorImage,
          playAgainButton, giftText, winnerAvatar, winnerName);
    }
    // getResourceName turns the failed id into its package:type/entry name, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
