/*
 * Binds a game tile whose root is a LinearLayoutCompat holding a ratio-sized background image and
 * a name text; it has no variables or observed fields. The public constructor maps the tree into
 * three slots, and the private one hands slots 1 and 2 to the parent, with slot 0, the root,
 * passed last.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public class HomeGamesH5GameBinding extends HomeH5GameItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsIndex;
    private long dirtyFlags;


    static {
        includes = null;
        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.game_bg_img, 1);
        viewIdsIndex.put(R.id.game_name, 2);
    }

    public HomeGamesH5GameBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, includes, viewIdsIndex));
    }

    private HomeGamesH5GameBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, (RatioImageView) bindings[1], (TextView) bindings[2], (LinearLayoutCompat) bindings[0]);
        // The -1L is overwritten by invalidateAll at the end of construction, which sets the
        // single dirty bit 1 and schedules a rebind.
        this.dirtyFlags = -1L;
        // Clears the tag used while mapping, and setRootTag then stores this binding on the root
        // view.
        this.container.setTag(null);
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
