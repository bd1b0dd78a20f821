/*
 * Gives typed access to thirty-one child views of a user-detail honor header under a LinearLayout
 * root, covering guild, group, head, mount, special-relation and couple entries. An instance comes
 * from inflate, which inflates view_user_detail_honor_header2 and hands off to bind, or from bind
 * on an existing view. bind resolves every id in turn and builds the binding only if all are
 * found; the first absent view ends the scan with an exception naming it. The class only keeps
 * references and sets no text, images or adapters.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code view_user_detail_honor_header2.xml}
 */
public final class HeaderGiftWallBinding implements ViewBinding {
  /**
   * Unlike the public child fields, this root is private and reached only through getRoot. It is
   * the view that bind received, cast to LinearLayout.
   */
  private final LinearLayout rootLayout;

  /**
   * Every child field is public final and set once by the constructor, so a binding always points
   * into one hierarchy. A different hierarchy needs a fresh inflate or bind.
   */
  public final RoundRectImageView bgGuildInfo;

  public final TextView coupleHouseSort;

  public final CircleImageView cpAvatar1;

  public final CircleImageView cpAvatar2;

  public final TextView giftNoneText;

  /**
   * The group, head, mount and special-relation recyclers are only located here. No adapter or
   * layout manager is attached, so callers must set both before any items appear.
   */
  public final RecyclerView groupRecycler;

  public final TextView groupSort;

  public final RoundRectImageView guildAvatar;

  public final TextView guildMemberNum;

  public final TextView guildName;

  /**
   * Held as a TextView, so the layout must declare a TextView or subclass under guild_rank_icon,
   * or the cast in bind fails.
   */
  public final TextView guildRankIcon;

  public final TextView guildRole;

  public final ImageView imageMall;

  public final ImageView imageSpecial;

  public final LinearLayout llGroup;

  public final LinearLayout llGuild;

  public final LinearLayout llHead;

  public final LinearLayout llMount;

  public final LinearLayout llSpecialRelation;

  public final TextView headDetailText;

  public final TextView mountDetailText;

  public final RecyclerView headRecycler;

  public final RecyclerView mountRecycler;

  public final RecyclerView specialRelationRecycler;

  public final LinearLayout rlSpecialCouple;

  public final SVGAImageView specialCoupleHeadwear1;

  public final SVGAImageView specialCoupleHeadwear2;

  public final ImageView specialCoupleHeart;

  public final TextView specialCoupleLv;

  public final TextView specialCoupleTime;

  public final TextView tvGift;

