/*
 * Gives typed access to the avatar and name views of a member-selection item whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind checks that both
 * child ids exist and either builds the binding or throws, naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Both view fields are guaranteed non-null because the constructor is private and called only from
 * bind after its checks.
 */
public final class ItemGiftDialogMemberSelectBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final CircleImageView avatar;

    /**
     * Found under the id name.
     */
    public final TextView nameText;

    private ItemGiftDialogMemberSelectBinding(LinearLayout rootLayout, CircleImageView avatar,
            TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemGiftDialogMemberSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGiftDialogMemberSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; when attachToParent is
        // true, parent must be non-null because it is then passed to addView.
        View root = inflater.inflate(R.layout.item_gift_dialog_member_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks avatar first, then name. If both are missing, only avatar is reported, because the
     * first failure ends the search.
     */
    public static ItemGiftDialogMemberSelectBinding bind(View rootView) {
        // Look up each required child view in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (nameText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after both lookups succeed.
            return new ItemGiftDialogMemberSelectBinding((LinearLayout) rootView, avatar,
                    nameText);
        }
        // The resource name makes the message readable instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
