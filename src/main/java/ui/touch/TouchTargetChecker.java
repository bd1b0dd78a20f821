package ui.touch;

import android.graphics.PointF;
import android.view.View;

import app.callback2.ViewFilter;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * View filter that defers entirely to delegate when it is set, and otherwise checks against anchor
 * through SmartUtil.
 */
public class TouchTargetChecker implements ViewFilter {
  public PointF anchor;
  /**
   * Only reject uses strictMode; accept ignores it. Defaults to strict.
   */
  public boolean strictMode = true;
  public ViewFilter delegate;


  /**
   * Uses {@link #delegate} when set, otherwise checks the view against {@link #anchor}.
   */
  @Override
  public boolean accept(View view) {
    if (this.delegate != null) {
      return this.delegate.accept(view);
    }
    return SmartUtil.canRefresh(
       view,
        anchor
    );
  }


  /**
   * Uses {@link #delegate} when set, otherwise checks the view against {@link #anchor}
   * honouring {@link #strictMode}.
   */
  @Override
  public boolean reject(View view) {
    if (this.delegate != null) {
      return this.delegate.reject(view);
    }
    return SmartUtil.canLoadMore(
        view,
        anchor,
        strictMode
        );
  }
}
