package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * 加入群验证页面的视图绑定类，用于将视图与代码进行数据绑定。
 */
public abstract class GroupJoinVerifyBinding extends ViewDataBinding {

  /**
   * 验证信息输入框。
   */
  @NonNull
  public final AppCompatEditText codeEdit;

  /**
   * 单选按钮组。
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * 第一个单选按钮。
   */
  @NonNull
  public final RadioButton radioSelect1;

  /**
   * 第二个单选按钮。
   */
  @NonNull
  public final RadioButton radioSelect2;

  /**
   * 第三个单选按钮。
   */
  @NonNull
  public final RadioButton radioSelect3;

  /**
   * 构造函数，初始化并绑定所有视图。
   *
   * @param component 用于绑定的组件对象
   * @param rootView 根视图
   * @param localFieldCount 本地字段数量
   * @param codeEdit 验证信息输入框
   * @param radioGroup 单选按钮组
   * @param radioSelect1 第一个单选按钮
   * @param radioSelect2 第二个单选按钮
   * @param radioSelect3 第三个单选按钮
   */
  protected GroupJoinVerifyBinding(Object component, View rootView,
      int localFieldCount, AppCompatEditText codeEdit, RadioGroup radioGroup,
      RadioButton radioSelect1, RadioButton radioSelect2, RadioButton radioSelect3) {
    // The field count tells the base class how many observable fields the subclass tracks.
    super(component, rootView, localFieldCount);
    this.codeEdit = codeEdit;
    this.radioGroup = radioGroup;
    this.radioSelect1 = radioSelect1;
    this.radioSelect2 = radioSelect2;
    this.radioSelect3 = radioSelect3;
  }

  /**
   * 使用指定的绑定组件绑定视图。
   *
   * @param view 需要绑定的布局文件相关的根视图
   * @param bindingComponent 绑定组件
   * @return 返回绑定后的视图绑定类
   */
  @Deprecated
  public static GroupJoinVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_group_join_verify; the base bind
    // checks the view against that layout ID.
    return (GroupJoinVerifyBinding)bind(bindingComponent, view, R.layout.activity_group_join_verify);
  }

  /**
   * 使用默认绑定组件绑定视图。
   *
   * @param view 需要绑定的布局文件相关的根视图
   * @return 返回绑定后的视图绑定类
   */
  @NonNull
  public static GroupJoinVerifyBinding bind(@NonNull View view) {
    // Uses the default binding component, which is null unless one was set globally.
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
  public static GroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is attached to parent, and the binding still
    // belongs to the layout's own root.
    return (GroupJoinVerifyBinding)inflateInternal(inflater, R.layout.activity_group_join_verify,
        parent, attachToRoot, component);
  }

  /**
   * 通过指定的绑定组件加载布局并返回视图绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @param bindingComponent 绑定组件
   * @return 返回绑定实例
   */
  @Deprecated
  public static GroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's layout parameters are not applied against any
    // container.
    return (GroupJoinVerifyBinding)inflateInternal(inflater, R.layout.activity_group_join_verify,
        null, false, bindingComponent);
  }

  /**
   * 使用默认绑定组件来加载布局文件并返回绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @param parent 视图的父容器
   * @param attachToRoot 是否将视图附加到根容器中
   * @return 返回绑定实例
   */
  @NonNull
  public static GroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 使用默认绑定组件来加载布局文件并返回绑定实例。
   *
   * @param inflater 用于加载布局的 LayoutInflater
   * @return 返回绑定实例
   */
  @NonNull
  public static GroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
