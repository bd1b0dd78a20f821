/*
 * Holds typed references to the views of the miss-skill dialog layout. inflate creates the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind looks up four required
 * child views by id and either builds the binding or throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MissSkillDialogBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout rootLayout;

    public final ImageView skillImage;

    public final ImageView statusImage;

    public final CircleImageView userAvatar;

    public final TextView userText;

    private MissSkillDialogBinding(LinearLayout rootLayout, ImageView skillImage,
            ImageView statusImage, CircleImageView userAvatar,
            TextView userText) {
        this.rootLayout = rootLayout;
        this.skillImage = skillImage;
        this.statusImage = statusImage;
        this.userAvatar = userAvatar;
        this.userText = userText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static MissSkillDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MissSkillDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards keeps the inflated view as root,
        // so bind receives the layout itself. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_av_chat_room_miss_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MissSkillDialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of the labeled block therefore
        // leaves id set to the first view not found, and the later lookups are skipped.
        missingId: {
            id = R.id.image_skill;
            ImageView skillImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (skillImage == null) {
                break missingId;
            }

            id = R.id.image_status;
            ImageView statusImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.image_user;
            CircleImageView userAvatar = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.text;
            TextView userText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException rather than with the missing-id message.
            return new MissSkillDialogBinding((LinearLayout) rootView, skillImage, statusImage,
                    userAvatar, userText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
