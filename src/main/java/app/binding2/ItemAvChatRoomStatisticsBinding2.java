/*
 * Maps the tagged text views, binds the included user row separately and tags the root. There are
 * no variables, so every binding hook does nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import com.tordaza.wagas.R;

/** The data-binding Impl of ItemAvChatRoomStatisticsBinding (layout item_av_chat_room_statistics): the user row is the included view_user_common. */
public class ItemAvChatRoomStatisticsBinding2 extends ItemAvChatRoomStatisticsBinding {
  public ItemAvChatRoomStatisticsBinding2(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private ItemAvChatRoomStatisticsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The included row is found by its id and bound with the same component, while the three text
    // views fill tag slots 1 to 3 of the four-slot array.
    super(component, root, 0, (TextView) views[1], UserCommonBinding.bind(root.findViewById(R.id.chart_view), component),
        (TextView) views[2], (TextView) views[3]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
