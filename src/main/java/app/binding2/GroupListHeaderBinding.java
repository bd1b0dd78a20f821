/*
 * Holds six children of the header_topic_search layout under its ConstraintLayout root, using view
 * binding: a delete icon, a constraint Group, a banner image, a history RecyclerView and two text
 * views. inflate creates the layout and passes its root to bind, which looks up every child by id
 * in a fixed order. bind builds the holder only if all six exist. A missing child ends the lookup
 * at once with a NullPointerException naming that id's resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public final class GroupListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView historyDel;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes the views it
     * references.
     */
    @NonNull
    public final Group historyGroup;

    @NonNull
    public final RatioImageView imgBanner;

    @NonNull
    public final RecyclerView searchHistory;

    @NonNull
    public final TextView tagHistory;

    @NonNull
    public final TextView tagRecommend;

    private GroupListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView historyDel,
            @NonNull Group historyGroup, @NonNull RatioImageView imgBanner,
            @NonNull RecyclerView searchHistory, @NonNull TextView tagHistory,
            @NonNull TextView tagRecommend) {
        this.rootView = rootView;
        this.historyDel = historyDel;
        this.historyGroup = historyGroup;
        this.imgBanner = imgBanner;
        this.searchHistory = searchHistory;
        this.tagHistory = tagHistory;
        this.tagRecommend = tagRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is done by
        // hand below, so the method returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.header_topic_search, parent, false);
        // With attachToParent true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so on a break id names the view that was absent.
        // The order history_del, history_group, img_banner, search_history, tag_history,
        // tag_recommend decides which one is reported when several are missing.
        missingId: {
            id = R.id.history_del;
            ImageView historyDel = ViewBindings.findChildViewById(rootView, id);
            if (historyDel == null) {
                break missingId;
            }

            id = R.id.history_group;
            Group historyGroup = ViewBindings.findChildViewById(rootView, id);
            if (historyGroup == null) {
                break missingId;
            }

            id = R.id.img_banner;
            RatioImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.search_history;
            RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchHistory == null) {
                break missingId;
            }

            id = R.id.tag_history;
            TextView tagHistory = ViewBindings.findChildViewById(rootView, id);
            if (tagHistory == null) {
                break missingId;
            }

            id = R.id.tag_recommend;
            TextView tagRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tagRecommend == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new GroupListHeaderBinding((ConstraintLayout) rootView, historyDel, historyGroup,
                    imgBanner, searchHistory, tagHistory, tagRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
