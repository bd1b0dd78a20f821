/*
 * Holds the thirty-seven views of the foodie result dialog as public final fields, assigned once
 * by the protected constructor, and inflates that dialog's layout through data binding. Because
 * the parameters follow field names, the gold, silver and bronze views are interleaved rather than
 * grouped by place. A subclass passing them by position must keep that order exactly, since many
 * neighbours share a type and a swap still compiles.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/**
 * Data binding base for the foodie result dialog; the generated subclass passes the views in this
 * parameter order (by field name).
 */
public abstract class FoodieResultBinding extends ViewDataBinding {
  /**
   * Gold, silver and bronze each have the same seven views, an avatar, a place layout, brand and
   * crown images, and name, rank and tag text, so twenty-one fields in all.
   */
  public final CircleImageView civBronzeAvatar;
  public final CircleImageView civGoldAvatar;
  public final CircleImageView civSilverAvatar;
  public final ConstraintLayout clBronzePlace;
  public final ConstraintLayout clGoldPlace;
  public final ConstraintLayout clSilverPlace;
  public final ImageView ivBronzeBrand;
  public final ImageView ivBronzeCrown;
  /**
   * Seven image views carry no place prefix: ivDog, ivEndSilk, ivFork, ivKnife, ivLongSilk,
   * ivResult and ivStartSilk.
   */
  public final ImageView ivDog;
  public final ImageView ivEndSilk;
  public final ImageView ivFork;
  public final ImageView ivGoldBrand;
  public final ImageView ivGoldCrown;
  public final ImageView ivKnife;
  public final ImageView ivLongSilk;
  public final ImageView ivResult;
  public final ImageView ivSilverBrand;
  public final ImageView ivSilverCrown;
  public final ImageView ivStartSilk;
  public final FrameLayout rootLayout;
  /**
   * Held as SVGAImageView from the SVGA player library, so callers can play SVGA animations
   * through this field.
   */
  public final SVGAImageView svgaImageView;
  /**
   * Seven text views carry no place prefix: tvBet, tvCountDown, tvRankingTips, tvReward, tvRound,
   * tvTipsBet and tvTipsReward.
   */
  public final TextView tvBet;
  public final TextView tvBronzeName;
  public final TextView tvBronzeRank;
  public final TextView tvBronzeTag;
  public final TextView tvCountDown;
  public final TextView tvGoldName;
  public final TextView tvGoldRank;
  public final TextView tvGoldTag;
  public final TextView tvRankingTips;
  public final TextView tvReward;
  public final TextView tvRound;
  public final TextView tvSilverName;
  public final TextView tvSilverRank;
  public final TextView tvSilverTag;
  public final TextView tvTipsBet;
  public final TextView tvTipsReward;

  protected FoodieResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civBronzeAvatar, CircleImageView civGoldAvatar, CircleImageView civSilverAvatar, ConstraintLayout clBronzePlace,
      ConstraintLayout clGoldPlace, ConstraintLayout clSilverPlace, ImageView ivBronzeBrand, ImageView ivBronzeCrown,
      ImageView ivDog, ImageView ivEndSilk, ImageView ivFork, ImageView ivGoldBrand,
      ImageView ivGoldCrown, ImageView ivKnife, ImageView ivLongSilk, ImageView ivResult,
      ImageView ivSilverBrand, ImageView ivSilverCrown, ImageView ivStartSilk, FrameLayout rootLayout,
      SVGAImageView svgaImageView, TextView tvBet, TextView tvBronzeName, TextView tvBronzeRank,
      TextView tvBronzeTag, TextView tvCountDown, TextView tvGoldName, TextView tvGoldRank,
      TextView tvGoldTag, TextView tvRankingTips, TextView tvReward, TextView tvRound,
      TextView tvSilverName, TextView tvSilverRank, TextView tvSilverTag, TextView tvTipsBet,
      TextView tvTipsReward) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // by it; each view argument is then stored in the same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.civBronzeAvatar = civBronzeAvatar;
    this.civGoldAvatar = civGoldAvatar;
    this.civSilverAvatar = civSilverAvatar;
    this.clBronzePlace = clBronzePlace;
    this.clGoldPlace = clGoldPlace;
    this.clSilverPlace = clSilverPlace;
    this.ivBronzeBrand = ivBronzeBrand;
    this.ivBronzeCrown = ivBronzeCrown;
    this.ivDog = ivDog;
    this.ivEndSilk = ivEndSilk;
    this.ivFork = ivFork;
    this.ivGoldBrand = ivGoldBrand;
    this.ivGoldCrown = ivGoldCrown;
    this.ivKnife = ivKnife;
    this.ivLongSilk = ivLongSilk;
    this.ivResult = ivResult;
    this.ivSilverBrand = ivSilverBrand;
    this.ivSilverCrown = ivSilverCrown;
    this.ivStartSilk = ivStartSilk;
    this.rootLayout = rootLayout;
    this.svgaImageView = svgaImageView;
    this.tvBet = tvBet;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRank = tvBronzeRank;
    this.tvBronzeTag = tvBronzeTag;
    this.tvCountDown = tvCountDown;
    this.tvGoldName = tvGoldName;
    this.tvGoldRank = tvGoldRank;
    this.tvGoldTag = tvGoldTag;
    this.tvRankingTips = tvRankingTips;
    this.tvReward = tvReward;
    this.tvRound = tvRound;
    this.tvSilverName = tvSilverName;
    this.tvSilverRank = tvSilverRank;
    this.tvSilverTag = tvSilverTag;
    this.tvTipsBet = tvTipsBet;
    this.tvTipsReward = tvTipsReward;
  }

  @NonNull
  public static FoodieResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodieResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_foodie_result_dialog through DataBindingUtil with the
    // default component and returns that layout's binding as this type, so it must extend
    // FoodieResultBinding; attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FoodieResultBinding>inflateInternal(inflater, R.layout.activity_foodie_result_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
