/*
 * Abstract binding for the item_av_chat_room_recommend layout, exposing a RelativeLayout, an icon
 * and two text views, with no bound variables. The four-argument inflate, the two-argument inflate
 * and the two-argument bind do the work with an explicit component. The shorter overloads only add
 * DataBindingUtil's default component and delegate.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ItemGroupHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * There are no variable fields, so a subclass passes only the views and its local field count.
   * Each view is stored as given.
   */
  protected ItemGroupHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRoot, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // RecyclerView adds row views to itself, so inside an adapter this must be called with
    // attachToRoot false. Passing true would put the row into the parent before the RecyclerView
    // does.
    return ViewDataBinding.<ItemGroupHeaderBindingBase>inflateInternal(inflater, R.layout.item_av_chat_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ItemGroupHeaderBindingBase>inflateInternal(inflater, R.layout.item_av_chat_room_recommend, null, false, component);
  }

  public static ItemGroupHeaderBindingBase bind(@NonNull View view) {
    // Delegates with the default component; the two-argument form below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupHeaderBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupHeaderBindingBase)bind(component, view, R.layout.item_av_chat_room_recommend);
  }
}
