/*
 * Binds the activity_svip_detail layout. Its fields cover a back button, two lists (one plain, one
 * auto-scrolling), a RatioFrameLayout, a Banner, and price and description text. Each short
 * factory fetches the default component and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding for inflation or binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public abstract class SvipDetailBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatioFrameLayout ratioFrame;

  @NonNull
  public final AutoScrollRecyclerView autoScrollList;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  /**
   * Arguments are bound by position. tvPrice and tvDesc share a type, so swapping them compiles
   * but shows each text in the other's view.
   */
  protected SvipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvBack, RecyclerView recyclerView, RatioFrameLayout ratioFrame,
      AutoScrollRecyclerView autoScrollList, Banner banner, TextView tvPrice, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.recyclerView = recyclerView;
    this.ratioFrame = ratioFrame;
    this.autoScrollList = autoScrollList;
    this.banner = banner;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static SvipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvipDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with false returns the layout's root unattached, with no parent-derived layout
    // params.
    return ViewDataBinding.<SvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, null, false, component);
  }

  @NonNull
  public static SvipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only matters when parent is non-null; with a null parent the root stays
    // detached whatever the flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<SvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, parent, attachToParent, component);
  }

  public static SvipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvipDetailBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated activity_svip_detail layout, because that id
    // selects the binding that is cast here.
    return (SvipDetailBinding)bind(component, view, R.layout.activity_svip_detail);
  }
}
