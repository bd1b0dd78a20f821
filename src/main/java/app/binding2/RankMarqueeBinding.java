/*
 * Binding for a country chat room list header whose only binding expression sets a mirrored
 * background image on the banner view. invalidateAll sets dirty bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then applies the image only when that
 * bit was set. A CountryViewModel can be set through setVariable or setViewModel, but
 * executeBindings does not read it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import app.ui.image.ImageHelper;
import app.viewmodel2.CountryViewModel;

public class RankMarqueeBinding extends LayoutCountryChatRoomListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from ids. Slot 1, the banner passed to the parent, is not listed
        // here, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_flag, 2);
        sViewsWithIds.put(R.id.rank_marquee, 3);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a concurrent invalidateAll are
            // picked up by a later pass. Example: after the constructor the flags are 2, so 2 &
            // 0x2 is nonzero, the banner image is set, and the flags are left at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    ImageHelper.setMirroredImageRes(this.ivBanner, R.drawable.country_chat_rom_list_bg1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable CountryViewModel ViewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind, so setting it
        // starts no binding pass.
        this.viewModel = ViewModel;
    }
    public RankMarqueeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RankMarqueeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[3]
            );
        this.ivBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
