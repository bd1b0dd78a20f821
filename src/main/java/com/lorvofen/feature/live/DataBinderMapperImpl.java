/*
 * Turns an inflated root view and its layout resource id into the matching generated binding
 * object for twenty layouts, and maps the string tags found on root views back to layout ids. Data
 * flows from getLayoutId (tag to R.layout id) through INTERNAL_LAYOUT_ID_LOOKUP (R.layout id to a
 * local code 1–20) into the switch in getDataBinder, which checks the view's tag again before
 * constructing the binding. All lookup tables are static and filled once during class
 * initialization, and none of the methods here change them afterwards. Layout ids that this class
 * does not know end in 0 or null rather than an exception, and collectDependencies returns one
 * more mapper for the caller to consult.
 */
package com.lorvofen.feature.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.databinding.FragmentDialogConnectMicToolBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveEndRecommendBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveFinishBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveGiftBoxBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveSettingBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveShareBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamChooseBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamItemBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveToolsBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewSelectBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLiveStreamBindingImpl;
import com.lorvofen.feature.live.databinding.ItemChatRoomLiveStreamBindingImpl;
import com.lorvofen.feature.live.databinding.ItemGiftBoxListBindingImpl;
import com.lorvofen.feature.live.databinding.ItemScreenHeightSettingBindingImpl;
import com.lorvofen.feature.live.databinding.LayoutMessageInputViewBindingImpl;
import com.lorvofen.feature.live.databinding.LiveDialogConfirmTipsBindingImpl;
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingBindingImpl;
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingRootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is keyed on values fixed at class load, so adding a layout means changing four
 * places together: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup; leaving one out makes that
 * layout resolve to 0 or null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 20 and must stay positive and distinct, because getDataBinder treats
   * 0 as "not one of ours", which is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL = 1;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND = 2;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEFINISH = 3;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX = 4;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESETTING = 5;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESHARE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE = 7;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM = 8;

  private static final int LAYOUT_FRAGMENTDIALOGLIVETOOLS = 9;

  private static final int LAYOUT_FRAGMENTROOMCHATLIVE = 10;

  private static final int LAYOUT_FRAGMENTROOMLIVEPREVIEW = 11;

  private static final int LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT = 12;

  private static final int LAYOUT_FRAGMENTROOMLIVESTREAM = 13;

  private static final int LAYOUT_ITEMCHATROOMLIVESTREAM = 14;

  private static final int LAYOUT_ITEMGIFTBOXLIST = 15;

  private static final int LAYOUT_ITEMSCREENHEIGHTSETTING = 16;

  private static final int LAYOUT_LAYOUTMESSAGEINPUTVIEW = 17;

  private static final int LAYOUT_LIVEDIALOGCONFIRMTIPS = 18;

  private static final int LAYOUT_VIEWSCREENHEIGHTSETTING = 19;

  private static final int LAYOUT_VIEWSCREENHEIGHTSETTINGROOT = 20;

  /**
   * Maps R.layout resource ids to the small local codes above; the initial capacity of 20 equals
   * the number of puts below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_connect_mic_tool, LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_end_recommend, LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_finish, LAYOUT_FRAGMENTDIALOGLIVEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_gift_box, LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_setting, LAYOUT_FRAGMENTDIALOGLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_share, LAYOUT_FRAGMENTDIALOGLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_stream_choose, LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_stream_item, LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_tools, LAYOUT_FRAGMENTDIALOGLIVETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_chat_live, LAYOUT_FRAGMENTROOMCHATLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_preview, LAYOUT_FRAGMENTROOMLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_preview_select, LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_stream, LAYOUT_FRAGMENTROOMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_live_stream, LAYOUT_ITEMCHATROOMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_list, LAYOUT_ITEMGIFTBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_height_setting, LAYOUT_ITEMSCREENHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_input_view, LAYOUT_LAYOUTMESSAGEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_confirm_tips, LAYOUT_LIVEDIALOGCONFIRMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screen_height_setting, LAYOUT_VIEWSCREENHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screen_height_setting_root, LAYOUT_VIEWSCREENHEIGHTSETTINGROOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so the caller can also consult the library's base adapters mapper; nothing in this
    // class calls it directly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, so convertBrIdToString(0) gives "_all", and any other id,
    // including BR's 1 to 23, gets the null that SparseArray.get returns for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_dialog_live_share yields 6 here, while a layout id not put
    // into the table yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so a view without a tag from another layout
    // gets null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error only once the layout id is known to belong here; the tag is the
      // only check that the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and equals is called on the literal, so a tag
      // that is not a String, or differs in any character, fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL: {
          // Trace for code 1: a view tagged "layout/fragment_dialog_connect_mic_tool_0" gets a new
          // binding built from the same component and view that were passed in.
          if ("layout/fragment_dialog_connect_mic_tool_0".equals(tag)) {
            return new FragmentDialogConnectMicToolBindingImpl(component, view);
          }
          // Reaching this line means the layout id and the view's tag disagree, and that is
          // reported together with the received tag rather than returned as null.
          throw new IllegalArgumentException("The tag for fragment_dialog_connect_mic_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND: {
          if ("layout/fragment_dialog_live_end_recommend_0".equals(tag)) {
            return new FragmentDialogLiveEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEFINISH: {
          if ("layout/fragment_dialog_live_finish_0".equals(tag)) {
            return new FragmentDialogLiveFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX: {
          if ("layout/fragment_dialog_live_gift_box_0".equals(tag)) {
            return new FragmentDialogLiveGiftBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_gift_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESETTING: {
          if ("layout/fragment_dialog_live_setting_0".equals(tag)) {
            return new FragmentDialogLiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESHARE: {
          if ("layout/fragment_dialog_live_share_0".equals(tag)) {
            return new FragmentDialogLiveShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE: {
          if ("layout/fragment_dialog_live_stream_choose_0".equals(tag)) {
            return new FragmentDialogLiveStreamChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_stream_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM: {
          if ("layout/fragment_dialog_live_stream_item_0".equals(tag)) {
            return new FragmentDialogLiveStreamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_stream_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVETOOLS: {
          if ("layout/fragment_dialog_live_tools_0".equals(tag)) {
            return new FragmentDialogLiveToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMCHATLIVE: {
          if ("layout/fragment_room_chat_live_0".equals(tag)) {
            return new FragmentRoomChatLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_chat_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVEPREVIEW: {
          if ("layout/fragment_room_live_preview_0".equals(tag)) {
            return new FragmentRoomLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT: {
          if ("layout/fragment_room_live_preview_select_0".equals(tag)) {
            return new FragmentRoomLivePreviewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_preview_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVESTREAM: {
          if ("layout/fragment_room_live_stream_0".equals(tag)) {
            return new FragmentRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATROOMLIVESTREAM: {
          if ("layout/item_chat_room_live_stream_0".equals(tag)) {
            return new ItemChatRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTBOXLIST: {
          if ("layout/item_gift_box_list_0".equals(tag)) {
            return new ItemGiftBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENHEIGHTSETTING: {
          if ("layout/item_screen_height_setting_0".equals(tag)) {
            return new ItemScreenHeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_height_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEINPUTVIEW: {
          if ("layout/layout_message_input_view_0".equals(tag)) {
            return new LayoutMessageInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGCONFIRMTIPS: {
          if ("layout/live_dialog_confirm_tips_0".equals(tag)) {
            return new LiveDialogConfirmTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_confirm_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCREENHEIGHTSETTING: {
          if ("layout/view_screen_height_setting_0".equals(tag)) {
            return new ViewScreenHeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_screen_height_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCREENHEIGHTSETTINGROOT: {
          if ("layout/view_screen_height_setting_root_0".equals(tag)) {
            return new ViewScreenHeightSettingRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_screen_height_setting_root is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that map to 0, or for a positive code without a case, which does not
    // happen for codes 1 to 20 since each one has its own case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value used when the tag is unknown.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets a missing key be told apart before unboxing, since unboxing null
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for layouts in the lookup table; there is no
    // switch over layouts here, so even a tagged view ends in null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class, whose map is built by Java class initialization the first time sKeys is
   * read, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag string to R.layout id, with exactly the literals that getDataBinder compares against, so
     * both must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Round trip: getLayoutId("layout/fragment_dialog_connect_mic_tool_0") returns
      // R.layout.fragment_dialog_connect_mic_tool, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1,
      // and getDataBinder then builds FragmentDialogConnectMicToolBindingImpl.
      sKeys.put("layout/fragment_dialog_connect_mic_tool_0", R.layout.fragment_dialog_connect_mic_tool);
      sKeys.put("layout/fragment_dialog_live_end_recommend_0", R.layout.fragment_dialog_live_end_recommend);
      sKeys.put("layout/fragment_dialog_live_finish_0", R.layout.fragment_dialog_live_finish);
      sKeys.put("layout/fragment_dialog_live_gift_box_0", R.layout.fragment_dialog_live_gift_box);
      sKeys.put("layout/fragment_dialog_live_setting_0", R.layout.fragment_dialog_live_setting);
      sKeys.put("layout/fragment_dialog_live_share_0", R.layout.fragment_dialog_live_share);
      sKeys.put("layout/fragment_dialog_live_stream_choose_0", R.layout.fragment_dialog_live_stream_choose);
      sKeys.put("layout/fragment_dialog_live_stream_item_0", R.layout.fragment_dialog_live_stream_item);
      sKeys.put("layout/fragment_dialog_live_tools_0", R.layout.fragment_dialog_live_tools);
      sKeys.put("layout/fragment_room_chat_live_0", R.layout.fragment_room_chat_live);
      sKeys.put("layout/fragment_room_live_preview_0", R.layout.fragment_room_live_preview);
      sKeys.put("layout/fragment_room_live_preview_select_0", R.layout.fragment_room_live_preview_select);
      sKeys.put("layout/fragment_room_live_stream_0", R.layout.fragment_room_live_stream);
      sKeys.put("layout/item_chat_room_live_stream_0", R.layout.item_chat_room_live_stream);
      sKeys.put("layout/item_gift_box_list_0", R.layout.item_gift_box_list);
      sKeys.put("layout/item_screen_height_setting_0", R.layout.item_screen_height_setting);
      sKeys.put("layout/layout_message_input_view_0", R.layout.layout_message_input_view);
      sKeys.put("layout/live_dialog_confirm_tips_0", R.layout.live_dialog_confirm_tips);
      sKeys.put("layout/view_screen_height_setting_0", R.layout.view_screen_height_setting);
      sKeys.put("layout/view_screen_height_setting_root_0", R.layout.view_screen_height_setting_root);
    }
  }

  /**
   * Reverse table used by convertBrIdToString, also built on first access like
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is named, and that is the value of BR._all.
      sKeys.put(0, "_all");
    }
  }
}
