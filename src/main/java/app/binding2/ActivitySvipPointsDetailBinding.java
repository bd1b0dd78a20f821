/*
 * Holds typed references to the RecyclerView and AppCompatButton of the
 * activity_svip_points_detail layout, with static factories that inflate the layout or wrap an
 * existing view. The plain inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.activity_svip_points_detail to
 * ViewDataBinding's inflateInternal or bind. Being abstract, the class is instantiated as the
 * subclass the data binding library registers for this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class ActivitySvipPointsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass recyclerView before actionButton, the reverse of the field declarations, and
   * must keep that order.
   */
  protected ActivitySvipPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySvipPointsDetailBinding>inflateInternal(inflater, R.layout.activity_svip_points_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToParent false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ActivitySvipPointsDetailBinding>inflateInternal(inflater, R.layout.activity_svip_points_detail, null, false, component);
  }

  public static ActivitySvipPointsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvipPointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySvipPointsDetailBinding)bind(component, view, R.layout.activity_svip_points_detail);
  }
}
