/*
 * Binds the views of the home attention list fragment, whose root is itself the
 * SmartRefreshLayout. inflate inflates the layout and then calls bind. bind looks up each required
 * child by id and builds the instance only when all of them are found. If one is missing, it
 * throws a NullPointerException that names that view's resource. No data binding is involved, so
 * no rebind or pending state exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeAttentionListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView createRoomImage;

    @NonNull
    public final RadioButton followRadio;

    @NonNull
    public final RadioButton joinedRadio;

    @NonNull
    public final RadioButton recentRadio;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private HomeAttentionListBinding(@NonNull SmartRefreshLayout rootLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView categoryList,
            @NonNull FrameLayout frameLayout, @NonNull ImageView createRoomImage,
            @NonNull RadioButton followRadio, @NonNull RadioButton joinedRadio,
            @NonNull RadioButton recentRadio, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.categoryList = categoryList;
        this.frameLayout = frameLayout;
        this.createRoomImage = createRoomImage;
        this.followRadio = followRadio;
        this.joinedRadio = joinedRadio;
        this.recentRadio = recentRadio;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAttentionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so its layout params are generated, but always inflates unattached;
        // attaching happens in the next step only when asked.
        View root = inflater.inflate(R.layout.fragment_home_attention_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAttentionListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it holds the id of the first missing view
        // for the exception message.
        int id;
        // Any break out of this labeled block skips the return and reaches the throw below.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the children of rootView, not rootView itself.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.category_list;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_create_room;
            ImageView createRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (createRoomImage == null) {
                break missingId;
            }

            id = R.id.radioFollow;
            RadioButton followRadio = ViewBindings.findChildViewById(rootView, id);
            if (followRadio == null) {
                break missingId;
            }

            id = R.id.radioJoined;
            RadioButton joinedRadio = ViewBindings.findChildViewById(rootView, id);
            if (joinedRadio == null) {
                break missingId;
            }

            id = R.id.radioRecently;
            RadioButton recentRadio = ViewBindings.findChildViewById(rootView, id);
            if (recentRadio == null) {
                break missingId;
            }

            // Not looked up by id: the root is cast directly, so a root of any other type throws
            // ClassCastException here instead of the missing-view exception.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new HomeAttentionListBinding((SmartRefreshLayout) rootView, appBarLayout,
                    categoryList, frameLayout, createRoomImage, followRadio, joinedRadio,
                    recentRadio, refreshLayout);
        }
        // getResourceName turns the saved id into its full resource name, for example
        // package:id/radioJoined when that radio is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
