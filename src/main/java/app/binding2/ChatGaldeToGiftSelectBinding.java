/*
 * Gives typed access to nine views of R.layout.view_chat_room_pk_gift_select under a LinearLayout
 * root: ImageView, RelativeLayout, AppCompatButton, TextView and CircleImageView children. The
 * inflate overloads build the tree and call bind. bind resolves the children one id at a time and
 * constructs the binding only if every id resolves. Otherwise it throws NullPointerException
 * carrying the resource name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatGaldeToGiftSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RelativeLayout selectGiftLayout;

  @NonNull
  public final RelativeLayout selectUserLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView allUserText;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Parameter order must match the constructor call in bind. arrow and arrow2 share a type, as do
   * allText and allUserText, so swapping either pair still compiles but binds the wrong views.
   */
  private ChatGaldeToGiftSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull ImageView giftImage,
      @NonNull RelativeLayout selectGiftLayout, @NonNull RelativeLayout selectUserLayout,
      @NonNull AppCompatButton submitButton, @NonNull TextView allText,
      @NonNull TextView allUserText, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.giftImage = giftImage;
    this.selectGiftLayout = selectGiftLayout;
    this.selectUserLayout = selectUserLayout;
    this.submitButton = submitButton;
    this.allText = allText;
    this.allUserText = allUserText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGaldeToGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGaldeToGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent, when given,
    // supplies its layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_chat_room_pk_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGaldeToGiftSelectBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the view found is cast to the declared variable type. A
      // view with this id but another class raises ClassCastException rather than taking the
      // missing-view path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      // Field names differ from ids here and below. gift_img fills giftImage, rl_select_gift and
      // rl_select_user fill the two layouts, submit fills submitButton, and tv_all and tv_all_user
      // fill allText and allUserText.
      id = R.id.gift_img;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.rl_select_gift;
      RelativeLayout selectGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_user;
      RelativeLayout selectUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      TextView allUserText = ViewBindings.findChildViewById(rootView, id);
      if (allUserText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root's LinearLayout cast comes last,
      // after every child check.
      return new ChatGaldeToGiftSelectBinding((LinearLayout) rootView, arrow, arrow2, giftImage,
          selectGiftLayout, selectUserLayout, submitButton, allText, allUserText, userAvatar);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
