/*
 * Inflates the party game footer layout and binds its single list. inflate builds the view tree
 * from its resource, and bind finds a RecyclerView under R.id.recyclerPartyGames. The result holds
 * the root and that list. If the list is missing, bind throws a NullPointerException naming the
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * 派对游戏底部列表
 * layout_discover_games_party_game_footer_view.xml
 */
public final class PartyGameFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, after the lookup has succeeded.
     */
    private PartyGameFooterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PartyGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartyGameFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand, so the returned root is always the
        // inflated view. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_discover_games_party_game_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartyGameFooterBinding bind(@NonNull View rootView) {

        // findChildViewById searches the root's descendants, so the list may be nested at any
        // depth.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerPartyGames);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerPartyGames);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
        return new PartyGameFooterBinding((LinearLayoutCompat) rootView, recyclerView);
    }
}
