/*
 * Supplies ChatRoomMusicPlayerBinding with the views of a ConstraintLayout music panel: a control
 * area, title text, two time labels, playback and volume SeekBars, play, mode, previous, next and
 * list images, and a volume row. The public constructor lets mapBindings fill a sixteen-slot array
 * using the id table. The private constructor passes the slots to the superclass in that class's
 * parameter order and then registers this binding on the root. No variables are bound, so the
 * dirty flag only records whether a scheduled pass is still outstanding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.tordaza.wagas.R;

public class MusicPlayerBinding
extends ChatRoomMusicPlayerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Fifteen id-to-slot entries, 1 to 15, with 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes the binding report pending work from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root view; slot 0 must hold a ConstraintLayout or the cast below fails.
     */
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_control, 1);
        sViewsWithIds.put(R.id.sound_effect_list, 2);
        sViewsWithIds.put(R.id.volume, 3);
        sViewsWithIds.put(R.id.music_title, 4);
        sViewsWithIds.put(R.id.time_current, 5);
        sViewsWithIds.put(R.id.playback_progress, 6);
        sViewsWithIds.put(R.id.time_progress, 7);
        sViewsWithIds.put(R.id.music_play_mode, 8);
        sViewsWithIds.put(R.id.previous, 9);
        sViewsWithIds.put(R.id.music_play, 10);
        sViewsWithIds.put(R.id.next_one, 11);
        sViewsWithIds.put(R.id.music_list, 12);
        sViewsWithIds.put(R.id.view_volume, 13);
        sViewsWithIds.put(R.id.seek, 14);
        sViewsWithIds.put(R.id.cancel_volume, 15);
        includes = null;
    }

    public MusicPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Array length 16 is the root plus the fifteen table entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includes, sViewsWithIds));
    }

    private MusicPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order follows the superclass's parameters, not the slots. For example, cancel_volume
        // sits at slot 15 but is passed first as a TextView. Slots 6 and 14 are both SeekBars, so
        // swapping them would still compile and cast, but it would wire the wrong bar.
        super(dataBindingComponent, view, 0, (TextView)bindings[15], (ImageView)bindings[12], (ImageView)bindings[10], (ImageView)bindings[8], (MarqueeTextView)bindings[4], (ImageView)bindings[11], (SeekBar)bindings[6], (ImageView)bindings[9], (SeekBar)bindings[14], (ImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[7], (ConstraintLayout)bindings[1], (LinearLayout)bindings[13], (ImageView)bindings[3]);
        this.mRoot = (ConstraintLayout)bindings[0];
        // Removes the tag mapBindings relied on to locate the root.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass just marks the binding clean.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero value, including the initial -1.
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
        // Called after leaving the lock, so the scheduling does not happen while this binding's
        // monitor is held.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing a value; this class has no variables.
        return true;
    }
}
