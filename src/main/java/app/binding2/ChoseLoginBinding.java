package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * 选择登录页面的视图绑定类。
 *
 * 该类是一个抽象类，提供了对 UI 视图组件的访问。
 * 它通过 DataBinding 将布局文件中的视图绑定到字段，以便可以直接引用各个视图。
 */
public abstract class ChoseLoginBinding extends ViewDataBinding {

  /**
   * 图标图片视图。
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Logo 图片视图。
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * 箭头图片视图。
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * 登录协议的包含布局绑定。
   */
  @NonNull
  public final LoginProtocolBinding optionBinding;

  /**
   * 底部布局。
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * 按钮布局。
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * 内容布局。
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * 关闭按钮图片视图。
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * 头像图片视图。
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * 根布局。
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * 注册按钮。
   */
  @NonNull
  public final AppCompatButton registerButton;

  /**
   * 登录按钮。
   */
  @NonNull
  public final AppCompatButton loginButton;

  /**
   * 构造函数，初始化并绑定所有视图。
   *
   * @param component 用于绑定的组件对象
   * @param rootView 根视图
   * @param localFieldCount 本地字段数量
   * @param rootLayout 根布局
   * @param logoImage Logo 图片视图
   * @param loginButton 登录按钮
   * @param registerButton 注册按钮
   * @param buttonLayout 按钮布局
   * @param optionBinding 登录协议的包含布局绑定
   * @param contentLayout 内容布局
   * @param iconImage 图标图片视图
   * @param arrowImage 箭头图片视图
   * @param avatarImage 头像图片视图
   * @param closeImage 关闭按钮图片视图
   * @param bottomLayout 底部布局
   */
  protected ChoseLoginBinding(Object component, View rootView,
      int localFieldCount, RelativeLayout rootLayout, ImageView logoImage,
      AppCompatButton loginButton, AppCompatButton registerButton, LinearLayout buttonLayout,
      LoginProtocolBinding optionBinding, LinearLayout contentLayout, ImageView iconImage,
      ImageView arrowImage, ImageView avatarImage, ImageView closeImage, RelativeLayout bottomLayout) {
    // The field count passed on tells the base class how many observable fields to track.
    super(component, rootView, localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.buttonLayout = buttonLayout;
    this.optionBinding = optionBinding;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.bottomLayout = bottomLayout;
  }

  /**
   * 使用指定的绑定组件绑定视图。
   *
   * @param view   需要绑定的根视图
   * @param bindingComponent 绑定组件
   * @return 返回绑定后的视图绑定对象
   */
  @Deprecated
  public static ChoseLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from activity_chose_login; the base bind checks
    // the view against that layout ID.
    return (ChoseLoginBinding)bind(bindingComponent, view, R.layout.activity_chose_login);
  }

  /**
   * 使用默认绑定组件绑定视图。
   *
   * @param view 需要绑定的根视图
   * @return 返回绑定后的视图绑定对象
   */
  @NonNull
  public static ChoseLoginBinding bind(@NonNull View view) {
    // Uses the globally set default binding component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 通过指定的绑定组件加载布局并返回视图绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @param parent 视图的父容器
   * @param attachToRoot 是否将视图附加到根容器中
   * @param component  绑定组件
   * @return 返回绑定实例
   */
  @Deprecated
  public static ChoseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the returned binding belongs to the attached layout, with parent
    // as its container.
    return (ChoseLoginBinding)inflateInternal(inflater, R.layout.activity_chose_login, parent,
        attachToRoot, component);
  }

  /**
   * 通过指定的绑定组件加载布局并返回视图绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @param bindingComponent 绑定组件
   * @return 返回绑定实例
   */
  @Deprecated
  public static ChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout parameters from the root element are not applied
    // against any container.
    return (ChoseLoginBinding)inflateInternal(inflater, R.layout.activity_chose_login, null,
        false, bindingComponent);
  }

  /**
   * 使用默认绑定组件来加载布局文件并返回绑定实例。
   *
   * @param inflater  用于加载布局的 LayoutInflater
   * @param parent 视图的父容器
   * @param attachToRoot 是否将视图附加到根容器中
   * @return 返回绑定实例
   */
  @NonNull
  public static ChoseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 使用默认绑定组件来加载布局文件并返回绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @return 返回绑定实例
   */
  @NonNull
  public static ChoseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
