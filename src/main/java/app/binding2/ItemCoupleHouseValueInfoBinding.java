/*
 * Base binding for a couple house value record row. It holds six final view references: two
 * images, a user name view and three plain text views, all passed in once by a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base of the couple house value record row (item_couple_house_value_info); PropRecordItemBinding maps its views. */
public abstract class ItemCoupleHouseValueInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView thumbImage;

    /**
     * Uses the app's own user name text view type rather than a plain TextView.
     */
    @NonNull
    public final TextViewUserName nicknameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView valueText;

    /**
     * The time, number and value texts share a type, so only their position in this call tells
     * them apart.
     */
    protected ItemCoupleHouseValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarImage, ImageView thumbImage, TextViewUserName nicknameText,
            TextView timeText, TextView numText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.numText = numText;
        this.valueText = valueText;
    }
}
