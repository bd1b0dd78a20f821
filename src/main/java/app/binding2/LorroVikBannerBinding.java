/*
 * Builds a view binding for the game-tier broadcast banner layout by looking up eight required
 * child views under a FrameLayout root and holding them in final fields. inflate builds the view
 * tree, attaches it if asked, then hands the root to bind. bind either returns a complete binding
 * or throws, naming the first view it could not find. No data is bound; callers fill the views
 * themselves.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LorroVikBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private LorroVikBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftIcon,
      @NonNull SVGAImageView svgaView, @NonNull LinearLayoutCompat infoLayout,
      @NonNull TextView nickname, @NonNull TextView contentText, @NonNull CircleImageView avatar,
      @NonNull TextView userNo, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.svgaView = svgaView;
    this.infoLayout = infoLayout;
    this.nickname = nickname;
    this.contentText = contentText;
    this.avatar = avatar;
    this.userNo = userNo;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorroVikBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorroVikBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while bind still
    // receives the inflated root rather than parent. The root is added afterwards, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_banner_game_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorroVikBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Lookups run in a fixed order and stop at the first gap. Example: if nickname is found but
    // tv_content is not, the error names tv_content, and user_avatar, user_no and view_content are
    // never searched.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.mSvga;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.mViewInfo;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, and it
      // runs only after all eight lookups have passed.
      return new LorroVikBannerBinding((FrameLayout) rootView, giftIcon, svgaView, infoLayout,
          nickname, contentText, avatar, userNo, contentLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
