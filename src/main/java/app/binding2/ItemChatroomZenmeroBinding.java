/*
 * Base class holding the nine view references of a chat room audience card: its root and audience
 * container, the avatar, circle and wave images, the name area and three texts. A subclass passes
 * the views in through the protected constructor, which stores each one in a final field.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding RoomAudienceBinding builds on: its views. */
public abstract class ItemChatroomZenmeroBinding extends ViewDataBinding {
  /**
   * Typed as the ratio constraint layout class, so callers can reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout ratioRoot;

  @NonNull
  public final android.widget.FrameLayout flAudienceContainer;

  @NonNull
  public final com.ruffian.library.widget.RImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCircle;

  @NonNull
  public final android.widget.ImageView ivWave;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout rclNameArea;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvRoomName;

  /**
   * Parameter order decides which view lands in which field; the three text views share a type, so
   * a swapped order still compiles but assigns them to the wrong fields.
   */
  protected ItemChatroomZenmeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvofen.lib.widget.ratioview.RatioConstraintLayout ratioRoot,
      android.widget.FrameLayout flAudienceContainer,
      com.ruffian.library.widget.RImageView ivAvatar,
      android.widget.ImageView ivCircle,
      android.widget.ImageView ivWave,
      com.ruffian.library.widget.RConstraintLayout rclNameArea,
      android.widget.TextView tvDesc,
      android.widget.TextView tvNum,
      android.widget.TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioRoot = ratioRoot;
    this.flAudienceContainer = flAudienceContainer;
    this.ivAvatar = ivAvatar;
    this.ivCircle = ivCircle;
    this.ivWave = ivWave;
    this.rclNameArea = rclNameArea;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvRoomName = tvRoomName;
  }
}
