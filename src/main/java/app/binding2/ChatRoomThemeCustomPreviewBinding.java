/*
 * Plain view binding for activity_chat_room_theme_custom_preview that gives typed access to a
 * background image, a top image, a bottom image and two buttons. bind looks up each required child
 * by id and builds the binding only when all five are found. inflate inflates the layout and
 * passes its root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomThemeCustomPreviewBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view given to bind, so that view must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final ImageView bgImg;

    public final AppCompatButton endPreview;

    public final ImageView imgBottom;

    public final ImageView imgTop;

    public final AppCompatButton reselect;

    private ChatRoomThemeCustomPreviewBinding(ConstraintLayout root, ImageView bgImg, AppCompatButton endPreview,
                                              ImageView imgBottom, ImageView imgTop, AppCompatButton reselect) {
        this.root = root;
        this.bgImg = bgImg;
        this.endPreview = endPreview;
        this.imgBottom = imgBottom;
        this.imgTop = imgTop;
        this.reselect = reselect;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatRoomThemeCustomPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching and leaves the labeled block on the first
        // null, so id names the view that was missing. For example, if bg_img and end_preview
        // exist but img_bottom does not, the lookups stop there and the exception names
        // img_bottom's resource.
        missingId:
        {
            id = R.id.bg_img;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.end_preview;
            AppCompatButton endPreview = ViewBindings.findChildViewById(rootView, id);
            if (endPreview == null) {
                break missingId;
            }

            id = R.id.img_bottom;
            ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgBottom == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.reselect;
            AppCompatButton reselect = ViewBindings.findChildViewById(rootView, id);
            if (reselect == null) {
                break missingId;
            }

            return new ChatRoomThemeCustomPreviewBinding((ConstraintLayout) rootView, bgImg, endPreview,
                    imgBottom, imgTop, reselect);
        }
        // getResourceName turns the numeric id into its resource name for the message. The lookups
        // after the missing one never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_room_theme_custom_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
