/*
 * View binding for the view_pk_progress_bar layout: a RelativeLayout root with four required
 * children, namely an SVGA animation view, a progress bar and two value labels. inflate inflates
 * detached, optionally adds the view to the parent, and passes it to bind. bind finds each child
 * by id and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class PkProgressBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SVGAImageView fire;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * The constructor is private so instances come only from bind after every child was found.
     */
    private PkProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView fire,
            @NonNull ProgressBar progress, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.fire = fire;
        this.progress = progress;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so bind receives the new root rather than the
        // parent. If attachToParent is true and the parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_pk_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkProgressBarBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by name.
        int id;
        missingId: {
            // id is updated before each lookup so a break leaves the failing id for the message.
            // For example, if only tv_value2 is absent, three lookups succeed and the fourth
            // breaks.
            id = R.id.fire;
            SVGAImageView fire = ViewBindings.findChildViewById(rootView, id);
            if (fire == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a RelativeLayout.
            return new PkProgressBarBinding((RelativeLayout) rootView, fire, progress, tvValue1,
                    tvValue2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
