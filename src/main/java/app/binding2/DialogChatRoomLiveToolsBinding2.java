/*
 * Binds dialog_chat_room_live_tools: mapBindings gathers the tagged views, and slots 1 to 8 go to
 * the base, text views apart from the LinearLayouts in slots 4 and 8. With no variables, the hooks
 * return false or do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The data-binding Impl of DialogChatRoomLiveToolsBinding (layout dialog_chat_room_live_tools): the views come by their binding_N tags. */
public class DialogChatRoomLiveToolsBinding2 extends DialogChatRoomLiveToolsBinding {
  public DialogChatRoomLiveToolsBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 9 sizes the array for slots 0 to 8; each cast below fails with ClassCastException
    // if the tagged view has another type.
    this(component, root, mapBindings(component, root, 9, null, null));
  }

  private DialogChatRoomLiveToolsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) views[1]
        , (TextView) views[2]
        , (TextView) views[3]
        , (LinearLayout) views[4]
        , (TextView) views[5]
        , (TextView) views[6]
        , (TextView) views[7]
        , (LinearLayout) views[8]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
