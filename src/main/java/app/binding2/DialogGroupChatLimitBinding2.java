/*
 * Binds dialog_group_chat_limit: mapBindings gathers the tagged views, and slot 1 goes to the base
 * as the RadioGroup, slots 2 and 3 as its two RadioButtons. With no variables, the hooks return
 * false or do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** The data-binding Impl of DialogGroupChatLimitBinding (layout dialog_group_chat_limit): the views come by their binding_N tags. */
public class DialogGroupChatLimitBinding2 extends DialogGroupChatLimitBinding {
  public DialogGroupChatLimitBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 4 sizes the array for slots 0 to 3, of which 1 to 3 are read.
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private DialogGroupChatLimitBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RadioGroup) views[1]
        , (RadioButton) views[2]
        , (RadioButton) views[3]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
