/*
 * Abstract data binding holder for the live record layout, exposing its ProgressLinearLayout and
 * RecyclerView; a subclass supplies the binding logic. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding's inflateInternal or bind with the live record layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public abstract class LiveRecordBinding extends ViewDataBinding {
  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields the subclass
   * watches.
   */
  protected LiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static LiveRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LiveRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_record, null, false, bindingComponent);
  }

  @Deprecated
  public static LiveRecordBinding bind(View view, Object bindingComponent) {
    // The result is cast to LiveRecordBinding, so the view must come from the live record layout.
    return (LiveRecordBinding)bind(bindingComponent, view, R.layout.activity_live_record);
  }

  @Deprecated
  public static LiveRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean b,
      Object bindingComponent) {
    return (LiveRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_record, root, b, bindingComponent);
  }

  public static LiveRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean b) {
    return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
