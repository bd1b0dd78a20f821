/*
 * Binds the activity_user_chat layout to typed references for its containers, three icons and four
 * toolbar views. inflate creates the tree and hands the root to bind. bind searches for twelve ids
 * in a fixed order and either builds one instance with all of them or throws naming the first id
 * it cannot find. Field names do not always match their ids: fragmentContainer, effectContainer
 * and toolbarMoreSecond come from R.id.fragment, R.id.mEffectContainer and R.id.toolbar_more_1.
 * All fields are final, so the references stay fixed for the instance's life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class UserChatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final RelativeLayout baseFatherContent;

  /**
   * Filled from R.id.fragment, not from an id matching the field name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * CommonButton is an app widget class; bind casts the icon_new_user view to it.
   */
  @NonNull
  public final CommonButton newUserIcon;

  @NonNull
  public final ImageView superAdminIcon;

  @NonNull
  public final ImageView svipIcon;

  /**
   * Filled from R.id.mEffectContainer.
   */
  @NonNull
  public final FrameLayout effectContainer;

  @NonNull
  public final TextView toolbarBack;

  /**
   * Cast to AppCompatImageView, while toolbarMoreSecond from R.id.toolbar_more_1 is cast only to
   * ImageView, so a plain ImageView at toolbar_more would fail the cast here.
   */
  @NonNull
  public final AppCompatImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMoreSecond;

  @NonNull
  public final TextView toolbarTitle;

  private UserChatBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayout baseContent,
      @NonNull RelativeLayout baseFatherContent, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout frameLayout, @NonNull CommonButton newUserIcon,
      @NonNull ImageView superAdminIcon, @NonNull ImageView svipIcon,
      @NonNull FrameLayout effectContainer, @NonNull TextView toolbarBack,
      @NonNull AppCompatImageView toolbarMore, @NonNull ImageView toolbarMoreSecond,
      @NonNull TextView toolbarTitle) {
    this.rootFrame = rootFrame;
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.newUserIcon = newUserIcon;
    this.superAdminIcon = superAdminIcon;
    this.svipIcon = svipIcon;
    this.effectContainer = effectContainer;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMoreSecond = toolbarMoreSecond;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that parent only builds layout params. The
    // explicit addView attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChatBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that returned null.
    int id;
    // Twelve lookups in layout order; any null breaks out of this labeled block, skipping all
    // later ones. The block ends in a return, so the throw below runs only after a break.
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_father_content;
      RelativeLayout baseFatherContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_new_user;
      CommonButton newUserIcon = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (newUserIcon == null) {
        break missingId;
      }

      id = R.id.icon_super_admin;
      ImageView superAdminIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (superAdminIcon == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView svipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout effectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (effectContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      AppCompatImageView toolbarMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.toolbar_more_1;
      ImageView toolbarMoreSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreSecond == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root class fails here with
      // ClassCastException, not with the missing-view error.
      return new UserChatBinding((FrameLayout) rootView, baseContent, baseFatherContent,
          fragmentContainer, frameLayout, newUserIcon, superAdminIcon, svipIcon, effectContainer,
          toolbarBack, toolbarMore, toolbarMoreSecond, toolbarTitle);
    }
    // Example: if base_content through icon_svip are found but mEffectContainer is absent, id
    // holds R.id.mEffectContainer, the four toolbar ids are never searched, and the message ends
    // with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
