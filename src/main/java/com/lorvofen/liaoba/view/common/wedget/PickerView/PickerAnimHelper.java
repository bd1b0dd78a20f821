package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.view.Gravity;

import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

/**
 * Maps a dialog gravity to enter or exit animation resources.
 */
public class PickerAnimHelper {

    /**
     * Returns an animation resource ID.
     *
     * @param anchorGravity the gravity of the popup
     * @param forInsert     {@code true} for the show animation,
     *                      {@code false} for the hide animation
     * @return resource ID of the animation, or -1 if none
     */
    public static int getAnimRes(int anchorGravity, boolean forInsert) {
        // In right-to-left layouts START and END swap sides, so END slides from the left and START
        // from the right.
        final boolean onLeft = ResourceUtils.isRtl();

        switch (anchorGravity) {
            // Only exact CENTER, BOTTOM, TOP, START or END values match; combined gravities such
            // as BOTTOM|CENTER_HORIZONTAL fall through to -1.
            case Gravity.CENTER:
                return forInsert ? R.anim.pickerview_dialog_scale_in
                        : R.anim.pickerview_dialog_scale_out;
            case Gravity.BOTTOM:
                return forInsert ? R.anim.pickerview_slide_in_bottom
                        : R.anim.pickerview_slide_out_bottom;

            case Gravity.TOP:
                return forInsert ? R.anim.pickerview_slide_in_top
                        : R.anim.pickerview_slide_out_top;

            case Gravity.END:
                return onLeft ? forInsert ? R.anim.pickerview_slide_in_left
                        : R.anim.pickerview_slide_out_left
                        : forInsert ? R.anim.pickerview_slide_in_right
                        : R.anim.pickerview_slide_out_right;
            case Gravity.START:
                return onLeft ? forInsert ? R.anim.pickerview_slide_in_right
                        : R.anim.pickerview_slide_out_right
                        : forInsert ? R.anim.pickerview_slide_in_left
                        : R.anim.pickerview_slide_out_left;

        }
        // -1 is not a valid resource id; callers must check for it before loading an animation.
        return -1;
    }

}
