/*
 * Concrete binding for the gift panel layout. A static table assigns each of thirty view ids a
 * slot, mapBindings fills a 31-slot array with the root in slot 0, and the constructor casts the
 * slots and passes them to ChatRoomGiftDialogBinding. The root LinearLayoutCompat is not among the
 * superclass arguments, so this class keeps it in its own field. After construction, invalidateAll
 * sets the dirty flag and requests a rebind. executeBindings, which has no expressions to
 * evaluate, only clears that flag, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public class TopUserGiftPanelBinding extends ChatRoomGiftDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the constructor; moving an id to another slot here
    // without updating the matching bindingElements index would pass the wrong view or fail the
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_banner, 1);
    sViewsWithIds.put(R.id.clBrilaTiaTopUserBanner, 2);
    sViewsWithIds.put(R.id.cvTopUserAvatar, 3);
    sViewsWithIds.put(R.id.ivFrame, 4);
    sViewsWithIds.put(R.id.tvTopUser, 5);
    sViewsWithIds.put(R.id.top_layout, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.text_my_gold, 8);
    sViewsWithIds.put(R.id.text_my_silver, 9);
    sViewsWithIds.put(R.id.recharge, 10);
    sViewsWithIds.put(R.id.ll_radio, 11);
    sViewsWithIds.put(R.id.radio_bag, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.rl_bottom, 14);
    sViewsWithIds.put(R.id.ll_member_select, 15);
    sViewsWithIds.put(R.id.member_select, 16);
    sViewsWithIds.put(R.id.bottom_layout, 17);
    sViewsWithIds.put(R.id.gift_num, 18);
    sViewsWithIds.put(R.id.gift_give, 19);
    sViewsWithIds.put(R.id.bottom_layout_1, 20);
    sViewsWithIds.put(R.id.prop_sent, 21);
    sViewsWithIds.put(R.id.prop_use, 22);
    sViewsWithIds.put(R.id.view_pager, 23);
    sViewsWithIds.put(R.id.more_layout, 24);
    sViewsWithIds.put(R.id.more_title, 25);
    sViewsWithIds.put(R.id.more_tips_desc, 26);
    sViewsWithIds.put(R.id.more_gift, 27);
    sViewsWithIds.put(R.id.frame_backpack, 28);
    sViewsWithIds.put(R.id.seat_member, 29);
    sViewsWithIds.put(R.id.gift_num_select, 30);
  }

  /**
   * Starts at -1 before the constructor's invalidateAll sets it to 0x1; guarded by this object's
   * monitor.
   */
  private long mDirtyFlags = -1;

  private final LinearLayoutCompat rootLayout;

  public TopUserGiftPanelBinding(@NonNull DataBindingComponent bindingComponent, @Nullable View viewRoot) {
    // 31 slots: the root plus the thirty ids in sViewsWithIds.
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 31, sIncludes, sViewsWithIds));
  }

  private TopUserGiftPanelBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindingElements) {
    // Arguments follow the superclass parameter order, not slot order: the first is slot 17
    // (bottom_layout) cast to RLinearLayout, the second slot 20 (bottom_layout_1), and the last
    // slot 23 (view_pager) cast to ViewPager2.
    super(bindingComponent, viewRoot, 0, (RLinearLayout)bindingElements[17],(RLinearLayout)bindingElements[20],(ConstraintLayout)bindingElements[2],(AppCompatImageView)bindingElements[3],(FrameLayout)bindingElements[28],(TextView)bindingElements[19],(TextView)bindingElements[18],(RecyclerView)bindingElements[30],(RImageView)bindingElements[1],(ImageView)bindingElements[4],(RLinearLayout)bindingElements[15],(LinearLayout)bindingElements[11],(TextView)bindingElements[16],(RecyclerView)bindingElements[27],(RLinearLayout)bindingElements[24],(TextView)bindingElements[26],(TextView)bindingElements[25],(TextView)bindingElements[21],(TextView)bindingElements[22],(UnReadRadioButton)bindingElements[12],(TextView)bindingElements[10],(RelativeLayout)bindingElements[14],(RecyclerView)bindingElements[29],(CustomTabLayout)bindingElements[13],(AppCompatTextView)bindingElements[8],(AppCompatTextView)bindingElements[9],(RConstraintLayout)bindingElements[6],(TextView)bindingElements[5],(View)bindingElements[7],(ViewPager2)bindingElements[23]
        );
    // Slot 0 is the root itself; it has no id entry above.
    this.rootLayout = (LinearLayoutCompat) bindingElements[0];
    // Clearing the tag after mapping and then calling setRootTag ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    this.setRootTag(viewRoot);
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
        // Nonzero means a rebind is still outstanding.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
