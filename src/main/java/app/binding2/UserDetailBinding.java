/*
 * Gives typed access to the views of the view_user_detail_header2 layout, whose root is a
 * LinearLayout. The two inflate methods inflate that layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up sixty-six child views by id and passes them, with the root,
 * to the private constructor. Either every lookup succeeds and an instance with all fields set is
 * returned, or bind throws before any instance exists. An instance holds only final view
 * references, so it carries no state beyond the views it was given.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required child view plus the root. Each field is assigned exactly once,
 * in the constructor, and only bind builds an instance, after every lookup returned non-null, so
 * no field is null on a returned instance. The references are fixed at bind time: removing a view
 * from the layout later leaves its field pointing at the detached view.
 */
public final class UserDetailBinding implements ViewBinding {

    /**
     * Field names differ from the layout ids they come from, and bind pairs them, for example
     * bgGuildInfo with R.id.bg_guild_info and lorroVikIcon with R.id.ivLorroVikIcon. To trace a
     * field back to the layout, search for it in bind.
     */
    public final RoundRectImageView bgGuildInfo;
    public final ImageView countryFlag;
    public final CircleImageView cpAvatar1;
    public final CircleImageView cpAvatar2;
    public final RecyclerView groupRecycler;
    public final TextView groupSort;
    public final RoundRectImageView guildAvatar;
    public final TextView guildMemberNum;
    public final TextView guildName;
    public final TextView guildRankIcon;
    public final TextView guildRole;
    public final ImageView iconSVip;
    public final ImageView imageMall;
    public final ImageView imageMedalH5;
    public final ImageView imageSpecial;
    public final ImageView lorroVikIcon;
    /**
     * Each field's declared type is the type bind assigns the found view to. Changing a widget's
     * class in the layout without changing its field makes bind throw a ClassCastException rather
     * than break out as for a missing view.
     */
    public final LinearLayout favouriteGameLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout guildLayout;
    public final LinearLayout levelLayout;
    public final LinearLayout medalLayout;
    public final LinearLayout mountLayout;
    public final LinearLayout specialRelationLayout;
    public final LinearLayout supporterLayout;
    public final LinearLayout userInfoLayout;
    /**
     * Group is the ConstraintLayout helper that applies visibility and elevation to the views it
     * references rather than holding them as children. Changing its visibility therefore affects
     * those referenced views as well.
     */
    public final Group cpGroupState1;
    public final ImageView cpRing;
    public final RatioRelativeLayout cpInfoLayout;
    public final TextView heightText;
    public final TextView jobText;
    public final TextView medalScoreText;
    public final TextView medalScoreRankText;
    public final TextView weightText;
    public final LinearLayout informationView;
    public final LinearLayout vipView;
    public final ImageView vipIcon;
    public final TextView vipNameText;
    public final TextView medalNoneText;
    public final TextView medalSortText;
    /**
     * bind only finds the RecyclerView fields and sets nothing on them, so any adapter or layout
     * manager must come from the layout file or from callers.
     */
    public final RecyclerView nameplateRecycler;
    public final TextView rankSupportText;
    public final RecyclerView gamesRecycler;
    public final RecyclerView medalRecycler;
    public final RecyclerView mountRecycler;
    public final RecyclerView specialRelationRecycler;
    public final RecyclerView supporterRecycler;
    public final TextView remarkNameText;
    public final ImageView coupleFlag;
    public final SVGAImageView coupleHeadwear1;
    public final SVGAImageView coupleHeadwear2;
    public final TextView coupleLevelText;
    public final TextView coupleTimeText;
    public final TextView familyText;
    public final TextView certInfoText;
    public final TextView favouriteGamesText;
    public final TextView lorroVikText;
    public final TextView lorroVikNameText;
    public final TextView giftText;
    public final TextView moreGamesText;
    public final TextView signText;
    public final TextView supportTitleText;
    public final TextView userCountryText;
    public final TextView levelsText;
    public final TextViewUserName nicknameText;
    public final TextViewUserNo userNoText;
    public final LinearLayout countryLayout;
    /**
     * Private and typed as LinearLayout so getRoot can return the narrower type; bind obtains it
     * by casting the view it receives.
     */
    private final LinearLayout root;

