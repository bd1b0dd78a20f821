/*
 * Holds typed references to the eight views of a create form under a NestedScrollView root: title
 * and description edit fields, a create button, an image card and image, a counter text and two
 * TextLay fields. inflate always inflates detached, then bind resolves each view by id in
 * declaration order. The first absent id ends the search and is reported in a
 * NullPointerException, so a partly matching layout never yields a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class TopicCreateBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final AppCompatButton btnCreate;

  public final CardView cardImage;

  public final AppCompatEditText editDesc;

  public final AppCompatEditText editTitle;

  public final AppCompatImageView imageCreate;

  public final TextLay textCate;

  public final TextView textCount;

  public final TextLay textCountry;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of the eight
   * references is null.
   */
  private TopicCreateBinding(NestedScrollView rootView, AppCompatButton btnCreate,
      CardView cardImage, AppCompatEditText editDesc, AppCompatEditText editTitle,
      AppCompatImageView imageCreate, TextLay textCate, TextView textCount,
      TextLay textCountry) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cardImage = cardImage;
    this.editDesc = editDesc;
    this.editTitle = editTitle;
    this.imageCreate = imageCreate;
    this.textCate = textCate;
    this.textCount = textCount;
    this.textCountry = textCountry;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static TopicCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes the call return the layout's root instead of parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_topic_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicCreateBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, because id is overwritten just
    // before each search. If both edit_desc and text_count were absent, the message would name
    // only edit_desc.
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      AppCompatEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_create;
      AppCompatImageView imageCreate = ViewBindings.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.text_cate;
      TextLay textCate = ViewBindings.findChildViewById(rootView, id);
      if (textCate == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextLay textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // NestedScrollView, even when all eight children were found.
      return new TopicCreateBinding((NestedScrollView) rootView, btnCreate, cardImage, editDesc,
          editTitle, imageCreate, textCate, textCount, textCountry);
    }
    // The message gives the resource name of the one id that failed, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
