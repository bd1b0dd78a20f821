/*
 * Binds the fragment_ranking_list_cp_mine layout, whose root is a ProgressLinearLayout, and its
 * RecyclerView to typed fields with plain view binding. Both inflate overloads end in bind. bind
 * casts the root and looks up the recycler id, throwing a NullPointerException that names the id
 * when the view is absent.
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

public final class RankingListCpMineBinding implements ViewBinding {

    @NonNull
    private final ProgressLinearLayout rootView;

    /**
     * Same object as rootView; the root is cast, not found by id.
     */
    @NonNull
    public final ProgressLinearLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private RankingListCpMineBinding(@NonNull ProgressLinearLayout rootView,
            @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ProgressLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingListCpMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingListCpMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true, the root is added
        // below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ranking_list_cp_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingListCpMineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before id is assigned, so a root that is not a ProgressLinearLayout
            // throws ClassCastException right here. The only break comes after id is set, so the
            // message below always reads an assigned id.
            ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The same root reference fills both rootView and progressLayout.
            return new RankingListCpMineBinding((ProgressLinearLayout) rootView, progressLayout,
                    recyclerView);
        }
        // Reached only when the recycler id is missing, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
