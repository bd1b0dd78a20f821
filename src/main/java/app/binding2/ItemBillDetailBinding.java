/*
 * Keeps the four record text views as final fields that a subclass fills once through the
 * protected constructor, so they are never reassigned after binding.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_bill_detail (a bill record: gold, amount, time, type); RecordItemBinding binds it. */
public abstract class ItemBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView recordGold;

  @NonNull
  public final android.widget.TextView recordAmount;

  @NonNull
  public final android.widget.TextView recordTime;

  @NonNull
  public final android.widget.TextView recordType;

  /**
   * Arguments are stored in the order given, so the subclass must pass gold, amount, time and type
   * in that order.
   */
  protected ItemBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView recordGold,
      android.widget.TextView recordAmount,
      android.widget.TextView recordTime,
      android.widget.TextView recordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordGold = recordGold;
    this.recordAmount = recordAmount;
    this.recordTime = recordTime;
    this.recordType = recordType;
  }
}
