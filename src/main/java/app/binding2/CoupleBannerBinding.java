/*
 * Gives typed access to the views of the item_broadcast_banner_couple_bless layout, so callers use
 * fields instead of searching by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up the eleven required children by id in a fixed order and builds the holder
 * only when every one is present. A failed lookup ends bind with a NullPointerException naming the
 * missing id, so a partly filled holder is never returned. All fields are final and set once in
 * the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CoupleBannerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * Child with id view_content. The constructor takes it as its last argument, not in field order.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userNoText;

  private CoupleBannerBinding(@NonNull ConstraintLayout root, @NonNull ImageView coupleRing,
      @NonNull ImageView giftIcon, @NonNull LinearLayoutCompat topLayout,
      @NonNull SVGAImageView svgaImage, @NonNull TextView nicknameText,
      @NonNull TextView contentText, @NonNull TextView numText,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2,
      @NonNull TextView userNoText, @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.coupleRing = coupleRing;
    this.giftIcon = giftIcon;
    this.topLayout = topLayout;
    this.svgaImage = svgaImage;
    this.contentLayout = contentLayout;
    this.nicknameText = nicknameText;
    this.contentText = contentText;
    this.numText = numText;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userNoText = userNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoupleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout's own root. With true, inflate would return parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_bless, parent, false);
    if (attachToParent) {
      // Attached by hand so that the view passed to bind stays the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleBannerBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; the
    // only other exit is the return at its end. Example: if llTop is absent, couple_ring and
    // gift_icon are found, the third check breaks with id equal to R.id.llTop, and the message
    // names that id.
    missingId: {
      id = R.id.couple_ring;
      ImageView coupleRing = ViewBindings.findChildViewById(rootView, id);
      if (coupleRing == null) {
        break missingId;
      }
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }
      id = R.id.llTop;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.mSvga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }
      id = R.id.nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }
      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }
      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }
      id = R.id.user_no;
      TextView userNoText = ViewBindings.findChildViewById(rootView, id);
      if (userNoText == null) {
        break missingId;
      }
      id = R.id.view_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CoupleBannerBinding((ConstraintLayout) rootView, coupleRing, giftIcon, topLayout,
          svgaImage, nicknameText, contentText, numText, userAvatar1, userAvatar2, userNoText,
          contentLayout);
    }

    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
