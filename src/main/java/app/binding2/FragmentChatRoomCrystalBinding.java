/*
 * Concrete data binding that maps seventeen binding slots from the inflated tree. It hands the
 * typed views and two included layout bindings to CrystalRoomBaseBinding and keeps the root
 * ConstraintLayout itself. It declares no variables, so its work is limited to tracking dirty bits
 * and forwarding invalidation, lifecycle owner and execution to the two included bindings. Changes
 * reported by those bindings set bits 0x1 and 0x2 in dirtyFlags. executeBindings clears the bits
 * before running the children.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * DataBinding伴生类
 */
public class FragmentChatRoomCrystalBinding extends CrystalRoomBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots in total. Slot 1, the card layout, holds two includes whose
        // bindings land in slots 2 and 3; the strings are the include names used to find them.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[] {"fragment_chat_room_crystal_progress", "fragment_chat_room_crystal_top_contributors"},
                new int[] {2, 3},
                new int[] {R.layout.fragment_chat_room_crystal_progress,
                        R.layout.fragment_chat_room_crystal_top_contributors});
        // Views found by ID take slots 4 to 16, while slot 0 (the root) and slot 1 (the card
        // layout) are filled without this ID map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.mViewLevel, 5);
        sViewsWithIds.put(R.id.crystal_level_3, 6);
        sViewsWithIds.put(R.id.crystal_level_2, 7);
        sViewsWithIds.put(R.id.crystal_level_1, 8);
        sViewsWithIds.put(R.id.top_img, 9);
        sViewsWithIds.put(R.id.tv_restart_hint, 10);
        sViewsWithIds.put(R.id.mIvClose, 11);
        sViewsWithIds.put(R.id.rule, 12);
        sViewsWithIds.put(R.id.fl_progress, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.progress_battery, 15);
        sViewsWithIds.put(R.id.tv_battery, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChatRoomCrystalBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomCrystalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: local field 0 is the progress binding and 1 is the
        // contributors binding, matching onFieldChange. The casts must follow the static slot
        // maps, and the included bindings at slots 2 and 3 are passed last.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (app.binding2.AbstractPrizeListBinding) bindings[2]
                , (app.binding2.ChatRoomCrystalTopContributorsBinding) bindings[3]
        );
        // Clears the tags that marked these views for mapBindings, now that their slots are
        // filled.
        this.cardLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links both included bindings to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.topBinding);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones; it replaces that with
        // 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 lies outside the two mapped flags and marks a full invalidation; the
                // included bindings are invalidated separately below.
                dirtyFlags = 0x4L;
        }
        topBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings observe LiveData with the same owner as this
        // one.
        topBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((app.binding2.AbstractPrizeListBinding) object, fieldId);
            case 1 :
                return onChangeContributors((app.binding2.ChatRoomCrystalTopContributorsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(app.binding2.AbstractPrizeListBinding Progress, int fieldId) {
        // Field ID 0 means the whole included binding changed. For example, with dirtyFlags at 0
        // this sets it to 0x1 and returns true, which makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContributors(app.binding2.ChatRoomCrystalTopContributorsBinding Contributors, int fieldId) {
        // Same rule for the contributors binding, using bit 0x2; 0x1 and 0x2 can both be set,
        // giving 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): Contributors
    flag mapping end*/
}
