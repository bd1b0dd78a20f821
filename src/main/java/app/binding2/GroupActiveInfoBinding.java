/*
 * Binds a group's activity counts into the group info detail layout from a GroupManageViewModel.
 * Setting the view model, or a change in its group live data or in the group bean, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current bean from the live
 * data and re-registers observers on both. It writes the bean's active count and message count
 * strings into two text views. The flags are read and cleared under a lock on this object.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupManageViewModel;
import app.livedata.MutableVersionedLiveData;

import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public class GroupActiveInfoBinding extends GroupInfoDetailActiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // 0x1: group bean, 0x2: vm.groupInfo2, 0x4: viewModel, 0x8: invalidate all
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps layout ids to slots 3 to 11 of the bindings array built by mapBindings; slots 0, 1 and
    // 2 are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tag_active, 3);
    sViewsWithIds.put(R.id.active_info_news, 4);
    sViewsWithIds.put(R.id.active_info_mem, 5);
    sViewsWithIds.put(R.id.active_rank_cost, 6);
    sViewsWithIds.put(R.id.active_rank_active, 7);
    sViewsWithIds.put(R.id.tv_title_rank_cost, 8);
    sViewsWithIds.put(R.id.rank_cost_mem_recycler, 9);
    sViewsWithIds.put(R.id.tv_title_rank_mem_active, 10);
    sViewsWithIds.put(R.id.rank_active_mem_recycler, 11);
  }

  public GroupActiveInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the size of the bindings array, one slot per indexed view from 0 to 11.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private GroupActiveInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields: slot 0 for the group bean and slot 1 for the live
    // data, matching onFieldChange.
    super(bindingComponent, root, 2
        , (RoundRectImageView) bindings[5]
        , (RoundRectImageView) bindings[4]
        , (RoundRectImageView) bindings[7]
        , (RoundRectImageView) bindings[6]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind so the texts are filled without waiting for a
    // change notification.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Only variable id 23 is accepted and routed to setViewModel. Any other id leaves the binding
    // untouched and returns false.
    if (23 == variableId) {
        setViewModel((GroupManageViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GroupManageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeB((GroupBean) object, fieldId);
      case 1 :
        return onChangeVm$groupInfo2((MutableVersionedLiveData<GroupBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeB(GroupBean B, int fieldId) {
    // Only a notification with field id 0 marks the bean dirty; other field ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm$groupInfo2(MutableVersionedLiveData<GroupBean> VmGroupInfo2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives while bindings run sets
      // fresh bits and leads to a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bActiveCountStr = null;
    String bMessageCountStr = null;
    GroupBean b = null;
    GroupManageViewModel viewModel = this.mViewModel;
    LiveData<?> vmGroupInfo2 = null;
    GroupBean vmGroupInfo2GetValue = null;

    // 0xf covers all four dirty bits, so any single change recomputes both strings.
    if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read vm.groupInfo2
                vmGroupInfo2 = viewModel.getGroupInfo();
            }
            // Registering slot 1 with the current live data moves the observer to the view model's
            // present group info; a null value removes it.
            updateLiveDataRegistration(1, vmGroupInfo2);

            if (vmGroupInfo2 != null) {
                // read vm.groupInfo2.getValue()
                vmGroupInfo2GetValue = (GroupBean) vmGroupInfo2.getValue();
            }

            // Example: with no view model, the live data and bean stay null and slot 0 is
            // unregistered. Both text views are then set from null strings.
            b = vmGroupInfo2GetValue;
            updateRegistration(0, b);

            if (b != null) {
                // read b.activeCountStr
                bActiveCountStr = b.getActiveCountStr();
                // read b.messageCountStr
                bMessageCountStr = b.getMessageCountStr();
            }
    }
    if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, bActiveCountStr);
            TextViewBindingAdapter.setText(this.thirdText, bMessageCountStr);
    }
}
}
