/*
 * Data-binding implementation that hands nine views with ids to its superclass: an SVGAImageView,
 * five TextViews, a LinearLayout, a ConstraintLayout and a Button. It binds no variables.
 * mapBindings fills a ten-slot array from the root using sViewsWithIds, and the private
 * constructor casts each slot to its view type. Construction marks the binding dirty and requests
 * a rebind, after which executeBindings just clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public class DialogCoupleHouseRingBuyBinding extends RingBuyDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 9 of the bindings array. Slot 0 holds the root LinearLayout, so
    // mapBindings is asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_ring, 1);
    sViewsWithIds.put(R.id.image_ring, 2);
    sViewsWithIds.put(R.id.text_ring, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.layout_info, 5);
    sViewsWithIds.put(R.id.text_info, 6);
    sViewsWithIds.put(R.id.text_info_point, 7);
    sViewsWithIds.put(R.id.text_info_owner_num, 8);
    sViewsWithIds.put(R.id.btn_wear, 9);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public DialogCoupleHouseRingBuyBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogCoupleHouseRingBuyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: the button in slot 9 comes
    // first and text_ring in slot 3 comes last. A layout with a different view type under one of
    // these ids fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (SVGAImageView) bindings[2]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then associates this binding with root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
