/*
 * Concrete data binding for a layout with a RatioConstraintLayout root. It passes nine child views
 * that carry ids up to ItemHomeMoreActivityPkListBinding. mapBindings collects those views into an
 * array using the slots in sViewsWithIds, and the constructor casts each slot to its type. No
 * expressions are evaluated here, so invalidateAll only marks the binding dirty and schedules
 * executeBindings, which clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMoreActivityPkListBinding extends ItemHomeMoreActivityPkListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RatioConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the array that mapBindings fills; slot 0 is reserved for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRoomInfoBg, 1);
    sViewsWithIds.put(R.id.mAvatarRed, 2);
    sViewsWithIds.put(R.id.mContentRed, 3);
    sViewsWithIds.put(R.id.mTvNoRed, 4);
    sViewsWithIds.put(R.id.mTvNameRed, 5);
    sViewsWithIds.put(R.id.mContentBlue, 6);
    sViewsWithIds.put(R.id.mTvNoBlue, 7);
    sViewsWithIds.put(R.id.mTvNameBlue, 8);
    sViewsWithIds.put(R.id.mAvatarBlue, 9);
  }

  public HomeMoreActivityPkListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at index 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeMoreActivityPkListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots are read by index, not in sequence: bindings[9], the view with id mAvatarBlue, is the
    // first view argument. Each cast must match that view's type in the layout, or a
    // ClassCastException is thrown.
    super(bindingComponent, root, 0, (CircleImageView) bindings[9], (CircleImageView) bindings[2], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[3], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
    // bind to the root field
    this.mboundView0 = (RatioConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Stores this binding on the root view so the data binding library can find it from the view
    // later.
    setRootTag(root);
    // invalidate after setting any in-progress bindings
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
