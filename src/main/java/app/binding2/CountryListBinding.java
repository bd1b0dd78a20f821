/*
 * Wraps the country list screen, whose root is a scroll view holding two lists and two text views,
 * so callers reach them through typed fields instead of id lookups. inflate builds the view tree
 * and hands it to bind, which locates each required child and creates the binding only when all of
 * them are present, throwing otherwise.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code activity_country_list} layout.
 */
public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeMore;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  /**
   * Same object as rootView: bind casts the root itself into this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recycler;

  private CountryListBinding(@NonNull NestedScrollView rootView, @NonNull TextView changeMore,
      @NonNull RecyclerView hotCountry, @NonNull TextView hotTitle, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.changeMore = changeMore;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
    this.scrollView = scrollView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.change_more;
      TextView changeMore = ViewBindings.findChildViewById(rootView, id);
      if (changeMore == null) {
        break missingId;
      }

      id = R.id.hot_country;
      RecyclerView hotCountry = ViewBindings.findChildViewById(rootView, id);
      if (hotCountry == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for;
      // findChildViewById looks only below the given view, and a root of another type throws
      // ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new CountryListBinding((NestedScrollView) rootView, changeMore, hotCountry, hotTitle,
          scrollView, recycler);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