    /**
     * Only bind calls this constructor, passing views by position. Many parameters share a type,
     * such as TextView or LinearLayout, so swapping two same-typed arguments in bind's call would
     * still compile but bind the wrong views to the fields.
     */
    private UserDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundRectImageView bgGuildInfo,
            @NonNull ImageView countryFlag, @NonNull CircleImageView cpAvatar1,
            @NonNull CircleImageView cpAvatar2, @NonNull RecyclerView groupRecycler,
            @NonNull TextView groupSort, @NonNull RoundRectImageView guildAvatar,
            @NonNull TextView guildMemberNum, @NonNull TextView guildName,
            @NonNull TextView guildRankIcon, @NonNull TextView guildRole,
            @NonNull ImageView iconSVip, @NonNull ImageView imageMall,
            @NonNull ImageView imageMedalH5, @NonNull ImageView imageSpecial,
            @NonNull ImageView lorroVikIcon, @NonNull LinearLayout favouriteGameLayout,
            @NonNull LinearLayout groupLayout, @NonNull LinearLayout guildLayout,
            @NonNull LinearLayout levelLayout, @NonNull LinearLayout medalLayout,
            @NonNull LinearLayout mountLayout, @NonNull LinearLayout specialRelationLayout,
            @NonNull LinearLayout supporterLayout, @NonNull LinearLayout userInfoLayout,
            @NonNull Group cpGroupState1, @NonNull ImageView cpRing,
            @NonNull RatioRelativeLayout cpInfoLayout, @NonNull TextView heightText,
            @NonNull TextView jobText, @NonNull TextView medalScoreText,
            @NonNull TextView medalScoreRankText, @NonNull TextView weightText,
            @NonNull LinearLayout informationView, @NonNull LinearLayout vipView,
            @NonNull ImageView vipIcon, @NonNull TextView vipNameText,
            @NonNull TextView medalNoneText, @NonNull TextView medalSortText,
            @NonNull RecyclerView nameplateRecycler, @NonNull TextView rankSupportText,
            @NonNull RecyclerView gamesRecycler, @NonNull RecyclerView medalRecycler,
            @NonNull RecyclerView mountRecycler, @NonNull RecyclerView specialRelationRecycler,
            @NonNull RecyclerView supporterRecycler, @NonNull TextView remarkNameText,
            @NonNull ImageView coupleFlag, @NonNull SVGAImageView coupleHeadwear1,
            @NonNull SVGAImageView coupleHeadwear2, @NonNull TextView coupleLevelText,
            @NonNull TextView coupleTimeText, @NonNull TextView familyText,
            @NonNull TextView certInfoText, @NonNull TextView favouriteGamesText,
            @NonNull TextView lorroVikText, @NonNull TextView lorroVikNameText,
            @NonNull TextView giftText, @NonNull TextView moreGamesText,
            @NonNull TextView signText, @NonNull TextView supportTitleText,
            @NonNull TextView userCountryText, @NonNull TextView levelsText,
            @NonNull TextViewUserName nicknameText, @NonNull TextViewUserNo userNoText,
            @NonNull LinearLayout countryLayout) {
        // The assignments are plain copies with no checks. The non-null guarantee comes from bind,
        // which breaks out before reaching the constructor whenever a lookup returns null.
        this.root = rootView;
        this.bgGuildInfo = bgGuildInfo;
        this.countryFlag = countryFlag;
        this.cpAvatar1 = cpAvatar1;
        this.cpAvatar2 = cpAvatar2;
        this.groupRecycler = groupRecycler;
        this.groupSort = groupSort;
        this.guildAvatar = guildAvatar;
        this.guildMemberNum = guildMemberNum;
        this.guildName = guildName;
        this.guildRankIcon = guildRankIcon;
        this.guildRole = guildRole;
        this.iconSVip = iconSVip;
        this.imageMall = imageMall;
        this.imageMedalH5 = imageMedalH5;
        this.imageSpecial = imageSpecial;
        this.lorroVikIcon = lorroVikIcon;
        this.favouriteGameLayout = favouriteGameLayout;
        this.groupLayout = groupLayout;
        this.guildLayout = guildLayout;
        this.levelLayout = levelLayout;
        this.medalLayout = medalLayout;
        this.mountLayout = mountLayout;
        this.specialRelationLayout = specialRelationLayout;
        this.supporterLayout = supporterLayout;
        this.userInfoLayout = userInfoLayout;
        this.cpGroupState1 = cpGroupState1;
        this.cpRing = cpRing;
        this.cpInfoLayout = cpInfoLayout;
        this.heightText = heightText;
        this.jobText = jobText;
        this.medalScoreText = medalScoreText;
        this.medalScoreRankText = medalScoreRankText;
        this.weightText = weightText;
        this.informationView = informationView;
        this.vipView = vipView;
        this.vipIcon = vipIcon;
        this.vipNameText = vipNameText;
        this.medalNoneText = medalNoneText;
        this.medalSortText = medalSortText;
        this.nameplateRecycler = nameplateRecycler;
        this.rankSupportText = rankSupportText;
        this.gamesRecycler = gamesRecycler;
        this.medalRecycler = medalRecycler;
        this.mountRecycler = mountRecycler;
        this.specialRelationRecycler = specialRelationRecycler;
        this.supporterRecycler = supporterRecycler;
        this.remarkNameText = remarkNameText;
        this.coupleFlag = coupleFlag;
        this.coupleHeadwear1 = coupleHeadwear1;
        this.coupleHeadwear2 = coupleHeadwear2;
        this.coupleLevelText = coupleLevelText;
        this.coupleTimeText = coupleTimeText;
        this.familyText = familyText;
        this.certInfoText = certInfoText;
        this.favouriteGamesText = favouriteGamesText;
        this.lorroVikText = lorroVikText;
        this.lorroVikNameText = lorroVikNameText;
        this.giftText = giftText;
        this.moreGamesText = moreGamesText;
        this.signText = signText;
        this.supportTitleText = supportTitleText;
        this.userCountryText = userCountryText;
        this.levelsText = levelsText;
        this.nicknameText = nicknameText;
        this.userNoText = userNoText;
        this.countryLayout = countryLayout;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout through a covariant override, so
     * callers get LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to bind, which is the inflated layout root when the
        // instance came from inflate.
        return root;
    }

    /**
     * Inflates with no parent, so the inflater cannot build layout params from the root's layout
     * attributes, and the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true the code
     * calls parent.addView directly, so a null parent throws a NullPointerException.
     */
    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // parent, which bind needs because it casts that root to LinearLayout. parent is still
        // passed so the inflater can create layout params of the parent's type from the root's
        // layout attributes.
        View root = inflater.inflate(com.tordaza.wagas.R.layout.view_user_detail_header2, parent, false);
        // Attaching here rather than through the inflater keeps the return value as the layout
        // root. addView runs before bind, so if bind then throws, the root stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the lookups search the same
        // subtree in both cases.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. Each lookup searches rootView's descendants for the id; all
     * lookups succeed or the method throws, and nothing is partly returned.
     */
    @NonNull
    public static UserDetailBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still holding the id being searched for; only the return at the end of the block leaves
        // normally. Example: if bg_guild_info is found but country_flag is not, the break leaves
        // id equal to R.id.country_flag and the message names country_flag.
        missingId: {
            // id is written before each lookup, not after it, so it already names the view when
            // that lookup fails. Moving an assignment below its null check would report the
            // previous view instead.
            id = R.id.bg_guild_info;
            // If a view with this id exists but its class does not match the local's type, the
            // assignment throws a ClassCastException here. The method does not break out in that
            // case, so no missing-view message is produced.
            RoundRectImageView bgGuildInfo = ViewBindings.findChildViewById(rootView, R.id.bg_guild_info);
            if (bgGuildInfo == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, R.id.country_flag);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.cp_avatar_1;
            CircleImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, R.id.cp_avatar_1);
            if (cpAvatar1 == null) {
                break missingId;
            }

            id = R.id.cp_avatar_2;
            CircleImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, R.id.cp_avatar_2);
            if (cpAvatar2 == null) {
                break missingId;
            }

            id = R.id.group_recycler;
            RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, R.id.group_recycler);
            if (groupRecycler == null) {
                break missingId;
            }

            id = R.id.group_sort;
            TextView groupSort = ViewBindings.findChildViewById(rootView, R.id.group_sort);
            if (groupSort == null) {
                break missingId;
            }

            id = R.id.guild_avatar;
            RoundRectImageView guildAvatar = ViewBindings.findChildViewById(rootView, R.id.guild_avatar);
            if (guildAvatar == null) {
                break missingId;
            }

            id = R.id.guild_member_num;
            TextView guildMemberNum = ViewBindings.findChildViewById(rootView, R.id.guild_member_num);
            if (guildMemberNum == null) {
                break missingId;
            }

            id = R.id.guild_name;
            TextView guildName = ViewBindings.findChildViewById(rootView, R.id.guild_name);
            if (guildName == null) {
                break missingId;
            }

            id = R.id.guild_rank_icon;
            TextView guildRankIcon = ViewBindings.findChildViewById(rootView, R.id.guild_rank_icon);
            if (guildRankIcon == null) {
                break missingId;
            }

            id = R.id.guild_role;
            TextView guildRole = ViewBindings.findChildViewById(rootView, R.id.guild_role);
            if (guildRole == null) {
                break missingId;
            }

            id = R.id.icon_s_vip;
            ImageView iconSVip = ViewBindings.findChildViewById(rootView, R.id.icon_s_vip);
            if (iconSVip == null) {
                break missingId;
            }

            id = R.id.image_mall;
            ImageView imageMall = ViewBindings.findChildViewById(rootView, R.id.image_mall);
            if (imageMall == null) {
                break missingId;
            }

            // The layout ids mix snake_case and camelCase, as in imageMedalH5 and ivLorroVikIcon.
            // The lookup uses the resource constant, so the naming style changes nothing.
            id = R.id.imageMedalH5;
            ImageView imageMedalH5 = ViewBindings.findChildViewById(rootView, R.id.imageMedalH5);
            if (imageMedalH5 == null) {
                break missingId;
            }

            id = R.id.image_special;
            ImageView imageSpecial = ViewBindings.findChildViewById(rootView, R.id.image_special);
            if (imageSpecial == null) {
                break missingId;
            }

            id = R.id.ivLorroVikIcon;
            ImageView lorroVikIcon = ViewBindings.findChildViewById(rootView, R.id.ivLorroVikIcon);
            if (lorroVikIcon == null) {
                break missingId;
            }

            id = R.id.llFavouriteGame;
            LinearLayout favouriteGameLayout = ViewBindings.findChildViewById(rootView, R.id.llFavouriteGame);
            if (favouriteGameLayout == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, R.id.ll_group);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.ll_guild;
            LinearLayout guildLayout = ViewBindings.findChildViewById(rootView, R.id.ll_guild);
            if (guildLayout == null) {
                break missingId;
            }

            id = R.id.ll_level;
            LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, R.id.ll_level);
            if (levelLayout == null) {
                break missingId;
            }

            id = R.id.ll_medal;
            LinearLayout medalLayout = ViewBindings.findChildViewById(rootView, R.id.ll_medal);
            if (medalLayout == null) {
                break missingId;
            }

            id = R.id.ll_mount;
            LinearLayout mountLayout = ViewBindings.findChildViewById(rootView, R.id.ll_mount);
            if (mountLayout == null) {
                break missingId;
            }

            id = R.id.ll_special_relation;
            LinearLayout specialRelationLayout = ViewBindings.findChildViewById(rootView, R.id.ll_special_relation);
            if (specialRelationLayout == null) {
                break missingId;
            }

            id = R.id.ll_supporter;
            LinearLayout supporterLayout = ViewBindings.findChildViewById(rootView, R.id.ll_supporter);
            if (supporterLayout == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ll_user_info);
            if (userInfoLayout == null) {
                break missingId;
            }

            // The Group is found like any other child, since ConstraintLayout helpers are
            // themselves View instances placed in the layout.
            id = R.id.mCpGroupState1;
            Group cpGroupState1 = ViewBindings.findChildViewById(rootView, R.id.mCpGroupState1);
            if (cpGroupState1 == null) {
                break missingId;
            }

            id = R.id.mCpRing;
            ImageView cpRing = ViewBindings.findChildViewById(rootView, R.id.mCpRing);
            if (cpRing == null) {
                break missingId;
            }

            id = R.id.mRlCpInfo;
            RatioRelativeLayout cpInfoLayout = ViewBindings.findChildViewById(rootView, R.id.mRlCpInfo);
            if (cpInfoLayout == null) {
                break missingId;
            }

            id = R.id.mTvHeight;
            TextView heightText = ViewBindings.findChildViewById(rootView, R.id.mTvHeight);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.mTvJob;
            TextView jobText = ViewBindings.findChildViewById(rootView, R.id.mTvJob);
            if (jobText == null) {
                break missingId;
            }

            id = R.id.mTvMedalScore;
            TextView medalScoreText = ViewBindings.findChildViewById(rootView, R.id.mTvMedalScore);
            if (medalScoreText == null) {
                break missingId;
            }

            id = R.id.mTvMedalScoreRank;
            TextView medalScoreRankText = ViewBindings.findChildViewById(rootView, R.id.mTvMedalScoreRank);
            if (medalScoreRankText == null) {
                break missingId;
            }

            id = R.id.mTvWeight;
            TextView weightText = ViewBindings.findChildViewById(rootView, R.id.mTvWeight);
            if (weightText == null) {
                break missingId;
            }

            id = R.id.mViewInformation;
            LinearLayout informationView = ViewBindings.findChildViewById(rootView, R.id.mViewInformation);
            if (informationView == null) {
                break missingId;
            }

            id = R.id.mViewVip;
            LinearLayout vipView = ViewBindings.findChildViewById(rootView, R.id.mViewVip);
            if (vipView == null) {
                break missingId;
            }

            id = R.id.mViewVipIcon;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, R.id.mViewVipIcon);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.mViewVipName;
            TextView vipNameText = ViewBindings.findChildViewById(rootView, R.id.mViewVipName);
            if (vipNameText == null) {
                break missingId;
            }

            id = R.id.medal_none_text;
            TextView medalNoneText = ViewBindings.findChildViewById(rootView, R.id.medal_none_text);
            if (medalNoneText == null) {
                break missingId;
            }

            id = R.id.medal_sort;
            TextView medalSortText = ViewBindings.findChildViewById(rootView, R.id.medal_sort);
            if (medalSortText == null) {
                break missingId;
            }

            id = R.id.nameplate_recycler;
            RecyclerView nameplateRecycler = ViewBindings.findChildViewById(rootView, R.id.nameplate_recycler);
            if (nameplateRecycler == null) {
                break missingId;
            }

            id = R.id.rank_support;
            TextView rankSupportText = ViewBindings.findChildViewById(rootView, R.id.rank_support);
            if (rankSupportText == null) {
                break missingId;
            }

            id = R.id.recyclerGames;
            RecyclerView gamesRecycler = ViewBindings.findChildViewById(rootView, R.id.recyclerGames);
            if (gamesRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_medal;
            RecyclerView medalRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_medal);
            if (medalRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_mount;
            RecyclerView mountRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_mount);
            if (mountRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_special_relation;
            RecyclerView specialRelationRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_special_relation);
            if (specialRelationRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_supporter;
            RecyclerView supporterRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_supporter);
            if (supporterRecycler == null) {
                break missingId;
            }

            id = R.id.remark_name;
            TextView remarkNameText = ViewBindings.findChildViewById(rootView, R.id.remark_name);
            if (remarkNameText == null) {
                break missingId;
            }

            id = R.id.special_couple_flag;
            ImageView coupleFlag = ViewBindings.findChildViewById(rootView, R.id.special_couple_flag);
            if (coupleFlag == null) {
                break missingId;
            }

            // Both headwear views are required, so a layout that keeps only one of the pair fails
            // bind even though the other one is present.
            id = R.id.special_couple_headwear_1;
            SVGAImageView coupleHeadwear1 = ViewBindings.findChildViewById(rootView, R.id.special_couple_headwear_1);
            if (coupleHeadwear1 == null) {
                break missingId;
            }

            id = R.id.special_couple_headwear_2;
            SVGAImageView coupleHeadwear2 = ViewBindings.findChildViewById(rootView, R.id.special_couple_headwear_2);
            if (coupleHeadwear2 == null) {
                break missingId;
            }

            id = R.id.special_couple_lv;
            TextView coupleLevelText = ViewBindings.findChildViewById(rootView, R.id.special_couple_lv);
            if (coupleLevelText == null) {
                break missingId;
            }

            id = R.id.special_couple_time;
            TextView coupleTimeText = ViewBindings.findChildViewById(rootView, R.id.special_couple_time);
            if (coupleTimeText == null) {
                break missingId;
            }

            id = R.id.text_family;
            TextView familyText = ViewBindings.findChildViewById(rootView, R.id.text_family);
            if (familyText == null) {
                break missingId;
            }

            id = R.id.tv_cert_info;
            TextView certInfoText = ViewBindings.findChildViewById(rootView, R.id.tv_cert_info);
            if (certInfoText == null) {
                break missingId;
            }

            id = R.id.tvFavouriteGames;
            TextView favouriteGamesText = ViewBindings.findChildViewById(rootView, R.id.tvFavouriteGames);
            if (favouriteGamesText == null) {
                break missingId;
            }

            id = R.id.tvLorroVik;
            TextView lorroVikText = ViewBindings.findChildViewById(rootView, R.id.tvLorroVik);
            if (lorroVikText == null) {
                break missingId;
            }

            id = R.id.tvLorroVikName;
            TextView lorroVikNameText = ViewBindings.findChildViewById(rootView, R.id.tvLorroVikName);
            if (lorroVikNameText == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView giftText = ViewBindings.findChildViewById(rootView, R.id.tv_gift);
            if (giftText == null) {
                break missingId;
            }

            id = R.id.tvMoreGames;
            TextView moreGamesText = ViewBindings.findChildViewById(rootView, R.id.tvMoreGames);
            if (moreGamesText == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView signText = ViewBindings.findChildViewById(rootView, R.id.tv_sign);
            if (signText == null) {
                break missingId;
            }

            id = R.id.tv_support_title;
            TextView supportTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_support_title);
            if (supportTitleText == null) {
                break missingId;
            }

            id = R.id.tv_user_country;
            TextView userCountryText = ViewBindings.findChildViewById(rootView, R.id.tv_user_country);
            if (userCountryText == null) {
                break missingId;
            }

            id = R.id.user_levels;
            TextView levelsText = ViewBindings.findChildViewById(rootView, R.id.user_levels);
            if (levelsText == null) {
                break missingId;
            }

            id = R.id.user_nickname;
            TextViewUserName nicknameText = ViewBindings.findChildViewById(rootView, R.id.user_nickname);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.user_no;
            TextViewUserNo userNoText = ViewBindings.findChildViewById(rootView, R.id.user_no);
            if (userNoText == null) {
                break missingId;
            }

            // This is the last check; passing it means all sixty-six lookups returned non-null.
            id = R.id.view_country;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, R.id.view_country);
            if (countryLayout == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order. The cast of rootView
            // to LinearLayout happens only here, so a root of another type fails with a
            // ClassCastException only after every child has been found.
            return new UserDetailBinding((LinearLayout) rootView, bgGuildInfo, countryFlag, cpAvatar1, cpAvatar2, groupRecycler, groupSort, guildAvatar, guildMemberNum, guildName, guildRankIcon, guildRole, iconSVip, imageMall, imageMedalH5, imageSpecial, lorroVikIcon, favouriteGameLayout, groupLayout, guildLayout, levelLayout, medalLayout, mountLayout, specialRelationLayout, supporterLayout, userInfoLayout, cpGroupState1, cpRing, cpInfoLayout, heightText, jobText, medalScoreText, medalScoreRankText, weightText, informationView, vipView, vipIcon, vipNameText, medalNoneText, medalSortText, nameplateRecycler, rankSupportText, gamesRecycler, medalRecycler, mountRecycler, specialRelationRecycler, supporterRecycler, remarkNameText, coupleFlag, coupleHeadwear1, coupleHeadwear2, coupleLevelText, coupleTimeText, familyText, certInfoText, favouriteGamesText, lorroVikText, lorroVikNameText, giftText, moreGamesText, signText, supportTitleText, userCountryText, levelsText, nicknameText, userNoText, countryLayout);
        }
        // Reached only through a break, so id is always one of the R.id values assigned above and
        // has a resource name. getResourceName returns the full "package:type/entry" form, for
        // example "com.tordaza.wagas:id/bg_guild_info".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate or bind see a NullPointerException whose message is the fixed prefix
        // followed by the full resource name, so the missing id can be read directly from the
        // crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
