/*
 * View binding for the activity_chat_room_reward_details layout. Its root is a NestedScrollView
 * that holds fifteen child views, among them a withdraw button, income texts for the day, the
 * month and last month, a toolbar, and title and rules texts. bind looks each child up by id in
 * the order the constructor takes them. The first one that is absent makes it throw with that id's
 * resource name, so a binding exists only when every view was found. inflate creates the tree and
 * passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * RoomRewardDetailBinding.java 钻石收益详情
 */
public final class RoomRewardDetailBinding implements ViewBinding {
  /**
   * The scroll view the layout starts from, which getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDiamondWithdraw;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ImageView rewardRecord;

  @NonNull
  public final TextView rewardsHint;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final TextView roomRulesContent;

  @NonNull
  public final TextView roomRulesContent2;

  /**
   * Unlike getRoot, this is a child found by R.id.root_view inside the scroll view, not the scroll
   * view itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textDiamondWithdraw;

  @NonNull
  public final TextView textIncomeDay;

  @NonNull
  public final TextView textIncomeLastMonth;

  @NonNull
  public final TextView textIncomeMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRules;

  /**
   * Takes views that are already looked up and only stores them. The argument order must match the
   * one bind passes.
   */
  private RoomRewardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDiamondWithdraw, @NonNull LinearLayout llIncome,
      @NonNull ImageView rewardRecord, @NonNull TextView rewardsHint,
      @NonNull RelativeLayout rlForward, @NonNull TextView roomRulesContent,
      @NonNull TextView roomRulesContent2, @NonNull LinearLayout root,
      @NonNull TextView textDiamondWithdraw, @NonNull TextView textIncomeDay,
      @NonNull TextView textIncomeLastMonth, @NonNull TextView textIncomeMonth,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnDiamondWithdraw = btnDiamondWithdraw;
    this.llIncome = llIncome;
    this.rewardRecord = rewardRecord;
    this.rewardsHint = rewardsHint;
    this.rlForward = rlForward;
    this.roomRulesContent = roomRulesContent;
    this.roomRulesContent2 = roomRulesContent2;
    this.root = root;
    this.textDiamondWithdraw = textDiamondWithdraw;
    this.textIncomeDay = textIncomeDay;
    this.textIncomeLastMonth = textIncomeLastMonth;
    this.textIncomeMonth = textIncomeMonth;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always receives the layout's
    // own root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_room_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRewardDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error names the exact missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView for the id, and a null result means the layout
      // lacks that view.
      id = R.id.btn_diamond_withdraw;
      Button btnDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.reward_record;
      ImageView rewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecord == null) {
        break missingId;
      }

      id = R.id.rewards_hint;
      TextView rewardsHint = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHint == null) {
        break missingId;
      }

      id = R.id.rl_forward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.room_rules_content;
      TextView roomRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (roomRulesContent == null) {
        break missingId;
      }

      id = R.id.room_rules_content2;
      TextView roomRulesContent2 = ViewBindings.findChildViewById(rootView, id);
      if (roomRulesContent2 == null) {
        break missingId;
      }

      // The LinearLayout's id is root_view, while the field that stores it is named root.
      id = R.id.root_view;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_diamond_withdraw;
      TextView textDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.text_income_day;
      TextView textIncomeDay = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeDay == null) {
        break missingId;
      }

      id = R.id.text_income_last_month;
      TextView textIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.text_income_month;
      TextView textIncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a NestedScrollView throws ClassCastException
      // even after every child was found.
      return new RoomRewardDetailBinding((NestedScrollView) rootView, btnDiamondWithdraw, llIncome,
          rewardRecord, rewardsHint, rlForward, roomRulesContent, roomRulesContent2, root,
          textDiamondWithdraw, textIncomeDay, textIncomeLastMonth, textIncomeMonth, title, toolbar,
          tvRules);
    }
    // Reached only through a break. id still holds the failing lookup, for example R.id.rl_forward
    // when that view is absent, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
