/*
 * Holds typed references to the four required child views of a discover-topic list item with a
 * LinearLayout root. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind finds each id in order and either builds the binding or
 * throws, naming the first id that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

/**
 * Its fields are set once by the private constructor, which bind calls only after all four lookups
 * succeed.
 */
public final class ItemDiscoverActivityTopicBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final TextView itemTitle;

    public final RecyclerView roomRecycler;

    /**
     * Read from the id title, while itemTitle comes from item_title. The two are separate views.
     */
    public final TextView bannerTitle;

    /**
     * bind only finds this view; loading any image into it is left to the caller.
     */
    public final RImageView topicImage;

    private ItemDiscoverActivityTopicBinding(LinearLayout rootLayout, TextView itemTitle,
            RecyclerView roomRecycler, TextView bannerTitle, RImageView topicImage) {
        this.rootLayout = rootLayout;
        this.itemTitle = itemTitle;
        this.roomRecycler = roomRecycler;
        this.bannerTitle = bannerTitle;
        this.topicImage = topicImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemDiscoverActivityTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDiscoverActivityTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout root. When attachToParent
        // is true, the following lines add it to parent, which then must be non-null.
        View root = inflater.inflate(R.layout.item_discover_activity_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout and must contain all four ids. A missing id throws a
     * NullPointerException, and a root of the wrong type throws a ClassCastException.
     */
    public static ItemDiscoverActivityTopicBinding bind(View rootView) {
        // Look up each required child view in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.room_recycler;
            RecyclerView roomRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.room_recycler);
            if (roomRecycler == null) {
                break missingId;
            }

            // Example of the failure path: if item_title and room_recycler are present but title
            // is not, the break leaves id equal to R.id.title, and the message names that view.
            id = R.id.title;
            TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.topic_img;
            RImageView topicImage = (RImageView) ViewBindings.findChildViewById(rootView, R.id.topic_img);
            if (topicImage == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast happens here, last.
            return new ItemDiscoverActivityTopicBinding((LinearLayout) rootView, itemTitle,
                    roomRecycler, bannerTitle, topicImage);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
