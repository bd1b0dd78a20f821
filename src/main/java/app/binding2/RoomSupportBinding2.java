/*
 * Gives typed access to the views of the activity_room_support_new layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which resolves each required
 * child by id in a fixed sequence. The first absent view ends the lookup and throws a
 * NullPointerException naming its resource, so either every field is set or no binding is
 * returned. The children item_admin and item_owner are wrapped in ItemRowBinding objects. Several
 * field names do not match their ids, which matters when tracing a field back to the layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSupportBinding2 implements ViewBinding {

  /**
   * The CommonButton fields come from btn_edit, btn_owner_quit, btn_quit and btn_reward. Because
   * they share a type, a swapped constructor argument would still compile.
   */
  @NonNull
  public final CommonButton btnEdit;

  @NonNull
  public final CommonButton btnOwnerQuit;

  @NonNull
  public final CommonButton btnQuit;

  @NonNull
  public final CommonButton btnReward;

  /**
   * The numbered ConstraintLayouts map one-to-one to cl_item_1, cl_item_2 and cl_item_3.
   */
  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  /**
   * A ConstraintLayout Group, which is looked up like any other view even though it draws no
   * content of its own.
   */
  @NonNull
  public final Group groupOwner;

  /**
   * Bound from text_current_week_trophy. Its sibling lastWeekTrophy comes from
   * text_last_week_trophy.
   */
  @NonNull
  public final AppCompatTextView currentWeekTrophy;

  @NonNull
  public final AppCompatTextView lastWeekTrophy;

  /**
   * Nested binding for item_admin, built by ItemRowBinding.bind after the container view is found.
   * itemOwner below does the same for item_owner.
   */
  @NonNull
  public final ItemRowBinding itemAdmin;

  @NonNull
  public final ItemRowBinding itemOwner;

  /**
   * Each ll field comes from the ll_ id with the matching snake_case name.
   */
  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llCurrentWeek;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final AppCompatTextView ownerBonus;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final AppCompatTextView rewardAdmin;

  /**
   * Comes from the id rl_, not from an id that contains the word container.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView rewardOwner;

  /**
   * Bound from support_rule. tvSupportRule further down is a separate view, bound from
   * tv_support_rule.
   */
  @NonNull
  public final AppCompatTextView supportRule;

  @NonNull
  public final AppCompatTextView supportLevel;

  @NonNull
  public final AppCompatTextView titleAdmin;

  /**
   * Bound from title_admin_, with a trailing underscore, which is a different id from the
   * title_admin used by titleAdmin.
   */
  @NonNull
  public final AppCompatTextView titleAdminSecond;

  @NonNull
  public final AppCompatTextView titleOwner;

  @NonNull
  public final AppCompatTextView titleReward;

  @NonNull
  public final AppCompatTextView titleSupport;

  @NonNull
  public final AppCompatTextView titleTrophy;

  /**
   * The toolbar_ fields hold three ImageViews and one TextView, each taken from the id of the same
   * name.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarHistory;

  @NonNull
  public final ImageView toolbarRule;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvSupportRule;

  /**
   * Returned by getRoot. bind fills it by casting rootView, so a root that is not a
   * ConstraintLayout fails with a ClassCastException at the end of bind.
   */
  private final ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order: supportRule comes before currentWeekTrophy
   * here. The run of AppCompatTextView parameters is long, so every call must follow this list
   * exactly, or text views are swapped without any compile error.
   */
  private RoomSupportBinding2(ConstraintLayout rootLayout, CommonButton btnEdit,
      CommonButton btnOwnerQuit, CommonButton btnQuit, CommonButton btnReward,
      ConstraintLayout clItem1, ConstraintLayout clItem2, ConstraintLayout clItem3,
      Group groupOwner, ItemRowBinding itemAdmin, ItemRowBinding itemOwner, LinearLayout llAdmin,
      LinearLayout llBonus, LinearLayout llCurrentWeek, LinearLayout llLastWeek,
      LinearLayout llLevel, LinearLayout llOwner, RecyclerView recyclerSupport,
      RelativeLayout rlContainer, AppCompatTextView supportRule,
      AppCompatTextView currentWeekTrophy, AppCompatTextView lastWeekTrophy,
      AppCompatTextView ownerBonus, AppCompatTextView rewardAdmin, AppCompatTextView rewardOwner,
      AppCompatTextView supportLevel, AppCompatTextView titleAdmin,
      AppCompatTextView titleAdminSecond, AppCompatTextView titleOwner,
      AppCompatTextView titleReward, AppCompatTextView titleSupport,
      AppCompatTextView titleTrophy, ImageView toolbarBack, ImageView toolbarHistory,
      ImageView toolbarRule, TextView toolbarTitle, AppCompatTextView tvSupportRule) {
    // rootLayout stays private and is exposed only through getRoot, unlike the public view fields.
    this.rootLayout = rootLayout;
    this.btnEdit = btnEdit;
    this.btnOwnerQuit = btnOwnerQuit;
    this.btnQuit = btnQuit;
    this.btnReward = btnReward;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.groupOwner = groupOwner;
    this.itemAdmin = itemAdmin;
    this.itemOwner = itemOwner;
    this.llAdmin = llAdmin;
    this.llBonus = llBonus;
    this.llCurrentWeek = llCurrentWeek;
    this.llLastWeek = llLastWeek;
    this.llLevel = llLevel;
    this.llOwner = llOwner;
    this.recyclerSupport = recyclerSupport;
    this.rlContainer = rlContainer;
    this.supportRule = supportRule;
    this.currentWeekTrophy = currentWeekTrophy;
    this.lastWeekTrophy = lastWeekTrophy;
    this.ownerBonus = ownerBonus;
    this.rewardAdmin = rewardAdmin;
    this.rewardOwner = rewardOwner;
    this.supportLevel = supportLevel;
    this.titleAdmin = titleAdmin;
    this.titleAdminSecond = titleAdminSecond;
    this.titleOwner = titleOwner;
    this.titleReward = titleReward;
    this.titleSupport = titleSupport;
    this.titleTrophy = titleTrophy;
    this.toolbarBack = toolbarBack;
    this.toolbarHistory = toolbarHistory;
    this.toolbarRule = toolbarRule;
    this.toolbarTitle = toolbarTitle;
    this.tvSupportRule = tvSupportRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomSupportBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSupportBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the binding's root is always the layout
    // root. With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_support_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Changing the order of the lookups below only changes which missing view is reported when
   * several are absent.
   */
  @NonNull
  public static RoomSupportBinding2 bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup survives the break into the
    // error path.
    int id;
    missingId: {
      // Each step overwrites id before searching, so the error path always reports the step that
      // failed.
      id = R.id.btn_edit;
      CommonButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_owner_quit;
      CommonButton btnOwnerQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnOwnerQuit == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      CommonButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      CommonButton btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.cl_item_1;
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.cl_item_2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.cl_item_3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.group_owner;
      Group groupOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupOwner == null) {
        break missingId;
      }

      // The container is fetched as a plain View because only its presence is checked here.
      // ItemRowBinding.bind then wraps it.
      id = R.id.item_admin;
      View itemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }
      ItemRowBinding binding_itemAdmin = ItemRowBinding.bind(itemAdmin);

      // Same pattern for the owner row: both rows use ItemRowBinding, each wrapping its own
      // container view.
      id = R.id.item_owner;
      View itemOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemOwner == null) {
        break missingId;
      }
      ItemRowBinding binding_itemOwner = ItemRowBinding.bind(itemOwner);

      id = R.id.ll_admin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_current_week;
      LinearLayout llCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentWeek == null) {
        break missingId;
      }

      id = R.id.ll_last_week;
      LinearLayout llLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (llLastWeek == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      // rl_ maps to rlContainer. Renaming this id in the layout must be mirrored here, or bind
      // will throw.
      id = R.id.rl_;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.support_rule;
      AppCompatTextView supportRule = ViewBindings.findChildViewById(rootView, id);
      if (supportRule == null) {
        break missingId;
      }

      id = R.id.text_current_week_trophy;
      AppCompatTextView currentWeekTrophy = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekTrophy == null) {
        break missingId;
      }

      id = R.id.text_last_week_trophy;
      AppCompatTextView lastWeekTrophy = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTrophy == null) {
        break missingId;
      }

      // The text_ ids lose their prefix in the field names; for example, text_owner_bonus becomes
      // ownerBonus.
      id = R.id.text_owner_bonus;
      AppCompatTextView ownerBonus = ViewBindings.findChildViewById(rootView, id);
      if (ownerBonus == null) {
        break missingId;
      }

      id = R.id.text_reward_admin;
      AppCompatTextView rewardAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdmin == null) {
        break missingId;
      }

      id = R.id.text_reward_owner;
      AppCompatTextView rewardOwner = ViewBindings.findChildViewById(rootView, id);
      if (rewardOwner == null) {
        break missingId;
      }

      id = R.id.text_support_level;
      AppCompatTextView supportLevel = ViewBindings.findChildViewById(rootView, id);
      if (supportLevel == null) {
        break missingId;
      }

      // title_admin and title_admin_ are two separate ids, so mixing them up here would bind the
      // wrong title.
      id = R.id.title_admin;
      AppCompatTextView titleAdmin = ViewBindings.findChildViewById(rootView, id);
      if (titleAdmin == null) {
        break missingId;
      }

      id = R.id.title_admin_;
      AppCompatTextView titleAdminSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleAdminSecond == null) {
        break missingId;
      }

      id = R.id.title_owner;
      AppCompatTextView titleOwner = ViewBindings.findChildViewById(rootView, id);
      if (titleOwner == null) {
        break missingId;
      }

      id = R.id.title_reward;
      AppCompatTextView titleReward = ViewBindings.findChildViewById(rootView, id);
      if (titleReward == null) {
        break missingId;
      }

      id = R.id.title_support;
      AppCompatTextView titleSupport = ViewBindings.findChildViewById(rootView, id);
      if (titleSupport == null) {
        break missingId;
      }

      id = R.id.title_trophy;
      AppCompatTextView titleTrophy = ViewBindings.findChildViewById(rootView, id);
      if (titleTrophy == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_history;
      ImageView toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_rule;
      ImageView toolbarRule = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRule == null) {
        break missingId;
      }

      // toolbarTitle is the only plain TextView among the text fields; the others are
      // AppCompatTextView.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_rule;
      AppCompatTextView tvSupportRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRule == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast once and becomes
      // the root that getRoot returns.
      return new RoomSupportBinding2((ConstraintLayout) rootView, btnEdit, btnOwnerQuit, btnQuit,
          btnReward, clItem1, clItem2, clItem3, groupOwner, binding_itemAdmin, binding_itemOwner,
          llAdmin, llBonus, llCurrentWeek, llLastWeek, llLevel, llOwner, recyclerSupport,
          rlContainer, supportRule, currentWeekTrophy, lastWeekTrophy, ownerBonus, rewardAdmin,
          rewardOwner, supportLevel, titleAdmin, titleAdminSecond, titleOwner, titleReward,
          titleSupport, titleTrophy, toolbarBack, toolbarHistory, toolbarRule, toolbarTitle,
          tvSupportRule);
    }
    // Example: if toolbar_rule is missing, the break skips the constructor and id still equals
    // R.id.toolbar_rule, so the message ends with that resource's full name. The lookups after it
    // are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
