/*
 * Turns the fragment_mine_top layout into an object with one typed, non-null field per child view
 * it needs, so callers skip repeated id lookups. Callers start from either inflate overload, which
 * inflates the layout and hands the new root to bind, or call bind directly on a root they already
 * have. bind looks up each id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. After construction nothing
 * is reassigned, so the same view references stay valid for the life of the instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class FragmentMineTopBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and reached through getRoot, unlike the child
   * fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentMineTopBg;

  @NonNull
  public final AppCompatImageView mBgGame;

  @NonNull
  public final AppCompatImageView mBgSvip;

  @NonNull
  public final AppCompatImageView mBgVip;

  @NonNull
  public final ImageView mIvAvatarEdit;

  @NonNull
  public final LinearLayout mLlCount;

  @NonNull
  public final RLinearLayout mLlMedal;

  @NonNull
  public final ImageView mStoreIcon;

  @NonNull
  public final ShapeableImageView mStoreRedP;

  @NonNull
  public final RelativeLayout mStoreView;

  @NonNull
  public final TextView mTvGame;

  @NonNull
  public final TextView mTvSvip;

  @NonNull
  public final TextView mTvVip;

  @NonNull
  public final TextView mTvWallet;

  @NonNull
  public final RConstraintLayout mViewWallet;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final ImageView mineDetail;

  @NonNull
  public final TextView mineFansCount;

  @NonNull
  public final TextView mineFansNewCount;

  @NonNull
  public final TextView mineFollowCount;

  @NonNull
  public final ImageView mineGradle;

  @NonNull
  public final ShapeableImageView mineGradleRedDot;

  @NonNull
  public final TextView mineLookCount;

  @NonNull
  public final TextView mineLookNewCount;

  @NonNull
  public final ImageView mineMedal;

  @NonNull
  public final ShapeableImageView mineMedalRedDot;

  @NonNull
  public final TextView mineNickname;

  @NonNull
  public final TextView mineNo;

  @NonNull
  public final ImageView mineTask;

  @NonNull
  public final ShapeableImageView mineTaskRedDot;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlGradle;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RelativeLayout rlVisitors;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final ImageView vipMedal;

  private FragmentMineTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentMineTopBg, @NonNull AppCompatImageView mBgGame,
      @NonNull AppCompatImageView mBgSvip, @NonNull AppCompatImageView mBgVip,
      @NonNull ImageView mIvAvatarEdit, @NonNull LinearLayout mLlCount,
      @NonNull RLinearLayout mLlMedal, @NonNull ImageView mStoreIcon,
      @NonNull ShapeableImageView mStoreRedP, @NonNull RelativeLayout mStoreView,
      @NonNull TextView mTvGame, @NonNull TextView mTvSvip, @NonNull TextView mTvVip,
      @NonNull TextView mTvWallet, @NonNull RConstraintLayout mViewWallet,
      @NonNull CircleImageView mineAvatar, @NonNull ImageView mineDetail,
      @NonNull TextView mineFansCount, @NonNull TextView mineFansNewCount,
      @NonNull TextView mineFollowCount, @NonNull ImageView mineGradle,
      @NonNull ShapeableImageView mineGradleRedDot, @NonNull TextView mineLookCount,
      @NonNull TextView mineLookNewCount, @NonNull ImageView mineMedal,
      @NonNull ShapeableImageView mineMedalRedDot, @NonNull TextView mineNickname,
      @NonNull TextView mineNo, @NonNull ImageView mineTask,
      @NonNull ShapeableImageView mineTaskRedDot, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlGradle,
      @NonNull RelativeLayout rlMedal, @NonNull RelativeLayout rlTask,
      @NonNull RelativeLayout rlVisitors, @NonNull TextView userLevels,
      @NonNull ImageView vipMedal) {
    // The assignments just copy references. The views stay owned by the view hierarchy, and this
    // object only points at them.
    this.rootView = rootView;
    this.fragmentMineTopBg = fragmentMineTopBg;
    this.mBgGame = mBgGame;
    this.mBgSvip = mBgSvip;
    this.mBgVip = mBgVip;
    this.mIvAvatarEdit = mIvAvatarEdit;
    this.mLlCount = mLlCount;
    this.mLlMedal = mLlMedal;
    this.mStoreIcon = mStoreIcon;
    this.mStoreRedP = mStoreRedP;
    this.mStoreView = mStoreView;
    this.mTvGame = mTvGame;
    this.mTvSvip = mTvSvip;
    this.mTvVip = mTvVip;
    this.mTvWallet = mTvWallet;
    this.mViewWallet = mViewWallet;
    this.mineAvatar = mineAvatar;
    this.mineDetail = mineDetail;
    this.mineFansCount = mineFansCount;
    this.mineFansNewCount = mineFansNewCount;
    this.mineFollowCount = mineFollowCount;
    this.mineGradle = mineGradle;
    this.mineGradleRedDot = mineGradleRedDot;
    this.mineLookCount = mineLookCount;
    this.mineLookNewCount = mineLookNewCount;
    this.mineMedal = mineMedal;
    this.mineMedalRedDot = mineMedalRedDot;
    this.mineNickname = mineNickname;
    this.mineNo = mineNo;
    this.mineTask = mineTask;
    this.mineTaskRedDot = mineTaskRedDot;
    this.rlFans = rlFans;
    this.rlFollow = rlFollow;
    this.rlGradle = rlGradle;
    this.rlMedal = rlMedal;
    this.rlTask = rlTask;
    this.rlVisitors = rlVisitors;
    this.userLevels = userLevels;
    this.vipMedal = vipMedal;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast. When inflate built the binding,
   * this is the view that was created, and it may already be attached to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached. The caller must add it to a
   * hierarchy, for example by returning getRoot from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent without attaching yet. Attachment, if any, happens on the next lines, so the value
    // returned here is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so its lookups search the new root's subtree either way.
    return bind(root);
  }

  /**
   * bind works for any view whose subtree holds all the ids below, not only roots made by inflate.
   * The root itself must be a ConstraintLayout, or the cast when building the result fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentMineTopBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. After a break it is still set to the id
    // that returned null, and the error message after the block depends on this.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so later ids are never
      // searched once an earlier one fails.
      id = R.id.fragment_mine_top_bg;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null if none matches. The local's declared type decides the view class the result is
      // returned as.
      ImageView fragmentMineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTopBg == null) {
        // Breaking out of the labeled block skips every remaining lookup and the return, so
        // control goes straight to the exception code with id still naming this view.
        break missingId;
      }

      id = R.id.mBgGame;
      AppCompatImageView mBgGame = ViewBindings.findChildViewById(rootView, id);
      if (mBgGame == null) {
        break missingId;
      }

      // Example: if the layout has fragment_mine_top_bg, mBgGame and mBgVip but no mBgSvip, this
      // lookup returns null. The break leaves id equal to R.id.mBgSvip, mBgVip is never searched,
      // and the exception names mBgSvip.
      id = R.id.mBgSvip;
      AppCompatImageView mBgSvip = ViewBindings.findChildViewById(rootView, id);
      if (mBgSvip == null) {
        break missingId;
      }

      id = R.id.mBgVip;
      AppCompatImageView mBgVip = ViewBindings.findChildViewById(rootView, id);
      if (mBgVip == null) {
        break missingId;
      }

      id = R.id.mIvAvatarEdit;
      ImageView mIvAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatarEdit == null) {
        break missingId;
      }

      id = R.id.mLlCount;
      LinearLayout mLlCount = ViewBindings.findChildViewById(rootView, id);
      if (mLlCount == null) {
        break missingId;
      }

      id = R.id.mLlMedal;
      RLinearLayout mLlMedal = ViewBindings.findChildViewById(rootView, id);
      if (mLlMedal == null) {
        break missingId;
      }

      id = R.id.mStoreIcon;
      ImageView mStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (mStoreIcon == null) {
        break missingId;
      }

      id = R.id.mStoreRedP;
      ShapeableImageView mStoreRedP = ViewBindings.findChildViewById(rootView, id);
      if (mStoreRedP == null) {
        break missingId;
      }

      id = R.id.mStoreView;
      RelativeLayout mStoreView = ViewBindings.findChildViewById(rootView, id);
      if (mStoreView == null) {
        break missingId;
      }

      id = R.id.mTvGame;
      TextView mTvGame = ViewBindings.findChildViewById(rootView, id);
      if (mTvGame == null) {
        break missingId;
      }

      id = R.id.mTvSvip;
      TextView mTvSvip = ViewBindings.findChildViewById(rootView, id);
      if (mTvSvip == null) {
        break missingId;
      }

      id = R.id.mTvVip;
      TextView mTvVip = ViewBindings.findChildViewById(rootView, id);
      if (mTvVip == null) {
        break missingId;
      }

      id = R.id.mTvWallet;
      TextView mTvWallet = ViewBindings.findChildViewById(rootView, id);
      if (mTvWallet == null) {
        break missingId;
      }

      id = R.id.mViewWallet;
      RConstraintLayout mViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (mViewWallet == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_detail;
      ImageView mineDetail = ViewBindings.findChildViewById(rootView, id);
      if (mineDetail == null) {
        break missingId;
      }

      id = R.id.mine_fans_count;
      TextView mineFansCount = ViewBindings.findChildViewById(rootView, id);
      if (mineFansCount == null) {
        break missingId;
      }

      id = R.id.mine_fans_new_count;
      TextView mineFansNewCount = ViewBindings.findChildViewById(rootView, id);
      if (mineFansNewCount == null) {
        break missingId;
      }

      id = R.id.mine_follow_count;
      TextView mineFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowCount == null) {
        break missingId;
      }

      id = R.id.mine_gradle;
      ImageView mineGradle = ViewBindings.findChildViewById(rootView, id);
      if (mineGradle == null) {
        break missingId;
      }

      id = R.id.mine_gradle_red_dot;
      ShapeableImageView mineGradleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineGradleRedDot == null) {
        break missingId;
      }

      id = R.id.mine_look_count;
      TextView mineLookCount = ViewBindings.findChildViewById(rootView, id);
      if (mineLookCount == null) {
        break missingId;
      }

      id = R.id.mine_look_new_count;
      TextView mineLookNewCount = ViewBindings.findChildViewById(rootView, id);
      if (mineLookNewCount == null) {
        break missingId;
      }

      id = R.id.mine_medal;
      ImageView mineMedal = ViewBindings.findChildViewById(rootView, id);
      if (mineMedal == null) {
        break missingId;
      }

      id = R.id.mine_medal_red_dot;
      ShapeableImageView mineMedalRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalRedDot == null) {
        break missingId;
      }

      id = R.id.mine_nickname;
      TextView mineNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineNickname == null) {
        break missingId;
      }

      id = R.id.mine_no;
      TextView mineNo = ViewBindings.findChildViewById(rootView, id);
      if (mineNo == null) {
        break missingId;
      }

      id = R.id.mine_task;
      ImageView mineTask = ViewBindings.findChildViewById(rootView, id);
      if (mineTask == null) {
        break missingId;
      }

      id = R.id.mine_task_red_dot;
      ShapeableImageView mineTaskRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskRedDot == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_gradle;
      RelativeLayout rlGradle = ViewBindings.findChildViewById(rootView, id);
      if (rlGradle == null) {
        break missingId;
      }

      id = R.id.rl_medal;
      RelativeLayout rlMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMedal == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_visitors;
      RelativeLayout rlVisitors = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitors == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all the preceding lookups found a view.
      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Only reached when no lookup came back null, so every constructor argument is a real view.
      // The rootView cast ties this binding to a ConstraintLayout root, which matches the type
      // getRoot declares.
      return new FragmentMineTopBinding((ConstraintLayout) rootView, fragmentMineTopBg, mBgGame,
          mBgSvip, mBgVip, mIvAvatarEdit, mLlCount, mLlMedal, mStoreIcon, mStoreRedP, mStoreView,
          mTvGame, mTvSvip, mTvVip, mTvWallet, mViewWallet, mineAvatar, mineDetail, mineFansCount,
          mineFansNewCount, mineFollowCount, mineGradle, mineGradleRedDot, mineLookCount,
          mineLookNewCount, mineMedal, mineMedalRedDot, mineNickname, mineNo, mineTask,
          mineTaskRedDot, rlFans, rlFollow, rlGradle, rlMedal, rlTask, rlVisitors, userLevels,
          vipMedal);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch it can tell a layout missing an
    // expected view from other errors. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
