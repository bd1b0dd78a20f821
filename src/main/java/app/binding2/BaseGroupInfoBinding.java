/*
 * Abstract data-binding class for the view_group_info_detail_top layout. It holds seven view
 * references fixed at construction and two bindable variables, a GroupInfoDetailsActivity and a
 * GroupManageViewModel, which a concrete subclass stores through setActivity and setPresenter.
 * Every inflate overload ends in ViewDataBinding.inflateInternal for that layout. The bind
 * overloads look up the binding for an existing view. Overloads given no component pass
 * DataBindingUtil's default.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.GroupManageViewModel;

import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Left for the concrete subclass to store through setActivity, and null until then.
   */
  @Bindable
  protected GroupInfoDetailsActivity mActivity;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  /**
   * Left for the concrete subclass to store through setPresenter, and null until then.
   */
  @Bindable
  protected GroupManageViewModel mPresenter;

  @NonNull
  public final TextView countText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may listen to.
   * The views arrive already looked up and are only stored.
   */
  protected BaseGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, ImageView firstIcon, ImageView secondIcon,
      TextView idText, TextView levelText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.idText = idText;
    this.levelText = levelText;
    this.countText = countText;
  }

  public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

  public abstract void setPresenter(@Nullable GroupManageViewModel presenter);

  @NonNull
  public static BaseGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The layout id fixes which
    // generated binding comes back, so the return needs no cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_group_info_detail_top, null, false, component);
  }

  public static BaseGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_group_info_detail_top.
    return (BaseGroupInfoBinding)bind(component, view, R.layout.view_group_info_detail_top);
  }
}
