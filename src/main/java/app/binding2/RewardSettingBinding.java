/*
 * Concrete binding for one layout whose views are handed to the LotteryCreateBinding constructor.
 * sViewsWithIds gives each of fourteen view ids a slot from 1 to 14, and mapBindings walks the
 * view tree once to fill a 15-slot array, with slot 0 holding the root layout. Nothing is observed
 * or bound, so the dirty-flag cycle only marks the binding as pending until executeBindings clears
 * it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RewardSettingBinding extends LotteryCreateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reward, 1);
        sViewsWithIds.put(R.id.mRGType, 2);
        sViewsWithIds.put(R.id.type_gold, 3);
        sViewsWithIds.put(R.id.type_gift, 4);
        sViewsWithIds.put(R.id.type_custom, 5);
        sViewsWithIds.put(R.id.item_gold_reward_num, 6);
        sViewsWithIds.put(R.id.item_gift_reward, 7);
        sViewsWithIds.put(R.id.item_custom_reward, 8);
        sViewsWithIds.put(R.id.item_reward_num, 9);
        sViewsWithIds.put(R.id.item_duration, 10);
        sViewsWithIds.put(R.id.item_gift_select, 11);
        sViewsWithIds.put(R.id.btn_create, 12);
        sViewsWithIds.put(R.id.rule, 13);
        sViewsWithIds.put(R.id.close, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public RewardSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen is the slot count: the root in slot 0 plus the fourteen ids registered in
        // sViewsWithIds; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RewardSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. Slots follow the parent
        // constructor's parameter order, not slot number: slot 12 goes first and slot 1 eleventh.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root layout's tag and then storing this binding as the root tag lets the
        // runtime find this binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero bit means a rebind is still owed; the field starts with all bits set,
            // and the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports success without storing the value.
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
            // With no bindings to apply, a pass only clears the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
