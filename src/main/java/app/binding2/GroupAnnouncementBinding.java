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
  public final AppCompatButton view3;

  @NonNull
  public final AppCompatButton view2;

  @NonNull
  public final AppCompatEditText view1;

  @NonNull
  public final TextView textAnnouncementLen;

  @NonNull
  public final TextView title;

  protected GroupAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton view3,
      AppCompatButton view2,
      AppCompatEditText view1,
      TextView textAnnouncementLen,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view3 = view3;
    this.view2 = view2;
    this.view1 = view1;
    this.textAnnouncementLen = textAnnouncementLen;
    this.title = title;
  }

  public abstract void setDialog(GroupAnnouncementDialog groupAnnouncementDialog);

  public abstract void setViewModel(GroupInfoViewModel groupInfoViewModel);
}
