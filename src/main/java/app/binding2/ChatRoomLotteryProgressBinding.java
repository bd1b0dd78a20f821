/*
 * Abstract typed holder for the views of view_chat_room_lottery_progress; a concrete subclass does
 * the actual view mapping. Each public field is set once in the constructor, from views the
 * subclass finds when it maps the tree. The static factories either inflate the layout or bind a
 * view that is already inflated. Overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call ViewDataBinding to do the
 * work.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatRoomLotteryProgressBinding extends ViewDataBinding {

  /**
   * Direct references to the layout's views, assigned once in the constructor and never changed
   * afterwards, so callers do not need findViewById.
   */
  public final RelativeLayout rootLayout;
  public final CommonButton firstButton;
  public final CommonButton secondButton;
  public final ImageView imageView;
  public final CircleImageView avatarView;
  public final RecyclerView recyclerView;
  public final RConstraintLayout containerLayout;
  public final RConstraintLayout containerLayout2;
  public final LinearLayout bottomLayout;
  public final RFrameLayout frameLayout;
  public final RFrameLayout frameLayout2;
  public final Group group;
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final AppCompatImageView iconThree;
  public final AppCompatImageView iconFour;
  public final LinearLayout toolsLayout;
  public final ConstraintLayout infoLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ProgressBar progressBar;
  public final ImageView bannerImage;
  public final RecyclerView listView;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final TextView text4;
  public final TextView text5;
  public final TextView text6;
  public final TextView text7;
  public final TextView text8;
  public final TextView text9;
  public final TextView text10;
  public final TextView text11;
  public final TextView text12;
  public final TextView text13;
  public final TextView text14;
  public final ConstraintLayout panelOne;
  public final ConstraintLayout panelTwo;

  /**
   * Takes the views in a fixed positional order that an implementing subclass must follow.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ChatRoomLotteryProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CommonButton firstButton, CommonButton secondButton,
      ImageView imageView, CircleImageView avatarView, RecyclerView recyclerView,
      RConstraintLayout containerLayout, RConstraintLayout containerLayout2,
      LinearLayout bottomLayout, RFrameLayout frameLayout, RFrameLayout frameLayout2, Group group,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LinearLayout toolsLayout, ConstraintLayout infoLayout,
      TextView titleText, TextView subtitleText, ProgressBar progressBar, ImageView bannerImage,
      RecyclerView listView, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
      TextView text10, TextView text11, TextView text12, TextView text13, TextView text14,
      ConstraintLayout panelOne, ConstraintLayout panelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.containerLayout2 = containerLayout2;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.group = group;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.toolsLayout = toolsLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.bannerImage = bannerImage;
    this.listView = listView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static ChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so the returned tree gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and no attachment. component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_lottery_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for every inflate overload with a parent: layout id, parent, attach flag and
    // component all go to ViewDataBinding in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_lottery_progress, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static ChatRoomLotteryProgressBinding bind(@NonNull View view) {
    return bindWithComponent(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomLotteryProgressBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here chooses which binding is built, and the cast relies on that id
    // matching this class.
    return (ChatRoomLotteryProgressBinding) bind(component, view, R.layout.view_chat_room_lottery_progress);
  }
}
