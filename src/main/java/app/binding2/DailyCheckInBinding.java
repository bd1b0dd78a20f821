/*
 * Binds the view_daily_check_in layout, a CardView root holding check-in, reward, task and premium
 * views, to 25 final fields through AndroidX view binding. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then call bind. bind looks up each required
 * view by id in a fixed order and builds the binding only when every lookup succeeds. If any
 * lookup fails it throws a NullPointerException that names the first missing id. Nothing is cached
 * or observed, so each binding just holds references into one inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

/**
 * Unlike a data-binding class, this has no variables or rebinding. It is a fixed bundle of view
 * references built by bind.
 */
public final class DailyCheckInBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    
    @NonNull
    public final TextView btnCheck;
    
    /**
     * A ConstraintLayout Group; changing its visibility applies to all the views it references
     * together.
     */
    @NonNull
    public final Group checkInGroup;
    
    /**
     * Looked up under the id desc, not under the field's name.
     */
    @NonNull
    public final TextView description;
    
    @NonNull
    public final ImageView imageRewardGold;
    
    @NonNull
    public final ImageView imageRewardProp;
    
    @NonNull
    public final ConstraintLayout layoutPremium;
    
    @NonNull
    public final RLinearLayout layoutPremiumTips1;
    
    /**
     * Looked up under the id layout_premium_tips_2. The field name adds Group to show its type.
     */
    @NonNull
    public final Group layoutPremiumTips2Group;
    
    @NonNull
    public final RLinearLayout layoutPremiumTipsContent;
    
    @NonNull
    public final RecyclerView recyclerReward;
    
    @NonNull
    public final RecyclerView recyclerTask;
    
    @NonNull
    public final ConstraintLayout rewardContent;
    
    @NonNull
    public final Group rewardGroup;
    
    @NonNull
    public final SVGAImageView rewardSvga;
    
    @NonNull
    public final Group taskGroup;
    
    @NonNull
    public final TextView textMoreTask;
    
    @NonNull
    public final TextView textPremiumGold;
    
    @NonNull
    public final TextView textRewardGold;
    
    @NonNull
    public final TextView textRewardProp;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final AppCompatImageView viewTitle;
    
    @NonNull
    public final ImageView vipIcon1;
    
    @NonNull
    public final AppCompatImageView vipIcon2;
    
    @NonNull
    public final TextView vipRewardTv1;
    
    @NonNull
    public final TextView vipRewardTv2;
    
    /**
     * Private, so instances come only from bind. This guarantees every field was found in the tree
     * before the object exists.
     */
    private DailyCheckInBinding(@NonNull final CardView root,
            @NonNull final TextView btnCheck, @NonNull final Group checkInGroup,
            @NonNull final TextView description, @NonNull final ImageView imageRewardGold,
            @NonNull final ImageView imageRewardProp,
            @NonNull final ConstraintLayout layoutPremium,
            @NonNull final RLinearLayout layoutPremiumTips1,
            @NonNull final Group layoutPremiumTips2Group,
            @NonNull final RLinearLayout layoutPremiumTipsContent,
            @NonNull final RecyclerView recyclerReward, @NonNull final RecyclerView recyclerTask,
            @NonNull final ConstraintLayout rewardContent, @NonNull final Group rewardGroup,
            @NonNull final SVGAImageView rewardSvga, @NonNull final Group taskGroup,
            @NonNull final TextView textMoreTask, @NonNull final TextView textPremiumGold,
            @NonNull final TextView textRewardGold, @NonNull final TextView textRewardProp,
            @NonNull final TextView title, @NonNull final AppCompatImageView viewTitle,
            @NonNull final ImageView vipIcon1, @NonNull final AppCompatImageView vipIcon2,
            @NonNull final TextView vipRewardTv1, @NonNull final TextView vipRewardTv2) {
        this.root = root;
        this.btnCheck = btnCheck;
        this.checkInGroup = checkInGroup;
        this.description = description;
        this.imageRewardGold = imageRewardGold;
        this.imageRewardProp = imageRewardProp;
        this.layoutPremium = layoutPremium;
        this.layoutPremiumTips1 = layoutPremiumTips1;
        this.layoutPremiumTips2Group = layoutPremiumTips2Group;
        this.layoutPremiumTipsContent = layoutPremiumTipsContent;
        this.recyclerReward = recyclerReward;
        this.recyclerTask = recyclerTask;
        this.rewardContent = rewardContent;
        this.rewardGroup = rewardGroup;
        this.rewardSvga = rewardSvga;
        this.taskGroup = taskGroup;
        this.textMoreTask = textMoreTask;
        this.textPremiumGold = textPremiumGold;
        this.textRewardGold = textRewardGold;
        this.textRewardProp = textRewardProp;
        this.title = title;
        this.viewTitle = viewTitle;
        this.vipIcon1 = vipIcon1;
        this.vipIcon2 = vipIcon2;
        this.vipRewardTv1 = vipRewardTv1;
        this.vipRewardTv2 = vipRewardTv2;
    }
    
    /**
     * Returns the CardView that bind received as rootView.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
    
    @NonNull
    public static DailyCheckInBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false. The caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DailyCheckInBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. LayoutInflater would
        // otherwise return the parent rather than the layout root, and bind needs the CardView.
        // The parent still supplies layout params.
        final View root = inflater.inflate(R.layout.view_daily_check_in, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }
    
    @NonNull
    public static DailyCheckInBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress. Because it is assigned before each lookup, it
        // still names the failing id when the block is left.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the constructor call,
        // which jumps to the error path below.
        missingId: {
            // Each step follows the same pattern: set id, search inside rootView, and break on
            // null. The order decides which id is reported when several are missing.
            id = R.id.btn_check;
            final TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }
            id = R.id.check_in_group;
            final Group checkInGroup = ViewBindings.findChildViewById(rootView, id);
            if (checkInGroup == null) {
                break missingId;
            }
            id = R.id.desc;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image_reward_gold;
            final ImageView imageRewardGold = ViewBindings.findChildViewById(rootView, id);
            if (imageRewardGold == null) {
                break missingId;
            }
            id = R.id.image_reward_prop;
            final ImageView imageRewardProp = ViewBindings.findChildViewById(rootView, id);
            if (imageRewardProp == null) {
                break missingId;
            }
            id = R.id.layout_premium;
            final ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremium == null) {
                break missingId;
            }
            id = R.id.layout_premium_tips_1;
            final RLinearLayout layoutPremiumTips1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremiumTips1 == null) {
                break missingId;
            }
            id = R.id.layout_premium_tips_2;
            // The Group is found like any other child by its id.
            final Group layoutPremiumTips2Group = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremiumTips2Group == null) {
                break missingId;
            }
            id = R.id.layout_premium_tips_content;
            final RLinearLayout layoutPremiumTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremiumTipsContent == null) {
                break missingId;
            }
            id = R.id.recycler_reward;
            final RecyclerView recyclerReward = ViewBindings.findChildViewById(rootView, id);
            if (recyclerReward == null) {
                break missingId;
            }
            id = R.id.recycler_task;
            final RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTask == null) {
                break missingId;
            }
            id = R.id.reward_content;
            final ConstraintLayout rewardContent = ViewBindings.findChildViewById(rootView, id);
            if (rewardContent == null) {
                break missingId;
            }
            id = R.id.reward_group;
            final Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
            if (rewardGroup == null) {
                break missingId;
            }
            id = R.id.reward_svga;
            final SVGAImageView rewardSvga = ViewBindings.findChildViewById(rootView, id);
            if (rewardSvga == null) {
                break missingId;
            }
            id = R.id.task_group;
            final Group taskGroup = ViewBindings.findChildViewById(rootView, id);
            if (taskGroup == null) {
                break missingId;
            }
            id = R.id.text_more_task;
            final TextView textMoreTask = ViewBindings.findChildViewById(rootView, id);
            if (textMoreTask == null) {
                break missingId;
            }
            id = R.id.text_premium_gold;
            final TextView textPremiumGold = ViewBindings.findChildViewById(rootView, id);
            if (textPremiumGold == null) {
                break missingId;
            }
            id = R.id.text_reward_gold;
            final TextView textRewardGold = ViewBindings.findChildViewById(rootView, id);
            if (textRewardGold == null) {
                break missingId;
            }
            id = R.id.text_reward_prop;
            final TextView textRewardProp = ViewBindings.findChildViewById(rootView, id);
            if (textRewardProp == null) {
                break missingId;
            }
            // If every earlier view is present but title is missing, id equals R.id.title at the
            // break, and the exception reports that name.
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.view_title;
            final AppCompatImageView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            id = R.id.vipIcon1;
            final ImageView vipIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon1 == null) {
                break missingId;
            }
            id = R.id.vipIcon2;
            final AppCompatImageView vipIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon2 == null) {
                break missingId;
            }
            id = R.id.vipRewardTv1;
            final TextView vipRewardTv1 = ViewBindings.findChildViewById(rootView, id);
            if (vipRewardTv1 == null) {
                break missingId;
            }
            id = R.id.vipRewardTv2;
            final TextView vipRewardTv2 = ViewBindings.findChildViewById(rootView, id);
            if (vipRewardTv2 == null) {
                break missingId;
            }
            // Reached only after all 25 lookups return non-null. The cast throws
            // ClassCastException if rootView is not a CardView.
            return new DailyCheckInBinding((CardView) rootView, btnCheck, checkInGroup, description, imageRewardGold, imageRewardProp, layoutPremium, layoutPremiumTips1, layoutPremiumTips2Group, layoutPremiumTipsContent, recyclerReward, recyclerTask, rewardContent, rewardGroup, rewardSvga, taskGroup, textMoreTask, textPremiumGold, textRewardGold, textRewardProp, title, viewTitle, vipIcon1, vipIcon2, vipRewardTv1, vipRewardTv2);
        }
        // getResourceName gives the package:type/entry form of the id. For example, a missing
        // check_in_group is reported as its package followed by id/check_in_group.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failing here means the layout no longer contains a view that the binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
