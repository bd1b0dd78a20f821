/*
 * Declares the binding type for the item_fragment_discover_games_list layout and exposes four
 * views as public final fields, set once in the constructor. The static bind and inflate methods
 * go through ViewDataBinding, which picks the concrete binding registered for that layout, and
 * then cast the result to this type. The deprecated overloads take an explicit binding component.
 * The others pass DataBindingUtil.getDefaultComponent() to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class DiscoverGamesListBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;


    protected DiscoverGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , AppCompatImageView imageView
        , RecyclerView recyclerView
        , AppCompatTextView titleView
    ) {
        // _localFieldCount sets how many observed-field slots the base class keeps; subclasses
        // pass the number they observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    @Deprecated
    public static DiscoverGamesListBinding bindWith(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding registered for the layout is not this
        // type or a subclass.
        return (DiscoverGamesListBinding)ViewDataBinding.bind(_bindingComponent, _view, R.layout.item_fragment_discover_games_list);
    }

    @NonNull
    public static DiscoverGamesListBinding bind(@NonNull View _view) {
        // Uses the default component so callers don't need one.
        return DiscoverGamesListBinding.bindWith(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DiscoverGamesListBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // When _root is given and _attachToRoot is false, the parent supplies layout params only;
        // when _attachToRoot is true, the view is also added to it.
        return (DiscoverGamesListBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.item_fragment_discover_games_list, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DiscoverGamesListBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // With a null parent, the root's XML layout params are not applied on inflation.
        return (DiscoverGamesListBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.item_fragment_discover_games_list, null, false, _bindingComponent);
    }

    @NonNull
    public static DiscoverGamesListBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Passes the default component to the deprecated four-argument overload.
        return DiscoverGamesListBinding.inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoverGamesListBinding inflate(@NonNull LayoutInflater _inflater) {
        // Passes the default component to the deprecated two-argument overload, which inflates
        // detached.
        return DiscoverGamesListBinding.inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
