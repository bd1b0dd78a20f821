package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding ChatRoomRoleBinding builds on: its views and variables. */
public abstract class ItemFamilyMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final ItemChatRoomOnlineListNewBinding onlineList;

  protected ItemFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRole,
      TextView textRole,
      ItemChatRoomOnlineListNewBinding onlineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRole = imageRole;
    this.textRole = textRole;
    this.onlineList = onlineList;
  }

}
