/*
 * Base binding that keeps a check image and a region text view as final fields set by a subclass.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding ItemRegionCheckBinding builds on: its views. */
public abstract class ItemLiveRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvRegion;

  /**
   * Both views are stored unchanged; the subclass supplies the concrete view objects.
   */
  protected ItemLiveRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvRegion = tvRegion;
  }
}
