package floatwindow;

/**
 * A floating window: its current place and size, and who hears about its clicks and moves.
 */
public interface IFloatView {
    FloatViewParams getParams();

    void setFloatViewListener(FloatViewListener listener);
}
