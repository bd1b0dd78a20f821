/*
 * Holds the five views of the announcement dialog layout, set once in the constructor. It also
 * declares protected dialog and presenter fields and two abstract setters; what each setter stores
 * is decided by the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import app.group.GroupInfoViewModel;
import com.lorvofen.liaoba.view.group.view.GroupAnnouncementDialog;

/** The binding DialogGroupAnnouncementBinding builds on: its views and variables. */
public abstract class GroupAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView textAnnouncementLen;

  @NonNull
  public final TextView title;

  /**
   * Never set by this class, so it stays null until a subclass assigns it.
   */
  protected GroupAnnouncementDialog dialog;

  /**
   * Likewise null until a subclass assigns it.
   */
  protected GroupInfoViewModel presenter;

  protected GroupAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnConfirm,
      AppCompatEditText etContent,
      TextView textAnnouncementLen,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.textAnnouncementLen = textAnnouncementLen;
    this.title = title;
  }

  /**
   * Abstract, so each subclass decides how the dialog reaches its bindings.
   */
  public abstract void setDialog(GroupAnnouncementDialog groupAnnouncementDialog);

  public abstract void setViewModel(GroupInfoViewModel groupInfoViewModel);
}
