/*
 * Gives typed access to the thirty views of the view_new_chat_room_gift_dialog layout as one
 * data-binding object. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind with the same id, so the view
 * lookups happen in the data-binding library and not here. The class is abstract and its
 * constructor is protected, so callers get an instance only through these static factories. Once
 * built, each field points at one view of the inflated tree for the life of the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public abstract class ChatRoomGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout topPanel;

  @NonNull
  public final RLinearLayout bottomPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final RImageView giftImage;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final RLinearLayout sendPanel;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final RecyclerView comboList;

  @NonNull
  public final RLinearLayout footerPanel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final UnReadRadioButton batchRadio;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RConstraintLayout dialogLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Receives views the data-binding library has already found, in the order of this parameter
   * list, and stores each in a final field. Several parameters share a type, such as the many
   * TextView and the three RecyclerView ones, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  protected ChatRoomGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout topPanel, RLinearLayout bottomPanel, ConstraintLayout contentLayout,
      AppCompatImageView closeButton, FrameLayout container, TextView titleText,
      TextView subtitleText, RecyclerView giftList, RImageView giftImage, ImageView coinIcon,
      RLinearLayout sendPanel, LinearLayout tabBar, TextView sendText, RecyclerView comboList,
      RLinearLayout footerPanel, TextView priceText, TextView countText, TextView balanceText,
      TextView rechargeText, UnReadRadioButton batchRadio, TextView hintText,
      RelativeLayout headerLayout, RecyclerView pageList, CustomTabLayout tabLayout,
      AppCompatTextView sendButton, AppCompatTextView cancelButton,
      RConstraintLayout dialogLayout, TextView titleLabel, View divider, ViewPager2 pager) {
    // Hands the component, the root view and the count of observable fields to ViewDataBinding
    // before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.giftList = giftList;
    this.giftImage = giftImage;
    this.coinIcon = coinIcon;
    this.sendPanel = sendPanel;
    this.tabBar = tabBar;
    this.sendText = sendText;
    this.comboList = comboList;
    this.footerPanel = footerPanel;
    this.priceText = priceText;
    this.countText = countText;
    this.balanceText = balanceText;
    this.rechargeText = rechargeText;
    this.batchRadio = batchRadio;
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.pageList = pageList;
    this.tabLayout = tabLayout;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.titleLabel = titleLabel;
    this.divider = divider;
    this.pager = pager;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this is where the three-argument overload ends up. The component
   * may be null, and the layout id passed here is the only thing tying this class to its XML.
   */
  @NonNull
  @Deprecated
  public static ChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ChatRoomGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id to this
    // class.
    return (ChatRoomGiftDialogBinding)bind(component, view, R.layout.view_new_chat_room_gift_dialog);
  }
}
