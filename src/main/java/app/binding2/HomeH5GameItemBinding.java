/*
 * Declares the cover, name and container views of the H5 game list item and the static ways to get
 * them. inflate and bind hand the layout id to the data binding library, which constructs the
 * concrete subclass through the protected constructor. The short overloads supply
 * DataBindingUtil's default component and forward to the explicit-component versions.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class HomeH5GameItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;

    public final RatioImageView cover;

    public final TextView name;

    protected HomeH5GameItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RatioImageView cover, TextView name,
            LinearLayoutCompat container) {
        // The base class stores the root and component and sizes its observed-field tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.name = name;
        this.container = container;
    }

    public static HomeH5GameItemBinding inflate(LayoutInflater inflater) {
        // Returns an unattached item view. A list adapter would normally use the three-argument
        // form with its parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeH5GameItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeH5GameItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root only when attachToRoot is true and returns
        // the binding created for it.
        return ViewDataBinding.<HomeH5GameItemBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeH5GameItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false to inflateInternal.
        return ViewDataBinding.<HomeH5GameItemBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, null, false, component);
    }

    public static HomeH5GameItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeH5GameItemBinding bind(View view, Object component) {
        // The layout id selects the binding class the library builds for the view.
        return (HomeH5GameItemBinding)bind(component, view, R.layout.item_home_games_h5_game);
    }
}
