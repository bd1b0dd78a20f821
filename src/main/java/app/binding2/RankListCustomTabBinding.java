/*
 * Wraps a layout whose root is one text view, which is exposed both as the root and as the text
 * field. Callers inflate the layout, optionally attaching it to a parent, or bind a view they
 * already have.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class RankListCustomTabBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private RankListCustomTabBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static RankListCustomTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankListCustomTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself. It is added by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.rank_list_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static RankListCustomTabBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root is the text view itself.
    TextView text = (TextView) rootView;
    // One instance fills both fields; a root that is not a TextView makes the cast throw
    // ClassCastException.
    return new RankListCustomTabBinding(text, text);
  }
}
