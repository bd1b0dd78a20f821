/*
 * Wraps the square_ranking layout in a view binding. inflate builds the view tree, then bind looks
 * up the four child views by id and throws if any is absent, so every constructed instance holds
 * four non-null children. The root must be a LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/** Binding for the post ranking screen (square_ranking): toolbar, title, and a refreshable list. */
public final class SquareRankingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CommonToolbar toolbar;

    public final TextView tvTitle;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    private SquareRankingBinding(LinearLayout rootView, CommonToolbar toolbar, TextView tvTitle,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SquareRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SquareRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind works on the right view. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.square_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SquareRankingBinding bind(View rootView) {
        CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // All four lookups run before this check, so the exception names the layout but not which
        // id was missing.
        if (toolbar == null || tvTitle == null || refreshLayout == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in square_ranking");
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after the child
        // checks have passed.
        return new SquareRankingBinding((LinearLayout) rootView, toolbar, tvTitle, refreshLayout, recyclerView);
    }
}
