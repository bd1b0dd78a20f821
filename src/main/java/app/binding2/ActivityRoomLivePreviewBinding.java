/*
 * Abstract data binding holding one FrameLayout reference. A subclass maps the view and passes it,
 * with the component and field count, to the protected constructor, which stores it once.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding SingleFrameBinding builds on: its views. */
public abstract class ActivityRoomLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  protected ActivityRoomLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
