/*
 * Wraps the inflated header layout in an object whose final fields hold direct references to its
 * child views, so callers reach them without repeated lookups. Instances come from inflate or
 * bind. inflate builds the view tree from the header layout resource and passes its root to bind.
 * bind searches that tree for each required id, wraps the poster section in its own nested
 * binding, and hands everything to the private constructor. If any required view is absent, bind
 * throws instead of returning a partly filled object. The instance keeps no other state and does
 * not change after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is assigned once in the constructor, and bind creates an instance only after
 * confirming every referenced view exists, so callers never need null checks on these fields.
 */
public final class HeaderActivityDetailBinding implements ViewBinding {
    /**
     * This is the view given to bind. bind casts it to LinearLayout, so the layout's top element
     * has to be a LinearLayout or the cast fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Found under the id group; the next two Group fields come from group1 and group2. Setting
     * visibility on a ConstraintLayout Group applies it to every view the Group references.
     */
    public final Group supportGroup;

    public final Group rewardGroup;

    public final Group activityGroup;

    /**
     * Found under the id group_supporter, although it is a ConstraintLayout rather than a Group.
     */
    public final ConstraintLayout supporterLayout;

    public final RatioImageView bannerImage;

    /**
     * Not a raw view: bind wraps the view found under post_detail in LayoutActivityPosterBinding,
     * so its children are reached through that binding's own fields.
     */
    public final LayoutActivityPosterBinding postDetail;

    /**
     * The avatar, head, name and value fields come in sets numbered 1 to 3. Each is read from the
     * room_activity id that ends in the same number.
     */
    public final CircleImageView avatar1;

    public final CircleImageView avatar2;

    public final CircleImageView avatar3;

    public final ImageView head1;

    public final ImageView head2;

    public final ImageView head3;

    public final TextView name1;

    public final TextView name2;

    public final TextView name3;

    public final TextView value1;

    public final TextView value2;

    public final TextView value3;

    /**
     * bind only locates this view; it sets no adapter and no layout manager on it.
     */
    public final RecyclerView rewardRecycler;

    public final LinearLayout rewardView;

    public final TextView totalGold;

    public final TextView totalSupports;

    public final TextView rewardInfo;

    public final TextView rewardTime;

    public final LinearLayout supportView;

    /**
     * Private, so instances come only through bind, which has already checked every argument for
     * null. The references are stored as given.
     */
    private HeaderActivityDetailBinding(LinearLayout rootView, Group supportGroup,
            Group rewardGroup, Group activityGroup, ConstraintLayout supporterLayout,
            RatioImageView bannerImage, LayoutActivityPosterBinding postDetail,
            CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3,
            ImageView head1, ImageView head2, ImageView head3, TextView name1, TextView name2,
            TextView name3, TextView value1, TextView value2, TextView value3,
            RecyclerView rewardRecycler, LinearLayout rewardView, TextView totalGold,
            TextView totalSupports, TextView rewardInfo, TextView rewardTime,
            LinearLayout supportView) {
        this.rootView = rootView;
        this.supportGroup = supportGroup;
        this.rewardGroup = rewardGroup;
        this.activityGroup = activityGroup;
        this.supporterLayout = supporterLayout;
        this.bannerImage = bannerImage;
        this.postDetail = postDetail;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.rewardRecycler = rewardRecycler;
        this.rewardView = rewardView;
        this.totalGold = totalGold;
        this.totalSupports = totalSupports;
        this.rewardInfo = rewardInfo;
        this.rewardTime = rewardTime;
        this.supportView = supportView;
    }

