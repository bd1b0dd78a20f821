/*
 * Provides the data-binding entry points for the activity_faq_center layout, whose only bound view
 * is a FrameLayout container. The inflate and bind methods obtain the concrete implementation from
 * the data-binding runtime and cast it to this abstract type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class FaqCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is the only view handed in; _localFieldCount is passed to the base class unchanged.
   */
  protected FaqCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FaqCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overloads take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqCenterBinding>inflateInternal(inflater, R.layout.activity_faq_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqCenterBinding>inflateInternal(inflater, R.layout.activity_faq_center, null, false, component);
  }

  public static FaqCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_faq_center.
    return (FaqCenterBinding)bind(component, view, R.layout.activity_faq_center);
  }
}
