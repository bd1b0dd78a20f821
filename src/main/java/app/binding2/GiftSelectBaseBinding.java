/*
 * Holds eleven views as final fields, set once by the constructor, which a subclass calls with the
 * views it has found in parameter order. The class adds no behaviour to ViewDataBinding.
 * Inflating, binding and any variables are left to the subclass.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding GiftSelectBinding builds on: its views. */
public abstract class GiftSelectBaseBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView cvMyAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton fingerA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton fingerB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton fingerC;

  @NonNull
  public final android.widget.RadioGroup fingerRadioGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftRecycler;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final android.widget.TextView tvSelectGift;

  protected GiftSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView cvMyAvatar,
      androidx.appcompat.widget.AppCompatRadioButton fingerA,
      androidx.appcompat.widget.AppCompatRadioButton fingerB,
      androidx.appcompat.widget.AppCompatRadioButton fingerC,
      android.widget.RadioGroup fingerRadioGroup,
      androidx.recyclerview.widget.RecyclerView giftRecycler,
      android.widget.ImageView ivClose,
      android.widget.TextView tvBalance,
      com.ruffian.library.widget.RTextView tvConfirm,
      android.widget.TextView tvSelect,
      android.widget.TextView tvSelectGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyAvatar = cvMyAvatar;
    this.fingerA = fingerA;
    this.fingerB = fingerB;
    this.fingerC = fingerC;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftRecycler = giftRecycler;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvSelect = tvSelect;
    this.tvSelectGift = tvSelectGift;
  }
}
