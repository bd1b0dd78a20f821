/*
 * Inflates the couple banner layout and wraps its views in one holder with typed, non-null
 * references. inflate builds the view tree from
 * R.layout.item_broadcast_banner_couple_belss_by_other and passes the root to bind. bind looks up
 * eleven child views by id, in a fixed order, and stops at the first id it does not find. That
 * id's resource name goes into a NullPointerException, so a layout that loses or renames one of
 * these views fails when it is bound. Once built, the holder's fields never change; callers read
 * them and getRoot.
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

/**
 * item_broadcast_banner_couple_belss_by_other.xml
 */
public final class BroadcastBannerCoupleBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * This view is found under R.id.mSvga, an id that does not match the field name.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private BroadcastBannerCoupleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coupleRing, @NonNull ImageView giftIcon,
      @NonNull LinearLayoutCompat llTop, @NonNull SVGAImageView svgaImage,
      @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.coupleRing = coupleRing;
    this.giftIcon = giftIcon;
    this.llTop = llTop;
    this.svgaImage = svgaImage;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. The
    // returned root is therefore always the inflated view and never the parent. A parent, when
    // given, still supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_belss_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastBannerCoupleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // and the code after the block reports it. If two views are missing, only the first in this
    // order is named.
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
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSvga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new BroadcastBannerCoupleBinding((ConstraintLayout) rootView, coupleRing, giftIcon,
          llTop, svgaImage, nickname, tvContent, tvNum, userAvatar1, userAvatar2, userNo,
          viewContent);
    }
    // getResourceName returns the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
