/*
 * Concrete data binding for a layout with a ConstraintLayout root and six children that carry ids,
 * which it hands to ItemArenaSkillRecordListBinding. sViewsWithIds assigns each child a slot,
 * mapBindings fills an array by those slots, and the private constructor casts the slots into the
 * superclass fields. Nothing is bound by expression, so executeBindings only resets the dirty
 * flags that invalidateAll raised.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemArenaSkillRecordListBinding2 extends ItemArenaSkillRecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Table from child id to slot for mapBindings; slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.target_avatar, 2);
    sViewsWithIds.put(R.id.skill_icon, 3);
    sViewsWithIds.put(R.id.icon_skill_state, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_content2, 6);
  }

  public ItemArenaSkillRecordListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: one for the root plus the six mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemArenaSkillRecordListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Example of the slot order: bindings[1] (avatar) comes first, then bindings[4]
    // (icon_skill_state) before bindings[3] (skill_icon). A type mismatch in any cast throws
    // ClassCastException.
    super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (CircleImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
    // bind to the root field
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the same view.
    mboundView0.setTag(null);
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
