/*
 * Declares the typed view fields for R.layout.activity_image_video_scan as an abstract
 * data-binding base. The static bind and inflate methods hand the layout ID to ViewDataBinding and
 * cast the binding it returns to this type. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, so every path ends in one of two library
 * calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

public abstract class ImageVideoScanBinding extends ViewDataBinding {
  public final ImageView scanImage;

  public final DragLayout dragLayout;

  public final RecyclerView recyclerView;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ImageVideoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanImage, DragLayout dragLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanImage = scanImage;
    this.dragLayout = dragLayout;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static ImageVideoScanBinding bind(View view, Object component) {
    // The cast expects the view tree to come from activity_image_video_scan.
    return (ImageVideoScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_video_scan);
  }

  public static ImageVideoScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageVideoScanBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object component) {
    // The container and attach flag are handed straight to inflateInternal along with the layout
    // ID.
    return (ImageVideoScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_video_scan, container, attachToParent, component);
  }

  @Deprecated
  public static ImageVideoScanBinding inflate(LayoutInflater inflater, Object component) {
    return (ImageVideoScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_video_scan, null, false, component);
  }

  public static ImageVideoScanBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument deprecated overload, which inflates with no container and no
   * attachment.
   */
  public static ImageVideoScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
