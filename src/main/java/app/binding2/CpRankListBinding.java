/*
 * Abstract data-binding base for the layout activity_cp_rank_list, holding its RecyclerView and
 * CommonToolbar as final fields set once by the constructor. The static inflate and bind factories
 * reach ViewDataBinding's inflateInternal or bind. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public abstract class CpRankListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final CommonToolbar toolbar;

  /**
   * Called by a concrete binding. _localFieldCount is passed to ViewDataBinding, and the two views
   * are stored unchanged.
   */
  protected CpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Deprecated
  public static CpRankListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_cp_rank_list, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, root, attachToRoot, component);
  }

  public static CpRankListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpRankListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, null, false, component);
  }

  public static CpRankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpRankListBinding bindWith(View view, Object component) {
    // Binds a view already inflated from this layout, casting the result to this type.
    return (CpRankListBinding) ViewDataBinding.bind(component, view, R.layout.activity_cp_rank_list);
  }

  public static CpRankListBinding bind(View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
