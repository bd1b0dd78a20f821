/*
 * Binds a marquee row layout: a circular avatar and its frame, a second circular avatar, a skill
 * icon, a state icon and a text view. inflate creates the view tree and delegates to bind. bind
 * checks each required child in order and builds the object through the private constructor. The
 * skillLayout field is the root itself, so it and getRoot return the same LinearLayout. If any
 * child is missing, an exception is thrown that names its resource ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarqueeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final CircleImageView opAvatar;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final ImageView skillStateIcon;

  @NonNull
  public final TextView tvSkillContent;

  private MarqueeContentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout avatarFrame, @NonNull CircleImageView opAvatar,
      @NonNull ImageView skillIcon, @NonNull LinearLayout skillLayout,
      @NonNull ImageView skillStateIcon, @NonNull TextView tvSkillContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.opAvatar = opAvatar;
    this.skillIcon = skillIcon;
    this.skillLayout = skillLayout;
    this.skillStateIcon = skillStateIcon;
    this.tvSkillContent = tvSkillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the optional parent supply layout parameters;
    // attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.item_av_chat_group_content_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The avatarFrame field is looked up under R.id.frame, so the layout must define frame; the
      // field name has no effect on the lookup.
      id = R.id.frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.op_avatar;
      CircleImageView opAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opAvatar == null) {
        break missingId;
      }

      id = R.id.skill_icon;
      ImageView skillIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break. id still holds skill_icon's value here, but it
      // is overwritten before the next lookup, so error messages stay accurate.
      LinearLayout skillLayout = (LinearLayout) rootView;

      id = R.id.skill_state_icon;
      ImageView skillStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_skill_content;
      TextView tvSkillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout both here and for skillLayout, so the two references are
      // the same object.
      return new MarqueeContentBinding((LinearLayout) rootView, avatar, avatarFrame, opAvatar,
          skillIcon, skillLayout, skillStateIcon, tvSkillContent);
    }
    // The message uses the resource name, not the raw integer, so a failure reads as a layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
