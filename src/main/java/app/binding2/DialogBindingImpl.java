/*
 * Binds dialog_chat_room_admin_invite_confirm: mapBindings gathers the tagged views, and slots 1
 * to 5 go to the base as two RTextViews, an image and two text views. The layout has no variables,
 * so the hooks return false or do nothing and nothing is ever pending.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ruffian.library.widget.RTextView;

/** The data-binding Impl of DialogChatRoomAdminInviteConfirmBinding (layout dialog_chat_room_admin_invite_confirm): the views come by their binding_N tags. */
public class DialogBindingImpl extends DialogChatRoomAdminInviteConfirmBinding {
  public DialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 6 sizes the array for slots 0 to 5, of which slots 1 to 5 are read below.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private DialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RTextView) views[1]
        , (RTextView) views[2]
        , (AppCompatImageView) views[3]
        , (AppCompatTextView) views[4]
        , (AppCompatTextView) views[5]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
