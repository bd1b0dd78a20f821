/*
 * Holds the LinearLayout root and six child views of the billboard layout for the data binding
 * runtime, with no variables and no observed fields. The public constructor has mapBindings gather
 * the views into an array by the slot numbers in sViewsWithIds, and the private constructor passes
 * them to the superclass. dirtyFlags, read and written only under this object's lock, marks a
 * pending rebind from invalidateAll until executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ChatRoomBillboardBindingImpl extends ViewChatRoomBillboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_billboard_mq, 1);
        sViewsWithIds.put(R.id.chat_room_billboard_tv, 2);
        sViewsWithIds.put(R.id.chat_room_online_recycler, 3);
        sViewsWithIds.put(R.id.seat_content_view_live, 4);
        sViewsWithIds.put(R.id.ll_online, 5);
        sViewsWithIds.put(R.id.chat_room_online_tv, 6);
    }

    // views
    @NonNull
    private final LinearLayout root;

    /**
     * The count 7 sizes the array for the root plus the six mapped ids.
     */
    public ChatRoomBillboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatRoomBillboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numeric order: after the
        // recycler at 3 come the text view at 6, the LinearLayout at 5 and the ratio frame at 4.
        super(bindingComponent, root, 0
                , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[4]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root so it can later be found from the view itself.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, as the class holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; with no variables or expressions there is nothing to write into
     * the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
