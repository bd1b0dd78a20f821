/*
 * Declares the data binding for the group creation layout: six typed view fields plus activity and
 * view model variables. Layout expressions are evaluated by a concrete subclass, which must
 * implement setActivity. Every static inflate and bind passes through to the data binding library
 * with the activity_group_create layout id. The default binding component is used unless one is
 * given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.GroupEditViewModel;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNotice;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewUrl;

  /**
   * Variable slots read by the concrete binding. Both are null until assigned; this class shows no
   * setter for mViewModel.
   */
  protected GroupCreateActivity mActivity;

  protected GroupEditViewModel mViewModel;

  protected GroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editName, EditText editNotice, CircleImageView imageView,
      TextView tvTitle, TextView viewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editName = editName;
    this.editNotice = editNotice;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.viewUrl = viewUrl;
  }

  public abstract void setActivity(@Nullable GroupCreateActivity activity);

  @NonNull
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the type argument only fixes
    // the return type.
    return ViewDataBinding.<GroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
  }

  public static GroupCreateBinding bind(@NonNull View view) {
    // Uses the default component, the same as calling the deprecated overload with
    // DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the binding to the view. The cast assumes the view was
    // inflated from activity_group_create.
    return (GroupCreateBinding)bind(component, view, R.layout.activity_group_create);
  }
}
