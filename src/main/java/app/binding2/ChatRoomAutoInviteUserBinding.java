/*
 * Holds the four named children of the auto-invite dialog layout along with its ConstraintLayout
 * root. inflate builds the tree from R.layout.dialog_chat_room_auto_invite_user, optionally adds
 * it to a parent, and calls bind. bind resolves each child in turn and either builds the binding
 * or throws, naming the first id that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * Exposes the root only through getRoot, as ViewBinding requires; the children are public final
 * fields.
 */
public final class ChatRoomAutoInviteUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView moreTask;

    @NonNull
    public final RTextView takeMic;

    @NonNull
    public final TextView taskContent;

    /**
     * Private: only bind constructs instances, after checking that each view exists.
     */
    private ChatRoomAutoInviteUserBinding(@NonNull ConstraintLayout root, @NonNull ImageView rewardIcon,
                                          @NonNull TextView moreTask, @NonNull RTextView takeMic,
                                          @NonNull TextView taskContent) {
        this.root = root;
        this.rewardIcon = rewardIcon;
        this.moreTask = moreTask;
        this.takeMic = takeMic;
        this.taskContent = taskContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only supplies layout parameters at this step. Attaching happens next, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_chat_room_auto_invite_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomAutoInviteUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id carries the id of the most recent lookup out of this block, so a break leaves it
        // pointing at the missing view.
        missingId:
        {
            // The lookups run in this order. If icon_task_reward exists but more_task does not,
            // the block breaks with id set to more_task, and take_mic and task_content are never
            // searched.
            id = R.id.icon_task_reward;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.more_task;
            TextView moreTask = ViewBindings.findChildViewById(rootView, id);
            if (moreTask == null) {
                break missingId;
            }

            id = R.id.take_mic;
            // The assignment casts the result to RTextView, so a view with this id of another type
            // throws ClassCastException.
            RTextView takeMic = ViewBindings.findChildViewById(rootView, id);
            if (takeMic == null) {
                break missingId;
            }

            id = R.id.task_content;
            TextView taskContent = ViewBindings.findChildViewById(rootView, id);
            if (taskContent == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ChatRoomAutoInviteUserBinding((ConstraintLayout) rootView, rewardIcon,
                    moreTask, takeMic, taskContent);
        }
        // Converts the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
