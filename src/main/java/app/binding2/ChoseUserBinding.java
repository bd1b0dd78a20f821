/*
 * Holds typed references to four views of one LinearLayout-rooted layout: a Button, a
 * RecyclerView, a SmartRefreshLayout and an InputLayoutView. Both inflate overloads end in bind,
 * and an existing view can also be passed to bind directly. bind looks up every view by id and
 * builds an instance only when all four are found. Otherwise it throws with the resource name of
 * the missing id. The fields never change after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class ChoseUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final InputLayoutView searchInput;

    /**
     * Called only from bind, which has already checked that none of the five arguments is null.
     */
    private ChoseUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull InputLayoutView searchInput) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoseUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes have no parent from which to build
        // LayoutParams, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoseUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. The parent is
        // therefore used only to build the root's LayoutParams, and bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_chose_user, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoseUserBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the first view
        // that was not found. Lookups run in field order: with both recycler and search missing,
        // the message names recycler.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search;
            InputLayoutView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
            return new ChoseUserBinding((LinearLayout) rootView, btnSubmit, recycler, refreshLayout,
                    searchInput);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
