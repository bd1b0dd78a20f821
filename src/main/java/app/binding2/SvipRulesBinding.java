/*
 * Binds the activity_svip_rules layout, whose root is a NestedScrollView, to eight TextView
 * references. inflate creates the tree and passes the root to bind. bind looks up the eight ids in
 * a fixed order and either returns an instance holding all of them or throws naming the first
 * absent id. The fields are final, so one instance always refers to the same views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class SvipRulesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Each field mirrors one id; for example, R.id.content2_3 fills content23Text. bind requires all
   * eight.
   */
  @NonNull
  public final TextView content11Text;

  @NonNull
  public final TextView content23Text;

  @NonNull
  public final TextView content24Text;

  @NonNull
  public final TextView content25Text;

  @NonNull
  public final TextView content26Text;

  @NonNull
  public final TextView content31Text;

  @NonNull
  public final TextView content34Text;

  @NonNull
  public final TextView content41Text;

  private SvipRulesBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView content11Text, @NonNull TextView content23Text,
      @NonNull TextView content24Text, @NonNull TextView content25Text,
      @NonNull TextView content26Text, @NonNull TextView content31Text,
      @NonNull TextView content34Text, @NonNull TextView content41Text) {
    this.rootScrollView = rootScrollView;
    this.content11Text = content11Text;
    this.content23Text = content23Text;
    this.content24Text = content24Text;
    this.content25Text = content25Text;
    this.content26Text = content26Text;
    this.content31Text = content31Text;
    this.content34Text = content34Text;
    this.content41Text = content41Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static SvipRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_svip_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipRulesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was missing.
    int id;
    // A null result at any step breaks out of this labeled block. Reaching the throw below is only
    // possible that way, since the block ends in a return.
    missingId: {
      id = R.id.content1_1;
      TextView content11Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content11Text == null) {
        break missingId;
      }

      id = R.id.content2_3;
      TextView content23Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content23Text == null) {
        break missingId;
      }

      id = R.id.content2_4;
      TextView content24Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content24Text == null) {
        break missingId;
      }

      id = R.id.content2_5;
      TextView content25Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content25Text == null) {
        break missingId;
      }

      id = R.id.content2_6;
      TextView content26Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content26Text == null) {
        break missingId;
      }

      id = R.id.content3_1;
      TextView content31Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content31Text == null) {
        break missingId;
      }

      id = R.id.content3_4;
      TextView content34Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content34Text == null) {
        break missingId;
      }

      id = R.id.content4_1;
      TextView content41Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content41Text == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with another root class fails here with
      // ClassCastException.
      return new SvipRulesBinding((NestedScrollView) rootView, content11Text, content23Text,
          content24Text, content25Text, content26Text, content31Text, content34Text,
          content41Text);
    }
    // Example: if content3_1 is missing, the lookups stop there, content3_4 and content4_1 are
    // never searched, and the message names content3_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
