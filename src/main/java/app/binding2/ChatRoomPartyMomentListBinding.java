package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/** The binding ItemChatRoomPartyMomentListBinding builds on: its views. */
public abstract class ChatRoomPartyMomentListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarAccept;

  @NonNull
  public final ImageView bgRound;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final View viewSpace;

  protected ChatRoomPartyMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarAccept,
      ImageView bgRound,
      ImageView iconSvip,
      ImageView imgReward,
      LinearLayout container,
      TextView tvValue,
      CircleImageView userAvatar,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAccept = avatarAccept;
    this.bgRound = bgRound;
    this.iconSvip = iconSvip;
    this.imgReward = imgReward;
    this.container = container;
    this.tvValue = tvValue;
    this.userAvatar = userAvatar;
    this.viewSpace = viewSpace;
  }
}
