/*
 * Wraps the inflated activity_task_list_layout view tree for data binding and exposes ten child
 * views as final fields that the subclass constructor fills once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout ID. Each bind overload ends in
 * ViewDataBinding.bind. The data binding library, not this class, therefore picks the concrete
 * implementation. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * DataBinding伴生类
 */
public abstract class ActivityTaskListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RTextView btnFirst;

  @NonNull
  public final RTextView btnSecond;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order differs from the field declaration order: imgBack comes second and
   * contentLayout sixth. A subclass must pass views in this parameter order. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityTaskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgBack,
      @NonNull MarqueeView marqueeView, @NonNull TextView titleText, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RTextView btnFirst,
      @NonNull RTextView btnSecond, @NonNull CommonToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.imgBack = imgBack;
    this.marqueeView = marqueeView;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, and the
   * inflated view is not added to it.
   */
  @NonNull
  public static ActivityTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListLayoutBinding>inflateInternal(inflater, R.layout.activity_task_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not applied.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListLayoutBinding>inflateInternal(inflater, R.layout.activity_task_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityTaskListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_task_list_layout, because the library uses that
   * layout ID to find the binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaskListLayoutBinding)bind(component, view, R.layout.activity_task_list_layout);
  }
}
