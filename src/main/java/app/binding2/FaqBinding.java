/*
 * Binds five views of one LinearLayout-rooted layout to final fields: two CommonButton views, a
 * FrameLayout, a RecyclerView and a ConstraintLayout. Both inflate overloads pass through bind.
 * bind resolves the views in declaration order and either returns a fully populated instance or
 * throws NullPointerException naming the first id it could not find. Nothing in the class changes
 * after construction, so one instance stays valid for as long as its root view does.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

/**
 * 帮助与反馈
 */
public final class FaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonButton btnIm;

    @NonNull
    public final CommonButton btnRoom;

    @NonNull
    public final FrameLayout fragmentView;

    @NonNull
    public final RecyclerView recyclerFaqType;

    @NonNull
    public final ConstraintLayout rlFeedback;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * every view.
     */
    private FaqBinding(@NonNull LinearLayout rootView, @NonNull CommonButton btnIm,
            @NonNull CommonButton btnRoom, @NonNull FrameLayout fragmentView,
            @NonNull RecyclerView recyclerFaqType, @NonNull ConstraintLayout rlFeedback) {
        this.rootView = rootView;
        this.btnIm = btnIm;
        this.btnRoom = btnRoom;
        this.fragmentView = fragmentView;
        this.recyclerFaqType = recyclerFaqType;
        this.rlFeedback = rlFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root's layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that bind always sees this layout's own root. The
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqBinding bind(@NonNull View rootView) {
        // Each step stores the id before the lookup, so the error names the first gap in field
        // order. For example, with btn_room and rl_feedback both absent, the message names
        // btn_room.
        int id;
        missingId: {
            id = R.id.btn_im;
            CommonButton btnIm = ViewBindings.findChildViewById(rootView, id);
            if (btnIm == null) {
                break missingId;
            }

            id = R.id.btn_room;
            CommonButton btnRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnRoom == null) {
                break missingId;
            }

            id = R.id.fragment_view;
            FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentView == null) {
                break missingId;
            }

            id = R.id.recycler_faq_type;
            RecyclerView recyclerFaqType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFaqType == null) {
                break missingId;
            }

            id = R.id.rl_feedback;
            ConstraintLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new FaqBinding((LinearLayout) rootView, btnIm, btnRoom, fragmentView,
                    recyclerFaqType, rlFeedback);
        }
        // Only reached via break missingId. getResourceName gives the readable resource name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