    /**
     * Returns the LinearLayout given to bind; this is the view to add to a hierarchy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
     * get no LayoutParams, and the caller must add getRoot() somewhere for it to be shown.
     */
    public static HeaderActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater returns the layout root itself
        // rather than the parent. Passing parent still lets the inflater build LayoutParams for
        // that root.
        View root = inflater.inflate(R.layout.header_activity_detail, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            // The lookups in bind search only beneath root, so adding it to the parent first does
            // not change what they find.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, including one inflated elsewhere.
     * ViewBindings.findChildViewById searches only beneath rootView.
     */
    public static HeaderActivityDetailBinding bind(View rootView) {
        // Look up each required child view in turn; the first missing one is reported.
        int id;
        // The labeled block gives a single exit. Each failed lookup breaks out with id still
        // holding the view that was missing. Reaching the return inside the block means all
        // lookups succeeded.
        missingId: {
            // id is set before each lookup, so at a break it holds the failing one. Example: if
            // group and group1 are found but group2 is absent, id equals R.id.group2 at the break
            // and the message names that view.
            id = R.id.group;
            Group supportGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
            if (supportGroup == null) {
                break missingId;
            }

            id = R.id.group1;
            Group rewardGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.group1);
            if (rewardGroup == null) {
                break missingId;
            }

            id = R.id.group2;
            Group activityGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.group2);
            if (activityGroup == null) {
                break missingId;
            }

            id = R.id.group_supporter;
            ConstraintLayout supporterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.group_supporter);
            if (supporterLayout == null) {
                break missingId;
            }

            id = R.id.image_banner;
            RatioImageView bannerImage = (RatioImageView) ViewBindings.findChildViewById(rootView, R.id.image_banner);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.post_detail;
            // Kept as a plain View because only its children matter here.
            View postDetail = ViewBindings.findChildViewById(rootView, R.id.post_detail);
            if (postDetail == null) {
                break missingId;
            }
            // The nested binding checks its own required ids. It can throw before the lookups
            // below run, and its message then names a view inside the poster layout.
            LayoutActivityPosterBinding postDetailBinding = LayoutActivityPosterBinding.bind(postDetail);

            id = R.id.room_activity_avatar_1;
            CircleImageView avatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_avatar_1);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.room_activity_avatar_2;
            CircleImageView avatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_avatar_2);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.room_activity_avatar_3;
            CircleImageView avatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_avatar_3);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.room_activity_head_1;
            ImageView head1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_head_1);
            if (head1 == null) {
                break missingId;
            }

            id = R.id.room_activity_head_2;
            ImageView head2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_head_2);
            if (head2 == null) {
                break missingId;
            }

            id = R.id.room_activity_head_3;
            ImageView head3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.room_activity_head_3);
            if (head3 == null) {
                break missingId;
            }

            id = R.id.room_activity_name_1;
            TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_name_1);
            if (name1 == null) {
                break missingId;
            }

            id = R.id.room_activity_name_2;
            TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_name_2);
            if (name2 == null) {
                break missingId;
            }

            id = R.id.room_activity_name_3;
            TextView name3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_name_3);
            if (name3 == null) {
                break missingId;
            }

            id = R.id.room_activity_value_1;
            TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_value_1);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.room_activity_value_2;
            TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_value_2);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.room_activity_value_3;
            TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_activity_value_3);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.support_reward_recycler;
            RecyclerView rewardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.support_reward_recycler);
            if (rewardRecycler == null) {
                break missingId;
            }

            id = R.id.support_reward_view;
            LinearLayout rewardView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.support_reward_view);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.text_activity_total_gold;
            TextView totalGold = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_activity_total_gold);
            if (totalGold == null) {
                break missingId;
            }

            id = R.id.text_activity_total_supports;
            TextView totalSupports = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_activity_total_supports);
            if (totalSupports == null) {
                break missingId;
            }

            id = R.id.tv_support_reward_info;
            TextView rewardInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_support_reward_info);
            if (rewardInfo == null) {
                break missingId;
            }

            id = R.id.tv_support_reward_time;
            TextView rewardTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_support_reward_time);
            if (rewardTime == null) {
                break missingId;
            }

            id = R.id.view_activity_support;
            LinearLayout supportView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_activity_support);
            if (supportView == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup, so a root of the wrong type fails
            // with ClassCastException rather than the missing-view message.
            return new HeaderActivityDetailBinding((LinearLayout) rootView, supportGroup,
                    rewardGroup, activityGroup, supporterLayout, bannerImage, postDetailBinding,
                    avatar1, avatar2, avatar3, head1, head2, head3, name1, name2, name3, value1,
                    value2, value3, rewardRecycler, rewardView, totalGold, totalSupports, rewardInfo,
                    rewardTime, supportView);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
