/*
 * Wraps a layout that the caller has already inflated. bind looks up seven children by id and
 * rejects the root if any of them is absent. It keeps the views in final public fields, so later
 * code can update the bars and labels without new lookups. No inflate method exists here, so
 * callers inflate the layout themselves and pass its root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.tordaza.wagas.R;

/**
 * View binding for layout_chat_room_level_progress: the mic, gift and daily experience bars with
 * their labels, and the user's own total.
 */
public final class LayoutChatRoomLevelProgressBinding implements ViewBinding {
    /**
     * bind casts the root it is given, so a root that is not a LinearLayout fails with
     * ClassCastException before any binding exists.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomProgressView micProgress, giftProgress, dailyProgress;
    @NonNull
    public final TextView micExpText, giftExpText, dailyExpText, myExpText;

    /**
     * Private, so bind is the only way to build one.
     */
    private LayoutChatRoomLevelProgressBinding(LinearLayout rootView, CustomProgressView micProgress, CustomProgressView giftProgress,
            CustomProgressView dailyProgress, TextView micExpText, TextView giftExpText, TextView dailyExpText, TextView myExpText) {
        this.rootView = rootView;
        this.micProgress = micProgress;
        this.giftProgress = giftProgress;
        this.dailyProgress = dailyProgress;
        this.micExpText = micExpText;
        this.giftExpText = giftExpText;
        this.dailyExpText = dailyExpText;
        this.myExpText = myExpText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * All seven lookups run before one combined null check, so the exception names the layout but
     * not which id was missing.
     */
    @NonNull
    public static LayoutChatRoomLevelProgressBinding bind(@NonNull View rootView) {
        CustomProgressView micProgress = ViewBindings.findChildViewById(rootView, R.id.mic_progress);
        CustomProgressView giftProgress = ViewBindings.findChildViewById(rootView, R.id.gift_progress);
        CustomProgressView dailyProgress = ViewBindings.findChildViewById(rootView, R.id.daily_progress);
        TextView micExpText = ViewBindings.findChildViewById(rootView, R.id.mic_exp_text);
        TextView giftExpText = ViewBindings.findChildViewById(rootView, R.id.gift_exp_text);
        TextView dailyExpText = ViewBindings.findChildViewById(rootView, R.id.daily_exp_text);
        TextView myExpText = ViewBindings.findChildViewById(rootView, R.id.my_exp_text);
        if (micProgress == null || giftProgress == null || dailyProgress == null || micExpText == null
                || giftExpText == null || dailyExpText == null || myExpText == null) {
            throw new NullPointerException("Missing required view in layout_chat_room_level_progress");
        }
        // Reached only when every view was found, which is what makes the NonNull marks on the
        // fields hold.
        return new LayoutChatRoomLevelProgressBinding((LinearLayout) rootView, micProgress, giftProgress, dailyProgress,
                micExpText, giftExpText, dailyExpText, myExpText);
    }
}
