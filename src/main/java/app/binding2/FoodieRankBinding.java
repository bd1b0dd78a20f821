/*
 * Abstract data binding holder for view_foodie_rank that exposes four of its views as public final
 * fields set by the constructor. Its static methods either inflate the layout or bind an existing
 * view. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class FoodieRankBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView backgroundImage;
    public final RecyclerView rankList;
    public final TextView emptyText;

    /**
     * An implementing subclass must pass the views in this order. _localFieldCount goes to
     * ViewDataBinding for its table of observed fields.
     */
    protected FoodieRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView backgroundImage, RecyclerView rankList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.backgroundImage = backgroundImage;
        this.rankList = rankList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static FoodieRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FoodieRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FoodieRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_foodie_rank, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FoodieRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_foodie_rank, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from view_foodie_rank; the cast in bindWithComponent depends on
     * that layout id.
     */
    public static FoodieRankBinding bind(@NonNull View view) {
        return bindWithComponent(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FoodieRankBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FoodieRankBinding) bind(component, view, R.layout.view_foodie_rank);
    }
}
