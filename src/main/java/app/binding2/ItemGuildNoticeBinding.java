/*
 * Abstract data binding for item_guild_notice, exposing five TextViews, a LinearLayout and a
 * nested ApplyNoticeUserInfoBinding. A subclass supplies the views through the protected
 * constructor. The static helpers route bind and inflate through ViewDataBinding with this layout
 * id, and the non-deprecated overloads use DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ItemGuildNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ApplyNoticeUserInfoBinding noticeItem;

  /**
   * Arguments are stored by position. The five TextViews share a type, so a wrong order compiles
   * but mixes up titleText, contentText, timeText, statusText and countText.
   */
  protected ItemGuildNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, TextView timeText, TextView statusText,
      TextView countText, LinearLayout rootContainer, ApplyNoticeUserInfoBinding noticeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.rootContainer = rootContainer;
    // noticeItem is itself a binding object, not a view, so its views are reached through its own
    // fields.
    this.noticeItem = noticeItem;
  }

  @Deprecated
  public static ItemGuildNoticeBinding bindWithObject(View view, Object component) {
    // The cast throws ClassCastException if the binding made for this view is of another type.
    return (ItemGuildNoticeBinding) bind(component, view, R.layout.item_guild_notice);
  }

  public static ItemGuildNoticeBinding bind(@NonNull View view) {
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guild_notice, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guild_notice, null, false, component);
  }

  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
