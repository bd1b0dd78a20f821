/*
 * Passes its two tagged views, a text view and an image view of the app's own class, to the base
 * class. There are no variables, so each binding hook does nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;

/** The data-binding Impl of ItemRoomLiveStreamBinding (layout item_room_live_stream): the views come by their binding_N tags. */
public class ItemRoomLiveStreamBinding2 extends ItemRoomLiveStreamBinding {
  public ItemRoomLiveStreamBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // Three slots: the root at 0 and the views tagged 1 and 2.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private ItemRoomLiveStreamBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) views[1]
        , (RoundRectImageView) views[2]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
