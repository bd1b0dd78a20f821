/*
 * Binds dialog_av_chat_room_user_list to its tab strip, pager, one text and two images. It carries
 * no variables and never rebinds.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;

/** The data-binding Impl of DialogAvChatRoomUserListBinding (layout dialog_av_chat_room_user_list): the views come by their binding_N tags. */
public class OnlineUsersBinding extends DialogAvChatRoomUserListBinding {
  public OnlineUsersBinding(androidx.databinding.DataBindingComponent component, View root) {
    // 6 slots, indexed by the N in each binding_N tag; a tag missing from the layout leaves its
    // slot null.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private OnlineUsersBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The ImageViews in slots 1 and 2 share a type, so swapping their tags would bind them the
    // wrong way round without any error.
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (TextView) views[3]
        , (ViewPager2) views[4]
        , (CustomTabLayout) views[5]);
    // Registers this binding as the root's tag so it can be looked up from the view.
    setRootTag(root);
  }

  /**
   * Rejects every variable by returning false.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
