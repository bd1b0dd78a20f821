/*
 * Binds a layout holding a title, a "more" text and a RecyclerView. inflate builds the layout from
 * its resource. bind finds the three children by id in a fixed order and keeps them together with
 * the ConstraintLayout root. The first missing id stops the lookups and is named in a
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * 油管视频
 * app/src/main/res/layout/layout_room_youtube_item_biner_home_activity.xml
 */
public final class RoomYoutubeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerVideos;

    @NonNull
    public final TextView textMore;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private RoomYoutubeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerVideos, @NonNull TextView textMore,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.recyclerVideos = recyclerVideos;
        this.textMore = textMore;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand afterwards. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_room_youtube_item_biner_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomYoutubeItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried.
        missingId: {
            // The list is found under R.id.mRvVideoList, an id whose name does not match the
            // field.
            id = R.id.mRvVideoList;
            RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVideos == null) {
                break missingId;
            }

            id = R.id.text_more;
            TextView textMore = ViewBindings.findChildViewById(rootView, id);
            if (textMore == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new RoomYoutubeItemBinding((ConstraintLayout) rootView, recyclerVideos, textMore,
                    textTitle);
        }
        // Reports the full resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
