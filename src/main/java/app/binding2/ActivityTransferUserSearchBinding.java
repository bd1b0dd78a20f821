/*
 * Holds typed references to the activity_transfer_user_search layout: an InputLayoutView, a
 * RecyclerView, a TextView and a nested ItemTransferUserSearchBinding. Its static factories
 * inflate the layout or wrap an existing view. The plain inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_transfer_user_search to ViewDataBinding's inflateInternal or bind. The
 * concrete object is the subclass the data binding library registers for this layout, which
 * supplies the four references through the protected constructor.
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

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.tordaza.wagas.R;

public abstract class ActivityTransferUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  /**
   * A binding object rather than a View, so the header's child views are reached through its own
   * fields instead of through this class.
   */
  @NonNull
  public final ItemTransferUserSearchBinding searchHeader;

  /**
   * Arguments arrive as recyclerView, inputLayout, tipText, searchHeader, which differs from the
   * field order; subclasses must follow this parameter list, not the declarations above.
   */
  protected ActivityTransferUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, InputLayoutView inputLayout,
      TextView tipText, ItemTransferUserSearchBinding searchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.tipText = tipText;
    this.searchHeader = searchHeader;
  }

  @NonNull
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, null, false, component);
  }

  public static ActivityTransferUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferUserSearchBinding)bind(component, view, R.layout.activity_transfer_user_search);
  }
}
