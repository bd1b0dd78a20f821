/*
 * Exposes the view_user_common layout through data binding: a circular avatar, seven ImageView
 * icons, a LinearLayout and a user-name text view. The static inflate and bind methods are the
 * only way to get an instance. Each resolves to ViewDataBinding with this layout id and either the
 * default or a supplied component. After that, the fields stay fixed for the binding's life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCommonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextViewUserName nameText;

  /**
   * Seven parameters share the ImageView type, so their order must match the caller exactly. A
   * swap compiles and silently puts, say, the level icon in the vipIcon field.
   */
  protected UserCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView levelIcon, ImageView vipIcon, ImageView genderIcon,
      ImageView starIcon, ImageView frameIcon, ImageView giftIcon, ImageView tagIcon,
      LinearLayout infoRow, TextViewUserName nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.levelIcon = levelIcon;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.starIcon = starIcon;
    this.frameIcon = frameIcon;
    this.giftIcon = giftIcon;
    this.tagIcon = tagIcon;
    this.infoRow = infoRow;
    this.nameText = nameText;
  }

  @NonNull
  public static UserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so with true the returned binding's root has already
    // been added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCommonBinding>inflateInternal(inflater, R.layout.view_user_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated forms accept a null component, and both public inflate paths end up here.
    return ViewDataBinding.<UserCommonBinding>inflateInternal(inflater, R.layout.view_user_common, null, false, component);
  }

  public static UserCommonBinding bind(@NonNull View view) {
    // Use this only on a view inflated from view_user_common, since that is the layout id bind is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCommonBinding)bind(component, view, R.layout.view_user_common);
  }
}
