/*
 * Exposes a ChatRoomFGHeadInfoView and four image views from the
 * view_chat_room_finger_guessing_new_result_dialog layout, on top of the data binding base class.
 * bind attaches to a view already inflated from that layout, and inflate creates the view. Both go
 * through ViewDataBinding, which returns the subclass registered for the layout id. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.tordaza.wagas.R;

public abstract class TalreTorResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final ChatRoomFGHeadInfoView headInfoView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;

    /**
     * A concrete subclass must pass the head view first and then the images in order one to four;
     * localFieldCount goes to the base class unchanged.
     */
    protected TalreTorResultDialogBinding(Object bindingComponent, View root, int localFieldCount, ChatRoomFGHeadInfoView headInfoView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour) {
        super(bindingComponent, root, localFieldCount);
        this.headInfoView = headInfoView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    @Deprecated
    public static TalreTorResultDialogBinding bindWith(@NonNull View view, @Nullable Object component) {
        // If the view was inflated from a different layout, the returned binding is not of this
        // type and the cast fails.
        return (TalreTorResultDialogBinding) ViewDataBinding.bind(component, view, R.layout.view_chat_room_finger_guessing_new_result_dialog);
    }

    public static TalreTorResultDialogBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalreTorResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TalreTorResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_result_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static TalreTorResultDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, so the caller must add the binding's root to a parent itself.
        return (TalreTorResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_result_dialog, null, false, component);
    }

    public static TalreTorResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TalreTorResultDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
