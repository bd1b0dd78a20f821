/*
 * Base binding whose only view is an avatar image, set once by a subclass through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Base of a blessing user's avatar cell. */
public abstract class ItemCoupleBlessUserAvatarBinding extends ViewDataBinding {
    /**
     * Final, so it points at the same image view for the life of the binding.
     */
    public final ImageView avatar;

    protected ItemCoupleBlessUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
