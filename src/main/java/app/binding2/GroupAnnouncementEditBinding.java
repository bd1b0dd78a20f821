/*
 * Wraps the dialog_group_announcement_edit layout, exposing its cancel and confirm buttons,
 * content editor, title and count text as final fields. Besides the views, it carries a
 * GroupInfoViewModel named presenter and a GroupAnnouncementDialog, held in protected fields that
 * only subclasses can reach. Instances come from the static inflate and bind factories, which use
 * DataBindingUtil's default component unless one is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.GroupInfoViewModel;

import com.lorvofen.liaoba.view.group.view.GroupAnnouncementDialog;
import com.tordaza.wagas.R;

public abstract class GroupAnnouncementEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Readable only by subclasses; this class declares no setter for it.
   */
  protected GroupInfoViewModel presenter;

  protected GroupAnnouncementDialog dialog;

  /**
   * Views are assigned in the order given. btnCancel and btnConfirm share a type, as do tvTitle
   * and tvCount, so swapping either pair compiles but sends clicks or text to the wrong view.
   */
  protected GroupAnnouncementEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatEditText etContent,
      TextView tvTitle, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  /**
   * Left abstract, so the concrete subclass does the storing of the value. The annotation allows
   * null, so callers may clear the dialog.
   */
  public abstract void setDialog(@Nullable GroupAnnouncementDialog dialog);

  @NonNull
  public static GroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with false returns the layout's root unattached, with no layout params taken
    // from a container.
    return ViewDataBinding.<GroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, null, false, component);
  }

  @NonNull
  public static GroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<GroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, parent, attachToParent, component);
  }

  public static GroupAnnouncementEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAnnouncementEditBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a dialog_group_announcement_edit layout, because that id
    // selects the binding that is cast to this type.
    return (GroupAnnouncementEditBinding)bind(component, view, R.layout.dialog_group_announcement_edit);
  }
}
