/*
 * Abstract data-binding base for the room web layout. It exposes an overlay view, a content
 * ConstraintLayout, a back ImageView, a CustomTabLayout and a ViewPager2. It declares no
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_room_web, and both bind overloads use the same layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public abstract class RoomWebBinding extends ViewDataBinding {

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected RoomWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, ConstraintLayout contentLayout, ImageView ivBack,
      CustomTabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount comes from the subclass and sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RoomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // it is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_web, null, false, component);
  }

  public static RoomWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up by the activity_room_web layout id.
    return (RoomWebBinding)bind(component, view, R.layout.activity_room_web);
  }
}
