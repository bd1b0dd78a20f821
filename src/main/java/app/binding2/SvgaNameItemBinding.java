/*
 * Binds a RelativeLayout root holding an SVGAImageView and a name TextView, and passes both to
 * ItemNameplateHonorMedalListBinding. The layout has no variables, so the dirty flag is the only
 * state, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public class SvgaNameItemBinding extends ItemNameplateHonorMedalListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * svga is slot 1 and name slot 2 in the array from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.svga, 1);
    sViewsWithIds.put(R.id.name, 2);
  }

  // views
  @NonNull
  private final RelativeLayout root;

  private long mDirtyFlags = -1L;

  public SvgaNameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SvgaNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the name view first, so slot 2 comes before slot 1 here.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (SVGAImageView) bindings[1]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets one dirty bit and asks for a rebind. executeBindings later resets the flag, so
    // hasPendingBindings reads true in between.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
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
