package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding ActivityFoodieResultDialogBinding builds on: its views. */
public abstract class FoodieResultBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civBronzeAvatar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civGoldAvatar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civSilverAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBronzePlace;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoldPlace;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSilverPlace;

  @NonNull
  public final android.widget.ImageView ivBronzeBrand;

  @NonNull
  public final android.widget.ImageView ivBronzeCrown;

  @NonNull
  public final android.widget.ImageView ivDog;

  @NonNull
  public final android.widget.ImageView ivEndSilk;

  @NonNull
  public final android.widget.ImageView ivFork;

  @NonNull
  public final android.widget.ImageView ivGoldBrand;

  @NonNull
  public final android.widget.ImageView ivGoldCrown;

  @NonNull
  public final android.widget.ImageView ivKnife;

  @NonNull
  public final android.widget.ImageView ivLongSilk;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.ImageView ivSilverBrand;

  @NonNull
  public final android.widget.ImageView ivSilverCrown;

  @NonNull
  public final android.widget.ImageView ivStartSilk;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImageView;

  @NonNull
  public final android.widget.TextView tvBet;

  @NonNull
  public final android.widget.TextView tvBronzeName;

  @NonNull
  public final android.widget.TextView tvBronzeRank;

  @NonNull
  public final android.widget.TextView tvBronzeTag;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvGoldName;

  @NonNull
  public final android.widget.TextView tvGoldRank;

  @NonNull
  public final android.widget.TextView tvGoldTag;

  @NonNull
  public final android.widget.TextView tvRankingTips;

  @NonNull
  public final android.widget.TextView tvReward;

  @NonNull
  public final android.widget.TextView tvRound;

  @NonNull
  public final android.widget.TextView tvSilverName;

  @NonNull
  public final android.widget.TextView tvSilverRank;

  @NonNull
  public final android.widget.TextView tvSilverTag;

  @NonNull
  public final android.widget.TextView tvTipsBet;

  @NonNull
  public final android.widget.TextView tvTipsReward;

  protected FoodieResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView civBronzeAvatar,
      de.hdodenhof.circleimageview.CircleImageView civGoldAvatar,
      de.hdodenhof.circleimageview.CircleImageView civSilverAvatar,
      androidx.constraintlayout.widget.ConstraintLayout clBronzePlace,
      androidx.constraintlayout.widget.ConstraintLayout clGoldPlace,
      androidx.constraintlayout.widget.ConstraintLayout clSilverPlace,
      android.widget.ImageView ivBronzeBrand,
      android.widget.ImageView ivBronzeCrown,
      android.widget.ImageView ivDog,
      android.widget.ImageView ivEndSilk,
      android.widget.ImageView ivFork,
      android.widget.ImageView ivGoldBrand,
      android.widget.ImageView ivGoldCrown,
      android.widget.ImageView ivKnife,
      android.widget.ImageView ivLongSilk,
      android.widget.ImageView ivResult,
      android.widget.ImageView ivSilverBrand,
      android.widget.ImageView ivSilverCrown,
      android.widget.ImageView ivStartSilk,
      android.widget.FrameLayout rootLayout,
      com.opensource.svgaplayer.SVGAImageView svgaImageView,
      android.widget.TextView tvBet,
      android.widget.TextView tvBronzeName,
      android.widget.TextView tvBronzeRank,
      android.widget.TextView tvBronzeTag,
      android.widget.TextView tvCountDown,
      android.widget.TextView tvGoldName,
      android.widget.TextView tvGoldRank,
      android.widget.TextView tvGoldTag,
      android.widget.TextView tvRankingTips,
      android.widget.TextView tvReward,
      android.widget.TextView tvRound,
      android.widget.TextView tvSilverName,
      android.widget.TextView tvSilverRank,
      android.widget.TextView tvSilverTag,
      android.widget.TextView tvTipsBet,
      android.widget.TextView tvTipsReward) {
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
}
