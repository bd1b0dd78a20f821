/*
 * Data binding base for fragment_home_games_with_type, exposing a single RecyclerView. No adapter
 * or layout manager is set here, so the caller must supply both before the list shows anything.
 * Each inflate and bind overload resolves the same layout id through ViewDataBinding's helpers,
 * and the short forms add DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class FragmentHomeGamesWithTypeBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The one view reference is set once and the local field count goes to ViewDataBinding. No
     * observable fields are declared here.
     */
    protected FragmentHomeGamesWithTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeGamesWithTypeBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeGamesWithTypeBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGamesWithTypeBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null and receives the inflated view. With
        // false, root only lends layout params.
        return (FragmentHomeGamesWithTypeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_games_with_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGamesWithTypeBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root and no attachment.
        return (FragmentHomeGamesWithTypeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_games_with_type, null, false, component);
    }

    public static FragmentHomeGamesWithTypeBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeGamesWithTypeBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps a fragment_home_games_with_type view that was already inflated, without inflating
        // a new one.
        return (FragmentHomeGamesWithTypeBinding2)bind(component, view, R.layout.fragment_home_games_with_type);
    }
}
