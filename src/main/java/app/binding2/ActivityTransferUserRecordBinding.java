/*
 * View binding for the transfer record screen, whose root is a ProgressLinearLayout, exposing a
 * submit button and a RecyclerView. bind checks the two children by ID and throws a
 * NullPointerException naming the first missing one. inflate inflates unattached, optionally adds
 * the view to the parent, then calls bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferUserRecordBinding implements ViewBinding {
    private final ProgressLinearLayout rootView;

    public final CommonButton buttonSubmit;

    /**
     * The same object as rootView: bind casts the root view once for each of the two fields.
     */
    public final ProgressLinearLayout progressLayout;

    public final RecyclerView recyclerView;

    private ActivityTransferUserRecordBinding(ProgressLinearLayout rootView, CommonButton buttonSubmit, ProgressLinearLayout progressLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityTransferUserRecordBinding bind(View view) {
        // If R.id.btn is missing, i stays R.id.btn. If the button is found but R.id.recycler is
        // not, i becomes R.id.recycler before the throw.
        int i = R.id.btn;
        CommonButton commonButton = (CommonButton)ViewBindings.findChildViewById(view, R.id.btn);
        if (commonButton != null) {
            ProgressLinearLayout progressLinearLayout = (ProgressLinearLayout)view;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler);
            if (recyclerView != null)
                return new ActivityTransferUserRecordBinding((ProgressLinearLayout)view, commonButton, progressLinearLayout, recyclerView);
            i = R.id.recycler;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityTransferUserRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferUserRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, as the view is added by hand after
        // inflation.
        View view = inflater.inflate(R.layout.activity_transfer_user_record, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ProgressLinearLayout getRoot() {
        // Returns the ProgressLinearLayout passed to bind.
        return this.rootView;
    }
}
