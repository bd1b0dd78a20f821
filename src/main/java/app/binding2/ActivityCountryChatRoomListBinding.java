/*
 * Holds references to the country chat room list screen's views and offers static factories that
 * either inflate R.layout.activity_country_chat_room_list_new or attach to a view already inflated
 * from it. Three of the references are nested binding objects for included layouts rather than
 * plain views. The deprecated factories take an explicit binding component. The plain ones pass
 * DataBindingUtil's default component and delegate to them, so every path ends in
 * ViewDataBinding's static bind or inflateInternal with this layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.ProgressLayout;
import com.tordaza.wagas.R;

import app.viewmodel2.CountryViewModel;

public abstract class ActivityCountryChatRoomListBinding extends ViewDataBinding {
  public final ProgressLayout progressLayout;

  public final TabLayout tabLayout;

  /**
   * Included layouts arrive as their own binding objects, so their child views are reached through
   * these fields rather than directly from this class.
   */
  public final LayoutCountryChatRoomListView3Binding chatRoomList;

  public final CountryChatRoomListBinding chatRoomInfo;

  public final ViewPager2 viewPager;

  public final LayoutCountryChatRoomListBinding chatRoomFooter;

  protected CountryViewModel activityHost;

  protected ActivityCountryChatRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLayout progressLayout, TabLayout tabLayout,
      LayoutCountryChatRoomListView3Binding chatRoomList, CountryChatRoomListBinding chatRoomInfo, ViewPager2 viewPager,
      LayoutCountryChatRoomListBinding chatRoomFooter) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.chatRoomList = chatRoomList;
    this.chatRoomInfo = chatRoomInfo;
    this.viewPager = viewPager;
    this.chatRoomFooter = chatRoomFooter;
  }

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind, not the one-argument
    // overload below, and its result is cast to this type.
    return (ActivityCountryChatRoomListBinding) bind(component, view, R.layout.activity_country_chat_room_list_new);
  }

  public static ActivityCountryChatRoomListBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is also added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityCountryChatRoomListBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, root, attachToRoot, component);}

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ActivityCountryChatRoomListBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, null, false, component);}

  @NonNull
  public static ActivityCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
