/*
 * Gives typed access to the system-message row: a round title image, a title, an unread-count
 * text, and the RLinearLayout root. inflate creates the row and passes its root to bind. bind
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * missing id. The root is exposed both through getRoot and as titleLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SystemMessageItemBinding implements ViewBinding {
    private final RLinearLayout rootLayout;
    public final CircleImageView titleImage;

    public final TextView title;

    /**
     * Refers to the same object as the root, not a separate child view.
     */
    public final RLinearLayout titleLayout;

    public final TextView unreadMessage;

    private SystemMessageItemBinding(RLinearLayout rootLayout,
                                     CircleImageView titleImage, TextView unreadMessage,
                                     RLinearLayout titleLayout, TextView title) {
        this.rootLayout = rootLayout;
        this.titleImage = titleImage;
        this.title = title;
        this.titleLayout = titleLayout;
        this.unreadMessage = unreadMessage;
    }

    @Override
    public RLinearLayout getRoot() {
        return rootLayout;
    }

    public static SystemMessageItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static SystemMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. The addView below attaches it when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_system_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SystemMessageItemBinding bind(View rootView) {
        int id;
        // Every lookup first assigns id, so a break leaves id holding the resource that was not
        // found.
        missingId:
        {
            id = R.id.image_title_1;
            CircleImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.rc_unread_message;
            TextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessage == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so titleLayout is the root itself. A
            // root of another type throws ClassCastException here.
            RLinearLayout titleLayout = (RLinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A second cast of the same root supplies the private root field.
            return new SystemMessageItemBinding((RLinearLayout) rootView, titleImage, unreadMessage,
                    titleLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
