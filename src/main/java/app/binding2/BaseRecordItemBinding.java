package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding RecordItemBinding builds on: its views. */
public abstract class BaseRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gold;

  @NonNull
  public final android.widget.TextView money;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView type;

  protected BaseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView gold,
      android.widget.TextView money,
      android.widget.TextView time,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gold = gold;
    this.money = money;
    this.time = time;
    this.type = type;
  }
}
