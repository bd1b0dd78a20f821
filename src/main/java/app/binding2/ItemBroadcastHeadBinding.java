/*
 * Concrete data binding for a layout whose bound root is a FrameLayout, extending
 * CpPrivilegeBroadcastBinding. That parent receives two CircleImageViews and a TextView.
 * mapBindings walks the root view and fills a four-slot array: slot 0 becomes the FrameLayout, and
 * slots 1–3 come from the id-to-slot table in viewsWithIds. The class tracks no observable fields
 * and evaluates no expressions, so executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBroadcastHeadBinding extends CpPrivilegeBroadcastBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Each slot number must match the index the private constructor reads: 1 and 2 become the two
    // CircleImageViews and 3 the TextView.
    viewsWithIds.put(R.id.mIvHead1, 1);
    viewsWithIds.put(R.id.mIvHead2, 2);
    viewsWithIds.put(R.id.mTvBroadcast, 3);
  }
  @NonNull
  private final FrameLayout boundFrame;

  /**
   * All bits start set. The constructor's call to invalidateAll then narrows this to 1.
   */
  private long dirtyFlags = -1L;

  public ItemBroadcastHeadBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The 4 is the size of the bindings array: the root slot plus the three entries in
    // viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private ItemBroadcastHeadBinding(final DataBindingComponent bindingComponent,
      final View root0, final Object[] bindings) {
    super(bindingComponent, root0, 0, (CircleImageView) bindings[1]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.boundFrame = (FrameLayout) bindings[0];
    this.boundFrame.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can later
    // return it from that view.
    setRootTag(root0);
    // Marks the binding dirty and schedules a pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is read and written under this lock, because requestRebind may lead to
    // executeBindings running from a frame callback.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  protected void executeBindings() {
    // No expressions are bound, so the only work is resetting the flag, which hasPendingBindings
    // reports.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
