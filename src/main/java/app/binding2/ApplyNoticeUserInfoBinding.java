/*
 * Gives typed access to the views of the view_apply_notice_common_user_info layout and provides
 * static factories that inflate that layout or bind it to an existing view. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id. The deprecated
 * overloads take a caller-supplied binding component, and the other overloads pass
 * DataBindingUtil.getDefaultComponent() instead. A concrete subclass passes the actual views in
 * through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ApplyNoticeUserInfoBinding extends ViewDataBinding {

  public final ImageView badgeLeft;

  public final CircleImageView avatar;

  public final ImageView frameImage;

  public final ImageView levelIcon;

  public final ImageView sexIcon;

  public final TextView ageText;

  public final TextView idText;

  public final View divider;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final ImageView vipIcon;

  public final ImageView crownIcon;

  /**
   * The parameter order differs from the field order, and six of the parameters are ImageView. A
   * subclass that swaps two of them still compiles but puts the wrong view in each field.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ApplyNoticeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeLeft, CircleImageView avatar, ImageView frameImage, ImageView levelIcon,
      ImageView sexIcon, View divider, LinearLayout infoLayout, TextView nameText,
      TextView ageText, TextView idText, ImageView vipIcon, ImageView crownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLeft = badgeLeft;
    this.avatar = avatar;
    this.frameImage = frameImage;
    this.levelIcon = levelIcon;
    this.sexIcon = sexIcon;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.idText = idText;
    this.vipIcon = vipIcon;
    this.crownIcon = crownIcon;
  }

  @Deprecated
  public static ApplyNoticeUserInfoBinding bindView(View root, Object bindingComponent) {
    // The returned binding is cast to this type, so this layout id must resolve to a subclass of
    // ApplyNoticeUserInfoBinding or the cast fails.
    return (ApplyNoticeUserInfoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_apply_notice_common_user_info);
  }

  public static ApplyNoticeUserInfoBinding bind(View root) {
    // Same as bindView, but always with the default component.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyNoticeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through unchanged. When it is true, root is the parent that receives
    // the inflated tree.
    return (ApplyNoticeUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ApplyNoticeUserInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return (ApplyNoticeUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, null, false, bindingComponent);
  }

  public static ApplyNoticeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ApplyNoticeUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
