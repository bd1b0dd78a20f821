/*
 * Concrete data binding for broadcast_dialog_send_or_reply. mapBindings fills six slots with the
 * root at 0. Slots 1 to 5 go to the superclass as a CheckBox, a circular avatar, the span edit
 * text and two RTextViews. The layout has no variables, so setVariable rejects every id and the
 * other hooks do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import com.ruffian.library.widget.RTextView;
import com.stfalcon.chatkit.messages.MySpanEditTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of BroadcastDialogSendOrReplyBinding (layout broadcast_dialog_send_or_reply): the views come by their binding_N tags. */
public class BroadcastDialogSendOrReplyBinding2 extends BroadcastDialogSendOrReplyBinding {
  public BroadcastDialogSendOrReplyBinding2(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private BroadcastDialogSendOrReplyBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Passing 0 local fields means no observable is tracked, matching onFieldChange always
    // returning false.
    super(component, root, 0
        , (CheckBox) views[1]
        , (CircleImageView) views[2]
        , (MySpanEditTextView) views[3]
        , (RTextView) views[4]
        , (RTextView) views[5]);
    // Tags the root with this binding so DataBindingUtil can return it from the view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
