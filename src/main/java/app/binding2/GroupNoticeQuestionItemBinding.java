/*
 * Holds the title and content TextViews of the item_group_notice_list_question layout. Instances
 * come from the inflate overloads or from bind on an existing view, and the overloads without a
 * component pass the default one to the deprecated overloads.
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

import com.tordaza.wagas.R;

/**
 * Abstract; the concrete subclass is chosen by layout id inside inflateInternal or bind.
 */
public abstract class GroupNoticeQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  protected GroupNoticeQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static GroupNoticeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNoticeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated item even when attachToRoot is
    // false.
    return ViewDataBinding.<GroupNoticeQuestionItemBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, root, attachToRoot, component);
  }

  @NonNull
  public static GroupNoticeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNoticeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element have nothing to resolve against
    // and are dropped.
    return ViewDataBinding.<GroupNoticeQuestionItemBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, null, false, component);
  }

  public static GroupNoticeQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupNoticeQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from item_group_notice_list_question, because the lookup and the
    // cast both depend on that layout id.
    return (GroupNoticeQuestionItemBinding)bind(component, view, R.layout.item_group_notice_list_question);
  }
}
