/*
 * Plain view binding for fragment_transfer_analytic. The root is a ProgressLinearLayout that also
 * serves as the loading layout, and it holds a RecyclerView child. inflate inflates detached,
 * optionally adds the result to the parent, and passes it to bind. bind casts the root and then
 * finds the recycler by ID, throwing if that ID is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class FragmentTransferAnalyticBinding implements ViewBinding {

    @NonNull
    private final ProgressLinearLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final ProgressLinearLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentTransferAnalyticBinding(ProgressLinearLayout rootView,
        ProgressLinearLayout loadingLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ProgressLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own ProgressLinearLayout for
        // bind. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_transfer_analytic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransferAnalyticBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root of another type throws a ClassCastException
        // before the missing-ID check is reached.
        ProgressLinearLayout loadingLayout = (ProgressLinearLayout) rootView;

        // id keeps the last ID tried, so the error after the labeled block names the missing view,
        // in this case R.id.recycler.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTransferAnalyticBinding((ProgressLinearLayout) rootView,
                loadingLayout, recyclerView);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
