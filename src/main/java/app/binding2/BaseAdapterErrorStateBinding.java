/*
 * Gives typed access to the views of the error-state layout: a text view, an image and a reload
 * button under a RelativeLayout root. inflate creates the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The root is exposed twice, through getRoot and as the
 * public wrapper field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class BaseAdapterErrorStateBinding implements ViewBinding {
    /**
     * Refers to the same view object as wrapper, because bind casts the one root view for both.
     */
    private final RelativeLayout rootLayout;
    public final TextView content;
    public final RelativeLayout wrapper;
    public final ImageView image;
    public final RTextView reload;

    private BaseAdapterErrorStateBinding(RelativeLayout rootLayout,
                                         TextView content, RelativeLayout wrapper, ImageView image,
                                         RTextView reload) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.wrapper = wrapper;
        this.image = image;
        this.reload = reload;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static BaseAdapterErrorStateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and it is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static BaseAdapterErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by the explicit
        // addView below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_base_adapter_state_def_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseAdapterErrorStateBinding bind(View rootView) {
        int id;
        // Each step stores its id before the search, so breaking out of this block leaves id
        // naming the view that was not found.
        missingId:
        {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // findChildViewById only searches below the root, so wrapper is the root itself. A
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout wrapper = (RelativeLayout) rootView;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mReload;
            RTextView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }

            return new BaseAdapterErrorStateBinding(
                            (RelativeLayout) rootView, content, wrapper, image, reload);
        }
        // The message carries the full resource name of the missing id, which is more readable
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
