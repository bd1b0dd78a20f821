/*
 * Holds the views of the activity_banner_apply_preview layout: a LinearLayout root and the
 * RoundRectImageView with id image_banner. Both inflate overloads end in bind, which finds the
 * image view and builds the binding, or throws when the view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public final class BannerApplyPreviewBinding implements ViewBinding {
    @NonNull
    public final RoundRectImageView imageBanner;
    @NonNull
    private final LinearLayout rootView;

    private BannerApplyPreviewBinding(@NonNull LinearLayout rootView, @NonNull RoundRectImageView imageBanner) {
        this.rootView = rootView;
        this.imageBanner = imageBanner;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerApplyPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerApplyPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root rather than the parent. If
        // attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_banner_apply_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BannerApplyPreviewBinding bind(@NonNull View view) {
        // Searches the children of view for image_banner; a null result means the layout lacks it.
        RoundRectImageView roundRectImageView = (RoundRectImageView) ViewBindings.findChildViewById(view, R.id.image_banner);
        if (roundRectImageView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BannerApplyPreviewBinding((LinearLayout) view, roundRectImageView);
        }
        // The message ends with the full resource name of the missing id, as returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_banner)));
    }
}
