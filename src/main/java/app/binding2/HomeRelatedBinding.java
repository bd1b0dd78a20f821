/*
 * Binds the fragment_home_related layout, whose root is a SmartRefreshLayout, to typed fields with
 * plain view binding. It includes a nested binding for the layout_my_room section. bind looks up
 * the app bar, the frame, the included view and three radio buttons by id. It passes the included
 * view to HomeMyRoomBinding.bind and uses the root itself for refreshLayout. A missing id stops
 * the lookups and is named in a NullPointerException. Both inflate overloads end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRelatedBinding implements ViewBinding {

    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds a binding object rather than a view; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final HomeMyRoomBinding myRoomLayout;

    @NonNull
    public final RadioButton followRadio;

    @NonNull
    public final RadioButton managerRadio;

    @NonNull
    public final RadioButton recentlyRadio;

    /**
     * Same object as rootView. The layout's root is the refresh layout, so no child lookup fills
     * this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private HomeRelatedBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
            @NonNull HomeMyRoomBinding myRoomLayout, @NonNull RadioButton followRadio,
            @NonNull RadioButton managerRadio, @NonNull RadioButton recentlyRadio,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.myRoomLayout = myRoomLayout;
        this.followRadio = followRadio;
        this.managerRadio = managerRadio;
        this.recentlyRadio = recentlyRadio;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRelatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, the root is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRelatedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, with id still holding the id that was not
        // found.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.layout_my_room;
            // Found as a plain View and only checked for presence here; its inner views are
            // resolved by the nested bind on the next line.
            View layoutMyRoom = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyRoom == null) {
                break missingId;
            }
            // Runs before the radio button lookups, so anything it throws surfaces ahead of a
            // missing radioFollow, radioManager or radioRecently.
            HomeMyRoomBinding myRoomBinding = HomeMyRoomBinding.bind(layoutMyRoom);

            id = R.id.radioFollow;
            RadioButton followRadio = ViewBindings.findChildViewById(rootView, id);
            if (followRadio == null) {
                break missingId;
            }

            id = R.id.radioManager;
            RadioButton managerRadio = ViewBindings.findChildViewById(rootView, id);
            if (managerRadio == null) {
                break missingId;
            }

            id = R.id.radioRecently;
            RadioButton recentlyRadio = ViewBindings.findChildViewById(rootView, id);
            if (recentlyRadio == null) {
                break missingId;
            }

            // Cast, not looked up. A root of another type fails with ClassCastException only after
            // every id check has passed.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // rootView and refreshLayout receive the same reference.
            return new HomeRelatedBinding((SmartRefreshLayout) rootView, appBarLayout, frameLayout,
                    myRoomBinding, followRadio, managerRadio, recentlyRadio, refreshLayout);
        }
        // Example: with radioManager missing, id is R.id.radioManager at the break and
        // radioRecently is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
