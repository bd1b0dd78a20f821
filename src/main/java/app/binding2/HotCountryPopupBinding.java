/*
 * Holds the dismiss image and the country list of the hot-country popup layout under a
 * LinearLayout root. inflate creates the layout and hands the root to bind. bind looks up the two
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class HotCountryPopupBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ImageView dismiss;
    public final RecyclerView countryList;
    private HotCountryPopupBinding(LinearLayout rootLayout, ImageView dismiss,
                                   RecyclerView countryList) {
        this.rootLayout = rootLayout;
        this.dismiss = dismiss;
        this.countryList = countryList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static HotCountryPopupBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static HotCountryPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added explicitly when attachToParent is true. In that
        // case parent must not be null.
        View root = inflater.inflate(R.layout.popup_window_home_hot_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HotCountryPopupBinding bind(View rootView) {
        int id;
        // id is set before each search, so after a break it names the view that was not found.
        missingId:
        {
            id = R.id.image_dismiss;
            ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.recycler_country;
            RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new HotCountryPopupBinding((LinearLayout) rootView, dismiss, countryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
