/*
 * Declares the data binding base for a group notice item with a title, content text, three
 * buttons, a list, a linear-layout container and a nested user-info binding. A subclass passes
 * these into the protected constructor. Static helpers inflate the item's layout or bind an
 * existing view through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class ItemGroupNoticeListViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CommonButton button2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CommonButton button3;

  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ApplyNoticeUserInfoBinding itemView;

  @NonNull
  public final LinearLayout container;

  /**
   * The parameter order differs from the field order: container comes before itemView, so the
   * included binding must be the last argument. The three buttons share a type and so do the two
   * texts, which means swapped arguments still compile.
   */
  protected ItemGroupNoticeListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton button1, TextView titleText, TextView contentText,
      CommonButton button2, RecyclerView list, CommonButton button3, LinearLayout container,
      ApplyNoticeUserInfoBinding itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.titleText = titleText;
    this.contentText = contentText;
    this.button2 = button2;
    this.list = list;
    this.button3 = button3;
    this.container = container;
    this.itemView = itemView;
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is named in both component-taking inflate overloads and in
    // bindWithOwner; a rename must touch all three.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_notice_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_notice_list_view, null, false, component);
  }

  public static ItemGroupNoticeListViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeListViewBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // The binding registered for this layout ID is returned, narrowed to this type by the cast.
    return (ItemGroupNoticeListViewBinding) ViewDataBinding.bind(component, view, R.layout.item_group_notice_list_view);
  }
}
