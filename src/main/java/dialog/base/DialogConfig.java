package dialog.base;

import android.view.Gravity;

/** Window settings of a BaseDialog: where it sits and how much it dims what is behind. */
public class DialogConfig {
    public int gravity = Gravity.CENTER;
    public float dimAmount = 0.5f;

    public DialogConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
