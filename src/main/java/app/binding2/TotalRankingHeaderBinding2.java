/*
 * Abstract Data Binding class for the total ranking list header. Its final fields hold the
 * header's container and title views, plus three parallel groups of views prefixed first, second
 * and third; each group has layouts, avatar and decoration images, and name, id, score and rank
 * texts. A subclass constructor passes every view to the protected constructor, which stores them
 * in order. The static inflate and bind overloads all route to ViewDataBinding's inflateInternal
 * or bind with the view_total_ranking_list_header layout, and use the default binding component
 * unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 总排行榜列表头部的视图绑定类
 */
public abstract class TotalRankingHeaderBinding2 extends ViewDataBinding {

    /**
     * Views shared by the whole header rather than by one rank slot.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Views for the first slot; the second- and third-prefixed fields below mirror them.
     */
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout firstAvatarLayout;
    @NonNull
    public final LinearLayout firstInfoLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout secondAvatarLayout;
    @NonNull
    public final LinearLayout secondInfoLayout;
    @NonNull
    public final LinearLayout thirdInfoLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout descLayout;
    /**
     * Avatars use CircleImageView. The frame, badge, icon, level, medal and tag images for the
     * same slot follow each avatar.
     */
    @NonNull
    public final CircleImageView firstAvatar;
    @NonNull
    public final ImageView firstAvatarFrame;
    @NonNull
    public final ImageView firstBadgeImage;
    @NonNull
    public final ImageView firstIconImage;
    @NonNull
    public final ImageView firstLevelImage;
    @NonNull
    public final ImageView firstMedalImage;
    @NonNull
    public final ImageView firstTagImage;
    @NonNull
    public final CircleImageView secondAvatar;
    @NonNull
    public final ImageView secondAvatarFrame;
    @NonNull
    public final ImageView secondBadgeImage;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final ImageView secondLevelImage;
    @NonNull
    public final ImageView secondMedalImage;
    @NonNull
    public final ImageView secondTagImage;
    @NonNull
    public final CircleImageView thirdAvatar;
    @NonNull
    public final ImageView thirdAvatarFrame;
    @NonNull
    public final ImageView thirdBadgeImage;
    @NonNull
    public final ImageView thirdIconImage;
    @NonNull
    public final ImageView thirdLevelImage;
    @NonNull
    public final ImageView thirdMedalImage;
    @NonNull
    public final ImageView thirdTagImage;
    /**
     * The three background images come right after the title text, both in the field list and in
     * the constructor's parameter list.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstBackgroundImage;
    @NonNull
    public final ImageView secondBackgroundImage;
    @NonNull
    public final ImageView thirdBackgroundImage;
    /**
     * Name, id, score and rank texts, grouped by slot in first, second, third order.
     */
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView firstIdText;
    @NonNull
    public final TextView firstScoreText;
    @NonNull
    public final TextView firstRankText;
    @NonNull
    public final TextView secondNameText;
    @NonNull
    public final TextView secondIdText;
    @NonNull
    public final TextView secondScoreText;
    @NonNull
    public final TextView secondRankText;
    @NonNull
    public final TextView thirdNameText;
    @NonNull
    public final TextView thirdIdText;
    @NonNull
    public final TextView thirdScoreText;
    @NonNull
    public final TextView thirdRankText;

