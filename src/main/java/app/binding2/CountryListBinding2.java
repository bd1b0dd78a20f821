/*
 * Gives typed access to a country list layout whose root is a ProgressLinearLayout containing a
 * RecyclerView. Each inflate path ends in bind, which resolves the recycler once and throws an
 * exception naming country_recycler if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryListBinding2 implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final ProgressLinearLayout llRootContent;

  private CountryListBinding2(@NonNull ProgressLinearLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull ProgressLinearLayout llRootContent) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.llRootContent = llRootContent;
  }

  @NonNull
  @Override
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView countryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.country_recycler);
      if (countryRecycler == null) {
        id = R.id.country_recycler;
        break missingId;
      }

      // The content field is the root itself, so rootView and llRootContent refer to one object; a
      // root of any other type throws ClassCastException at this cast.
      ProgressLinearLayout llRootContent = (ProgressLinearLayout) rootView;

      return new CountryListBinding2((ProgressLinearLayout) rootView, countryRecycler,
          llRootContent);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
