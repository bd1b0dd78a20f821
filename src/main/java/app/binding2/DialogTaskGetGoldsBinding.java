/*
 * View binding for a reward dialog layout. inflate builds the view tree, and bind looks up the
 * reward text and the animation image by id and wraps them together with the root. getRoot and
 * contentLayout both return the same ConstraintLayout. If a required child is missing, bind throws
 * a NullPointerException that names the missing resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskGetGoldsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView rewardGold;

    public final SVGAImageView svgaImage;

    private DialogTaskGetGoldsBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, TextView rewardGold,
            SVGAImageView svgaImage) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rewardGold = rewardGold;
        this.svgaImage = svgaImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DialogTaskGetGoldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTaskGetGoldsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so the returned
        // root is the inflated view, not the parent; a null parent with attachToParent true fails
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.view_mint_task_get_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTaskGetGoldsBinding bind(View rootView) {

        // The root is cast directly, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // Each step stores its id in id before searching, so breaking out of the labeled block
        // leaves the id of the first missing view for the error message.
        missingId: {
            id = R.id.reward_gold;
            TextView rewardGold = ViewBindings.findChildViewById(rootView, id);
            if (rewardGold == null) {
                break missingId;
            }

            id = R.id.svga_image;
            SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new DialogTaskGetGoldsBinding((ConstraintLayout) rootView, contentLayout,
                    rewardGold, svgaImage);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
