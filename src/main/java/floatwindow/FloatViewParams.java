package floatwindow;

/**
 * Place and size of a floating window, and the screen bounds it moves in (pixels).
 */
public class FloatViewParams {
    public int x;
    public int y;
    public int width;
    public int height;
    public int contentWidth;
    public int minWidth;
    public int maxWidth;
    public int edgeMargin;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int windowWidth;
    public int windowHeight;
    // height to width
    public float ratio;
    public float scale = 1f;
}
