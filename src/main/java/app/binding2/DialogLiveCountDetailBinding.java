/*
 * Gives typed access to the views of a count-detail dialog: a confirm button, two dividers and
 * eight text views. A subclass receives the mapped views and passes them to the protected
 * constructor. Callers get an instance through inflate, which builds the layout from
 * R.layout.dialog_live_count_detail, or through bind, which wraps a view already inflated from it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class DialogLiveCountDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton confirmButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView goldCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView valueText;

  /**
   * The subclass supplies the local field count and each view in exactly this parameter order.
   * Both dividers are plain View references, so swapping bottomDivider and topDivider would not be
   * caught by the compiler.
   */
  protected DialogLiveCountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton confirmButton, View bottomDivider, View topDivider, TextView giftCountText,
      TextView goldCountText, TextView nameText, TextView noteText, TextView rankText,
      TextView timeText, TextView totalText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.bottomDivider = bottomDivider;
    this.giftCountText = giftCountText;
    this.goldCountText = goldCountText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.rankText = rankText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.totalText = totalText;
    this.valueText = valueText;
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachment off, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, null, false, component);
  }

  public static DialogLiveCountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it, so it relies on the view having been
    // inflated from dialog_live_count_detail.
    return (DialogLiveCountDetailBinding)bind(component, view, R.layout.dialog_live_count_detail);
  }
}