  /**
   * Arguments are positional and many share a type; there are twelve TextView parameters alone.
   * Swapping two of them still compiles but silently mislabels views, so this order must stay
   * aligned with the call at the end of bind.
   */
  private HeaderGiftWallBinding(LinearLayout rootLayout, RoundRectImageView bgGuildInfo,
      TextView coupleHouseSort, CircleImageView cpAvatar1, CircleImageView cpAvatar2,
      TextView giftNoneText, RecyclerView groupRecycler, TextView groupSort,
      RoundRectImageView guildAvatar, TextView guildMemberNum, TextView guildName,
      TextView guildRankIcon, TextView guildRole, ImageView imageMall, ImageView imageSpecial,
      LinearLayout llGroup, LinearLayout llGuild, LinearLayout llHead, LinearLayout llMount,
      LinearLayout llSpecialRelation, TextView headDetailText, TextView mountDetailText,
      RecyclerView headRecycler, RecyclerView mountRecycler, RecyclerView specialRelationRecycler,
      LinearLayout rlSpecialCouple, SVGAImageView specialCoupleHeadwear1,
      SVGAImageView specialCoupleHeadwear2, ImageView specialCoupleHeart, TextView specialCoupleLv,
      TextView specialCoupleTime, TextView tvGift) {
    this.rootLayout = rootLayout;
    this.bgGuildInfo = bgGuildInfo;
    this.coupleHouseSort = coupleHouseSort;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.giftNoneText = giftNoneText;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.guildAvatar = guildAvatar;
    this.guildMemberNum = guildMemberNum;
    this.guildName = guildName;
    this.guildRankIcon = guildRankIcon;
    this.guildRole = guildRole;
    this.imageMall = imageMall;
    this.imageSpecial = imageSpecial;
    this.llGroup = llGroup;
    this.llGuild = llGuild;
    this.llHead = llHead;
    this.llMount = llMount;
    this.llSpecialRelation = llSpecialRelation;
    this.headDetailText = headDetailText;
    this.mountDetailText = mountDetailText;
    this.headRecycler = headRecycler;
    this.mountRecycler = mountRecycler;
    this.specialRelationRecycler = specialRelationRecycler;
    this.rlSpecialCouple = rlSpecialCouple;
    this.specialCoupleHeadwear1 = specialCoupleHeadwear1;
    this.specialCoupleHeadwear2 = specialCoupleHeadwear2;
    this.specialCoupleHeart = specialCoupleHeart;
    this.specialCoupleLv = specialCoupleLv;
    this.specialCoupleTime = specialCoupleTime;
    this.tvGift = tvGift;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static HeaderGiftWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation. If attachToParent is true it is added through
   * addView afterwards, so a null parent in that case fails at that call.
   */
  public static HeaderGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_detail_honor_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so after a break id holds the id that failed. When several views
   * are absent, only the earliest in this order is reported.
   */
  public static HeaderGiftWallBinding bind(View rootView) {
    int id;
    // Each of the thirty-one lookups searches the hierarchy separately, so bind's cost grows with
    // the view count. Callers should keep the binding instead of binding the same view repeatedly.
    missingId: {
      id = R.id.bg_guild_info;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under this id throws ClassCastException, not the missing-id exception.
      RoundRectImageView bgGuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgGuildInfo == null) {
        break missingId;
      }

      id = R.id.couple_house_sort;
      TextView coupleHouseSort = ViewBindings.findChildViewById(rootView, id);
      if (coupleHouseSort == null) {
        break missingId;
      }

      // The two avatars use separate ids and are checked one after the other, so cp_avatar_2 is
      // looked up only once cp_avatar_1 has been found.
      id = R.id.cp_avatar_1;
      CircleImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar_2;
      CircleImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.gift_none_text;
      TextView giftNoneText = ViewBindings.findChildViewById(rootView, id);
      if (giftNoneText == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      TextView groupSort = ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.guild_avatar;
      RoundRectImageView guildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guildAvatar == null) {
        break missingId;
      }

      id = R.id.guild_member_num;
      TextView guildMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (guildMemberNum == null) {
        break missingId;
      }

      id = R.id.guild_name;
      TextView guildName = ViewBindings.findChildViewById(rootView, id);
      if (guildName == null) {
        break missingId;
      }

      id = R.id.guild_rank_icon;
      TextView guildRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (guildRankIcon == null) {
        break missingId;
      }

      id = R.id.guild_role;
      TextView guildRole = ViewBindings.findChildViewById(rootView, id);
      if (guildRole == null) {
        break missingId;
      }

      id = R.id.image_mall;
      ImageView imageMall = ViewBindings.findChildViewById(rootView, id);
      if (imageMall == null) {
        break missingId;
      }

      id = R.id.image_special;
      ImageView imageSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecial == null) {
        break missingId;
      }

      // The five ll_ containers are only fetched, and their visibility is not changed here.
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_guild;
      LinearLayout llGuild = ViewBindings.findChildViewById(rootView, id);
      if (llGuild == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_mount;
      LinearLayout llMount = ViewBindings.findChildViewById(rootView, id);
      if (llMount == null) {
        break missingId;
      }

      id = R.id.ll_special_relation;
      LinearLayout llSpecialRelation = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRelation == null) {
        break missingId;
      }

      id = R.id.mTvHeadDetail;
      TextView headDetailText = ViewBindings.findChildViewById(rootView, id);
      if (headDetailText == null) {
        break missingId;
      }

      id = R.id.mTvMountDetail;
      TextView mountDetailText = ViewBindings.findChildViewById(rootView, id);
      if (mountDetailText == null) {
        break missingId;
      }

      id = R.id.recycler_head;
      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_mount;
      RecyclerView mountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mountRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_special_relation;
      RecyclerView specialRelationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialRelationRecycler == null) {
        break missingId;
      }

      id = R.id.rl_special_couple;
      // Typed as LinearLayout whatever its id suggests, so the layout must declare a LinearLayout
      // or subclass under rl_special_couple.
      LinearLayout rlSpecialCouple = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialCouple == null) {
        break missingId;
      }

      id = R.id.special_couple_headwear_1;
      // The two SVGAImageView headwear views are only referenced; nothing here loads or starts an
      // animation in them.
      SVGAImageView specialCoupleHeadwear1 = ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeadwear1 == null) {
        break missingId;
      }

      id = R.id.special_couple_headwear_2;
      SVGAImageView specialCoupleHeadwear2 = ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeadwear2 == null) {
        break missingId;
      }

      id = R.id.special_couple_heart;
      ImageView specialCoupleHeart = ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeart == null) {
        break missingId;
      }

      id = R.id.special_couple_lv;
      TextView specialCoupleLv = ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleLv == null) {
        break missingId;
      }

      id = R.id.special_couple_time;
      TextView specialCoupleTime = ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleTime == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The root must be a LinearLayout, or
      // this cast throws before the binding exists.
      return new HeaderGiftWallBinding((LinearLayout) rootView, bgGuildInfo, coupleHouseSort,
          cpAvatar1, cpAvatar2, giftNoneText, groupRecycler, groupSort, guildAvatar, guildMemberNum,
          guildName, guildRankIcon, guildRole, imageMall, imageSpecial, llGroup, llGuild, llHead,
          llMount, llSpecialRelation, headDetailText, mountDetailText, headRecycler, mountRecycler,
          specialRelationRecycler, rlSpecialCouple, specialCoupleHeadwear1, specialCoupleHeadwear2,
          specialCoupleHeart, specialCoupleLv, specialCoupleTime, tvGift);
    }
    // getResourceName returns the package:type/entry form of the failing id, which makes up the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
