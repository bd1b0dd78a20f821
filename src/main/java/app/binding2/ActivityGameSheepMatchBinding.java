/*
 * Binds the sheep match screen's views to fields and loads three fixed drawables into them. The
 * constructor takes the view array built by mapBindings, hands the views found by id to the
 * superclass, keeps the root and the two icon views, and then calls invalidateAll. That sets dirty
 * bit 1 and asks for a rebind. executeBindings then loads the red icon, the blue icon and the
 * share image, and clears the flags. The class has no variables or observed fields, so only
 * invalidateAll triggers another load.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageHelper;

import com.lorvofen.liaoba.view.games.sheep.SheepFightBtn;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityGameSheepMatchBinding extends ActivitySheepMatchBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.red_views, 4);
        viewsWithIds.put(R.id.point_red, 5);
        viewsWithIds.put(R.id.avatar_red, 6);
        viewsWithIds.put(R.id.ready_red, 7);
        viewsWithIds.put(R.id.name_red, 8);
        viewsWithIds.put(R.id.blue_views, 9);
        viewsWithIds.put(R.id.point_blue, 10);
        viewsWithIds.put(R.id.avatar_blue, 11);
        viewsWithIds.put(R.id.name_blue, 12);
        viewsWithIds.put(R.id.icon_vs, 13);
        viewsWithIds.put(R.id.btn_fight, 14);
        viewsWithIds.put(R.id.h5_decor_view, 15);
        viewsWithIds.put(R.id.back, 16);
        viewsWithIds.put(R.id.btn_mic_state, 17);
    }

    private final ConstraintLayout root;
    private final ImageView redMatchIcon;
    private final ImageView blueMatchIcon;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, the only bit
     * executeBindings tests.
     */
    private long dirtyFlags = -1L;

    private ActivityGameSheepMatchBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (CircleImageView) bindings[11], (CircleImageView) bindings[6],
                (ImageView) bindings[16], (RatioConstraintLayout) bindings[9], (SheepFightBtn) bindings[14],
                (AppCompatButton) bindings[17], (FrameLayout) bindings[15], (ImageView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[8], (View) bindings[10], (View) bindings[5],
                (ImageView) bindings[7], (RatioConstraintLayout) bindings[4], (ImageView) bindings[3]);
        root = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and on each view this class writes to, once mapBindings has
        // used them.
        root.setTag(null);
        redMatchIcon = (ImageView) bindings[1];
        redMatchIcon.setTag(null);
        blueMatchIcon = (ImageView) bindings[2];
        blueMatchIcon.setTag(null);
        ivShare.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a bit set by another thread while the
        // images load is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            ImageHelper.loadDrawable(redMatchIcon, R.drawable.game_sheep_match_red);
            ImageHelper.loadDrawable(blueMatchIcon, R.drawable.game_sheep_match_blue);
            ImageHelper.loadDrawable(ivShare, R.drawable.but_activity_share);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * mapBindings walks rootView and fills an array of 18 slots, 0 through 17, which matches the
     * highest index the constructor reads.
     */
    public ActivityGameSheepMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18,
                includedLayouts, viewsWithIds));
    }
}
