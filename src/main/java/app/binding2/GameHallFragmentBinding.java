/*
 * Connects the game hall layout to its binding superclass. A static table maps eleven view ids to
 * slots 1 through 11, and mapBindings fills a twelve-slot array from the view tree. The private
 * constructor then hands those views to the superclass in its parameter order. No fields are
 * observed and executeBindings evaluates nothing, so the binding cycle reduces to one dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class GameHallFragmentBinding extends HomeGamesBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the array indices read in the private constructor. Slot 0 has no
   * entry and is read as the SmartRefreshLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.game_ranking, 1);
    sViewsWithIds.put(R.id.task, 2);
    sViewsWithIds.put(R.id.recycler_party_game, 3);
    sViewsWithIds.put(R.id.view_banner, 4);
    sViewsWithIds.put(R.id.images_banner, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.rg_game_type, 7);
    sViewsWithIds.put(R.id.rb_hot, 8);
    sViewsWithIds.put(R.id.rb_gaming, 9);
    sViewsWithIds.put(R.id.rb_waiting, 10);
    sViewsWithIds.put(R.id.frame, 11);
  }

  // state
  private long mDirtyFlags = -1L;

  public GameHallFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 12 covers slot 0 plus the eleven mapped ids; the largest index used, 11, must be below
    // this size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GameHallFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 0 is the local field count. The remaining arguments pick views from the array; for
    // example, bindings[11] is the view mapped from R.id.frame and is cast to FrameLayout.
    super(bindingComponent, root, 0
    , (android.widget.FrameLayout) bindings[11]
    , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[1]
    , (com.youth.banner.Banner) bindings[5]
    , (com.lorvofen.liaoba.view.main.other.DrawableIndicator) bindings[6]
    , (android.widget.RadioButton) bindings[9]
    , (android.widget.RadioButton) bindings[8]
    , (android.widget.RadioButton) bindings[10]
    , (androidx.recyclerview.widget.RecyclerView) bindings[3]
    , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
    , (android.widget.RadioGroup) bindings[7]
    , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[2]
    , (com.lorvofen.lib.widget.ratioview.RatioRelativeLayout) bindings[4]
    );
    // Clears this view's tag once the bindings array has been built from the tree.
    this.frameContainer.setTag(null);
    // Stores this binding on the root view so later lookups on that view can find it.
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-bits value with bit 0 alone; any nonzero value means a pass is
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending; only executeBindings returns the flag to zero.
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
    // With a local field count of 0 there are no observed fields, so every change notice is
    // reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock invalidateAll uses; there are no expressions to
    // evaluate, so this is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
