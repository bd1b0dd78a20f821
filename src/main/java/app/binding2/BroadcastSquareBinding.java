/*
 * Wraps the broadcast square layout, whose root is a DragLayout, and exposes its child views as
 * final fields so callers reach them without findViewById. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up nine child ids in turn and passes them, with the
 * root, to the private constructor. A lookup that returns null stops the search and raises a
 * NullPointerException naming the first missing id, so a binding is either fully populated or
 * never created.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

public final class BroadcastSquareBinding implements ViewBinding {

    /**
     * Kept private and handed out only through getRoot; it is the same object as contentDrag,
     * since bind casts rootView for both.
     */
    @NonNull
    private final DragLayout root;

    @NonNull
    public final ConstraintLayout baseContent;

    @NonNull
    public final AppCompatImageView sendButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * Not found by id: this is the root view itself, so anything done through this field acts on
     * the whole layout.
     */
    @NonNull
    public final DragLayout contentDrag;

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleText;

    private BroadcastSquareBinding(@NonNull DragLayout rootView, @NonNull ConstraintLayout baseContent, @NonNull AppCompatImageView sendButton, @NonNull ImageView closeImage, @NonNull DragLayout contentDrag, @NonNull AppCompatEditText editContent, @NonNull ImageView iconMore, @NonNull LinearLayout sendLayout, @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler, @NonNull TextView titleText) {
        this.root = rootView;
        this.baseContent = baseContent;
        this.sendButton = sendButton;
        this.closeImage = closeImage;
        this.contentDrag = contentDrag;
        this.editContent = editContent;
        this.iconMore = iconMore;
        this.sendLayout = sendLayout;
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        this.titleText = titleText;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a view tree itself.
     */
    public static BroadcastSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return BroadcastSquareBinding.inflate(inflater, null, false);
    }

    public static BroadcastSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout's own root rather than parent,
        // while passing parent still lets the root's layout params come from it. When
        // attachToParent is true the root is added by hand, which needs a non-null parent, since
        // addView on null throws.
        View root = inflater.inflate(R.layout.activity_chat_room_broadcast_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BroadcastSquareBinding.bind(root);
    }

    public static BroadcastSquareBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // The labeled block is a single failure exit: every lookup that returns null breaks out to
        // the error code below with id still holding the missing view, and only a full set of
        // views reaches the return.
        missingId: {
            id = R.id.base_content;
            ConstraintLayout baseContent = ViewBindings.findChildViewById(rootView, id);
            if (baseContent == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // The cast comes after the close lookup, so a missing base_content, btn_send or close
            // is reported before a root that is not a DragLayout fails with ClassCastException.
            DragLayout contentDrag = (DragLayout)rootView;

            id = R.id.edit_content;
            AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.icon_more;
            ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new BroadcastSquareBinding((DragLayout) rootView, baseContent, sendButton,
                    closeImage, contentDrag, editContent, iconMore, sendLayout, progressLayout,
                    recycler, titleText);
        }
        // getResourceName gives the full package:type/entry name, so a missing btn_send shows up
        // as id/btn_send in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public DragLayout getRoot() {
        return root;
    }
}
