/*
 * Binds an item layout of seventeen id-mapped views plus its root into the fields of
 * CoupleProposeBinding2, with no variables or observed fields to push into them. The public
 * constructor has mapBindings walk the view tree once and fill an 18-slot array indexed by the
 * numbers in sViewsWithIds, with slot 0 holding the root. The private constructor then casts each
 * slot in the superclass's parameter order. invalidateAll raises the dirty flag, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemBlessAvatarBinding extends CoupleProposeBinding2 {

  /**
   * This layout has no include tags, so mapBindings gets null for included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array, and every number must stay below 18,
    // the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_group, 1);
    sViewsWithIds.put(R.id.layout_view, 2);
    sViewsWithIds.put(R.id.svga_ring, 3);
    sViewsWithIds.put(R.id.user_avatar, 4);
    sViewsWithIds.put(R.id.other_avatar, 5);
    sViewsWithIds.put(R.id.image_bg_left, 6);
    sViewsWithIds.put(R.id.image_bg_right, 7);
    sViewsWithIds.put(R.id.text_proposal_other, 8);
    sViewsWithIds.put(R.id.image_icon, 9);
    sViewsWithIds.put(R.id.layout_avatar_view, 10);
    sViewsWithIds.put(R.id.image_avatar_1, 11);
    sViewsWithIds.put(R.id.image_avatar_2, 12);
    sViewsWithIds.put(R.id.image_avatar_3, 13);
    sViewsWithIds.put(R.id.image_avatar_4, 14);
    sViewsWithIds.put(R.id.image_avatar_5, 15);
    sViewsWithIds.put(R.id.image_avatar_6, 16);
    sViewsWithIds.put(R.id.text_bless_num, 17);
  }

  // nonzero while a rebind is pending; -1 until the first invalidateAll
  private long mDirtyFlags = -1L;


  public ItemBlessAvatarBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the highest slot number, 17, plus one, which leaves slot 0 for the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemBlessAvatarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
    // change.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (com.ruffian.library.widget.RLinearLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
    // Removes the tag the layout left on this view, so it carries none after mapping; setRootTag
    // then links the root view to this binding.
    this.linearButtons.setTag(null);
    setRootTag(root);
    // Raising the flag here queues the first rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses; any nonzero value means a rebind is due.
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
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so executing only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
