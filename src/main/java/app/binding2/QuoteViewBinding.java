/*
 * Fills the quote views declared by ChatRoomQuoteContentBinding from a layout with no binding
 * variables. mapBindings gathers the root, a quote text and a close image into three slots, and
 * the constructor passes them up. The dirty flag only records whether a binding pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class QuoteViewBinding extends ChatRoomQuoteContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  static {
    // Slot 0 is left for the root, so id-mapped views start at 1.
    sViewsWithIds.put(R.id.tv_quote, 1);
    sViewsWithIds.put(R.id.view_quote_close, 2);
  }

  public QuoteViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QuoteViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]);
    // All bits are set first; invalidateAll then sets 1 and requests a rebind, and executeBindings
    // clears it to 0.
    this.mDirtyFlags = -1L;
    this.quoteLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id but stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
