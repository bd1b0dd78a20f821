/*
 * Abstract data binding holding four views of a bless row: a thumbnail, a circular avatar, the
 * RLinearLayout container and a text view. A subclass maps them and passes them up.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base of the bless row (item_discover_couple_bless_info): avatar, bless text and gift thumbnail; BlessGiftBindingImpl maps its views. */
public abstract class BlessGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RLinearLayout rootLayout;

    @NonNull
    public final TextView blessText;

    /**
     * Each view is stored once in a final field; _localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its observable tracking from it.
     */
    protected BlessGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView thumbImage, CircleImageView avatarImage, RLinearLayout rootLayout, TextView blessText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.blessText = blessText;
    }
}
