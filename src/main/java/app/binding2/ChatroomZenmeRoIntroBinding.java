/*
 * Data-binding holder for the activity_chatroom_mask_club_intro layout, exposing an avatar, an
 * icon, title, intro and description texts, and two RTextView buttons. The inflate overloads
 * without a component argument pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal. bind goes through bindWithComponent to ViewDataBinding.bind.
 * Because the class is abstract, instances come only from these factories.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatroomZenmeRoIntroBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RTextView secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Views are assigned by parameter name, so the order of the field declarations does not matter.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ChatroomZenmeRoIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RTextView actionButton, ImageView iconImage, RTextView secondaryButton,
      TextView titleText, TextView introText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.introText = introText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ChatroomZenmeRoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatroomZenmeRoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatroomZenmeRoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatroom_mask_club_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatroomZenmeRoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatroom_mask_club_intro, null, false, component);
  }

  public static ChatroomZenmeRoIntroBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatroomZenmeRoIntroBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_chatroom_mask_club_intro, the
    // layout id named here.
    return (ChatroomZenmeRoIntroBinding)bind(component, view, R.layout.activity_chatroom_mask_club_intro);
  }
}
