/*
 * Binding implementation for a layout with nine numbered level groups, each made of an image, a
 * text and a shield image, plus a background view and two current-level texts. It only finds
 * views. The id table places thirty views in slots 1 to 30, and the root takes slot 0. The
 * constructor passes all of them to the superclass in the superclass's own parameter order. There
 * are no variables, so a bind only clears the dirty flag.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class ViewLorroVikLevelBinding extends AbstractLevelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come in groups of three per level n: the image goes to slot 3n+2, its text to 3n+3 and
     * its shield to 3n+4. For level 4 that is slots 14, 15 and 16, and for level 8 slots 26, 27
     * and 28. Slot 1 holds the background, and slots 29 and 30 hold the current-level texts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.levelBg, 1);
        sViewsWithIds.put(R.id.level0, 2);
        sViewsWithIds.put(R.id.levelText0, 3);
        sViewsWithIds.put(R.id.level0Shield, 4);
        sViewsWithIds.put(R.id.level1, 5);
        sViewsWithIds.put(R.id.levelText1, 6);
        sViewsWithIds.put(R.id.level1Shield, 7);
        sViewsWithIds.put(R.id.level2, 8);
        sViewsWithIds.put(R.id.levelText2, 9);
        sViewsWithIds.put(R.id.level2Shield, 10);
        sViewsWithIds.put(R.id.level3, 11);
        sViewsWithIds.put(R.id.levelText3, 12);
        sViewsWithIds.put(R.id.level3Shield, 13);
        sViewsWithIds.put(R.id.level4, 14);
        sViewsWithIds.put(R.id.levelText4, 15);
        sViewsWithIds.put(R.id.level4Shield, 16);
        sViewsWithIds.put(R.id.level5, 17);
        sViewsWithIds.put(R.id.levelText5, 18);
        sViewsWithIds.put(R.id.level5Shield, 19);
        sViewsWithIds.put(R.id.level6, 20);
        sViewsWithIds.put(R.id.levelText6, 21);
        sViewsWithIds.put(R.id.level6Shield, 22);
        sViewsWithIds.put(R.id.level7, 23);
        sViewsWithIds.put(R.id.levelText7, 24);
        sViewsWithIds.put(R.id.level7Shield, 25);
        sViewsWithIds.put(R.id.level8, 26);
        sViewsWithIds.put(R.id.levelText8, 27);
        sViewsWithIds.put(R.id.level8Shield, 28);
        sViewsWithIds.put(R.id.currentLevel, 29);
        sViewsWithIds.put(R.id.currentLevelTip, 30);
    }

    public ViewLorroVikLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is one more than the highest slot, 30; adding a view to the table means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewLorroVikLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the two current-level texts first (slots 29 and 30), then the image
        // and shield pairs for levels 0 to 8 (slots 2 and 4, 5 and 7, up to 26 and 28), then the
        // background (slot 1), then the nine level texts (slots 3, 6, up to 27), and the root
        // (slot 0) last. Moving any line changes which field receives which view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root here is a superclass field, set by the last constructor argument, rather than a
        // private field of this class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; it does no view work and only clears the flag, so afterwards
        // no bindings are pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; any nonzero value counts as pending.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
