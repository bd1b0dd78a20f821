/*
 * Binds a game settings form layout: four check boxes, a rank edit text, a seat container frame, a
 * radio group of game and event type buttons, and a show button, all under a LinearLayoutCompat
 * root. The constructor maps the inflated tree into thirty-five slots through the id table and
 * passes each view to the parent by parameter position, which does not follow slot order. The
 * layout has no variables or expressions, so the dirty flag only marks a pending rebind, which
 * executeBindings clears.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GameSettingsBinding extends ViewGameSettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot from 1 to 34; slot 0 is the root, which gives the 35 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.mSeatContainer, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.show, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.is_new_cp, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.is_other_bless, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.is_vip7, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.is_vip8, 6);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mEtRank, 7);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rg_type, 8);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_gift, 9);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_crystal, 10);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_all_guest, 11);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_pk, 12);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_mora, 13);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_turn, 14);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_ludo, 15);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_domino, 16);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_okey, 17);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_dump, 18);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_prize, 19);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_treasure, 20);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_fruit, 21);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_food, 22);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_wheel, 23);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_box, 24);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_slot, 25);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_candy, 26);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_greedy, 27);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rGameCommon, 28);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_couple, 29);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_couple_bless, 30);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_couple_up, 31);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_svip_online, 32);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rLorroVik, 33);
        sViewsWithIds.put(com.tordaza.wagas.R.id.r_room_pk, 34);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;
    public GameSettingsBinding(DataBindingComponent sys, View view) {
        this(sys, view, androidx.databinding.ViewDataBinding.mapBindings(sys, view, 35, sIncludes, sViewsWithIds));
    }
    private GameSettingsBinding(DataBindingComponent sys, View root, Object[] bindings) {
        // Zero local observable fields, since nothing here is watched.
        super(sys, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Button) bindings[2]
            );
        // The root is kept here so its layout tag can be cleared; the parent binding has no field
        // for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one real bit in place of the initial -1L and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so no value passed in is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, since there are no bound expressions to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
