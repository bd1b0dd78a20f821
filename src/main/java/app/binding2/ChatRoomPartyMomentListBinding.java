/*
 * Abstract data binding holding eight views of a party moment row, among them two circular
 * avatars, three image views, a title and a spacer. A subclass maps them and passes them to the
 * protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_chat_room_party_moment_list; ItemChatRoomPartyMomentListBinding binds them.
 */
public abstract class ChatRoomPartyMomentListBinding extends ViewDataBinding {
    public final CircleImageView avatarAccept;
    public final ImageView llItem;
    public final ImageView image2;
    public final ImageView image3;
    public final LinearLayout container;
    public final TextView title;
    public final CircleImageView avatarSecond;
    public final View viewSpace;

    /**
     * Fields are assigned in parameter order. llItem, image2 and image3 are all ImageViews, so a
     * subclass that mixes them up still compiles.
     */
    protected ChatRoomPartyMomentListBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarAccept, ImageView llItem, ImageView image2, ImageView image3,
            LinearLayout container, TextView title, CircleImageView avatarSecond, View viewSpace) {
        super(bindingComponent, root, localFieldCount);
        this.avatarAccept = avatarAccept;
        this.llItem = llItem;
        this.image2 = image2;
        this.image3 = image3;
        this.container = container;
        this.title = title;
        this.avatarSecond = avatarSecond;
        this.viewSpace = viewSpace;
    }
}
