/*
 * Binds a layout whose only view is an SVGAImageView root, so svgaImage and getRoot() return the
 * same object. bind performs no id lookups; it rejects a null view and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class SvgaQueueBinding implements ViewBinding {
    @NonNull
    private final SVGAImageView root;

    @NonNull
    public final SVGAImageView svgaImage;

    private SvgaQueueBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView svgaImage) {
        this.root = rootView;
        this.svgaImage = svgaImage;
    }

    @NonNull
    public static SvgaQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SvgaQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the SVGAImageView itself; it is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_svga_image_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SvgaQueueBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is any other view type.
        SVGAImageView svgaImage = (SVGAImageView) rootView;

        return new SvgaQueueBinding((SVGAImageView) rootView, svgaImage);
    }

    @NonNull
    @Override
    public SVGAImageView getRoot() {
        return root;
    }
}
