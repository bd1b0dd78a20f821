/*
 * Wraps a search bar layout: a clear icon, a text field and a cancel label, with a root that is a
 * StatusBarHeightView. inflate creates the layout unattached, optionally adds it to the parent,
 * and passes it to bind, which finds the three children in order and throws at the first missing
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.tordaza.wagas.R;

public final class SearchLayoutBinding implements ViewBinding {
    private final StatusBarHeightView rootView;

    public final ImageView clear;

    public final AppCompatEditText editSearch;

    public final TextView searchCancel;

    private SearchLayoutBinding(StatusBarHeightView rootView, ImageView clear,
            AppCompatEditText editSearch, TextView searchCancel) {
        this.rootView = rootView;
        this.clear = clear;
        this.editSearch = editSearch;
        this.searchCancel = searchCancel;
    }

    @Override
    public StatusBarHeightView getRoot() {
        return rootView;
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root; attaching is done separately so bind always
        // gets the new root, not the parent.
        View root = inflater.inflate(R.layout.layout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchLayoutBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the missing view; if clear and
        // search_cancel are both missing, the message names clear, which is checked first.
        missingId: {
            id = R.id.clear;
            ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.edit_search;
            AppCompatEditText editSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.search_cancel;
            TextView searchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a StatusBarHeightView.
            return new SearchLayoutBinding((StatusBarHeightView) rootView, clear, editSearch, searchCancel);
        }
        // The resource name of the id left from the failed lookup goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
