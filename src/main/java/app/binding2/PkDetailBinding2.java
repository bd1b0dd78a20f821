/*
 * Binds the layout_room_pk_view_pk_detail layout to twelve final fields through AndroidX view
 * binding. The layout has a ConstraintLayout root with mirrored Blue and Red avatar, content, name
 * and number views, a background image, an unknown-state text and a match frame with its own
 * image. inflate always inflates detached, adds the root to the parent only on request, then calls
 * bind. bind finds each view by id in order and either builds the object or throws with the first
 * id that could not be found. The class holds no state beyond these references, and views are not
 * rebound or observed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

/**
 * Each field name drops the leading m from its id; for example, avatarBlue is looked up as
 * mAvatarBlue.
 */
public final class PkDetailBinding2 implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the root view, so it is the ConstraintLayout
     * at the top of the layout.
     */
    @NonNull
    private final ConstraintLayout root;
    
    @NonNull
    public final RImageView avatarBlue;
    
    @NonNull
    public final RImageView avatarRed;
    
    @NonNull
    public final LinearLayoutCompat contentBlue;
    
    @NonNull
    public final LinearLayoutCompat contentRed;
    
    @NonNull
    public final ImageView roomInfoBg;
    
    @NonNull
    public final TextView tvNameBlue;
    
    @NonNull
    public final TextView tvNameRed;
    
    @NonNull
    public final TextView tvNoBlue;
    
    @NonNull
    public final TextView tvNoRed;
    
    @NonNull
    public final TextView tvUnKnow;
    
    /**
     * The container for the match views, found under the id mViewMatch.
     */
    @NonNull
    public final FrameLayout viewMatch;
    
    @NonNull
    public final ImageView viewMatchAnim;
    
    /**
     * Private, so only bind creates instances, and only after all twelve lookups have succeeded.
     */
    private PkDetailBinding2(@NonNull final ConstraintLayout root,
            @NonNull final RImageView avatarBlue,
            @NonNull final RImageView avatarRed,
            @NonNull final LinearLayoutCompat contentBlue,
            @NonNull final LinearLayoutCompat contentRed,
            @NonNull final ImageView roomInfoBg, @NonNull final TextView tvNameBlue,
            @NonNull final TextView tvNameRed, @NonNull final TextView tvNoBlue,
            @NonNull final TextView tvNoRed, @NonNull final TextView tvUnKnow,
            @NonNull final FrameLayout viewMatch, @NonNull final ImageView viewMatchAnim) {
        this.root = root;
        this.avatarBlue = avatarBlue;
        this.avatarRed = avatarRed;
        this.contentBlue = contentBlue;
        this.contentRed = contentRed;
        this.roomInfoBg = roomInfoBg;
        this.tvNameBlue = tvNameBlue;
        this.tvNameRed = tvNameRed;
        this.tvNoBlue = tvNoBlue;
        this.tvNoRed = tvNoRed;
        this.tvUnKnow = tvUnKnow;
        this.viewMatch = viewMatch;
        this.viewMatchAnim = viewMatchAnim;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, cast to ConstraintLayout.
        return root;
    }
    
    @NonNull
    public static PkDetailBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent. The caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PkDetailBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout's own root, which bind
        // expects. A non-null parent still provides layout params.
        final View root = inflater.inflate(R.layout.layout_room_pk_view_pk_detail, parent, false);
        // A true attachToParent together with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so on failure the view may already be attached.
        return bind(root);
    }
    
    @NonNull
    public static PkDetailBinding2 bind(@NonNull final View rootView) {
        // Assigned before each lookup so the error path can name the id that failed.
        int id;
        // break skips straight past the return to the exception code below. Falling out of the
        // block normally is impossible, because the block ends in a return.
        missingId: {
            // Lookups follow field order. If both mAvatarBlue and mTvNoRed are missing, only
            // mAvatarBlue is reported, because the first failure ends the search.
            id = R.id.mAvatarBlue;
            final RImageView avatarBlue = ViewBindings.findChildViewById(rootView, id);
            if (avatarBlue == null) {
                break missingId;
            }
            id = R.id.mAvatarRed;
            final RImageView avatarRed = ViewBindings.findChildViewById(rootView, id);
            if (avatarRed == null) {
                break missingId;
            }
            id = R.id.mContentBlue;
            final LinearLayoutCompat contentBlue = ViewBindings.findChildViewById(rootView, id);
            if (contentBlue == null) {
                break missingId;
            }
            id = R.id.mContentRed;
            final LinearLayoutCompat contentRed = ViewBindings.findChildViewById(rootView, id);
            if (contentRed == null) {
                break missingId;
            }
            id = R.id.mRoomInfoBg;
            final ImageView roomInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoBg == null) {
                break missingId;
            }
            id = R.id.mTvNameBlue;
            final TextView tvNameBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameBlue == null) {
                break missingId;
            }
            id = R.id.mTvNameRed;
            final TextView tvNameRed = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRed == null) {
                break missingId;
            }
            id = R.id.mTvNoBlue;
            final TextView tvNoBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvNoBlue == null) {
                break missingId;
            }
            id = R.id.mTvNoRed;
            final TextView tvNoRed = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRed == null) {
                break missingId;
            }
            // Required like the other views. A missing mTvUnKnow fails the bind even though all
            // the Blue and Red views are present.
            id = R.id.mTvUnKnow;
            final TextView tvUnKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvUnKnow == null) {
                break missingId;
            }
            id = R.id.mViewMatch;
            final FrameLayout viewMatch = ViewBindings.findChildViewById(rootView, id);
            if (viewMatch == null) {
                break missingId;
            }
            id = R.id.mViewMatchAnim;
            final ImageView viewMatchAnim = ViewBindings.findChildViewById(rootView, id);
            if (viewMatchAnim == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout. The
            // remaining arguments are already typed by the generic findChildViewById.
            return new PkDetailBinding2((ConstraintLayout) rootView, avatarBlue, avatarRed,
                    contentBlue, contentRed, roomInfoBg, tvNameBlue, tvNameRed, tvNoBlue, tvNoRed,
                    tvUnKnow, viewMatch, viewMatchAnim);
        }
        // Turns the failing numeric id into its resource name, for example one ending in
        // id/mViewMatchAnim when the last lookup fails.
        final String missingId = rootView.getResources().getResourceName(id);
        // Signals that the layout and this class disagree on which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
