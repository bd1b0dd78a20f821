/*
 * Binds a layout whose root LinearLayout holds six views found by id, and passes those views to
 * the SystemActivityMessageBinding superclass. The public constructor maps the root view into a
 * seven-slot array. The private constructor unpacks those slots, tags the root with this binding
 * and marks it dirty. No variables or observable fields exist, so a rebind does nothing except
 * clear the single dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ArticleLinkBinding extends SystemActivityMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id must be one that is actually in this layout, or its slot stays null.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 hold the views found by id, and slot 0 is kept for the layout root, so
    // mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content_img, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.ll_link, 5);
    sViewsWithIds.put(R.id.link, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ArticleLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ArticleLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 4 (R.id.content) comes
    // first and slot 1 (R.id.time) comes fifth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view returns this instance
    // instead of mapping again.
    setRootTag(root);
    // Construction therefore ends with one pending rebind, and hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 0x1L replaces the initial -1 without changing that
        // meaning.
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
      // Reports every variable id as set without storing anything, because this layout has nothing
      // to receive one.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clearing the flag is needed here, because no view values are computed from
        // variables.
        mDirtyFlags = 0;
    }
  }
}
