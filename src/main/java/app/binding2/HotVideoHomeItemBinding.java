/*
 * Gives typed access to the six views of a hot-video list item, whose root is a
 * RatioConstraintLayout. inflate creates the layout and hands the root to bind. bind searches the
 * root's children for each required id in turn. The first one that is not found ends the search,
 * and a NullPointerException is thrown with that id's resource name. Only when all six are found
 * is the binding built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public final class HotVideoHomeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the inflated view itself, not a child.
     */
    private final RatioConstraintLayout rootLayout;
    public final RView bottomView;

    public final TextView desc;

    public final RTextView duration;

    public final RImageView videoFrame;

    public final RTextView onlineNum;

    public final RecyclerView onlineUsers;

    private HotVideoHomeItemBinding(RatioConstraintLayout rootLayout,
                                    RImageView videoFrame, RecyclerView onlineUsers,
                                    TextView desc, RTextView duration, RTextView onlineNum,
                                    RView bottomView) {
        this.rootLayout = rootLayout;
        this.videoFrame = videoFrame;
        this.onlineUsers = onlineUsers;
        this.desc = desc;
        this.duration = duration;
        this.onlineNum = onlineNum;
        this.bottomView = bottomView;
    }

    @Override
    public RatioConstraintLayout getRoot() {
        return rootLayout;
    }

    public static HotVideoHomeItemBinding inflate(LayoutInflater inflater) {
        // The root is returned without a parent, so the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static HotVideoHomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. The explicit addView below does it when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_room_youtube_item_hot_video_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HotVideoHomeItemBinding bind(View rootView) {
        int id;
        // The labelled block works as an early exit. Each step assigns id before searching, so a
        // break leaves id holding the view that was not found.
        missingId:
        {
            // The lookups run in a fixed order. If both mIvVideoFrame and mTvDesc were absent,
            // only mIvVideoFrame would be reported.
            id = R.id.mIvVideoFrame;
            RImageView videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            id = R.id.mRvOnlineUsers;
            RecyclerView onlineUsers = ViewBindings.findChildViewById(rootView, id);
            if (onlineUsers == null) {
                break missingId;
            }

            id = R.id.mTvDesc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.mTvDuration;
            RTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.mTvOnlineNum;
            RTextView onlineNum = ViewBindings.findChildViewById(rootView, id);
            if (onlineNum == null) {
                break missingId;
            }

            id = R.id.mVBottom;
            // findChildViewById returns null when no child has the id, which sends control to the
            // throw below.
            RView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root must be a RatioConstraintLayout, or this cast throws ClassCastException.
            return new HotVideoHomeItemBinding((RatioConstraintLayout) rootView, videoFrame,
                    onlineUsers, desc, duration, onlineNum, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix followed by the resource name, such as
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
