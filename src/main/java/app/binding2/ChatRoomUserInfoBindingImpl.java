/*
 * Concrete data binding for item_skill_guard_house_list. mapBindings fills eight slots with the
 * root at 0. Slots 1 to 7 reach the superclass as an avatar, a CommonButton, four text views and a
 * LinearLayout. With no variables or observed fields, the binding hooks are no-ops.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of ItemSkillGuardHouseListBinding (layout item_skill_guard_house_list): the views come by their binding_N tags. */
public class ChatRoomUserInfoBindingImpl extends ItemSkillGuardHouseListBinding {
  public ChatRoomUserInfoBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 8, null, null));
  }

  private ChatRoomUserInfoBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A tag number that points at a view of the wrong type makes the matching cast throw
    // ClassCastException.
    super(component, root, 0
        , (CircleImageView) views[1]
        , (CommonButton) views[2]
        , (TextView) views[3]
        , (TextView) views[4]
        , (TextView) views[5]
        , (TextView) views[6]
        , (LinearLayout) views[7]);
    // Tags the root with this binding for later lookup.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  /**
   * Never reports pending work, since executeBindings has nothing to apply.
   */
  @Override public boolean hasPendingBindings() { return false; }
}
