/*
 * Shows a centered, non-focusable tip popup with confirm and cancel buttons for a chat room. show
 * dims the host activity's window to half alpha, shows the content at the screen center and stores
 * the listener that the two button handlers forward to. The popup registers itself as its own
 * dismiss listener, so every dismissal restores full window alpha. The context given to the
 * constructor must be an AppCompatActivity, because the alpha change casts it.
 */
package app.chatroom3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordaza.wagas.R;

public class SupportTipsPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context context;
    private TextView tipText;
    private TextView submitButton;
    private TextView cancelButton;
    private SupportTipsListener listener;

    public SupportTipsPopup(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view must be inflated before setTipText or show is used, since both rely on the
        // fields that initView sets.
        initView();
        // Not taking focus leaves key events such as back with the activity.
        setFocusable(false);
    }

    private void initView() {
        // Because the popup listens to itself, onDismiss runs on any dismissal and undoes the
        // dimming that show applied.
        setOnDismissListener(this);
        // Disabling clipping lets the window extend past the screen edges.
        setClippingEnabled(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popup_window_slide_anim_center);
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_support_tips, null);
        tipText = view.findViewById(R.id.text_tips);
        submitButton = view.findViewById(R.id.submit);
        cancelButton = view.findViewById(R.id.cancel);

        submitButton.setOnClickListener(this::onSubmitClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);

        setContentView(view);
    }

    /**
     * A click with no listener is ignored. Neither handler dismisses the popup; that is left to
     * the listener.
     */
    private void onSubmitClicked(View view) {
        if (null != listener) {
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View view) {
        if (null != listener) {
            listener.onCancel();
        }
    }

    /**
     * The cast throws ClassCastException for a context that is not an AppCompatActivity. The alpha
     * applies to the whole activity window behind the popup.
     */
    protected void setWindowAlpha(float alpha, Context context) {
        Activity activity = (AppCompatActivity) context;
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = alpha;
        activity.getWindow()
                .setAttributes(lp);
    }

    /**
     * dresId is a string resource id passed to TextView.setText(int).
     */
    public void setTipText(int dresId) {
        tipText.setText(dresId);
    }

    public void show(View carrier, SupportTipsListener listener) {
        setWindowAlpha(0.5f, context);
        showAtLocation(carrier, Gravity.CENTER, 0, 0);
        // The listener is stored after showing and replaces any earlier one; it stays set after
        // dismissal.
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1, context);
    }

    public interface SupportTipsListener {
        void onConfirm();

        void onCancel();
    }
}
