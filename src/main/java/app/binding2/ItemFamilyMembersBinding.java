package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for item_family_details_member_list: the role headwear and label over an included
 * online-list user row; ChatRoomRoleBinding binds it.
 */
public abstract class ItemFamilyMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHeadwear;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final ItemChatRoomOnlineListNewBinding onlineList;

  protected ItemFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHeadwear, TextView textRole, ItemChatRoomOnlineListNewBinding onlineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeadwear = imageHeadwear;
    this.textRole = textRole;
    this.onlineList = onlineList;
  }
}
