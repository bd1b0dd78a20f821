/*
 * Binds a dialog layout whose root is a RatioFrameLayout and maps nine child views by id: an
 * ImageView, a ChatRoomFGHeadInfoView, two RTextViews, a TextView, and a RadioGroup with three
 * AppCompatRadioButtons. mapBindings fills a ten-slot array. The private constructor hands nine
 * slots to the superclass and keeps slot 0 as the root, while invalidateAll and executeBindings
 * set and clear dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class ViewChatRoomTalreTorNewVsDialogBinding extends TalreTorVsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RatioFrameLayout livDialogVsBgs;

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.headInfoView, 2);
        sViewsWithIds.put(R.id.tvWinReward, 3);
        sViewsWithIds.put(R.id.tvSelect, 4);
        sViewsWithIds.put(R.id.fingerRadioGroup, 5);
        // finger_b takes slot 6 and finger_a takes slot 7; the constructor below relies on these
        // exact numbers.
        sViewsWithIds.put(R.id.finger_b, 6);
        sViewsWithIds.put(R.id.finger_a, 7);
        sViewsWithIds.put(R.id.finger_c, 8);
        sViewsWithIds.put(R.id.toVs, 9);
    }

    private ViewChatRoomTalreTorNewVsDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the superclass in the order finger_a, finger_b, finger_c, fingerRadioGroup,
        // headInfoView, ivClose, toVs, tvSelect, tvWinReward, so the indices read 7, 6, 8, 5, 2,
        // 1, 9, 4, 3.
        super(component, view, 0, (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[8], (RadioGroup) bindings[5], (ChatRoomFGHeadInfoView) bindings[2], (ImageView) bindings[1], (RTextView) bindings[9], (TextView) bindings[4], (RTextView) bindings[3]);
        this.livDialogVsBgs = (RatioFrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.livDialogVsBgs.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    public ViewChatRoomTalreTorNewVsDialogBinding(DataBindingComponent component, View view) {
        // Ten slots: the root at 0 plus the nine ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, sViewsWithIds));
    }
}