    /**
     * Stores each of the forty-eight views in the field with the same name. The parameter order
     * must match what the subclass passes: many parameters share a type, so a swap would still
     * compile but bind the wrong view. _localFieldCount goes to ViewDataBinding, which uses it to
     * size its set of observed local fields.
     */
    protected TotalRankingHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, ConstraintLayout firstLayout,
            ConstraintLayout firstAvatarLayout, LinearLayout firstInfoLayout,
            ConstraintLayout secondLayout, ConstraintLayout secondAvatarLayout,
            LinearLayout secondInfoLayout, LinearLayout thirdInfoLayout, ConstraintLayout thirdLayout,
            LinearLayout titleLayout, LinearLayout descLayout, CircleImageView firstAvatar,
            ImageView firstAvatarFrame, ImageView firstBadgeImage, ImageView firstIconImage,
            ImageView firstLevelImage, ImageView firstMedalImage, ImageView firstTagImage,
            CircleImageView secondAvatar, ImageView secondAvatarFrame, ImageView secondBadgeImage,
            ImageView secondIconImage, ImageView secondLevelImage, ImageView secondMedalImage,
            ImageView secondTagImage, CircleImageView thirdAvatar, ImageView thirdAvatarFrame,
            ImageView thirdBadgeImage, ImageView thirdIconImage, ImageView thirdLevelImage,
            ImageView thirdMedalImage, ImageView thirdTagImage, TextView titleText,
            ImageView firstBackgroundImage, ImageView secondBackgroundImage,
            ImageView thirdBackgroundImage, TextView firstNameText, TextView firstIdText,
            TextView firstScoreText, TextView firstRankText, TextView secondNameText,
            TextView secondIdText, TextView secondScoreText, TextView secondRankText,
            TextView thirdNameText, TextView thirdIdText, TextView thirdScoreText,
            TextView thirdRankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstLayout = firstLayout;
        this.firstAvatarLayout = firstAvatarLayout;
        this.firstInfoLayout = firstInfoLayout;
        this.secondLayout = secondLayout;
        this.secondAvatarLayout = secondAvatarLayout;
        this.secondInfoLayout = secondInfoLayout;
        this.thirdInfoLayout = thirdInfoLayout;
        this.thirdLayout = thirdLayout;
        this.titleLayout = titleLayout;
        this.descLayout = descLayout;
        this.firstAvatar = firstAvatar;
        this.firstAvatarFrame = firstAvatarFrame;
        this.firstBadgeImage = firstBadgeImage;
        this.firstIconImage = firstIconImage;
        this.firstLevelImage = firstLevelImage;
        this.firstMedalImage = firstMedalImage;
        this.firstTagImage = firstTagImage;
        this.secondAvatar = secondAvatar;
        this.secondAvatarFrame = secondAvatarFrame;
        this.secondBadgeImage = secondBadgeImage;
        this.secondIconImage = secondIconImage;
        this.secondLevelImage = secondLevelImage;
        this.secondMedalImage = secondMedalImage;
        this.secondTagImage = secondTagImage;
        this.thirdAvatar = thirdAvatar;
        this.thirdAvatarFrame = thirdAvatarFrame;
        this.thirdBadgeImage = thirdBadgeImage;
        this.thirdIconImage = thirdIconImage;
        this.thirdLevelImage = thirdLevelImage;
        this.thirdMedalImage = thirdMedalImage;
        this.thirdTagImage = thirdTagImage;
        this.titleText = titleText;
        this.firstBackgroundImage = firstBackgroundImage;
        this.secondBackgroundImage = secondBackgroundImage;
        this.thirdBackgroundImage = thirdBackgroundImage;
        this.firstNameText = firstNameText;
        this.firstIdText = firstIdText;
        this.firstScoreText = firstScoreText;
        this.firstRankText = firstRankText;
        this.secondNameText = secondNameText;
        this.secondIdText = secondIdText;
        this.secondScoreText = secondScoreText;
        this.secondRankText = secondRankText;
        this.thirdNameText = thirdNameText;
        this.thirdIdText = thirdIdText;
        this.thirdScoreText = thirdScoreText;
        this.thirdRankText = thirdRankText;
    }

    /**
     * Routes to the two-argument Object overload, which inflates with no parent and without
     * attaching.
     */
    @NonNull
    public static TotalRankingHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the default component and continues in the four-argument overload.
     */
    @NonNull
    public static TotalRankingHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TotalRankingHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the return type is inferred without a cast. It inflates
        // through Data Binding, so the resulting binding matches this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TotalRankingHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so layout
        // params from the XML root are not resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_header, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static TotalRankingHeaderBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TotalRankingHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for the view is for
        // view_total_ranking_list_header, which is why that layout id is passed.
        return (TotalRankingHeaderBinding2)ViewDataBinding.bind(component, view, R.layout.view_total_ranking_list_header);
    }
}
