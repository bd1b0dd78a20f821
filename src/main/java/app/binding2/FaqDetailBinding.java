/*
 * Wraps the activity_faq_detail layout in a view-binding object that holds its RelativeLayout
 * root, an image and two text views. inflate builds the tree and hands it to bind. bind looks up
 * the three children in a fixed order and either returns the binding or throws for the first one
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FaqDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView reply;

  private FaqDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView question, @NonNull TextView reply) {
    this.rootView = rootView;
    this.image = image;
    this.question = question;
    this.reply = reply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are taken from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.image_faq_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_faq_question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.text_faq_reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      return new FaqDetailBinding((RelativeLayout) rootView, image, question, reply);
    }
    // getResourceName turns the numeric id into its resource name. So if text_faq_question is
    // absent, the message names that entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
