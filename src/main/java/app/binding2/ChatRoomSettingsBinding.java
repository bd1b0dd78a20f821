/*
 * Fills the view fields of LayoutChatRoomOperationPickerBinding for a ConstraintLayout screen made
 * of image views, check boxes, buttons, text hints and two LinearLayout tool rows. The public
 * constructor asks mapBindings for a fourteen-slot array keyed by the id table. The private
 * constructor then reorders those slots into the superclass's parameter list and clears the root's
 * tag. No variables or observed fields exist, so rebinding only toggles a single dirty flag
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ChatRoomSettingsBinding
extends LayoutChatRoomOperationPickerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Id-to-slot table, slots 1 to 13; mapBindings places each found view at its slot.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins as -1, which is nonzero and so reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgBlur, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.tools_2, 3);
        sViewsWithIds.put(R.id.radio_button_sound, 4);
        sViewsWithIds.put(R.id.radio_button_mic, 5);
        sViewsWithIds.put(R.id.radio_button_gift_message, 6);
        sViewsWithIds.put(R.id.radio_button_gift_effect, 7);
        sViewsWithIds.put(R.id.tools_1, 8);
        sViewsWithIds.put(R.id.message_clear, 9);
        sViewsWithIds.put(R.id.radio_button_meeting, 10);
        sViewsWithIds.put(R.id.tv_meeting_mode_hint, 11);
        sViewsWithIds.put(R.id.radio_button_screen_message, 12);
        sViewsWithIds.put(R.id.tv_screen_message_hint, 13);
        includes = null;
    }

    public ChatRoomSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots: slot 0 for the root plus the 13 ids in the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includes, sViewsWithIds));
    }

    private ChatRoomSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. Slot 1
        // (ivBgBlur) goes first as an ImageView and slot 9 (message_clear) goes second. Changing a
        // view's type or id in the layout means updating both its slot and its cast here.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[9], (CheckBox)bindings[7], (CheckBox)bindings[6], (Button)bindings[10], (TextView)bindings[5], (Button)bindings[12], (CheckBox)bindings[4], (TextView)bindings[2], (LinearLayout)bindings[8], (LinearLayout)bindings[3], (TextView)bindings[11], (TextView)bindings[13]);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        // Associates this binding with the root view for later lookup from that view.
        this.setRootTag(view);
        // Puts the flag at 1 and requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass is clearing the flag, as there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so scheduling does not hold this binding's monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no field is observed, and this
        // answers false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, because this class has no variable fields.
        return true;
    }
}
