/*
 * Binds a twenty-view dialog layout with a LinearLayout root into the fields of
 * CharmRoomDetailDialogBinding, with no variables or observed fields. mapBindings fills a 21-slot
 * array from sViewsWithIds, with slot 0 holding the root. The private constructor then casts each
 * slot in the superclass's parameter order. Construction sets the dirty flag and queues a rebind,
 * and executeBindings only clears the flag because nothing is bound from data.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class LayoutTopWealthCharmBinding extends CharmRoomDetailDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 20 with no gaps; adding a view id needs a new slot and a larger count
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_view, 1);
    sViewsWithIds.put(R.id.icon_rule, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.top_wealth, 4);
    sViewsWithIds.put(R.id.top_charm, 5);
    sViewsWithIds.put(R.id.top_wealth_avatar, 6);
    sViewsWithIds.put(R.id.top_charm_avatar, 7);
    sViewsWithIds.put(R.id.top_wealth_header, 8);
    sViewsWithIds.put(R.id.top_charm_header, 9);
    sViewsWithIds.put(R.id.top_wealth_name, 10);
    sViewsWithIds.put(R.id.top_charm_name, 11);
    sViewsWithIds.put(R.id.top_wealth_value, 12);
    sViewsWithIds.put(R.id.top_charm_value, 13);
    sViewsWithIds.put(R.id.top_info, 14);
    sViewsWithIds.put(R.id.calculation_gold, 15);
    sViewsWithIds.put(R.id.calculation_people, 16);
    sViewsWithIds.put(R.id.calculation_time, 17);
    sViewsWithIds.put(R.id.endOrConfirmBg, 18);
    sViewsWithIds.put(R.id.tvEndOrConfirm, 19);
    sViewsWithIds.put(R.id.icon_close, 20);
  }
  @NonNull
  private final LinearLayout rootLayout3;

  // nonzero while a rebind is pending; -1 until the first invalidateAll
  private long mDirtyFlags = -1L;

  public LayoutTopWealthCharmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the highest slot, 20, plus one for the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LayoutTopWealthCharmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices are handed over in the superclass's parameter order; reordering sViewsWithIds means
    // updating every cast here.
    // The texts go where CalculationRoomDetailDialogView writes them: the top giver's name and coins, the top
    // receiver's, the title, the total charm, the users, the time left and the end button.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root, which is kept in its own field as well as being passed to setRootTag.
    this.rootLayout3 = (LinearLayout) bindings[0];
    // Leaves the root with no tag after mapping, before setRootTag links it to this binding.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the single flag bit; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings through the framework rather than running it at once.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (the count is 0), so no change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; the views keep whatever values callers set on them.
      mDirtyFlags = 0;
    }
  }
}
