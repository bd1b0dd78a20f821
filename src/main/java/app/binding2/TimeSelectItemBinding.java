/*
 * Wraps one bd_item_time_select row in a view binding. inflate builds the row, and the private
 * constructor looks up its four child views by id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

/**
 * View binding for one row of the time selector: the tappable row, its time label and count, and
 * the divider above it.
 */
public final class TimeSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCount;

  /**
   * Only inflate calls this constructor. findViewById returns null for an absent id, and nothing
   * here checks for null, so a missing view shows up later as a NullPointerException at its first
   * use.
   */
  private TimeSelectItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.viewLine = rootView.findViewById(R.id.view_line);
    this.viewTime = rootView.findViewById(R.id.view_time);
    this.tvTime = rootView.findViewById(R.id.tv_time);
    this.tvCount = rootView.findViewById(R.id.tv_count);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself rather than the parent. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bd_item_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TimeSelectItemBinding((LinearLayout) root);
  }
}
