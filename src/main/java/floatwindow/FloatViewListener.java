package floatwindow;

/**
 * What the user does with a floating window.
 */
public interface FloatViewListener {
    void onClick();

    void onCloseClick();

    void onMoveEnd();

    void onDragEnd();

    void onResizeEnd();

    void onTouchUp();
}
