/*
 * Declares the data-binding holder for a layout with a FrameLayout, an ImageView, an
 * RConstraintLayout, a CustomTabLayout and a ViewPager2. Every inflate overload passes the same
 * layout id to ViewDataBinding.inflateInternal. Both bind overloads hand a view and that id to
 * ViewDataBinding.bind and cast the result to this abstract type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public abstract class RoomYoutubeListDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RConstraintLayout panel;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * five views are stored as given.
   */
  protected RoomYoutubeListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout container, @NonNull ImageView ivClose,
      @NonNull RConstraintLayout panel, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.panel = panel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RoomYoutubeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points supply DataBindingUtil.getDefaultComponent() and forward to
    // the deprecated overloads that take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomYoutubeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomYoutubeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomYoutubeListDialogBinding>inflateInternal(inflater, R.layout.layout_room_youtube_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomYoutubeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the XML root's layout attributes are not turned
    // into layout params until the caller adds the view somewhere.
    return ViewDataBinding.<RoomYoutubeListDialogBinding>inflateInternal(inflater, R.layout.layout_room_youtube_list_dialog, null, false, component);
  }

  public static RoomYoutubeListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomYoutubeListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type.
    return (RoomYoutubeListDialogBinding)bind(component, view, R.layout.layout_room_youtube_list_dialog);
  }
}
