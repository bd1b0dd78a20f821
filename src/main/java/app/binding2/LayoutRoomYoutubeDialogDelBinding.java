/*
 * Declares the abstract data-binding type for layout_room_youtube_dialog_del, exposing one
 * ImageView and static factories. The inflate overloads pass through
 * ViewDataBinding.inflateInternal, and bind passes through bindLegacy to ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * hands the image view to the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class LayoutRoomYoutubeDialogDelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected LayoutRoomYoutubeDialogDelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding bindLegacy(@NonNull View root,
      @Nullable Object component) {
    // The layout id lets the data binding mapper choose the binding class for root. The cast to
    // this type fails if the mapper returns a binding for a different layout.
    return (LayoutRoomYoutubeDialogDelBinding) ViewDataBinding.bind(component, root, R.layout.layout_room_youtube_dialog_del);
  }

  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding bind(@NonNull View root) {
    return bindLegacy(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_youtube_dialog_del, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_youtube_dialog_del, null, false, component);
  }

  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomYoutubeDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
