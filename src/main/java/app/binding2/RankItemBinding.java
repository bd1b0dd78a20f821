/*
 * Binds a ConstraintLayout root holding avatar, rank text, rank icon, value and name views, and
 * passes them to GaldeToSupporterRankItemBinding. Views are mapped once in the constructor. The
 * layout has no variables, so each rebind only clears the dirty flag, which hasPendingBindings
 * reports.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankItemBinding extends GaldeToSupporterRankItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids take slots 1 to 5 of the mapped array, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mAvatar, 1);
    sViewsWithIds.put(R.id.mTvRank, 2);
    sViewsWithIds.put(R.id.mIconRank, 3);
    sViewsWithIds.put(R.id.mValue, 4);
    sViewsWithIds.put(R.id.mName, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  public RankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: avatar is slot 1, then rank
    // icon slot 3, name slot 5, rank text slot 2 and value slot 4.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
