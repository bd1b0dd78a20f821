/*
 * Wraps the item_post_image layout as a plain view binding. bind casts the root to CardView,
 * requires both child views to exist, and then builds a holder whose fields never change. inflate
 * always inflates detached, adds the view to the parent afterwards if asked, and then hands it to
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public final class PostImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the same object as rootView, because the layout root is itself the card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RatioImageView postImage;

    @NonNull
    public final AppCompatImageView postImageDel;

    private PostImageBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull RatioImageView postImage, @NonNull AppCompatImageView postImageDel) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.postImage = postImage;
        this.postImageDel = postImageDel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PostImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostImageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the card itself rather than the
        // parent, so bind gets the right view; the card is added to root afterwards when
        // requested.
        final View view = inflater.inflate(R.layout.item_post_image, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PostImageBinding bind(@NonNull final View view) {
        int id;
        // id always holds the id being looked up, so when the block exits the exception names the
        // missing one. For example, if post_image is found but post_image_del is not, id is
        // post_image_del.
        missingId: {
            // Throws ClassCastException if the root is not a CardView.
            final CardView cardView = (CardView) view;
            id = R.id.post_image;
            final RatioImageView postImage = (RatioImageView) ViewBindings.findChildViewById(view, R.id.post_image);
            if (postImage != null) {
                id = R.id.post_image_del;
                final AppCompatImageView postImageDel = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.post_image_del);
                if (postImageDel != null) {
                    return new PostImageBinding((CardView) view, cardView, postImage, postImageDel);
                }
                break missingId;
            }
        }
        // getResourceName gives the package:type/name form of the id for the message.
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
