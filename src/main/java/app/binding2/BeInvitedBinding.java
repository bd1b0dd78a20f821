/*
 * Binds the views of the activity_be_invited layout to typed fields so callers reach them without
 * their own lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required view by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Instances are made only by bind, so every field is set once
 * and is never null afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 填写邀请码
 *
 */
public final class BeInvitedBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bgInvite;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final CircleImageView inviterAvatar;

  @NonNull
  public final ImageView inviterCountry;

  @NonNull
  public final TextView inviterId;

  @NonNull
  public final TextView inviterNick;

  @NonNull
  public final TextView inviterRegistration;

  /**
   * Not a child lookup: bind casts the root view itself to this type, so it refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userRegistration;

  /**
   * Private so that bind, after checking every required view, is the only place an instance is
   * created.
   */
  private BeInvitedBinding(@NonNull LinearLayout root, @NonNull ImageView bgInvite,
      @NonNull Button btnSubmit, @NonNull EditText editCode, @NonNull TextView inviteTips,
      @NonNull CircleImageView inviterAvatar, @NonNull ImageView inviterCountry,
      @NonNull TextView inviterId, @NonNull TextView inviterNick,
      @NonNull TextView inviterRegistration, @NonNull LinearLayout rootLayout,
      @NonNull TextView tbTitle, @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar,
      @NonNull ImageView userCountry, @NonNull TextView userId, @NonNull TextView userNick,
      @NonNull TextView userRegistration) {
    this.root = root;
    this.bgInvite = bgInvite;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.inviteTips = inviteTips;
    this.inviterAvatar = inviterAvatar;
    this.inviterCountry = inviterCountry;
    this.inviterId = inviterId;
    this.inviterNick = inviterNick;
    this.inviterRegistration = inviterRegistration;
    this.rootLayout = rootLayout;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userNick = userNick;
    this.userRegistration = userRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BeInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root tag are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still lets the root's layout params be resolved, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_be_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeInvitedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.bg_invite;
      ImageView bgInvite = ViewBindings.findChildViewById(rootView, id);
      if (bgInvite == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      TextView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      CircleImageView inviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_country;
      ImageView inviterCountry = ViewBindings.findChildViewById(rootView, id);
      if (inviterCountry == null) {
        break missingId;
      }

      id = R.id.inviter_id;
      TextView inviterId = ViewBindings.findChildViewById(rootView, id);
      if (inviterId == null) {
        break missingId;
      }

      id = R.id.inviter_nick;
      TextView inviterNick = ViewBindings.findChildViewById(rootView, id);
      if (inviterNick == null) {
        break missingId;
      }

      id = R.id.inviter_registration;
      TextView inviterRegistration = ViewBindings.findChildViewById(rootView, id);
      if (inviterRegistration == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      ImageView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.user_registration;
      TextView userRegistration = ViewBindings.findChildViewById(rootView, id);
      if (userRegistration == null) {
        break missingId;
      }

      return new BeInvitedBinding((LinearLayout) rootView, bgInvite, btnSubmit, editCode,
          inviteTips, inviterAvatar, inviterCountry, inviterId, inviterNick, inviterRegistration,
          rootLayout, tbTitle, toolbar, userAvatar, userCountry, userId, userNick,
          userRegistration);
    }
    // getResourceName turns the id into a "package:id/entry" string. For example, if both
    // edit_code and user_nick are absent, the block breaks at edit_code with id set to
    // R.id.edit_code, and the message ends with "id/edit_code"; user_nick is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
