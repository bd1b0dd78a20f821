/*
 * Holds typed references to ten views of one ConstraintLayout-rooted layout, plus a
 * MedalHeadBinding for an included sub-layout. Both inflate overloads end in bind. bind looks up
 * each view in field order and wraps the included view with MedalHeadBinding.bind. It returns an
 * instance only when every lookup succeeds, and otherwise throws NullPointerException naming the
 * first missing id. Fields are fixed after construction, and the nested binding refers to views
 * inside this same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class MedalDetailsWithLevelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton active;

    @NonNull
    public final TextView condition;

    @NonNull
    public final FrameLayout dialogDecor;

    /**
     * Binding for the included sub-layout. Its views are reached through this object rather than
     * as direct fields of this class.
     */
    @NonNull
    public final MedalHeadBinding includeLayout;

    @NonNull
    public final TextView timeCondition;

    @NonNull
    public final RecyclerView medalLevel;

    @NonNull
    public final ImageView medalLevelAdd;

    @NonNull
    public final ImageView medalLevelLess;

    @NonNull
    public final RelativeLayout rlLevel;

    @NonNull
    public final SVGAImageView svga;

    @NonNull
    public final TextView tvReward;

    /**
     * Called only from bind, once all ten views and the nested binding are in hand.
     */
    private MedalDetailsWithLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton active, @NonNull TextView condition,
            @NonNull FrameLayout dialogDecor,
            @NonNull MedalHeadBinding includeLayout,
            @NonNull TextView timeCondition, @NonNull RecyclerView medalLevel,
            @NonNull ImageView medalLevelAdd, @NonNull ImageView medalLevelLess,
            @NonNull RelativeLayout rlLevel, @NonNull SVGAImageView svga,
            @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.active = active;
        this.condition = condition;
        this.dialogDecor = dialogDecor;
        this.includeLayout = includeLayout;
        this.timeCondition = timeCondition;
        this.medalLevel = medalLevel;
        this.medalLevelAdd = medalLevelAdd;
        this.medalLevelLess = medalLevelLess;
        this.rlLevel = rlLevel;
        this.svga = svga;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so the root gets no parent-built LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives this layout's ConstraintLayout root.
        // The parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.view_medal_details_with_level, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalDetailsWithLevelBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it holding the first id not found. For
        // example, with both svga and tv_reward absent, the message names svga, because svga is
        // checked first.
        int id;
        missingId: {
            id = R.id.active;
            AppCompatButton active = ViewBindings.findChildViewById(rootView, id);
            if (active == null) {
                break missingId;
            }

            id = R.id.condition;
            TextView condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.dialog_decor;
            FrameLayout dialogDecor = ViewBindings.findChildViewById(rootView, id);
            if (dialogDecor == null) {
                break missingId;
            }

            id = R.id.include;
            // The include's id is looked up as a plain View, because the type of the included
            // layout's root is left to MedalHeadBinding.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even if a later
            // view turns out to be missing. Any exception thrown by MedalHeadBinding.bind is not
            // caught here and escapes directly rather than through the missing-id path below.
            MedalHeadBinding includeLayout = MedalHeadBinding.bind(include);

            id = R.id.mTimeCondition;
            TextView timeCondition = ViewBindings.findChildViewById(rootView, id);
            if (timeCondition == null) {
                break missingId;
            }

            id = R.id.medal_level;
            RecyclerView medalLevel = ViewBindings.findChildViewById(rootView, id);
            if (medalLevel == null) {
                break missingId;
            }

            id = R.id.medal_level_add;
            ImageView medalLevelAdd = ViewBindings.findChildViewById(rootView, id);
            if (medalLevelAdd == null) {
                break missingId;
            }

            id = R.id.medal_level_less;
            ImageView medalLevelLess = ViewBindings.findChildViewById(rootView, id);
            if (medalLevelLess == null) {
                break missingId;
            }

            id = R.id.rl_level;
            RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
            if (rlLevel == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new MedalDetailsWithLevelBinding((ConstraintLayout) rootView, active, condition,
                    dialogDecor, includeLayout, timeCondition, medalLevel, medalLevelAdd,
                    medalLevelLess, rlLevel, svga, tvReward);
        }
        // Reached only through a break. It turns the id left in id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
