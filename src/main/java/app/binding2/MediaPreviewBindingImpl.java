/*
 * Binds a media preview layout to the MediaPreviewBinding fields. The layout has a photo frame
 * with a scalable image, an action button and a gif view, and a video frame with a video view,
 * snapshot, play controls, seek bar, time labels and a loading spinner. The public constructor
 * maps the root and fourteen id-tagged children into one array, and the private one passes
 * thirteen of them to the superclass and keeps the RelativeLayout root itself. mDirtyFlags is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings under the instance's
 * monitor. No variables or expressions are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class MediaPreviewBindingImpl extends MediaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 14, and slot 0 is the root, which is why mapBindings is asked for
        // 15 slots.
        sViewsWithIds.put(R.id.frame_photo, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.view_original, 3);
        sViewsWithIds.put(R.id.gif_view, 4);
        sViewsWithIds.put(R.id.frame_video, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.snap_image, 7);
        sViewsWithIds.put(R.id.play_view, 8);
        sViewsWithIds.put(R.id.play_control_view, 9);
        sViewsWithIds.put(R.id.play_button, 10);
        sViewsWithIds.put(R.id.time_begin, 11);
        sViewsWithIds.put(R.id.play_seek, 12);
        sViewsWithIds.put(R.id.time_end, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) argument because the superclass constructor
        // needs the views and must be called first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. Slot n holds the
        // view registered with n above, so frame_photo (1) is passed first and frame_video (5)
        // second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            );
        // The root has no field in the superclass, so it is kept here from slot 0 and its tag is
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and requests a rebind,
        // so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
