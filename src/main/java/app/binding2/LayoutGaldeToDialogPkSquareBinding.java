/*
 * Binds a PK square dialog layout rooted in an RLinearLayout. It holds a rules icon and text, a
 * match content area with a title, a PK detail view, match, matching and cancel buttons, a
 * matching group, a current-in-PK row and a list. It has no variables or observed fields, so
 * binding only tracks a dirty flag. The public constructor maps the tree into twelve slots, and
 * the private one hands eleven of them to the parent.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.textview.GradientTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.PkDetailView;

public class LayoutGaldeToDialogPkSquareBinding extends GaldeToSquareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsIndex;
    private long dirtyFlags;
    private final RLinearLayout root;


    static {
        // There are no included layouts, so every child is found by id through viewIdsIndex.
        includes = null;
        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.mRule, 1);
        viewIdsIndex.put(R.id.mTvRules, 2);
        viewIdsIndex.put(R.id.mViewMatchContent, 3);
        viewIdsIndex.put(R.id.mMatchTitle, 4);
        viewIdsIndex.put(R.id.mPkDetailView, 5);
        viewIdsIndex.put(R.id.mBtnMatch, 6);
        viewIdsIndex.put(R.id.mBtnMatching, 7);
        viewIdsIndex.put(R.id.mBtnMatchCancel, 8);
        viewIdsIndex.put(R.id.mGroupMatching, 9);
        viewIdsIndex.put(R.id.mCurrentInPk, 10);
        viewIdsIndex.put(R.id.mRecycler, 11);
    }

    public LayoutGaldeToDialogPkSquareBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 12, includes, viewIdsIndex));
    }

    private LayoutGaldeToDialogPkSquareBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order: mBtnMatch (6) comes
        // first, mBtnMatchCancel (8) comes before mBtnMatching (7), and mRule (1) is only ninth. A
        // wrong index here binds a view to the wrong field or fails the cast.
        super(DataBindingComponent, view, 0, (RTextView) bindings[6], (RTextView) bindings[8], (RTextView) bindings[7], (LinearLayoutCompat) bindings[10], (Group) bindings[9], (GradientTextView) bindings[4], (PkDetailView) bindings[5], (RecyclerView) bindings[11], (ImageView) bindings[1], (TextView) bindings[2], (RatioConstraintLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.root = (RLinearLayout) bindings[0];
        // Clears the mapping tag, and setRootTag then stores this binding on the view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
