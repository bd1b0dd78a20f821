/*
 * Base binding for a bless gift cell, keeping four final view references that a subclass supplies
 * through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base of the couple house bless gift cell (item_couple_house_bless_gift): gift image, count, sender avatar and name. */
public abstract class ItemCoupleHouseBlessGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageProp;

    @NonNull
    public final TextView textPropNum;

    /**
     * Typed as the circle image view library class, so the sender avatar can use that class's own
     * API without a cast.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    /**
     * Views are stored by position, so the subclass must pass them in this order.
     */
    protected ItemCoupleHouseBlessGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageProp, TextView textPropNum, CircleImageView avatar, TextView nickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProp = imageProp;
        this.textPropNum = textPropNum;
        this.avatar = avatar;
        this.nickname = nickname;
    }
}
