/*
 * Holds the views of one friend-square card, so code can set them without looking each one up.
 * Each field is final and is filled once by the constructor from the views passed in. The binding
 * base class gets the component, the root view and the local field count before any field is set.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding of item_friend_square, one user card of the friend square list. */
public abstract class ItemFriendSquareBinding extends ViewDataBinding {
    @NonNull public final ImageView imageAvatar;
    @NonNull public final ImageView imageCover;
    @NonNull public final ImageView imageRoomState;
    @NonNull public final RecyclerView recyclerPhoto;
    @NonNull public final TextView textAge;
    @NonNull public final TextView textDistance;
    @NonNull public final TextView textLocation;
    @NonNull public final TextView textNick;
    @NonNull public final TextView textSign;
    @NonNull public final View viewOnline;

    /**
     * A subclass supplies every view. The parameters follow the order of the field list, so
     * passing two views of the same type in swapped order would bind each to the wrong field.
     */
    protected ItemFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageAvatar, ImageView imageCover, ImageView imageRoomState, RecyclerView recyclerPhoto,
        TextView textAge, TextView textDistance, TextView textLocation, TextView textNick, TextView textSign,
        View viewOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageCover = imageCover;
        this.imageRoomState = imageRoomState;
        this.recyclerPhoto = recyclerPhoto;
        this.textAge = textAge;
        this.textDistance = textDistance;
        this.textLocation = textLocation;
        this.textNick = textNick;
        this.textSign = textSign;
        this.viewOnline = viewOnline;
    }
}
