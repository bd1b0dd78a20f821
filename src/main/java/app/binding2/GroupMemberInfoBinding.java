/*
 * Declares typed fields for the sixteen views of the dialog_group_member_info data binding layout
 * (two RecyclerViews, a CircleImageView avatar, six TextViews and seven ImageViews) plus two
 * variable slots, a GroupChatViewModel and a ChatUserDialog. Each inflate and bind overload
 * resolves to a ViewDataBinding helper with that layout id, filling in DataBindingUtil's default
 * component when none is passed. The concrete subclass returned by the data binding mapper finds
 * the views, passes them to the constructor and implements setDialog.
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
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupChatViewModel;

import com.lorvofen.liaoba.view.group.view.ChatUserDialog;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ImageView menuIcon;

  protected GroupChatViewModel mViewModel;

  protected ChatUserDialog mDialog;

  /**
   * Parameter order matches the field order above, lists before avatar, then text views, then
   * icons; the subclass must pass views in exactly this order, since several share the same type
   * and a swap would still compile.
   */
  protected GroupMemberInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView memberList, @NonNull RecyclerView tagList,
      @NonNull CircleImageView avatarImage, @NonNull ImageView badgeIcon,
      @NonNull ImageView genderIcon, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView registerTimeText, @NonNull TextView tipText, @NonNull TextView timeText,
      @NonNull TextView userIdText, @NonNull ImageView actionIcon, @NonNull ImageView cancelIcon,
      @NonNull ImageView moreIcon, @NonNull ImageView optionIcon, @NonNull ImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.tagList = tagList;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.genderIcon = genderIcon;
    this.contentText = contentText;
    this.nameText = nameText;
    this.registerTimeText = registerTimeText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.userIdText = userIdText;
    this.actionIcon = actionIcon;
    this.cancelIcon = cancelIcon;
    this.moreIcon = moreIcon;
    this.optionIcon = optionIcon;
    this.menuIcon = menuIcon;
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and no attach.
   */
  public static GroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so with true the dialog root is added to root during inflation.
    return ViewDataBinding.<GroupMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_info, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads without one.
   */
  public static GroupMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding's static bind returns for this layout id.
    return (GroupMemberInfoBinding)bind(component, view, R.layout.dialog_group_member_info);
  }

  /**
   * Abstract here, so setting the dialog variable dispatches to the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setDialog(@Nullable ChatUserDialog dialog);
}
