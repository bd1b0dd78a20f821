/*
 * Exposes the views of the total ranking list layout, including a nested header binding and a
 * nested footer binding whose views come from included layouts. Static bind and inflate methods
 * return an instance for R.layout.fragment_total_ranking_list_cp. The overloads without a
 * component argument use the library's default component and forward to the deprecated overloads,
 * which call the ViewDataBinding helpers. A subclass finds the views and passes them to the
 * constructor, which only stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class TotalRankingListBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A binding rather than a view: its own fields reach the header's views, and its getRoot()
     * returns the header's root.
     */
    @NonNull
    public final TotalRankingHeaderBinding rankingHeader;

    @NonNull
    public final RecyclerView rankingList;

    @NonNull
    public final ImageView emptyImage;

    /**
     * A list-item binding used for the footer, so the footer exposes the same fields as one
     * ranking row.
     */
    @NonNull
    public final TotalRankingListItemBinding rankingFooter;

    /**
     * Subclasses pass the nested bindings already built for the included layouts; this class
     * neither creates nor rebinds them.
     */
    protected TotalRankingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, TotalRankingHeaderBinding rankingHeader,
            RecyclerView rankingList, ImageView emptyImage,
            TotalRankingListItemBinding rankingFooter) {
        // The superclass is set up first; then each argument is stored in the field of the same
        // name.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rankingHeader = rankingHeader;
        this.rankingList = rankingList;
        this.emptyImage = emptyImage;
        this.rankingFooter = rankingFooter;
    }

    @NonNull
    @Deprecated
    public static TotalRankingListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses fragment_total_ranking_list_cp, and the result is cast to this type.
        return (TotalRankingListBinding2) bind(component, view, R.layout.fragment_total_ranking_list_cp);
    }

    @NonNull
    public static TotalRankingListBinding2 bind(@NonNull View view) {
        // Forwards with the default component, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TotalRankingListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<TotalRankingListBinding2>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TotalRankingListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<TotalRankingListBinding2>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, null, false, component);
    }

    @NonNull
    public static TotalRankingListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Public form of the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TotalRankingListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Simplest entry point: no parent, no attaching, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
