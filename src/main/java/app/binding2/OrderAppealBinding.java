/*
 * Plain view binding for fragment_order_list. Like the transfer analytic binding, it treats the
 * ProgressLinearLayout root as the loading layout and finds one RecyclerView child by ID. inflate
 * always inflates detached, optionally adds the result to the parent, and then delegates to bind.
 * bind fails with the resource name of the missing view.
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

public final class OrderAppealBinding implements ViewBinding {

    @NonNull
    private final ProgressLinearLayout rootView;

    /**
     * The same instance as rootView. It is exposed publicly so callers can drive its loading
     * states.
     */
    @NonNull
    public final ProgressLinearLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private OrderAppealBinding(ProgressLinearLayout rootView,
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
    public static OrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderAppealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching manually after a detached inflate keeps root as the ProgressLinearLayout that
        // bind casts. A true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderAppealBinding bind(@NonNull View rootView) {

        // A root of any other type fails here with a ClassCastException before the recycler lookup
        // runs.
        ProgressLinearLayout loadingLayout = (ProgressLinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new OrderAppealBinding((ProgressLinearLayout) rootView, loadingLayout,
                recyclerView);
        }
        // id still holds R.id.recycler at this point, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
