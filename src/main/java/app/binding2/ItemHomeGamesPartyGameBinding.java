/*
 * Declares the icon, name and description views of a data-binding layout and static factories that
 * obtain instances through the data binding runtime. The class is abstract with a protected
 * constructor, so inflateInternal and the base bind produce the concrete subclass tied to the
 * layout id. Each overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component.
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

import com.tordaza.wagas.R;

public abstract class ItemHomeGamesPartyGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gameDesc;

    /**
     * _localFieldCount is the number of observable local fields the base class tracks. The three
     * views are stored unchanged.
     */
    protected ItemHomeGamesPartyGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView gameIcon, TextView gameName, TextView gameDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameDesc = gameDesc;
    }

    @NonNull
    public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent and without attaching.
        return ItemHomeGamesPartyGameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent means the root receives no LayoutParams from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_games_party_game, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot, so the layout can take LayoutParams from root or be
        // attached to it.
        return ItemHomeGamesPartyGameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the runtime attaches the inflated view to root before returning
        // the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_games_party_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeGamesPartyGameBinding bind(@NonNull View view) {
        return ItemHomeGamesPartyGameBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeGamesPartyGameBinding bind(@NonNull View view, Object bindingComponent) {
        // The runtime finds the binding for this layout id. The cast assumes that binding is a
        // subclass of this class.
        return (ItemHomeGamesPartyGameBinding) bind(bindingComponent, view, R.layout.item_home_games_party_game);
    }
}
