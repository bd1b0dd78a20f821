/*
 * Base class for a chat room statistics row, holding its three text views and the nested binding
 * of the included user row; a subclass passes all four in through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_av_chat_room_statistics: rank number, the member's user row, active and skill points. */
public abstract class ItemAvChatRoomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  /**
   * This is a binding, not a view: the user row's own views are reached through it.
   */
  @NonNull
  public final UserCommonBinding chartView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView skillPointText;

  protected ItemAvChatRoomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, UserCommonBinding chartView, TextView titleText, TextView skillPointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.chartView = chartView;
    this.titleText = titleText;
    this.skillPointText = skillPointText;
  }
}
