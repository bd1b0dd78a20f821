/*
 * Binds a broadcast item whose FrameLayout root holds a round head image and a broadcast text. It
 * declares no variables or observed fields, so binding only resets a dirty flag. The public
 * constructor maps the view tree into three slots, and the private one passes slots 1 and 2 to the
 * parent and keeps slot 0 as the root.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorroVikBroadcastBinding extends LorroVikBroadcastItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsIndex;
    private long dirtyFlags;
    private final FrameLayout root;


    static {
        includes = null;
        viewIdsIndex = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: ivHead goes to slot 1 as
        // an image and tvBroadcast to slot 2 as text.
        viewIdsIndex.put(R.id.ivHead, 1);
        viewIdsIndex.put(R.id.tvBroadcast, 2);
    }

    public LorroVikBroadcastBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, includes, viewIdsIndex));
    }

    private LorroVikBroadcastBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // This runs last so the first frame rebinds: it sets dirty bit 1 and schedules
        // executeBindings, which clears that bit.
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
