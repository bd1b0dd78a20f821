/*
 * Holds typed references to six views of the layout_room_youtube_refresh_recycler layout: a search
 * input, a clear icon, a top bar, a search text, a RecyclerView and a SmartRefreshLayout. A
 * subclass passes the found views into the protected constructor. Callers obtain instances only
 * from the static inflate and bind methods, which forward this layout id to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class LayoutRoomYoutubeRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final REditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RTextView searchButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores each view unchanged. Nothing here wires the refresh layout to the list or the clear
   * icon to the input, so that is left to the code using this binding.
   */
  protected LayoutRoomYoutubeRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText searchInput, ImageView clearIcon, RelativeLayout topBar,
      RTextView searchButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.topBar = topBar;
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, null, false, component);
  }

  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated four-argument method does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (LayoutRoomYoutubeRefreshRecyclerBinding)bind(component, view, R.layout.layout_room_youtube_refresh_recycler);
  }

  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
