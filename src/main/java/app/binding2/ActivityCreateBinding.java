/*
 * Binds the views of the activity-creation form layout, whose root is a NestedScrollView, to typed
 * final fields. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view to bind directly. bind looks up the eleven child views by id in a fixed order. It builds
 * the binding only once every one is found, and the first missing id aborts with an exception that
 * names it. The private constructor only stores the resolved references, so every public field is
 * non-null once an instance exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete root type instead of a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton activityRelease;

  @NonNull
  public final TextLay activityTypeName;

  @NonNull
  public final TextView activityTypeTag;

  @NonNull
  public final TextLay columnName;

  @NonNull
  public final TextView columnTag;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RatioImageView imageBanner;

  @NonNull
  public final TextLay roomSelect;

  @NonNull
  public final TextLay timeDuration;

  @NonNull
  public final TextLay timeStart;

  private ActivityCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton activityRelease, @NonNull TextLay activityTypeName,
      @NonNull TextView activityTypeTag, @NonNull TextLay columnName, @NonNull TextView columnTag,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etTitle,
      @NonNull RatioImageView imageBanner, @NonNull TextLay roomSelect,
      @NonNull TextLay timeDuration, @NonNull TextLay timeStart) {
    this.rootView = rootView;
    this.activityRelease = activityRelease;
    this.activityTypeName = activityTypeName;
    this.activityTypeTag = activityTypeTag;
    this.columnName = columnName;
    this.columnTag = columnTag;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imageBanner = imageBanner;
    this.roomSelect = roomSelect;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, so the parent only supplies layout params and
    // the attaching is done explicitly below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block skips the constructor and lands on the error path
    // below, with id still holding the lookup that failed. For example, if time_duration is
    // absent, the first nine lookups succeed, id is left as R.id.time_duration, and the timeStart
    // lookup never runs.
    missingId: {
      id = R.id.activity_release;
      AppCompatButton activityRelease = ViewBindings.findChildViewById(rootView, id);
      if (activityRelease == null) {
        break missingId;
      }

      id = R.id.activity_type_name;
      TextLay activityTypeName = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeName == null) {
        break missingId;
      }

      id = R.id.activity_type_tag;
      TextView activityTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeTag == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextLay columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.column_tag;
      TextView columnTag = ViewBindings.findChildViewById(rootView, id);
      if (columnTag == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.room_select;
      TextLay roomSelect = ViewBindings.findChildViewById(rootView, id);
      if (roomSelect == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the given view is not a NestedScrollView.
      return new ActivityCreateBinding((NestedScrollView) rootView, activityRelease,
          activityTypeName, activityTypeTag, columnName, columnTag, etDescription, etTitle,
          imageBanner, roomSelect, timeDuration, timeStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
