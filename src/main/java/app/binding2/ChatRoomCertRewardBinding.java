/*
 * Binds the reward screen's layout, a scrolling container that holds twenty-one required child
 * views: one button, one list, one progress view, one image, one linear container and sixteen text
 * views. The inflate overloads create the view tree from the layout resource and delegate to bind.
 * bind finds every child by id and builds the binding only if all of them exist, so a caller never
 * sees a half-filled instance. The scroll container itself is the root and is not repeated as a
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class ChatRoomCertRewardBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout, returned by getRoot; none of the public fields
   * refers to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adminEdit;

  /**
   * Typed as the app's own button class, so the view with id btn_receive must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CommonButton btnReceive;

  @NonNull
  public final RecyclerView recyclerSupport;

  /**
   * Must be a CustomProgressView in the layout; a view of another type under id trophyProgress
   * would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CustomProgressView trophyProgress;

  @NonNull
  public final ImageView trophyRule;

  @NonNull
  public final TextView tvRewardAdmin;

  @NonNull
  public final TextView tvRewardCollectTitle;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardListTitle;

  @NonNull
  public final TextView tvRewardOwner;

  @NonNull
  public final TextView tvRewardRule;

  @NonNull
  public final TextView tvThisWeekCount;

  @NonNull
  public final TextView tvThisWeekCountHint;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvTrophyCountHint;

  @NonNull
  public final TextView tvTrophyCountRewardHint;

  @NonNull
  public final TextView tvTrophyRewardCount;

  @NonNull
  public final TextView tvTrophyTitle;

  @NonNull
  public final TextView tvWeekTrophy;

  @NonNull
  public final TextView tvWeekTrophyHint;

  @NonNull
  public final LinearLayout viewRewardCount;

  /**
   * Called only from bind after every lookup returned a view, so each field is non-null for the
   * binding's whole lifetime.
   */
  private ChatRoomCertRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adminEdit, @NonNull CommonButton btnReceive,
      @NonNull RecyclerView recyclerSupport, @NonNull CustomProgressView trophyProgress,
      @NonNull ImageView trophyRule, @NonNull TextView tvRewardAdmin,
      @NonNull TextView tvRewardCollectTitle, @NonNull TextView tvRewardGold,
      @NonNull TextView tvRewardListTitle, @NonNull TextView tvRewardOwner,
      @NonNull TextView tvRewardRule, @NonNull TextView tvThisWeekCount,
      @NonNull TextView tvThisWeekCountHint, @NonNull TextView tvTrophyCount,
      @NonNull TextView tvTrophyCountHint, @NonNull TextView tvTrophyCountRewardHint,
      @NonNull TextView tvTrophyRewardCount, @NonNull TextView tvTrophyTitle,
      @NonNull TextView tvWeekTrophy, @NonNull TextView tvWeekTrophyHint,
      @NonNull LinearLayout viewRewardCount) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.btnReceive = btnReceive;
    this.recyclerSupport = recyclerSupport;
    this.trophyProgress = trophyProgress;
    this.trophyRule = trophyRule;
    this.tvRewardAdmin = tvRewardAdmin;
    this.tvRewardCollectTitle = tvRewardCollectTitle;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardListTitle = tvRewardListTitle;
    this.tvRewardOwner = tvRewardOwner;
    this.tvRewardRule = tvRewardRule;
    this.tvThisWeekCount = tvThisWeekCount;
    this.tvThisWeekCountHint = tvThisWeekCountHint;
    this.tvTrophyCount = tvTrophyCount;
    this.tvTrophyCountHint = tvTrophyCountHint;
    this.tvTrophyCountRewardHint = tvTrophyCountRewardHint;
    this.tvTrophyRewardCount = tvTrophyRewardCount;
    this.tvTrophyTitle = tvTrophyTitle;
    this.tvWeekTrophy = tvWeekTrophy;
    this.tvWeekTrophyHint = tvWeekTrophyHint;
    this.viewRewardCount = viewRewardCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_reward, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after inflation, so the inflated tree is discarded
    // along with the failure.
    return bind(root);
  }

  @NonNull
  public static ChatRoomCertRewardBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error after the block can name the view that was
    // absent.
    int id;
    // Lookups run in the same order as the constructor's parameters; when several views are
    // missing, only the first in this order is reported. For example, if both trophyProgress and
    // tv_reward_gold are absent, the exception names trophyProgress because its lookup comes
    // earlier.
    missingId: {
      id = R.id.admin_edit;
      TextView adminEdit = ViewBindings.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      CommonButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      id = R.id.trophyProgress;
      CustomProgressView trophyProgress = ViewBindings.findChildViewById(rootView, id);
      if (trophyProgress == null) {
        break missingId;
      }

      id = R.id.trophy_rule;
      ImageView trophyRule = ViewBindings.findChildViewById(rootView, id);
      if (trophyRule == null) {
        break missingId;
      }

      id = R.id.tv_reward_admin;
      TextView tvRewardAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reward_collect_title;
      TextView tvRewardCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_list_title;
      TextView tvRewardListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardListTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_owner;
      TextView tvRewardOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOwner == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      TextView tvRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count;
      TextView tvThisWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count_hint;
      TextView tvThisWeekCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count;
      TextView tvTrophyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_hint;
      TextView tvTrophyCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_reward_hint;
      TextView tvTrophyCountRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCountRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_reward_count;
      TextView tvTrophyRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_title;
      TextView tvTrophyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy;
      TextView tvWeekTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy_hint;
      TextView tvWeekTrophyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophyHint == null) {
        break missingId;
      }

      id = R.id.view_reward_count;
      LinearLayout viewRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardCount == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded; the cast requires the layout's root
      // to be a NestedScrollView.
      return new ChatRoomCertRewardBinding((NestedScrollView) rootView, adminEdit, btnReceive,
          recyclerSupport, trophyProgress, trophyRule, tvRewardAdmin, tvRewardCollectTitle,
          tvRewardGold, tvRewardListTitle, tvRewardOwner, tvRewardRule, tvThisWeekCount,
          tvThisWeekCountHint, tvTrophyCount, tvTrophyCountHint, tvTrophyCountRewardHint,
          tvTrophyRewardCount, tvTrophyTitle, tvWeekTrophy, tvWeekTrophyHint, viewRewardCount);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at bind time rather than later,
    // when a field would otherwise be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
