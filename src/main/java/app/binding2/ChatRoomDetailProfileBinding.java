/*
 * Wraps the fragment_chat_room_detail_profile layout, whose root is a ConstraintLayout, and
 * exposes twenty-nine of its child views as final fields. inflate builds the view tree and hands
 * the root to bind; only bind resolves children, so inflating and binding an existing view give
 * the same result. Every field is required: one absent id makes bind throw and no binding is
 * built. Any layout used with this class must therefore contain all twenty-nine ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class ChatRoomDetailProfileBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot. It is a different view from scrollView,
   * since one is a ConstraintLayout and the other a NestedScrollView.
   */
  private final ConstraintLayout rootView;

  public final ImageView certArrow;

  /**
   * Five fields use the TextLay type: chatRoomActivity, chatRoomBannerApply, chatRoomCert,
   * chatRoomReward and chatRoomSupport. The lookup result is assigned to that type, so a different
   * view class under one of these ids fails with ClassCastException in bind.
   */
  public final TextLay chatRoomActivity;

  public final TextLay chatRoomBannerApply;

  public final TextLay chatRoomCert;

  public final AppCompatTextView chatRoomLv;

  public final TextLay chatRoomReward;

  public final TextLay chatRoomSupport;

  public final ImageView countryFlag;

  public final FrameLayout flJoin;

  public final FrameLayout flSetting;

  public final FrameLayout flStick;

  public final RecyclerView groupRecycler;

  public final TextView groupSort;

  public final LinearLayout llBottom;

  public final LinearLayout llGroup;

  public final LinearLayout llRoomLevel;

  public final ProgressBar progressbar;

  public final RecyclerView recycler;

  public final TextView roomExp;

  public final NestedScrollView scrollView;

  public final TextView tagCountry;

  public final LinearLayout tagCountryContent;

  public final TextView titleCertification;

  public final TextView tvCertDesc;

  public final TextView tvCountryState;

  public final TextView tvJoin;

  public final TextView tvNotice;

  public final TextView tvRoomMedal;

  public final RelativeLayout viewCertInfo;

  /**
   * Only bind calls this constructor, and only after checking that each argument is non-null, so
   * every public field is non-null once a binding exists.
   */
  private ChatRoomDetailProfileBinding(ConstraintLayout rootView, ImageView certArrow,
      TextLay chatRoomActivity, TextLay chatRoomBannerApply, TextLay chatRoomCert,
      AppCompatTextView chatRoomLv, TextLay chatRoomReward, TextLay chatRoomSupport,
      ImageView countryFlag, FrameLayout flJoin, FrameLayout flSetting, FrameLayout flStick,
      RecyclerView groupRecycler, TextView groupSort, LinearLayout llBottom, LinearLayout llGroup,
      LinearLayout llRoomLevel, ProgressBar progressbar, RecyclerView recycler, TextView roomExp,
      NestedScrollView scrollView, TextView tagCountry, LinearLayout tagCountryContent,
      TextView titleCertification, TextView tvCertDesc, TextView tvCountryState, TextView tvJoin,
      TextView tvNotice, TextView tvRoomMedal, RelativeLayout viewCertInfo) {
    this.rootView = rootView;
    this.certArrow = certArrow;
    this.chatRoomActivity = chatRoomActivity;
    this.chatRoomBannerApply = chatRoomBannerApply;
    this.chatRoomCert = chatRoomCert;
    this.chatRoomLv = chatRoomLv;
    this.chatRoomReward = chatRoomReward;
    this.chatRoomSupport = chatRoomSupport;
    this.countryFlag = countryFlag;
    this.flJoin = flJoin;
    this.flSetting = flSetting;
    this.flStick = flStick;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.llBottom = llBottom;
    this.llGroup = llGroup;
    this.llRoomLevel = llRoomLevel;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.roomExp = roomExp;
    this.scrollView = scrollView;
    this.tagCountry = tagCountry;
    this.tagCountryContent = tagCountryContent;
    this.titleCertification = titleCertification;
    this.tvCertDesc = tvCertDesc;
    this.tvCountryState = tvCountryState;
    this.tvJoin = tvJoin;
    this.tvNotice = tvNotice;
    this.tvRoomMedal = tvRoomMedal;
    this.viewCertInfo = viewCertInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root are not applied. Use the
   * three-argument overload with a parent when they matter.
   */
  public static ChatRoomDetailProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRoomDetailProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false gets the parent's layout params yet
    // returns the inflated root, which bind casts to ConstraintLayout. addView then attaches it
    // when requested; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_chat_room_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRoomDetailProfileBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several ids are absent the error
      // names the first by that order. For example, if both fl_join and tv_join are missing, the
      // exception reports fl_join and tv_join is never checked.
      id = R.id.cert_arrow;
      ImageView certArrow = ViewBindings.findChildViewById(rootView, id);
      if (certArrow == null) {
        break missingId;
      }

      id = R.id.chat_room_activity;
      TextLay chatRoomActivity = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomActivity == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_apply;
      TextLay chatRoomBannerApply = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerApply == null) {
        break missingId;
      }

      id = R.id.chat_room_cert;
      TextLay chatRoomCert = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomCert == null) {
        break missingId;
      }

      id = R.id.chat_room_lv;
      // chatRoomLv is typed as AppCompatTextView while the other labels are plain TextView, so a
      // view under chat_room_lv that is not an AppCompatTextView fails this assignment.
      AppCompatTextView chatRoomLv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLv == null) {
        break missingId;
      }

      id = R.id.chat_room_reward;
      TextLay chatRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReward == null) {
        break missingId;
      }

      id = R.id.chat_room_support;
      TextLay chatRoomSupport = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSupport == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.fl_join;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_stick;
      FrameLayout flStick = ViewBindings.findChildViewById(rootView, id);
      if (flStick == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_room_level;
      LinearLayout llRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLevel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // progressbar and roomExp are separate ids. bind only finds them and sets no progress or
      // text on either.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.room_exp;
      TextView roomExp = ViewBindings.findChildViewById(rootView, id);
      if (roomExp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_country;
      TextView tagCountry = ViewBindings.findChildViewById(rootView, id);
      if (tagCountry == null) {
        break missingId;
      }

      id = R.id.tag_country_content;
      LinearLayout tagCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (tagCountryContent == null) {
        break missingId;
      }

      id = R.id.title_certification;
      TextView titleCertification = ViewBindings.findChildViewById(rootView, id);
      if (titleCertification == null) {
        break missingId;
      }

      id = R.id.tv_cert_desc;
      TextView tvCertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCertDesc == null) {
        break missingId;
      }

      id = R.id.tv_country_state;
      TextView tvCountryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryState == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_medal;
      TextView tvRoomMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMedal == null) {
        break missingId;
      }

      // view_cert_info is the last lookup, so passing this check means all twenty-nine views were
      // found.
      id = R.id.view_cert_info;
      RelativeLayout viewCertInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCertInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A view from another layout
      // passed to bind throws ClassCastException here, even if every id is present.
      return new ChatRoomDetailProfileBinding((ConstraintLayout) rootView, certArrow,
          chatRoomActivity, chatRoomBannerApply, chatRoomCert, chatRoomLv, chatRoomReward,
          chatRoomSupport, countryFlag, flJoin, flSetting, flStick, groupRecycler, groupSort,
          llBottom, llGroup, llRoomLevel, progressbar, recycler, roomExp, scrollView, tagCountry,
          tagCountryContent, titleCertification, tvCertDesc, tvCountryState, tvJoin, tvNotice,
          tvRoomMedal, viewCertInfo);
    }
    // Runs only after a break. id then holds the missing view's id, and getResourceName turns it
    // into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
