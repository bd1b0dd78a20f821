/*
 * Resolves the views of the view_chat_roon_detail layout into final fields: avatar, name, share
 * and more buttons, flag, room number and member count, tab layout, divider and a ViewPager2. The
 * root is a DragLayout. Both inflate overloads build the tree and call bind. bind looks up each
 * required child in a fixed sequence and builds the binding only when all eleven are found.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id, so
 * the lookup order decides which absence gets reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

public final class ChatRoomDetailBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final ImageView chatRoomMore;

  @NonNull
  public final TextView chatRoomName;

  @NonNull
  public final ImageView chatRoomShare;

  @NonNull
  public final View dividerView;

  /**
   * Refers to the same object as the root; see the assignment in bind.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ViewPager2 detailViewPager;

  @NonNull
  public final TextView roomMemberNumber;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TabLayout tabLayout;

  private ChatRoomDetailBinding(@NonNull DragLayout rootView, @NonNull LinearLayout baseContent,
      @NonNull ImageView chatRoomAvatar, @NonNull ImageView chatRoomMore,
      @NonNull TextView chatRoomName, @NonNull ImageView chatRoomShare,
      @NonNull ImageView countryFlag, @NonNull ViewPager2 detailViewPager,
      @NonNull DragLayout dragLayout, @NonNull TextView roomMemberNumber,
      @NonNull TextView roomNumber, @NonNull TabLayout tabLayout, @NonNull View dividerView) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomMore = chatRoomMore;
    this.chatRoomName = chatRoomName;
    this.chatRoomShare = chatRoomShare;
    this.dividerView = dividerView;
    this.dragLayout = dragLayout;
    this.countryFlag = countryFlag;
    this.detailViewPager = detailViewPager;
    this.roomMemberNumber = roomMemberNumber;
    this.roomNumber = roomNumber;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater derive layout parameters
    // from it. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_chat_roon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching, so after a break the message names exactly that
    // id. For example, with chat_room_share missing, the check stops there and reports
    // chat_room_share, even if later ids such as room_number are also absent.
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_more;
      ImageView chatRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMore == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextView chatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      ImageView chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.detail_view_pager;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      // No lookup here: the root view itself serves as the drag layout, so dragLayout and
      // getRoot() return one object. A root that is not a DragLayout throws ClassCastException.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.room_member_number;
      TextView roomMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberNumber == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The child with id view becomes dividerView and goes last in the constructor call.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the field order.
      // Keep the two aligned when adding or removing a view.
      return new ChatRoomDetailBinding((DragLayout) rootView, baseContent, chatRoomAvatar,
          chatRoomMore, chatRoomName, chatRoomShare, countryFlag, detailViewPager, dragLayout,
          roomMemberNumber, roomNumber, tabLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
