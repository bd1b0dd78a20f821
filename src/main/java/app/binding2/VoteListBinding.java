/*
 * Binds the chat room vote list layout: a ConstraintLayout holding a Button, two image views, a
 * RecyclerView, two text views, a SmartRefreshLayout and an AppCompatEditText. inflate creates the
 * tree and calls bind, which looks up eight child ids in declaration order and passes them, with
 * the cast root, to the private constructor. The first lookup that returns null stops the search
 * and throws a NullPointerException carrying that id's resource name, so callers get either a
 * binding with every field set or an exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class VoteListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView moreImage;

    /**
     * onlineList and refreshLayout are resolved separately from the root, so the binding does not
     * require the list to sit inside the refresh layout.
     */
    @NonNull
    public final RecyclerView onlineList;

    @NonNull
    public final TextView onlineNumText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatEditText searchInput;

    private VoteListBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton, @NonNull ImageView backImage, @NonNull ImageView moreImage, @NonNull RecyclerView onlineList, @NonNull TextView onlineNumText, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView cancelText, @NonNull AppCompatEditText searchInput) {
        this.root = rootView;
        this.submitButton = submitButton;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.onlineList = onlineList;
        this.onlineNumText = onlineNumText;
        this.refreshLayout = refreshLayout;
        this.cancelText = cancelText;
        this.searchInput = searchInput;
    }

    public static VoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return VoteListBinding.inflate(inflater, null, false);
    }

    public static VoteListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; when attachToParent is
        // true it is added to parent, which must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_chat_room_vote_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VoteListBinding.bind(root);
    }

    public static VoteListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups stop at the first null, so a layout missing several of the eight views reports
        // only the earliest, and once that one is restored the next run may report another.
        missingId: {
            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.image_more;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.online_list_recycler;
            RecyclerView onlineList = ViewBindings.findChildViewById(rootView, id);
            if (onlineList == null) {
                break missingId;
            }

            id = R.id.online_num_tv;
            TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
            if (onlineNumText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.search_user;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException only after all eight lookups succeed.
            return new VoteListBinding((ConstraintLayout) rootView, submitButton, backImage,
                    moreImage, onlineList, onlineNumText, refreshLayout, cancelText, searchInput);
        }
        // getResourceName turns id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
