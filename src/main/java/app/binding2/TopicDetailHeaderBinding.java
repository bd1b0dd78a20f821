/*
 * Binds the views of the topic detail header layout, whose root is a ConstraintLayout. inflate
 * inflates the layout unattached, adds it to the parent only when asked, and then calls bind. bind
 * finds each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing view's
 * resource. The root is stored twice, as the private root and as the public topicLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicDetailHeaderBinding implements ViewBinding {
    /**
     * The same view as topicLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardTopicImage;

    @NonNull
    public final AppCompatTextView commentNum;

    @NonNull
    public final FrameLayout recommendLayout;

    /**
     * MarqueeView comes from the app's own widget package; this class only holds the reference.
     */
    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final AppCompatTextView readNum;

    @NonNull
    public final RecyclerView recyclerTopicAdmin;

    @NonNull
    public final AppCompatTextView topicContent;

    @NonNull
    public final AppCompatTextView topicFollow;

    @NonNull
    public final ConstraintLayout topicLayout;

    @NonNull
    public final AppCompatImageView topicImage;

    @NonNull
    public final AppCompatTextView topicTitle;

    /**
     * Private, so only bind creates instances, after checking every view.
     */
    private TopicDetailHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CardView cardTopicImage, @NonNull AppCompatTextView commentNum,
            @NonNull FrameLayout recommendLayout, @NonNull MarqueeView marqueeView,
            @NonNull AppCompatTextView readNum, @NonNull RecyclerView recyclerTopicAdmin,
            @NonNull AppCompatTextView topicContent, @NonNull AppCompatTextView topicFollow,
            @NonNull ConstraintLayout topicLayout, @NonNull AppCompatImageView topicImage,
            @NonNull AppCompatTextView topicTitle) {
        this.rootLayout = rootLayout;
        this.cardTopicImage = cardTopicImage;
        this.commentNum = commentNum;
        this.recommendLayout = recommendLayout;
        this.marqueeView = marqueeView;
        this.readNum = readNum;
        this.recyclerTopicAdmin = recyclerTopicAdmin;
        this.topicContent = topicContent;
        this.topicFollow = topicFollow;
        this.topicLayout = topicLayout;
        this.topicImage = topicImage;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params for the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params; attaching is done by hand below, so
        // bind always sees a detached or newly added root.
        View root = inflater.inflate(R.layout.header_topic_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDetailHeaderBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so that the throw can name the view that was missing.
        int id;
        // A break from any null check jumps past the return to the throw.
        missingId: {
            id = R.id.card_topic_img;
            CardView cardTopicImage = ViewBindings.findChildViewById(rootView, id);
            if (cardTopicImage == null) {
                break missingId;
            }

            id = R.id.comment_num;
            AppCompatTextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.fl_recommend;
            FrameLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.read_num;
            AppCompatTextView readNum = ViewBindings.findChildViewById(rootView, id);
            if (readNum == null) {
                break missingId;
            }

            id = R.id.recycler_topic_admin;
            RecyclerView recyclerTopicAdmin = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTopicAdmin == null) {
                break missingId;
            }

            id = R.id.topic_content;
            AppCompatTextView topicContent = ViewBindings.findChildViewById(rootView, id);
            if (topicContent == null) {
                break missingId;
            }

            id = R.id.topic_follow;
            AppCompatTextView topicFollow = ViewBindings.findChildViewById(rootView, id);
            if (topicFollow == null) {
                break missingId;
            }

            // Not a lookup: the root is cast, and id is not updated here. A root that is not a
            // ConstraintLayout therefore throws ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout topicLayout = (ConstraintLayout) rootView;

            id = R.id.topic_img;
            AppCompatImageView topicImage = ViewBindings.findChildViewById(rootView, id);
            if (topicImage == null) {
                break missingId;
            }

            id = R.id.topic_title;
            AppCompatTextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            // The root cast is passed again as the private root, so rootLayout and topicLayout are
            // the same object.
            return new TopicDetailHeaderBinding((ConstraintLayout) rootView, cardTopicImage,
                    commentNum, recommendLayout, marqueeView, readNum, recyclerTopicAdmin,
                    topicContent, topicFollow, topicLayout, topicImage, topicTitle);
        }
        // The message is the fixed prefix joined to the resource name of the id saved last, such
        // as package:id/topic_title if only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
